/*
 * Embeds an AgentWeb browser in the layout's LinearLayout and loads the mobile site's home page
 * when init runs. The fragment's pause, resume and view-destroy callbacks are forwarded to
 * AgentWeb's web lifecycle, so the page pauses and resumes with the fragment and is torn down with
 * its view.
 */
package com.zalnolor.yianpei.fragment;

import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.zalnolor.baseproject.config.ServerConfigs;
import com.zalnolor.baseproject.fragment.BaseFragment;
import com.zalnolor.yianpei.R;
import com.zalnolor.yianpei.activities.MainActivity;
import com.just.agentweb.AgentWeb;

public class HomeFragment extends BaseFragment {

    public LinearLayout fragment_home_webview;

    //视频加载view
    public FrameLayout flVideoContainer;

    public AgentWeb mAgentWeb;
    public MainActivity mainActivity;

    @Override
    public void findViews() {
        fragment_home_webview = view_Parent.findViewById(R.id.fragment_home_webview);
        flVideoContainer = view_Parent.findViewById(R.id.fragment_home_flVideoContainer);
    }

    @Override
    public void init() {
        mainActivity = MainActivity.getInstance();
        // Width and height of -1 mean MATCH_PARENT, so the web view fills its parent.
        mAgentWeb = AgentWeb.with(this)
                .setAgentWebParent(fragment_home_webview, new LinearLayout.LayoutParams(-1, -1))//传入AgentWeb 的父控件 ，如果父控件为 RelativeLayout or FrameLayout ! 请使用LayoutParams
                .useDefaultIndicator()
                .createAgentWeb()
                .ready()
                .go(ServerConfigs.url("http://203.0.113.10:9000/backMobile/#/"));
    }

    @Override
    public void initGetData() {

    }

    @Override
    public void widgetListener() {

    }

    @Override
    public int getViews() {
        return R.layout.fragment_home;
    }

    @Override
    public void onPause() {
        // Guarded so the callback does nothing if init has not created mAgentWeb.
        if (mAgentWeb != null) {
            mAgentWeb.getWebLifeCycle().onPause();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        if (mAgentWeb != null) {
            mAgentWeb.getWebLifeCycle().onResume();
        }
        super.onResume();
    }

    @Override
    public void onDestroyView() {
        if (mAgentWeb != null) {
            mAgentWeb.getWebLifeCycle().onDestroy();
        }
        super.onDestroyView();
    }

    /**
     * Returns true when AgentWeb could not step back in its web history, letting the caller handle
     * the back press itself; init must have run, since mAgentWeb is used here without a null
     * check.
     */
    public boolean backLastWebPage(){
        return !mAgentWeb.back();
    }

}
