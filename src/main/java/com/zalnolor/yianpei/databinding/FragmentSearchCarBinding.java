/*
 * Gives typed access to the nine views of the fragment_search_car layout: four LinearLayouts, a
 * ListView, a GridView, an EditText and two TextViews. Both inflate overloads build the tree from
 * R.layout.fragment_search_car and pass its root to bind, which can also be called on a root
 * inflated elsewhere. bind resolves the views one at a time in a fixed order and creates the
 * binding only when all nine are present; otherwise it throws with the resource name of the first
 * one missing. The fields are final and never change after construction.
 */
package com.zalnolor.yianpei.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnolor.yianpei.R;

public final class FragmentSearchCarBinding implements ViewBinding {
  /**
   * The layout's top-level view, exposed through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Its name uses a different prefix from the other fields, but bind looks it up in this layout by
   * the id activity_select_history_locus_time_llayout_select_car, and it is the first lookup, so
   * if it is missing no other view is checked.
   */
  @NonNull
  public final LinearLayout activitySelectHistoryLocusTimeLlayoutSelectCar;

  @NonNull
  public final LinearLayout fragmentSearchCarLlayoutClear;

  @NonNull
  public final LinearLayout fragmentSearchCarLlayoutHistory;

  @NonNull
  public final LinearLayout fragmentSearchCarLlayoutTip;

  @NonNull
  public final ListView fragmentSearchCarLvHistory;

  /**
   * Declared as a GridView even though its name contains Lv like the ListView above, so
   * ListView-specific methods are not available on it.
   */
  @NonNull
  public final GridView fragmentSearchCarLvHistorySearch;

  @NonNull
  public final EditText fragmentSearchCarTxtContent;

  @NonNull
  public final TextView fragmentSearchCarTxtToSearch;

  @NonNull
  public final TextView fragmentSearchTimeTxtSummit;

  /**
   * Private; the only caller is bind, after every lookup has succeeded.
   */
  private FragmentSearchCarBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activitySelectHistoryLocusTimeLlayoutSelectCar,
      @NonNull LinearLayout fragmentSearchCarLlayoutClear,
      @NonNull LinearLayout fragmentSearchCarLlayoutHistory,
      @NonNull LinearLayout fragmentSearchCarLlayoutTip, @NonNull ListView fragmentSearchCarLvHistory,
      @NonNull GridView fragmentSearchCarLvHistorySearch, @NonNull EditText fragmentSearchCarTxtContent,
      @NonNull TextView fragmentSearchCarTxtToSearch, @NonNull TextView fragmentSearchTimeTxtSummit) {
    this.rootView = rootView;
    this.activitySelectHistoryLocusTimeLlayoutSelectCar = activitySelectHistoryLocusTimeLlayoutSelectCar;
    this.fragmentSearchCarLlayoutClear = fragmentSearchCarLlayoutClear;
    this.fragmentSearchCarLlayoutHistory = fragmentSearchCarLlayoutHistory;
    this.fragmentSearchCarLlayoutTip = fragmentSearchCarLlayoutTip;
    this.fragmentSearchCarLvHistory = fragmentSearchCarLvHistory;
    this.fragmentSearchCarLvHistorySearch = fragmentSearchCarLvHistorySearch;
    this.fragmentSearchCarTxtContent = fragmentSearchCarTxtContent;
    this.fragmentSearchCarTxtToSearch = fragmentSearchCarTxtToSearch;
    this.fragmentSearchTimeTxtSummit = fragmentSearchTimeTxtSummit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchCarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; attaching is done separately so the return
    // value is always the layout's own root.
    View root = inflater.inflate(R.layout.fragment_search_car, parent, false);
    // If attachToParent is true, parent must not be null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchCarBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Every failed lookup breaks out of this labeled block, so control skips the return and
    // reaches the throw with id still set to the failing view.
    missingId: {
      id = R.id.activity_select_history_locus_time_llayout_select_car;
      LinearLayout activitySelectHistoryLocusTimeLlayoutSelectCar = ViewBindings.findChildViewById(rootView, id);
      if (activitySelectHistoryLocusTimeLlayoutSelectCar == null) {
        break missingId;
      }

      id = R.id.fragment_search_car_llayout_clear;
      LinearLayout fragmentSearchCarLlayoutClear = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSearchCarLlayoutClear == null) {
        break missingId;
      }

      id = R.id.fragment_search_car_llayout_history;
      LinearLayout fragmentSearchCarLlayoutHistory = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSearchCarLlayoutHistory == null) {
        break missingId;
      }

      id = R.id.fragment_search_car_llayout_tip;
      LinearLayout fragmentSearchCarLlayoutTip = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSearchCarLlayoutTip == null) {
        break missingId;
      }

      id = R.id.fragment_search_car_lv_history;
      ListView fragmentSearchCarLvHistory = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSearchCarLvHistory == null) {
        break missingId;
      }

      // The lookup is typed as a GridView, so the view with this id in the layout must be a
      // GridView or a subclass of it.
      id = R.id.fragment_search_car_lv_history_search;
      GridView fragmentSearchCarLvHistorySearch = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSearchCarLvHistorySearch == null) {
        break missingId;
      }

      id = R.id.fragment_search_car_txt_content;
      EditText fragmentSearchCarTxtContent = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSearchCarTxtContent == null) {
        break missingId;
      }

      id = R.id.fragment_search_car_txt_to_search;
      TextView fragmentSearchCarTxtToSearch = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSearchCarTxtToSearch == null) {
        break missingId;
      }

      id = R.id.fragment_search_time_txt_summit;
      TextView fragmentSearchTimeTxtSummit = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSearchTimeTxtSummit == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order; several share the types
      // LinearLayout and TextView, so swapping two of them would still compile but would bind the
      // wrong views.
      return new FragmentSearchCarBinding((LinearLayout) rootView,
          activitySelectHistoryLocusTimeLlayoutSelectCar, fragmentSearchCarLlayoutClear,
          fragmentSearchCarLlayoutHistory, fragmentSearchCarLlayoutTip, fragmentSearchCarLvHistory,
          fragmentSearchCarLvHistorySearch, fragmentSearchCarTxtContent, fragmentSearchCarTxtToSearch,
          fragmentSearchTimeTxtSummit);
    }
    // Example: if only fragment_search_time_txt_summit is absent, the first eight lookups succeed,
    // id ends as R.id.fragment_search_time_txt_summit, and that full name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
