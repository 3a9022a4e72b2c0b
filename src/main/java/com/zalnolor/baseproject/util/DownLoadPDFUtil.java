/*
 * Downloads a URL into a fixed temp.pdf on a new thread, in chunks of up to 1 KB. Progress and
 * completion reach DownListener on that same thread, so UI work in the callbacks must be posted to
 * the main thread. UpdateApkUtil reuses download with its own file. The static saveFileName holds
 * the latest path and is shared by all instances.
 */
package com.zalnolor.baseproject.util;

import android.content.Context;

import com.zalnolor.baseproject.config.FileConfigs;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * PDF文件下载工具类，在子线程下载，回调也在子线程中
 */
public class DownLoadPDFUtil {

    // 最近一次下载保存的文件路径
    public static String saveFileName = FileConfigs.PATH_DOWNLOAD + "temp.pdf";

    private Context context;
    private DownListener downListener;

    public interface DownListener {
        /**
         * 下载进度
         *
         * @param progress 已下载字节数
         * @param max      文件总字节数
         */
        void progress(int progress, int max);

        /**
         * 下载完成
         */
        void downLoadOver();
    }

    public DownLoadPDFUtil(Context context) {
        this.context = context;
    }

    public void setDownListener(DownListener downListener) {
        this.downListener = downListener;
    }

    /**
     * 开始下载
     */
    public void startDownLoading(final String url) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                File dir = new File(FileConfigs.PATH_DOWNLOAD);
                if (!dir.exists()) {
                    dir.mkdirs();
                }
                File file = new File(dir, "temp.pdf");
                // Set before the download starts, so it names the file even when the download
                // fails and the file is deleted.
                saveFileName = file.getAbsolutePath();
                download(url, file, downListener);
            }
        }).start();
    }

    /**
     * 下载到指定文件（在调用线程中），边下边回调进度，结束后回调 downLoadOver（失败时先删除文件）
     */
    static void download(String url, File file, DownListener downListener) {
        HttpURLConnection conn = null;
        try {
            conn = (HttpURLConnection) new URL(url).openConnection();
            conn.setConnectTimeout(30000);
            conn.setReadTimeout(30000);
            conn.connect();
            // This is -1 when the server sends no length, and progress then reports -1 as max.
            int length = conn.getContentLength();
            try (InputStream is = conn.getInputStream(); FileOutputStream fos = new FileOutputStream(file)) {
                byte[] buf = new byte[1024];
                int count = 0;
                int numRead;
                while ((numRead = is.read(buf)) > 0) {
                    fos.write(buf, 0, numRead);
                    count += numRead;
                    if (downListener != null) {
                        // Called after every chunk: a 3000-byte file reports 1024, 2048 and then
                        // 3000, each against a max of 3000.
                        downListener.progress(count, length);
                    }
                }
                fos.flush();
            }
            if (downListener != null) {
                downListener.downLoadOver();
            }
        } catch (IOException e) {
            e.printStackTrace();
            // Also removes an older file at this path, because an error status throws before the
            // stream opens. downLoadOver still fires, so callers can tell failure apart only by
            // the file being absent.
            file.delete();
            if (downListener != null) {
                downListener.downLoadOver();
            }
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }
    }
}
