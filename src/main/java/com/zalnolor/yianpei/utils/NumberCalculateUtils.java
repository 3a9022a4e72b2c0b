/*
 * Formats a double as text using a DecimalFormat built fresh from the caller's pattern on every
 * call.
 */
package com.zalnolor.yianpei.utils;

import java.text.DecimalFormat;

/**
 * 数字格式化
 */
public class NumberCalculateUtils {

    /**
     * 按格式输出小数，如doubleToString(12.345, "0.0")为"12.3"
     */
    public static String doubleToString(double value, String pattern) {
        return new DecimalFormat(pattern).format(value);
    }
}
