/*
 * Shares one Gson instance and reads a single top-level value from JSON object text as a string.
 */
package com.zalnolor.yianpei.utils;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

/**
 * 新版代码共用的Gson和JSON取值
 */
public class JsonUtils {

    public static final Gson gson = new Gson();

    /**
     * 取JSON对象中key的值：字符串、数字原样转字符串，对象和数组返回JSON文本，没有该key或为null时返回""
     */
    public static String getString(String json, String key) {
        // The text must be a JSON object: malformed text makes parseString throw, and any other
        // JSON type makes getAsJsonObject throw.
        JsonObject jsonObject = JsonParser.parseString(json).getAsJsonObject();
        JsonElement element = jsonObject.get(key);
        if (element == null || element.isJsonNull()) {
            return "";
        }
        // A primitive gives its plain text, so 12 gives "12" and true gives "true"; a nested
        // {"a":1} gives its JSON text.
        return element.isJsonPrimitive() ? element.getAsString() : element.toString();
    }
}
