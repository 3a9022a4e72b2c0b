/*
 * Base for drawables that paint with one shared Paint: subclasses draw with paint, and alpha and
 * color filter requests go straight to it.
 */
package ui.base;

import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

import androidx.annotation.Nullable;

/**
 * 用一支画笔绘制的Drawable基类，子类只需实现draw
 */
public abstract class BaseDrawable extends Drawable {

    protected final Paint paint = new Paint();

    protected BaseDrawable() {
        paint.setColor(0xffaaaaaa);
        paint.setAntiAlias(true);
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(@Nullable ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        // Always reports translucent, whatever alpha or color is set.
        return PixelFormat.TRANSLUCENT;
    }
}
