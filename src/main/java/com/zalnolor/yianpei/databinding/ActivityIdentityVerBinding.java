/*
 * Wraps the activity_identity_ver layout, a LinearLayout root holding a TabLayout, an included
 * toolbar, a ViewPager2 and a StepsView, and gives typed access to them. Both inflate overloads
 * end in bind. bind finds the four children by id, wraps the toolbar view in its own binding, and
 * constructs the instance only once all are found. The binding only holds references and wires no
 * views together.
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
import androidx.viewpager2.widget.ViewPager2;

import com.zalnolor.yianpei.R;
import com.zalnolor.yianpei.view.StepsView;
import com.google.android.material.tabs.TabLayout;

public final class ActivityIdentityVerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout activityIdentityVerTabLayout;

  @NonNull
  public final IncludeToolbarBinding activityIdentityVerToolbar;

  @NonNull
  public final ViewPager2 activityIdentityVerViewPager;

  @NonNull
  public final StepsView steps;

  /**
   * Private, so a binding is only made by bind after each view is found. The fields are final and
   * keep these references for the binding's lifetime.
   */
  private ActivityIdentityVerBinding(@NonNull LinearLayout rootView,
      @NonNull TabLayout activityIdentityVerTabLayout,
      @NonNull IncludeToolbarBinding activityIdentityVerToolbar,
      @NonNull ViewPager2 activityIdentityVerViewPager, @NonNull StepsView steps) {
    this.rootView = rootView;
    this.activityIdentityVerTabLayout = activityIdentityVerTabLayout;
    this.activityIdentityVerToolbar = activityIdentityVerToolbar;
    this.activityIdentityVerViewPager = activityIdentityVerViewPager;
    this.steps = steps;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIdentityVerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIdentityVerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the view. addView below attaches it when asked, and then parent
    // must be non-null.
    View root = inflater.inflate(R.layout.activity_identity_ver, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIdentityVerBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Each step sets id before searching, so a break reports the first missing view in the order
    // tab layout, toolbar, pager, steps. For example, if only steps is absent, the first three
    // lookups succeed and the message names steps.
    missingId: {
      id = R.id.activityIdentityVerTabLayout;
      TabLayout activityIdentityVerTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (activityIdentityVerTabLayout == null) {
        break missingId;
      }

      id = R.id.activityIdentityVerToolbar;
      View activityIdentityVerToolbar = ViewBindings.findChildViewById(rootView, id);
      if (activityIdentityVerToolbar == null) {
        break missingId;
      }
      IncludeToolbarBinding binding_activityIdentityVerToolbar = IncludeToolbarBinding.bind(activityIdentityVerToolbar);

      id = R.id.activityIdentityVerViewPager;
      ViewPager2 activityIdentityVerViewPager = ViewBindings.findChildViewById(rootView, id);
      if (activityIdentityVerViewPager == null) {
        break missingId;
      }

      id = R.id.steps;
      StepsView steps = ViewBindings.findChildViewById(rootView, id);
      if (steps == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout.
      return new ActivityIdentityVerBinding((LinearLayout) rootView, activityIdentityVerTabLayout,
          binding_activityIdentityVerToolbar, activityIdentityVerViewPager, steps);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
