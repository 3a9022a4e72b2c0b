/*
 * Four level wrappers over android.util.Log, each checking LogManager.isEnabled first, so nothing
 * is written before LogManager.init.
 */
package logger;

import android.util.Log;

/**
 * 日志工具类，是否输出由LogManager决定
 */
public class LogUtils {

    public static void log(String tag, String msg) {
        if (LogManager.isEnabled()) {
            // String.valueOf writes a null message as the word null.
            Log.v(tag, String.valueOf(msg));
        }
    }

    public static void debug(String tag, String msg) {
        if (LogManager.isEnabled()) {
            Log.d(tag, String.valueOf(msg));
        }
    }

    public static void logInfo(String tag, String msg) {
        if (LogManager.isEnabled()) {
            Log.i(tag, String.valueOf(msg));
        }
    }

    public static void error(String tag, String msg) {
        if (LogManager.isEnabled()) {
            Log.e(tag, String.valueOf(msg));
        }
    }
}
