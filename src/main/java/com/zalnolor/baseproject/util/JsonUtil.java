/*
 * Flattens the top level of a JSON object into a HashMap whose values are always strings from
 * optString. Key order is lost.
 */
package com.zalnolor.baseproject.util;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * JSON解析工具类
 */
public class JsonUtil {

    /**
     * 解析JSON对象的第一层，每个值都以字符串返回（嵌套的对象、数组为其JSON文本）
     */
    public static Map<String, Object> resolvingJsonObject(String json) throws JSONException {
        JSONObject object = new JSONObject(json);
        Map<String, Object> map = new HashMap<String, Object>();
        Iterator<String> keys = object.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            // Numbers and nested values become text: {"a":1,"b":{"c":2}} maps a to "1" and b to
            // {"c":2}.
            map.put(key, object.optString(key));
        }
        return map;
    }
}
