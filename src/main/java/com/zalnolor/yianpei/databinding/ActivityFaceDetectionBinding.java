/*
 * Binds the activity_face_detection layout, whose root is a ConstraintLayout rather than a
 * LinearLayout, so getRoot and the cast in bind use that type. It holds eight views, among them a
 * SurfaceView and two custom progress views from the app's view package. inflate builds the layout
 * and passes the root to bind, which resolves each id in order and throws a NullPointerException
 * naming the first one not found. None of these views comes from an included layout, so no nested
 * binding is built.
 */
package com.zalnolor.yianpei.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnolor.yianpei.R;
import com.zalnolor.yianpei.view.CircleProgressView;
import com.zalnolor.yianpei.view.CustomCircleProgressView;

public final class ActivityFaceDetectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView cameraCover;

  /**
   * The two progress views have different custom classes, CustomCircleProgressView here and
   * CircleProgressView for surfaceviewprogress; each field type must match the class declared in
   * the layout, or the typed assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CustomCircleProgressView customcircleprogressview;

  @NonNull
  public final TextView promptmessage;

  /**
   * Only located here; bind registers no surface callbacks, so any drawing or camera preview on it
   * is set up by the caller.
   */
  @NonNull
  public final SurfaceView surfaceView;

  @NonNull
  public final CircleProgressView surfaceviewprogress;

  @NonNull
  public final TextView takeBtn;

  @NonNull
  public final ImageView testImage;

  /**
   * A plain TextView found under the toolBar id, not an included layout, so unlike the toolbar
   * fields of the other bindings it has no nested binding.
   */
  @NonNull
  public final TextView toolBar;

  private ActivityFaceDetectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView cameraCover,
      @NonNull CustomCircleProgressView customcircleprogressview,
      @NonNull TextView promptmessage, @NonNull SurfaceView surfaceView,
      @NonNull CircleProgressView surfaceviewprogress, @NonNull TextView takeBtn,
      @NonNull ImageView testImage, @NonNull TextView toolBar) {
    this.rootView = rootView;
    this.cameraCover = cameraCover;
    this.customcircleprogressview = customcircleprogressview;
    this.promptmessage = promptmessage;
    this.surfaceView = surfaceView;
    this.surfaceviewprogress = surfaceviewprogress;
    this.takeBtn = takeBtn;
    this.testImage = testImage;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFaceDetectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFaceDetectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated result is the layout root that bind needs; attaching
    // through addView requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_face_detection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFaceDetectionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.camera_cover;
      ImageView cameraCover = ViewBindings.findChildViewById(rootView, id);
      if (cameraCover == null) {
        break missingId;
      }

      id = R.id.customcircleprogressview;
      CustomCircleProgressView customcircleprogressview = ViewBindings.findChildViewById(rootView, id);
      if (customcircleprogressview == null) {
        break missingId;
      }

      id = R.id.promptmessage;
      TextView promptmessage = ViewBindings.findChildViewById(rootView, id);
      if (promptmessage == null) {
        break missingId;
      }

      id = R.id.surfaceView;
      SurfaceView surfaceView = ViewBindings.findChildViewById(rootView, id);
      if (surfaceView == null) {
        break missingId;
      }

      id = R.id.surfaceviewprogress;
      CircleProgressView surfaceviewprogress = ViewBindings.findChildViewById(rootView, id);
      if (surfaceviewprogress == null) {
        break missingId;
      }

      id = R.id.takeBtn;
      TextView takeBtn = ViewBindings.findChildViewById(rootView, id);
      if (takeBtn == null) {
        break missingId;
      }

      id = R.id.testImage;
      ImageView testImage = ViewBindings.findChildViewById(rootView, id);
      if (testImage == null) {
        break missingId;
      }

      id = R.id.toolBar;
      TextView toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      // The ConstraintLayout cast happens only after all eight lookups have returned a view.
      return new ActivityFaceDetectionBinding((ConstraintLayout) rootView, cameraCover,
          customcircleprogressview, promptmessage, surfaceView, surfaceviewprogress, takeBtn,
          testImage, toolBar);
    }
    // id is whichever id was assigned last before the break; for example, a missing surfaceView
    // leaves id at R.id.surfaceView, and the message carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
