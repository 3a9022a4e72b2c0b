/*
 * Draws a camera overlay that dims everything except a centred rounded frame in ID-card
 * proportions, outlined in white. onSizeChanged computes the frame and the mask path once per
 * size, and onDraw only paints them.
 */
package com.zalnolor.yianpei.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * 身份证拍照遮罩：四周半透明，中间留出身份证比例的取景框
 */
public class MaskView extends View {

    //身份证宽高比
    private static final float CARD_RATIO = 85.6f / 54f;

    private final Paint maskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF frameRect = new RectF();
    private final Path maskPath = new Path();

    public MaskView(Context context) {
        this(context, null);
    }

    public MaskView(Context context, AttributeSet attrs) {
        super(context, attrs);
        maskPaint.setColor(Color.parseColor("#99000000"));
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setColor(Color.WHITE);
        // Converts a 2 dp stroke to pixels.
        framePaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The frame spans 85% of the width, and its height comes from the card ratio: for w 1000
        // the frame is 850 by about 536, centred in both directions.
        float frameWidth = w * 0.85f;
        float frameHeight = frameWidth / CARD_RATIO;
        frameRect.set((w - frameWidth) / 2f, (h - frameHeight) / 2f, (w + frameWidth) / 2f, (h + frameHeight) / 2f);
        float corner = 8 * getResources().getDisplayMetrics().density;
        maskPath.reset();
        // Even-odd fill turns the inner rounded rectangle into a hole in the full-view rectangle,
        // so only the area outside the frame is dimmed.
        maskPath.setFillType(Path.FillType.EVEN_ODD);
        maskPath.addRect(0, 0, w, h, Path.Direction.CW);
        maskPath.addRoundRect(frameRect, corner, corner, Path.Direction.CW);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // This corner radius must equal the one used for the mask hole so the outline sits exactly
        // on the hole's edge.
        float corner = 8 * getResources().getDisplayMetrics().density;
        canvas.drawPath(maskPath, maskPaint);
        canvas.drawRoundRect(frameRect, corner, corner, framePaint);
    }
}
