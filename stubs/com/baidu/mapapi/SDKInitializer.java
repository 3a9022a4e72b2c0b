// Stand-in for the Baidu Map SDK (not served): the SDK start-up calls; nothing to set up without the SDK.
package com.baidu.mapapi;

import android.content.Context;

public class SDKInitializer {

    public static void setAgreePrivacy(Context context, boolean agree) {
    }

    public static void setApiKey(String key) {
    }

    public static void setDebugMode(boolean debug) {
    }
}
