/*
 * Binds the fragment_info_enterprise layout, whose LinearLayout root holds a RecyclerView and a
 * SmartRefreshLayout, to typed fields. inflate inflates the layout, adds it to a parent when
 * asked, and passes the root to bind. bind looks up both children by id and throws a
 * NullPointerException that names the first one missing.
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

public final class FragmentInfoEnterpriseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView fragmentEnterprisePrlContent;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private FragmentInfoEnterpriseBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView fragmentEnterprisePrlContent,
      @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.fragmentEnterprisePrlContent = fragmentEnterprisePrlContent;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInfoEnterpriseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInfoEnterpriseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_info_enterprise, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInfoEnterpriseBinding bind(@NonNull View rootView) {
    // On the first missing child, leaves the block with its id set for the error message.
    int id;
    missingId: {
      // The RecyclerView is checked first, so when both views are missing the message names its
      // id.
      id = R.id.fragment_enterprise_prl_content;
      RecyclerView fragmentEnterprisePrlContent = ViewBindings.findChildViewById(rootView, id);
      if (fragmentEnterprisePrlContent == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The root cast throws ClassCastException unless the layout's root is a LinearLayout.
      return new FragmentInfoEnterpriseBinding((LinearLayout) rootView,
          fragmentEnterprisePrlContent, refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
