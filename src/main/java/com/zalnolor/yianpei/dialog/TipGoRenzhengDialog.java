/*
 * Shows a modal two-button prompt and reports the choice to the subclass through onConfirm, 1 for
 * confirm and 0 for cancel, then closes itself. The constructor inflates the layout, attaches one
 * shared listener to both buttons and calls show(), so creating an instance is enough to display
 * it. show() leads to onCreate, which sizes and centres the window and turns off back-press and
 * outside-touch cancelling, leaving the two buttons as the only way out.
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

public abstract class TipGoRenzhengDialog extends BaseDialog {

    private TextView dialog_tip_confirm_tv, dialog_tip_cancle_tv;

    public abstract void onConfirm(int dialogResult);

    public TipGoRenzhengDialog(Context context) {
        super(context);
        setContentView(R.layout.dialog_tip_go_renzheng_layout);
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
                // Runs for either button after onConfirm returns, so the subclass gets the result
                // while the dialog is still showing.
                dismiss();
            }
        };
        dialog_tip_confirm_tv = (TextView) findViewById(R.id.dialog_tip_confirm_tv);
        dialog_tip_confirm_tv.setOnClickListener(listener);

        dialog_tip_cancle_tv = (TextView) findViewById(R.id.dialog_tip_cancle_tv);
        dialog_tip_cancle_tv.setOnClickListener(listener);

        show();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Display display = getWindow().getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // 70% of the display width, truncated to int, e.g. 1080 px gives 756.
        lp.width = (int) (display.getWidth()*0.7); // 设置宽度
        getWindow().setAttributes(lp);
        getWindow().setGravity(Gravity.CENTER);
        setCanceledOnTouchOutside(false);
        setCancelable(false);
    }
}
