/*
 * Opens the contact page in a WebView from the "contactUsUrl" preference, or from
 * ApiConfig.DEFAULT_CONTACT_URL when that value is blank. The load is started from the loading
 * dialog's start callback, and the bridge client's page-finished hook dismisses the dialog by its
 * tag. Cancelling the dialog closes the activity.
 */
package com.zalnolor.yianpei.activities;

import android.webkit.WebView;

import loading.LoadingTransformer;

import com.github.lzyzsd.jsbridge.BridgeWebViewClient;
import com.zalnolor.yianpei.R;
import com.zalnolor.yianpei.common.ui.activity.BaseAppCompatActivity;
import com.zalnolor.yianpei.databinding.ActivityAgreementBinding;
import com.zalnolor.yianpei.utils.SpHelper;
import com.zalnolor.yianpei.view.CustomToolbar;

import config.ApiConfig;

public class CallMeActivity extends BaseAppCompatActivity<ActivityAgreementBinding> {


    /**
     * Filled in by initView and used in doOnCreate, which therefore depends on initView being
     * called first.
     */
    CustomToolbar toolbar;

    @Override
    public void initView() {
        toolbar = findViewById(R.id.activity_agreement_toolbar);
    }

    @Override
    protected void doOnCreate() {

        toolbar.setMainTitle("联系我们");
        toolbar.setMainLeftArrow(this);

        final String url = SpHelper.getSpUtil().getString("contactUsUrl", "");
        final String finalUrl = url.isBlank() ? ApiConfig.DEFAULT_CONTACT_URL : url;


        getBinding().webView.setExtraWebViewClient(new BridgeWebViewClient(getBinding().webView) {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Dismissal is by tag string, so the tag has to stay identical to the Builder's
                // tag below.
                LoadingTransformer.dismiss("页面加载中");
            }
        });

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
            // The null check skips teardown when no binding exists.
            getBinding().webView.destroy();
        }

        super.onDestroy();
    }
}
