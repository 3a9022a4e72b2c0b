/*
 * Bridges a WebView page to native code. Each @JavascriptInterface method takes one string from
 * JavaScript, logs its own name under a fixed tag, and passes the string unchanged to a matching
 * abstract method with a trailing underscore, which a subclass implements. The underscore methods
 * carry no annotation, so when an instance is registered with addJavascriptInterface the page can
 * reach only the logging wrappers. WebView calls these wrappers on its own background thread
 * rather than the main thread, so implementations that touch views must switch threads themselves.
 */
package com.zalnolor.yianpei.interfaces;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.webkit.JavascriptInterface;

public abstract class AndroidInterface {

    private Handler deliver = new Handler(Looper.getMainLooper());


    /**
     * Every wrapper below has this shape: log, then delegate. Adding a bridge call means adding
     * another annotated wrapper and its abstract hook.
     */
    @JavascriptInterface
    public void submitFromWeb(String exam) {
        Log.e("傻瓜输出","submitFromWeb");
        submitFromWeb_(exam);
    }

    public abstract void submitFromWeb_(String exam);

    //在线播放文件，获取播放时长记录播放进度
    @JavascriptInterface
    public void getPlayTime(String time) {
        Log.e("傻瓜输出","getPlayTime");
        getPlayTime_(time);
    }

    public abstract void getPlayTime_(String time);

    //远程获取计划详情人脸识别
    @JavascriptInterface
    public void getPlanDetailList(String planId) {
        Log.e("傻瓜输出","getPlanDetailList");
        getPlanDetailList_(planId);
    }

    public abstract void getPlanDetailList_(String planId);


    //打开人脸识别
    @JavascriptInterface
    public void planSignMethod(String str) {
        Log.e("傻瓜输出","planSignMethod");
        planSignMethod_(str);
    }

    public abstract void planSignMethod_(String str);

    //关闭人脸识别Dialog
    @JavascriptInterface
    public void dialogDestroy(String str) {
        Log.e("傻瓜输出","dialogDestroy");
        dialogDestroy_(str);
    }

    public abstract void dialogDestroy_(String text);

    //播放转码
    @JavascriptInterface
    public void playSourcesRemote(String data) {
        Log.e("傻瓜输出","playSourcesRemote");
        playSourcesRemote_(data);
    }

    public abstract void playSourcesRemote_(String data);

    //显示错误
    @JavascriptInterface
    public void showError(String data) {
        Log.e("傻瓜输出","showError");
        showError_(data);
    }
    public abstract void showError_(String error);



    //人脸识别验证失败
    @JavascriptInterface
    public void authFail(String data) {
        Log.e("傻瓜输出","authFail");

        authFail_(data);
    }


    public abstract void authFail_(String error);

    //人脸识别通过
    @JavascriptInterface
    public void authSuccess(String data) {
        Log.e("傻瓜输出","authSuccess");

        authSuccess_(data);
    }


    public abstract void authSuccess_(String success);

}
