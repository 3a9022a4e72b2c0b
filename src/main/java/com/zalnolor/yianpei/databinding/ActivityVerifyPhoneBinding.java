/*
 * Gives field access to the phone number and code inputs, the text views for requesting a code,
 * continuing and showing the countdown, and the included common toolbar of the phone verification
 * layout. inflate builds the tree from R.layout.activity_verify_phone and passes it to bind. bind
 * looks up each required child by id in order, wraps the toolbar last in ToolbarCommonBinding, and
 * then constructs the instance. If any lookup returns null, bind throws a NullPointerException
 * naming that id instead.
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

public final class ActivityVerifyPhoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText activityVerifyPhoneEtGetVerificationCode;

  @NonNull
  public final EditText activityVerifyPhoneEtTelphone;

  @NonNull
  public final TextView activityVerifyPhoneTxtGetVerificationCode;

  @NonNull
  public final TextView activityVerifyPhoneTxtNext;

  @NonNull
  public final TextView activityVerifyTxtSecond;

  @NonNull
  public final ToolbarCommonBinding toolbar;

  /**
   * Private, so an instance can only come from bind once all six required views are present.
   */
  private ActivityVerifyPhoneBinding(@NonNull LinearLayout rootView,
      @NonNull EditText activityVerifyPhoneEtGetVerificationCode,
      @NonNull EditText activityVerifyPhoneEtTelphone,
      @NonNull TextView activityVerifyPhoneTxtGetVerificationCode,
      @NonNull TextView activityVerifyPhoneTxtNext, @NonNull TextView activityVerifyTxtSecond,
      @NonNull ToolbarCommonBinding toolbar) {
    this.rootView = rootView;
    this.activityVerifyPhoneEtGetVerificationCode = activityVerifyPhoneEtGetVerificationCode;
    this.activityVerifyPhoneEtTelphone = activityVerifyPhoneEtTelphone;
    this.activityVerifyPhoneTxtGetVerificationCode = activityVerifyPhoneTxtGetVerificationCode;
    this.activityVerifyPhoneTxtNext = activityVerifyPhoneTxtNext;
    this.activityVerifyTxtSecond = activityVerifyTxtSecond;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVerifyPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the caller adds getRoot where it belongs.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVerifyPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent gives the root parent's layout params, while attachToRoot false
    // leaves attaching to the next step.
    View root = inflater.inflate(R.layout.activity_verify_phone, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true; the root is added before bind, so it
      // stays attached if bind throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVerifyPhoneBinding bind(@NonNull View rootView) {
    int id;
    // Each break carries the current id past the return to the throw; for example, if
    // activity_verify_phone_txt_next is absent, the last two lookups never run and the message
    // names that id.
    missingId: {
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

      id = R.id.activity_verify_phone_txt_next;
      TextView activityVerifyPhoneTxtNext = ViewBindings.findChildViewById(rootView, R.id.activity_verify_phone_txt_next);
      if (activityVerifyPhoneTxtNext == null) {
        break missingId;
      }

      id = R.id.activity_verify_txt_second;
      TextView activityVerifyTxtSecond = ViewBindings.findChildViewById(rootView, R.id.activity_verify_txt_second);
      if (activityVerifyTxtSecond == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Found as a plain View, because the toolbar is an included layout rather than one widget.
      View toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }
      // Runs only after every other lookup has succeeded, since the toolbar is checked last.
      ToolbarCommonBinding binding_toolbar = ToolbarCommonBinding.bind(toolbar);

      // The root is cast to LinearLayout only here, so a root of another type throws
      // ClassCastException after all lookups pass.
      return new ActivityVerifyPhoneBinding((LinearLayout) rootView,
          activityVerifyPhoneEtGetVerificationCode, activityVerifyPhoneEtTelphone,
          activityVerifyPhoneTxtGetVerificationCode, activityVerifyPhoneTxtNext,
          activityVerifyTxtSecond, binding_toolbar);
    }
    // getResourceName turns the numeric id into its resource name, so the message identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
