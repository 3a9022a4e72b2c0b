// Stand-in for CheckVersionLib (not served): executeMission(context) shows the update dialog with the
// UIData's title and content. 立即更新 hands the download URL to the system DownloadManager, saving to
// the app's external files Download folder under the URL's file name (where DownloadReceiver looks); 取消
// closes the dialog, or, when a ForceUpdateListener is set (a forced update: the dialog cannot be
// dismissed otherwise), calls it.
package com.allenliu.versionchecklib.v2.builder;

import android.app.AlertDialog;
import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;

import com.allenliu.versionchecklib.v2.AllenVersionChecker;
import com.allenliu.versionchecklib.v2.callback.ForceUpdateListener;

public class DownloadBuilder {

    private final UIData uiData;
    private ForceUpdateListener forceUpdateListener;

    public DownloadBuilder(UIData uiData) {
        this.uiData = uiData;
    }

    public DownloadBuilder setForceUpdateListener(ForceUpdateListener listener) {
        forceUpdateListener = listener;
        return this;
    }

    public void executeMission(Context context) {
        AlertDialog dialog = new AlertDialog.Builder(context)
                .setTitle(uiData.getTitle())
                .setMessage(uiData.getContent())
                .setCancelable(forceUpdateListener == null)
                .setPositiveButton("立即更新", (d, which) -> download(context))
                .setNegativeButton("取消", (d, which) -> {
                    if (forceUpdateListener != null) {
                        forceUpdateListener.onShouldForceUpdate();
                    }
                })
                .create();
        AllenVersionChecker.getInstance().track(dialog);
        dialog.show();
    }

    private void download(Context context) {
        String url = uiData.getDownloadUrl();
        DownloadManager manager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        if (url == null || url.isEmpty() || manager == null) {
            return;
        }
        Uri uri = Uri.parse(url);
        DownloadManager.Request request = new DownloadManager.Request(uri)
                .setDestinationInExternalFilesDir(context, Environment.DIRECTORY_DOWNLOADS, uri.getLastPathSegment())
                .setTitle(uiData.getTitle())
                .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        AllenVersionChecker.getInstance().track(manager, manager.enqueue(request));
    }
}
