/*
 * Binds the dialog_loading layout: a FrameLayout root with a single TextView found by ID. bind
 * keeps the root both as rootView and as dialogRoot, then resolves tv_loading_text or throws
 * naming it. inflate builds the tree and delegates to bind.
 */
package com.zalnolor.yianpei.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnolor.yianpei.R;

public final class DialogLoadingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as rootView; bind fills it by casting the root, not by searching for it.
   */
  @NonNull
  public final FrameLayout dialogRoot;

  @NonNull
  public final TextView tvLoadingText;

  private DialogLoadingBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout dialogRoot,
      @NonNull TextView tvLoadingText) {
    this.rootView = rootView;
    this.dialogRoot = dialogRoot;
    this.tvLoadingText = tvLoadingText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done by addView, so attachToParent set
    // to true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoadingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // The root cannot be reached by findChildViewById, which searches only below it, so it is
      // cast; a root that is not a FrameLayout throws ClassCastException.
      FrameLayout dialogRoot = (FrameLayout) rootView;

      id = R.id.tv_loading_text;
      TextView tvLoadingText = ViewBindings.findChildViewById(rootView, id);
      // A null here leaves the block with id set to R.id.tv_loading_text, the only ID the error
      // path can report in this binding.
      if (tvLoadingText == null) {
        break missingId;
      }

      return new DialogLoadingBinding((FrameLayout) rootView, dialogRoot, tvLoadingText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
