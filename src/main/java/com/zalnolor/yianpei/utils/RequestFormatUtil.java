/*
 * Reads typed fields from server JSON and turns JSON array or object text into BaseBean models. An
 * absent field gives an empty string, 0 or false instead of an exception.
 */
package com.zalnolor.yianpei.utils;

import com.zalnolor.baseproject.bean.BaseBean;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 解析接口返回的JSON字段，缺少或为null的字段取默认值
 */
public class RequestFormatUtil {

    /**
     * 字符串字段，缺少或为null时返回""
     */
    public static String formatString(String key, JSONObject json) {
        // isNull is true both for a missing key and for a JSON null, so neither reaches optString,
        // which would turn a JSON null into the text "null".
        if (json.isNull(key)) {
            return "";
        }
        return json.optString(key);
    }

    /**
     * 整数字段，缺少或无法转换时返回0
     */
    public static int formatInt(String key, JSONObject json) {
        return json.optInt(key);
    }

    /**
     * 布尔字段，缺少或无法转换时返回false
     */
    public static boolean formatBoolean(String key, JSONObject json) {
        return json.optBoolean(key);
    }

    /**
     * 小数字段，缺少或无法转换时返回0
     */
    public static double formatDouble(String key, JSONObject json) {
        // The explicit 0 fallback replaces optDouble's NaN default, so a missing or non-numeric
        // field gives 0.0.
        return json.optDouble(key, 0);
    }

    /**
     * 把JSON数组文本解析为对象列表，空文本或"null"返回空列表
     */
    public static ArrayList<? extends BaseBean> formatList(Class<? extends BaseBean> clazz, String json)
            throws JSONException {
        // Only the exact text "null" short-circuits here; any other text, including an empty
        // string, goes to BaseBean.toModelList.
        if ("null".equals(json)) {
            return new ArrayList<BaseBean>();
        }
        return BaseBean.toModelList(json, clazz);
    }

    /**
     * 把JSON对象解析为对象
     */
    public static BaseBean formatBean(Class<? extends BaseBean> clazz, JSONObject json) throws JSONException {
        return BaseBean.newInstance(clazz, json);
    }
}
