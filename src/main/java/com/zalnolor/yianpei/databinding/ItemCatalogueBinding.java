/*
 * Holds the views of one catalogue item: a nested LinearLayout and four TextViews under a
 * LinearLayout root. inflate loads the layout and hands the root to bind. bind finds the five
 * children by ID in a fixed order before building the binding through the private constructor. A
 * missing child ends binding with a NullPointerException naming its ID, so a returned binding has
 * no null fields.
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

public final class ItemCatalogueBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A LinearLayout child bound from R.id.item_catalogue_llayout_play, distinct from the root
   * LinearLayout that getRoot returns.
   */
  @NonNull
  public final LinearLayout itemCatalogueLlayoutPlay;

  @NonNull
  public final TextView itemCatalogueTxtName;

  @NonNull
  public final TextView itemCatalogueTxtNum;

  @NonNull
  public final TextView itemCatalogueTxtWatchTime;

  @NonNull
  public final TextView itemCatalogueTxtWatchTotal;

  private ItemCatalogueBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout itemCatalogueLlayoutPlay, @NonNull TextView itemCatalogueTxtName,
      @NonNull TextView itemCatalogueTxtNum, @NonNull TextView itemCatalogueTxtWatchTime,
      @NonNull TextView itemCatalogueTxtWatchTotal) {
    this.rootView = rootView;
    this.itemCatalogueLlayoutPlay = itemCatalogueLlayoutPlay;
    this.itemCatalogueTxtName = itemCatalogueTxtName;
    this.itemCatalogueTxtNum = itemCatalogueTxtNum;
    this.itemCatalogueTxtWatchTime = itemCatalogueTxtWatchTime;
    this.itemCatalogueTxtWatchTotal = itemCatalogueTxtWatchTotal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCatalogueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCatalogueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the item root itself. The parent only supplies
    // LayoutParams, and addView below attaches the root when asked.
    View root = inflater.inflate(R.layout.item_catalogue, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCatalogueBinding bind(@NonNull View rootView) {
    // The last looked-up ID is reported if a required view is missing.
    int id;
    // Lookups run top to bottom, with id overwritten before each one. For example, if only the
    // watch-time view is missing, the first three succeed, id ends as
    // R.id.item_catalogue_txt_watch_time, and watch-total is never searched.
    missingId: {
      id = R.id.item_catalogue_llayout_play;
      // The generic lookup is cast to the variable's type on assignment. A view with this ID that
      // is not a LinearLayout therefore throws ClassCastException rather than breaking out.
      LinearLayout itemCatalogueLlayoutPlay = ViewBindings.findChildViewById(rootView, id);
      if (itemCatalogueLlayoutPlay == null) {
        break missingId;
      }

      id = R.id.item_catalogue_txt_name;
      TextView itemCatalogueTxtName = ViewBindings.findChildViewById(rootView, id);
      if (itemCatalogueTxtName == null) {
        break missingId;
      }

      id = R.id.item_catalogue_txt_num;
      TextView itemCatalogueTxtNum = ViewBindings.findChildViewById(rootView, id);
      if (itemCatalogueTxtNum == null) {
        break missingId;
      }

      id = R.id.item_catalogue_txt_watch_time;
      TextView itemCatalogueTxtWatchTime = ViewBindings.findChildViewById(rootView, id);
      if (itemCatalogueTxtWatchTime == null) {
        break missingId;
      }

      id = R.id.item_catalogue_txt_watch_total;
      TextView itemCatalogueTxtWatchTotal = ViewBindings.findChildViewById(rootView, id);
      if (itemCatalogueTxtWatchTotal == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new ItemCatalogueBinding((LinearLayout) rootView, itemCatalogueLlayoutPlay,
          itemCatalogueTxtName, itemCatalogueTxtNum, itemCatalogueTxtWatchTime,
          itemCatalogueTxtWatchTotal);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
