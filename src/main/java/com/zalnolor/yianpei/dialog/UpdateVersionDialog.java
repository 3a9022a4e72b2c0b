/*
 * Confirm/cancel dialog with caller-supplied message and button labels. The constructor fills the
 * message and both button texts, wires a shared listener that calls onConfirm with 1 for confirm
 * or 0 for cancel and then dismisses, and finally calls show(). Because onCreate disables
 * back-press and outside-touch cancelling, the user must pick one of the two buttons.
 */
package com.zalnolor.yianpei.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.zalnolor.yianpei.R;

public abstract class UpdateVersionDialog extends BaseDialog {

    private TextView dialog_tip_tv, dialog_tip_confirm_tv, dialog_tip_cancle_tv;

    public abstract void onConfirm(int dialogResult);

    public UpdateVersionDialog(Context context, String content, String text_cancle, String text_confirm) {
        super(context);
        setContentView(R.layout.dialog_update_layout);
        dialog_tip_tv = (TextView) findViewById(R.id.dialog_tip_tv);
        dialog_tip_tv.setText(content);
        View.OnClickListener listener = new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                /* 0：取消 1：确定 */
                switch (v.getId()) {
                    case R.id.dialog_tip_confirm_tv:
                        onConfirm(1);
                        break;
                    case R.id.dialog_tip_cancle_tv:
                        onConfirm(0);
                        break;
                }
                // Dismissal follows onConfirm for both buttons, so the result is delivered before
                // the dialog closes.
                dismiss();
            }
        };
        dialog_tip_confirm_tv = (TextView) findViewById(R.id.dialog_tip_confirm_tv);
        dialog_tip_confirm_tv.setOnClickListener(listener);
        dialog_tip_confirm_tv.setText(text_confirm);
        dialog_tip_cancle_tv = (TextView) findViewById(R.id.dialog_tip_cancle_tv);
        dialog_tip_cancle_tv.setOnClickListener(listener);
        dialog_tip_cancle_tv.setText(text_cancle);
        // Called last so all three texts are set before the dialog first appears.
        show();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Display display = getWindow().getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // Truncated to int; a 720 px wide display gives 504.
        lp.width = (int) (display.getWidth()*0.7); // 设置宽度
        getWindow().setAttributes(lp);
        getWindow().setGravity(Gravity.CENTER);
        setCanceledOnTouchOutside(false);
        setCancelable(false);
    }
}
