/*
 * Looks up and holds the views of R.layout.item_setting_quick_select, whose root is a
 * ConstraintLayout containing two ImageViews and a TextView. inflate creates the tree, optionally
 * adds the root to a parent, and passes it to bind. bind checks all three children in a fixed
 * order and builds the binding only if every one exists, otherwise it throws with the missing
 * view's resource name. Fields are final and set once by the private constructor.
 */
package com.zalnolor.yianpei.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnolor.yianpei.R;

public final class ItemSettingQuickSelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView itemSettingQuickSelectImg;

  @NonNull
  public final ImageView itemSettingQuickSelectImgCheck;

  @NonNull
  public final TextView itemSettingQuickSelectTxtContent;

  private ItemSettingQuickSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView itemSettingQuickSelectImg,
      @NonNull ImageView itemSettingQuickSelectImgCheck,
      @NonNull TextView itemSettingQuickSelectTxtContent) {
    this.rootView = rootView;
    this.itemSettingQuickSelectImg = itemSettingQuickSelectImg;
    this.itemSettingQuickSelectImgCheck = itemSettingQuickSelectImgCheck;
    this.itemSettingQuickSelectTxtContent = itemSettingQuickSelectTxtContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout type rather than plain View, so constraint-specific calls need
    // no cast.
    return rootView;
  }

  @NonNull
  public static ItemSettingQuickSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSettingQuickSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the root's layout attributes resolve against the
    // parent's LayoutParams type without attaching it yet.
    View root = inflater.inflate(R.layout.item_setting_quick_select, parent, false);
    // Attaching is the caller's choice; with false, the caller must add getRoot() to a container
    // itself, and with true, parent must not be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSettingQuickSelectBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives a single exit for all failures: every null lookup breaks here, and
    // id keeps the ID last assigned, which is the one not found.
    missingId: {
      id = R.id.item_setting_quick_select_img;
      ImageView itemSettingQuickSelectImg = ViewBindings.findChildViewById(rootView, id);
      if (itemSettingQuickSelectImg == null) {
        break missingId;
      }

      id = R.id.item_setting_quick_select_img_check;
      ImageView itemSettingQuickSelectImgCheck = ViewBindings.findChildViewById(rootView, id);
      if (itemSettingQuickSelectImgCheck == null) {
        break missingId;
      }

      id = R.id.item_setting_quick_select_txt_content;
      TextView itemSettingQuickSelectTxtContent = ViewBindings.findChildViewById(rootView, id);
      if (itemSettingQuickSelectTxtContent == null) {
        break missingId;
      }

      // The root of this layout must be a ConstraintLayout; a different root type makes this cast
      // throw ClassCastException.
      return new ItemSettingQuickSelectBinding((ConstraintLayout) rootView,
          itemSettingQuickSelectImg, itemSettingQuickSelectImgCheck,
          itemSettingQuickSelectTxtContent);
    }
    // For example, if the check image view is absent, id is still
    // R.id.item_setting_quick_select_img_check when control arrives here, and its entry name ends
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
