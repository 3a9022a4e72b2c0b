/*
 * Binds the car-monitor screen's layout into one holder: a LinearLayout root, a map view, a
 * toolbar include wrapped as IncludeToolbarBinding, and text views, image buttons, buttons and row
 * layouts. Callers use either inflate overload, which inflates the layout and hands its root to
 * bind, or call bind directly on an existing root. bind looks up all 27 views one by one in a
 * fixed order, wrapping the toolbar as soon as it is found. It constructs the holder only when
 * every lookup succeeds, and otherwise throws naming the first id that was absent.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.baidu.mapapi.map.MapView;
import com.zalnolor.yianpei.R;

/**
 * Every public field is final and non-null once constructed; none is optional, so a layout variant
 * missing any one of these ids cannot be bound at all.
 */
public final class ActivityCarMonitorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * carMarkText, carSelectionText and many other fields share the type TextView, so only the
   * argument order in bind keeps each field tied to its own id.
   */
  @NonNull
  public final TextView carMarkText;

  @NonNull
  public final TextView carSelectionText;

  /**
   * The several row layouts and the text views inside them are looked up by separate ids, so a
   * layout missing either the container or its text fails bind.
   */
  @NonNull
  public final LinearLayout dayDistanceLayout;

  @NonNull
  public final TextView dayDistanceText;

  /**
   * endMonitorBtn and startMonitorBtn are declared as AppCompatButton, so the views under those
   * ids must be AppCompatButton instances or bind throws ClassCastException on assignment.
   */
  @NonNull
  public final AppCompatButton endMonitorBtn;

  @NonNull
  public final AppCompatTextView historyLocusText;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final TextView locationTimePreText;

  @NonNull
  public final TextView locationTimeText;

  /**
   * Holds the map widget from the imported map SDK; this holder only keeps the reference and never
   * forwards any lifecycle calls to it.
   */
  @NonNull
  public final MapView mapView;

  /**
   * monitorInfoLayout is the only ConstraintLayout reference kept; the root itself must be a
   * LinearLayout.
   */
  @NonNull
  public final ConstraintLayout monitorInfoLayout;

  @NonNull
  public final AppCompatTextView naviText;

  @NonNull
  public final ImageView refreshBtn;

  @NonNull
  public final TextView selectCarMark;

  @NonNull
  public final ImageView shareBtn;

  @NonNull
  public final LinearLayout speedLayout;

  @NonNull
  public final TextView speedText;

  @NonNull
  public final AppCompatButton startMonitorBtn;

  @NonNull
  public final LinearLayout stopTimeLayout;

  @NonNull
  public final AppCompatTextView stopTimeText;

  @NonNull
  public final TextView timerText;

  @NonNull
  public final LinearLayout timerTextLayout;

  /**
   * Stores the IncludeToolbarBinding wrapper rather than the included view; bind finds the raw
   * view and wraps it.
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
   * Parameters are assigned one to one with no checks. Because many share a type, reordering them
   * here without matching bind would still compile but swap which view each field holds.
   */
  private ActivityCarMonitorBinding(@NonNull LinearLayout rootView,
      @NonNull TextView carMarkText, @NonNull TextView carSelectionText,
      @NonNull LinearLayout dayDistanceLayout, @NonNull TextView dayDistanceText,
      @NonNull AppCompatButton endMonitorBtn, @NonNull AppCompatTextView historyLocusText,
      @NonNull ImageView ivArrow, @NonNull TextView locationTimePreText,
      @NonNull TextView locationTimeText, @NonNull MapView mapView,
      @NonNull ConstraintLayout monitorInfoLayout, @NonNull AppCompatTextView naviText,
      @NonNull ImageView refreshBtn, @NonNull TextView selectCarMark, @NonNull ImageView shareBtn,
      @NonNull LinearLayout speedLayout, @NonNull TextView speedText,
      @NonNull AppCompatButton startMonitorBtn, @NonNull LinearLayout stopTimeLayout,
      @NonNull AppCompatTextView stopTimeText, @NonNull TextView timerText,
      @NonNull LinearLayout timerTextLayout, @NonNull IncludeToolbarBinding toolbar,
      @NonNull LinearLayout totalDistanceLayout, @NonNull TextView totalDistanceText,
      @NonNull AppCompatTextView trackText, @NonNull AppCompatTextView videoText) {
    this.rootView = rootView;
    this.carMarkText = carMarkText;
    this.carSelectionText = carSelectionText;
    this.dayDistanceLayout = dayDistanceLayout;
    this.dayDistanceText = dayDistanceText;
    this.endMonitorBtn = endMonitorBtn;
    this.historyLocusText = historyLocusText;
    this.ivArrow = ivArrow;
    this.locationTimePreText = locationTimePreText;
    this.locationTimeText = locationTimeText;
    this.mapView = mapView;
    this.monitorInfoLayout = monitorInfoLayout;
    this.naviText = naviText;
    this.refreshBtn = refreshBtn;
    this.selectCarMark = selectCarMark;
    this.shareBtn = shareBtn;
    this.speedLayout = speedLayout;
    this.speedText = speedText;
    this.startMonitorBtn = startMonitorBtn;
    this.stopTimeLayout = stopTimeLayout;
    this.stopTimeText = stopTimeText;
    this.timerText = timerText;
    this.timerTextLayout = timerTextLayout;
    this.toolbar = toolbar;
    this.totalDistanceLayout = totalDistanceLayout;
    this.totalDistanceText = totalDistanceText;
    this.trackText = trackText;
    this.videoText = videoText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout given to the constructor, which bind produced by casting its
    // rootView argument.
    return rootView;
  }

  @NonNull
  public static ActivityCarMonitorBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root is inflated without layout
    // parameters from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCarMonitorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the inflater returns this layout's root, which bind needs;
    // parent only supplies layout parameters.
    View root = inflater.inflate(R.layout.activity_car_monitor, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCarMonitorBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Each step stores its id before searching and leaves the block on a null result. For example,
    // a layout lacking only speed_text gets through the first sixteen lookups, breaks at the
    // seventeenth, and skips the remaining lookups.
    missingId: {
      id = R.id.car_mark_text;
      TextView carMarkText = ViewBindings.findChildViewById(rootView, id);
      if (carMarkText == null) {
        break missingId;
      }

      id = R.id.car_selection_text;
      TextView carSelectionText = ViewBindings.findChildViewById(rootView, id);
      if (carSelectionText == null) {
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

      id = R.id.end_monitor_btn;
      AppCompatButton endMonitorBtn = ViewBindings.findChildViewById(rootView, id);
      if (endMonitorBtn == null) {
        break missingId;
      }

      id = R.id.history_locus_text;
      AppCompatTextView historyLocusText = ViewBindings.findChildViewById(rootView, id);
      if (historyLocusText == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.locationTimePreText;
      TextView locationTimePreText = ViewBindings.findChildViewById(rootView, id);
      if (locationTimePreText == null) {
        break missingId;
      }

      id = R.id.location_time_text;
      TextView locationTimeText = ViewBindings.findChildViewById(rootView, id);
      if (locationTimeText == null) {
        break missingId;
      }

      // The view found under this id is cast to MapView on assignment; a wrong type throws
      // ClassCastException instead of reaching the missing-id message.
      id = R.id.mapView;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.monitor_info_layout;
      ConstraintLayout monitorInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (monitorInfoLayout == null) {
        break missingId;
      }

      id = R.id.navi_text;
      AppCompatTextView naviText = ViewBindings.findChildViewById(rootView, id);
      if (naviText == null) {
        break missingId;
      }

      id = R.id.refresh_btn;
      ImageView refreshBtn = ViewBindings.findChildViewById(rootView, id);
      if (refreshBtn == null) {
        break missingId;
      }

      id = R.id.select_car_mark;
      TextView selectCarMark = ViewBindings.findChildViewById(rootView, id);
      if (selectCarMark == null) {
        break missingId;
      }

      id = R.id.shareBtn;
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

      id = R.id.start_monitor_btn;
      AppCompatButton startMonitorBtn = ViewBindings.findChildViewById(rootView, id);
      if (startMonitorBtn == null) {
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

      id = R.id.timer_text;
      TextView timerText = ViewBindings.findChildViewById(rootView, id);
      if (timerText == null) {
        break missingId;
      }

      id = R.id.timer_text_layout;
      LinearLayout timerTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (timerTextLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // toolbar is fetched as a plain View, so any view type under this id passes the null check
      // before being wrapped.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Wrapping happens mid-sequence, so any exception from IncludeToolbarBinding.bind surfaces
      // before total_distance_layout and the later ids are searched.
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

      id = R.id.track_text;
      AppCompatTextView trackText = ViewBindings.findChildViewById(rootView, id);
      if (trackText == null) {
        break missingId;
      }

      id = R.id.video_text;
      // This is the last of the 27 lookups; getting past it means every required view exists.
      AppCompatTextView videoText = ViewBindings.findChildViewById(rootView, id);
      if (videoText == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order exactly. The root is cast to
      // LinearLayout only here, after all lookups, so a non-LinearLayout root throws
      // ClassCastException only once every child was found.
      return new ActivityCarMonitorBinding((LinearLayout) rootView, carMarkText, carSelectionText,
          dayDistanceLayout, dayDistanceText, endMonitorBtn, historyLocusText, ivArrow,
          locationTimePreText, locationTimeText, mapView, monitorInfoLayout, naviText, refreshBtn,
          selectCarMark, shareBtn, speedLayout, speedText, startMonitorBtn, stopTimeLayout,
          stopTimeText, timerText, timerTextLayout, binding_toolbar, totalDistanceLayout,
          totalDistanceText, trackText, videoText);
    }
    // id still holds the value set just before the failed lookup, for instance R.id.timer_text if
    // that is the only absent view; getResourceName renders it as package:id/name.
    String missingId = rootView.getResources().getResourceName(id);
    // The method never returns null or a partly filled holder: callers receive either every view
    // or this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
