/*
 * Captures a finger-drawn signature and exports it as a bitmap. While the finger moves, each
 * stroke is built in path, and onDraw shows it live on top of an offscreen bitmap. When the finger
 * lifts, the stroke is drawn into that bitmap through cacheCanvas and the path is reset, so the
 * bitmap holds every finished stroke. onSizeChanged must run before strokes can be kept, since it
 * creates the bitmap, and a resize replaces it and discards the signature. saveToBitmap returns
 * the bitmap, optionally cropped to the inked area by scanning for pixels that differ from the
 * background.
 */
package com.zalnolor.yianpei.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * 手写签名板：手指拖动画线，可清空重写，可导出为图片
 */
public class LinePathView extends View {

    //背景色
    private static final int BACK_COLOR = Color.WHITE;

    private final Paint gesturePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    /**
     * Offscreen store of every finished stroke; it is null until the view first gets a positive
     * size, and cacheCanvas draws into it.
     */
    private Bitmap cacheBitmap;
    private Canvas cacheCanvas;
    /**
     * Previous touch point, used as the Bezier control point of the next segment.
     */
    private float lastX;
    private float lastY;
    /**
     * 是否已经签名
     */
    private boolean isTouched = false;

    public LinePathView(Context context) {
        this(context, null);
    }

    public LinePathView(Context context, AttributeSet attrs) {
        super(context, attrs);
        gesturePaint.setStyle(Paint.Style.STROKE);
        gesturePaint.setStrokeCap(Paint.Cap.ROUND);
        gesturePaint.setStrokeJoin(Paint.Join.ROUND);
        gesturePaint.setStrokeWidth(10);
        gesturePaint.setColor(Color.BLACK);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // A zero-sized bitmap cannot be created, so a layout pass with no area keeps the old
        // bitmap, or none.
        if (w <= 0 || h <= 0) {
            return;
        }
        cacheBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        cacheCanvas = new Canvas(cacheBitmap);
        // The background fill matters because clearBlank treats any pixel not equal to BACK_COLOR
        // as ink.
        cacheCanvas.drawColor(BACK_COLOR);
        isTouched = false;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getX();
                lastY = event.getY();
                // Starts a new subpath at the touch point; the previous stroke was already cleared
                // by the reset on ACTION_UP.
                path.moveTo(lastX, lastY);
                break;
            case MotionEvent.ACTION_MOVE:
                // Only movement marks the pad as signed, so a tap alone leaves getTouched false.
                isTouched = true;
                // Each segment ends at the midpoint of the old and new points, with the old point
                // as control: moving from (10,20) to (30,40) gives a segment ending at (20,30),
                // which keeps the joins smooth.
                float x = event.getX();
                float y = event.getY();
                // 用二阶贝塞尔曲线让笔画更平滑
                path.quadTo(lastX, lastY, (x + lastX) / 2, (y + lastY) / 2);
                lastX = x;
                lastY = y;
                break;
            case MotionEvent.ACTION_UP:
                if (cacheCanvas != null) {
                    // Commits the finished stroke to the bitmap; without this step the stroke
                    // would vanish at the path reset below.
                    cacheCanvas.drawPath(path, gesturePaint);
                }
                path.reset();
                break;
            default:
                break;
        }
        // Redraws after every event so the in-progress path follows the finger.
        invalidate();
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (cacheBitmap != null) {
            // Finished strokes are drawn first, then the stroke still in progress on top of them.
            canvas.drawBitmap(cacheBitmap, 0, 0, null);
        }
        canvas.drawPath(path, gesturePaint);
    }

    //清除画板
    public void clear() {
        // isTouched is reset only when a bitmap exists, but the in-progress path is always
        // dropped.
        if (cacheCanvas != null) {
            isTouched = false;
            cacheCanvas.drawColor(BACK_COLOR);
        }
        path.reset();
        invalidate();
    }

    //是否有签名
    public boolean getTouched() {
        return isTouched;
    }

    /**
     * 导出签名图片
     *
     * @param clearBlank 是否裁掉签名四周的空白
     * @param blank      裁剪后保留的边距
     */
    public Bitmap saveToBitmap(boolean clearBlank, int blank) {
        // Null until onSizeChanged has created the bitmap.
        if (cacheBitmap == null) {
            return null;
        }
        if (clearBlank) {
            return clearBlank(cacheBitmap, blank);
        }
        // Full-size image, including the white background.
        return Bitmap.createBitmap(cacheBitmap);
    }

    //逐行扫描，找出签名所在的区域
    private Bitmap clearBlank(Bitmap bp, int blank) {
        int width = bp.getWidth();
        int height = bp.getHeight();
        // The bounds start inverted: top -1 means no ink has been found yet, and left starts at
        // width so any inked column lowers it.
        int top = -1, bottom = -1, left = width, right = -1;
        int[] pixels = new int[width];
        for (int y = 0; y < height; y++) {
            // Reads one row at a time into a buffer one row wide rather than loading the whole
            // image.
            bp.getPixels(pixels, 0, width, 0, y, width, 1);
            for (int x = 0; x < width; x++) {
                if (pixels[x] != BACK_COLOR) {
                    if (top == -1) {
                        // Rows are scanned from the top down, so the first inked row becomes top
                        // and the last one seen becomes bottom.
                        top = y;
                    }
                    bottom = y;
                    left = Math.min(left, x);
                    right = Math.max(right, x);
                }
            }
        }
        // With no ink at all, the whole image is returned uncropped.
        if (top == -1) {
            return Bitmap.createBitmap(bp);
        }
        // Pads by blank on every side and clamps to the image: with width 300, left 5, right 295
        // and blank 10, left becomes 0 and right becomes 299.
        left = Math.max(left - blank, 0);
        top = Math.max(top - blank, 0);
        right = Math.min(right + blank, width - 1);
        bottom = Math.min(bottom + blank, height - 1);
        // The bounds are inclusive, hence the +1: left 0 to right 299 gives a width of 300.
        return Bitmap.createBitmap(bp, left, top, right - left + 1, bottom - top + 1);
    }
}
