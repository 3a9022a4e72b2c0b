/*
 * Sends synchronous HTTP POST requests through one shared OkHttp client and turns every outcome
 * into a ResponseBean carrying a code, a message and data. Each public method builds a request,
 * either a JSON body to ApiConfig.BASE_URL or a form body to a URL read from SharedPreferences via
 * SpHelper. It executes the request on the calling thread, so calls must stay off the Android main
 * thread. The reply is read with isNullJson and parseJsonToMap into a flat string map, and any
 * exception raised inside the try goes to ErrorHandler, which writes a code and message into that
 * same map. A finally block then copies the code, message and data keys from the map into the
 * bean.
 */
package app.net.logging;

import android.system.ErrnoException;
import android.system.OsConstants;

import androidx.annotation.NonNull;

import logger.LogUtils;

import com.zalnolor.yianpei.common.bean.ResponseBean;
import com.zalnolor.yianpei.utils.JsonUtils;
import com.zalnolor.yianpei.utils.SpHelper;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;
import com.tencent.bugly.crashreport.CrashReport;

import java.io.InterruptedIOException;
import java.net.ConnectException;
import java.net.Proxy;
import java.net.UnknownHostException;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONException;

import config.ApiConfig;

/**
 * Holds no instance state; every method is static and the only shared state is the client below.
 */
public class HttpUtil {

    /**
     * One client is reused by all four request methods, so they share its connection pool and its
     * logging interceptor; it is built once when the class is first loaded.
     */
    private static final OkHttpClient client;

    static {
        // Connect, read and write may each wait up to 60 seconds. With
        // retryOnConnectionFailure(false), OkHttp does not retry a failed connection, and the
        // exception reaches ErrorHandler. Proxy.NO_PROXY connects directly even if the device has
        // a proxy configured.
        client = new OkHttpClient.Builder()
                .connectTimeout(60, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS)
                .addInterceptor(new HttpLoggingInterceptor2())
                .retryOnConnectionFailure(false)
                .proxy(Proxy.NO_PROXY)
                .build();
    }


    /**
     * 检查给定的JSON字符串是否为空或为null。
     *
     * @param jsonString 要检查的JSON字符串
     * @return 如果JSON字符串为空或为null，则返回true; 否则返回false
     * @throws JsonSyntaxException 如果JSON字符串解析失败抛出异常
     */
    private static boolean isNullJson(String jsonString) throws JsonSyntaxException {
        // 尝试解析JSON字符串
        JsonElement jsonElement = JsonParser.parseString(jsonString);
        // 检查是否为null或JSON null
        return jsonElement == null || jsonElement.isJsonNull();
    }

    // 将 JSON 字符串转换为 HashMap<String, String>
    private static HashMap<String, String> parseJsonToMap(String data) {
        // Flattens one level of a JSON object into strings. Primitives keep their text form and
        // anything else is stored as JSON text. For example, {"code":0,"data":{"id":7}} gives code
        // -> "0" and data -> "{\"id\":7}". A JSON null value is not primitive, so it becomes the
        // string "null".
        HashMap<String, String> map = new HashMap<>();
        // getAsJsonObject throws IllegalStateException when the reply is an array or a bare
        // primitive; callers catch it, and ErrorHandler maps that exception to 20008.
        JsonObject jsonObject = JsonParser.parseString(data).getAsJsonObject();

        Set<Map.Entry<String, JsonElement>> entries = jsonObject.entrySet();
        for (Map.Entry<String, JsonElement> entry : entries) {
            JsonElement value = entry.getValue();
            if (value.isJsonPrimitive()) {
                map.put(entry.getKey(), value.getAsString());
            } else {
                map.put(entry.getKey(), value.toString());
            }
        }

        return map;
    }

    // 通用方法
    public static ResponseBean postJson(HashMap<String, String> request){
        // The bean is filled only in the finally block, from whatever keys the response map holds
        // by then.
        ResponseBean responseBean = new ResponseBean();
        // Receives either the parsed server fields or the error entries written by ErrorHandler; a
        // RESPONSE_*_KEY entry that was never written is read back as null.
        HashMap<String,String> response = new HashMap<>();
        // 提取 method 参数
        String method = request.get("method");
        // 将参数映射转换为JSON字符串
        String json = JsonUtils.gson.toJson(request);
        // The whole request map, including the "method" entry, is serialized into the JSON body,
        // while "method" is also appended to BASE_URL to form the path.
        RequestBody body = RequestBody.create(json, MediaType.parse("application/json; charset=utf-8"));
        // This URL build runs before the try, so an invalid URL throws to the caller instead of
        // becoming an error code.
        Request post = new Request.Builder()
                .url(ApiConfig.BASE_URL+method)
                .post(body)
                .build();
        Call call = client.newCall(post);
        // execute() blocks until a reply or a timeout arrives; try-with-resources closes the
        // response on both the success and the exception path.
        try (Response r = call.execute()) {
            // If the response has no body, the NullPointerException raised here is caught below
            // and, having no cause, maps to the generic 20005.
            String data = new String(r.body().string().getBytes(), StandardCharsets.UTF_8);
            // Gson parses an empty body to JSON null, so an empty or literal null reply is
            // reported as 20009 instead of reaching parseJsonToMap. Malformed JSON throws
            // JsonSyntaxException here and goes to the catch.
            if(isNullJson(data)){
                response.put(ResponseBean.RESPONSE_CODE_KEY,"20009");
                response.put(ResponseBean.RESPONSE_MESSAGE_KEY,"\u6570\u636e\u89e3\u6790\u9519\u8bef\uff01");
            }else{
                HashMap<String, String> parsedData = parseJsonToMap(data);
                response.putAll(parsedData);
            }
        } catch (Exception e) {
            // Exception, not only IOException, is caught, so Gson parse failures and runtime
            // errors inside the try are also turned into codes.
            ErrorHandler.mapErrorCodes(e, response, ResponseBean.RESPONSE_CODE_KEY, ResponseBean.RESPONSE_MESSAGE_KEY);
        }finally {
            // Runs after both paths; on success the code and message come straight from the server
            // fields stored under the same key names.
            responseBean.setCode(response.get(ResponseBean.RESPONSE_CODE_KEY));
            responseBean.setMessage(response.get(ResponseBean.RESPONSE_MESSAGE_KEY));
            responseBean.setData(response.get(ResponseBean.RESPONSE_DATA_KEY));
        }
        return responseBean;
    }
    /**
     * Chooses a numeric string code and a message by the innermost cause of an exception rather
     * than by the wrapper that OkHttp or Gson throws.
     */
    public static class ErrorHandler {
        /**
         * 查找异常的根本原因
         *
         * @param throwable 当前异常对象
         * @return 异常的根本原因
         */
        private static Throwable rootCause(Throwable throwable) {
            // 初始化根本原因为当前异常
            Throwable rootCause = throwable;
            // 当根本原因的原因不为空且不等于自身时，继续向下查找
            while (rootCause.getCause() != null && rootCause.getCause() != rootCause) {
                // Follows getCause until it returns null or the exception itself. For example, a
                // JsonSyntaxException wrapping a MalformedJsonException yields the
                // MalformedJsonException.
                rootCause = rootCause.getCause();
            }
            return rootCause;
        }

        /**
         * 根据异常类型映射到相应的错误码和错误信息
         *
         * @param throwable 当前异常对象
         * @param response  响应Map，用于存储错误码和错误信息
         */
        public static void mapErrorCodes(Throwable throwable, Map<String, String> response, String responseCode, String responseMessage) {
            // 查找异常的根本原因
            Throwable rootCause = rootCause(throwable);
            LogUtils.log("HttpLogging", "Root cause: " + rootCause.getClass().getSimpleName());

            // 根据根本原因的类型，映射到相应的错误码和错误信息
            if (rootCause instanceof ConnectException || rootCause instanceof UnknownHostException) {
                // 网络连接异常
                response.put(responseCode, "20001");
                // ConnectException and UnknownHostException share code 20001 with the ENETUNREACH
                // and EHOSTUNREACH cases below, so callers see one code for all four conditions.
                response.put(responseMessage, "\u7f51\u7edc\u4e0d\u53ef\u7528\uff0c\u8bf7\u68c0\u67e5\u60a8\u7684\u7f51\u7edc\uff01");
            } else if (rootCause instanceof InterruptedIOException) {
                // 请求或响应超时
                response.put(responseCode, "20002");
                // SocketTimeoutException extends InterruptedIOException, so connect, read and
                // write timeouts from the 60-second limits all land here as 20002.
                response.put(responseMessage, "\u8bf7\u6c42\u8d85\u65f6\uff0c\u8bf7\u7a0d\u540e\u91cd\u8bd5\uff01");
            } else if (rootCause instanceof ErrnoException) {
                // 底层系统错误，根据具体错误码进一步处理
                ErrnoException errnoException = (ErrnoException) rootCause;
                // errno is compared with OsConstants fields at run time rather than fixed numbers,
                // because errno values are defined by the platform.
                if (errnoException.errno == OsConstants.ECONNREFUSED) {
                    response.put(responseCode, "20007");
                    response.put(responseMessage, "\u670d\u52a1\u5668\u62d2\u7edd\u8fde\u63a5\uff01");
                } else if (errnoException.errno == OsConstants.ENETUNREACH || errnoException.errno == OsConstants.EHOSTUNREACH) {
                    response.put(responseCode, "20001");
                    response.put(responseMessage, "\u7f51\u7edc\u4e0d\u53ef\u7528\uff0c\u8bf7\u68c0\u67e5\u60a8\u7684\u7f51\u7edc\uff01");
                } else if (errnoException.errno == OsConstants.ETIMEDOUT) {
                    response.put(responseCode, "20002");
                    response.put(responseMessage, "\u8fde\u63a5\u8d85\u65f6\uff0c\u8bf7\u7a0d\u540e\u91cd\u8bd5\uff01");
                } else if (errnoException.errno == OsConstants.ECONNRESET) {
                    response.put(responseCode, "20010");
                    response.put(responseMessage, "\u8fde\u63a5\u88ab\u91cd\u7f6e\uff0c\u8bf7\u7a0d\u540e\u91cd\u8bd5\uff01");
                } else if (errnoException.errno == OsConstants.ENOENT) {
                    response.put(responseCode, "20011");
                    response.put(responseMessage, "\u8bf7\u6c42\u8def\u5f84\u4e0d\u5b58\u5728\uff01");
                } else if (errnoException.errno == OsConstants.EACCES) {
                    response.put(responseCode, "20012");
                    response.put(responseMessage, "\u7f51\u7edc\u8bbf\u95ee\u6743\u9650\u4e0d\u8db3\uff01");
                } else {
                    // Any errno not listed above becomes 20013, with the number appended in
                    // parentheses, e.g. errno 32 gives a message ending in "(32)".
                    response.put(responseCode, "20013");
                    response.put(responseMessage, "\u7f51\u7edc\u9519\u8bef(" + errnoException.errno + ")");
                }
            } else if (rootCause instanceof IllegalStateException || rootCause instanceof IllegalArgumentException) {
                // 请求或配置错误
                response.put(responseCode, "20008");
                // Also covers the IllegalStateException that parseJsonToMap raises when the reply
                // is not a JSON object.
                response.put(responseMessage, "\u8bf7\u6c42\u914d\u7f6e\u9519\u8bef\uff0c\u8bf7\u68c0\u67e5URL\u6216\u53c2\u6570\uff01");
            } else if (rootCause instanceof JSONException) {
                // JSON解析错误
                response.put(responseCode, "20009");
                // Matches only org.json's JSONException; a Gson syntax failure is classified by
                // its own root cause through the other branches.
                response.put(responseMessage, "\u6570\u636e\u89e3\u6790\u9519\u8bef\uff01");
            } else {
                // 其他未知异常
                response.put(responseCode, "20005");
                // Catches every remaining type, such as NullPointerException or a
                // MalformedJsonException root; every branch writes both keys, so the map always
                // ends with a code and a message.
                response.put(responseMessage, "\u7f51\u7edc\u8bf7\u6c42\u5931\u8d25\uff0c\u8bf7\u7a0d\u540e\u91cd\u8bd5\uff01");
            }
        }

        /**
         * 根据异常类型映射到相应的错误码和错误信息
         *
         * @param throwable 当前异常对象
         * @param response  响应Map，用于存储错误码和错误信息
         */
        public static void mapErrorCodesWithReport(Throwable throwable, Map<String, Object> response, String responseCode, String responseMessage) {
            // Reports the original throwable, wrapper included, to the crash-reporting library
            // before mapping. The mapping below matches mapErrorCodes but writes into a
            // Map<String, Object>.
            CrashReport.postCatchedException(throwable);
            // 查找异常的根本原因
            Throwable rootCause = rootCause(throwable);
            LogUtils.log("HttpLogging", "Root cause: " + rootCause.getClass().getSimpleName());

            // 根据根本原因的类型，映射到相应的错误码和错误信息
            if (rootCause instanceof ConnectException || rootCause instanceof UnknownHostException) {
                // 网络连接异常
                response.put(responseCode, "20001");
                response.put(responseMessage, "\u7f51\u7edc\u4e0d\u53ef\u7528\uff0c\u8bf7\u68c0\u67e5\u60a8\u7684\u7f51\u7edc\uff01");
            } else if (rootCause instanceof InterruptedIOException) {
                // 请求或响应超时
                response.put(responseCode, "20002");
                response.put(responseMessage, "\u8bf7\u6c42\u8d85\u65f6\uff0c\u8bf7\u7a0d\u540e\u91cd\u8bd5\uff01");
            } else if (rootCause instanceof ErrnoException) {
                // 底层系统错误，根据具体错误码进一步处理
                ErrnoException errnoException = (ErrnoException) rootCause;
                if (errnoException.errno == OsConstants.ECONNREFUSED) {
                    response.put(responseCode, "20007");
                    response.put(responseMessage, "\u670d\u52a1\u5668\u62d2\u7edd\u8fde\u63a5\uff01");
                } else if (errnoException.errno == OsConstants.ENETUNREACH || errnoException.errno == OsConstants.EHOSTUNREACH) {
                    response.put(responseCode, "20001");
                    response.put(responseMessage, "\u7f51\u7edc\u4e0d\u53ef\u7528\uff0c\u8bf7\u68c0\u67e5\u60a8\u7684\u7f51\u7edc\uff01");
                } else if (errnoException.errno == OsConstants.ETIMEDOUT) {
                    response.put(responseCode, "20002");
                    response.put(responseMessage, "\u8fde\u63a5\u8d85\u65f6\uff0c\u8bf7\u7a0d\u540e\u91cd\u8bd5\uff01");
                } else if (errnoException.errno == OsConstants.ECONNRESET) {
                    response.put(responseCode, "20010");
                    response.put(responseMessage, "\u8fde\u63a5\u88ab\u91cd\u7f6e\uff0c\u8bf7\u7a0d\u540e\u91cd\u8bd5\uff01");
                } else if (errnoException.errno == OsConstants.ENOENT) {
                    response.put(responseCode, "20011");
                    response.put(responseMessage, "\u8bf7\u6c42\u8def\u5f84\u4e0d\u5b58\u5728\uff01");
                } else if (errnoException.errno == OsConstants.EACCES) {
                    response.put(responseCode, "20012");
                    response.put(responseMessage, "\u7f51\u7edc\u8bbf\u95ee\u6743\u9650\u4e0d\u8db3\uff01");
                } else {
                    response.put(responseCode, "20013");
                    response.put(responseMessage, "\u7f51\u7edc\u9519\u8bef(" + errnoException.errno + ")");
                }
            } else if (rootCause instanceof IllegalStateException || rootCause instanceof IllegalArgumentException) {
                // 请求或配置错误
                response.put(responseCode, "20008");
                response.put(responseMessage, "\u8bf7\u6c42\u914d\u7f6e\u9519\u8bef\uff0c\u8bf7\u68c0\u67e5URL\u6216\u53c2\u6570\uff01");
            } else if (rootCause instanceof JSONException) {
                // JSON解析错误
                response.put(responseCode, "20009");
                response.put(responseMessage, "\u6570\u636e\u89e3\u6790\u9519\u8bef\uff01");
            } else {
                // 其他未知异常
                response.put(responseCode, "20005");
                response.put(responseMessage, "\u7f51\u7edc\u8bf7\u6c42\u5931\u8d25\uff0c\u8bf7\u7a0d\u540e\u91cd\u8bd5\uff01");
            }
        }
    }

    /**
     * Follows the same flow as postJson, but accepts Object values and reports failures through
     * mapErrorCodesWithReport.
     */
    public static ResponseBean postJsonWithDates(HashMap<String,Object> request){
            ResponseBean responseBean = new ResponseBean();
        HashMap<String,Object> response = new HashMap<>();
        // 提取 method 参数
        String method = (String) request.get("method");

        // A fresh Gson is built on each call so that java.util.Date values in the request are
        // serialized as text in this pattern.
        Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create();
        String json = gson.toJson(request);
        RequestBody body = RequestBody.create(json, MediaType.parse("application/json; charset=utf-8"));
        // The String cast of "method" above and this URL build both run before the try, so a
        // non-String method value or an invalid URL throws to the caller.
        Request post = new Request.Builder()
                .url(ApiConfig.BASE_URL+method)
                .post(body)
                .build();
        Call call = client.newCall(post);
        try (Response r = call.execute()) {
            String data = new String(r.body().string().getBytes(), StandardCharsets.UTF_8);
            if(isNullJson(data)){
                response.put(ResponseBean.RESPONSE_CODE_KEY,"20009");
                response.put(ResponseBean.RESPONSE_MESSAGE_KEY,"\u6570\u636e\u89e3\u6790\u9519\u8bef\uff01");
            }else{
                HashMap<String, String> parsedData = parseJsonToMap(data);
                response.putAll(parsedData);
            }
        } catch (Exception e) {
            ErrorHandler.mapErrorCodesWithReport(e, response, ResponseBean.RESPONSE_CODE_KEY, ResponseBean.RESPONSE_MESSAGE_KEY);
        }finally {
            // parseJsonToMap and ErrorHandler both store Strings, so these casts hold on either
            // path.
            responseBean.setCode((String) response.get(ResponseBean.RESPONSE_CODE_KEY));
            responseBean.setMessage((String) response.get(ResponseBean.RESPONSE_MESSAGE_KEY));
            // setData receives the raw Object: the data field's text or JSON text, or null if the
            // key is absent.
            responseBean.setData(response.get(ResponseBean.RESPONSE_DATA_KEY));
        }
        return responseBean;
    }
    // Platform 通用方法
    public static ResponseBean postFormToPlatform(HashMap<String, String> request){
        // Posts a form to a platform address kept in SharedPreferences, and reads replies under
        // "res", "resMsg" and "obj" instead of the ResponseBean constants.
        ResponseBean responseBean = new ResponseBean();
        HashMap<String,String> response = new HashMap<>();
        SpHelper spHelper = SpHelper.getSpUtil();
        // The base URL comes from the "webSocketUrl" preference; its empty default makes the blank
        // check below trip when nothing has been stored.
        String url = spHelper.getString("webSocketUrl", "");
        // Returns early with 20001 and makes no network call, so this case carries the same code
        // as a network outage.
        if (url.isBlank()) {
            responseBean.setCode("20001");
            responseBean.setMessage("\u8bf7\u5148\u7ed1\u5b9a\u5e73\u53f0");
            return responseBean;
        }
        // 创建表单
        FormBody.Builder builder = new FormBody.Builder();
        for (Map.Entry<String,String> entry : request.entrySet()) {
            // Every entry with a value, including "method", is posted as a form field.
            if (entry.getValue() != null) builder.add(entry.getKey(),entry.getValue());}
        // Null values are skipped, so a key mapped to null is absent from the form rather than
        // sent empty.
        FormBody formBody = builder.build();
        // The stored address and the "method" value are joined as-is, with no separator inserted
        // between them.
        Request httpRequest = new Request.Builder()
                .url( url+ request.get("method"))  // 将URL传递给Http域名地址
                .post(formBody)
                .addHeader("Content-Type", "application/x-www-form-urlencoded")
                .build();
        try (Response r = client.newCall(httpRequest).execute()) {
            String data = "";
            // A missing body leaves data as "", which parses to JSON null and yields 20009 rather
            // than an exception.
            if( r.body() !=null ) data = r.body().string();
            if(isNullJson(data)){
                // Error entries use "res" and "resMsg", so the finally block reads them with the
                // same keys as a server reply.
                response.put("res","20009");
                response.put("resMsg","\u6570\u636e\u89e3\u6790\u9519\u8bef\uff01");
            }else{
                HashMap<String, String> parsedData = parseJsonToMap(data);
                response.putAll(parsedData);
            }
        } catch (Exception e) {
            ErrorHandler.mapErrorCodes(e, response, "res", "resMsg");
        }finally {
            // Data comes from the server's "obj" field, held as JSON text when it is an object or
            // array.
            responseBean.setCode(response.get("res"));
            responseBean.setMessage(response.get("resMsg"));
            responseBean.setData(response.get("obj"));
        }
        return responseBean;
    }

    // CLW 安全请求头
    public static ResponseBean postSignedForm(@NonNull HashMap<String, String> params, String... userType) {
        // Sends a form to the address in the "clwServerUrl" preference. appKey, timestamp and sign
        // travel in the query string, and the user id and type travel in headers.
        ResponseBean responseBean = new ResponseBean();
        HashMap<String, String> responseMap = new HashMap<>();

        // 获取基础 URL
        String baseUrl = SpHelper.getSpUtil().getString("clwServerUrl", "");
        // A missing base URL returns 20002 without any request; the bean is set here because the
        // try/finally below is never reached on this path.
        if (baseUrl.isBlank()) {
            responseMap.put(ResponseBean.RESPONSE_CODE_KEY, "20002");
            responseMap.put(ResponseBean.RESPONSE_MESSAGE_KEY, "\u8bf7\u5148\u7ed1\u5b9a\u5e73\u53f0");
            responseBean.setCode(responseMap.get(ResponseBean.RESPONSE_CODE_KEY));
            responseBean.setMessage(responseMap.get(ResponseBean.RESPONSE_MESSAGE_KEY));
            return responseBean;
        }

        // 构建请求 URL
        String url = baseUrl + params.get("method") +
                "?appKey=" + params.get("appKey") +
                "&timestamp=" + params.get("timestamp") +
                "&sign=" + params.get("sign");

        // 构建请求头
        Request.Builder builder = new Request.Builder()
                .url(url)
                .addHeader("Content-Type", "application/x-www-form-urlencoded; charset=utf-8")
                .addHeader("userId", SpHelper.getSpUtil().getString("gpsUserId", ""))
                .addHeader("userType", "1");

        // 设置用户类型（如果提供）
        if (userType != null && userType.length > 0) {
            // header() replaces the default userType "1" set by addHeader; only the first vararg
            // is used and any further ones are ignored.
            builder.header("userType", userType[0]);
        }

        // 构建表单体
        FormBody.Builder formBuilder = new FormBody.Builder();
        // The four keys already placed in the URL are left out of the body. For example, {method,
        // appKey, timestamp, sign, page:"1"} posts only page=1 in the form.
        for (String key : params.keySet()) {
            // 排除不需要在表单体中包含的字段
            if (key.equals("appKey") || key.equals("timestamp") || key.equals("sign") || key.equals("method")) {
                continue;
            }

            // 获取参数值
            String value = params.get(key);
            if (value != null) {
                formBuilder.add(key, value);
            }
        }
        FormBody body = formBuilder.build();

        // 发送请求并处理响应
        Request request = builder.post(body).build(); // 使用同一个 builder
        // Built on the same builder, so the URL and headers set above, including any userType
        // override, are part of this request.
        try (Response response = client.newCall(request).execute()) {
            // With no response body, the NullPointerException here is caught and maps to 20005.
            String data = new String(response.body().string().getBytes(), StandardCharsets.UTF_8);
            if (isNullJson(data)) {
                responseMap.put(ResponseBean.RESPONSE_CODE_KEY, "20009");
                responseMap.put(ResponseBean.RESPONSE_MESSAGE_KEY, "\u6570\u636e\u89e3\u6790\u9519\u8bef\uff01");
            } else {
                HashMap<String, String> parsedData = parseJsonToMap(data);
                responseMap.putAll(parsedData);
            }
        } catch (Exception e) {
            // Failures go through mapErrorCodes, so this method sends nothing to crash reporting.
            ErrorHandler.mapErrorCodes(e, responseMap, ResponseBean.RESPONSE_CODE_KEY, ResponseBean.RESPONSE_MESSAGE_KEY);
        } finally {
            // Error entries reuse the JSON key names, so the bean has the same shape whether the
            // server or ErrorHandler filled it.
            responseBean.setCode(responseMap.get(ResponseBean.RESPONSE_CODE_KEY));
            responseBean.setMessage(responseMap.get(ResponseBean.RESPONSE_MESSAGE_KEY));
            responseBean.setData(responseMap.get(ResponseBean.RESPONSE_DATA_KEY));
        }

        return responseBean;
    }

}
