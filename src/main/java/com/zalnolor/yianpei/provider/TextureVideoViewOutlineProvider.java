/*
 * Supplies a view outline that is a rounded rectangle covering the whole view, so a view that
 * clips to its outline shows rounded corners of the given pixel radius.
 */
package com.zalnolor.yianpei.provider;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

/**
 * 把预览控件裁成圆角矩形，圆角半径为构造时给出的像素值
 */
public class TextureVideoViewOutlineProvider extends ViewOutlineProvider {
    private final float mRadius;

    public TextureVideoViewOutlineProvider(float radius) {
        this.mRadius = radius;
    }

    @Override
    public void getOutline(View view, Outline outline) {
        outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), mRadius);
    }
}
