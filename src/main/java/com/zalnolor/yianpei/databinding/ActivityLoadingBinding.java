/*
 * Binds the activity_loading layout, a FrameLayout root holding a nested FrameLayout container, an
 * ImageView and a TextView. inflate creates the views and passes the root to bind. bind finds
 * fl_container, normal_image and tv_skip in that order and throws a NullPointerException naming
 * the first one that is missing.
 */
package com.zalnolor.yianpei.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnolor.yianpei.R;

public final class ActivityLoadingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * A second FrameLayout inside the root, distinct from the one returned by getRoot.
   */
  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final ImageView normalImage;

  @NonNull
  public final TextView tvSkip;

  private ActivityLoadingBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flContainer, @NonNull ImageView normalImage, @NonNull TextView tvSkip) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.normalImage = normalImage;
    this.tvSkip = tvSkip;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the returned view as the layout's own root, which bind needs for
    // its lookups and cast.
    View root = inflater.inflate(R.layout.activity_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoadingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // All three lookups share one failure path: a null result breaks out with id still set, and
    // the code after the block reports it.
    missingId: {
      id = R.id.fl_container;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.normal_image;
      ImageView normalImage = ViewBindings.findChildViewById(rootView, id);
      if (normalImage == null) {
        break missingId;
      }

      id = R.id.tv_skip;
      TextView tvSkip = ViewBindings.findChildViewById(rootView, id);
      if (tvSkip == null) {
        break missingId;
      }

      // Constructed only when all three views exist. The cast fails with ClassCastException if the
      // root is not a FrameLayout.
      return new ActivityLoadingBinding((FrameLayout) rootView, flContainer, normalImage, tvSkip);
    }
    // The resource name makes the message readable, e.g. com.zalnolor.yianpei:id/tv_skip when that
    // view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
