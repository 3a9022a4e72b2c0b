// Stand-in for JsBridge (not served), under the decompiled name the code subclasses
// (com.github.lzyzsd.jsbridge.c_2): the same client as BridgeWebViewClient.
package com.github.lzyzsd.jsbridge;

public class c_2 extends BridgeWebViewClient {
    public c_2(BridgeWebView webView) {
        super(webView);
    }
}
