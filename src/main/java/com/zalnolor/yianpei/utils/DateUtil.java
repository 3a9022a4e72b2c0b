/*
 * Formats a count of seconds as a zero-padded clock string for playback times.
 */
package com.zalnolor.yianpei.utils;

import java.util.Locale;

/**
 * 播放时间格式化
 */
public class DateUtil {

    /**
     * 秒数转为播放时间，如75秒为"01:15"，超过一小时为"01:01:15"
     */
    public static String formatTimeS(long seconds) {
        long hour = seconds / 3600;
        long minute = seconds % 3600 / 60;
        long second = seconds % 60;
        // Hours appear only when non-zero: 3599 gives "59:59" and 3600 gives "01:00:00".
        if (hour > 0) {
            return String.format(Locale.CHINA, "%02d:%02d:%02d", hour, minute, second);
        }
        return String.format(Locale.CHINA, "%02d:%02d", minute, second);
    }
}
