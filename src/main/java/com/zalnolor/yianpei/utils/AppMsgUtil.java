/*
 * Reads the app's own version code and package name through the Context and its PackageManager.
 */
package com.zalnolor.yianpei.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

/**
 * 应用信息工具类：版本号、包名
 */
public class AppMsgUtil {

    /**
     * 获取当前应用的版本号，取不到时返回0
     */
    public static int getVersionCode(Context context) {
        try {
            // Flag 0 requests no extra package details, since only versionCode is read.
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return info.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            // A missing package yields 0 instead of an exception, so callers should treat 0 as
            // unknown.
            return 0;
        }
    }

    /**
     * 获取当前应用的包名
     */
    public static String getPackageName(Context context) {
        return context.getPackageName();
    }
}
