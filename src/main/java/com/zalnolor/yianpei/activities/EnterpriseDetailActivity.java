/*
 * Shows the web page of an EnterpriseBean passed in the intent extras inside a BridgeWebView.
 * findViews binds the toolbar and web view, configures the web view through initWebView and reads
 * the bean from the bundle. initView then sets the toolbar and loads the bean's URL, so it depends
 * on findViews having filled both webView and enterprise.
 */
package com.zalnolor.yianpei.activities;

import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.github.lzyzsd.jsbridge.BridgeWebViewClient;
import com.github.lzyzsd.jsbridge.DefaultHandler;
import com.zalnolor.yianpei.R;
import com.zalnolor.yianpei.bean.EnterpriseBean;
import com.zalnolor.yianpei.common.ui.activity.BaseAppCompatActivity;
import com.zalnolor.yianpei.databinding.ActivityEnterpriseDetailBinding;
import com.zalnolor.yianpei.utils.ResourceUtils;
import com.zalnolor.yianpei.view.CustomToolbar;
import com.hjq.toast.o;

public class EnterpriseDetailActivity extends BaseAppCompatActivity<ActivityEnterpriseDetailBinding> {

    BridgeWebView webView;
    EnterpriseBean enterprise;

    CustomToolbar toolbar;


    /**
     * Enables JavaScript, a wide viewport with overview fit, and zoom with the on-screen controls
     * hidden. It also turns off caching, enables DOM storage and sets UTF-8 as the default text
     * encoding. It then installs the jsbridge client, a plain WebChromeClient and a DefaultHandler
     * for bridge messages.
     */
    private void initWebView() {

        final WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);//支持js
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setUseWideViewPort(true);//自适应屏幕
        settings.setLoadWithOverviewMode(true);
        settings.setSupportZoom(true);//支持缩放
        settings.setBuiltInZoomControls(true);//设置内置的缩放控件
        settings.setDisplayZoomControls(false);//隐藏原生的缩放控件
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);//不使用缓存
        settings.setAllowFileAccess(true);//设置可以访问文件
        settings.setJavaScriptCanOpenWindowsAutomatically(true);//支持通过JS打开新窗口
        settings.setLoadsImagesAutomatically(true);//支持自动加载图片
        settings.setDefaultTextEncodingName("utf-8");//设置编码格式
        webView.getSettings().setDomStorageEnabled(true);//开启DOM存储API功能
        BridgeWebViewClient webViewClient = new BridgeWebViewClient(webView) {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }
        };

        webView.setWebViewClient(webViewClient);

        webView.setWebChromeClient(new WebChromeClient());

        webView.setDefaultHandler(new DefaultHandler());
    }


    @Override
    protected void initView() {
        toolbar.setMainTitle("通知");
        toolbar.setMainLeftArrow(this);

        // With no bean in the extras, nothing is loaded and no message is shown. A bean whose URL
        // is null or empty goes to o.m instead of loadUrl.
        if(enterprise!=null){
            if(!TextUtils.isEmpty(enterprise.getUrl())){
                webView.loadUrl(enterprise.getUrl());
            }else {
                o.m("网页地址不能为空");
            }

        }
    }

    @Override
    public void findViews() {
        toolbar=findViewById(R.id.toolbar_enterprise_detail);
        webView = findViewById(R.id.webView);
        initWebView();

        Bundle bundle = getIntent().getExtras();
        if(bundle!=null) {
            // The key comes from a string resource, so the sender must use the same resource
            // value; when the extras lack it, getSerializable returns null and enterprise stays
            // null.
            enterprise=(EnterpriseBean)bundle.getSerializable( ResourceUtils.getString(this,R.string.bundle_enterprise_detail_bean_key));
        }

    }

    @Override
    public ActivityEnterpriseDetailBinding createBinding() {
        return ActivityEnterpriseDetailBinding.inflate(getLayoutInflater());
    }
}
