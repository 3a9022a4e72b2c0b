/*
 * Binds a history-car row from R.layout.item_history_car: a root LinearLayout, a nested
 * LinearLayout, two ImageViews and two TextViews. Callers either inflate, which creates the tree
 * and passes it to bind, or call bind on a tree they already hold. In both cases bind resolves the
 * five children by id and builds a binding only when all five are present.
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

public final class ItemHistoryCarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout activitySelectHistoryLocusTimeLlayoutSelectCar;

  @NonNull
  public final ImageView itemHistoryCarImgCheck;

  @NonNull
  public final ImageView itemHistoryCarImgState;

  @NonNull
  public final TextView itemHistoryCarTxtCarMark;

  @NonNull
  public final TextView itemHistoryCarTxtCarName;

  /**
   * The constructor is private, so instances come only from bind, after every child has been found
   * non-null.
   */
  private ItemHistoryCarBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activitySelectHistoryLocusTimeLlayoutSelectCar,
      @NonNull ImageView itemHistoryCarImgCheck, @NonNull ImageView itemHistoryCarImgState,
      @NonNull TextView itemHistoryCarTxtCarMark, @NonNull TextView itemHistoryCarTxtCarName) {
    this.rootView = rootView;
    this.activitySelectHistoryLocusTimeLlayoutSelectCar = activitySelectHistoryLocusTimeLlayoutSelectCar;
    this.itemHistoryCarImgCheck = itemHistoryCarImgCheck;
    this.itemHistoryCarImgState = itemHistoryCarImgState;
    this.itemHistoryCarTxtCarMark = itemHistoryCarTxtCarMark;
    this.itemHistoryCarTxtCarName = itemHistoryCarTxtCarName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHistoryCarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHistoryCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the root, while the parent still shapes the root's
    // layout params. The explicit addView then attaches it, which requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_history_car, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHistoryCarBinding bind(@NonNull View rootView) {
    // On the first missing child, leave the block and report its id.
    int id;
    // The labeled block returns the binding from inside when all lookups succeed. Any break skips
    // to the throw with id set to the child that failed. Checks stop at the first failure: if
    // item_history_car_img_check and item_history_car_txt_carName are both missing, only
    // item_history_car_img_check appears in the message.
    missingId: {
      LinearLayout activitySelectHistoryLocusTimeLlayoutSelectCar = ViewBindings.findChildViewById(rootView, R.id.activity_select_history_locus_time_llayout_select_car);
      if (activitySelectHistoryLocusTimeLlayoutSelectCar == null) {
        id = R.id.activity_select_history_locus_time_llayout_select_car;
        break missingId;
      }

      ImageView itemHistoryCarImgCheck = ViewBindings.findChildViewById(rootView, R.id.item_history_car_img_check);
      if (itemHistoryCarImgCheck == null) {
        id = R.id.item_history_car_img_check;
        break missingId;
      }

      ImageView itemHistoryCarImgState = ViewBindings.findChildViewById(rootView, R.id.item_history_car_img_state);
      if (itemHistoryCarImgState == null) {
        id = R.id.item_history_car_img_state;
        break missingId;
      }

      TextView itemHistoryCarTxtCarMark = ViewBindings.findChildViewById(rootView, R.id.item_history_car_txt_carMark);
      if (itemHistoryCarTxtCarMark == null) {
        id = R.id.item_history_car_txt_carMark;
        break missingId;
      }

      TextView itemHistoryCarTxtCarName = ViewBindings.findChildViewById(rootView, R.id.item_history_car_txt_carName);
      if (itemHistoryCarTxtCarName == null) {
        id = R.id.item_history_car_txt_carName;
        break missingId;
      }

      // This cast requires the layout's top-level view to be a LinearLayout. Any other root class
      // throws ClassCastException here, after all five child lookups have passed.
      return new ItemHistoryCarBinding((LinearLayout) rootView,
          activitySelectHistoryLocusTimeLlayoutSelectCar, itemHistoryCarImgCheck,
          itemHistoryCarImgState, itemHistoryCarTxtCarMark, itemHistoryCarTxtCarName);
    }
    // getResourceName turns the numeric id into its resource name, so the exception text
    // identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
