/*
 * Binds view_indicator_tab, a LinearLayout root with a View line, an ImageView and a TextView. The
 * inflate overloads build the tree and hand its root to bind. bind looks up the three ids in the
 * order line, image, tab and returns a binding only when all are present. On the first absent id
 * it throws a NullPointerException carrying that id's resource name.
 */
package com.zalnolor.yianpei.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnolor.yianpei.R;

public final class ViewIndicatorTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View, so any view class carrying the line id is accepted.
   */
  @NonNull
  public final View line;

  @NonNull
  public final ImageView viewIndicatorImg;

  @NonNull
  public final TextView viewIndicatorTab;

  private ViewIndicatorTabBinding(@NonNull LinearLayout rootView, @NonNull View line,
      @NonNull ImageView viewIndicatorImg, @NonNull TextView viewIndicatorTab) {
    this.rootView = rootView;
    this.line = line;
    this.viewIndicatorImg = viewIndicatorImg;
    this.viewIndicatorTab = viewIndicatorTab;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewIndicatorTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewIndicatorTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the return value as the layout's root; a true
    // attachToParent then needs a non-null parent.
    View root = inflater.inflate(R.layout.view_indicator_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewIndicatorTabBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.view_indicator_img;
      ImageView viewIndicatorImg = ViewBindings.findChildViewById(rootView, id);
      if (viewIndicatorImg == null) {
        break missingId;
      }

      // Example: if line and the image exist but this lookup fails, id holds view_indicator_tab
      // when the break reaches the error.
      id = R.id.view_indicator_tab;
      TextView viewIndicatorTab = ViewBindings.findChildViewById(rootView, id);
      if (viewIndicatorTab == null) {
        break missingId;
      }

      return new ViewIndicatorTabBinding((LinearLayout) rootView, line, viewIndicatorImg,
          viewIndicatorTab);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
