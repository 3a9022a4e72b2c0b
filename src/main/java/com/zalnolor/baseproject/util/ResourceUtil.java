/*
 * Reads strings, colors and string arrays from the context's resources.
 */
package com.zalnolor.baseproject.util;

import android.content.Context;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * 资源读取工具类
 */
public class ResourceUtil {

    public static String getString(Context context, int resId) {
        return context.getResources().getString(resId);
    }

    public static int getColor(Context context, int resId) {
        return context.getResources().getColor(resId);
    }

    public static String[] getStringArray(Context context, int resId) {
        return context.getResources().getStringArray(resId);
    }

    /**
     * 以列表形式返回字符串数组
     */
    public static ArrayList<String> getStringArrayReturnList(Context context, int resId) {
        // Arrays.asList is fixed-size, so copying it into an ArrayList gives a list the caller can
        // add to or remove from.
        return new ArrayList<String>(Arrays.asList(getStringArray(context, resId)));
    }
}
