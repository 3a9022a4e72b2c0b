/*
 * Sends one signed POST that looks up truck information for the identity-card number stored in
 * shared preferences, and passes the response to the caller's Callback asynchronously. The
 * signature is a digest over the app key, secret, millisecond timestamp and salt, sent as a query
 * parameter along with the key and timestamp.
 */
package net.ellazo;

import com.zalnolor.baseproject.config.ServerConfigs;
import com.zalnolor.yianpei.utils.HashUtil;
import com.zalnolor.yianpei.utils.JsonUtils;
import com.zalnolor.yianpei.utils.SpHelper;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.logging.HttpLoggingInterceptor;

public class TruckInfoApi {


    public static void queryTruckByIdCard(Callback callback) {
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BASIC);
        // Builds a new client on every call, with 60-second connect and read timeouts and BASIC
        // logging.
        OkHttpClient client = new OkHttpClient().newBuilder()
                .connectTimeout(60, TimeUnit.SECONDS)//设置连接超时时间
                .readTimeout(60, TimeUnit.SECONDS)//设置读取超时时间
                .addInterceptor(loggingInterceptor)
                .build();
        Map<String, String> queryMap = new HashMap<>();
        String timestamp = String.valueOf(System.currentTimeMillis());
        String sign = HashUtil.digest("YOUR_APP_KEY" + "YOUR_APP_SECRET" + timestamp + "YOUR_SIGN_SALT").toUpperCase();

        queryMap.put("appKey", "YOUR_APP_KEY");
        queryMap.put("timestamp", timestamp);
        queryMap.put("sign", sign);

        JsonObject object = new JsonObject();
        // Falls back to an empty string when nothing is stored, so the request is still sent, with
        // an empty idCard.
        String idNumber = SpHelper.getSpUtil().getString("idNumber", "");
        object.addProperty("idCard", idNumber);


        HttpUrl httpUrl = HttpUrl.parse(ServerConfigs.url("http://203.0.113.10:47015/tpss/openapi/partner/truck/getIDCardTruckInfo"));
        // HttpUrl.parse returns null for a URL it cannot parse; this fails at once here instead of
        // at newBuilder.
        Objects.requireNonNull(httpUrl);
        httpUrl = httpUrl.newBuilder()
                .addQueryParameter("appKey", queryMap.get("appKey"))
                .addQueryParameter("timestamp", queryMap.get("timestamp"))
                .addQueryParameter("sign", queryMap.get("sign"))
                .build();

        Request request = new Request.Builder()
                .url(httpUrl)
                .post(RequestBody.create(JsonUtils.gson.toJson(object), MediaType.parse("application/json; charset=utf-8")))
                .build();

        // enqueue returns at once, and OkHttp runs the callback on its own thread, not the UI
        // thread.
        client.newCall(request).enqueue(callback);
    }


}
