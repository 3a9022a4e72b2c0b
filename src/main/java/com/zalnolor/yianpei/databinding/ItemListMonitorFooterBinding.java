/*
 * Wraps a LinearLayout row that has no named children, so the binding holds only its root; inflate
 * calls bind, which checks the root for null and then casts it.
 */
package com.zalnolor.yianpei.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalnolor.yianpei.R;

public final class ItemListMonitorFooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemListMonitorFooterBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListMonitorFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListMonitorFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_list_monitor_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListMonitorFooterBinding bind(@NonNull View rootView) {
    // Guards despite the NonNull annotation, so a null root fails here with a NullPointerException
    // whose message is rootView rather than failing at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the layout's root is anything but a LinearLayout.
    return new ItemListMonitorFooterBinding((LinearLayout) rootView);
  }
}
