/*
 * Formats and parses date-time strings in three fixed patterns: current date and time, conversion
 * between patterns, hour arithmetic on minute-precision times, second differences, and a duration
 * text with Chinese unit names. Each call creates its own SimpleDateFormat, so no formatter is
 * shared between threads. On a parse failure the input text or 0 is returned instead of an
 * exception.
 */
package com.zalnolor.yianpei.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 轨迹、录像查询用的时间工具类
 */
public class DateUtils {

    /**
     * 日期格式
     */
    public static final String SOURCE_PATTERN = "yyyy-MM-dd";
    /**
     * 时间选择框的格式，精确到分
     */
    public static final String TARGET_PATTERN = "yyyy-MM-dd HH:mm";
    /**
     * 轨迹点、报警记录的时间格式
     */
    private static final String FULL_PATTERN = "yyyy-MM-dd HH:mm:ss";

    /**
     * 当前日期，如"2024-05-01"
     */
    public static String getNowDate() {
        return new SimpleDateFormat(SOURCE_PATTERN, Locale.CHINA).format(new Date());
    }

    /**
     * 当前时间，精确到分，如"2024-05-01 14:30"
     */
    public static String getNowNoSecond() {
        return new SimpleDateFormat(TARGET_PATTERN, Locale.CHINA).format(new Date());
    }

    /**
     * 时间格式转换，解析失败时返回原字符串
     */
    public static String convert(String time, String fromPattern, String toPattern) {
        try {
            // DateFormat.parse(String) needs only a matching prefix, so extra trailing characters
            // do not make it fail.
            Date date = new SimpleDateFormat(fromPattern, Locale.CHINA).parse(time);
            return new SimpleDateFormat(toPattern, Locale.CHINA).format(date);
        } catch (ParseException e) {
            e.printStackTrace();
            return time;
        }
    }

    /**
     * 在"yyyy-MM-dd HH:mm"格式的时间上加减小时，解析失败时返回原字符串
     */
    public static String addHours(String time, int hours) {
        SimpleDateFormat format = new SimpleDateFormat(TARGET_PATTERN, Locale.CHINA);
        try {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(format.parse(time));
            // Calendar carries across midnight: 23:30 plus 2 hours gives 01:30 of the next day,
            // and negative hours subtract.
            calendar.add(Calendar.HOUR_OF_DAY, hours);
            return format.format(calendar.getTime());
        } catch (ParseException e) {
            e.printStackTrace();
            return time;
        }
    }

    /**
     * 两个"yyyy-MM-dd HH:mm:ss"时间相差的秒数，解析失败时返回0
     */
    public static long timeDiff(String startTime, String endTime) {
        SimpleDateFormat format = new SimpleDateFormat(FULL_PATTERN, Locale.CHINA);
        try {
            // Truncated toward zero and negative when endTime is earlier; 10:00:00 to 10:01:30
            // gives 90.
            return (format.parse(endTime).getTime() - format.parse(startTime).getTime()) / 1000;
        } catch (ParseException e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * 秒数转为时长文字，如3725秒为"1小时2分5秒"
     */
    public static String formatDuration(long seconds) {
        // A larger unit forces every smaller unit to be written: 86405 gives "1天0小时0分5秒", 65 gives
        // "1分5秒", and 0 gives "0秒".
        long day = seconds / 86400;
        long hour = seconds % 86400 / 3600;
        long minute = seconds % 3600 / 60;
        long second = seconds % 60;
        StringBuilder builder = new StringBuilder();
        if (day > 0) {
            builder.append(day).append("天");
        }
        if (day > 0 || hour > 0) {
            builder.append(hour).append("小时");
        }
        if (day > 0 || hour > 0 || minute > 0) {
            builder.append(minute).append("分");
        }
        builder.append(second).append("秒");
        return builder.toString();
    }
}
