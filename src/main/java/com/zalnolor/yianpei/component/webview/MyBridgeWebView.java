/*
 * Applies one fixed set of WebSettings after the BridgeWebView constructor in both constructors,
 * so every instance gets the same storage, file, viewport and cache behaviour.
 */
package com.zalnolor.yianpei.component.webview;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebSettings;

import com.github.lzyzsd.jsbridge.BridgeWebView;

/**
 * 应用内H5页面使用的桥接WebView：在BridgeWebView的基础上打开页面常用的存储和缓存设置
 */
public class MyBridgeWebView extends BridgeWebView {

    public MyBridgeWebView(Context context) {
        super(context);
        initSettings();
    }

    public MyBridgeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initSettings();
    }

    private void initSettings() {
        WebSettings settings = getSettings();
        settings.setDomStorageEnabled(true);
        settings.setDatabaseEnabled(true);
        settings.setAllowFileAccess(true);
        // Together with the wide viewport, pages are zoomed out to fit the view width.
        settings.setLoadWithOverviewMode(true);
        settings.setUseWideViewPort(true);
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        // Compatibility mode lets some insecure subresources load on secure pages.
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
    }
}
