/*
 * Holds the single TextView of the buy-catalogue item layout under a LinearLayout root. inflate
 * loads the layout, and bind finds that view by ID, throwing a NullPointerException that names the
 * ID if it is absent.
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

public final class ItemBuyCatalogueBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound from R.id.item_course_txt_name, an ID whose name does not follow this layout's name.
   */
  @NonNull
  public final TextView itemCourseTxtName;

  private ItemBuyCatalogueBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemCourseTxtName) {
    this.rootView = rootView;
    this.itemCourseTxtName = itemCourseTxtName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBuyCatalogueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBuyCatalogueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed here only for LayoutParams, and attaching happens in addView. With
    // attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.item_buy_catalogue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBuyCatalogueBinding bind(@NonNull View rootView) {
    // The last looked-up ID is reported if a required view is missing.
    int id;
    missingId: {
      id = R.id.item_course_txt_name;
      TextView itemCourseTxtName = ViewBindings.findChildViewById(rootView, id);
      if (itemCourseTxtName == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout.
      return new ItemBuyCatalogueBinding((LinearLayout) rootView, itemCourseTxtName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
