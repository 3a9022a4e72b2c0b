/*
 * Maps the views of the activity_cars_monitor layout onto one final field each, so callers reach
 * them without repeated id lookups. A caller either uses inflate, which builds the layout from
 * resources and hands its root to bind, or calls bind directly on a view tree it already holds.
 * bind resolves every required id in a fixed order and wraps the included toolbar in its own
 * IncludeToolbarBinding. It constructs the object only once all lookups succeed; the first id that
 * resolves to nothing ends the search with a NullPointerException naming that id. All fields are
 * final, so an instance never changes after construction.
 */
package com.zalnolor.yianpei.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.baidu.mapapi.map.MapView;
import com.zalnolor.yianpei.R;

public final class ActivityCarsMonitorBinding implements ViewBinding {
  /**
   * Top-level view of the layout, stored with the type bind casts it to; a layout whose root is
   * not a LinearLayout therefore fails in bind with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is assigned once by the private constructor and holds the view found under
   * the matching id in bind; none can be null afterwards, because bind throws before constructing
   * if any lookup fails.
   */
  @NonNull
  public final LinearLayout allCarButton;

  @NonNull
  public final ListView carInfoListView;

  @NonNull
  public final TextView carMarkText;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ImageView currentCarImage;

  @NonNull
  public final ConstraintLayout currentCarLayout;

  @NonNull
  public final LinearLayout dayDistanceLayout;

  @NonNull
  public final TextView dayDistanceText;

  @NonNull
  public final ImageView helpBtn;

  @NonNull
  public final AppCompatTextView historyLocusText;

  @NonNull
  public final ImageView lastCarImage;

  @NonNull
  public final LinearLayout lastCarLayout;

  @NonNull
  public final ImageView locationBtn;

  @NonNull
  public final TextView locationTimePreText;

  @NonNull
  public final TextView locationTimeText;

  /**
   * Typed as the MapView class imported from the Baidu map SDK rather than a platform widget; bind
   * only locates it and does no setup of its own, so any configuration is left to the caller.
   */
  @NonNull
  public final MapView mapView;

  @NonNull
  public final ConstraintLayout monitorInfoLayout;

  @NonNull
  public final AppCompatTextView naviText;

  @NonNull
  public final ImageView nextCarImage;

  @NonNull
  public final LinearLayout nextCarLayout;

  @NonNull
  public final ImageView refreshBtn;

  @NonNull
  public final ImageView shareBtn;

  @NonNull
  public final LinearLayout speedLayout;

  @NonNull
  public final TextView speedText;

  @NonNull
  public final LinearLayout stopTimeLayout;

  @NonNull
  public final AppCompatTextView stopTimeText;

  /**
   * Holds a nested binding built from the view found under R.id.toolbar rather than that raw view,
   * so the toolbar's own child views are reached through this object.
   */
  @NonNull
  public final IncludeToolbarBinding toolbar;

  @NonNull
  public final LinearLayout totalDistanceLayout;

  @NonNull
  public final TextView totalDistanceText;

  @NonNull
  public final AppCompatTextView trackText;

  @NonNull
  public final AppCompatTextView videoText;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked every
   * argument; the body just stores each reference in the matching field.
   */
  private ActivityCarsMonitorBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout allCarButton, @NonNull ListView carInfoListView,
      @NonNull TextView carMarkText, @NonNull ImageView closeBtn,
      @NonNull LinearLayout contentLayout, @NonNull ImageView currentCarImage,
      @NonNull ConstraintLayout currentCarLayout, @NonNull LinearLayout dayDistanceLayout,
      @NonNull TextView dayDistanceText, @NonNull ImageView helpBtn,
      @NonNull AppCompatTextView historyLocusText, @NonNull ImageView lastCarImage,
      @NonNull LinearLayout lastCarLayout, @NonNull ImageView locationBtn,
      @NonNull TextView locationTimePreText, @NonNull TextView locationTimeText,
      @NonNull MapView mapView, @NonNull ConstraintLayout monitorInfoLayout,
      @NonNull AppCompatTextView naviText, @NonNull ImageView nextCarImage,
      @NonNull LinearLayout nextCarLayout, @NonNull ImageView refreshBtn,
      @NonNull ImageView shareBtn, @NonNull LinearLayout speedLayout, @NonNull TextView speedText,
      @NonNull LinearLayout stopTimeLayout, @NonNull AppCompatTextView stopTimeText,
      @NonNull IncludeToolbarBinding toolbar, @NonNull LinearLayout totalDistanceLayout,
      @NonNull TextView totalDistanceText, @NonNull AppCompatTextView trackText,
      @NonNull AppCompatTextView videoText) {
    this.rootView = rootView;
    this.allCarButton = allCarButton;
    this.carInfoListView = carInfoListView;
    this.carMarkText = carMarkText;
    this.closeBtn = closeBtn;
    this.contentLayout = contentLayout;
    this.currentCarImage = currentCarImage;
    this.currentCarLayout = currentCarLayout;
    this.dayDistanceLayout = dayDistanceLayout;
    this.dayDistanceText = dayDistanceText;
    this.helpBtn = helpBtn;
    this.historyLocusText = historyLocusText;
    this.lastCarImage = lastCarImage;
    this.lastCarLayout = lastCarLayout;
    this.locationBtn = locationBtn;
    this.locationTimePreText = locationTimePreText;
    this.locationTimeText = locationTimeText;
    this.mapView = mapView;
    this.monitorInfoLayout = monitorInfoLayout;
    this.naviText = naviText;
    this.nextCarImage = nextCarImage;
    this.nextCarLayout = nextCarLayout;
    this.refreshBtn = refreshBtn;
    this.shareBtn = shareBtn;
    this.speedLayout = speedLayout;
    this.speedText = speedText;
    this.stopTimeLayout = stopTimeLayout;
    this.stopTimeText = stopTimeText;
    this.toolbar = toolbar;
    this.totalDistanceLayout = totalDistanceLayout;
    this.totalDistanceText = totalDistanceText;
    this.trackText = trackText;
    this.videoText = videoText;
  }

  /**
   * Returns the same view object that was passed to bind, typed as LinearLayout, for code that
   * must attach or show the whole layout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no parent-derived layout parameters and is returned
   * unattached.
   */
  @NonNull
  public static ActivityCarsMonitorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCarsMonitorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching, because LayoutInflater.inflate would
    // otherwise return the parent instead of the layout's own root, and bind needs the latter;
    // parent still supplies layout parameters here.
    View root = inflater.inflate(R.layout.activity_cars_monitor, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each step assigns id before its lookup, so whenever a null result breaks out of the block, id
   * still holds the missing one. Lookups search among rootView's descendants, not rootView itself.
   * A view that is found but has the wrong class fails with ClassCastException at its typed local
   * assignment, not with the missing-view error.
   */
  @NonNull
  public static ActivityCarsMonitorBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in this fixed order, so when several views are absent only the first is
      // reported: if both car_mark_text and map_view are missing, the break at car_mark_text
      // leaves id there and map_view is never checked.
      id = R.id.all_car_button;
      LinearLayout allCarButton = ViewBindings.findChildViewById(rootView, id);
      if (allCarButton == null) {
        break missingId;
      }

      id = R.id.car_info_list_view;
      ListView carInfoListView = ViewBindings.findChildViewById(rootView, id);
      if (carInfoListView == null) {
        break missingId;
      }

      id = R.id.car_mark_text;
      TextView carMarkText = ViewBindings.findChildViewById(rootView, id);
      if (carMarkText == null) {
        break missingId;
      }

      id = R.id.close_btn;
      ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.content_layout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.current_car_image;
      ImageView currentCarImage = ViewBindings.findChildViewById(rootView, id);
      if (currentCarImage == null) {
        break missingId;
      }

      id = R.id.current_car_layout;
      ConstraintLayout currentCarLayout = ViewBindings.findChildViewById(rootView, id);
      if (currentCarLayout == null) {
        break missingId;
      }

      id = R.id.day_distance_layout;
      LinearLayout dayDistanceLayout = ViewBindings.findChildViewById(rootView, id);
      if (dayDistanceLayout == null) {
        break missingId;
      }

      id = R.id.day_distance_text;
      TextView dayDistanceText = ViewBindings.findChildViewById(rootView, id);
      if (dayDistanceText == null) {
        break missingId;
      }

      id = R.id.help_btn;
      ImageView helpBtn = ViewBindings.findChildViewById(rootView, id);
      if (helpBtn == null) {
        break missingId;
      }

      // A few ids, historyLocusText, naviText, trackText and videoText, are spelled in camelCase
      // while most use underscores; the R.id constant must match the layout's spelling exactly for
      // the lookup to find the view.
      id = R.id.historyLocusText;
      AppCompatTextView historyLocusText = ViewBindings.findChildViewById(rootView, id);
      if (historyLocusText == null) {
        break missingId;
      }

      id = R.id.last_car_image;
      ImageView lastCarImage = ViewBindings.findChildViewById(rootView, id);
      if (lastCarImage == null) {
        break missingId;
      }

      id = R.id.last_car_layout;
      LinearLayout lastCarLayout = ViewBindings.findChildViewById(rootView, id);
      if (lastCarLayout == null) {
        break missingId;
      }

      id = R.id.location_btn;
      ImageView locationBtn = ViewBindings.findChildViewById(rootView, id);
      if (locationBtn == null) {
        break missingId;
      }

      id = R.id.location_time_pre_text;
      TextView locationTimePreText = ViewBindings.findChildViewById(rootView, id);
      if (locationTimePreText == null) {
        break missingId;
      }

      id = R.id.location_time_text;
      TextView locationTimeText = ViewBindings.findChildViewById(rootView, id);
      if (locationTimeText == null) {
        break missingId;
      }

      id = R.id.map_view;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.monitor_info_layout;
      ConstraintLayout monitorInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (monitorInfoLayout == null) {
        break missingId;
      }

      id = R.id.naviText;
      AppCompatTextView naviText = ViewBindings.findChildViewById(rootView, id);
      if (naviText == null) {
        break missingId;
      }

      id = R.id.next_car_image;
      ImageView nextCarImage = ViewBindings.findChildViewById(rootView, id);
      if (nextCarImage == null) {
        break missingId;
      }

      id = R.id.next_car_layout;
      LinearLayout nextCarLayout = ViewBindings.findChildViewById(rootView, id);
      if (nextCarLayout == null) {
        break missingId;
      }

      id = R.id.refresh_btn;
      ImageView refreshBtn = ViewBindings.findChildViewById(rootView, id);
      if (refreshBtn == null) {
        break missingId;
      }

      id = R.id.share_btn;
      ImageView shareBtn = ViewBindings.findChildViewById(rootView, id);
      if (shareBtn == null) {
        break missingId;
      }

      id = R.id.speed_layout;
      LinearLayout speedLayout = ViewBindings.findChildViewById(rootView, id);
      if (speedLayout == null) {
        break missingId;
      }

      id = R.id.speed_text;
      TextView speedText = ViewBindings.findChildViewById(rootView, id);
      if (speedText == null) {
        break missingId;
      }

      id = R.id.stop_time_layout;
      LinearLayout stopTimeLayout = ViewBindings.findChildViewById(rootView, id);
      if (stopTimeLayout == null) {
        break missingId;
      }

      id = R.id.stop_time_text;
      AppCompatTextView stopTimeText = ViewBindings.findChildViewById(rootView, id);
      if (stopTimeText == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The toolbar comes from an included layout, so it is fetched as a plain View and then
      // wrapped, after which lookups resume with the remaining ids.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Built before the later lookups are checked, so if a view further down is missing this
      // nested binding is simply discarded with the other locals.
      IncludeToolbarBinding binding_toolbar = IncludeToolbarBinding.bind(toolbar);

      id = R.id.total_distance_layout;
      LinearLayout totalDistanceLayout = ViewBindings.findChildViewById(rootView, id);
      if (totalDistanceLayout == null) {
        break missingId;
      }

      id = R.id.total_distance_text;
      TextView totalDistanceText = ViewBindings.findChildViewById(rootView, id);
      if (totalDistanceText == null) {
        break missingId;
      }

      id = R.id.trackText;
      AppCompatTextView trackText = ViewBindings.findChildViewById(rootView, id);
      if (trackText == null) {
        break missingId;
      }

      id = R.id.videoText;
      AppCompatTextView videoText = ViewBindings.findChildViewById(rootView, id);
      if (videoText == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view; the cast of rootView happens here,
      // after all children were found, so a wrong root type surfaces only when all of them are
      // present.
      return new ActivityCarsMonitorBinding((LinearLayout) rootView, allCarButton, carInfoListView,
          carMarkText, closeBtn, contentLayout, currentCarImage, currentCarLayout,
          dayDistanceLayout, dayDistanceText, helpBtn, historyLocusText, lastCarImage, lastCarLayout,
          locationBtn, locationTimePreText, locationTimeText, mapView, monitorInfoLayout, naviText,
          nextCarImage, nextCarLayout, refreshBtn, shareBtn, speedLayout, speedText, stopTimeLayout,
          stopTimeText, binding_toolbar, totalDistanceLayout, totalDistanceText, trackText,
          videoText);
    }
    // Reached only through a break. getResourceName turns the missing id into its full name of the
    // form package:id/entry, so a missing map view is reported with an entry of map_view.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown rather than returning null, so no caller ever receives a binding with an absent
    // field; the message carries the name built above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
