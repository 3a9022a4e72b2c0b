/*
 * Vertical LinearLayout used as a container for images; it only sets the orientation and adds no
 * behaviour of its own.
 */
package com.zalnolor.yianpei.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * 评论详情中的图片区域（竖直排列的图片容器）
 */
public class MultiImageView extends LinearLayout {

    public MultiImageView(Context context) {
        this(context, null);
    }

    public MultiImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }
}
