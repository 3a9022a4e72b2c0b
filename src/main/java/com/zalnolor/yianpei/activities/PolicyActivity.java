package com.zalnolor.yianpei.activities;

import android.view.KeyEvent;
import android.webkit.WebView;

import com.zalnolor.baseproject.activity.BaseActivity;
import com.zalnolor.yianpei.R;
import com.zalnolor.yianpei.view.CustomToolbar;

/**
 * 隐私政策
 */
public class PolicyActivity extends BaseActivity {
  public CustomToolbar toolbar;
  public WebView mWVmhtml;

  @Override
  public int getContentViewId() {
    return R.layout.activity_policy;
  }

  @Override
  public void findViews() {
    toolbar = (CustomToolbar) findViewById(R.id.activity_policy_toolbar);
    mWVmhtml = (WebView) findViewById(R.id.activity_policy_webView);
  }

  @Override
  public void init() {
    toolbar.setMainTitle("隐私政策");

    mWVmhtml.loadUrl("file:///android_asset/Policy.html");
  }

  @Override
  public void widgetListener() {
    toolbar.setMainLeftArrow(toolbar, this);
  }

  @Override
  public void initGetData() {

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
