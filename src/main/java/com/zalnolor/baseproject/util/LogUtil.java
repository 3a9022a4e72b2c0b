/*
 * Logs an exception to logcat, then appends a timestamp line and its stack trace to error.log in
 * the log folder.
 */
package com.zalnolor.baseproject.util;

import android.util.Log;

import com.zalnolor.baseproject.config.FileConfigs;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;

/**
 * 日志工具类
 */
public class LogUtil {

    private static final String TAG = "LogUtil";

    /**
     * 把异常信息写入日志目录下的 error.log
     */
    public static void writeError(Exception e) {
        Log.e(TAG, e.toString(), e);
        File dir = new File(FileConfigs.PATH_LOG);
        // When the log folder does not exist and cannot be created, only the logcat entry is
        // written.
        if (!dir.exists() && !dir.mkdirs()) {
            return;
        }
        PrintWriter writer = null;
        try {
            // Append mode keeps earlier entries. A write failure is logged rather than thrown.
            writer = new PrintWriter(new FileWriter(new File(dir, "error.log"), true));
            writer.println(DateUtil.getNow());
            e.printStackTrace(writer);
        } catch (IOException ex) {
            Log.e(TAG, "写入日志失败", ex);
        } finally {
            if (writer != null) {
                writer.close();
            }
        }
    }
}
