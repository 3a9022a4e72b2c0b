// Stand-in for JsBridge (not served): the WebViewClient of a BridgeWebView. When a page has
// finished loading it puts the page side of the bridge (window.WebViewJavascriptBridge) into it.
package com.github.lzyzsd.jsbridge;

import android.webkit.WebView;
import android.webkit.WebViewClient;

public class BridgeWebViewClient extends WebViewClient {

    private final BridgeWebView webView;

    public BridgeWebViewClient(BridgeWebView webView) {
        this.webView = webView;
    }

    /**
     * Unlike JsBridge's client, no page URLs are intercepted here.
     */
    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        webView.injectBridge();
    }
}
