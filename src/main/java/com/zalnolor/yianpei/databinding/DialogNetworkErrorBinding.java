/*
 * Binds the dialog_network_error layout: a LinearLayout root with one Lottie animation view found
 * by ID. inflate builds the tree and passes it to bind, which either returns a binding holding
 * both views or throws naming the animation view's ID.
 */
package com.zalnolor.yianpei.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.zalnolor.yianpei.R;

public final class DialogNetworkErrorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the Lottie library's view, so the cast inside findChildViewById fails if the layout
   * holds a different view class under this ID.
   */
  @NonNull
  public final LottieAnimationView networkErrorLottie;

  private DialogNetworkErrorBinding(@NonNull LinearLayout rootView,
      @NonNull LottieAnimationView networkErrorLottie) {
    this.rootView = rootView;
    this.networkErrorLottie = networkErrorLottie;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNetworkErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNetworkErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done by addView, so attachToParent set
    // to true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_network_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNetworkErrorBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // id is set before the lookup so that, on a null result, the error path after the block
      // reports network_error_lottie.
      id = R.id.network_error_lottie;
      LottieAnimationView networkErrorLottie = ViewBindings.findChildViewById(rootView, id);
      if (networkErrorLottie == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new DialogNetworkErrorBinding((LinearLayout) rootView, networkErrorLottie);
    }
    // Converts the failing ID into its package:id/name form for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
