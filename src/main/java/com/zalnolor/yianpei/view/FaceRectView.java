/*
 * Layer over the camera preview that is cleared by requesting a redraw of the view.
 */
package com.zalnolor.yianpei.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * 覆盖在相机预览上的人脸框图层，每一帧预览前清空
 */
public class FaceRectView extends View {

    public FaceRectView(Context context) {
        super(context);
    }

    public FaceRectView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    //清空已绘制的人脸框
    public void clearFaceInfo() {
        // postInvalidate can be called from a non-UI thread and schedules the redraw on the UI
        // thread.
        postInvalidate();
    }
}
