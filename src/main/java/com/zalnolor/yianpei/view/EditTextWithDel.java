/*
 * Edit text that shows a clear icon in the end slot only while it has focus and holds text, and
 * clears its content when a touch is released over that icon. A text watcher and a focus listener
 * both recompute visibility. onTouchEvent treats a non-null end drawable as the sign that the icon
 * is showing.
 */
package com.zalnolor.yianpei.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

/**
 * 带删除按钮的输入框：有内容且获得焦点时右侧显示删除图标，点击清空
 */
public class EditTextWithDel extends AppCompatEditText {

    private Drawable deleteDrawable;

    public EditTextWithDel(Context context) {
        super(context);
        init(context);
    }

    public EditTextWithDel(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public EditTextWithDel(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        deleteDrawable = ContextCompat.getDrawable(context, android.R.drawable.ic_menu_close_clear_cancel);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after every edit, so typing the first character shows the icon and deleting
                // the last one hides it.
                setDeleteVisible(hasFocus() && s.length() > 0);
            }
        });
        // A later setOnFocusChangeListener call by a user of this view replaces this listener and
        // stops focus from updating the icon.
        setOnFocusChangeListener((v, hasFocus) -> setDeleteVisible(hasFocus && length() > 0));
        // Starts hidden even if text came from XML, until focus or an edit shows it.
        setDeleteVisible(false);
    }

    //显示或隐藏删除图标
    private void setDeleteVisible(boolean visible) {
        // Keeps the start, top and bottom drawables and swaps only the end slot, index 2.
        Drawable[] drawables = getCompoundDrawablesRelative();
        setCompoundDrawablesRelativeWithIntrinsicBounds(drawables[0], drawables[1],
                visible ? deleteDrawable : null, drawables[3]);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // 抬起的位置落在删除图标上时清空内容
        if (event.getAction() == MotionEvent.ACTION_UP && getCompoundDrawablesRelative()[2] != null) {
            // The icon area is measured back from the right edge. For example, width 600, end
            // padding 30 and a 48 px icon give 522, so a release at x 530 clears the text.
            int iconLeft = getWidth() - getPaddingEnd() - deleteDrawable.getIntrinsicWidth();
            if (event.getX() >= iconLeft) {
                setText("");
                // Returning true consumes the release, so the base class does not handle it.
                return true;
            }
        }
        return super.onTouchEvent(event);
    }
}
