// Stand-in for JsBridge (not served): a WebView that keeps native handlers by name. The page calls
// them through window.WebViewJavascriptBridge.callHandler(name, data, callback), which reaches
// dispatch(name, data, callback) through a JavaScript interface; a name with no handler goes to the
// default handler. callHandler/send call the page's handlers by evaluating JavaScript.
package com.github.lzyzsd.jsbridge;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

public class BridgeWebView extends WebView {

    /** 页面一侧的桥：调原生走 AndroidBridge.callHandler，回调按 id 放在 callbacks 里 */
    private static final String BRIDGE_JS = "javascript:(function(){"
            + "if(window.WebViewJavascriptBridge){return;}"
            + "var callbacks={},handlers={},seq=0;"
            + "window.WebViewJavascriptBridge={"
            + "callHandler:function(name,data,cb){var id='';"
            + "if(cb){id='cb_'+(++seq);callbacks[id]=cb;}"
            + "AndroidBridge.callHandler(name,typeof data==='string'?data:JSON.stringify(data),id);},"
            + "send:function(data,cb){this.callHandler('',data,cb);},"
            + "registerHandler:function(name,fn){handlers[name]=fn;},"
            + "_callback:function(id,data){var cb=callbacks[id];if(cb){delete callbacks[id];cb(data);}},"
            + "_handleMessageFromNative:function(name,data){var h=handlers[name]||handlers[''];"
            + "return h?h(data):undefined;}"
            + "};"
            + "document.dispatchEvent(new Event('WebViewJavascriptBridgeReady'));"
            + "})();";

    private final Map<String, BridgeHandler> handlers = new HashMap<>();
    private BridgeHandler defaultHandler = new DefaultHandler();

    public BridgeWebView(Context context) {
        super(context);
        init();
    }

    public BridgeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    private void init() {
        getSettings().setJavaScriptEnabled(true);
        // Page calls arrive through this JavaScript interface, unlike JsBridge, which passes its
        // messages as URLs that its WebViewClient intercepts.
        addJavascriptInterface(new PageBridge(), "AndroidBridge");
        setWebViewClient(new BridgeWebViewClient(this));
    }

    public void registerHandler(String handlerName, BridgeHandler handler) {
        if (handler != null) {
            handlers.put(handlerName, handler);
        }
    }

    public void setDefaultHandler(BridgeHandler handler) {
        defaultHandler = handler;
    }

    /** 页面事件交给 client，页面加载完后总会放入桥 */
    public void setExtraWebViewClient(WebViewClient client) {
        setWebViewClient(new BridgeWebViewClient(this) {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                client.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                client.onPageFinished(view, url);
                injectBridge();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return client.shouldOverrideUrlLoading(view, url);
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                client.onReceivedSslError(view, handler, error);
            }
        });
    }

    /**
     * 把页面对 handlerName 的一次调用交给注册的处理器（未注册的交给默认处理器），如同页面里的桥调用；
     * 在主线程上调用。
     */
    public void dispatch(String handlerName, String data, CallBackFunction function) {
        BridgeHandler handler = handlers.get(handlerName);
        if (handler == null) {
            handler = defaultHandler;
        }
        if (handler != null) {
            handler.handler(data, function != null ? function : ignored -> { });
        }
    }

    /** 调用页面用 WebViewJavascriptBridge.registerHandler 注册的处理函数，返回值交给 function */
    public void callHandler(String handlerName, String data, CallBackFunction function) {
        String js = "WebViewJavascriptBridge._handleMessageFromNative(" + JSONObject.quote(handlerName)
                + "," + JSONObject.quote(data == null ? "" : data) + ")";
        // The answer is the page handler's return value as evaluateJavascript reports it,
        // JSON-encoded, so a string comes back in quotes and undefined as "null"; in JsBridge the
        // page handler is also given a callback and answers through it.
        evaluateJavascript(js, value -> {
            if (function != null) {
                function.onCallBack(value);
            }
        });
    }

    /** 交给页面的默认处理函数 */
    public void send(String data) {
        callHandler("", data, null);
    }

    void injectBridge() {
        loadUrl(BRIDGE_JS);
    }

    /** 页面里的桥在 JavaBridge 线程上调到这里，转到主线程分发 */
    private final class PageBridge {
        @JavascriptInterface
        public void callHandler(String handlerName, String data, String callbackId) {
            post(() -> dispatch(handlerName, data, callbackId == null || callbackId.isEmpty() ? null
                    : answer -> evaluateJavascript("WebViewJavascriptBridge._callback(" + JSONObject.quote(callbackId)
                    + "," + JSONObject.quote(answer == null ? "" : answer) + ")", null)));
        }
    }
}
