/*
 * Returns the application package name, which UpdateApkUtil uses to build its FileProvider
 * authority.
 */
package com.zalnolor.baseproject.util;

import android.content.Context;

/**
 * 系统信息工具类
 */
public class SystemUtil {

    /**
     * 获取应用包名
     */
    public static String getPackName(Context context) {
        return context.getPackageName();
    }
}
