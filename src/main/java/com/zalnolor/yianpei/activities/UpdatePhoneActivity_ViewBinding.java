/*
 * Connects UpdatePhoneActivity's fields to the views in its layout and sends clicks on the
 * verification-code text and the confirm view to its onViewClicked. The constructor looks up each
 * view by id and assigns it to the activity's field. unbind clears those fields and click
 * listeners, and may run only once.
 */
package com.zalnolor.yianpei.activities;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnolor.yianpei.R;
import com.zalnolor.yianpei.view.CustomToolbar;

public class UpdatePhoneActivity_ViewBinding implements Unbinder {
  private UpdatePhoneActivity target;

  /**
   * Kept so unbind can remove the click listener attached to this view.
   */
  private View view7f0900e1;

  private View view7f0900a5;

  @UiThread
  public UpdatePhoneActivity_ViewBinding(UpdatePhoneActivity target) {
    // Uses the window's decor view as the root of the search, so every view in the activity's
    // layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UpdatePhoneActivity_ViewBinding(final UpdatePhoneActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view is not of the
    // given class, and the quoted text names the field in that error.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.activity_toolbar, "field 'toolbar'", CustomToolbar.class);
    target.etTelphone = Utils.findRequiredViewAsType(source, R.id.activity_verify_phone_et_telphone, "field 'etTelphone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.activity_verify_phone_txt_getVerificationCode, "field 'txtGetVerificationCode' and method 'onViewClicked'");
    target.txtGetVerificationCode = Utils.castView(view, R.id.activity_verify_phone_txt_getVerificationCode, "field 'txtGetVerificationCode'", TextView.class);
    view7f0900e1 = view;
    // Both clickable views call the same onViewClicked, which must tell them apart by the view
    // passed in. The debouncing listener drops a repeat click that arrives before the previous one
    // has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_ok, "field 'activity_ok' and method 'onViewClicked'");
    target.activity_ok = Utils.castView(view, R.id.activity_ok, "field 'activity_ok'", TextView.class);
    view7f0900a5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.txt_second = Utils.findRequiredViewAsType(source, R.id.activity_verify_txt_second, "field 'txt_second'", TextView.class);
    target.et_getVerificationCode = Utils.findRequiredViewAsType(source, R.id.activity_verify_phone_et_getVerificationCode, "field 'et_getVerificationCode'", EditText.class);
    target.et_login_password = Utils.findRequiredViewAsType(source, R.id.activity_et_login_password, "field 'et_login_password'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UpdatePhoneActivity target = this.target;
    // A second call throws, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.etTelphone = null;
    target.txtGetVerificationCode = null;
    target.activity_ok = null;
    target.txt_second = null;
    target.et_getVerificationCode = null;
    target.et_login_password = null;

    // Removing the listeners stops these views from holding listeners that reference the activity.
    view7f0900e1.setOnClickListener(null);
    view7f0900e1 = null;
    view7f0900a5.setOnClickListener(null);
    view7f0900a5 = null;
  }
}
