/*
 * Binds the activity_poi_kt layout to typed fields: a LinearLayout root holding a ListView, a map
 * SDK MapView, a Material TabLayout and an included toolbar kept as a nested binding. Instances
 * come only from bind, called directly or through inflate. bind resolves the four children in the
 * order list, map, tabs, toolbar and throws on the first absent one.
 */
package com.zalnolor.yianpei.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.baidu.mapapi.map.MapView;
import com.zalnolor.yianpei.R;
import com.google.android.material.tabs.TabLayout;

public final class ActivityPoiKtBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView listView;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final IncludeToolbarBinding toolbar;

  private ActivityPoiKtBinding(@NonNull LinearLayout rootView, @NonNull ListView listView,
      @NonNull MapView mapView, @NonNull TabLayout tabLayout,
      @NonNull IncludeToolbarBinding toolbar) {
    this.rootView = rootView;
    this.listView = listView;
    this.mapView = mapView;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPoiKtBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with no parent and no attachment, so the caller
    // receives a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPoiKtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_poi_kt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPoiKtBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.listView;
      // findChildViewById searches the root's descendants, not the root itself, so a view with
      // this id must sit somewhere inside the layout.
      ListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.mapView;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The found toolbar view is handed to the include's own binding, so callers reach its
      // children through toolbar rather than through this class.
      IncludeToolbarBinding binding_toolbar = IncludeToolbarBinding.bind(toolbar);

      return new ActivityPoiKtBinding((LinearLayout) rootView, listView, mapView, tabLayout,
          binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, rather than returning null, means callers never receive a partly filled
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
