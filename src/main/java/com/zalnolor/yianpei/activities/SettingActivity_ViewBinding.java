/*
 * Wires SettingActivity's settings rows to fields and routes their clicks to the activity's single
 * onViewClicked handler. The constructor looks up each view by id, stores most of them in activity
 * fields and keeps a private reference to every clickable view so unbind can detach its listener
 * later. Eight views get click listeners, six of which are also stored in activity fields; the
 * toolbar and switch are bound without listeners, and the logout and phone rows get listeners
 * only.
 */
package com.zalnolor.yianpei.activities;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnolor.yianpei.R;
import com.zalnolor.yianpei.view.CustomToolbar;
import com.liys.lswitch.LSwitch;

public class SettingActivity_ViewBinding implements Unbinder {
  private SettingActivity target;

  /**
   * Held here so unbind can remove listeners even from views the activity keeps no field for.
   */
  private View xieyiClickView;
  private View modifyPasswordClickView;
  private View versionNameClickView;
  private View cacheClickView;
  private View callMeClickView;
  private View policyClickView;
  private View loginOutClickView;
  private View updatePhoneClickView;

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target) {
    // Binds against the whole window so any id in the activity's layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    // The description is used only in the error raised when the id is missing, naming both the
    // field and the method that need it.
    view = Utils.findRequiredView(source, R.id.activity_setting_txt_xieyi, "field 'txtXieyi' and method 'onViewClicked'");
    // castView checks that the view already found is a TextView instead of searching a second
    // time.
    target.txtXieyi = Utils.castView(view, R.id.activity_setting_txt_xieyi, "field 'txtXieyi'", TextView.class);
    xieyiClickView = view;
    // The debouncing listener ignores a repeat click that arrives before the previous one has
    // finished being handled, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener passes the tapped view along, so one handler serves all rows.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_setting_txt_modifyPassword, "field 'txt_modifyPassword' and method 'onViewClicked'");
    target.txt_modifyPassword = Utils.castView(view, R.id.activity_setting_txt_modifyPassword, "field 'txt_modifyPassword'", TextView.class);
    modifyPasswordClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_setting_txt_versionName, "field 'txtVersionName' and method 'onViewClicked'");
    target.txtVersionName = Utils.castView(view, R.id.activity_setting_txt_versionName, "field 'txtVersionName'", TextView.class);
    versionNameClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_setting_txt_cache, "field 'txtCache' and method 'onViewClicked'");
    target.txtCache = Utils.castView(view, R.id.activity_setting_txt_cache, "field 'txtCache'", TextView.class);
    cacheClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_setting_txt_callMe, "field 'txtCallMe' and method 'onViewClicked'");
    target.txtCallMe = Utils.castView(view, R.id.activity_setting_txt_callMe, "field 'txtCallMe'", TextView.class);
    callMeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_setting_txt_policy, "field 'txt_policy' and method 'onViewClicked'");
    target.txt_policy = Utils.castView(view, R.id.activity_setting_txt_policy, "field 'txt_policy'", TextView.class);
    policyClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The toolbar and switch are only looked up and cast; no click handler is attached to them
    // here.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.activity_setting_toolbar, "field 'toolbar'", CustomToolbar.class);
    target.lSwitch = Utils.findRequiredViewAsType(source, R.id.lswitch, "field 'lSwitch'", LSwitch.class);
    // The logout row is reached only through its click handler and has no field in the activity.
    view = Utils.findRequiredView(source, R.id.activity_setting_txt_loginOut, "method 'onViewClicked'");
    loginOutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_update_phone, "method 'onViewClicked'");
    updatePhoneClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingActivity target = this.target;
    // A second unbind finds target already null and throws instead of touching cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtXieyi = null;
    target.txt_modifyPassword = null;
    target.txtVersionName = null;
    target.txtCache = null;
    target.txtCallMe = null;
    target.txt_policy = null;
    target.toolbar = null;
    target.lSwitch = null;

    // Detaching each listener drops the view's hold on the anonymous listener, which refers to the
    // activity, before the view reference itself is cleared.
    xieyiClickView.setOnClickListener(null);
    xieyiClickView = null;
    modifyPasswordClickView.setOnClickListener(null);
    modifyPasswordClickView = null;
    versionNameClickView.setOnClickListener(null);
    versionNameClickView = null;
    cacheClickView.setOnClickListener(null);
    cacheClickView = null;
    callMeClickView.setOnClickListener(null);
    callMeClickView = null;
    policyClickView.setOnClickListener(null);
    policyClickView = null;
    loginOutClickView.setOnClickListener(null);
    loginOutClickView = null;
    updatePhoneClickView.setOnClickListener(null);
    updatePhoneClickView = null;
  }
}
