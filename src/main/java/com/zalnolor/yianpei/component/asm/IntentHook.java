package com.zalnolor.yianpei.component.asm;

import android.content.Intent;

import logger.LogUtils;

import com.zalnolor.yianpei.utils.StatusBarUtils;
import com.qq.e.ads.ADActivity;
import com.tianmu.biz.activity.AdDetailActivity;

import hook.CurrentActivity;
import hook.ResumeHook;

public class IntentHook {

    // Injected into the ad activity's onResume: resets the status bar colour
    public void onResume(){
        ResumeHook.onResume();
        StatusBarUtils.setStatusBarColor(((ADActivity) CurrentActivity.get()), -1);
    }

    // Replaces the ad's jump: the intent is only logged, not started
    public void startActivity(Intent intent) {
        LogUtils.debug("ad", "拦截跳转: " + intent.toUri(Intent.URI_INTENT_SCHEME));
    }

    /**
     * Same as onResume but for the detail ad activity. The cast throws ClassCastException if the
     * current activity is of another type.
     */
    public void onResume3() {
        ResumeHook.onResume();
        StatusBarUtils.setStatusBarColor(((AdDetailActivity) CurrentActivity.get()), -1);
    }

}
