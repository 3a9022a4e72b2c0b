/*
 * Binds the fragment_history_car layout to typed fields: inflate builds the view tree and passes
 * it to bind, which looks up each required child by id and fails if any is missing. The root must
 * be a LinearLayout, since bind casts it.
 */
package com.zalnolor.yianpei.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnolor.yianpei.R;

/**
 * Holds the views of fragment_history_car.
 */
public final class FragmentHistoryCarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout activitySelectHistoryLocusTimeLlayoutSelectCar;

  @NonNull
  public final ListView fragmentHistoryCarLvHistory;

  @NonNull
  public final TextView fragmentHistoryCarTxtSummit;

  private FragmentHistoryCarBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activitySelectHistoryLocusTimeLlayoutSelectCar,
      @NonNull ListView fragmentHistoryCarLvHistory,
      @NonNull TextView fragmentHistoryCarTxtSummit) {
    this.rootView = rootView;
    this.activitySelectHistoryLocusTimeLlayoutSelectCar = activitySelectHistoryLocusTimeLlayoutSelectCar;
    this.fragmentHistoryCarLvHistory = fragmentHistoryCarLvHistory;
    this.fragmentHistoryCarTxtSummit = fragmentHistoryCarTxtSummit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHistoryCarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so root layout params from the XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHistoryCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attachment is done separately, so parent must
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_history_car, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHistoryCarBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break leaves id on the first missing view
    // and the message below names it.
    missingId: {
      id = R.id.activity_select_history_locus_time_llayout_selectCar;
      LinearLayout activitySelectHistoryLocusTimeLlayoutSelectCar = ViewBindings.findChildViewById(rootView, id);
      if (activitySelectHistoryLocusTimeLlayoutSelectCar == null) {
        break missingId;
      }

      id = R.id.fragment_history_car_lv_history;
      ListView fragmentHistoryCarLvHistory = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHistoryCarLvHistory == null) {
        break missingId;
      }

      id = R.id.fragment_history_car_txt_summit;
      TextView fragmentHistoryCarTxtSummit = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHistoryCarTxtSummit == null) {
        break missingId;
      }

      // Reached only when all three views were found; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new FragmentHistoryCarBinding((LinearLayout) rootView, activitySelectHistoryLocusTimeLlayoutSelectCar, fragmentHistoryCarLvHistory, fragmentHistoryCarTxtSummit);
    }
    // Converts the numeric id to its resource name for a readable error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
