/*
 * Empties the app's internal cache directory and, when external storage is mounted, its external
 * cache directory, walking each tree depth first.
 */
package com.zalnolor.yianpei.utils;

import android.content.Context;
import android.os.Environment;

import java.io.File;

/**
 * 应用缓存工具类
 */
public class CacheUtil {

    /**
     * 清除应用内部及外部缓存目录下的所有文件
     */
    public static void clearAllCache(Context context) {
        deleteDir(context.getCacheDir());
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            deleteDir(context.getExternalCacheDir());
        }
    }

    /**
     * 删除目录下的内容（目录本身保留）
     */
    private static void deleteDir(File dir) {
        // A null or non-directory argument is ignored, which also covers getExternalCacheDir
        // returning null.
        if (dir == null || !dir.isDirectory()) {
            return;
        }
        File[] children = dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            // Subdirectories are emptied before delete is called on them, because File.delete
            // fails on a non-empty directory; failed deletes are ignored and the top directory
            // itself is kept.
            if (child.isDirectory()) {
                deleteDir(child);
            }
            child.delete();
        }
    }
}
