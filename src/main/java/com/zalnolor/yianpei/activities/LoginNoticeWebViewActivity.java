/*
 * Shows the platform user service agreement from a bundled asset HTML page in a WebView under a
 * titled toolbar. findViews must run before init and widgetListener because it binds the WebView
 * with ButterKnife and finds the toolbar. The Unbinder it keeps is released in onDestroy. The back
 * key first walks back through the WebView's page history and leaves the screen only when no
 * earlier page is left.
 */
package com.zalnolor.yianpei.activities;

import android.view.KeyEvent;
import android.webkit.WebView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.zalnolor.baseproject.activity.BaseActivity;
import com.zalnolor.yianpei.R;
import com.zalnolor.yianpei.view.CustomToolbar;

public class LoginNoticeWebViewActivity extends BaseActivity {
  public CustomToolbar toolbar;
  @BindView(R.id.activity_notice_web_view_webView)
  public WebView mWVmhtml;

  public Unbinder unbinder;

  @Override
  public int getContentViewId() {
    return R.layout.activity_login_notice_web_view;
  }

  @Override
  public void findViews() {
    unbinder = ButterKnife.bind(this);
    toolbar = (CustomToolbar) findViewById(R.id.activity_web_view_toolbar);
  }

  @Override
  public void init() {
    toolbar.setMainTitle("平台用户服务协议");

    mWVmhtml.loadUrl("file:///android_asset/Notice.html");
  }

  @Override
  public void widgetListener() {
    toolbar.setMainLeftArrow(toolbar, this);
  }

  @Override
  public void initGetData() {

  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Unbinding nulls mWVmhtml, so nothing may use the WebView field after destroy.
    unbinder.unbind();
  }

  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {
    if ((keyCode == KeyEvent.KEYCODE_BACK) && mWVmhtml.canGoBack()) {
      mWVmhtml.goBack();
      return true;
    }
    return super.onKeyDown(keyCode, event);
  }
}
