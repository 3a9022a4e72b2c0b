/*
 * Binds a list row whose root is a LinearLayout holding one ImageView and one TextView, and
 * exposes them as final fields. Both inflate overloads funnel into bind, which finds each child by
 * id in a fixed order. Only after both lookups succeed does bind call the private constructor, so
 * every instance holds non-null views. A missing child stops binding with a NullPointerException
 * naming that id.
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

public final class ItemListMonitorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView itemQuickSelectImg2;

  @NonNull
  public final TextView itemQuickSelectTxtContent2;

  private ItemListMonitorBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView itemQuickSelectImg2, @NonNull TextView itemQuickSelectTxtContent2) {
    this.rootView = rootView;
    this.itemQuickSelectImg2 = itemQuickSelectImg2;
    this.itemQuickSelectTxtContent2 = itemQuickSelectTxtContent2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListMonitorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListMonitorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent but never attaches here, so the parent can supply layout params while inflate
    // still returns the inflated root rather than the parent. With attachToParent true and a null
    // parent, addView throws.
    View root = inflater.inflate(R.layout.item_list_monitor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListMonitorBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.item_quick_select_img_2;
      ImageView itemQuickSelectImg2 = ViewBindings.findChildViewById(rootView, id);
      if (itemQuickSelectImg2 == null) {
        break missingId;
      }

      id = R.id.item_quick_select_txt_content_2;
      TextView itemQuickSelectTxtContent2 = ViewBindings.findChildViewById(rootView, id);
      if (itemQuickSelectTxtContent2 == null) {
        break missingId;
      }

      return new ItemListMonitorBinding((LinearLayout) rootView, itemQuickSelectImg2,
          itemQuickSelectTxtContent2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
