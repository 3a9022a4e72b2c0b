/*
 * Logs OkHttp exchanges at debug level: intercept logs the request, proceeds, then logs the
 * response. Two static URL lists are shared by every instance and matched by substring. One list
 * silences whole exchanges; the other hides only request bodies. Request bodies are rendered by
 * kind, and response bodies are unzipped when marked gzip and checked for JSON. Rendering errors
 * are logged, not thrown; only a failed full-body peek propagates.
 */
package app.net.logging;

import androidx.annotation.NonNull;

import logger.LogUtils;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;
import java.util.zip.GZIPInputStream;

import okhttp3.FormBody;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;

/**
 * Logs requests and responses at debug level; a logged response is read from a full copy and handed
 * on unchanged.
 */
public class HttpLoggingInterceptor2 implements Interceptor {

    /**
     * Substrings of URLs whose request and response are both skipped; static, so additions apply
     * to every instance.
     */
    private static final ArrayList<String> ignoredUrls = new ArrayList<>();
    /**
     * Substrings of URLs whose request body is omitted; only logRequest consults it, so responses
     * of these URLs are still logged in full.
     */
    private static final ArrayList<String> ignoredBodyUrls = new ArrayList<>();
    private final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.CHINA);

    public static void addIgnoredBodyUrls(String... urls) { ignoredBodyUrls.addAll(Arrays.asList(urls)); }

    /**
     * Appends without removing duplicates; an entry matches any URL that contains it.
     */
    public static void addIgnoredUrls(String... urls) { ignoredUrls.addAll(Arrays.asList(urls)); }

    /**
     * Joins pairs as name=value with & between them, e.g. fields a=1 and b=2 give "a=1&b=2"; an
     * empty form yields "".
     */
    private String formBodyToString(FormBody formBody) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < formBody.size(); i++) {
            sb.append(formBody.name(i))
              .append("=")
              .append(formBody.value(i));
            if (i < formBody.size() - 1) {
                sb.append("&");
            }
        }
        return sb.toString();
    }

    /**
     * Copies the body into an in-memory buffer and decodes it as UTF-8; an IOException becomes the
     * logged text instead of failing the request.
     */
    private String readBody(RequestBody body) {
        try (Buffer buffer = new Buffer()) {
            body.writeTo(buffer);
            return buffer.readUtf8();
        } catch (IOException e) {
            return "Error reading body: " + e.getMessage();
        }
    }

    private void logRequest(Request request) {
        String url = request.url().toString();
        // 1、应该忽略的url
        if (containsAnyUrl(url, ignoredUrls)) { return; }

        LogUtils.debug("HttpLogging", "------------------------------------------------------------------------------------------------------------------------");
        LogUtils.debug("HttpLogging", "Request Time: " + dateFormat.format(new Date()));
        LogUtils.debug("HttpLogging", "Request URL: " + url);

        // 2、应该忽略的body的URL
        if (containsAnyUrl(url, ignoredBodyUrls)) { return; }

        // Requests without a body log only their time and URL.
        RequestBody body = request.body();
        if (body != null) {
            try {
                if (body instanceof FormBody) {
                    // 处理表单请求
                    FormBody formBody = (FormBody) body;
                    LogUtils.debug("HttpLogging", "Request Body: " + formBodyToString(formBody));
                } else if (body.contentType() != null && Objects.requireNonNull(body.contentType()).type()
                                                                .equalsIgnoreCase("multipart")) {
                    LogUtils.debug("HttpLogging", "Request Body: [multipart/form-data omitted]");
                } else {
                    // 处理其他类型的请求体，比如JSON
                    LogUtils.debug("HttpLogging", "Request Body: " + readBody(body));
                }
            } catch (Exception e) {
                // Any failure while rendering the body is logged and swallowed, so the request
                // still proceeds.
                LogUtils.error("HttpLogging", e.getMessage());
            }
        }
    }

    private Response logResponse(Response response) throws IOException {
        String url = response.request().url().toString();
        if (containsAnyUrl(url, ignoredUrls)) { return response; }

        LogUtils.debug("HttpLogging", "------------------------------------------------------------------------------------------------------------------------");
        LogUtils.debug("HttpLogging", "Response Time: " + dateFormat.format(new Date()));
        LogUtils.debug("HttpLogging", "Request URL: " + url);

        String bodyString = readResponseBody(response);
        LogUtils.debug("HttpLogging", "Response Body: " + bodyString);

        // An empty string parses to JsonNull, so a response without a body always logs
        // isNotValidJson.
        if (!isValidJson(bodyString)) {
            LogUtils.debug("HttpLogging", "isNotValidJson");
        }

        // The log read a copy, so the original body and headers are handed on as they came.
        return response;
    }

    private String readResponseBody(Response response) throws IOException {
        if (response.body() == null) { return ""; }
        // A copy of the whole body: a failed or cut read throws to the caller.
        ResponseBody responseBody = response.peekBody(Long.MAX_VALUE);

        String bodyString = "";
        String contentEncoding = response.header("Content-Encoding");

        // Only a Content-Encoding of gzip, in any case, is unzipped; other encodings are read as
        // plain text.
        if ("gzip".equalsIgnoreCase(contentEncoding)) {
            try (GZIPInputStream gzipInputStream = new GZIPInputStream(responseBody.byteStream())) {
                InputStreamReader reader = new InputStreamReader(gzipInputStream, StandardCharsets.UTF_8);
                try (BufferedReader bufferedReader = new BufferedReader(reader)) {
                    StringBuilder gzipResponseBody = new StringBuilder();
                    String line;
                    // readLine strips line terminators and lines are appended directly, so "a\nb"
                    // is logged as "ab".
                    while ((line = bufferedReader.readLine()) != null) {
                        gzipResponseBody.append(line);
                    }
                    bodyString = gzipResponseBody.toString();
                }
            } catch (IOException e) {
                LogUtils.error("HttpLogging", "Error reading GZIP response: " + e.getMessage());
            }
        } else {
            try {
                bodyString = responseBody.string();
            } catch (IOException e) {
                LogUtils.error("HttpLogging", "Error reading response: " + e.getMessage());
            }
        }
        return bodyString;
    }

    private boolean containsAnyUrl(String url, ArrayList<String> ignoredList) {
        for (String ignoredUrl : ignoredList) {
            if (url.contains(ignoredUrl)) { return true; }
        }
        return false;
    }

    /**
     * True only for text Gson parses to a non-null element, e.g. "{}" or "1"; "" and "null" yield
     * JsonNull and malformed text is caught, both giving false.
     */
    public boolean isValidJson(String text) {
        try {
            JsonElement jsonElement = JsonParser.parseString(text);
            return jsonElement != null && !jsonElement.isJsonNull();
        } catch (JsonSyntaxException ex) {
            return false;
        }
    }

    @NonNull
    @Override
    public Response intercept(@NonNull Chain chain) throws IOException {
        Request request = chain.request();
        logRequest(request);

        Response response = null;
        try {
            // An IOException here is only logged; response stays null and selects the branch
            // below.
            response = chain.proceed(request);
        } catch (IOException e) {
            LogUtils.error("HttpLogging", "Request failed: " + e.getMessage());
        }

        if (response != null) {
            return logResponse(response);
        } else {
            // The first attempt failed: try once more without logging
            return chain.proceed(request);
        }
    }
}
