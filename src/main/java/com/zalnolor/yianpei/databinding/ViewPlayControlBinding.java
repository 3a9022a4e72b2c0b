/*
 * Binds view_play_control, a LinearLayout root with two ImageViews, a SeekBar and two TextViews,
 * into public typed fields. The inflate overloads build the tree and pass its root to bind. bind
 * checks the five ids in a fixed order (play, refresh, pb, detail, setting), stopping at the first
 * one not found and throwing with its resource name. Only when all five resolve does it call the
 * private constructor, so every field of a returned binding is non-null.
 */
package com.zalnolor.yianpei.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnolor.yianpei.R;

public final class ViewPlayControlBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView viewPlayControlImgbPlay;

  @NonNull
  public final ImageView viewPlayControlImgbRefresh;

  @NonNull
  public final SeekBar viewPlayControlPb;

  @NonNull
  public final TextView viewPlayControlTxtDetail;

  @NonNull
  public final TextView viewPlayControlTxtSetting;

  /**
   * Private; the argument order matches the lookup order in bind.
   */
  private ViewPlayControlBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView viewPlayControlImgbPlay, @NonNull ImageView viewPlayControlImgbRefresh,
      @NonNull SeekBar viewPlayControlPb, @NonNull TextView viewPlayControlTxtDetail,
      @NonNull TextView viewPlayControlTxtSetting) {
    this.rootView = rootView;
    this.viewPlayControlImgbPlay = viewPlayControlImgbPlay;
    this.viewPlayControlImgbRefresh = viewPlayControlImgbRefresh;
    this.viewPlayControlPb = viewPlayControlPb;
    this.viewPlayControlTxtDetail = viewPlayControlTxtDetail;
    this.viewPlayControlTxtSetting = viewPlayControlTxtSetting;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPlayControlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPlayControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so the returned view is the layout root that bind expects; attaching to
    // a non-null parent follows.
    View root = inflater.inflate(R.layout.view_play_control, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPlayControlBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.view_play_control_imgb_play;
      ImageView viewPlayControlImgbPlay = ViewBindings.findChildViewById(rootView, id);
      if (viewPlayControlImgbPlay == null) {
        break missingId;
      }

      id = R.id.view_play_control_imgb_refresh;
      ImageView viewPlayControlImgbRefresh = ViewBindings.findChildViewById(rootView, id);
      if (viewPlayControlImgbRefresh == null) {
        break missingId;
      }

      // Example: play and refresh are found but pb is absent. id is set to view_play_control_pb
      // before the lookup, the break skips detail and setting, and the message names pb.
      id = R.id.view_play_control_pb;
      // The SeekBar type is checked by the cast at assignment, so another view class under this id
      // throws ClassCastException rather than returning null.
      SeekBar viewPlayControlPb = ViewBindings.findChildViewById(rootView, id);
      if (viewPlayControlPb == null) {
        break missingId;
      }

      id = R.id.view_play_control_txt_detail;
      TextView viewPlayControlTxtDetail = ViewBindings.findChildViewById(rootView, id);
      if (viewPlayControlTxtDetail == null) {
        break missingId;
      }

      id = R.id.view_play_control_txt_setting;
      TextView viewPlayControlTxtSetting = ViewBindings.findChildViewById(rootView, id);
      if (viewPlayControlTxtSetting == null) {
        break missingId;
      }

      return new ViewPlayControlBinding((LinearLayout) rootView, viewPlayControlImgbPlay,
          viewPlayControlImgbRefresh, viewPlayControlPb, viewPlayControlTxtDetail,
          viewPlayControlTxtSetting);
    }
    // Resolves the int id back to its resource name so the error is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
