/*
 * Binds R.layout.item_select_car, keeping final references to its LinearLayout root and five
 * descendants: one ImageView, one nested LinearLayout and three TextViews. Inflation goes through
 * inflate, which optionally attaches the root to a parent and then delegates to bind. bind is the
 * only path to the private constructor and checks that every required child exists first. A
 * binding therefore reflects one complete view tree, and reading a field never needs a null check.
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

/**
 * Instances keep no state beyond the view references, so one can be kept per inflated row or root
 * for as long as that tree is alive.
 */
public final class ItemSelectCarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView itemSelectCarImgType;

  @NonNull
  public final LinearLayout itemSelectCarLlayoutSelect;

  @NonNull
  public final TextView itemSelectCarTxtCarCount;

  @NonNull
  public final TextView itemSelectCarTxtCompanyName;

  @NonNull
  public final TextView itemSelectCarTxtSelect;

  private ItemSelectCarBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView itemSelectCarImgType, @NonNull LinearLayout itemSelectCarLlayoutSelect,
      @NonNull TextView itemSelectCarTxtCarCount, @NonNull TextView itemSelectCarTxtCompanyName,
      @NonNull TextView itemSelectCarTxtSelect) {
    this.rootView = rootView;
    this.itemSelectCarImgType = itemSelectCarImgType;
    this.itemSelectCarLlayoutSelect = itemSelectCarLlayoutSelect;
    this.itemSelectCarTxtCarCount = itemSelectCarTxtCarCount;
    this.itemSelectCarTxtCompanyName = itemSelectCarTxtCompanyName;
    this.itemSelectCarTxtSelect = itemSelectCarTxtSelect;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // This is the same view that was inflated or passed to bind, not a copy, so adding it to a
    // parent changes the live tree.
    return rootView;
  }

  @NonNull
  public static ItemSelectCarBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root comes back detached and without
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root's layout params come from the parent when one is given, but the root joins the
    // parent only in the branch below; attachToParent true with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_select_car, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectCarBinding bind(@NonNull View rootView) {
    int id;
    // Five lookups run in field order; the first that returns null jumps past the constructor call
    // with id still set to that view's ID, so only one missing view is ever reported.
    missingId: {
      id = R.id.item_select_car_img_type;
      ImageView itemSelectCarImgType = ViewBindings.findChildViewById(rootView, id);
      if (itemSelectCarImgType == null) {
        break missingId;
      }

      id = R.id.item_select_car_llayout_select;
      LinearLayout itemSelectCarLlayoutSelect = ViewBindings.findChildViewById(rootView, id);
      if (itemSelectCarLlayoutSelect == null) {
        break missingId;
      }

      id = R.id.item_select_car_txt_car_count;
      TextView itemSelectCarTxtCarCount = ViewBindings.findChildViewById(rootView, id);
      if (itemSelectCarTxtCarCount == null) {
        break missingId;
      }

      id = R.id.item_select_car_txt_company_name;
      TextView itemSelectCarTxtCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (itemSelectCarTxtCompanyName == null) {
        break missingId;
      }

      id = R.id.item_select_car_txt_select;
      TextView itemSelectCarTxtSelect = ViewBindings.findChildViewById(rootView, id);
      if (itemSelectCarTxtSelect == null) {
        break missingId;
      }

      // All five children are known to be non-null here; the cast additionally requires rootView
      // to be a LinearLayout.
      return new ItemSelectCarBinding((LinearLayout) rootView, itemSelectCarImgType,
          itemSelectCarLlayoutSelect, itemSelectCarTxtCarCount, itemSelectCarTxtCompanyName,
          itemSelectCarTxtSelect);
    }
    // The int ID is converted to its full resource name so the thrown NullPointerException
    // identifies which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
