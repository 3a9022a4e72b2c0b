/*
 * Base type for serializable beans that are filled from org.json data. Subclasses implement
 * init(JSONObject). init(String) parses the text and hands it to that method, and toModelList
 * turns a JSON array string into a list by calling JsonBeanUtils.newBean for each element.
 */
package com.zalnolor.yianpei.common.bean;

import android.text.TextUtils;

import com.zalnolor.yianpei.utils.JsonBeanUtils;

import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 实体类基类
 */
public abstract class BaseBean implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * 从json对象中解析数据
     */
    public abstract void init(JSONObject json) throws JSONException;

    /**
     * 从json字符串中解析数据，空字符串不解析
     */
    public void init(String json) {
        // Null or empty input returns without touching the bean, so its fields keep their earlier
        // values.
        if (TextUtils.isEmpty(json)) {
            return;
        }
        try {
            init(new JSONObject(json));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 将json数组字符串解析为对象列表，空字符串得到空列表
     */
    public static ArrayList<? extends BaseBean> toModelList(String datas, Class<? extends BaseBean> clazz) throws JSONException {
        ArrayList<BaseBean> models = new ArrayList<>();
        // A null class or empty text returns the empty list; malformed array text throws
        // JSONException to the caller.
        if (!TextUtils.isEmpty(datas) && clazz != null) {
            JSONArray jsonArray = new JSONArray(datas);
            for (int i = 0; i < jsonArray.length(); i++) {
                // getJSONObject throws when an element is not an object, so the whole call fails
                // instead of skipping that element.
                models.add(JsonBeanUtils.newBean(clazz, jsonArray.getJSONObject(i)));
            }
        }
        return models;
    }
}
