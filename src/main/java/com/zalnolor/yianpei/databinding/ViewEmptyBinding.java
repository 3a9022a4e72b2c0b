/*
 * Binds the view_empty layout, a LinearLayout root holding one TextView, into typed fields. The
 * inflate overloads create the tree and delegate to bind, which fails fast when the TextView id is
 * absent.
 */
package com.zalnolor.yianpei.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnolor.yianpei.R;

public final class ViewEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView viewEmptyTvEmptyMessage;

  private ViewEmptyBinding(@NonNull LinearLayout rootView,
      @NonNull TextView viewEmptyTvEmptyMessage) {
    this.rootView = rootView;
    this.viewEmptyTvEmptyMessage = viewEmptyTvEmptyMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so the returned root is detached and has no
    // container-resolved layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEmptyBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.view_empty_tvEmptyMessage;
      TextView viewEmptyTvEmptyMessage = ViewBindings.findChildViewById(rootView, id);
      if (viewEmptyTvEmptyMessage == null) {
        break missingId;
      }

      // The LinearLayout cast means a layout whose root is another type throws here, even when the
      // TextView was found.
      return new ViewEmptyBinding((LinearLayout) rootView, viewEmptyTvEmptyMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException whose resource name ends in id/view_empty_tvEmptyMessage is what
    // callers see when the layout lacks the view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
