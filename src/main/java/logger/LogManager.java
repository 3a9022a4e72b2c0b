/*
 * One static switch is read by every LogUtils call. It stays off until init runs, and initOnIdle
 * writes the version only when the switch is already on.
 */
package logger;

import android.content.Context;
import android.content.pm.ApplicationInfo;

/**
 * 日志管理：决定LogUtils是否输出日志
 */
public class LogManager {

    private static boolean enabled = false;

    /**
     * 应用启动时初始化，可调试的安装包才输出日志
     */
    public static void init(Context context) {
        // Tests the debuggable flag bit, so release builds log nothing.
        enabled = (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    /**
     * UI线程空闲时执行，记录本次启动的版本信息
     */
    public static void initOnIdle(Context context) {
        try {
            String versionName = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), 0).versionName;
            LogUtils.logInfo("app", "version " + versionName);
        } catch (Exception e) {
            LogUtils.error("app", e.getMessage());
        }
    }

    static boolean isEnabled() {
        return enabled;
    }
}
