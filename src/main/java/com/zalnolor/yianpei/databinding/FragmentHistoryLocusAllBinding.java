/*
 * Binds fragment_history_locus_all: one chart and ten text views under a LinearLayout root.
 * inflate builds the tree and calls bind, which resolves the eleven children in a fixed order and
 * throws on the first missing one, so a binding instance always holds every view. The chart field
 * is typed LineChart from the charting library and is looked up exactly like the text views.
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

import com.github.mikephil.charting.charts.LineChart;

import com.zalnolor.yianpei.R;

/**
 * Holds the views of fragment_history_locus_all.
 */
public final class FragmentHistoryLocusAllBinding implements ViewBinding {
  /**
   * Returned by getRoot; the same object that was passed to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as LineChart; findChildViewById returns a generic type, so a view of another class under
   * this id would fail with ClassCastException at the assignment in bind.
   */
  @NonNull
  public final LineChart fragmentHistoryLocusAllPieChart;

  @NonNull
  public final TextView fragmentHistoryLocusAllTxtDistance;

  @NonNull
  public final TextView fragmentHistoryLocusAllTxtEndLocation;

  @NonNull
  public final TextView fragmentHistoryLocusAllTxtEndTime;

  @NonNull
  public final TextView fragmentHistoryLocusAllTxtLastTime;

  @NonNull
  public final TextView fragmentHistoryLocusAllTxtLocationCount;

  @NonNull
  public final TextView fragmentHistoryLocusAllTxtPerSpeed;

  @NonNull
  public final TextView fragmentHistoryLocusAllTxtSpeed;

  @NonNull
  public final TextView fragmentHistoryLocusAllTxtStartLocation;

  @NonNull
  public final TextView fragmentHistoryLocusAllTxtStartTime;

  @NonNull
  public final TextView fragmentHistoryLocusAllTxtStopTime;

  /**
   * Private; instances come only from bind, which guarantees all eleven view arguments are
   * non-null.
   */
  private FragmentHistoryLocusAllBinding(@NonNull LinearLayout rootView,
      @NonNull LineChart fragmentHistoryLocusAllPieChart,
      @NonNull TextView fragmentHistoryLocusAllTxtDistance,
      @NonNull TextView fragmentHistoryLocusAllTxtEndLocation,
      @NonNull TextView fragmentHistoryLocusAllTxtEndTime,
      @NonNull TextView fragmentHistoryLocusAllTxtLastTime,
      @NonNull TextView fragmentHistoryLocusAllTxtLocationCount,
      @NonNull TextView fragmentHistoryLocusAllTxtPerSpeed,
      @NonNull TextView fragmentHistoryLocusAllTxtSpeed,
      @NonNull TextView fragmentHistoryLocusAllTxtStartLocation,
      @NonNull TextView fragmentHistoryLocusAllTxtStartTime,
      @NonNull TextView fragmentHistoryLocusAllTxtStopTime) {
    this.rootView = rootView;
    this.fragmentHistoryLocusAllPieChart = fragmentHistoryLocusAllPieChart;
    this.fragmentHistoryLocusAllTxtDistance = fragmentHistoryLocusAllTxtDistance;
    this.fragmentHistoryLocusAllTxtEndLocation = fragmentHistoryLocusAllTxtEndLocation;
    this.fragmentHistoryLocusAllTxtEndTime = fragmentHistoryLocusAllTxtEndTime;
    this.fragmentHistoryLocusAllTxtLastTime = fragmentHistoryLocusAllTxtLastTime;
    this.fragmentHistoryLocusAllTxtLocationCount = fragmentHistoryLocusAllTxtLocationCount;
    this.fragmentHistoryLocusAllTxtPerSpeed = fragmentHistoryLocusAllTxtPerSpeed;
    this.fragmentHistoryLocusAllTxtSpeed = fragmentHistoryLocusAllTxtSpeed;
    this.fragmentHistoryLocusAllTxtStartLocation = fragmentHistoryLocusAllTxtStartLocation;
    this.fragmentHistoryLocusAllTxtStartTime = fragmentHistoryLocusAllTxtStartTime;
    this.fragmentHistoryLocusAllTxtStopTime = fragmentHistoryLocusAllTxtStopTime;
  }

  /**
   * Narrows ViewBinding's return type to LinearLayout so callers avoid casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHistoryLocusAllBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment; root layout params from the XML are then not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHistoryLocusAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the tree can be bound first; parent only supplies layout
    // params, and must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_history_locus_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHistoryLocusAllBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block turns every failed lookup into one shared error path; break jumps past the
    // return to the throw.
    missingId: {
      // The chart is checked first, so if it and any text view are both missing, the chart's id is
      // the one reported.
      id = R.id.fragment_history_locus_all_pieChart;
      LineChart fragmentHistoryLocusAllPieChart = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHistoryLocusAllPieChart == null) {
        break missingId;
      }

      // Text views follow in the order written here, not by layout position; each assignment to id
      // happens before its lookup so a break reports the right name.
      id = R.id.fragment_history_locus_all_txt_distance;
      TextView fragmentHistoryLocusAllTxtDistance = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHistoryLocusAllTxtDistance == null) {
        break missingId;
      }

      id = R.id.fragment_history_locus_all_txt_endLocation;
      TextView fragmentHistoryLocusAllTxtEndLocation = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHistoryLocusAllTxtEndLocation == null) {
        break missingId;
      }

      id = R.id.fragment_history_locus_all_txt_endTime;
      TextView fragmentHistoryLocusAllTxtEndTime = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHistoryLocusAllTxtEndTime == null) {
        break missingId;
      }

      id = R.id.fragment_history_locus_all_txt_lastTime;
      TextView fragmentHistoryLocusAllTxtLastTime = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHistoryLocusAllTxtLastTime == null) {
        break missingId;
      }

      id = R.id.fragment_history_locus_all_txt_locationCount;
      TextView fragmentHistoryLocusAllTxtLocationCount = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHistoryLocusAllTxtLocationCount == null) {
        break missingId;
      }

      id = R.id.fragment_history_locus_all_txt_perSpeed;
      TextView fragmentHistoryLocusAllTxtPerSpeed = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHistoryLocusAllTxtPerSpeed == null) {
        break missingId;
      }

      id = R.id.fragment_history_locus_all_txt_speed;
      TextView fragmentHistoryLocusAllTxtSpeed = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHistoryLocusAllTxtSpeed == null) {
        break missingId;
      }

      id = R.id.fragment_history_locus_all_txt_startLocation;
      TextView fragmentHistoryLocusAllTxtStartLocation = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHistoryLocusAllTxtStartLocation == null) {
        break missingId;
      }

      id = R.id.fragment_history_locus_all_txt_startTime;
      TextView fragmentHistoryLocusAllTxtStartTime = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHistoryLocusAllTxtStartTime == null) {
        break missingId;
      }

      // Last lookup; passing it means all eleven views exist.
      id = R.id.fragment_history_locus_all_txt_stopTime;
      TextView fragmentHistoryLocusAllTxtStopTime = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHistoryLocusAllTxtStopTime == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order; most arguments are TextViews,
      // so a swapped pair would still compile but bind the wrong fields. The root is cast to
      // LinearLayout, throwing ClassCastException for any other root type.
      return new FragmentHistoryLocusAllBinding((LinearLayout) rootView, fragmentHistoryLocusAllPieChart, fragmentHistoryLocusAllTxtDistance, fragmentHistoryLocusAllTxtEndLocation, fragmentHistoryLocusAllTxtEndTime, fragmentHistoryLocusAllTxtLastTime, fragmentHistoryLocusAllTxtLocationCount, fragmentHistoryLocusAllTxtPerSpeed, fragmentHistoryLocusAllTxtSpeed, fragmentHistoryLocusAllTxtStartLocation, fragmentHistoryLocusAllTxtStartTime, fragmentHistoryLocusAllTxtStopTime);
    }
    // getResourceName yields the full package:type/entry form for the error.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException carrying the name, and no partial binding is returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
