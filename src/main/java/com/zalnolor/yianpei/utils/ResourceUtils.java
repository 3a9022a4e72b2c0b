/*
 * Thin wrappers that read strings and string arrays from the given context's resources.
 */
package com.zalnolor.yianpei.utils;

import android.content.Context;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * 资源读取工具类
 */
public class ResourceUtils {

    public static String getString(Context context, int resId) {
        return context.getResources().getString(resId);
    }

    public static String[] getStringArray(Context context, int resId) {
        return context.getResources().getStringArray(resId);
    }

    public static ArrayList<String> getStringList(Context context, int resId) {
        // Copies into a new ArrayList because Arrays.asList is fixed-size, so callers can add or
        // remove items.
        return new ArrayList<>(Arrays.asList(context.getResources().getStringArray(resId)));
    }
}
