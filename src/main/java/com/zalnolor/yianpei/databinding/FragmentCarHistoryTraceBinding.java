/*
 * Turns the fragment_car_history_trace layout into one object that holds typed references to its
 * LinearLayout root and 35 of its descendants, so callers reach each view through a field instead
 * of by id. Both inflate overloads end in bind. bind looks up every child by id and passes them to
 * the private constructor only when all of them are found. If the layout lacks any of these ids,
 * bind throws a NullPointerException naming the first missing id, so no instance ever holds a null
 * field. The fields are final and set once, so a binding keeps pointing at the views of the tree
 * it was bound to.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.baidu.mapapi.map.MapView;
import com.zalnolor.yianpei.R;
import com.zalnolor.yianpei.fragment.historycar.SlideOnlySeekBar;

/**
 * Implements ViewBinding so that code working with any binding can reach the root through getRoot
 * without knowing this concrete layout type.
 */
public final class FragmentCarHistoryTraceBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and exposed only through getRoot, which returns it with
   * its concrete LinearLayout type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView allLocationTimeText;

  @NonNull
  public final TextView avgSpeedText;

  @NonNull
  public final LinearLayout contentLayout;

  /**
   * controlSeekBar and speedSeekBar share the SlideOnlySeekBar type, so only their ids tell them
   * apart; if the layout swapped those ids, bind would still succeed.
   */
  @NonNull
  public final SlideOnlySeekBar controlSeekBar;

  @NonNull
  public final LinearLayout detailLayout;

  @NonNull
  public final TextView detailText;

  @NonNull
  public final TextView distanceLabel;

  /**
   * The three dividers are typed as plain View, so bind accepts a view of any class under these
   * ids.
   */
  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  @NonNull
  public final TextView driverDistanceText;

  @NonNull
  public final TextView drivingTimeText;

  @NonNull
  public final TextView highSpeedText;

  @NonNull
  public final TextView lastTimeText;

  @NonNull
  public final TextView locationCountLabel;

  @NonNull
  public final TextView locationCountText;

  @NonNull
  public final ConstraintLayout locationMessageLayout;

  @NonNull
  public final TextView locationTimeText;

  /**
   * Holds the imported map library's MapView; this class only stores the reference and makes no
   * lifecycle calls on it.
   */
  @NonNull
  public final MapView mapView;

  @NonNull
  public final TextView maxSpeedText;

  @NonNull
  public final ConstraintLayout messageLayout;

  @NonNull
  public final ImageView playBtn;

  @NonNull
  public final TextView playSpeedText;

  @NonNull
  public final ImageView resumeBtn;

  @NonNull
  public final LinearLayout settingLayout;

  @NonNull
  public final TextView settingText;

  @NonNull
  public final SlideOnlySeekBar speedSeekBar;

  @NonNull
  public final TextView stopTimeLabel;

  @NonNull
  public final TextView stopTimeText;

  @NonNull
  public final TextView textAvgSpeedLabel;

  @NonNull
  public final TextView txtLabelTime;

  @NonNull
  public final LinearLayout viewLocusMessageLayout;

  @NonNull
  public final ImageView viewLocusMessageLayoutCloseBtn;

  @NonNull
  public final TextView viewLocusMessageLayoutDistanceText;

  @NonNull
  public final TextView viewLocusMessageLayoutSpeedText;

  /**
   * Private, so bind is the only way to build an instance. The argument order must match the
   * parameter order exactly: many parameters share the TextView type, so a swapped pair would
   * still compile and bind the wrong views.
   */
  private FragmentCarHistoryTraceBinding(@NonNull LinearLayout rootView,
      @NonNull TextView allLocationTimeText, @NonNull TextView avgSpeedText,
      @NonNull LinearLayout contentLayout, @NonNull SlideOnlySeekBar controlSeekBar,
      @NonNull LinearLayout detailLayout, @NonNull TextView detailText,
      @NonNull TextView distanceLabel, @NonNull View divider1, @NonNull View divider2,
      @NonNull View divider3, @NonNull TextView driverDistanceText,
      @NonNull TextView drivingTimeText, @NonNull TextView highSpeedText,
      @NonNull TextView lastTimeText, @NonNull TextView locationCountLabel,
      @NonNull TextView locationCountText, @NonNull ConstraintLayout locationMessageLayout,
      @NonNull TextView locationTimeText, @NonNull MapView mapView,
      @NonNull TextView maxSpeedText, @NonNull ConstraintLayout messageLayout,
      @NonNull ImageView playBtn, @NonNull TextView playSpeedText, @NonNull ImageView resumeBtn,
      @NonNull LinearLayout settingLayout, @NonNull TextView settingText,
      @NonNull SlideOnlySeekBar speedSeekBar, @NonNull TextView stopTimeLabel,
      @NonNull TextView stopTimeText, @NonNull TextView textAvgSpeedLabel,
      @NonNull TextView txtLabelTime, @NonNull LinearLayout viewLocusMessageLayout,
      @NonNull ImageView viewLocusMessageLayoutCloseBtn,
      @NonNull TextView viewLocusMessageLayoutDistanceText,
      @NonNull TextView viewLocusMessageLayoutSpeedText) {
    this.rootView = rootView;
    this.allLocationTimeText = allLocationTimeText;
    this.avgSpeedText = avgSpeedText;
    this.contentLayout = contentLayout;
    this.controlSeekBar = controlSeekBar;
    this.detailLayout = detailLayout;
    this.detailText = detailText;
    this.distanceLabel = distanceLabel;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.driverDistanceText = driverDistanceText;
    this.drivingTimeText = drivingTimeText;
    this.highSpeedText = highSpeedText;
    this.lastTimeText = lastTimeText;
    this.locationCountLabel = locationCountLabel;
    this.locationCountText = locationCountText;
    this.locationMessageLayout = locationMessageLayout;
    this.locationTimeText = locationTimeText;
    this.mapView = mapView;
    this.maxSpeedText = maxSpeedText;
    this.messageLayout = messageLayout;
    this.playBtn = playBtn;
    this.playSpeedText = playSpeedText;
    this.resumeBtn = resumeBtn;
    this.settingLayout = settingLayout;
    this.settingText = settingText;
    this.speedSeekBar = speedSeekBar;
    this.stopTimeLabel = stopTimeLabel;
    this.stopTimeText = stopTimeText;
    this.textAvgSpeedLabel = textAvgSpeedLabel;
    this.txtLabelTime = txtLabelTime;
    this.viewLocusMessageLayout = viewLocusMessageLayout;
    this.viewLocusMessageLayoutCloseBtn = viewLocusMessageLayoutCloseBtn;
    this.viewLocusMessageLayoutDistanceText = viewLocusMessageLayoutDistanceText;
    this.viewLocusMessageLayoutSpeedText = viewLocusMessageLayoutSpeedText;
  }

  /**
   * Returns the same LinearLayout that bind received, typed through the covariant return, so
   * callers can use LinearLayout methods without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCarHistoryTraceBinding inflate(@NonNull LayoutInflater inflater) {
    // Always passes no parent and no attaching, so the root's layout params are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with attachToParent true and a null
   * parent, parent.addView throws a NullPointerException.
   */
  @NonNull
  public static FragmentCarHistoryTraceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false here because LayoutInflater returns the parent, not the inflated
    // root, when it attaches itself. bind needs the layout's own root for its lookups and its
    // cast, so attaching is done by hand below. Passing the parent still lets the inflater build
    // the root's layout params from it.
    View root = inflater.inflate(R.layout.fragment_car_history_trace, parent, false);
    if (attachToParent) {
      // The root is added before bind runs, so if bind then throws for a missing id, the inflated
      // tree stays attached to parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree that is already inflated, not only one from inflate. rootView must be a
   * LinearLayout, or the cast at the end throws ClassCastException even after every lookup has
   * succeeded.
   */
  @NonNull
  public static FragmentCarHistoryTraceBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out with its id.
    int id;
    // The labelled block gives every failed lookup one shared exit that skips the return and goes
    // to the reporting code; the block can never finish normally because it ends in a return.
    missingId: {
      // id is reassigned before each lookup, so after a break it holds exactly the id that failed.
      // For example, if both avgSpeedText and mapView are absent, the message names avgSpeedText
      // because it is checked first.
      id = R.id.allLocationTimeText;
      // findChildViewById is generic in its return type, so this assignment casts the found view.
      // A view of the wrong class under this id throws ClassCastException instead of taking the
      // missing-id path.
      TextView allLocationTimeText = ViewBindings.findChildViewById(rootView, id);
      if (allLocationTimeText == null) {
        break missingId;
      }

      id = R.id.avgSpeedText;
      TextView avgSpeedText = ViewBindings.findChildViewById(rootView, id);
      if (avgSpeedText == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.controlSeekBar;
      SlideOnlySeekBar controlSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (controlSeekBar == null) {
        break missingId;
      }

      id = R.id.detailLayout;
      LinearLayout detailLayout = ViewBindings.findChildViewById(rootView, id);
      if (detailLayout == null) {
        break missingId;
      }

      id = R.id.detailText;
      TextView detailText = ViewBindings.findChildViewById(rootView, id);
      if (detailText == null) {
        break missingId;
      }

      id = R.id.distanceLabel;
      TextView distanceLabel = ViewBindings.findChildViewById(rootView, id);
      if (distanceLabel == null) {
        break missingId;
      }

      id = R.id.divider1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.divider3;
      View divider3 = ViewBindings.findChildViewById(rootView, id);
      if (divider3 == null) {
        break missingId;
      }

      id = R.id.driverDistanceText;
      TextView driverDistanceText = ViewBindings.findChildViewById(rootView, id);
      if (driverDistanceText == null) {
        break missingId;
      }

      id = R.id.drivingTimeText;
      TextView drivingTimeText = ViewBindings.findChildViewById(rootView, id);
      if (drivingTimeText == null) {
        break missingId;
      }

      id = R.id.highSpeedText;
      TextView highSpeedText = ViewBindings.findChildViewById(rootView, id);
      if (highSpeedText == null) {
        break missingId;
      }

      id = R.id.lastTimeText;
      TextView lastTimeText = ViewBindings.findChildViewById(rootView, id);
      if (lastTimeText == null) {
        break missingId;
      }

      id = R.id.locationCountLabel;
      TextView locationCountLabel = ViewBindings.findChildViewById(rootView, id);
      if (locationCountLabel == null) {
        break missingId;
      }

      id = R.id.locationCountText;
      TextView locationCountText = ViewBindings.findChildViewById(rootView, id);
      if (locationCountText == null) {
        break missingId;
      }

      id = R.id.locationMessageLayout;
      ConstraintLayout locationMessageLayout = ViewBindings.findChildViewById(rootView, id);
      if (locationMessageLayout == null) {
        break missingId;
      }

      id = R.id.locationTimeText;
      TextView locationTimeText = ViewBindings.findChildViewById(rootView, id);
      if (locationTimeText == null) {
        break missingId;
      }

      // The lookup types the view as the map library's MapView, so a placeholder of another view
      // class under this id would fail with a ClassCastException here.
      id = R.id.mapView;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.maxSpeedText;
      TextView maxSpeedText = ViewBindings.findChildViewById(rootView, id);
      if (maxSpeedText == null) {
        break missingId;
      }

      id = R.id.messageLayout;
      ConstraintLayout messageLayout = ViewBindings.findChildViewById(rootView, id);
      if (messageLayout == null) {
        break missingId;
      }

      id = R.id.playBtn;
      ImageView playBtn = ViewBindings.findChildViewById(rootView, id);
      if (playBtn == null) {
        break missingId;
      }

      id = R.id.playSpeedText;
      TextView playSpeedText = ViewBindings.findChildViewById(rootView, id);
      if (playSpeedText == null) {
        break missingId;
      }

      id = R.id.resumeBtn;
      ImageView resumeBtn = ViewBindings.findChildViewById(rootView, id);
      if (resumeBtn == null) {
        break missingId;
      }

      id = R.id.settingLayout;
      LinearLayout settingLayout = ViewBindings.findChildViewById(rootView, id);
      if (settingLayout == null) {
        break missingId;
      }

      id = R.id.settingText;
      TextView settingText = ViewBindings.findChildViewById(rootView, id);
      if (settingText == null) {
        break missingId;
      }

      id = R.id.speedSeekBar;
      SlideOnlySeekBar speedSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (speedSeekBar == null) {
        break missingId;
      }

      id = R.id.stopTimeLabel;
      TextView stopTimeLabel = ViewBindings.findChildViewById(rootView, id);
      if (stopTimeLabel == null) {
        break missingId;
      }

      id = R.id.stopTimeText;
      TextView stopTimeText = ViewBindings.findChildViewById(rootView, id);
      if (stopTimeText == null) {
        break missingId;
      }

      id = R.id.textAvgSpeedLabel;
      TextView textAvgSpeedLabel = ViewBindings.findChildViewById(rootView, id);
      if (textAvgSpeedLabel == null) {
        break missingId;
      }

      id = R.id.txtLabelTime;
      TextView txtLabelTime = ViewBindings.findChildViewById(rootView, id);
      if (txtLabelTime == null) {
        break missingId;
      }

      id = R.id.viewLocusMessageLayout;
      LinearLayout viewLocusMessageLayout = ViewBindings.findChildViewById(rootView, id);
      if (viewLocusMessageLayout == null) {
        break missingId;
      }

      id = R.id.viewLocusMessageLayoutCloseBtn;
      ImageView viewLocusMessageLayoutCloseBtn = ViewBindings.findChildViewById(rootView, id);
      if (viewLocusMessageLayoutCloseBtn == null) {
        break missingId;
      }

      id = R.id.viewLocusMessageLayoutDistanceText;
      TextView viewLocusMessageLayoutDistanceText = ViewBindings.findChildViewById(rootView, id);
      if (viewLocusMessageLayoutDistanceText == null) {
        break missingId;
      }

      // Last required lookup; only once it passes is every local known to be non-null.
      id = R.id.viewLocusMessageLayoutSpeedText;
      TextView viewLocusMessageLayoutSpeedText = ViewBindings.findChildViewById(rootView, id);
      if (viewLocusMessageLayoutSpeedText == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order one for one; unlike the enterprise
      // binding, contentLayout here is a descendant found by id, not the root.
      return new FragmentCarHistoryTraceBinding((LinearLayout) rootView, allLocationTimeText,
          avgSpeedText, contentLayout, controlSeekBar, detailLayout, detailText, distanceLabel,
          divider1, divider2, divider3, driverDistanceText, drivingTimeText, highSpeedText,
          lastTimeText, locationCountLabel, locationCountText, locationMessageLayout,
          locationTimeText, mapView, maxSpeedText, messageLayout, playBtn, playSpeedText, resumeBtn,
          settingLayout, settingText, speedSeekBar, stopTimeLabel, stopTimeText, textAvgSpeedLabel,
          txtLabelTime, viewLocusMessageLayout, viewLocusMessageLayoutCloseBtn,
          viewLocusMessageLayoutDistanceText, viewLocusMessageLayoutSpeedText);
    }
    // This String reuses the block label's name without conflict, because Java keeps labels and
    // local variables in separate namespaces. getResourceName gives the full package:type/entry
    // name of the failed id.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means callers never receive a partly bound object;
    // the message is the fixed prefix followed by the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
