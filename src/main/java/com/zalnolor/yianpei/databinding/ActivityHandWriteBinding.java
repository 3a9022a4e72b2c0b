/*
 * Wraps the activity_hand_write layout, a LinearLayout root holding two TextViews and a
 * LinePathView, and gives typed access to them. Both inflate overloads end in bind, which finds
 * the three children by id and builds the instance, so each public field is non-null. The root
 * itself is also exposed as dialogRoot, so dialogRoot and getRoot return the same view.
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
import com.zalnolor.yianpei.view.LinePathView;

public final class ActivityHandWriteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView activityHandWriteTxtSave;

  @NonNull
  public final TextView activityHandWriteTxtWriteAgain;

  @NonNull
  public final LinePathView avtivityHandWriteViewLinePathView;

  /**
   * Same object as rootView, because bind assigns both from the one root view.
   */
  @NonNull
  public final LinearLayout dialogRoot;

  private ActivityHandWriteBinding(@NonNull LinearLayout rootView,
      @NonNull TextView activityHandWriteTxtSave, @NonNull TextView activityHandWriteTxtWriteAgain,
      @NonNull LinePathView avtivityHandWriteViewLinePathView, @NonNull LinearLayout dialogRoot) {
    this.rootView = rootView;
    this.activityHandWriteTxtSave = activityHandWriteTxtSave;
    this.activityHandWriteTxtWriteAgain = activityHandWriteTxtWriteAgain;
    this.avtivityHandWriteViewLinePathView = avtivityHandWriteViewLinePathView;
    this.dialogRoot = dialogRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHandWriteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHandWriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets parent supply layout params without attaching.
    // addView below does the attaching and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_hand_write, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHandWriteBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Lookups run in field order and each sets id before searching, so a break carries the first
    // missing id. For example, if both TextViews are missing, the message names
    // activityHandWriteTxtSave.
    missingId: {
      id = R.id.activityHandWriteTxtSave;
      TextView activityHandWriteTxtSave = ViewBindings.findChildViewById(rootView, id);
      if (activityHandWriteTxtSave == null) {
        break missingId;
      }

      id = R.id.activityHandWriteTxtWriteAgain;
      TextView activityHandWriteTxtWriteAgain = ViewBindings.findChildViewById(rootView, id);
      if (activityHandWriteTxtWriteAgain == null) {
        break missingId;
      }

      id = R.id.avtivityHandWriteViewLinePathView;
      LinePathView avtivityHandWriteViewLinePathView = ViewBindings.findChildViewById(rootView, id);
      if (avtivityHandWriteViewLinePathView == null) {
        break missingId;
      }

      // dialogRoot needs no lookup since it is rootView itself. The cast throws ClassCastException
      // if the root is not a LinearLayout.
      LinearLayout dialogRoot = (LinearLayout) rootView;

      return new ActivityHandWriteBinding((LinearLayout) rootView, activityHandWriteTxtSave,
          activityHandWriteTxtWriteAgain, avtivityHandWriteViewLinePathView, dialogRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
