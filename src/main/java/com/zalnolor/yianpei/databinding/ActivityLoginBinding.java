/*
 * Wraps the views of the activity_login layout so callers reach each one through a typed final
 * field instead of repeated lookups. Either inflate the layout with one of the inflate methods,
 * which hand the new root to bind, or call bind directly on a view tree that already exists. bind
 * resolves ten required child views by id and throws as soon as one is missing, so any constructed
 * binding holds every field.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnolor.yianpei.R;
import com.zalnolor.yianpei.view.EditTextWithDel;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView activityLoginBtnToLogin;

  @NonNull
  public final EditTextWithDel activityLoginEtPassword;

  @NonNull
  public final EditTextWithDel activityLoginEtUserName;

  @NonNull
  public final ImageView activityLoginImgPasswordShow;

  @NonNull
  public final TextView activityLoginTxtToRegister;

  @NonNull
  public final TextView activityLoginTxtXieyi;

  @NonNull
  public final ImageView backgroundView;

  @NonNull
  public final LinearLayout inputLayout;

  @NonNull
  public final TextView modifyPassword;

  @NonNull
  public final LinearLayout toLogin;

  private ActivityLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView activityLoginBtnToLogin, @NonNull EditTextWithDel activityLoginEtPassword,
      @NonNull EditTextWithDel activityLoginEtUserName, @NonNull ImageView activityLoginImgPasswordShow,
      @NonNull TextView activityLoginTxtToRegister, @NonNull TextView activityLoginTxtXieyi,
      @NonNull ImageView backgroundView, @NonNull LinearLayout inputLayout,
      @NonNull TextView modifyPassword, @NonNull LinearLayout toLogin) {
    this.rootView = rootView;
    this.activityLoginBtnToLogin = activityLoginBtnToLogin;
    this.activityLoginEtPassword = activityLoginEtPassword;
    this.activityLoginEtUserName = activityLoginEtUserName;
    this.activityLoginImgPasswordShow = activityLoginImgPasswordShow;
    this.activityLoginTxtToRegister = activityLoginTxtToRegister;
    this.activityLoginTxtXieyi = activityLoginTxtXieyi;
    this.backgroundView = backgroundView;
    this.inputLayout = inputLayout;
    this.modifyPassword = modifyPassword;
    this.toLogin = toLogin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and attachToParent false, so the root
    // gets no layout params from a container and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets the inflater build layout params for the
    // root from the parent without adding it; attachment happens in the next step instead.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, since it is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up; after a break it still names the view that was not
    // found, which the error message below relies on.
    int id;
    // Each lookup exits this labeled block on the first null, so only the first missing view in
    // this order is reported and later ones are never searched.
    missingId: {
      id = R.id.activity_login_btn_toLogin;
      TextView activityLoginBtnToLogin = ViewBindings.findChildViewById(rootView, id);
      if (activityLoginBtnToLogin == null) {
        break missingId;
      }

      id = R.id.activity_login_et_password;
      EditTextWithDel activityLoginEtPassword = ViewBindings.findChildViewById(rootView, id);
      if (activityLoginEtPassword == null) {
        break missingId;
      }

      id = R.id.activity_login_et_userName;
      EditTextWithDel activityLoginEtUserName = ViewBindings.findChildViewById(rootView, id);
      if (activityLoginEtUserName == null) {
        break missingId;
      }

      id = R.id.activity_login_img_passwordShow;
      ImageView activityLoginImgPasswordShow = ViewBindings.findChildViewById(rootView, id);
      if (activityLoginImgPasswordShow == null) {
        break missingId;
      }

      id = R.id.activity_login_txt_toRegister;
      TextView activityLoginTxtToRegister = ViewBindings.findChildViewById(rootView, id);
      if (activityLoginTxtToRegister == null) {
        break missingId;
      }

      id = R.id.activity_login_txt_xieyi;
      TextView activityLoginTxtXieyi = ViewBindings.findChildViewById(rootView, id);
      if (activityLoginTxtXieyi == null) {
        break missingId;
      }

      id = R.id.background_view;
      ImageView backgroundView = ViewBindings.findChildViewById(rootView, id);
      if (backgroundView == null) {
        break missingId;
      }

      id = R.id.input_layout;
      LinearLayout inputLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout == null) {
        break missingId;
      }

      id = R.id.modify_password;
      TextView modifyPassword = ViewBindings.findChildViewById(rootView, id);
      if (modifyPassword == null) {
        break missingId;
      }

      id = R.id.to_login;
      LinearLayout toLogin = ViewBindings.findChildViewById(rootView, id);
      if (toLogin == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded.
      return new ActivityLoginBinding((ConstraintLayout) rootView, activityLoginBtnToLogin,
          activityLoginEtPassword, activityLoginEtUserName, activityLoginImgPasswordShow,
          activityLoginTxtToRegister, activityLoginTxtXieyi, backgroundView, inputLayout,
          modifyPassword, toLogin);
    }
    // Turns the numeric id into its resource name so the exception says which view is missing, for
    // example the entry for R.id.activity_login_et_password when that field is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
