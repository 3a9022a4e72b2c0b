/*
 * Binds the activity_monitor_video layout: an included toolbar wrapped in IncludeToolbarBinding
 * and a RecyclerView. bind looks them up in that order and throws a NullPointerException naming
 * the first id it cannot find, so a returned instance has both fields set.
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

public final class ActivityMonitorVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Capitalized to match the layout id R.id.Toolbar, which differs from the lowercase toolbar id
   * used by the other layouts here.
   */
  @NonNull
  public final IncludeToolbarBinding Toolbar;

  @NonNull
  public final RecyclerView recyclerView;

  private ActivityMonitorVideoBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeToolbarBinding Toolbar, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.Toolbar = Toolbar;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMonitorVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMonitorVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_monitor_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMonitorVideoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.Toolbar;
      View Toolbar = ViewBindings.findChildViewById(rootView, id);
      if (Toolbar == null) {
        break missingId;
      }
      // The toolbar is bound before recycler_view is even searched, so IncludeToolbarBinding.bind
      // runs even when the recycler view turns out to be missing and bind then throws.
      IncludeToolbarBinding binding_Toolbar = IncludeToolbarBinding.bind(Toolbar);

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new ActivityMonitorVideoBinding((LinearLayout) rootView, binding_Toolbar, recyclerView);
    }
    // id at this point is either R.id.Toolbar or R.id.recycler_view, whichever lookup returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
