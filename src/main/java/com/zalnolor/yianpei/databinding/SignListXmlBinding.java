/*
 * Binds the sign list layout, whose LinearLayout root holds seven text views and one image view,
 * to typed fields. inflate inflates the layout and passes the root to bind. bind looks up all
 * eight children in the order of the fields. It builds the binding only if every one is found, so
 * no field is ever null. On the first missing child it throws a NullPointerException with that
 * child's resource name. getRoot returns the root for the caller to display.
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

public final class SignListXmlBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addressTxt;

  @NonNull
  public final TextView signEndTxt;

  @NonNull
  public final TextView signMiddleTxt;

  @NonNull
  public final TextView signStartTxt;

  @NonNull
  public final TextView studyTimeTxt;

  @NonNull
  public final TextView timeTxt;

  @NonNull
  public final TextView titleTxt;

  @NonNull
  public final ImageView userIconImg;

  /**
   * Private, so every instance is created by bind after all eight lookups succeed.
   */
  private SignListXmlBinding(@NonNull LinearLayout rootView, @NonNull TextView addressTxt,
      @NonNull TextView signEndTxt, @NonNull TextView signMiddleTxt, @NonNull TextView signStartTxt,
      @NonNull TextView studyTimeTxt, @NonNull TextView timeTxt, @NonNull TextView titleTxt,
      @NonNull ImageView userIconImg) {
    this.rootView = rootView;
    this.addressTxt = addressTxt;
    this.signEndTxt = signEndTxt;
    this.signMiddleTxt = signMiddleTxt;
    this.signStartTxt = signStartTxt;
    this.studyTimeTxt = studyTimeTxt;
    this.timeTxt = timeTxt;
    this.titleTxt = titleTxt;
    this.userIconImg = userIconImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SignListXmlBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root is returned unattached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignListXmlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never done by the inflater; addView below handles it, which requires parent to
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.sign_list_xml, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignListXmlBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Lookups run addressTxt, signEndTxt, signMiddleTxt, signStartTxt, studyTimeTxt, timeTxt,
    // titleTxt, userIconImg. Example: if both timeTxt and userIconImg are missing, the break
    // happens at timeTxt, so only timeTxt is reported.
    missingId: {
      id = R.id.addressTxt;
      TextView addressTxt = ViewBindings.findChildViewById(rootView, id);
      if (addressTxt == null) {
        break missingId;
      }

      id = R.id.signEndTxt;
      TextView signEndTxt = ViewBindings.findChildViewById(rootView, id);
      if (signEndTxt == null) {
        break missingId;
      }

      id = R.id.signMiddleTxt;
      TextView signMiddleTxt = ViewBindings.findChildViewById(rootView, id);
      if (signMiddleTxt == null) {
        break missingId;
      }

      id = R.id.signStartTxt;
      TextView signStartTxt = ViewBindings.findChildViewById(rootView, id);
      if (signStartTxt == null) {
        break missingId;
      }

      id = R.id.studyTimeTxt;
      TextView studyTimeTxt = ViewBindings.findChildViewById(rootView, id);
      if (studyTimeTxt == null) {
        break missingId;
      }

      id = R.id.timeTxt;
      TextView timeTxt = ViewBindings.findChildViewById(rootView, id);
      if (timeTxt == null) {
        break missingId;
      }

      id = R.id.titleTxt;
      TextView titleTxt = ViewBindings.findChildViewById(rootView, id);
      if (titleTxt == null) {
        break missingId;
      }

      id = R.id.userIconImg;
      ImageView userIconImg = ViewBindings.findChildViewById(rootView, id);
      if (userIconImg == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout.
      return new SignListXmlBinding((LinearLayout) rootView, addressTxt, signEndTxt,
          signMiddleTxt, signStartTxt, studyTimeTxt, timeTxt, titleTxt, userIconImg);
    }
    // id still holds the failed lookup's id; getResourceName turns it into a readable
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
