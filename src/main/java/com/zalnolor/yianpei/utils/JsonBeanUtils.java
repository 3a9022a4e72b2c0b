package com.zalnolor.yianpei.utils;

import android.text.TextUtils;

import com.zalnolor.yianpei.common.bean.BaseBean;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * json数据到Bean转换的辅助类
 */

public class JsonBeanUtils {
    /**
     * 通过数据创建一个新的Bean
     *
     * @return 创建的Bean
     * @throws JSONException 初始化Bean时的异常
     */
    public static BaseBean newBean(Class<? extends BaseBean> tClass, JSONObject object) throws JSONException {
        BaseBean baseBean = null;
        try {
            // Needs an accessible no-arg constructor. On failure the trace is printed and null is
            // returned without init being called.
            baseBean = tClass.newInstance();
        } catch (IllegalAccessException | InstantiationException e) {
            e.printStackTrace();
        }
        if (baseBean != null) {
            baseBean.init(object);
        }
        return baseBean;
    }


    /**
     * 获取布尔值
     * @param key    要获取值的KEY
     * @param object 数据源
     * @return 获取布尔值
     */
    public static boolean getBoolean(String key, JSONObject object) {
        // A missing key or JSON null gives false.
        return !object.isNull(key) && object.optBoolean(key);
    }


    /**
     * 获取double数据
     *
     * @param key    要获取数据的KEY
     * @param object 数据源
     * @return 目标数据
     */
    public static double getDouble(String key, JSONObject object) {
        // A missing key or JSON null gives 0. A value that cannot be read as a number gives NaN
        // from optDouble.
        return !object.isNull(key) ? object.optDouble(key) : 0;
    }

    /**
     * 获取整数数据
     *
     * @param key    要获取数据的KEY
     * @param object 数据源
     * @return 目标数据
     */
    public static int getInt(String key, JSONObject object) throws JSONException {
        // A missing key, JSON null or a non-numeric value all give 0.
        return !object.isNull(key) ? object.optInt(key) : 0;
    }


    /**
     * 获取列表数据
     *
     * @param tClass     类类型
     * @param dataString 待解析Bean列表的数据
     * @return 列表数据
     */
    public static ArrayList<? extends BaseBean> parseBeanList(Class<? extends BaseBean> tClass, String dataString) throws JSONException {
        ArrayList<BaseBean> list = new ArrayList<>();
        // An empty or null string, or a null class, gives an empty list. Malformed JSON or a
        // non-object element throws JSONException.
        if (!TextUtils.isEmpty(dataString) && tClass != null) {
            JSONArray array = new JSONArray(dataString);
            for (int index = 0; index < array.length(); index++) {
                JSONObject object = array.getJSONObject(index);
                // May be null if the class cannot be instantiated, and it is still added to the
                // list.
                BaseBean baseBean = newBean(tClass, object);
                list.add(baseBean);
            }
        }
        return list;
    }

    public static long getLong(String key, JSONObject object) {
        if (!object.isNull(key)) {
            return object.optLong(key);
        }
        return 0;
    }

    /**
     * 获取字符串
     * @param key 数据KEY
     * @param object 数据源
     * @return 字符串
     */
    public static String getString(String key, JSONObject object) throws JSONException {
        // The isNull check returns "" for JSON null instead of the text "null" that optString
        // would give.
        return !object.isNull(key) ? object.optString(key) : "";
    }
}
