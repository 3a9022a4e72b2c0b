/*
 * Binds the fragment_my layout, whose root is a ConstraintLayout, to typed fields that include a
 * SmartRefreshLayout and the app's own CircleImageView. inflate creates the tree and bind resolves
 * six ids in a fixed order. The constructor is called only when all six are found; otherwise bind
 * throws naming the first missing id. Every field is final and set once, so a binding always
 * reflects the tree it was built from.
 */
package com.zalnolor.yianpei.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnolor.yianpei.R;
import com.zalnolor.yianpei.widget.CircleImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentMyBinding implements ViewBinding {
  /**
   * Set from the view given to bind and cast to ConstraintLayout there, so a root of another class
   * fails with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final TextView fragmentMyImgSetting;

  @NonNull
  public final RecyclerView fragmentMyPrlContent;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final FrameLayout topLayout;

  @NonNull
  public final CircleImageView userIconImg;

  private FragmentMyBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout flContainer,
      @NonNull TextView fragmentMyImgSetting, @NonNull RecyclerView fragmentMyPrlContent,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull FrameLayout topLayout,
      @NonNull CircleImageView userIconImg) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.fragmentMyImgSetting = fragmentMyImgSetting;
    this.fragmentMyPrlContent = fragmentMyPrlContent;
    this.refreshLayout = refreshLayout;
    this.topLayout = topLayout;
    this.userIconImg = userIconImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout parameters; attaching happens by hand below, so the
    // returned view is always the layout root.
    View root = inflater.inflate(R.layout.fragment_my, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // The lookup order sets which id is reported: if flContainer and userIconImg are both missing,
    // the message names flContainer, because the block breaks at the first failure.
    missingId: {
      id = R.id.flContainer;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.fragmentMyImgSetting;
      TextView fragmentMyImgSetting = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMyImgSetting == null) {
        break missingId;
      }

      id = R.id.fragmentMyPrlContent;
      RecyclerView fragmentMyPrlContent = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMyPrlContent == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      // The declared type is enforced by a cast, so a view of another class under refreshLayout
      // throws a ClassCastException rather than counting as missing.
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.topLayout;
      FrameLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.userIconImg;
      CircleImageView userIconImg = ViewBindings.findChildViewById(rootView, id);
      if (userIconImg == null) {
        break missingId;
      }

      // Reached only after all six lookups returned non-null.
      return new FragmentMyBinding((ConstraintLayout) rootView, flContainer, fragmentMyImgSetting,
          fragmentMyPrlContent, refreshLayout, topLayout, userIconImg);
    }
    // Resolves the failing id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
