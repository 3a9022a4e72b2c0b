/*
 * Draws a solid divider of divHeight pixels under each RecyclerView item. getItemOffsets reserves
 * the space below each item and onDraw paints into that gap. When hasHead is set, both skip
 * adapter position 0, which keeps the two in step.
 */
package com.zalnolor.yianpei.widget;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView每一项下方的分割线
 */
public class DivItemDecoration extends RecyclerView.ItemDecoration {

    private final int divHeight;
    private final boolean hasHead;
    private final Paint paint = new Paint();

    /**
     * @param divHeight 分割线高度（px）
     * @param hasHead   第0项是列表头时为true，列表头下方不画分割线
     */
    public DivItemDecoration(int divHeight, boolean hasHead) {
        this.divHeight = divHeight;
        this.hasHead = hasHead;
        paint.setColor(Color.parseColor("#E5E5E5"));
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        if (hasHead && parent.getChildAdapterPosition(view) == 0) {
            return;
        }
        outRect.bottom = divHeight;
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int left = parent.getPaddingLeft();
        // The divider spans the list width inside its left and right padding.
        int right = parent.getWidth() - parent.getPaddingRight();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (hasHead && parent.getChildAdapterPosition(child) == 0) {
                continue;
            }
            // The gap starts at the child's bottom edge, exactly where getItemOffsets added the
            // extra space.
            int top = child.getBottom();
            c.drawRect(left, top, right, top + divHeight, paint);
        }
    }
}
