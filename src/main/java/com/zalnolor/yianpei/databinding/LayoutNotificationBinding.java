/*
 * Binds the notification layout's two buttons and two text views to typed fields. inflate turns
 * the layout into views and passes the root to bind. bind looks up the four children in the order
 * the fields are declared and builds the binding only if all are found. The root must be a
 * LinearLayout, and getRoot returns it so the caller can place it.
 */
package com.zalnolor.yianpei.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnolor.yianpei.R;

public final class LayoutNotificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnDone;

  @NonNull
  public final Button btnStop;

  @NonNull
  public final TextView layoutNotificationTxtContent;

  @NonNull
  public final TextView layoutNotificationTxtTitle;

  /**
   * Private so the only way to get an instance is through bind, after all four views were found.
   */
  private LayoutNotificationBinding(@NonNull LinearLayout rootView, @NonNull Button btnDone,
      @NonNull Button btnStop, @NonNull TextView layoutNotificationTxtContent,
      @NonNull TextView layoutNotificationTxtTitle) {
    this.rootView = rootView;
    this.btnDone = btnDone;
    this.btnStop = btnStop;
    this.layoutNotificationTxtContent = layoutNotificationTxtContent;
    this.layoutNotificationTxtTitle = layoutNotificationTxtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater itself never attaches; with attachToParent true the addView below does, and
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.layout_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNotificationBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // id is reassigned before each lookup, so after a break it names the first child that was not
    // found. For example, if btnStop and the title are both missing, only btnStop is reported.
    missingId: {
      id = R.id.btnDone;
      Button btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.btnStop;
      Button btnStop = ViewBindings.findChildViewById(rootView, id);
      if (btnStop == null) {
        break missingId;
      }

      id = R.id.layout_notification_txtContent;
      TextView layoutNotificationTxtContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutNotificationTxtContent == null) {
        break missingId;
      }

      id = R.id.layout_notification_txtTitle;
      TextView layoutNotificationTxtTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutNotificationTxtTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout.
      return new LayoutNotificationBinding((LinearLayout) rootView, btnDone, btnStop,
          layoutNotificationTxtContent, layoutNotificationTxtTitle);
    }
    // Turns the numeric id into its resource name so the exception message says which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
