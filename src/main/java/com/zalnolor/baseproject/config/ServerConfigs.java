/*
 * Holds the server endpoints, request field names, credentials and activity request codes shared
 * across the app. Every address goes through url(), so one system property can redirect all of
 * them to another server without editing the constants.
 */
package com.zalnolor.baseproject.config;

import android.app.Activity;

import java.util.ArrayList;

public class ServerConfigs {
    public static final int REQUEST_CODE_SELECT_PHOTOGRAPH = 10;
    public static final int REQUEST_CODE_SELECT_LOCAL = 11;
    public static final int REQUEST_CODE_CROP_ICON = 12;

    // 各服务器接口的访问地址
    public static final String SERVER_API_URL = url("http://203.0.113.10:8080/exapi/business/");

    /**
     * 服务器地址：设置了系统属性 yianpei.server 时，用它替换地址中的协议、主机和端口
     */
    public static String url(String url) {
        // The property is read while each constant is initialised at class load, so it must be set
        // before ServerConfigs is first used; later changes do not reach the final fields.
        String server = System.getProperty("yianpei.server");
        // The pattern matches scheme, host and port up to the first slash, and replaceFirst keeps
        // the path, so the property should hold only scheme and host with no trailing slash.
        // Because it is a replacement string, any $ or backslash in it is treated specially.
        return server == null ? url : url.replaceFirst("^https?://[^/]+", server);
    }

    /**
     * In milliseconds, that is 20 seconds.
     */
    public static final int SERVER_CONNECT_TIMEOUT = 20 * 1000;
    public static final String PAGE_SIZE = "10"; //每页数量
    /**
     * These key names are the fields getPostHeadMap writes and hashMapToJson leaves out of the
     * param JSON.
     */
    public static final String SERVER_SIGN_KEY = "sign";
    public static final String SERVER_TIME_KEY = "ts";
    public static final String SERVER_ACCOUNT_KEY = "appKey";
    public static final String SERVER_METHOD_KEY = "method";
    public static final String SERVER_MOBILE_PHONE = "mobile";
    public static final String SERVER_EQUIPMENT_NO = "equipmentNo";

    public static final String PARAM_KEY = "param";
    /**
     * BaseTask.run treats a reply code equal to this string, or to "100", as success.
     */
    public static final String RESPONSE_STATUS_SUCCESS = "true";
    public static final String APP_KEY_VALUE = "YOUR_APP_KEY";
    public static final String SECRET_KEY_VALUE = "YOUR_SECRET_KEY";
    public static final String HOME_FRAGMENT_URL = url("http://203.0.113.10:9000/backMobile/#/");
    public static final String ORDER_URL = url("http://203.0.113.10:9000/backMobile/?idNumber=");
    public static final String PHOTO_URL = url("http://203.0.113.10:8080/exapi/business/" + "apiUpload/");
    public static final String SHOW_PHOTO_URL = url("http://203.0.113.10:9000/" + "upload/");

    public static final String Agreement_URL = url("http://203.0.113.10:9000/#/staticPage/Agreement");
    public static final String POLICY_URL = url("http://203.0.113.10:9000/#/staticPage/PrivacyPolicy");
    // 存放activity引用的数组列表
    public static ArrayList<Activity> activityArrayList = new ArrayList<>();

}
