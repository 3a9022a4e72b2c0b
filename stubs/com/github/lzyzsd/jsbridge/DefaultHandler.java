// Stand-in for JsBridge (not served): the handler for calls whose name has no registered handler;
// it answers with an empty string.
package com.github.lzyzsd.jsbridge;

public class DefaultHandler implements BridgeHandler {
    @Override
    public void handler(String data, CallBackFunction function) {
        if (function != null) {
            // JsBridge's DefaultHandler answers with a fixed, non-empty text instead.
            function.onCallBack("");
        }
    }
}
