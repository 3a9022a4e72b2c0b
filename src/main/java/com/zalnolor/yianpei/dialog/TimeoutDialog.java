/*
 * Builds a centred dialog, 80% of the display width, with two buttons that forward to a listener
 * set through setDialogListener: one collects again, the other goes back to the home page. The
 * constructor does not show the dialog, so the caller must. The buttons do not dismiss it either,
 * so closing is left to the listener.
 */
package com.zalnolor.yianpei.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.WindowManager;

import com.zalnolor.yianpei.R;

/**
 * 活体检测超时弹框：重新采集或回到首页
 */
public class TimeoutDialog extends BaseDialog {

    private OnTimeoutDialogClickListener mOnTimeoutDialogClickListener;

    public TimeoutDialog(Context context) {
        super(context);
        setContentView(R.layout.dialog_timeout);
        findViewById(R.id.dialog_timeout_btn_recollect).setOnClickListener(v -> {
            // With no listener set, a click does nothing and the dialog stays open.
            if (mOnTimeoutDialogClickListener != null) {
                mOnTimeoutDialogClickListener.onRecollect();
            }
        });
        findViewById(R.id.dialog_timeout_btn_return).setOnClickListener(v -> {
            if (mOnTimeoutDialogClickListener != null) {
                mOnTimeoutDialogClickListener.onReturn();
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Display display = getWindow().getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // Example: a display 720 pixels wide gives 576; the cast drops any fraction.
        lp.width = (int) (display.getWidth() * 0.8); // 设置宽度
        getWindow().setAttributes(lp);
        getWindow().setGravity(Gravity.CENTER);
    }

    /**
     * May be called before or after show, since each click reads the field at the moment it
     * happens.
     */
    public void setDialogListener(OnTimeoutDialogClickListener listener) {
        mOnTimeoutDialogClickListener = listener;
    }

    /**
     * 按钮点击监听
     */
    public interface OnTimeoutDialogClickListener {
        /**
         * 重新采集
         */
        void onRecollect();

        /**
         * 回到首页
         */
        void onReturn();
    }
}
