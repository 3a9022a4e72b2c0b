/*
 * A frame layout that holds one full-width ImageView, into which a banner image is loaded by URL
 * through Glide. A click listener can be attached to that image.
 */
package com.zalnolor.yianpei.component.ad;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * 横幅广告位：显示后台配置的自有广告图片（广告SDK不可用，不展示SDK广告）
 */
public class BannerAdView extends FrameLayout {

    private final ImageView imageView;

    public BannerAdView(Context context) {
        this(context, null);
    }

    public BannerAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        imageView = new ImageView(context);
        // FIT_XY stretches the image to fill the view's bounds, so the aspect ratio is not kept.
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        addView(imageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setImageUrl(String url) {
        // Glide.with(this) ties the load to this view's context.
        Glide.with(this).load(url).into(imageView);
    }

    public void setOnAdClickListener(OnClickListener listener) {
        // The listener goes on the inner image, so taps on any part of the frame outside the image
        // do not reach it.
        imageView.setOnClickListener(listener);
    }
}
