/*
 * Keeps at most one progress dialog on screen through a single static field. Both show methods
 * first dismiss and drop whatever dialog is held, then build, configure and show a new one and
 * store it in the field. ProgressDialogDismiss is the shared close step and leaves the field null,
 * so calling it twice, or before any show, does nothing.
 */
package com.zalnolor.yianpei.dialog;

import android.app.ProgressDialog;
import android.content.Context;
import android.view.WindowManager;

/**
 * 人脸识别、定位时的进度框，与PRogDialog各自独立，同一时间只显示一个
 */
public class PRogFaceDialog {

    private static ProgressDialog progressDialog;

    /**
     * 显示进度框，返回键可关闭
     */
    public static void showProgressDialog(Context context, String message) {
        // Closing first keeps an earlier dialog from staying on screen with no reference left to
        // dismiss it.
        ProgressDialogDismiss();
        progressDialog = new ProgressDialog(context);
        progressDialog.setMessage(message);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.show();
    }

    /**
     * 显示不能取消的进度框
     *
     * @param noDim 为true时背景不变暗，下面的相机预览保持可见
     */
    public static void showProgressDialog_noCancel(Context context, String message, boolean noDim) {
        ProgressDialogDismiss();
        progressDialog = new ProgressDialog(context);
        progressDialog.setMessage(message);
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
        if (noDim) {
            progressDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
        progressDialog.show();
    }

    /**
     * 关闭进度框
     */
    public static void ProgressDialogDismiss() {
        if (progressDialog != null) {
            if (progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
            // The reference is dropped even when the dialog was not showing, so the next show
            // starts fresh and the old Context is no longer held here.
            progressDialog = null;
        }
    }
}
