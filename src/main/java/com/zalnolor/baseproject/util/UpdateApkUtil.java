package com.zalnolor.baseproject.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.FileProvider;

import com.zalnolor.baseproject.config.FileConfigs;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * 安装包下载及安装工具类，在子线程下载，回调也在子线程中
 */
public class UpdateApkUtil {

    private Context context;
    private DownListener downListener;
    // 安装包保存路径
    private String saveFileName = FileConfigs.PATH_UPDATE + "update.apk";

    public interface DownListener {
        /**
         * 下载完成
         */
        void downLoadOver();

        /**
         * 下载进度
         *
         * @param progress  已下载字节数
         * @param maxLength 安装包总字节数
         */
        void progress(int progress, int maxLength);
    }

    /**
     * Android 8.0 安装未知应用权限申请结果
     */
    public interface AndroidOInstallPermissionListener {
        void permissionSuccess();

        void permissionFail();
    }

    public UpdateApkUtil(Context context) {
        this.context = context;
    }

    public void setDownListener(DownListener downListener) {
        this.downListener = downListener;
    }

    /**
     * 开始下载安装包
     */
    public void startDownLoading(final String url) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                HttpURLConnection conn = null;
                InputStream is = null;
                FileOutputStream fos = null;
                try {
                    File dir = new File(FileConfigs.PATH_UPDATE);
                    if (!dir.exists()) {
                        dir.mkdirs();
                    }
                    conn = (HttpURLConnection) new URL(url).openConnection();
                    conn.setConnectTimeout(30000);
                    conn.setReadTimeout(30000);
                    conn.connect();
                    int length = conn.getContentLength();
                    is = conn.getInputStream();
                    fos = new FileOutputStream(saveFileName);
                    byte[] buf = new byte[1024];
                    int count = 0;
                    int numRead;
                    while ((numRead = is.read(buf)) > 0) {
                        fos.write(buf, 0, numRead);
                        count += numRead;
                        if (downListener != null) {
                            downListener.progress(count, length);
                        }
                    }
                    fos.flush();
                    if (downListener != null) {
                        downListener.downLoadOver();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                } finally {
                    try {
                        if (fos != null) {
                            fos.close();
                        }
                        if (is != null) {
                            is.close();
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    if (conn != null) {
                        conn.disconnect();
                    }
                }
            }
        }).start();
    }

    /**
     * 安装下载好的安装包
     */
    public void installApk() {
        File apkFile = new File(saveFileName);
        if (!apkFile.exists()) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(context, SystemUtil.getPackName(context) + ".fileprovider", apkFile);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            uri = Uri.fromFile(apkFile);
        }
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        context.startActivity(intent);
    }
}
