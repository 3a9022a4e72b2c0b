/*
 * Pages through a list of guide screen views in a ViewPager. Each view is added at index 0 of the
 * container when needed and removed on destroy. The views serve as their own page keys, and a null
 * list yields zero pages.
 */
package com.zalnolor.yianpei.adapters;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

/**
 * 引导页
 */
public class GuideAdapter extends PagerAdapter {
    //界面列表
    private List<View> viewList;
    private Activity activity;

    public GuideAdapter(Activity activity,List<View> mViews) {
        this.viewList = mViews;
        this.activity = activity;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView(viewList.get(position));
    }

    @Override
    public int getCount() {
        if (viewList != null) {
            return viewList.size();
        }
        return 0;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Index 0 puts the page at the bottom of the container's drawing order; adding a view that
        // still has a parent throws.
        container.addView(viewList.get(position), 0);
        return viewList.get(position);
    }

    @Override
    public boolean isViewFromObject(View arg0, Object arg1) {
        return arg0 == arg1;
    }
}
