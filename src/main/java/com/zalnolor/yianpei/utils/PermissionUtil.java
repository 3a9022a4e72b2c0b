/*
 * Checks runtime permissions and requests only the ones still missing. The caller then matches
 * requestCode in onRequestPermissionsResult and passes grantResults to verifyPermissions to learn
 * whether every request was granted.
 */
package com.zalnolor.yianpei.utils;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * 动态权限工具类
 */
public class PermissionUtil {

    /**
     * 检查权限，缺少的权限会用requestCode申请，结果回到onRequestPermissionsResult
     *
     * @return true：有权限未授予，已发起申请；false：全部已授予
     */
    public static boolean checkPermissions(Activity activity, int requestCode, String... permissions) {
        // Only permissions not yet granted are collected, so ones already granted are never asked
        // for again.
        List<String> needRequest = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                needRequest.add(permission);
            }
        }
        // When nothing is missing, no request is made and no result callback follows.
        if (needRequest.isEmpty()) {
            return false;
        }
        ActivityCompat.requestPermissions(activity, needRequest.toArray(new String[0]), requestCode);
        return true;
    }

    /**
     * 申请结果是否全部授予
     */
    public static boolean verifyPermissions(int[] grantResults) {
        // An empty grantResults array skips the loop and returns true.
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }
}
