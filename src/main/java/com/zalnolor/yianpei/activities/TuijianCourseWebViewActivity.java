/*
 * Shows a course outline's HTML page in a bridged web view behind a blocking loading dialog.
 * initGetData reads the outline from the intent. init then sets up the web view, shows the dialog,
 * and loads the outline's relative HTML path appended to the server upload base. If there is no
 * outline or no path, it closes the dialog at once and shows a toast. Otherwise the dialog closes
 * when the page finishes loading.
 */
package com.zalnolor.yianpei.activities;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.github.lzyzsd.jsbridge.BridgeWebViewClient;
import com.github.lzyzsd.jsbridge.DefaultHandler;
import com.zalnolor.baseproject.activity.BaseActivity;
import com.zalnolor.baseproject.config.ServerConfigs;
import com.zalnolor.baseproject.util.ResourceUtil;
import com.zalnolor.baseproject.util.ToastUtil;
import com.zalnolor.yianpei.R;
import com.zalnolor.yianpei.bean.OutLineBean;
import com.zalnolor.yianpei.view.CustomToolbar;

public class TuijianCourseWebViewActivity extends BaseActivity {


    public CustomToolbar tooltar;

    public BridgeWebView webview;

    /**
     * Created in init and dismissed either when the page finishes or right away when there is
     * nothing to load.
     */
    private ProgressDialog waittingDialog;

    public OutLineBean outLineBean;

    /**
     * 配置webView
     */
    private void initWebView() {
        WebSettings settings = webview.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setSupportZoom(true);
        settings.setBuiltInZoomControls(true);
        settings.setDisplayZoomControls(false);
        // LOAD_NO_CACHE makes every load come from the network, so a changed outline page is shown
        // on the next visit.
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);

        settings.setAllowFileAccess(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setLoadsImagesAutomatically(true);
        settings.setDefaultTextEncodingName("utf-8");
        settings.setAppCacheEnabled(true);


        webview.getSettings().setDomStorageEnabled(true);
        BridgeWebViewClient webViewClient = new BridgeWebViewClient(webview) {

            /**
             * 页面加载完成时回调这个方法。
             */
            @Override
            public void onPageFinished(WebView view, String url) {

                // 页面加载成功，关闭对话框
                if (waittingDialog != null && waittingDialog.isShowing()) {
                    waittingDialog.dismiss();
                }

                // Calling the superclass keeps the bridge client's own page-finished handling, and
                // the isShowing check above means repeated finishes dismiss the dialog only once.
                super.onPageFinished(view, url);
            }
        };
        webview.setWebViewClient(webViewClient);
        webview.setWebChromeClient(new WebChromeClient());
        // DefaultHandler receives messages the page sends without naming a registered handler.
        webview.setDefaultHandler(new DefaultHandler());
    }

    @Override
    public void findViews() {
        tooltar = (CustomToolbar) findViewById(R.id.activity_enterprise_detail_toolbar);
        webview = (BridgeWebView) findViewById(R.id.activity_enterprise_detail_webview);
    }

    @Override
    public void init() {
        initWebView();
        tooltar.setMainTitle("推荐课程");
        tooltar.setMainLeftArrow(tooltar,this);
        // The dialog is indeterminate and not cancelable, so back cannot close it; only the branch
        // below or onPageFinished does.
        waittingDialog = ProgressDialog.show(this, null, "数据加载中，请稍候...", true, false);
        if (outLineBean != null && !TextUtils.isEmpty(outLineBean.getHtmlUrl())) {
                webview.loadUrl(ServerConfigs.url("http://203.0.113.2:9000/upload/") + outLineBean.getHtmlUrl());

            } else {
                // 没有页面可加载，关闭对话框
                waittingDialog.dismiss();
                ToastUtil.showLongToast(TuijianCourseWebViewActivity.this, "网页地址不能为空");
            }
    }

    @Override
    public void initGetData() {
        Bundle bundle = getIntent().getExtras();

        if (bundle != null) {
            outLineBean = (OutLineBean) bundle.getSerializable(ResourceUtil.getString(this, R.string.bundle_OutLineBean_key));
        }
    }

    @Override
    public void widgetListener() {
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_enterprise_detail1;
    }


}
