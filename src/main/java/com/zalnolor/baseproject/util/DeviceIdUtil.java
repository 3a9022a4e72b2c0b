/*
 * Reads the ANDROID_ID value from secure settings through the context's content resolver and
 * returns it as is.
 */
package com.zalnolor.baseproject.util;

import android.content.Context;
import android.provider.Settings;

/**
 * 设备号工具类
 */
public class DeviceIdUtil {

    /**
     * 获取设备唯一标识（ANDROID_ID）
     */
    public static String getDeviceId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }
}
