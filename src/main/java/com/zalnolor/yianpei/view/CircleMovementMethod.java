/*
 * Handles touches on comment text. On press it finds ClickableSpans under the finger, selects the
 * first one and highlights it with a background span; on release it calls that span's onClick. A
 * press on plain text instead tints the whole TextView and sets isPassToTv. State from ACTION_DOWN
 * is kept in fields and read by the following UP or other event, so one instance follows one
 * gesture at a time. Every event is finally handed to Touch.onTouchEvent for scrolling.
 */
package com.zalnolor.yianpei.view;

import android.graphics.Color;
import android.text.Layout;
import android.text.Selection;
import android.text.Spannable;
import android.text.method.BaseMovementMethod;
import android.text.method.Touch;
import android.text.style.BackgroundColorSpan;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.widget.TextView;

/**
 * 评论文字的触摸处理：按在名字等可点击文字上时高亮并响应该文字的点击，
 * 按在其他位置时交给TextView自己的点击（isPassToTv()为true）
 */
public class CircleMovementMethod extends BaseMovementMethod {

    private final int clickableSpanBgColor;
    private final int textViewBgColor;
    private BackgroundColorSpan mBgSpan;
    /**
     * Starts empty, so an UP without a prior DOWN finds no span to click.
     */
    private ClickableSpan[] mClickLinks = new ClickableSpan[0];
    /**
     * Set on each DOWN: false when the press hit a ClickableSpan, true otherwise.
     */
    private boolean isPassToTv = true;

    public CircleMovementMethod(int clickableSpanBgColor, int textViewBgColor) {
        this.clickableSpanBgColor = clickableSpanBgColor;
        this.textViewBgColor = textViewBgColor;
    }

    public boolean isPassToTv() {
        return isPassToTv;
    }

    @Override
    public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
        int action = event.getAction();
        if (action == MotionEvent.ACTION_DOWN) {
            // Converts the touch point to layout coordinates by removing padding and adding
            // scroll. For example, x 120 with left padding 20 and no scroll gives 100.
            int x = (int) event.getX() - widget.getTotalPaddingLeft() + widget.getScrollX();
            int y = (int) event.getY() - widget.getTotalPaddingTop() + widget.getScrollY();
            Layout layout = widget.getLayout();
            int line = layout.getLineForVertical(y);
            int off = layout.getOffsetForHorizontal(line, x);
            // A zero-length range at off returns the spans that cover that character offset.
            mClickLinks = buffer.getSpans(off, off, ClickableSpan.class);
            if (mClickLinks.length > 0) {
                isPassToTv = false;
                // When several spans overlap, only the first one found is highlighted and clicked.
                int start = buffer.getSpanStart(mClickLinks[0]);
                int end = buffer.getSpanEnd(mClickLinks[0]);
                Selection.setSelection(buffer, start, end);
                mBgSpan = new BackgroundColorSpan(clickableSpanBgColor);
                buffer.setSpan(mBgSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else {
                isPassToTv = true;
                widget.setBackgroundColor(textViewBgColor);
            }
        } else if (action == MotionEvent.ACTION_UP) {
            if (mClickLinks.length > 0) {
                // The span saved at DOWN is clicked on UP without checking the finger's position
                // again.
                mClickLinks[0].onClick(widget);
                if (mBgSpan != null) {
                    buffer.removeSpan(mBgSpan);
                }
            }
            Selection.removeSelection(buffer);
            widget.setBackgroundColor(Color.TRANSPARENT);
        } else if (action != MotionEvent.ACTION_MOVE) {
            if (mBgSpan != null) {
                buffer.removeSpan(mBgSpan);
            }
            widget.setBackgroundColor(Color.TRANSPARENT);
        }
        return Touch.onTouchEvent(widget, buffer, event);
    }
}
