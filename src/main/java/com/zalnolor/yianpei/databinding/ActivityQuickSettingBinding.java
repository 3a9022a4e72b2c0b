/*
 * Wraps the activity_quick_setting layout in typed references: a FrameLayout root holding two
 * TextViews, a RecyclerView and an included toolbar kept as a nested binding. inflate creates the
 * tree and delegates to bind, the only path to the private constructor. bind finds the four
 * children in order and either returns a fully populated binding or throws, naming the first one
 * absent.
 */
package com.zalnolor.yianpei.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnolor.yianpei.R;

public final class ActivityQuickSettingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView activityQuickSettingTxtReset;

  @NonNull
  public final TextView activityQuickSettingTxtSummit;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final IncludeToolbarBinding toolbar;

  /**
   * Private, so a binding can exist only after bind has confirmed every argument is non-null.
   */
  private ActivityQuickSettingBinding(@NonNull FrameLayout rootView,
      @NonNull TextView activityQuickSettingTxtReset,
      @NonNull TextView activityQuickSettingTxtSummit, @NonNull RecyclerView recyclerView,
      @NonNull IncludeToolbarBinding toolbar) {
    this.rootView = rootView;
    this.activityQuickSettingTxtReset = activityQuickSettingTxtReset;
    this.activityQuickSettingTxtSummit = activityQuickSettingTxtSummit;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQuickSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater creates no container-specific layout params and the root stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuickSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand after inflation so that bind always receives this layout's own
    // FrameLayout root. A true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_quick_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQuickSettingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in the order activityQuickSettingTxtReset, activityQuickSettingTxtSummit,
      // list, toolbar. The first null breaks out with id still holding that view's id, so only one
      // missing view is reported per call.
      id = R.id.activity_quick_setting_txtReset;
      TextView activityQuickSettingTxtReset = ViewBindings.findChildViewById(rootView, id);
      if (activityQuickSettingTxtReset == null) {
        break missingId;
      }

      id = R.id.activity_quick_setting_txtSummit;
      TextView activityQuickSettingTxtSummit = ViewBindings.findChildViewById(rootView, id);
      if (activityQuickSettingTxtSummit == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      IncludeToolbarBinding binding_toolbar = IncludeToolbarBinding.bind(toolbar);

      // The root must be a FrameLayout for this cast to succeed.
      return new ActivityQuickSettingBinding((FrameLayout) rootView, activityQuickSettingTxtReset,
          activityQuickSettingTxtSummit, recyclerView, binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
