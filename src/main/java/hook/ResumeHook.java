/*
 * Logs, under the tag ad, the class name of the current activity, or the text null when there is
 * none.
 */
package hook;

import android.app.Activity;

import logger.LogUtils;

/**
 * 注入到广告页onResume中的钩子：记录哪个广告页回到了前台
 */
public final class ResumeHook {

    private ResumeHook() {
    }

    public static void onResume() {
        Activity activity = CurrentActivity.get();
        LogUtils.debug("ad", "onResume: " + (activity == null ? "null" : activity.getClass().getName()));
    }
}
