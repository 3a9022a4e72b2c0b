/*
 * Downloads an APK into a fixed update.apk on a background thread through
 * DownLoadPDFUtil.download, and installApk hands that file to the system installer. Callbacks
 * arrive on the download thread. downLoadOver also fires after a failed download, whose file is
 * deleted, so installApk then returns without doing anything.
 */
package com.zalnolor.baseproject.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.FileProvider;

import com.zalnolor.baseproject.config.FileConfigs;

import java.io.File;

/**
 * 安装包下载及安装工具类，在子线程下载，回调也在子线程中
 */
public class UpdateApkUtil {

    private Context context;
    private DownListener downListener;
    // 安装包保存路径
    private String saveFileName = FileConfigs.PATH_UPDATE + "update.apk";

    /**
     * 下载完成与下载进度（progress：已下载字节数，安装包总字节数）的回调
     */
    public interface DownListener extends DownLoadPDFUtil.DownListener {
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
                File dir = new File(FileConfigs.PATH_UPDATE);
                if (!dir.exists()) {
                    dir.mkdirs();
                }
                DownLoadPDFUtil.download(url, new File(saveFileName), downListener);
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
        // The context may be any Context, and starting an activity from a non-Activity context
        // requires a new task.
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
