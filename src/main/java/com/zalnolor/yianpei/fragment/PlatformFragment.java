/*
 * Hosts the study platform as a web page in a bridge WebView and passes native results into it.
 * init stores the fragment in a static field that getInstance exposes, fills the toolbar and the
 * user name, sets up the WebView and loads the user's platform address. Pull-to-refresh and the
 * tab-change broadcast both hide the error layout and load again. Any page finishing hides the
 * loading layout, and a failed main-frame request shows the error layout. sendMessageToHTML maps a
 * numeric type to a page handler and calls it on the WebView's thread.
 */
package com.zalnolor.yianpei.fragment;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import com.github.lzyzsd.jsbridge.BridgeWebViewClient;
import com.github.lzyzsd.jsbridge.DefaultHandler;
import com.zalnolor.baseproject.config.ServerConfigs;
import com.zalnolor.baseproject.fragment.BaseFragment;
import com.zalnolor.yianpei.R;
import com.zalnolor.yianpei.configs.TApplication;
import com.zalnolor.yianpei.databinding.FragmentPlatformBinding;
import com.zalnolor.yianpei.view.CustomToolbar;
import com.zalnolor.yianpei.view.FaceRectView;

import butterknife.ButterKnife;

/**
 * 学习平台（主界面中间的tab）：用H5页面展示用户的学习平台，签名等结果通过sendMessageToHTML回传给H5
 */
public class PlatformFragment extends BaseFragment {

    /**
     * Set in init and never cleared here, so getInstance returns null until the first init and the
     * latest instance after that.
     */
    private static PlatformFragment instance;

    // 人脸识别相关控件（PlatformFragment_ViewBinding绑定）
    View previewView;
    View previewView_exam;
    FaceRectView faceRectView;
    FaceRectView faceRectView_exam;
    TextView txt_takePhoto;
    TextView txt_notice;
    TextView txt_userName;
    CustomToolbar toolbar;
    TextView plan_name_txt;

    private FragmentPlatformBinding binding;

    public static PlatformFragment getInstance() {
        return instance;
    }

    @Override
    public int getViews() {
        return R.layout.fragment_platform;
    }

    @Override
    public void findViews() {
        // Both binders run on the same inflated view. binding serves the web and layout views,
        // while ButterKnife fills the fields above, which init needs for toolbar and txt_userName.
        binding = FragmentPlatformBinding.bind(view_Parent);
        ButterKnife.bind(this, view_Parent);
    }

    @Override
    public void initGetData() {

    }

    @Override
    public void widgetListener() {
        binding.platformBackImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The return value is ignored here, because the title icon only steps the page
                // back when it can.
                toolbarLeftBack(true);
            }
        });
        // 下拉重新加载学习平台
        binding.refreshWebView.setOnRefreshListener(refreshLayout -> {
            binding.webviewNetworkErrorLayout.setVisibility(View.GONE);
            binding.bridgeWebView.reload();
            // The refresh is marked finished at once rather than when the page loads, so the
            // spinner does not wait on the network.
            refreshLayout.finishRefresh();
        });
    }

    @Override
    public void init() {
        instance = this;
        toolbar.setMainTitle("学习平台");
        txt_userName.setText(TApplication.userBean.getName());
        initWebView();
        binding.bridgeWebView.loadUrl(getPlatformUrl());
    }

    private String getPlatformUrl() {
        // The user's id number and an Android type flag go into the query before the "#/" route,
        // and ServerConfigs.url receives the whole string.
        return ServerConfigs.url("http://203.0.113.10:9000/mobile/?idNumber=" + TApplication.userBean.getIdNumber() + "&Type=Android#/");
    }

    private void initWebView() {
        WebSettings webSettings = binding.bridgeWebView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setDefaultTextEncodingName("utf-8");
        binding.bridgeWebView.setWebViewClient(new BridgeWebViewClient(binding.bridgeWebView) {
            @Override
            public void onPageFinished(WebView view, String url) {
                binding.webviewLoadingLayout.getRoot().setVisibility(View.GONE);
                // The super call keeps BridgeWebViewClient's own page-finished handling.
                super.onPageFinished(view, url);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                // 页面打不开时显示网络错误
                if (request.isForMainFrame()) {
                    binding.webviewNetworkErrorLayout.setVisibility(View.VISIBLE);
                }
            }
        });
        binding.bridgeWebView.setWebChromeClient(new WebChromeClient());
        // DefaultHandler answers page messages that name no registered handler.
        binding.bridgeWebView.setDefaultHandler(new DefaultHandler());
    }

    /**
     * 返回：H5能后退时后退一页并返回false；已在首页时返回true，由调用者处理（主界面的返回键据此双击退出）
     *
     * @param isTitleBack 是否由标题栏的返回图标触发
     */
    public boolean toolbarLeftBack(boolean isTitleBack) {
        // The null check covers calls made before findViews; those return true, leaving the back
        // press to the caller.
        if (binding != null && binding.bridgeWebView.canGoBack()) {
            binding.bridgeWebView.goBack();
            return false;
        }
        return true;
    }

    // 发送消息到HTML
    public void sendMessageToHTML(final String data, int type) {
        final String function;
        switch (type) {
            case 7: // 返回上一个页面时，传递已签字的图片
                function = "updatePlanSignFuc";
                break;
            case 11: // 车辆签字图片
                function = "updateVehicleSignFuc";
                break;
            case 17: // 隐患排查签字图片
                function = "updateHdcSignFuc";
                break;
            // Types other than 7, 11 and 17 are dropped without calling the page.
            default:
                return;
        }
        // Posting runs the bridge call on the WebView's own thread, so this method may be called
        // from any thread; the null callback means no reply is awaited.
        binding.bridgeWebView.post(new Runnable() {
            @Override
            public void run() {
                binding.bridgeWebView.callHandler(function, data, null);
            }
        });
    }

    @Override
    public void setFilterActions() {
        super.setFilterActions();
        // The added action is the one onReceive checks below.
        filter.addAction("com.zalnolor.yianpei.actionchangeStudyTab");
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        super.onReceive(context, intent);
        // 再次切到学习平台时重新加载
        if (intent.getAction().equals("com.zalnolor.yianpei.actionchangeStudyTab")) {
            // Clears any leftover error, then reloads from the start address rather than from the
            // current page.
            binding.webviewNetworkErrorLayout.setVisibility(View.GONE);
            binding.bridgeWebView.loadUrl(getPlatformUrl());
        }
    }
}
