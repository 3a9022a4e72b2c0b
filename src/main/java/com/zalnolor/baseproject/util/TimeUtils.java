/*
 * Formats a count of seconds as HH:mm:ss. 3725 gives 01:02:05, and 100 hours or more widen the
 * hour field.
 */
package com.zalnolor.baseproject.util;

/**
 * 时间格式化工具类
 */
public class TimeUtils {

    /**
     * 秒数转换为 HH:mm:ss
     */
    public static String secondToTime(int second) {
        int hour = second / 3600;
        int minute = second % 3600 / 60;
        int sec = second % 60;
        return String.format("%02d:%02d:%02d", hour, minute, sec);
    }
}
