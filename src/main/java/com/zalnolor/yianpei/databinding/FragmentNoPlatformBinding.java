/*
 * Binds the fragment_no_platform layout: a LinearLayout root with three TextView fields and three
 * nested LinearLayout fields. bind resolves the six ids in a fixed order and builds the binding
 * only when every one is found. Otherwise it throws a NullPointerException carrying the resource
 * name of the first id that failed.
 */
package com.zalnolor.yianpei.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnolor.yianpei.R;

public final class FragmentNoPlatformBinding implements ViewBinding {
  /**
   * Exposed through getRoot; bind casts the given view to LinearLayout, so a root of another class
   * fails there.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView findStudyPlatformTxt;

  @NonNull
  public final TextView goBindCompanyBtn;

  @NonNull
  public final TextView goIdentifyBtn;

  @NonNull
  public final LinearLayout noPlatform;

  @NonNull
  public final LinearLayout platformEmptyLin;

  @NonNull
  public final LinearLayout shimingEmptyLin;

  /**
   * Called only from bind after all six lookups succeeded, so no field is ever null.
   */
  private FragmentNoPlatformBinding(@NonNull LinearLayout rootView,
      @NonNull TextView findStudyPlatformTxt, @NonNull TextView goBindCompanyBtn,
      @NonNull TextView goIdentifyBtn, @NonNull LinearLayout noPlatform,
      @NonNull LinearLayout platformEmptyLin, @NonNull LinearLayout shimingEmptyLin) {
    this.rootView = rootView;
    this.findStudyPlatformTxt = findStudyPlatformTxt;
    this.goBindCompanyBtn = goBindCompanyBtn;
    this.goIdentifyBtn = goIdentifyBtn;
    this.noPlatform = noPlatform;
    this.platformEmptyLin = platformEmptyLin;
    this.shimingEmptyLin = shimingEmptyLin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNoPlatformBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNoPlatformBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the returned view is the layout root; the parent, if given,
    // only shapes its layout parameters.
    View root = inflater.inflate(R.layout.fragment_no_platform, parent, false);
    // Needs a non-null parent, since this runs only when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNoPlatformBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // Lookups run from findStudyPlatformTxt to shimingEmptyLin. If several views are missing, only
    // the earliest in that order is reported: with both goIdentifyBtn and noPlatform absent, the
    // message names goIdentifyBtn.
    missingId: {
      id = R.id.findStudyPlatformTxt;
      // The result is cast to the declared type, so a view of the wrong class under this id throws
      // a ClassCastException instead of breaking out as missing.
      TextView findStudyPlatformTxt = ViewBindings.findChildViewById(rootView, id);
      if (findStudyPlatformTxt == null) {
        break missingId;
      }

      id = R.id.goBindCompanyBtn;
      TextView goBindCompanyBtn = ViewBindings.findChildViewById(rootView, id);
      if (goBindCompanyBtn == null) {
        break missingId;
      }

      id = R.id.goIdentifyBtn;
      TextView goIdentifyBtn = ViewBindings.findChildViewById(rootView, id);
      if (goIdentifyBtn == null) {
        break missingId;
      }

      id = R.id.noPlatform;
      LinearLayout noPlatform = ViewBindings.findChildViewById(rootView, id);
      if (noPlatform == null) {
        break missingId;
      }

      id = R.id.platformEmptyLin;
      LinearLayout platformEmptyLin = ViewBindings.findChildViewById(rootView, id);
      if (platformEmptyLin == null) {
        break missingId;
      }

      id = R.id.shimingEmptyLin;
      LinearLayout shimingEmptyLin = ViewBindings.findChildViewById(rootView, id);
      if (shimingEmptyLin == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null.
      return new FragmentNoPlatformBinding((LinearLayout) rootView, findStudyPlatformTxt,
          goBindCompanyBtn, goIdentifyBtn, noPlatform, platformEmptyLin, shimingEmptyLin);
    }
    // Converts the id that failed into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
