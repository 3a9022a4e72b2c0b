/*
 * Binds the activity_imagepager layout: a LinearLayout root holding an included toolbar, a
 * LinearLayout named guideGroup and a ViewPager. The inflate overloads inflate that layout and
 * pass its root to bind. bind looks up the three ids in order and throws a NullPointerException
 * naming the first one that is absent.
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
import androidx.viewpager.widget.ViewPager;

import com.zalnolor.yianpei.R;

public final class ActivityImagepagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding for the included toolbar, built in bind from the view found under
   * activity_imagepager_toolbar.
   */
  @NonNull
  public final IncludeToolbarBinding activityImagepagerToolbar;

  @NonNull
  public final LinearLayout guideGroup;

  @NonNull
  public final ViewPager pager;

  private ActivityImagepagerBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeToolbarBinding activityImagepagerToolbar,
      @NonNull LinearLayout guideGroup, @NonNull ViewPager pager) {
    this.rootView = rootView;
    this.activityImagepagerToolbar = activityImagepagerToolbar;
    this.guideGroup = guideGroup;
    this.pager = pager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImagepagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImagepagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached during inflation, so bind receives the layout's own LinearLayout
    // rather than the parent.
    View root = inflater.inflate(R.layout.activity_imagepager, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImagepagerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A missing toolbar, guide_group or pager, checked in that order, breaks out here with id
    // still set to the failed lookup.
    missingId: {
      id = R.id.activity_imagepager_toolbar;
      View activityImagepagerToolbar = ViewBindings.findChildViewById(rootView, id);
      if (activityImagepagerToolbar == null) {
        break missingId;
      }
      IncludeToolbarBinding binding_activityImagepagerToolbar = IncludeToolbarBinding.bind(activityImagepagerToolbar);

      id = R.id.guide_group;
      LinearLayout guideGroup = ViewBindings.findChildViewById(rootView, id);
      if (guideGroup == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout. Any other root type throws
      // ClassCastException even when every child was found.
      return new ActivityImagepagerBinding((LinearLayout) rootView,
          binding_activityImagepagerToolbar, guideGroup, pager);
    }
    // Looks up the readable name of the id that failed, so the exception names the view instead of
    // showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
