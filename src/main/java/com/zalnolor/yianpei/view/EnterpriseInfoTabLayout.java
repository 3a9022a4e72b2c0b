/*
 * Tab bar that links to a ViewPager and replaces each tab with a custom view from
 * ViewIndicatorTabBinding. The selected tab gets bold text, its own text color and a visible
 * underline; the others get another color and a hidden underline. setupWithViewPager creates the
 * tabs from the pager's adapter, so the adapter has to be set before setTabLayoutData. The method
 * then registers this class as its own selection listener to restyle tabs as the selection moves.
 */
package com.zalnolor.yianpei.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.zalnolor.yianpei.databinding.ViewIndicatorTabBinding;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;

/**
 * 企业信息页的选项卡，选中项文字加粗并显示下划线
 */
public class EnterpriseInfoTabLayout extends TabLayout implements TabLayout.OnTabSelectedListener {
    public LayoutInflater layoutInflater;
    public ArrayList<String> mTitle;
    public ViewPager mViewPager;

    public EnterpriseInfoTabLayout(Context context) {
        super(context);
        layoutInflater = LayoutInflater.from(context);
    }

    public EnterpriseInfoTabLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        layoutInflater = LayoutInflater.from(context);
    }

    //设置数据
    public void setTabLayoutData(ViewPager mViewPager, ArrayList<String> mTitle) {
        this.mTitle = mTitle;
        this.mViewPager = mViewPager;
        //关联ViewPager
        setupWithViewPager(mViewPager);
        // Hides the built-in indicator; the underline in each custom view is shown instead.
        setSelectedTabIndicatorHeight(0);
        int tabCount = getTabCount();
        // mTitle needs one entry per tab; a shorter list makes get throw
        // IndexOutOfBoundsException.
        for (int index = 0; index < tabCount; index++) {
            Tab mTabAt = getTabAt(index);
            ViewIndicatorTabBinding tabBinding = ViewIndicatorTabBinding.inflate(layoutInflater);
            tabBinding.viewIndicatorTab.setText(mTitle.get(index));
            tabBinding.viewIndicatorImg.setVisibility(View.GONE);
            // The underline's color is fixed here; setTabStyle only toggles whether it is visible.
            tabBinding.line.setBackgroundColor(Color.parseColor("#1677FF"));
            mTabAt.setCustomView(tabBinding.getRoot());
            // Each tab is styled once by its current state, because the listener added below only
            // reports later changes.
            setTabStyle(mTabAt, mTabAt.isSelected());
        }
        this.addOnTabSelectedListener(this);    //选择监听
    }

    private void setTabStyle(Tab tab, boolean selected) {
        View mCustomView = tab.getCustomView();
        if (mCustomView == null) {
            return;
        }
        // bind wraps the existing custom view's children instead of inflating new ones.
        ViewIndicatorTabBinding tabBinding = ViewIndicatorTabBinding.bind(mCustomView);
        tabBinding.viewIndicatorTab.getPaint().setFakeBoldText(selected);
        tabBinding.viewIndicatorTab.setTextColor(Color.parseColor(selected ? "#111111" : "#A4AAB8"));
        tabBinding.line.setVisibility(selected ? View.VISIBLE : View.INVISIBLE);
        // Needed because setting fake bold on the Paint directly does not redraw the text by
        // itself.
        tabBinding.viewIndicatorTab.invalidate();
    }

    @Override
    public void onTabSelected(Tab tab) {
        setTabStyle(tab, true);
    }

    @Override
    public void onTabUnselected(Tab tab) {
        setTabStyle(tab, false);
    }

    /**
     * Selecting the same tab again leaves its style unchanged.
     */
    @Override
    public void onTabReselected(Tab tab) {
    }
}
