/*
 * Wraps the capture screen's inflated layout, exposing its LinearLayout root plus an ImageView, a
 * SurfaceView and a ViewfinderView. Either inflate overload inflates the layout and passes its
 * root to bind, and bind also works on a root inflated elsewhere. bind looks up iamgeView,
 * scannerView and viewfinderContent in that order. It returns the holder only when all three
 * exist, and otherwise throws with the first missing id's name.
 */
package com.zalnolor.yianpei.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnolor.yianpei.R;
import com.zalnolor.yianpei.component.zxing.view.ViewfinderView;

public final class ActivityCaptureBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iamgeView;

  /**
   * The holder only stores this SurfaceView reference; nothing here touches its surface or
   * callbacks.
   */
  @NonNull
  public final SurfaceView scannerView;

  @NonNull
  public final ViewfinderView viewfinderContent;

  private ActivityCaptureBinding(@NonNull LinearLayout rootView, @NonNull ImageView iamgeView,
      @NonNull SurfaceView scannerView, @NonNull ViewfinderView viewfinderContent) {
    this.rootView = rootView;
    this.iamgeView = iamgeView;
    this.scannerView = scannerView;
    this.viewfinderContent = viewfinderContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCaptureBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with a null parent, so no container layout parameters are applied to the
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCaptureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns this layout's root for bind; attaching is a
    // separate step below.
    View root = inflater.inflate(R.layout.activity_capture, parent, false);
    // attachToParent set to true with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCaptureBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Each step sets id before searching; a null result leaves the block, so a layout lacking
    // scannerView and viewfinderContent reports scannerView and never searches for
    // viewfinderContent.
    missingId: {
      id = R.id.iamgeView;
      ImageView iamgeView = ViewBindings.findChildViewById(rootView, id);
      if (iamgeView == null) {
        break missingId;
      }

      id = R.id.scannerView;
      SurfaceView scannerView = ViewBindings.findChildViewById(rootView, id);
      if (scannerView == null) {
        break missingId;
      }

      id = R.id.viewfinderContent;
      // Assigning to ViewfinderView casts the found view, so a view of another class under this id
      // throws ClassCastException rather than taking the missing-id path.
      ViewfinderView viewfinderContent = ViewBindings.findChildViewById(rootView, id);
      if (viewfinderContent == null) {
        break missingId;
      }

      // The LinearLayout cast of the root happens only after all three lookups succeed.
      return new ActivityCaptureBinding((LinearLayout) rootView, iamgeView, scannerView,
          viewfinderContent);
    }
    // getResourceName converts the id kept from the failed lookup into package:type/name text for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
