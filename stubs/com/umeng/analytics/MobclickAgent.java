// Stand-in for the Umeng analytics SDK (not served): no statistics here; every call does nothing and
// records nothing.
package com.umeng.analytics;

public class MobclickAgent {

    public static void onPageStart(String pageName) {
    }

    public static void onPageEnd(String pageName) {
    }

    public static void onProfileSignIn(String userId) {
    }

    public static void onProfileSignOff() {
    }

    public static void setPageCollectionMode(PageMode mode) {
    }

    /**
     * Only AUTO here; Umeng's enum also has MANUAL and legacy modes.
     */
    public enum PageMode {
        AUTO
    }
}
