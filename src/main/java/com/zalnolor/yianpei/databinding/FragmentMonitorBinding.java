/*
 * Binds the fragment_monitor layout. inflate builds the tree and passes it to bind, which looks up
 * the list, the status bar view and the included toolbar in that order. The binding is built only
 * when all three exist; otherwise bind throws an exception carrying the resource name of the
 * missing id.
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

public final class FragmentMonitorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView monitorRecyclerView;

  @NonNull
  public final View statusBar;

  @NonNull
  public final IncludeToolbarBinding toolbar;

  private FragmentMonitorBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView monitorRecyclerView, @NonNull View statusBar,
      @NonNull IncludeToolbarBinding toolbar) {
    this.rootView = rootView;
    this.monitorRecyclerView = monitorRecyclerView;
    this.statusBar = statusBar;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMonitorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMonitorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the returned view is the layout root; it is added to parent
    // afterwards, and only when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_monitor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMonitorBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // When more than one view is absent, only the first in lookup order is reported:
    // monitorRecyclerView, then statusBar, then toolbar.
    missingId: {
      id = R.id.monitorRecyclerView;
      RecyclerView monitorRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (monitorRecyclerView == null) {
        break missingId;
      }

      id = R.id.statusBar;
      View statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar view is wrapped in IncludeToolbarBinding, so its inner views are reached
      // through the nested binding.
      IncludeToolbarBinding binding_toolbar = IncludeToolbarBinding.bind(toolbar);

      // The cast requires the root to be a LinearLayout.
      return new FragmentMonitorBinding((LinearLayout) rootView, monitorRecyclerView, statusBar,
          binding_toolbar);
    }
    // Converts the failing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
