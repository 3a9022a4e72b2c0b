package com.zalnolor.yianpei.utils;

/**
 * 字符串工具类
 */
public class StringUtils {

    /**
     * null或空串为true
     */
    public static boolean isEmpty(CharSequence str) {
        return str == null || str.length() == 0;
    }
}
