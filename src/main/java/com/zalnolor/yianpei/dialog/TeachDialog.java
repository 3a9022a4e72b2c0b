/*
 * Shows a centred guide dialog, 80% of the screen width, as soon as it is constructed; the button
 * dismisses it, and taps outside it are ignored because of the setting made in onCreate.
 */
package com.zalnolor.yianpei.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.WindowManager;

import com.zalnolor.yianpei.R;

/**
 * 首次安装时的使用指南弹框，构造时即显示，点“我知道了”关闭
 */
public class TeachDialog extends BaseDialog {

    public TeachDialog(Context context) {
        super(context);
        setContentView(R.layout.dialog_teach);
        findViewById(R.id.dialog_teach_txt_know).setOnClickListener(v -> dismiss());
        show();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Display display = getWindow().getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // Example: on a display 1080 pixels wide this gives 864 pixels; the cast drops any
        // fraction.
        lp.width = (int) (display.getWidth() * 0.8); // 设置宽度
        getWindow().setAttributes(lp);
        getWindow().setGravity(Gravity.CENTER);
        setCanceledOnTouchOutside(false);
    }
}
