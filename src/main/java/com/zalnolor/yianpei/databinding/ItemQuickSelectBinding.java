/*
 * Gives typed, final access to the views of R.layout.item_quick_select: a LinearLayout root
 * holding an ImageView, a nested LinearLayout and a TextView. Each inflate overload feeds its
 * freshly built root into bind. bind resolves the three children by ID in a fixed order and either
 * returns a complete instance or throws, so a returned binding never holds a null view.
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

public final class ItemQuickSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView itemQuickSelectImg;

  @NonNull
  public final LinearLayout itemQuickSelectLlayoutContent;

  @NonNull
  public final TextView itemQuickSelectTxtContent;

  private ItemQuickSelectBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView itemQuickSelectImg,
      @NonNull LinearLayout itemQuickSelectLlayoutContent,
      @NonNull TextView itemQuickSelectTxtContent) {
    this.rootView = rootView;
    this.itemQuickSelectImg = itemQuickSelectImg;
    this.itemQuickSelectLlayoutContent = itemQuickSelectLlayoutContent;
    this.itemQuickSelectTxtContent = itemQuickSelectTxtContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The return type is narrowed to LinearLayout, so callers can use layout-specific methods on
    // the root without a cast.
    return rootView;
  }

  @NonNull
  public static ItemQuickSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuickSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflation only reads the parent's layout params;
    // adding to the parent happens on the next line, and only when asked.
    View root = inflater.inflate(R.layout.item_quick_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuickSelectBinding bind(@NonNull View rootView) {
    int id;
    // Searching stops at the first null; because id is assigned before each search, id still holds
    // that view's ID when control leaves the block.
    missingId: {
      id = R.id.item_quick_select_img;
      ImageView itemQuickSelectImg = ViewBindings.findChildViewById(rootView, id);
      if (itemQuickSelectImg == null) {
        break missingId;
      }

      id = R.id.item_quick_select_llayout_content;
      LinearLayout itemQuickSelectLlayoutContent = ViewBindings.findChildViewById(rootView, id);
      if (itemQuickSelectLlayoutContent == null) {
        break missingId;
      }

      id = R.id.item_quick_select_txt_content;
      TextView itemQuickSelectTxtContent = ViewBindings.findChildViewById(rootView, id);
      if (itemQuickSelectTxtContent == null) {
        break missingId;
      }

      // This cast requires the layout's root element to be a LinearLayout, matching the root
      // field's type.
      return new ItemQuickSelectBinding((LinearLayout) rootView, itemQuickSelectImg,
          itemQuickSelectLlayoutContent, itemQuickSelectTxtContent);
    }
    // Reached only through a break, never after a successful return, so id is always the ID of a
    // view absent from the hierarchy.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
