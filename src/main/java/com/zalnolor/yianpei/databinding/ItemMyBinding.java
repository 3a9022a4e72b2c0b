/*
 * Binds an item whose LinearLayout root holds an ImageView and two TextViews. inflate builds it
 * from its layout and passes the root to bind, which finds the icon, then the name text, then the
 * verify text by id. The binding is built only when all three were found, so its fields are never
 * null. The first missing child ends binding with a NullPointerException naming its id.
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

public final class ItemMyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView itemMyImgIcon;

  @NonNull
  public final TextView itemMyTxtNameDef;

  @NonNull
  public final TextView itemMyTxtVerify;

  private ItemMyBinding(@NonNull LinearLayout rootView, @NonNull ImageView itemMyImgIcon,
      @NonNull TextView itemMyTxtNameDef, @NonNull TextView itemMyTxtVerify) {
    this.rootView = rootView;
    this.itemMyImgIcon = itemMyImgIcon;
    this.itemMyTxtNameDef = itemMyTxtNameDef;
    this.itemMyTxtVerify = itemMyTxtVerify;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: with no parent, the root is neither attached nor given layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // bind receives the inflated root, not parent. attachToParent true with a null parent makes
    // addView throw.
    View root = inflater.inflate(R.layout.item_my, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.item_my_img_icon;
      ImageView itemMyImgIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemMyImgIcon == null) {
        break missingId;
      }

      id = R.id.item_my_txt_name_def;
      TextView itemMyTxtNameDef = ViewBindings.findChildViewById(rootView, id);
      if (itemMyTxtNameDef == null) {
        break missingId;
      }

      id = R.id.item_my_txt_verify;
      TextView itemMyTxtVerify = ViewBindings.findChildViewById(rootView, id);
      if (itemMyTxtVerify == null) {
        break missingId;
      }

      return new ItemMyBinding((LinearLayout) rootView, itemMyImgIcon, itemMyTxtNameDef,
          itemMyTxtVerify);
    }
    // Reached only via the break, with id left at the child that was not found, for example
    // item_my_txt_verify when only that lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
