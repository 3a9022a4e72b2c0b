/*
 * Sets LoginNoticeWebViewActivity.mWVmhtml to the agreement WebView found by id, failing when the
 * view is missing or is not a WebView. unbind clears the field again. The one-argument constructor
 * searches the window's decor view. Because the target is nulled on the first unbind, a second
 * call throws.
 */
package com.zalnolor.yianpei.activities;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnolor.yianpei.R;

public class LoginNoticeWebViewActivity_ViewBinding implements Unbinder {
  private LoginNoticeWebViewActivity target;

  @UiThread
  public LoginNoticeWebViewActivity_ViewBinding(LoginNoticeWebViewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginNoticeWebViewActivity_ViewBinding(LoginNoticeWebViewActivity target, View source) {
    this.target = target;

    target.mWVmhtml = Utils.findRequiredViewAsType(source, R.id.activity_notice_web_view_webView, "field 'mWVmhtml'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginNoticeWebViewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWVmhtml = null;
  }
}
