/*
 * Binds the snack bar layout's tip and title text views to typed fields. inflate inflates the
 * layout and passes the root to bind. bind searches for the tip first and then the title. It
 * builds the binding only when both exist, and otherwise throws a NullPointerException naming the
 * first one not found. The root must be a FrameLayout, and getRoot returns it.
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

public final class SnackBarLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView snackBarTip;

  @NonNull
  public final TextView snackBarTitle;

  /**
   * Private so both text views are known to exist before an instance is made.
   */
  private SnackBarLayoutBinding(@NonNull FrameLayout rootView, @NonNull TextView snackBarTip,
      @NonNull TextView snackBarTitle) {
    this.rootView = rootView;
    this.snackBarTip = snackBarTip;
    this.snackBarTitle = snackBarTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SnackBarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates unattached; the caller decides where getRoot() goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SnackBarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView below attaches on request, and parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.snack_bar_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SnackBarLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // After a break, id holds the lookup that failed. Example: with snackBarTip present and
    // snackBarTitle missing, id is R.id.snackBarTitle.
    missingId: {
      id = R.id.snackBarTip;
      TextView snackBarTip = ViewBindings.findChildViewById(rootView, id);
      if (snackBarTip == null) {
        break missingId;
      }

      id = R.id.snackBarTitle;
      TextView snackBarTitle = ViewBindings.findChildViewById(rootView, id);
      if (snackBarTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a FrameLayout.
      return new SnackBarLayoutBinding((FrameLayout) rootView, snackBarTip, snackBarTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
