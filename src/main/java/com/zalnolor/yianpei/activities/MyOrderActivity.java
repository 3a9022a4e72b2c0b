/*
 * Shows the member's orders as a web page embedded in the screen instead of native list views.
 * findViews binds the toolbar and the web container and keeps the returned Unbinder. init builds
 * an AgentWeb inside web_lin and loads an order page whose query carries the user's id number.
 * onDestroy releases the bindings.
 */
package com.zalnolor.yianpei.activities;

import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.zalnolor.baseproject.activity.BaseActivity;
import com.zalnolor.baseproject.config.ServerConfigs;
import com.zalnolor.yianpei.R;
import com.zalnolor.yianpei.configs.TApplication;
import com.zalnolor.yianpei.view.CustomToolbar;
import com.just.agentweb.AgentWeb;

public class MyOrderActivity extends BaseActivity {

    @BindView(R.id.activity_my_order_toolbar)
    public CustomToolbar toolbar;

    public Unbinder unbinder;
    /**
     * Held for the activity's lifetime after init creates it; nothing else in this class reads it.
     */
    private AgentWeb agentWeb;
    @BindView(R.id.web_lin)
    public LinearLayout web_lin;
    @Override
    public void findViews() {
        unbinder = ButterKnife.bind(this);
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_my_order;
    }

    @Override
    public void initGetData() {

    }

    @Override
    public void init() {
        toolbar.setMainTitle("我的订单");
        // The user's id number goes into the idNumber query parameter ahead of the #/order
        // fragment, and the whole address passes through ServerConfigs.url before loading.
        String url = ServerConfigs.url("http://203.0.113.10:9000/backMobile/?idNumber="+TApplication.userBean.getIdNumber()+"#/order");
        // LayoutParams(-1, -1) means MATCH_PARENT for width and height, so the web view fills
        // web_lin; go(url) starts the page load.
        agentWeb = AgentWeb.with(this)
                .setAgentWebParent(web_lin, new LinearLayout.LayoutParams(-1, -1))
                .useDefaultIndicator()// 使用默认进度条
                .createAgentWeb()
                .ready()
                .go(url);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears toolbar and web_lin once the activity is torn down; calling unbind a second time
        // would throw.
        unbinder.unbind();
    }

    @Override
    public void widgetListener() {
        toolbar.setMainLeftArrow(toolbar, this);
    }
}
