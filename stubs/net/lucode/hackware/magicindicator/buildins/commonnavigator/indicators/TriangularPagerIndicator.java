// Stand-in for MagicIndicator (not served): a thin line along the bottom with a small triangle under
// the selected title, in the line colour.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.view.View;

import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;

public class TriangularPagerIndicator extends View implements IPagerIndicator {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private View selectedTitle;

    public TriangularPagerIndicator(Context context) {
        super(context);
        paint.setStyle(Paint.Style.FILL);
    }

    public void setLineColor(int lineColor) {
        paint.setColor(lineColor);
        invalidate();
    }

    @Override
    public void onPageSelected(View selectedTitle) {
        this.selectedTitle = selectedTitle;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Sizes here are fixed, with no y offset or reversed form; the library's indicator has
        // setters for these and moves its triangle along during a swipe, while this one jumps on
        // each selection.
        int lineHeight = UIUtil.dip2px(getContext(), 3);
        int triangleHeight = UIUtil.dip2px(getContext(), 8);
        int triangleWidth = UIUtil.dip2px(getContext(), 14);
        int bottom = getHeight();
        canvas.drawRect(0, bottom - lineHeight, getWidth(), bottom, paint);
        if (selectedTitle != null) {
            float center = selectedTitle.getLeft() + selectedTitle.getWidth() / 2f;
            path.reset();
            path.moveTo(center - triangleWidth / 2f, bottom - lineHeight);
            path.lineTo(center + triangleWidth / 2f, bottom - lineHeight);
            path.lineTo(center, bottom - lineHeight - triangleHeight);
            path.close();
            canvas.drawPath(path, paint);
        }
    }
}
