/*
 * JSON helpers that delegate to JsonUtils and its shared Gson: a single value read and an
 * array-to-list conversion.
 */
package com.zalnolor.yianpei.utils;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;

/**
 * 旧版代码的JSON取值（用Gson解析）
 */
public class FastJsonUtils {

    /**
     * 取JSON对象中key的值，没有该key时返回""
     */
    public static String getStr(String json, String key) {
        return JsonUtils.getString(json, key);
    }

    /**
     * JSON数组文本转为对象列表，按字段名对应
     */
    public static <T> List<T> getObjectsList(String json, Class<T> cls) {
        List<T> list = new ArrayList<>();
        // The text must be a JSON array; getAsJsonArray throws for an object or a primitive.
        JsonArray array = JsonParser.parseString(json).getAsJsonArray();
        for (JsonElement element : array) {
            // Each element is mapped by field name, and fields missing from the JSON keep their
            // Java defaults.
            list.add(JsonUtils.gson.fromJson(element, cls));
        }
        return list;
    }
}
