// Stand-in for CheckVersionLib (not served): makes DownloadBuilders and, on cancelAllMission(), closes
// the update dialogs and removes the downloads they started.
package com.allenliu.versionchecklib.v2;

import android.app.Dialog;
import android.app.DownloadManager;

import com.allenliu.versionchecklib.v2.builder.DownloadBuilder;
import com.allenliu.versionchecklib.v2.builder.UIData;

import java.util.ArrayList;
import java.util.List;

public class AllenVersionChecker {

    private static final AllenVersionChecker INSTANCE = new AllenVersionChecker();

    private final List<Dialog> dialogs = new ArrayList<>();
    private DownloadManager downloadManager;
    private final List<Long> downloadIds = new ArrayList<>();

    public static AllenVersionChecker getInstance() {
        return INSTANCE;
    }

    public DownloadBuilder downloadOnly(UIData uiData) {
        return new DownloadBuilder(uiData);
    }

    public void cancelAllMission() {
        for (Dialog dialog : dialogs) {
            dialog.dismiss();
        }
        dialogs.clear();
        if (downloadManager != null) {
            for (long id : downloadIds) {
                downloadManager.remove(id);
            }
        }
        downloadIds.clear();
    }

    /** DownloadBuilder 登记它显示的对话框 */
    public void track(Dialog dialog) {
        dialogs.add(dialog);
    }

    /** DownloadBuilder 登记它开始的下载 */
    public void track(DownloadManager manager, long downloadId) {
        downloadManager = manager;
        downloadIds.add(downloadId);
    }
}
