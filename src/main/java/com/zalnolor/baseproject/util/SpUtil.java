/*
 * Wraps one named SharedPreferences file, and getSpUtil is the only way to build an instance. Each
 * put or clear opens its own editor and commits it synchronously.
 */
package com.zalnolor.baseproject.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * SharedPreferences 读写工具类
 */
public class SpUtil {

    private SharedPreferences sp;

    private SpUtil(SharedPreferences sp) {
        this.sp = sp;
    }

    /**
     * 获取指定名称的SharedPreferences
     *
     * @param context 上下文
     * @param name    文件名
     * @param mode    打开模式
     */
    public static SpUtil getSpUtil(Context context, String name, int mode) {
        return new SpUtil(context.getSharedPreferences(name, mode));
    }

    public String getSPValue(String key, String defValue) {
        // Reading a key that was stored under another type throws ClassCastException.
        return sp.getString(key, defValue);
    }

    public int getSPValue(String key, int defValue) {
        return sp.getInt(key, defValue);
    }

    public boolean getSPValue(String key, boolean defValue) {
        return sp.getBoolean(key, defValue);
    }

    public void putSPValue(String key, String value) {
        // commit writes to disk on the calling thread, and its success result is discarded.
        sp.edit().putString(key, value).commit();
    }

    public void putSPValue(String key, int value) {
        sp.edit().putInt(key, value).commit();
    }

    public void putSPValue(String key, boolean value) {
        sp.edit().putBoolean(key, value).commit();
    }

    /**
     * 清空文件中的所有内容
     */
    public void clear() {
        sp.edit().clear().commit();
    }
}
