package com.zalnolor.yianpei.misc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DownloadManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;

import androidx.core.content.FileProvider;

import com.zalnolor.yianpei.main.MainScreenTest;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.util.HashMap;

import server.AppServer;

/** 版本更新：主界面的更新对话框里点立即更新，下载完成后更新包经清单里的 FileProvider 交给安装界面 */
public class DownloadTest extends MainScreenTest {

    @Test
    public void anUpdateDownloadedFromTheDialogIsHandedToTheInstaller() {
        // 每个测试的存储目录不同，FileProvider 的根目录缓存要重新读
        ReflectionHelpers.setStaticField(FileProvider.class, "sCache", new HashMap<>());
        AppServer.setAppVersion(13);
        openMain("13800000001", "123456");
        // 等的是版本更新对话框本身（加载框也是 AlertDialog）
        AlertDialog[] update = new AlertDialog[1];
        await(() -> {
            for (Dialog dialog : ShadowDialog.getShownDialogs()) {
                if (dialog instanceof AlertDialog && "版本更新提醒".equals(String.valueOf(shadowOf((AlertDialog) dialog).getTitle()))) {
                    update[0] = (AlertDialog) dialog;
                }
            }
            return update[0] != null;
        });
        update[0].getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        Context app = RuntimeEnvironment.getApplication();
        DownloadManager downloads = (DownloadManager) app.getSystemService(Context.DOWNLOAD_SERVICE);
        Cursor cursor = downloads.query(new DownloadManager.Query());
        assertTrue(cursor.moveToFirst());
        long id = cursor.getLong(cursor.getColumnIndex(DownloadManager.COLUMN_ID));
        app.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id));
        shadowOf(Looper.getMainLooper()).idle();

        Intent install = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertEquals("content://com.zalnolor.yianpei.fileprovider/external_files/Download/yianpei.apk", install.getData().toString());
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION, install.getFlags());
    }
}
