/*
 * Draws a fixed 270 degree arc whose color sweeps from transparent to a solid color around the
 * center. The oval and shader depend on size, so they are rebuilt in onSizeChanged, and onDraw
 * only strokes the arc.
 */
package com.zalnolor.yianpei.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.view.View;

/**
 * 渐变色圆弧，人脸检测时由属性动画旋转表示正在识别
 */
public class CustomCircleProgressView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();

    public CustomCircleProgressView(Context context) {
        this(context, null);
    }

    public CustomCircleProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(6 * getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        float half = paint.getStrokeWidth() / 2f;
        float size = Math.min(w, h);
        // Fits the largest centered square and insets it by half the stroke so the round caps stay
        // inside. For w 400, h 300 and stroke 18, this gives left 59, top 9, right 341, bottom
        // 291.
        oval.set((w - size) / 2f + half, (h - size) / 2f + half, (w + size) / 2f - half, (h + size) / 2f - half);
        // No positions array, so the two colors spread evenly around the full circle, starting at
        // 0 degrees.
        paint.setShader(new SweepGradient(w / 2f, h / 2f,
                new int[]{Color.TRANSPARENT, Color.parseColor("#188BFF")}, null));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Starts at 0 degrees (three o'clock) and sweeps 270 clockwise, the same start as the
        // gradient, so the arc fades in from transparent at its start.
        canvas.drawArc(oval, 0, 270, false, paint);
    }
}
