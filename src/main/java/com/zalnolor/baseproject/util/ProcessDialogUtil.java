/*
 * Keeps at most one CustomDialogView in a static field. showDialog dismisses and drops any earlier
 * dialog before showing the new one.
 */
package com.zalnolor.baseproject.util;

import android.content.Context;
import android.content.DialogInterface;

import com.zalnolor.baseproject.view.CustomDialogView;

/**
 * 进度对话框工具类，同一时间只显示一个
 */
public class ProcessDialogUtil {

    private static CustomDialogView dialog;

    public static void showDialog(Context context, String msg, boolean cancelable) {
        dismissDialog();
        dialog = new CustomDialogView(context);
        dialog.setProgress(msg);
        dialog.setCancelable(cancelable);
        dialog.show();
    }

    public static void dismissDialog() {
        if (dialog != null) {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
            dialog = null;
        }
    }

    /**
     * Affects only the dialog currently held, so call it after showDialog. It does nothing when no
     * dialog is held.
     */
    public static void setOnDismissListener(DialogInterface.OnDismissListener listener) {
        if (dialog != null) {
            dialog.setOnDismissListener(listener);
        }
    }
}
