package com.zalnolor.yianpei.utils;

import android.content.Context;
import android.content.SharedPreferences;

import global.AppContextHolder;

/**
 * SharedPreferences工具类。
 * 与旧版SpUtil共用"userinfo"文件，两代代码读到同一份登录信息（mobile、equipmentNo等）。
 */
public class SpHelper {

    private static final String SP_NAME = "userinfo";

    private static SpHelper spUtil;

    private final SharedPreferences sp;

    private SpHelper(Context context) {
        sp = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    public static synchronized SpHelper getSpUtil() {
        if (spUtil == null) {
            spUtil = new SpHelper(AppContextHolder.getContext());
        }
        return spUtil;
    }

    /**
     * 清除所有保存的数据（退出登录时调用）
     */
    public static void clear() {
        getSpUtil().sp.edit().clear().apply();
    }

    public String getString(String key, String defValue) {
        return sp.getString(key, defValue);
    }

    public int getInt(String key, int defValue) {
        return sp.getInt(key, defValue);
    }

    public boolean getBoolean(String key, boolean defValue) {
        return sp.getBoolean(key, defValue);
    }

    public void putString(String key, String value) {
        sp.edit().putString(key, value).apply();
    }

    public void putInt(String key, int value) {
        sp.edit().putInt(key, value).apply();
    }

    public void putBoolean(String key, boolean value) {
        sp.edit().putBoolean(key, value).apply();
    }

    /**
     * 按值的类型保存
     */
    public void put(String key, Object value) {
        if (value instanceof Integer) {
            putInt(key, (Integer) value);
        } else if (value instanceof Boolean) {
            putBoolean(key, (Boolean) value);
        } else {
            putString(key, value == null ? null : String.valueOf(value));
        }
    }
}
