/*
 * Binds the activity_message_detail layout: a TextView and an included toolbar that is wrapped in
 * IncludeToolbarBinding. bind finds both by id, throws a NullPointerException naming the first
 * absent one, and only then builds the instance, so both fields are always set.
 */
package com.zalnolor.yianpei.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnolor.yianpei.R;

public final class ActivityMessageDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView messsageContentTxt;

  /**
   * A nested binding built from the view found at R.id.toolbar, rather than that view itself.
   */
  @NonNull
  public final IncludeToolbarBinding toolbar;

  private ActivityMessageDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView messsageContentTxt, @NonNull IncludeToolbarBinding toolbar) {
    this.rootView = rootView;
    this.messsageContentTxt = messsageContentTxt;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMessageDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent when one is given; attaching is done separately and needs
    // parent to be non-null.
    View root = inflater.inflate(R.layout.activity_message_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessageDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.messsage_content_txt;
      TextView messsageContentTxt = ViewBindings.findChildViewById(rootView, id);
      if (messsageContentTxt == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Looked up as a plain View since it is only handed to IncludeToolbarBinding.bind, not
      // stored.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      IncludeToolbarBinding binding_toolbar = IncludeToolbarBinding.bind(toolbar);

      return new ActivityMessageDetailBinding((ConstraintLayout) rootView, messsageContentTxt,
          binding_toolbar);
    }
    // id still holds whichever lookup failed, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
