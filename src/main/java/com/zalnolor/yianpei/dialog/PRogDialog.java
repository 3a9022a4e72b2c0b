/*
 * Keeps at most one ProgressDialog in a static field: showing a new one first dismisses and drops
 * the previous, and dismiss clears the field so a later call starts fresh.
 */
package com.zalnolor.yianpei.dialog;

import android.app.ProgressDialog;
import android.content.Context;

/**
 * 加载进度框，同一时间只显示一个
 */
public class PRogDialog {

    private static ProgressDialog progressDialog;

    /**
     * 显示加载框，返回键可关闭
     */
    public static void showProgressDialog(Context context, String message) {
        ProgressDialogDismiss();
        progressDialog = new ProgressDialog(context);
        progressDialog.setMessage(message);
        // Outside touches don't cancel; the back key still can, as dialogs are cancelable by
        // default.
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.show();
    }

    /**
     * 关闭加载框
     */
    public static void ProgressDialogDismiss() {
        if (progressDialog != null) {
            if (progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
            progressDialog = null;
        }
    }
}
