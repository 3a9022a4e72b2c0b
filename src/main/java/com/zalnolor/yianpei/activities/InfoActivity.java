/*
 * Shows a web page from ApiConfig.INFO_URL in a BridgeWebView, adding the stored platform code as
 * a query parameter. initView finds the WebView and applies its settings, and doOnCreate loads the
 * URL, so initView must run first. The Back key walks the WebView's history before the activity
 * finishes.
 */
package com.zalnolor.yianpei.activities;

import android.graphics.Color;
import android.view.KeyEvent;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.widget.FrameLayout;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.github.lzyzsd.jsbridge.DefaultHandler;
import com.zalnolor.yianpei.R;
import com.zalnolor.yianpei.common.ui.activity.BaseAppCompatActivity;
import com.zalnolor.yianpei.databinding.FragmentHomeBinding;
import com.zalnolor.yianpei.utils.SpHelper;
import com.zalnolor.yianpei.utils.StatusBarUtils;

import config.ApiConfig;

public class InfoActivity extends BaseAppCompatActivity<FragmentHomeBinding> {

    /**
     * Assigned in initView; initWebSettings and doOnCreate dereference it.
     */
    public BridgeWebView webView;
    public FrameLayout container;

    private void initWebSettings() {
        WebSettings webSettings = webView.getSettings();
        // 启用WebView的JavaScript功能
        webSettings.setJavaScriptEnabled(true);

        // 设置支持JavaScript自动打开窗口
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);

        // 支持自适应大小
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);

        // 支持缩放
        webSettings.setSupportZoom(true);

        // 显示缩放控件
        webSettings.setBuiltInZoomControls(true);
        webSettings.setDisplayZoomControls(false);

        // 设置WebView的缓存模式
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);

        // 允许访问文件协议的页面
        webSettings.setAllowFileAccess(true);

        // 支持JavaScript自动打开新窗口
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);

        // 加载图片
        webSettings.setLoadsImagesAutomatically(true);

        // 设置默认的文本编码
        webSettings.setDefaultTextEncodingName("utf-8");

        webView.getSettings().setDomStorageEnabled(true);

        webView.setWebChromeClient(new WebChromeClient());


        // Messages from the page that match no registered bridge handler go to this default
        // handler.
        this.webView.setDefaultHandler(new DefaultHandler());
    }

    @Override
    public void doOnCreate() {
        String clwPlatformCode = SpHelper.getSpUtil().getString("clwPlatformCode","");
        // With a stored code of "A1" the loaded address is INFO_URL followed by
        // "?platformCode=A1".
        String url = ApiConfig.INFO_URL +"?platformCode="+clwPlatformCode;

        webView.loadUrl(url);
    }

    @Override
    public void initView() {
        StatusBarUtils.setStatusBarColor(this, Color.WHITE);
        this.webView = (BridgeWebView) this.findViewById(R.id.web_view);
        // Settings are applied right after the WebView is found, before doOnCreate loads any page.
        this.initWebSettings();
        this.container = (FrameLayout) this.findViewById(R.id.web_container);
    }

    /**
     * 判断WebView是否无法返回上一页面了
     *
     */
    public boolean cannotGoBack() {
        return !this.webView.canGoBack();
    }

    @Override
    public FragmentHomeBinding createBinding() {
        return FragmentHomeBinding.inflate(this.getLayoutInflater());
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // With history present, Back steps back one page and returns true, so the activity stays
        // open.
        if (keyCode == KeyEvent.KEYCODE_BACK && !this.cannotGoBack()) {
            this.webView.goBack();
            return true;
        }

        // Any key, not only Back, finishes the activity when the WebView cannot go back. Such a
        // key is still passed on to the default handling.
        if (this.cannotGoBack()) {
            this.finish();
        }

        return super.onKeyDown(keyCode, event);
    }
}
