/*
 * Binds the fragment_ks_video_layout layout, whose only bound view is its FrameLayout root, and
 * which has no child lookups. getRoot and contentAllianceAdContainer return that same FrameLayout,
 * so anything placed in the container becomes a direct child of the root.
 */
package com.zalnolor.yianpei.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalnolor.yianpei.R;

public final class FragmentKsVideoLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout contentAllianceAdContainer;

  private FragmentKsVideoLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout contentAllianceAdContainer) {
    this.rootView = rootView;
    this.contentAllianceAdContainer = contentAllianceAdContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentKsVideoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentKsVideoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_ks_video_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentKsVideoLayoutBinding bind(@NonNull View rootView) {
    // A null root is rejected here because no child lookup runs that would otherwise report it.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException when the inflated root is not a FrameLayout; the field
    // and rootView then hold one object.
    FrameLayout contentAllianceAdContainer = (FrameLayout) rootView;

    return new FragmentKsVideoLayoutBinding((FrameLayout) rootView, contentAllianceAdContainer);
  }
}
