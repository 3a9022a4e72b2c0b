/*
 * Holds typed references to the views of the activity_identity_ver_next layout. Its RelativeLayout
 * root contains a SurfaceView, plain View fields for a cover and three masking regions, two custom
 * progress views, a StepsView, two TextViews, an inner RelativeLayout and an included toolbar.
 * Either inflate overload inflates the layout and hands the root to bind. bind resolves the twelve
 * ids in a fixed order and builds the binding only if all are present; otherwise it throws a
 * NullPointerException naming the first absent id.
 */
package com.zalnolor.yianpei.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnolor.yianpei.R;
import com.zalnolor.yianpei.view.CircleProgressView;
import com.zalnolor.yianpei.view.CustomCircleProgressView;
import com.zalnolor.yianpei.view.StepsView;

/**
 * The fields are public and final, so code holding the binding reads the views directly instead of
 * calling findViewById.
 */
public final class ActivityIdentityVerNextBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final StepsView activityIdentityVerNextSteps;

  @NonNull
  public final IncludeToolbarBinding activityIdentityVerNextToolbar;

  /**
   * cameraCover and the three masking fields are typed as plain View, so only View methods are
   * available on them without a cast.
   */
  @NonNull
  public final View cameraCover;

  @NonNull
  public final CustomCircleProgressView customcircleprogressview;

  @NonNull
  public final View maskingLeft;

  @NonNull
  public final View maskingRight;

  @NonNull
  public final View maskingTop;

  /**
   * Declared as a SurfaceView, so drawing into it goes through its SurfaceHolder rather than
   * ordinary view drawing.
   */
  @NonNull
  public final SurfaceView previewView;

  @NonNull
  public final TextView promptmessage;

  @NonNull
  public final CircleProgressView surfaceviewprogress;

  @NonNull
  public final TextView takeBtn;

  @NonNull
  public final RelativeLayout topLayout;

  /**
   * Assigns all thirteen references in the order bind passes them. Reordering the parameters here
   * requires the same change at the call in bind.
   */
  private ActivityIdentityVerNextBinding(@NonNull RelativeLayout rootView,
      @NonNull StepsView activityIdentityVerNextSteps,
      @NonNull IncludeToolbarBinding activityIdentityVerNextToolbar, @NonNull View cameraCover,
      @NonNull CustomCircleProgressView customcircleprogressview, @NonNull View maskingLeft,
      @NonNull View maskingRight, @NonNull View maskingTop, @NonNull SurfaceView previewView,
      @NonNull TextView promptmessage, @NonNull CircleProgressView surfaceviewprogress,
      @NonNull TextView takeBtn, @NonNull RelativeLayout topLayout) {
    this.rootView = rootView;
    this.activityIdentityVerNextSteps = activityIdentityVerNextSteps;
    this.activityIdentityVerNextToolbar = activityIdentityVerNextToolbar;
    this.cameraCover = cameraCover;
    this.customcircleprogressview = customcircleprogressview;
    this.maskingLeft = maskingLeft;
    this.maskingRight = maskingRight;
    this.maskingTop = maskingTop;
    this.previewView = previewView;
    this.promptmessage = promptmessage;
    this.surfaceviewprogress = surfaceviewprogress;
    this.takeBtn = takeBtn;
    this.topLayout = topLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIdentityVerNextBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false is valid here because addView is never reached when attachToParent
    // is false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIdentityVerNextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_identity_ver_next, parent, false);
    // Inflating with false and attaching afterwards means bind always receives the layout's own
    // root, not the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIdentityVerNextBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The labeled block lets every failed lookup jump to one shared error path below instead of
    // repeating the message-building code twelve times.
    missingId: {
      id = R.id.activity_identity_ver_next_steps;
      StepsView activityIdentityVerNextSteps = ViewBindings.findChildViewById(rootView, id);
      if (activityIdentityVerNextSteps == null) {
        break missingId;
      }

      id = R.id.activity_identity_ver_next_toolbar;
      View activityIdentityVerNextToolbar = ViewBindings.findChildViewById(rootView, id);
      if (activityIdentityVerNextToolbar == null) {
        break missingId;
      }
      // The toolbar binding is created midway through the lookups. If a later lookup fails, it is
      // dropped along with everything else.
      IncludeToolbarBinding binding_activityIdentityVerNextToolbar = IncludeToolbarBinding.bind(activityIdentityVerNextToolbar);

      id = R.id.camera_cover;
      View cameraCover = ViewBindings.findChildViewById(rootView, id);
      if (cameraCover == null) {
        break missingId;
      }

      id = R.id.customcircleprogressview;
      CustomCircleProgressView customcircleprogressview = ViewBindings.findChildViewById(rootView, id);
      if (customcircleprogressview == null) {
        break missingId;
      }

      id = R.id.masking_left;
      View maskingLeft = ViewBindings.findChildViewById(rootView, id);
      if (maskingLeft == null) {
        break missingId;
      }

      id = R.id.masking_right;
      View maskingRight = ViewBindings.findChildViewById(rootView, id);
      if (maskingRight == null) {
        break missingId;
      }

      id = R.id.masking_top;
      View maskingTop = ViewBindings.findChildViewById(rootView, id);
      if (maskingTop == null) {
        break missingId;
      }

      id = R.id.preview_view;
      SurfaceView previewView = ViewBindings.findChildViewById(rootView, id);
      if (previewView == null) {
        break missingId;
      }

      id = R.id.promptmessage;
      TextView promptmessage = ViewBindings.findChildViewById(rootView, id);
      if (promptmessage == null) {
        break missingId;
      }

      id = R.id.surfaceviewprogress;
      CircleProgressView surfaceviewprogress = ViewBindings.findChildViewById(rootView, id);
      if (surfaceviewprogress == null) {
        break missingId;
      }

      id = R.id.take_btn;
      TextView takeBtn = ViewBindings.findChildViewById(rootView, id);
      if (takeBtn == null) {
        break missingId;
      }

      id = R.id.top_layout;
      RelativeLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      // The cast assumes the outermost element of the layout is a RelativeLayout, matching the
      // type that getRoot declares.
      return new ActivityIdentityVerNextBinding((RelativeLayout) rootView,
          activityIdentityVerNextSteps, binding_activityIdentityVerNextToolbar, cameraCover,
          customcircleprogressview, maskingLeft, maskingRight, maskingTop, previewView,
          promptmessage, surfaceviewprogress, takeBtn, topLayout);
    }
    // id still holds the value from the failed lookup because no assignment runs between the break
    // and this line.
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins a fixed prefix and the resource name, e.g. "Missing required view with ID:
    // com.zalnolor.yianpei:id/take_btn".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
