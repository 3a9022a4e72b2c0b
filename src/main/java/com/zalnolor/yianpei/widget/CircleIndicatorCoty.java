/*
 * A banner indicator that draws every page as a rounded rectangle from the shared config. Other
 * pages get a normalWidth square whose corner radius turns it into a circle. The current page gets
 * a bar twice selectedWidth long in the selected color. onMeasure sizes the view to exactly the
 * row that onDraw lays out.
 */
package com.zalnolor.yianpei.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.youth.banner.indicator.BaseIndicator;

/**
 * 轮播图指示器：未选中为圆点，选中为加长的圆角条
 */
public class CircleIndicatorCoty extends BaseIndicator {

    private final RectF rectF = new RectF();

    public CircleIndicatorCoty(Context context) {
        this(context, null);
    }

    public CircleIndicatorCoty(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int count = config.getIndicatorSize();
        if (count <= 1) {
            return;
        }
        // Example with 3 pages, normalWidth 10, selectedWidth 10 and space 8: 10·2 + 10·2 + 8·2 =
        // 56 wide and 10 high.
        int width = config.getNormalWidth() * (count - 1) + config.getSelectedWidth() * 2
                + config.getIndicatorSpace() * (count - 1);
        setMeasuredDimension(width, config.getNormalWidth());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = config.getIndicatorSize();
        // With zero or one page nothing is drawn, and the size from super.onMeasure is kept.
        if (count <= 1) {
            return;
        }
        float height = config.getNormalWidth();
        float radius = height / 2f;
        float left = 0;
        for (int i = 0; i < count; i++) {
            boolean selected = config.getCurrentPosition() == i;
            float width = selected ? config.getSelectedWidth() * 2 : config.getNormalWidth();
            mPaint.setColor(selected ? config.getSelectedColor() : config.getNormalColor());
            rectF.set(left, 0, left + width, height);
            canvas.drawRoundRect(rectF, radius, radius, mPaint);
            left += width + config.getIndicatorSpace();
        }
    }
}
