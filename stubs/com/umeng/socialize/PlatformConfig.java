// Stand-in for the Umeng share SDK (not served): no sharing platforms here; the calls do nothing.
package com.umeng.socialize;

public class PlatformConfig {

    public static void setWeixin(String appId, String appSecret) {
    }

    public static void setFileProvider(String authority) {
    }
}
