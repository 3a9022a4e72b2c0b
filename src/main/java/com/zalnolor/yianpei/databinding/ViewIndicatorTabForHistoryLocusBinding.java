/*
 * Binds view_indicator_tab_for_history_locus, a LinearLayout root with a View line, an ImageView
 * and a TextView. It uses the same three ids as ViewIndicatorTabBinding but a different layout.
 * Inflation hands the root to bind, which checks line, image and tab in that order. It builds the
 * binding only when all three are present, otherwise it throws with the first missing id's name.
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

public final class ViewIndicatorTabForHistoryLocusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Plain View type, so no cast check beyond View is applied to this child.
   */
  @NonNull
  public final View line;

  @NonNull
  public final ImageView viewIndicatorImg;

  @NonNull
  public final TextView viewIndicatorTab;

  private ViewIndicatorTabForHistoryLocusBinding(@NonNull LinearLayout rootView,
      @NonNull View line, @NonNull ImageView viewIndicatorImg, @NonNull TextView viewIndicatorTab) {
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
  public static ViewIndicatorTabForHistoryLocusBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root detached with its XML layout attributes unresolved; the caller
    // supplies layout parameters when adding it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewIndicatorTabForHistoryLocusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_indicator_tab_for_history_locus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewIndicatorTabForHistoryLocusBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      // Each failed lookup breaks out at once, so later ids are not searched, and the id variable
      // holds the one that failed.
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

      id = R.id.view_indicator_tab;
      TextView viewIndicatorTab = ViewBindings.findChildViewById(rootView, id);
      if (viewIndicatorTab == null) {
        break missingId;
      }

      // Casts the root to LinearLayout; a layout with a different root type throws
      // ClassCastException here.
      return new ViewIndicatorTabForHistoryLocusBinding((LinearLayout) rootView, line,
          viewIndicatorImg, viewIndicatorTab);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
