/*
 * Wraps the toolbar include layout, whose root is itself a CustomToolbar and which has no child
 * lookups; inflate loads it, optionally attaches it, and bind casts and stores the root.
 */
package com.zalnolor.yianpei.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalnolor.yianpei.R;
import com.zalnolor.yianpei.view.CustomToolbar;

public final class IncludeToolbarBinding implements ViewBinding {
  @NonNull
  private final CustomToolbar rootView;

  private IncludeToolbarBinding(@NonNull CustomToolbar rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CustomToolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeToolbarBinding bind(@NonNull View rootView) {
    // The check is explicit because the @NonNull annotation is not enforced at runtime.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast requires the layout's root element to be a CustomToolbar or a subclass of it; any
    // other view throws ClassCastException.
    return new IncludeToolbarBinding((CustomToolbar) rootView);
  }
}
