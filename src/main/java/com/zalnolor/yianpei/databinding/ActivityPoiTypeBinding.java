/*
 * Gives typed access to the activity_poi_type layout, a LinearLayout root with two
 * WrapHeightGridView children and an included toolbar. The three-argument inflate builds the tree,
 * optionally attaches it, and passes its root to bind. bind resolves the two grids and then the
 * toolbar, wraps the toolbar in its own binding and returns the result, throwing on the first
 * child it cannot find.
 */
package com.zalnolor.yianpei.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnolor.yianpei.R;
import com.zalnolor.yianpei.view.WrapHeightGridView;

public final class ActivityPoiTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WrapHeightGridView activityPoiTypeGvCar;

  @NonNull
  public final WrapHeightGridView activityPoiTypeGvService;

  @NonNull
  public final IncludeToolbarBinding toolbar;

  private ActivityPoiTypeBinding(@NonNull LinearLayout rootView,
      @NonNull WrapHeightGridView activityPoiTypeGvCar,
      @NonNull WrapHeightGridView activityPoiTypeGvService, @NonNull IncludeToolbarBinding toolbar) {
    this.rootView = rootView;
    this.activityPoiTypeGvCar = activityPoiTypeGvCar;
    this.activityPoiTypeGvService = activityPoiTypeGvService;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPoiTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPoiTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's root itself. With true, the inflater
    // would return the parent, and bind would then search the parent instead of this layout.
    View root = inflater.inflate(R.layout.activity_poi_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPoiTypeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The car grid is checked first; when it is absent, the exception names it even if the
      // service grid and toolbar are missing too.
      id = R.id.activity_poi_type_gv_car;
      WrapHeightGridView activityPoiTypeGvCar = ViewBindings.findChildViewById(rootView, id);
      if (activityPoiTypeGvCar == null) {
        break missingId;
      }

      id = R.id.activity_poi_type_gv_service;
      WrapHeightGridView activityPoiTypeGvService = ViewBindings.findChildViewById(rootView, id);
      if (activityPoiTypeGvService == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      IncludeToolbarBinding binding_toolbar = IncludeToolbarBinding.bind(toolbar);

      return new ActivityPoiTypeBinding((LinearLayout) rootView, activityPoiTypeGvCar,
          activityPoiTypeGvService, binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins the fixed prefix with the full resource name, for example ending in
    // id/toolbar when only the toolbar is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
