/*
 * Loads a web page into the custom web view, gives its scripts a bridge object, and keeps sending
 * test data into the page. init starts a timer that posts a javascript: call to testData onto the
 * web view every 30 seconds, after a first 30-second delay. The first button makes the same call
 * once. The second button asks the page to call the bridge's showToast. Page scripts report back
 * through the inner bridge class, which shows toasts, and onDestroy cancels the timer.
 */
package com.zalnolor.yianpei.activities;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.widget.Button;
import android.widget.EditText;

import com.zalnolor.baseproject.activity.BaseActivity;
import com.zalnolor.baseproject.config.ServerConfigs;
import com.zalnolor.baseproject.util.ToastUtil;
import com.zalnolor.yianpei.R;
import com.zalnolor.yianpei.view.MyWebView;

import java.util.Timer;
import java.util.TimerTask;

public class TestActivity extends BaseActivity {

    public String url = ServerConfigs.url("http://203.0.113.1:9000/mobile/?idNumber=000000000000000000&Type=Android#/");

    public MyWebView myWebView;
    public EditText et_text;
    public Button btn_test2;

    public Button btn;

    @Override
    public void findViews() {
        myWebView = findViewById(R.id.activity_my_order_webview);
        et_text = findViewById(R.id.et_text);
        btn_test2 = findViewById(R.id.btn_test2);
        btn = findViewById(R.id.btn);
    }

    public Timer timer;

    @Override
    public void init() {
        // The timer runs its task on its own background thread, so the web view is only touched
        // through post.
        timer = new Timer();

        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                // Posting moves loadUrl onto the web view's UI thread, because WebView may not be
                // called from the timer thread.
                myWebView.post(new Runnable() {
                    @Override
                    public void run() {
                        Log.e("PlatformDetailCourse", "发送测试数据" );
                        String t = "javascript:testData('2020/9/11/f046ad18-c111-4c59-8936-8e07fdf5f34a.png')";
                        myWebView.loadUrl(t);
                    }
                });

            }
        }, 30 * 1000, 30 * 1000);


        // Registered before setUrl so the page loaded by that call can reach the object as
        // window.$App, since WebView only exposes injected objects to pages loaded after
        // registration.
        myWebView.addJavascriptInterface(new JavaScriptinterface(this), "$App");
        myWebView.setUrl(url);
    }


    @Override
    public void widgetListener() {
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                myWebView.post(new Runnable() {
                    @Override
                    public void run() {
                        String t = "javascript:testData('2020/9/15/d5343fde-e1f2-4513-a140-856220eeb9c1.png')";
                        myWebView.loadUrl(t);
                    }
                });
            }
        });
        btn_test2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The call goes through the page's JavaScript and comes back into
                // JavaScriptinterface.showToast, so it covers the full trip from native code to
                // the page and back.
                String t = "javascript:window.$App.showToast('2020/9/15/2ac47a80-b54f-4b0f-9a9d-63372698185a.png');";
                myWebView.loadUrl(t);
            }
        });
    }

    @Override
    public void initGetData() {

    }

    @Override
    public void onDestroy() {
        // Cancelling stops the repeating task from posting calls to the web view of a destroyed
        // activity, and nulling the field makes a second onDestroy do nothing.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        super.onDestroy();
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_test;
    }

    public class JavaScriptinterface {
        public Context context;

        public JavaScriptinterface(Context context) {
            this.context = context;
        }

        @JavascriptInterface
        public void testResult(String s) {

        }

        @JavascriptInterface
        public void authFail(String s){
            Log.e("PlatformDetailCourse", "人脸认证失败通知app的方法" );
            ToastUtil.showToast(TestActivity.this,s);
        }
        @JavascriptInterface
        public void authSuccess(String s){
            Log.e("PlatformDetailCourse", "人脸认证成功通知app的方法" );
            ToastUtil.showToast(TestActivity.this,s);
        }

        @JavascriptInterface
        public void showToast(String s){
            ToastUtil.showToast(TestActivity.this,s);
        }


    }
}
