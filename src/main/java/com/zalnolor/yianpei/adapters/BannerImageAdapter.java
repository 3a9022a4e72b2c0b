/*
 * Banner adapter whose items are image addresses; each page loads its address through Glide into
 * the holder's image view.
 */
package com.zalnolor.yianpei.adapters;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.youth.banner.holder.BannerImageHolder;

import java.util.List;

/**
 * 首页轮播图：按图片地址加载
 */
public class BannerImageAdapter extends com.youth.banner.adapter.BannerImageAdapter<String> {

    private final Context context;

    public BannerImageAdapter(List<String> imgUrls, Context context) {
        super(imgUrls);
        this.context = context;
    }

    @Override
    public void onBindView(BannerImageHolder holder, String url, int position, int size) {
        // Glide is bound to the context given to the constructor, not to the page's view.
        Glide.with(context).load(url).into(holder.imageView);
    }
}
