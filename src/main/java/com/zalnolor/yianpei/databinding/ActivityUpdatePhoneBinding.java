/*
 * Gives field access to the password, phone number and verification code inputs, the text views
 * for requesting a code, the countdown and confirming, and the included toolbar of the phone
 * update layout. inflate builds the tree from R.layout.activity_update_phone and passes it to
 * bind. bind checks each required child by id in a fixed order and wraps the toolbar in
 * IncludeToolbarBinding partway through. The first missing id ends bind with a
 * NullPointerException naming it; otherwise the private constructor stores every view and the
 * ConstraintLayout root.
 */
package com.zalnolor.yianpei.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnolor.yianpei.R;

public final class ActivityUpdatePhoneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText activityEtLoginPassword;

  @NonNull
  public final TextView activityOk;

  /**
   * A nested binding for the included toolbar layout, so the toolbar's own children are reached
   * through IncludeToolbarBinding.
   */
  @NonNull
  public final IncludeToolbarBinding activityToolbar;

  @NonNull
  public final EditText activityVerifyPhoneEtGetVerificationCode;

  @NonNull
  public final EditText activityVerifyPhoneEtTelphone;

  @NonNull
  public final TextView activityVerifyPhoneTxtGetVerificationCode;

  @NonNull
  public final TextView activityVerifyTxtSecond;

  /**
   * Private, so instances exist only after bind has found all seven required views.
   */
  private ActivityUpdatePhoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText activityEtLoginPassword, @NonNull TextView activityOk,
      @NonNull IncludeToolbarBinding activityToolbar,
      @NonNull EditText activityVerifyPhoneEtGetVerificationCode,
      @NonNull EditText activityVerifyPhoneEtTelphone,
      @NonNull TextView activityVerifyPhoneTxtGetVerificationCode,
      @NonNull TextView activityVerifyTxtSecond) {
    this.rootView = rootView;
    this.activityEtLoginPassword = activityEtLoginPassword;
    this.activityOk = activityOk;
    this.activityToolbar = activityToolbar;
    this.activityVerifyPhoneEtGetVerificationCode = activityVerifyPhoneEtGetVerificationCode;
    this.activityVerifyPhoneEtTelphone = activityVerifyPhoneEtTelphone;
    this.activityVerifyPhoneTxtGetVerificationCode = activityVerifyPhoneTxtGetVerificationCode;
    this.activityVerifyTxtSecond = activityVerifyTxtSecond;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpdatePhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the tree without a parent and leaves it unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpdatePhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attaching happens on the next lines, and it needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_update_phone, parent, false);
    if (attachToParent) {
      // Attached before bind, so the root stays in parent even if bind then throws for a missing
      // view.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpdatePhoneBinding bind(@NonNull View rootView) {
    int id;
    // A break from this block skips the return and reaches the throw, with id holding the id whose
    // lookup returned null.
    missingId: {
      // Setting id before each lookup is what lets the message name the view that was missing, not
      // the last one that was found.
      id = R.id.activity_et_login_password;
      EditText activityEtLoginPassword = ViewBindings.findChildViewById(rootView, R.id.activity_et_login_password);
      if (activityEtLoginPassword == null) {
        break missingId;
      }

      id = R.id.activity_ok;
      TextView activityOk = ViewBindings.findChildViewById(rootView, R.id.activity_ok);
      if (activityOk == null) {
        break missingId;
      }

      id = R.id.activity_toolbar;
      // Found as a plain View because the toolbar is an included layout root, not a single widget.
      View activityToolbar = ViewBindings.findChildViewById(rootView, R.id.activity_toolbar);
      if (activityToolbar == null) {
        break missingId;
      }
      // Wrapped before the remaining lookups, so the nested bind has already run even if a later
      // view, such as activity_verify_txt_second, is then found to be missing.
      IncludeToolbarBinding binding_activityToolbar = IncludeToolbarBinding.bind(activityToolbar);

      id = R.id.activity_verify_phone_et_get_verification_code;
      EditText activityVerifyPhoneEtGetVerificationCode = ViewBindings.findChildViewById(rootView, R.id.activity_verify_phone_et_get_verification_code);
      if (activityVerifyPhoneEtGetVerificationCode == null) {
        break missingId;
      }

      id = R.id.activity_verify_phone_et_telphone;
      EditText activityVerifyPhoneEtTelphone = ViewBindings.findChildViewById(rootView, R.id.activity_verify_phone_et_telphone);
      if (activityVerifyPhoneEtTelphone == null) {
        break missingId;
      }

      id = R.id.activity_verify_phone_txt_get_verification_code;
      TextView activityVerifyPhoneTxtGetVerificationCode = ViewBindings.findChildViewById(rootView, R.id.activity_verify_phone_txt_get_verification_code);
      if (activityVerifyPhoneTxtGetVerificationCode == null) {
        break missingId;
      }

      id = R.id.activity_verify_txt_second;
      TextView activityVerifyTxtSecond = ViewBindings.findChildViewById(rootView, R.id.activity_verify_txt_second);
      if (activityVerifyTxtSecond == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, so a root of another type throws
      // ClassCastException after all lookups pass.
      return new ActivityUpdatePhoneBinding((ConstraintLayout) rootView, activityEtLoginPassword,
          activityOk, binding_activityToolbar, activityVerifyPhoneEtGetVerificationCode,
          activityVerifyPhoneEtTelphone, activityVerifyPhoneTxtGetVerificationCode,
          activityVerifyTxtSecond);
    }
    // getResourceName converts the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
