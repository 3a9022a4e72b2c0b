/*
 * Binds six TextView and toolbar fields of CallMeActivity to views looked up by id, and clears
 * them again on unbind.
 */
package com.zalnolor.yianpei.activities;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnolor.yianpei.R;
import com.zalnolor.yianpei.view.CustomToolbar;

public class CallMeActivity_ViewBinding implements Unbinder {
  private CallMeActivity target;

  @UiThread
  public CallMeActivity_ViewBinding(CallMeActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CallMeActivity_ViewBinding(CallMeActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent or the view has another type; the quoted
    // field name goes into that error message.
    target.txtCompanyAddress = Utils.findRequiredViewAsType(source, R.id.activity_call_me_txt_companyAddress, "field 'txtCompanyAddress'", TextView.class);
    target.txtComapanyMail = Utils.findRequiredViewAsType(source, R.id.activity_call_me_txt_comapanyMail, "field 'txtComapanyMail'", TextView.class);
    target.txtComapanyPhone = Utils.findRequiredViewAsType(source, R.id.activity_call_me_txt_comapanyPhone, "field 'txtComapanyPhone'", TextView.class);
    target.txtServicePhone = Utils.findRequiredViewAsType(source, R.id.activity_call_me_txt_servicePhone, "field 'txtServicePhone'", TextView.class);
    target.txtServiceQQ = Utils.findRequiredViewAsType(source, R.id.activity_call_me_txt_serviceQQ, "field 'txtServiceQQ'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.activity_call_me_toolbar, "field 'toolbar'", CustomToolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CallMeActivity target = this.target;
    // Clearing target first makes a second unbind call throw instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtCompanyAddress = null;
    target.txtComapanyMail = null;
    target.txtComapanyPhone = null;
    target.txtServicePhone = null;
    target.txtServiceQQ = null;
    target.toolbar = null;
  }
}
