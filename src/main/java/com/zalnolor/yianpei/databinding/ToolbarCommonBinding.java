/*
 * Binds the shared toolbar layout's back button image and title text to typed fields. inflate
 * inflates the layout and hands the root to bind. bind looks up the back button and then the
 * title. Only when both are found does it build the binding around the LinearLayout root.
 * Otherwise it throws a NullPointerException naming the first missing id, so a layout that lacks
 * either view fails at bind time rather than when a field is used.
 */
package com.zalnolor.yianpei.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnolor.yianpei.R;

public final class ToolbarCommonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView commonToolbarBackBtn;

  @NonNull
  public final TextView commonToolbarTitle;

  /**
   * Private, so an instance always holds both views found by bind.
   */
  private ToolbarCommonBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView commonToolbarBackBtn, @NonNull TextView commonToolbarTitle) {
    this.rootView = rootView;
    this.commonToolbarBackBtn = commonToolbarBackBtn;
    this.commonToolbarTitle = commonToolbarTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarCommonBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root is returned unattached and its layout params are not
    // resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root; the addView below does when attachToParent is true,
    // which then needs a non-null parent.
    View root = inflater.inflate(R.layout.toolbar_common, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarCommonBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // id is set before each lookup and left unchanged on a break. Example: if
    // common_toolbar_back_btn is missing, the title is never searched and the back button's id is
    // reported.
    missingId: {
      id = R.id.common_toolbar_back_btn;
      ImageView commonToolbarBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (commonToolbarBackBtn == null) {
        break missingId;
      }

      id = R.id.common_toolbar_title;
      TextView commonToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (commonToolbarTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout.
      return new ToolbarCommonBinding((LinearLayout) rootView, commonToolbarBackBtn,
          commonToolbarTitle);
    }
    // The failed id is turned into its resource name so the exception message names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
