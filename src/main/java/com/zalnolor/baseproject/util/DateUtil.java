/*
 * Date helpers that build a new SimpleDateFormat on every call, so no formatter is shared between
 * threads.
 */
package com.zalnolor.baseproject.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * 日期工具类
 */
public class DateUtil {

    /**
     * 获取当前时间 yyyy-MM-dd HH:mm:ss
     */
    public static String getNow() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    /**
     * 日期（yyyy-MM-dd开头）是否在今天之后，无法解析时返回false
     */
    public static boolean isGreaterToday(String date) {
        try {
            // parse reads only the leading yyyy-MM-dd, so any time text after it is ignored.
            Date day = new SimpleDateFormat("yyyy-MM-dd").parse(date);
            Calendar today = Calendar.getInstance();
            // Today is truncated to midnight. With the strict comparison, a date equal to today
            // returns false and only later days return true.
            today.set(Calendar.HOUR_OF_DAY, 0);
            today.set(Calendar.MINUTE, 0);
            today.set(Calendar.SECOND, 0);
            today.set(Calendar.MILLISECOND, 0);
            return day.getTime() > today.getTimeInMillis();
        } catch (ParseException e) {
            e.printStackTrace();
            return false;
        }
    }
}
