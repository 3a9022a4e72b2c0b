/*
 * Binds fragment_no_ad_config, whose RelativeLayout root holds the one image view that bind looks
 * up. The root also serves as the noADConfigLayout field. As a result, a missing image view is the
 * only missing-view failure bind can report.
 */
package com.zalnolor.yianpei.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnolor.yianpei.R;

public final class FragmentNoAdConfigBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView noADConfigImageView;

  /**
   * Refers to the same object as rootView; both are set from the one view passed to bind.
   */
  @NonNull
  public final RelativeLayout noADConfigLayout;

  private FragmentNoAdConfigBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView noADConfigImageView, @NonNull RelativeLayout noADConfigLayout) {
    this.rootView = rootView;
    this.noADConfigImageView = noADConfigImageView;
    this.noADConfigLayout = noADConfigLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNoAdConfigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNoAdConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attached by the inflater itself; attaching is done below, and only when requested.
    View root = inflater.inflate(R.layout.fragment_no_ad_config, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNoAdConfigBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    missingId: {
      id = R.id.noADConfigImageView;
      ImageView noADConfigImageView = ViewBindings.findChildViewById(rootView, id);
      if (noADConfigImageView == null) {
        break missingId;
      }

      // The root is used directly rather than searched for, so this field needs no missing-id
      // check.
      RelativeLayout noADConfigLayout = (RelativeLayout) rootView;

      return new FragmentNoAdConfigBinding((RelativeLayout) rootView, noADConfigImageView,
          noADConfigLayout);
    }
    // Only noADConfigImageView can be named here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
