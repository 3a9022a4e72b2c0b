/*
 * Gives every subclass the dialog_style theme by passing it to the Dialog constructor.
 */
package com.zalnolor.yianpei.dialog;

import android.app.Dialog;
import android.content.Context;

import com.zalnolor.yianpei.R;

/**
 * 弹出框基类：无标题、透明背景
 */
public class BaseDialog extends Dialog {

    public BaseDialog(Context context) {
        super(context, R.style.dialog_style);
    }
}
