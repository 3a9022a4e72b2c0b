/*
 * Serves a fixed list of prebuilt views as ViewPager pages. Each page's view is added to the
 * container on demand and removed when the pager drops it, and the view itself is the page key.
 */
package com.zalnolor.yianpei.adapters;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;

public class FindPagerViewAdapter extends PagerAdapter {
    private ArrayList<View> imageViews;


    public FindPagerViewAdapter(ArrayList<View> imageViews) {
        this.imageViews = imageViews;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView(imageViews.get(position));
    }

    @Override
    public int getCount() {
        return imageViews.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = imageViews.get(position);
        // Removing the view first means a view still attached to this container is not added
        // twice; adding a view that already has a parent throws IllegalStateException.
        container.removeView(view);//添加视图前先移除，避免重复添加
        container.addView(view);
        return view;
    }

    /**
     * 判断是否由对象生成界面
     *
     * @param view   view
     * @param object object
     * @return view 与 object 是否为同一对象
     */
    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
