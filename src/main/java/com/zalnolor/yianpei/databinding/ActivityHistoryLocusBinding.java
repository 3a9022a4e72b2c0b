/*
 * Wraps the activity_history_locus layout, a LinearLayout root holding a HistoryLocusTabLayout, a
 * NoScrollViewPager and an included toolbar, and gives typed access to them. Both inflate
 * overloads end in bind. bind finds each child by id, hands the toolbar view to
 * IncludeToolbarBinding.bind, and builds the instance only once all three are found, so no public
 * field is null.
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
import com.zalnolor.yianpei.view.HistoryLocusTabLayout;
import com.zalnolor.yianpei.view.NoScrollViewPager;

public final class ActivityHistoryLocusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HistoryLocusTabLayout activityHistoryLocusTab;

  @NonNull
  public final NoScrollViewPager activityHistoryLocusViewpager;

  /**
   * Holds a nested binding for the included toolbar layout rather than the toolbar view itself.
   */
  @NonNull
  public final IncludeToolbarBinding toolbar;

  private ActivityHistoryLocusBinding(@NonNull LinearLayout rootView,
      @NonNull HistoryLocusTabLayout activityHistoryLocusTab,
      @NonNull NoScrollViewPager activityHistoryLocusViewpager,
      @NonNull IncludeToolbarBinding toolbar) {
    this.rootView = rootView;
    this.activityHistoryLocusTab = activityHistoryLocusTab;
    this.activityHistoryLocusViewpager = activityHistoryLocusViewpager;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHistoryLocusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHistoryLocusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False defers attaching to addView below, where a null parent with attachToParent true fails.
    View root = inflater.inflate(R.layout.activity_history_locus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHistoryLocusBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // id is set before each lookup, so a break leaves it at the missing view. The tab is checked
    // first, then the pager, then the toolbar, so if the pager and toolbar are both missing the
    // message names activityHistoryLocusViewpager.
    missingId: {
      id = R.id.activityHistoryLocusTab;
      HistoryLocusTabLayout activityHistoryLocusTab = ViewBindings.findChildViewById(rootView, id);
      if (activityHistoryLocusTab == null) {
        break missingId;
      }

      id = R.id.activityHistoryLocusViewpager;
      NoScrollViewPager activityHistoryLocusViewpager = ViewBindings.findChildViewById(rootView, id);
      if (activityHistoryLocusViewpager == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      IncludeToolbarBinding binding_toolbar = IncludeToolbarBinding.bind(toolbar);

      return new ActivityHistoryLocusBinding((LinearLayout) rootView, activityHistoryLocusTab,
          activityHistoryLocusViewpager, binding_toolbar);
    }
    // getResourceName gives the full name in the form package:id/entry, so the exception shows
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
