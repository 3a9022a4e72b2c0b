/*
 * Holds typed references into the view_amap_cars layout: a FrameLayout root and two SuperTextView
 * children. Both inflate overloads build the tree and hand its root to bind. bind finds each child
 * by id and returns the binding, or throws naming the first id not found. Callers then use the
 * public fields and getRoot.
 */
package com.zalnolor.yianpei.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.coorchice.library.SuperTextView;
import com.zalnolor.yianpei.R;

public final class ViewAmapCarsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SuperTextView viewAmapCarsCarMark;

  @NonNull
  public final SuperTextView viewAmapCarsCarMark2;

  private ViewAmapCarsBinding(@NonNull FrameLayout rootView,
      @NonNull SuperTextView viewAmapCarsCarMark, @NonNull SuperTextView viewAmapCarsCarMark2) {
    this.rootView = rootView;
    this.viewAmapCarsCarMark = viewAmapCarsCarMark;
    this.viewAmapCarsCarMark2 = viewAmapCarsCarMark2;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAmapCarsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout attributes are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAmapCarsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached makes bind see the layout's own root, not the parent. When
    // attachToParent is true, the addView below needs a non-null parent.
    View root = inflater.inflate(R.layout.view_amap_cars, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAmapCarsBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.view_amap_cars_car_mark;
      SuperTextView viewAmapCarsCarMark = ViewBindings.findChildViewById(rootView, id);
      if (viewAmapCarsCarMark == null) {
        break missingId;
      }

      id = R.id.view_amap_cars_car_mark2;
      SuperTextView viewAmapCarsCarMark2 = ViewBindings.findChildViewById(rootView, id);
      if (viewAmapCarsCarMark2 == null) {
        break missingId;
      }

      // The root must be a FrameLayout, otherwise this cast throws ClassCastException.
      return new ViewAmapCarsBinding((FrameLayout) rootView, viewAmapCarsCarMark,
          viewAmapCarsCarMark2);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
