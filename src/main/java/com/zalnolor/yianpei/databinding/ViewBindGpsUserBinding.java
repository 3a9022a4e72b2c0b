/*
 * Holds typed references into the view_bind_gps_user layout: a LinearLayout root and two EditText
 * children. The inflate overloads build the tree and pass its root to bind, which checks both ids
 * in order and returns a binding only when each is found.
 */
package com.zalnolor.yianpei.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnolor.yianpei.R;

public final class ViewBindGpsUserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText passwordEditText;

  @NonNull
  public final EditText usernameDropdown;

  /**
   * Private, so a binding can only come from bind, after every child has been found non-null.
   */
  private ViewBindGpsUserBinding(@NonNull LinearLayout rootView,
      @NonNull EditText passwordEditText, @NonNull EditText usernameDropdown) {
    this.rootView = rootView;
    this.passwordEditText = passwordEditText;
    this.usernameDropdown = usernameDropdown;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBindGpsUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBindGpsUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets the inflater resolve the root's layout attributes
    // against it, while still returning the layout's own root for bind.
    View root = inflater.inflate(R.layout.view_bind_gps_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBindGpsUserBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.PasswordEditText;
      EditText passwordEditText = ViewBindings.findChildViewById(rootView, id);
      if (passwordEditText == null) {
        break missingId;
      }

      // Reached only when PasswordEditText was found; if this second lookup fails, id already
      // holds usernameDropdown, so the message names it.
      id = R.id.usernameDropdown;
      EditText usernameDropdown = ViewBindings.findChildViewById(rootView, id);
      if (usernameDropdown == null) {
        break missingId;
      }

      return new ViewBindGpsUserBinding((LinearLayout) rootView, passwordEditText,
          usernameDropdown);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
