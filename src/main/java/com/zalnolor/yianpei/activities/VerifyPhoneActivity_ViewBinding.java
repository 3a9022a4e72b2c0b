/*
 * Binds VerifyPhoneActivity's views into its fields and routes clicks on the verification-code
 * view and the next view to target.onViewClicked. The constructor looks up each id in a source
 * view and casts it to the field's type. It also keeps the two clickable views so unbind can
 * detach their listeners and null every bound field. unbind may run once per binding; a second
 * call throws.
 */
package com.zalnolor.yianpei.activities;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnolor.yianpei.R;

public class VerifyPhoneActivity_ViewBinding implements Unbinder {
  private VerifyPhoneActivity target;

  private View txtGetVerificationCodeView;

  private View txtNextView;

  @UiThread
  public VerifyPhoneActivity_ViewBinding(VerifyPhoneActivity target) {
    // Without an explicit source, ids are searched in the window's whole decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VerifyPhoneActivity_ViewBinding(final VerifyPhoneActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an exception if the id is missing from the layout or the
    // view has a different type.
    target.back_img = Utils.findRequiredViewAsType(source, R.id.back_img, "field 'back_img'", ImageView.class);
    target.etTelphone = Utils.findRequiredViewAsType(source, R.id.activity_verify_phone_et_telphone, "field 'etTelphone'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.activity_verify_phone_txt_getVerificationCode, "field 'txtGetVerificationCode' and method 'onViewClicked'");
    target.txtGetVerificationCode = Utils.castView(view, R.id.activity_verify_phone_txt_getVerificationCode, "field 'txtGetVerificationCode'", TextView.class);
    // Kept in a field only so unbind can remove the click listener later.
    txtGetVerificationCodeView = view;
    // DebouncingOnClickListener ignores a click that arrives while a previous one is still
    // pending, so a quick double tap calls onViewClicked once. Both views share that handler,
    // which receives the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_verify_phone_txt_next, "field 'txtNext' and method 'onViewClicked'");
    target.txtNext = Utils.castView(view, R.id.activity_verify_phone_txt_next, "field 'txtNext'", TextView.class);
    txtNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.txt_second = Utils.findRequiredViewAsType(source, R.id.activity_verify_txt_second, "field 'txt_second'", TextView.class);
    target.et_getVerificationCode = Utils.findRequiredViewAsType(source, R.id.activity_verify_phone_et_getVerificationCode, "field 'et_getVerificationCode'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VerifyPhoneActivity target = this.target;
    // Guards against unbinding twice; target is cleared first so a repeat call reaches this throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back_img = null;
    target.etTelphone = null;
    target.txtGetVerificationCode = null;
    target.txtNext = null;
    target.txt_second = null;
    target.et_getVerificationCode = null;

    // Removing the listeners drops the anonymous classes' reference to target, so the views no
    // longer keep the activity alive.
    txtGetVerificationCodeView.setOnClickListener(null);
    txtGetVerificationCodeView = null;
    txtNextView.setOnClickListener(null);
    txtNextView = null;
  }
}
