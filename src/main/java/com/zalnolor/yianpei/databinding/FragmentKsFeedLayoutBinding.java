/*
 * Binds the fragment_ks_feed_layout layout, whose root is a single FrameLayout and which has no
 * child lookups. The root is returned by getRoot and is also exposed as
 * contentAllianceAdContainer, so code that fills that container adds views directly to the root.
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

public final class FragmentKsFeedLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout contentAllianceAdContainer;

  private FragmentKsFeedLayoutBinding(@NonNull FrameLayout rootView,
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
  public static FragmentKsFeedLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentKsFeedLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_ks_feed_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentKsFeedLayoutBinding bind(@NonNull View rootView) {
    // With no child lookups, nothing else would catch a null root, so this check fails fast and
    // names the argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Same object as the root; the cast throws ClassCastException if the root is not a
    // FrameLayout.
    FrameLayout contentAllianceAdContainer = (FrameLayout) rootView;

    return new FragmentKsFeedLayoutBinding((FrameLayout) rootView, contentAllianceAdContainer);
  }
}
