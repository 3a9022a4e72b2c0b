/*
 * Wraps the activity_history_video layout and gives typed access to its views. The root is a
 * LinearLayout holding a ListView, an included toolbar, and an ImageView, TextView and
 * RelativeLayout whose ids begin with empty. Both inflate overloads end in bind, which finds the
 * five children by id in field order and wraps the toolbar view in its own binding. It builds the
 * instance only after all five are found, so every public field is non-null.
 */
package com.zalnolor.yianpei.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnolor.yianpei.R;

public final class ActivityHistoryVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView activityHistoryVideoContentList;

  /**
   * Nested binding for the included toolbar, built in bind from the view found under
   * activityHistoryVideoToolbar.
   */
  @NonNull
  public final IncludeToolbarBinding activityHistoryVideoToolbar;

  @NonNull
  public final ImageView emptyImageviewIv;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final RelativeLayout emptyViewIv;

  private ActivityHistoryVideoBinding(@NonNull LinearLayout rootView,
      @NonNull ListView activityHistoryVideoContentList,
      @NonNull IncludeToolbarBinding activityHistoryVideoToolbar,
      @NonNull ImageView emptyImageviewIv, @NonNull TextView emptyText,
      @NonNull RelativeLayout emptyViewIv) {
    this.rootView = rootView;
    this.activityHistoryVideoContentList = activityHistoryVideoContentList;
    this.activityHistoryVideoToolbar = activityHistoryVideoToolbar;
    this.emptyImageviewIv = emptyImageviewIv;
    this.emptyText = emptyText;
    this.emptyViewIv = emptyViewIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHistoryVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHistoryVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached, so parent only supplies layout params. addView then
    // attaches it, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_history_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHistoryVideoBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Every lookup first stores its id, so breaking out carries the id of the view not found.
    // Because checks run in the order below, the first missing one is reported; for example, with
    // empty_text and emptyView_iv both absent the message names empty_text.
    missingId: {
      id = R.id.activityHistoryVideoContentList;
      ListView activityHistoryVideoContentList = ViewBindings.findChildViewById(rootView, id);
      if (activityHistoryVideoContentList == null) {
        break missingId;
      }

      id = R.id.activityHistoryVideoToolbar;
      View activityHistoryVideoToolbar = ViewBindings.findChildViewById(rootView, id);
      if (activityHistoryVideoToolbar == null) {
        break missingId;
      }
      // This runs before the empty-view lookups, so the nested toolbar binding is built even if a
      // later view turns out to be missing and bind then throws.
      IncludeToolbarBinding binding_activityHistoryVideoToolbar = IncludeToolbarBinding.bind(activityHistoryVideoToolbar);

      id = R.id.emptyImageview_iv;
      ImageView emptyImageviewIv = ViewBindings.findChildViewById(rootView, id);
      if (emptyImageviewIv == null) {
        break missingId;
      }

      id = R.id.empty_text;
      TextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      id = R.id.emptyView_iv;
      RelativeLayout emptyViewIv = ViewBindings.findChildViewById(rootView, id);
      if (emptyViewIv == null) {
        break missingId;
      }

      return new ActivityHistoryVideoBinding((LinearLayout) rootView,
          activityHistoryVideoContentList, binding_activityHistoryVideoToolbar, emptyImageviewIv,
          emptyText, emptyViewIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
