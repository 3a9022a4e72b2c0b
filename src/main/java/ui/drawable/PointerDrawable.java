/*
 * Draws a downward-pointing arrow that fills its bounds: a shaft from the top edge leads to a head
 * whose tip touches the bottom centre. The path is rebuilt only when the bounds size changes.
 */
package ui.drawable;

import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.Rect;

import androidx.annotation.NonNull;

import ui.base.BaseDrawable;

public class PointerDrawable extends BaseDrawable {

    /**
     * These start at zero, so bounds of 0 by 0 never build the path and an empty path is drawn.
     */
    private int cachedWidth = 0;
    private int cachedHeight = 0;

    private final Path path = new Path();

    @Override
    public void draw(@NonNull Canvas canvas) {
        Rect bounds = getBounds();
        int curWidth = bounds.width();
        int curHeight = bounds.height();
        if (cachedWidth != curWidth || cachedHeight != curHeight) {
            //箭头宽取宽度的30/225
            int arrowW = 30 * curWidth / 225;
            path.reset();
            //计算箭头竖直与边成45度的一直角边长
            float durationAB = 0.707106781f * arrowW;
            //计算斜边长 AC
            float lenAC = arrowW / 0.707106781f;
            //以左上角为原点
            path.moveTo(curWidth / 2f, curHeight);//移到B点
            path.lineTo(0, curHeight / 2f);//移到D点 再移到C点
            path.lineTo(durationAB, curHeight / 2f - durationAB);//移到E点
            path.lineTo(curWidth / 2f - arrowW / 2f, curHeight - lenAC - arrowW / 2f);//移到G点
            path.lineTo(curWidth / 2f - arrowW / 2f, 0);//移到H点
            path.lineTo(curWidth / 2f + arrowW / 2f, 0);//移到I点
            path.lineTo(curWidth / 2f + arrowW / 2f, curHeight - lenAC - arrowW / 2f);//移到J点
            path.lineTo(curWidth - durationAB, curHeight / 2f - durationAB);//移到K点
            path.lineTo(curWidth, curHeight / 2f);//移到L点 , 再移到F点
            path.close();//连接B点

            cachedWidth = curWidth;
            cachedHeight = curHeight;
        }
        canvas.drawPath(path, paint);
    }
}
