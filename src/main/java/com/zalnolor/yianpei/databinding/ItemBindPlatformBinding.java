/*
 * Holds two TextViews of the bind-platform item layout under a ConstraintLayout root. bind looks
 * up the status view and then the text view by ID, and constructs the binding only when both are
 * present. inflate reaches bind after loading and optionally attaching the layout. A missing view
 * ends with a NullPointerException naming its ID.
 */
package com.zalnolor.yianpei.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnolor.yianpei.R;

public final class ItemBindPlatformBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as TextView despite the img in its name. bind assigns whatever view carries this ID to a
   * TextView variable, so a view of another type there throws ClassCastException.
   */
  @NonNull
  public final TextView itemBindPlatformAccountStatusImg;

  @NonNull
  public final TextView itemBindPlatformAccountText;

  private ItemBindPlatformBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView itemBindPlatformAccountStatusImg,
      @NonNull TextView itemBindPlatformAccountText) {
    this.rootView = rootView;
    this.itemBindPlatformAccountStatusImg = itemBindPlatformAccountStatusImg;
    this.itemBindPlatformAccountText = itemBindPlatformAccountText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBindPlatformBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBindPlatformBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflated root is returned and passed to bind. The parent
    // only supplies LayoutParams, and addView below does the attaching, which needs a non-null
    // parent when the flag is true.
    View root = inflater.inflate(R.layout.item_bind_platform, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBindPlatformBinding bind(@NonNull View rootView) {
    // The last looked-up ID is reported if a required view is missing.
    int id;
    // If the status view is missing, id keeps R.id.item_bind_platform_account_status_img and the
    // text lookup never runs.
    missingId: {
      id = R.id.item_bind_platform_account_status_img;
      TextView itemBindPlatformAccountStatusImg = ViewBindings.findChildViewById(rootView, id);
      if (itemBindPlatformAccountStatusImg == null) {
        break missingId;
      }

      id = R.id.item_bind_platform_account_text;
      TextView itemBindPlatformAccountText = ViewBindings.findChildViewById(rootView, id);
      if (itemBindPlatformAccountText == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root.
      return new ItemBindPlatformBinding((ConstraintLayout) rootView,
          itemBindPlatformAccountStatusImg, itemBindPlatformAccountText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
