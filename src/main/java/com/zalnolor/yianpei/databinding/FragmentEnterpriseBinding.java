/*
 * Binds the fragment_enterprise layout into typed references to a LinearLayout root, a background
 * view, a RecyclerView, a SmartRefreshLayout and a toolbar view. Both inflate overloads route to
 * bind. bind finds each child by id in a fixed order and throws a NullPointerException naming the
 * first one that is absent. It calls the private constructor only after every lookup succeeds.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentEnterpriseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View backgroundView;

  /**
   * The same object that getRoot returns, so a change made through either reference affects the
   * one root view. A root that is not a LinearLayout fails that cast in bind before the recycler
   * and the later ids are checked.
   */
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final RecyclerView fragmentEnterprisePrlContent;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final View toolbar;

  private FragmentEnterpriseBinding(@NonNull LinearLayout rootView, @NonNull View backgroundView,
      @NonNull LinearLayout contentLayout, @NonNull RecyclerView fragmentEnterprisePrlContent,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull View toolbar) {
    this.rootView = rootView;
    this.backgroundView = backgroundView;
    this.contentLayout = contentLayout;
    this.fragmentEnterprisePrlContent = fragmentEnterprisePrlContent;
    this.refreshLayout = refreshLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEnterpriseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEnterpriseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_enterprise, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEnterpriseBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.backgroundView;
      View backgroundView = ViewBindings.findChildViewById(rootView, id);
      if (backgroundView == null) {
        break missingId;
      }

      // The root view itself serves as the content layout.
      LinearLayout contentLayout = (LinearLayout) rootView;

      id = R.id.fragmentEnterprisePrlContent;
      RecyclerView fragmentEnterprisePrlContent = ViewBindings.findChildViewById(rootView, id);
      if (fragmentEnterprisePrlContent == null) {
        break missingId;
      }

      // Looked up separately from the RecyclerView, so bind only requires both ids to exist under
      // the root and does not check how they are nested.
      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root reaches the constructor twice, once as rootView and once as contentLayout, so two
      // parameters receive the same object.
      return new FragmentEnterpriseBinding((LinearLayout) rootView, backgroundView, contentLayout,
          fragmentEnterprisePrlContent, refreshLayout, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
