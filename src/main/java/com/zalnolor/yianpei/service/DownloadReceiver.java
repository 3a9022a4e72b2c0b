/*
 * Reacts to DownloadManager broadcasts. On a completed download it looks up the finished entry by
 * the id carried in the intent, resolves that entry's local file path, and starts the package
 * installer on the file. Both the way the path is read and the kind of URI passed to the installer
 * depend on the SDK level.
 */
package com.zalnolor.yianpei.service;

import android.annotation.TargetApi;
import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import androidx.core.content.FileProvider;

import java.io.File;

public class DownloadReceiver extends BroadcastReceiver {
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    @Override
    public void onReceive(Context context, Intent intent) {
        Log.d("=====", "下载的ID"+"onReceive: "+intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1));
        DownloadManager downloadManager=(DownloadManager) context.getSystemService(context.DOWNLOAD_SERVICE);
        if (DownloadManager.ACTION_DOWNLOAD_COMPLETE.equals(intent.getAction())) {
            String path = null;
            DownloadManager.Query query = new DownloadManager.Query();
            query.setFilterById(intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, 0));// 过滤下载id
            Cursor cursor = downloadManager.query(query);
            // An empty cursor means no row matched the id, and in that case nothing is started.
            if (cursor.moveToFirst()) {
                // Uri形式如：file:///storage/sdcard/Android/data/com.zalnolor.yianpei/files/Download/yiAnPeiStudent(1).apk
                String uri = cursor.getString(cursor.getColumnIndex(DownloadManager.COLUMN_LOCAL_URI));
                int columnIndex;
                if (Build.VERSION.SDK_INT>23){
                    path= uri!=null?Uri.parse(uri).getPath():null;
                }else {
                    // At API 23 and below, the local-filename column already holds a plain file
                    // path, so no parsing is needed.
                    columnIndex = cursor.getColumnIndex(DownloadManager.COLUMN_LOCAL_FILENAME);
                    // Uri形式如：/storage/sdcard/Android/data/com.zalnolor.yianpei/files/Download/yiAnPeiStudent(1).apk
                    path = cursor.getString(columnIndex);
                }
                if (path != null) {
                    Log.d("=====", "下载完成的路径及文件名为："+path);
                    Log.d("=====", "下载完成的文件路径为："+uri);
                    File file = new File(path);
                    Intent i = new Intent(Intent.ACTION_VIEW);
                    i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    /*
                     * 由于没有在Activity环境下启动Activity,需设置上面的标签
                     * 自 Android 7.0起，直接使用file://访问文件会触发FileUriExposedException，
                     * 因此版本 >= 24 时改用 FileProvider 生成的 content:// 形式的Uri
                     * */
                    if (Build.VERSION.SDK_INT >= 24){
                        Log.d("安装apk", "版本大于 N ，开始使用 fileProvider 进行安装");
                        i.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        // The authority must match a FileProvider configured for this app, or
                        // getUriForFile throws. The read grant lets the installer open the content
                        // URI.
                        i.setDataAndType(FileProvider.getUriForFile(context, "com.zalnolor.yianpei.fileprovider", file), "application/vnd.android.package-archive");
                    }else{
                        Log.w("安装apk——ok", "正常进行安装");
                        i.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
                    }
                  context.startActivity(i);
                }
            }
        } else if (DownloadManager.ACTION_NOTIFICATION_CLICKED.equals(intent.getAction())){
            long[] extraId = intent.getLongArrayExtra(DownloadManager.EXTRA_NOTIFICATION_CLICK_DOWNLOAD_IDS);
        }
    }
}
