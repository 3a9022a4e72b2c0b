/*
 * Holds typed references to the activity_ocr_card layout: a FrameLayout root over a SurfaceView
 * preview, a MaskView, a hint ImageView and a take-photo ImageView. inflate builds the tree and
 * passes its root to bind. bind resolves the four children in declaration order and either returns
 * a binding with all of them set or throws, naming the first one not found. Unlike the toolbar
 * layouts, no child here is wrapped in a nested binding.
 */
package com.zalnolor.yianpei.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnolor.yianpei.R;
import com.zalnolor.yianpei.view.MaskView;

public final class ActivityOcrCardBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView hintView;

  @NonNull
  public final MaskView maskView;

  @NonNull
  public final SurfaceView previewView;

  @NonNull
  public final ImageView takePhotoButton;

  private ActivityOcrCardBinding(@NonNull FrameLayout rootView, @NonNull ImageView hintView,
      @NonNull MaskView maskView, @NonNull SurfaceView previewView,
      @NonNull ImageView takePhotoButton) {
    this.rootView = rootView;
    this.hintView = hintView;
    this.maskView = maskView;
    this.previewView = previewView;
    this.takePhotoButton = takePhotoButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOcrCardBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no layout params from a container and stays detached until
    // the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOcrCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_ocr_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOcrCardBinding bind(@NonNull View rootView) {
    int id;
    // If the layout lacks mask_view, the hint lookup succeeds and the mask lookup breaks out with
    // id still set to mask_view, so the thrown message names that entry.
    missingId: {
      id = R.id.hint_view;
      ImageView hintView = ViewBindings.findChildViewById(rootView, id);
      if (hintView == null) {
        break missingId;
      }

      id = R.id.mask_view;
      MaskView maskView = ViewBindings.findChildViewById(rootView, id);
      if (maskView == null) {
        break missingId;
      }

      id = R.id.preview_view;
      SurfaceView previewView = ViewBindings.findChildViewById(rootView, id);
      if (previewView == null) {
        break missingId;
      }

      id = R.id.take_photo_button;
      ImageView takePhotoButton = ViewBindings.findChildViewById(rootView, id);
      if (takePhotoButton == null) {
        break missingId;
      }

      return new ActivityOcrCardBinding((FrameLayout) rootView, hintView, maskView, previewView,
          takePhotoButton);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
