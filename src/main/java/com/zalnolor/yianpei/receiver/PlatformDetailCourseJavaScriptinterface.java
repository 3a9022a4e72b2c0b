/*
 * Exposes four methods that take a string argument so that script on a web page can call them;
 * @JavascriptInterface is what lets a WebView reach them from JavaScript.
 */
package com.zalnolor.yianpei.receiver;

import android.webkit.JavascriptInterface;

//供网页调用的接口，方法体均为空
public class PlatformDetailCourseJavaScriptinterface
{

    @JavascriptInterface
    public void planSignMethod(String data)
    {
    }

    @JavascriptInterface
    public void submitFromWeb(String data)
    {
    }

    @JavascriptInterface
    public void getPlanDetailList(String data)
    {
    }

    @JavascriptInterface
    public void showError(String data)
    {
    }

}
