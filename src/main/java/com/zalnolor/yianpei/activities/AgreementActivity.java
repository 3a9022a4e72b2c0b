/*
 * Displays the user service agreement page in a WebView, using the "agreementUrl" preference or
 * ApiConfig.DEFAULT_AGREEMENT_URL when that value is blank. WebView settings are tuned before
 * anything loads. A bridge client dismisses the tagged loading dialog when the page finishes, and
 * the dialog's start callback triggers the load so the spinner is already showing. onDestroy
 * dismantles the WebView step by step.
 */
package com.zalnolor.yianpei.activities;

import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;

import loading.LoadingTransformer;

import com.github.lzyzsd.jsbridge.BridgeWebViewClient;
import com.zalnolor.yianpei.R;
import com.zalnolor.yianpei.common.ui.activity.BaseAppCompatActivity;
import com.zalnolor.yianpei.databinding.ActivityAgreementBinding;
import com.zalnolor.yianpei.utils.SpHelper;
import com.zalnolor.yianpei.view.CustomToolbar;

import config.ApiConfig;

public class AgreementActivity extends BaseAppCompatActivity<ActivityAgreementBinding> {


    @Override
    protected void doOnCreate() {
        final CustomToolbar toolbar = findViewById(R.id.activity_agreement_toolbar);
        toolbar.setMainTitle("用户服务协议");
        toolbar.setMainLeftArrow(this);

        WebSettings webSettings = getBinding().webView.getSettings();
        // Appends a token to the existing user agent instead of replacing it, so the platform's
        // default string is kept.
        webSettings.setUserAgentString(webSettings.getUserAgentString() + " Mobile");
        webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK); //缓存
        webSettings.setDomStorageEnabled(true);  //H5的LocalStroage
        webSettings.setLoadWithOverviewMode(true); //将图片调整到适合webView的大小
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true); //支持通过JS打开新窗口

        getBinding().webView.setOverScrollMode(View.OVER_SCROLL_NEVER);

        final String url = SpHelper.getSpUtil().getString("agreementUrl", "");
        final String finalUrl = url.isBlank() ? ApiConfig.DEFAULT_AGREEMENT_URL : url;

        // This replaces the WebView client through setWebViewClient, where the other pages use
        // setExtraWebViewClient.
        getBinding().webView.setWebViewClient(new BridgeWebViewClient(getBinding().webView) {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                LoadingTransformer.dismiss("页面加载中");
            }
        });

        // Cancelling the dialog finishes the activity rather than leaving an empty page on screen.
        new LoadingTransformer.Builder("页面加载中")
                .setCancelable(true)
                .setOnStart(() -> getBinding().webView.loadUrl(finalUrl))
                .setOnCancel(this::finish)
                .show(this);
    }

    @Override
    public ActivityAgreementBinding createBinding() {
        return ActivityAgreementBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void onDestroy() {
        if (getBinding() != null) {
            // Clients are detached first so no page callbacks reach this activity during teardown.
            // The page is then blanked and its history and cache wiped before destroy releases the
            // view.
            getBinding().webView.setWebViewClient(null);
            getBinding().webView.setWebChromeClient(null);
            getBinding().webView.loadUrl("about:blank");
            getBinding().webView.stopLoading();
            getBinding().webView.clearHistory();
            getBinding().webView.clearCache(true);
            getBinding().webView.removeAllViews();
            getBinding().webView.destroy();
        }

        super.onDestroy();
    }
}
