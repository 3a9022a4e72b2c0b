/*
 * Gives typed access to the activity_my_study layout, a LinearLayout root containing a
 * RecyclerView and an included toolbar. inflate creates the view tree and hands its root to bind.
 * bind finds both children, wraps the toolbar in its own binding and returns a binding whose
 * fields are all set, or throws.
 */
package com.zalnolor.yianpei.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnolor.yianpei.R;

public final class ActivityMyStudyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView activityMyStudyPrlContent;

  @NonNull
  public final IncludeToolbarBinding activityMyStudyToolbar;

  private ActivityMyStudyBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView activityMyStudyPrlContent,
      @NonNull IncludeToolbarBinding activityMyStudyToolbar) {
    this.rootView = rootView;
    this.activityMyStudyPrlContent = activityMyStudyPrlContent;
    this.activityMyStudyToolbar = activityMyStudyToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyStudyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyStudyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_my_study, parent, false);
    // When attachToParent is true, the caller must pass a non-null parent, because addView is
    // called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyStudyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in a fixed order, list before toolbar, so if both are absent the exception
      // reports only the list's id.
      id = R.id.activity_my_study_prl_content;
      RecyclerView activityMyStudyPrlContent = ViewBindings.findChildViewById(rootView, id);
      if (activityMyStudyPrlContent == null) {
        break missingId;
      }

      id = R.id.activity_my_study_toolbar;
      View activityMyStudyToolbar = ViewBindings.findChildViewById(rootView, id);
      if (activityMyStudyToolbar == null) {
        break missingId;
      }
      IncludeToolbarBinding binding_activityMyStudyToolbar = IncludeToolbarBinding.bind(activityMyStudyToolbar);

      // The cast requires the layout root to be a LinearLayout; a tree with a different root type
      // fails here with ClassCastException.
      return new ActivityMyStudyBinding((LinearLayout) rootView, activityMyStudyPrlContent,
          binding_activityMyStudyToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
