/*
 * Converts dp to pixels using the display density.
 */
package com.zalnolor.yianpei.utils;

import android.content.Context;

/**
 * dp与px换算
 */
public class DpOrPxChangeUtil {

    /**
     * dp转px，四舍五入
     */
    public static int dip2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds: 10 dp at density 2.75 is 27.5, which gives 28.
        return (int) (dpValue * scale + 0.5f);
    }
}
