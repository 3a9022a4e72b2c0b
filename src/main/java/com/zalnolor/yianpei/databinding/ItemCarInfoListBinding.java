/*
 * Holds the views of one car-info list item: an ImageView and three TextViews under a LinearLayout
 * root. Either inflate overload loads the layout, optionally adds it to a parent, and passes the
 * root to bind. bind searches the four IDs in a fixed order and calls the private constructor only
 * after all are found. The first missing one ends binding with a NullPointerException naming its
 * ID.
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

public final class ItemCarInfoListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView itemCarInfoListImgState;

  @NonNull
  public final TextView itemCarInfoListTxtCarMark;

  @NonNull
  public final TextView itemCarInfoListTxtSpeed;

  @NonNull
  public final TextView itemCarInfoListTxtState;

  private ItemCarInfoListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView itemCarInfoListImgState, @NonNull TextView itemCarInfoListTxtCarMark,
      @NonNull TextView itemCarInfoListTxtSpeed, @NonNull TextView itemCarInfoListTxtState) {
    this.rootView = rootView;
    this.itemCarInfoListImgState = itemCarInfoListImgState;
    this.itemCarInfoListTxtCarMark = itemCarInfoListTxtCarMark;
    this.itemCarInfoListTxtSpeed = itemCarInfoListTxtSpeed;
    this.itemCarInfoListTxtState = itemCarInfoListTxtState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCarInfoListBinding inflate(@NonNull LayoutInflater inflater) {
    // There is no parent, so layout attributes on the root that need a container's LayoutParams
    // are dropped and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCarInfoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent build LayoutParams for the root while
    // returning the inflated root itself for bind. addView then attaches it.
    View root = inflater.inflate(R.layout.item_car_info_list, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCarInfoListBinding bind(@NonNull View rootView) {
    // The last looked-up ID is reported if a required view is missing.
    int id;
    // For example, if the speed TextView is absent, the image and car-mark lookups succeed, id
    // ends as R.id.item_car_info_list_txt_speed, and the state lookup never runs.
    missingId: {
      id = R.id.item_car_info_list_img_state;
      ImageView itemCarInfoListImgState = ViewBindings.findChildViewById(rootView, id);
      if (itemCarInfoListImgState == null) {
        break missingId;
      }

      id = R.id.item_car_info_list_txt_car_mark;
      TextView itemCarInfoListTxtCarMark = ViewBindings.findChildViewById(rootView, id);
      if (itemCarInfoListTxtCarMark == null) {
        break missingId;
      }

      id = R.id.item_car_info_list_txt_speed;
      TextView itemCarInfoListTxtSpeed = ViewBindings.findChildViewById(rootView, id);
      if (itemCarInfoListTxtSpeed == null) {
        break missingId;
      }

      id = R.id.item_car_info_list_txt_state;
      TextView itemCarInfoListTxtState = ViewBindings.findChildViewById(rootView, id);
      if (itemCarInfoListTxtState == null) {
        break missingId;
      }

      // rootView is cast here, so the layout's root must be a LinearLayout.
      return new ItemCarInfoListBinding((LinearLayout) rootView, itemCarInfoListImgState,
          itemCarInfoListTxtCarMark, itemCarInfoListTxtSpeed, itemCarInfoListTxtState);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
