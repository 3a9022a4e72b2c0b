/*
 * Binds the activity_change_password layout: three EditText fields, a nested toolbar binding and a
 * TextView, each held in a final field. inflate builds the layout from resources and passes its
 * root to bind; bind can also be called on a tree that already exists. bind looks the ids up in
 * declaration order and constructs the object only if all are found; otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package com.zalnolor.yianpei.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnolor.yianpei.R;

public final class ActivityChangePasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The three input fields are only located here; reading or clearing their text is left to
   * whoever holds the binding.
   */
  @NonNull
  public final EditText activityChangePasswordRegisterEtOldPassword;

  @NonNull
  public final EditText activityChangePasswordRegisterEtPassword;

  @NonNull
  public final EditText activityChangePasswordRegisterEtPasswordAgain;

  /**
   * Nested binding wrapping the view found under activity_change_password_register_toolbar, so the
   * toolbar's children are reached through it rather than through this class.
   */
  @NonNull
  public final IncludeToolbarBinding activityChangePasswordRegisterToolbar;

  @NonNull
  public final TextView activityChangePasswordTxtModify;

  private ActivityChangePasswordBinding(@NonNull LinearLayout rootView,
      @NonNull EditText activityChangePasswordRegisterEtOldPassword,
      @NonNull EditText activityChangePasswordRegisterEtPassword,
      @NonNull EditText activityChangePasswordRegisterEtPasswordAgain,
      @NonNull IncludeToolbarBinding activityChangePasswordRegisterToolbar,
      @NonNull TextView activityChangePasswordTxtModify) {
    this.rootView = rootView;
    this.activityChangePasswordRegisterEtOldPassword = activityChangePasswordRegisterEtOldPassword;
    this.activityChangePasswordRegisterEtPassword = activityChangePasswordRegisterEtPassword;
    this.activityChangePasswordRegisterEtPasswordAgain = activityChangePasswordRegisterEtPasswordAgain;
    this.activityChangePasswordRegisterToolbar = activityChangePasswordRegisterToolbar;
    this.activityChangePasswordTxtModify = activityChangePasswordTxtModify;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout's own root, which bind requires;
    // attaching is then done with addView, which needs a non-null parent whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.activity_change_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangePasswordBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.activity_change_password_register_et_old_password;
      EditText activityChangePasswordRegisterEtOldPassword = ViewBindings.findChildViewById(rootView, id);
      if (activityChangePasswordRegisterEtOldPassword == null) {
        break missingId;
      }

      id = R.id.activity_change_password_register_et_password;
      EditText activityChangePasswordRegisterEtPassword = ViewBindings.findChildViewById(rootView, id);
      if (activityChangePasswordRegisterEtPassword == null) {
        break missingId;
      }

      id = R.id.activity_change_password_register_et_password_again;
      EditText activityChangePasswordRegisterEtPasswordAgain = ViewBindings.findChildViewById(rootView, id);
      if (activityChangePasswordRegisterEtPasswordAgain == null) {
        break missingId;
      }

      id = R.id.activity_change_password_register_toolbar;
      // The toolbar id names an included layout, so its view is fetched untyped and wrapped by
      // IncludeToolbarBinding.bind; the lookup of activity_change_password_txt_modify runs only
      // afterwards.
      View activityChangePasswordRegisterToolbar = ViewBindings.findChildViewById(rootView, id);
      if (activityChangePasswordRegisterToolbar == null) {
        break missingId;
      }
      IncludeToolbarBinding binding_activityChangePasswordRegisterToolbar = IncludeToolbarBinding.bind(activityChangePasswordRegisterToolbar);

      id = R.id.activity_change_password_txt_modify;
      TextView activityChangePasswordTxtModify = ViewBindings.findChildViewById(rootView, id);
      if (activityChangePasswordTxtModify == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout only here, after every child was found, so a root of
      // another type fails with ClassCastException rather than with the missing-view error.
      return new ActivityChangePasswordBinding((LinearLayout) rootView,
          activityChangePasswordRegisterEtOldPassword, activityChangePasswordRegisterEtPassword,
          activityChangePasswordRegisterEtPasswordAgain, binding_activityChangePasswordRegisterToolbar,
          activityChangePasswordTxtModify);
    }
    // id holds the last id assigned before the break; for example, it is
    // activity_change_password_register_et_password if the old-password field was found but that
    // one was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
