/*
 * Holds the three TextViews of the car info-window layout under a LinearLayout root. inflate loads
 * the layout and passes the root to bind. bind finds the distance, speed and time views in that
 * order and builds the binding only when all three exist; otherwise it throws a
 * NullPointerException naming the first missing ID.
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

public final class InfowindowCarInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView infoDistance;

  @NonNull
  public final TextView infoSpeed;

  @NonNull
  public final TextView infoTime;

  private InfowindowCarInfoBinding(@NonNull LinearLayout rootView, @NonNull TextView infoDistance,
      @NonNull TextView infoSpeed, @NonNull TextView infoTime) {
    this.rootView = rootView;
    this.infoDistance = infoDistance;
    this.infoSpeed = infoSpeed;
    this.infoTime = infoTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InfowindowCarInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InfowindowCarInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root LayoutParams derived from the parent
    // but leaves attaching to the addView call. As a result the inflated view, not the parent,
    // reaches bind.
    View root = inflater.inflate(R.layout.infowindow_car_info, parent, false);
    // attachToParent true requires a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InfowindowCarInfoBinding bind(@NonNull View rootView) {
    // The last looked-up ID is reported if a required view is missing.
    int id;
    // A break leaves id at the failed lookup: if info_speed is absent, id is R.id.info_speed and
    // info_time is never searched.
    missingId: {
      id = R.id.info_distance;
      TextView infoDistance = ViewBindings.findChildViewById(rootView, id);
      if (infoDistance == null) {
        break missingId;
      }

      id = R.id.info_speed;
      TextView infoSpeed = ViewBindings.findChildViewById(rootView, id);
      if (infoSpeed == null) {
        break missingId;
      }

      id = R.id.info_time;
      TextView infoTime = ViewBindings.findChildViewById(rootView, id);
      if (infoTime == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new InfowindowCarInfoBinding((LinearLayout) rootView, infoDistance, infoSpeed,
          infoTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
