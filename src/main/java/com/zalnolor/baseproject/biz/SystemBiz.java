/*
 * Builds signed request parameters, posts them to the API server and turns each reply into a
 * ResponseBean. getPostHeadMap assembles the per-request fields: method name, app key, a
 * millisecond timestamp, an MD5 signature over key, timestamp and secret, and the mobile and
 * equipmentNo values read from the "userinfo" preferences. getAttribute adds the caller's other
 * parameters as one JSON string under PARAM_KEY. The sendPost variants hand a ready map to
 * NetUtil, cut the reply to start at its first brace, parse it with JsonUtil and copy code,
 * message and data out. Network, timeout and JSON failures become codes and messages from string
 * resources instead of exceptions.
 */
package com.zalnolor.baseproject.biz;

import android.content.Context;

import com.zalnolor.baseproject.R;
import com.zalnolor.baseproject.bean.ResponseBean;
import com.zalnolor.baseproject.config.ServerConfigs;
import com.zalnolor.baseproject.util.EncryptUtil;
import com.zalnolor.baseproject.util.JsonUtil;
import com.zalnolor.baseproject.util.NetUtil;
import com.zalnolor.baseproject.util.SpUtil;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeoutException;

import org.json.JSONException;

public class SystemBiz {

    public static boolean isShowPrintLog = true;
    public static boolean isShowPushLog = true;
    public static boolean isShowServerReturnData = true;
    public static boolean isShowTransferParameters = true;

    public SystemBiz() {

    }

    /**
     * Takes the method name from params and builds the signed header map for it. Every other
     * caller entry is stored as a JSON object string under PARAM_KEY; hashMapToJson keeps the
     * header keys out of that JSON.
     */
    private static HashMap<String, String> getAttribute(HashMap<String, String> params, Context context) {
        HashMap<String, String> kvs = new HashMap<String, String>();
        String method = params.get(ServerConfigs.SERVER_METHOD_KEY);
        HashMap<String, String> kvsTemp = getPostHeadMap(method, context);
        kvsTemp.put(ServerConfigs.PARAM_KEY, SystemBiz.hashMapToJson(params));

        kvs = kvsTemp;
        return kvs;
    }

    public static HashMap<String, String> getPostHeadMap(String method, Context context) {
        HashMap<String, String> kvs = new HashMap<String, String>();
        kvs.put(ServerConfigs.SERVER_METHOD_KEY, method);

        // The timestamp is taken once and used both as the ts field and inside the signature, so
        // the two always agree.
        String currentTime = String.valueOf((System.currentTimeMillis()));
        String appKey = ServerConfigs.APP_KEY_VALUE;
        String ts = currentTime;
        String key = ServerConfigs.SECRET_KEY_VALUE;
        // The signature input is the plain concatenation of app key, then timestamp, then secret,
        // with no separators; changing this order changes every sign value.
        String sign = appKey + ts + key;
        sign = EncryptUtil.md5Encrypt(sign);
        // Both values are read with an empty-string default, so the mobile and equipmentNo keys
        // are always put in the map, possibly blank.
        String mobile = SpUtil.getSpUtil(context, "userinfo", 0).getSPValue("mobile", "");
        String equipmentNo = SpUtil.getSpUtil(context, "userinfo", 0).getSPValue("equipmentNo", "");


        kvs.put(ServerConfigs.SERVER_ACCOUNT_KEY, ServerConfigs.APP_KEY_VALUE);
        kvs.put(ServerConfigs.SERVER_TIME_KEY, ts);
        kvs.put(ServerConfigs.SERVER_SIGN_KEY, sign);

        kvs.put(ServerConfigs.SERVER_MOBILE_PHONE, mobile);
        kvs.put(ServerConfigs.SERVER_EQUIPMENT_NO, equipmentNo);

        return kvs;
    }

    /**
     * Builds the JSON by hand: each kept entry becomes "key":"value", and the last comma is cut
     * off at the end. The method, appKey, ts and sign keys are skipped because they travel as
     * separate fields, and all values are written as strings. Example: {method=a, page=1} gives
     * {"page":"1"}. Field order follows HashMap iteration. At least one entry must survive the
     * filter: with none, lastIndexOf(",") is -1 and substring(0, -1) throws.
     */
    private static String hashMapToJson(HashMap<String, String> params){
        String json  = "{";
        for (Map.Entry<String, String>entry : params.entrySet()){
            if (!entry.getKey().equals(ServerConfigs.SERVER_METHOD_KEY) && !entry.getKey().equals(ServerConfigs.SERVER_ACCOUNT_KEY)
                    && !entry.getKey().equals(ServerConfigs.SERVER_TIME_KEY) && !entry.getKey().equals(ServerConfigs.SERVER_SIGN_KEY)) {
                json  += "\"" + entry.getKey()+"\":";
                json  += "\"" + entry.getValue() + "\",";
            }
        }
        json = json.substring(0,json.lastIndexOf(",")) + "}";
        return json;
    }

    /**
     * Posts params exactly as given to the fixed SERVER_API_URL; no signing is added here. Code,
     * message and data are read from the parsed reply under ResponseBean's key constants.
     */
    public static ResponseBean sendPost(Context context, int showDialogCode, Map<String, String> params) {
        ResponseBean returnValue = new ResponseBean();

        HashMap<String, Object> data = new HashMap<String, Object>();
        try {
            NetUtil socket = new NetUtil();
            String resultJson = socket.sendPost(ServerConfigs.SERVER_API_URL,params);
            // Anything before the first '{' is dropped so that a prefixed body still parses; for
            // example, xx{...} becomes {...}. A body with no brace is passed on unchanged, and
            // JsonUtil accepts or rejects it.
            if (resultJson.indexOf("{") >= 0) {
                resultJson = resultJson.substring(resultJson.indexOf("{"), resultJson.length());
            }
            data.putAll(JsonUtil.resolvingJsonObject(resultJson));
        } catch (IOException e) {
            data.put(ResponseBean.RESPONSE_CODE_KEY, context.getString(R.string.exception_net_work_io_code));
            data.put(ResponseBean.RESPONSE_MESSAGE_KEY, context.getString(R.string.exception_net_work_io_message));
            e.printStackTrace();
        } catch (TimeoutException e) {
            data.put(ResponseBean.RESPONSE_CODE_KEY, context.getString(R.string.exception_net_work_time_out_code));
            data.put(ResponseBean.RESPONSE_MESSAGE_KEY, context.getString(R.string.exception_net_work_time_out_message));
            e.printStackTrace();
        } catch (JSONException e) {
            data.put(ResponseBean.RESPONSE_CODE_KEY, context.getString(R.string.exception_net_work_json_code));
            data.put(ResponseBean.RESPONSE_MESSAGE_KEY, context.getString(R.string.exception_net_work_json_message));
            e.printStackTrace();
        }

        // A key missing from the reply leaves the matching field of the result null.
        returnValue.setCode((String) data.get(ResponseBean.RESPONSE_CODE_KEY));
        returnValue.setMessage((String) data.get(ResponseBean.RESPONSE_MESSAGE_KEY));
        returnValue.setData(data.get(ResponseBean.RESPONSE_DATA_KEY));
        return returnValue;
    }
    /**
     * 与服务器交换数据
     *
     * @param context          上下文
     */
    public static ResponseBean sendPost2(Context context, int showDialogCode, HashMap<String, String> params,String url) {
        ResponseBean returnValue = new ResponseBean();

        HashMap<String, Object> data = new HashMap<String, Object>();
        try {
            NetUtil socket = new NetUtil();
            String resultJson = socket.sendPost(url, params);
            if (resultJson.indexOf("{") >= 0) {
                resultJson = resultJson.substring(resultJson.indexOf("{"), resultJson.length());
            }
            data.putAll(JsonUtil.resolvingJsonObject(resultJson));
        } catch (IOException e) {
            data.put(ResponseBean.RESPONSE_CODE_KEY, context.getString(R.string.exception_net_work_io_code));
            data.put(ResponseBean.RESPONSE_MESSAGE_KEY, context.getString(R.string.exception_net_work_io_message));
            e.printStackTrace();
        } catch (TimeoutException e) {
            data.put(ResponseBean.RESPONSE_CODE_KEY, context.getString(R.string.exception_net_work_time_out_code));
            data.put(ResponseBean.RESPONSE_MESSAGE_KEY, context.getString(R.string.exception_net_work_time_out_message));
            e.printStackTrace();
        } catch (JSONException e) {
            data.put(ResponseBean.RESPONSE_CODE_KEY, context.getString(R.string.exception_net_work_json_code));
            data.put(ResponseBean.RESPONSE_MESSAGE_KEY, context.getString(R.string.exception_net_work_json_message));
            e.printStackTrace();
        }

        // Unlike sendPost, this reads the code from a literal "code" key when present and
        // otherwise from the ResponseBean code key. Data comes from a literal "data" key.
        returnValue.setCode((String) (data.containsKey("code") ? data.get("code") : data.get(ResponseBean.RESPONSE_CODE_KEY)));
        returnValue.setMessage((String) data.get(ResponseBean.RESPONSE_MESSAGE_KEY));
        returnValue.setData(data.get("data"));
        return returnValue;
    }
    /**
     * Same as the first sendPost, but posts to the caller's url; the reply is mapped with the
     * ResponseBean key constants in the same way.
     */
    public static ResponseBean sendPost(Context context, int showDialogCode, HashMap<String, String> params,String url) {
        ResponseBean returnValue = new ResponseBean();

        HashMap<String, Object> data = new HashMap<String, Object>();
        try {
            NetUtil socket = new NetUtil();
            String resultJson = socket.sendPost(url, params);
            if (resultJson.indexOf("{") >= 0) {
                resultJson = resultJson.substring(resultJson.indexOf("{"), resultJson.length());
            }
            data.putAll(JsonUtil.resolvingJsonObject(resultJson));
        } catch (IOException e) {
            data.put(ResponseBean.RESPONSE_CODE_KEY, context.getString(R.string.exception_net_work_io_code));
            data.put(ResponseBean.RESPONSE_MESSAGE_KEY, context.getString(R.string.exception_net_work_io_message));
            e.printStackTrace();
        } catch (TimeoutException e) {
            data.put(ResponseBean.RESPONSE_CODE_KEY, context.getString(R.string.exception_net_work_time_out_code));
            data.put(ResponseBean.RESPONSE_MESSAGE_KEY, context.getString(R.string.exception_net_work_time_out_message));
            e.printStackTrace();
        } catch (JSONException e) {
            data.put(ResponseBean.RESPONSE_CODE_KEY, context.getString(R.string.exception_net_work_json_code));
            data.put(ResponseBean.RESPONSE_MESSAGE_KEY, context.getString(R.string.exception_net_work_json_message));
            e.printStackTrace();
        }

        returnValue.setCode((String) data.get(ResponseBean.RESPONSE_CODE_KEY));
        returnValue.setMessage((String) data.get(ResponseBean.RESPONSE_MESSAGE_KEY));
        returnValue.setData(data.get(ResponseBean.RESPONSE_DATA_KEY));
        return returnValue;
    }
}
