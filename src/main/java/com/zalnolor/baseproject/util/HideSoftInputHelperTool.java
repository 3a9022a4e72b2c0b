/*
 * hide closes the soft keyboard when a touch starts outside the focused EditText. showSoftInput
 * makes an EditText focusable, focuses it and asks for the keyboard.
 */
package com.zalnolor.baseproject.util;

import android.app.Activity;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/**
 * 软键盘显示、隐藏工具类
 */
public class HideSoftInputHelperTool {

    /**
     * 点击输入框以外的区域时隐藏软键盘
     */
    public static void hide(Activity activity, MotionEvent ev) {
        // Only the first touch of a gesture is checked, so moves and releases never hide the
        // keyboard.
        if (ev.getAction() != MotionEvent.ACTION_DOWN) {
            return;
        }
        View view = activity.getCurrentFocus();
        if (view instanceof EditText && !isTouchInView(view, ev)) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        }
    }

    /**
     * 输入框获取焦点并弹出软键盘
     */
    public static void showSoftInput(Context context, EditText editText) {
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    private static boolean isTouchInView(View view, MotionEvent ev) {
        int[] location = new int[2];
        view.getLocationInWindow(location);
        float x = ev.getX();
        float y = ev.getY();
        // The bounds are strict. With the field at window position 100,200 and size 300x50, a
        // touch at 150,220 is inside, while 50,220 or exactly 100,220 counts as outside.
        return x > location[0] && x < location[0] + view.getWidth()
                && y > location[1] && y < location[1] + view.getHeight();
    }
}
