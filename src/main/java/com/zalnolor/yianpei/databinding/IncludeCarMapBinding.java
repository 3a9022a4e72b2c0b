/*
 * Holds typed references to the car-map include layout: a LinearLayout root containing an
 * ImageView, a ListView, a material TabLayout, an EditText and a TextView. inflate loads the
 * layout and hands its root to bind, which looks up the five children by ID. bind constructs the
 * binding only if all five are found; the first missing one ends binding with a
 * NullPointerException naming its ID.
 */
package com.zalnolor.yianpei.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnolor.yianpei.R;
import com.google.android.material.tabs.TabLayout;

public final class IncludeCarMapBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView includeCarMapImgClose;

  @NonNull
  public final ListView includeCarMapLvCarInfoList;

  @NonNull
  public final TabLayout includeCarMapTab;

  @NonNull
  public final EditText includeCarMapTxtContent;

  @NonNull
  public final TextView includeCarMapTxtSearch;

  private IncludeCarMapBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView includeCarMapImgClose, @NonNull ListView includeCarMapLvCarInfoList,
      @NonNull TabLayout includeCarMapTab, @NonNull EditText includeCarMapTxtContent,
      @NonNull TextView includeCarMapTxtSearch) {
    this.rootView = rootView;
    this.includeCarMapImgClose = includeCarMapImgClose;
    this.includeCarMapLvCarInfoList = includeCarMapLvCarInfoList;
    this.includeCarMapTab = includeCarMapTab;
    this.includeCarMapTxtContent = includeCarMapTxtContent;
    this.includeCarMapTxtSearch = includeCarMapTxtSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeCarMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeCarMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false lets the parent's LayoutParams type apply
    // to the root while keeping root as the returned view. The explicit addView below does the
    // attaching.
    View root = inflater.inflate(R.layout.include_car_map, parent, false);
    // A true flag with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeCarMapBinding bind(@NonNull View rootView) {
    // The last looked-up ID is reported if a required view is missing.
    int id;
    // The lookups run in declaration order, and id is overwritten before each one, so after a
    // break it holds the view that failed. For example, a missing TabLayout leaves id at
    // include_car_map_tab, and the EditText and TextView are never searched.
    missingId: {
      id = R.id.include_car_map_img_close;
      ImageView includeCarMapImgClose = ViewBindings.findChildViewById(rootView, id);
      if (includeCarMapImgClose == null) {
        break missingId;
      }

      id = R.id.include_car_map_lv_car_info_list;
      ListView includeCarMapLvCarInfoList = ViewBindings.findChildViewById(rootView, id);
      if (includeCarMapLvCarInfoList == null) {
        break missingId;
      }

      id = R.id.include_car_map_tab;
      // findChildViewById is generic, so assigning its result to a TabLayout adds a cast. A view
      // with this ID of another type throws ClassCastException instead of returning null.
      TabLayout includeCarMapTab = ViewBindings.findChildViewById(rootView, id);
      if (includeCarMapTab == null) {
        break missingId;
      }

      id = R.id.include_car_map_txt_content;
      EditText includeCarMapTxtContent = ViewBindings.findChildViewById(rootView, id);
      if (includeCarMapTxtContent == null) {
        break missingId;
      }

      id = R.id.include_car_map_txt_search;
      TextView includeCarMapTxtSearch = ViewBindings.findChildViewById(rootView, id);
      if (includeCarMapTxtSearch == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout, so the layout's root element must be one.
      return new IncludeCarMapBinding((LinearLayout) rootView, includeCarMapImgClose,
          includeCarMapLvCarInfoList, includeCarMapTab, includeCarMapTxtContent,
          includeCarMapTxtSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
