/*
 * Gives typed access to the activity_register layout: a LinearLayout root with three EditTexts, an
 * ImageView, two nested LinearLayouts, four TextViews and a toolbar. The toolbar is exposed
 * through ToolbarCommonBinding rather than the IncludeToolbarBinding used by the sibling layouts.
 * inflate builds the tree, optionally adds it to a parent and passes the root to bind. bind
 * resolves the eleven children one by one, in the same order as the constructor parameters, and
 * returns a binding only when all are present; otherwise it throws a NullPointerException naming
 * the first missing id.
 */
package com.zalnolor.yianpei.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnolor.yianpei.R;

public final class ActivityRegisterBinding implements ViewBinding {
  /**
   * The root is held privately and exposed only through getRoot, which returns it as a
   * LinearLayout so callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText activityRegisterEtPassword;

  @NonNull
  public final EditText activityRegisterEtUserName;

  @NonNull
  public final EditText activityRegisterEtVerCode;

  @NonNull
  public final ImageView activityRegisterImgPasswordShow;

  @NonNull
  public final LinearLayout activityRegisterLlayoutNotice;

  @NonNull
  public final LinearLayout activityRegisterLlayoutToRegister;

  @NonNull
  public final TextView activityRegisterTxtGetVerificationCode;

  @NonNull
  public final TextView activityRegisterTxtRegister;

  @NonNull
  public final TextView activityRegisterTxtSecond;

  @NonNull
  public final TextView activityRegisterTxtXieyi;

  /**
   * This field holds a ToolbarCommonBinding, so the toolbar's child views are reached through that
   * binding's fields, not through this class.
   */
  @NonNull
  public final ToolbarCommonBinding toolbar;

  /**
   * Private; parameters follow the same order as the lookups in bind, and every one has already
   * been checked for null there.
   */
  private ActivityRegisterBinding(@NonNull LinearLayout rootView,
      @NonNull EditText activityRegisterEtPassword, @NonNull EditText activityRegisterEtUserName,
      @NonNull EditText activityRegisterEtVerCode,
      @NonNull ImageView activityRegisterImgPasswordShow,
      @NonNull LinearLayout activityRegisterLlayoutNotice,
      @NonNull LinearLayout activityRegisterLlayoutToRegister,
      @NonNull TextView activityRegisterTxtGetVerificationCode,
      @NonNull TextView activityRegisterTxtRegister, @NonNull TextView activityRegisterTxtSecond,
      @NonNull TextView activityRegisterTxtXieyi, @NonNull ToolbarCommonBinding toolbar) {
    this.rootView = rootView;
    this.activityRegisterEtPassword = activityRegisterEtPassword;
    this.activityRegisterEtUserName = activityRegisterEtUserName;
    this.activityRegisterEtVerCode = activityRegisterEtVerCode;
    this.activityRegisterImgPasswordShow = activityRegisterImgPasswordShow;
    this.activityRegisterLlayoutNotice = activityRegisterLlayoutNotice;
    this.activityRegisterLlayoutToRegister = activityRegisterLlayoutToRegister;
    this.activityRegisterTxtGetVerificationCode = activityRegisterTxtGetVerificationCode;
    this.activityRegisterTxtRegister = activityRegisterTxtRegister;
    this.activityRegisterTxtSecond = activityRegisterTxtSecond;
    this.activityRegisterTxtXieyi = activityRegisterTxtXieyi;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attachment, which leaves the root detached and
    // without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the layout's own root. When attachToParent is true,
    // the caller must supply a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.activity_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterBinding bind(@NonNull View rootView) {
    int id;
    // Eleven lookups run in a fixed order, and each first records its id. For example, if only
    // activity_register_txtSecond is absent, the first eight succeed, the ninth breaks out, and
    // the message names that id.
    missingId: {
      id = R.id.activity_register_etPassword;
      EditText activityRegisterEtPassword = ViewBindings.findChildViewById(rootView, id);
      if (activityRegisterEtPassword == null) {
        break missingId;
      }

      id = R.id.activity_register_etUserName;
      EditText activityRegisterEtUserName = ViewBindings.findChildViewById(rootView, id);
      if (activityRegisterEtUserName == null) {
        break missingId;
      }

      id = R.id.activity_register_etVerCode;
      EditText activityRegisterEtVerCode = ViewBindings.findChildViewById(rootView, id);
      if (activityRegisterEtVerCode == null) {
        break missingId;
      }

      id = R.id.activity_register_imgPasswordShow;
      ImageView activityRegisterImgPasswordShow = ViewBindings.findChildViewById(rootView, id);
      if (activityRegisterImgPasswordShow == null) {
        break missingId;
      }

      id = R.id.activity_register_llayout_notice;
      LinearLayout activityRegisterLlayoutNotice = ViewBindings.findChildViewById(rootView, id);
      if (activityRegisterLlayoutNotice == null) {
        break missingId;
      }

      id = R.id.activity_register_llayout_to_register;
      LinearLayout activityRegisterLlayoutToRegister = ViewBindings.findChildViewById(rootView, id);
      if (activityRegisterLlayoutToRegister == null) {
        break missingId;
      }

      id = R.id.activity_register_txtGetVerificationCode;
      // The generic lookup result is assigned to a TextView, so a view with this id but a
      // different class raises ClassCastException rather than the missing-view error.
      TextView activityRegisterTxtGetVerificationCode = ViewBindings.findChildViewById(rootView, id);
      if (activityRegisterTxtGetVerificationCode == null) {
        break missingId;
      }

      id = R.id.activity_register_txtRegister;
      TextView activityRegisterTxtRegister = ViewBindings.findChildViewById(rootView, id);
      if (activityRegisterTxtRegister == null) {
        break missingId;
      }

      id = R.id.activity_register_txtSecond;
      TextView activityRegisterTxtSecond = ViewBindings.findChildViewById(rootView, id);
      if (activityRegisterTxtSecond == null) {
        break missingId;
      }

      id = R.id.activity_register_txtXieyi;
      TextView activityRegisterTxtXieyi = ViewBindings.findChildViewById(rootView, id);
      if (activityRegisterTxtXieyi == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The found view is passed to the include's binding, whose own bind must also succeed before
      // this binding can be built.
      ToolbarCommonBinding binding_toolbar = ToolbarCommonBinding.bind(toolbar);

      // The cast fails with ClassCastException if the layout's root is not a LinearLayout.
      return new ActivityRegisterBinding((LinearLayout) rootView, activityRegisterEtPassword,
          activityRegisterEtUserName, activityRegisterEtVerCode, activityRegisterImgPasswordShow,
          activityRegisterLlayoutNotice, activityRegisterLlayoutToRegister,
          activityRegisterTxtGetVerificationCode, activityRegisterTxtRegister,
          activityRegisterTxtSecond, activityRegisterTxtXieyi, binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type is NullPointerException with the resource name appended, for example a
    // message ending in id/toolbar when only the toolbar is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
