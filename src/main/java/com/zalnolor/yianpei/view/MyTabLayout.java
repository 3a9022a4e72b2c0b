/*
 * A TabLayout bound to a ViewPager whose tabs show a custom title view. A selected title is dark
 * and bold, and an unselected one is grey and regular. setTabLayoutData stores the pager and
 * titles, builds the tabs from the pager and gives each a custom view. Only after that does it
 * register the layout as its own selection listener. The first tab's look is set directly during
 * setup rather than by the selection callback.
 */
package com.zalnolor.yianpei.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.zalnolor.yianpei.R;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;

/**
 * 自定义TabLayout
 */
public class MyTabLayout extends TabLayout implements TabLayout.OnTabSelectedListener {
    public Context context;
    public LayoutInflater layoutInflater;
    public ArrayList<String> mTitle;
    public ViewPager mViewPager;

    public MyTabLayout(Context context) {
        super(context);
        this.context = context;
        layoutInflater = LayoutInflater.from(context);
    }

    public MyTabLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.context = context;
        layoutInflater = LayoutInflater.from(context);
    }

    /**
     * The title for each index comes from mTitle, so mTitle needs at least as many entries as the
     * pager yields tabs. With three tabs and two titles, index 2 throws.
     */
    private void initData() {
        //关联ViewPager
        setupWithViewPager(mViewPager);
        //获取每个tab并且设置每个tab的样式
        int tabCount = getTabCount();
        for (int index = 0; index < tabCount; index++) {
            Tab mTabAt = getTabAt(index);
            View mInflaterView = layoutInflater.inflate(R.layout.view_indicator_tab, null, false);
            TextView mInflaterTitle = (TextView) mInflaterView.findViewById(R.id.view_indicator_tab);
            // The listener is not registered yet while the tabs are built. The first tab, selected
            // by default, is therefore styled here instead of in onTabSelected.
            if (index == 0) {
                mInflaterTitle.setTextSize(14);
                mInflaterTitle.setTextColor(Color.parseColor("#2ed184"));
                mInflaterTitle.getPaint().setFakeBoldText(true);
            }
            mInflaterTitle.setText(mTitle.get(index));
            mTabAt.setCustomView(mInflaterView);
        }
    }

    @Override
    public void onTabReselected(Tab tab) {
    }

    @Override
    public void onTabSelected(Tab tab) {
        // 获得当前选中的Tab页的View，文字设置黑色并加粗
        View mCustomView = tab.getCustomView();
        // Tabs without a custom view, such as any added outside initData, are left unstyled.
        if (mCustomView != null) {
            TextView mTitle = (TextView) mCustomView.findViewById(R.id.view_indicator_tab);
            mTitle.setTextSize(14);
            mTitle.getPaint().setFakeBoldText(true);
            mTitle.setTextColor(Color.parseColor("#111111"));
        }
    }

    @Override
    public void onTabUnselected(Tab tab) {
        //获得没有选中的View，文字设置灰色并取消加粗
        View mCustomView = tab.getCustomView();
        if (mCustomView != null) {
            TextView mTitle = (TextView) mCustomView.findViewById(R.id.view_indicator_tab);
            mTitle.setTextSize(14);
            mTitle.getPaint().setFakeBoldText(false);
            mTitle.setTextColor(Color.parseColor("#A4AAB8"));
        }
    }

    //设置数据
    public void setTabLayoutData(ViewPager mViewPager, ArrayList<String> mTitle) {
        this.mTitle = mTitle;
        this.mViewPager = mViewPager;
        // The tabs are built before the listener is added, so the default selection made by
        // setupWithViewPager never reaches onTabSelected.
        initData();     //加载视图
        this.addOnTabSelectedListener(this);    //选择监听
    }
}
