/*
 * Keeps one lazily created wrapper over the private "userinfo" preferences file, opened with the
 * context from AppContextHolder. It offers typed getters and setters and a logout clear that keeps
 * the keys in SETTINGS. Every write goes through apply, so the call returns at once and the disk
 * write happens later.
 */
package com.zalnolor.yianpei.utils;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Arrays;
import java.util.List;

import global.AppContextHolder;

/**
 * SharedPreferences工具类。
 * 与旧版SpUtil共用"userinfo"文件，两代代码读到同一份登录信息（mobile、equipmentNo等）。
 */
public class SpHelper {

    private static final String SP_NAME = "userinfo";

    /**
     * Created on the first getSpUtil call; the method is synchronized on the class, so concurrent
     * first calls still build only one instance.
     */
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
     * 应用的设置（是否首次启动、摇一摇、个性化推荐、旧版的推送开关），退出登录时保留
     */
    private static final List<String> SETTINGS = Arrays.asList("isFirst", "openShake", "openPersonalizedPush", "userPush");

    /**
     * 清除登录会话（用户信息、平台绑定等），保留应用的设置（退出登录时调用）
     */
    public static void clear() {
        SharedPreferences.Editor editor = getSpUtil().sp.edit();
        // Removals are queued in one editor from getAll's key set. For example, with keys mobile,
        // isFirst and equipmentNo, mobile and equipmentNo are removed and isFirst stays.
        for (String key : getSpUtil().sp.getAll().keySet()) {
            if (!SETTINGS.contains(key)) {
                editor.remove(key);
            }
        }
        // One apply commits all removals together.
        editor.apply();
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
        // Only Integer and Boolean keep their own type; everything else is stored as a string.
        if (value instanceof Integer) {
            putInt(key, (Integer) value);
        } else if (value instanceof Boolean) {
            putBoolean(key, (Boolean) value);
        } else {
            // A Long or Double is stored as its String.valueOf text, so it must be read back with
            // getString. Null is stored as null, which SharedPreferences treats as removing the
            // key.
            putString(key, value == null ? null : String.valueOf(value));
        }
    }
}
