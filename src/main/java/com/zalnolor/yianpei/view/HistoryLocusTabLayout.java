/*
 * Tab bar for the history track page that links to a ViewPager and gives each tab a custom view
 * from ViewIndicatorTabForHistoryLocusBinding. The selected tab shows bold text and an underline
 * in the same color; the others show another color and a hidden underline. The two-argument
 * setupWithViewPager builds the tabs, styles them once, and registers this class as its own
 * selection listener.
 */
package com.zalnolor.yianpei.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.zalnolor.yianpei.databinding.ViewIndicatorTabForHistoryLocusBinding;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;

/**
 * 车辆历史轨迹页的选项卡
 */
public class HistoryLocusTabLayout extends TabLayout implements TabLayout.OnTabSelectedListener {

    public HistoryLocusTabLayout(Context context) {
        super(context);
    }

    public HistoryLocusTabLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    /**
     * 关联ViewPager，并用标题数组生成每个选项卡
     */
    public void setupWithViewPager(ViewPager viewPager, ArrayList<String> titles) {
        // TabLayout's one-argument overload builds the tabs from the pager's adapter, so titles
        // needs one entry per tab or get throws.
        setupWithViewPager(viewPager);
        // Hides the built-in indicator; each tab's own underline replaces it.
        setSelectedTabIndicatorHeight(0);
        LayoutInflater inflater = LayoutInflater.from(getContext());
        for (int index = 0; index < getTabCount(); index++) {
            Tab tab = getTabAt(index);
            ViewIndicatorTabForHistoryLocusBinding tabBinding = ViewIndicatorTabForHistoryLocusBinding.inflate(inflater);
            tabBinding.viewIndicatorTab.setText(titles.get(index));
            tabBinding.viewIndicatorImg.setVisibility(View.GONE);
            tabBinding.line.setBackgroundColor(Color.parseColor("#1677FF"));
            tab.setCustomView(tabBinding.getRoot());
            // Initial styling by the current selection, since the listener added below only
            // reports later changes.
            setTabStyle(tab, tab.isSelected());
        }
        addOnTabSelectedListener(this);
    }

    private void setTabStyle(Tab tab, boolean selected) {
        View customView = tab.getCustomView();
        if (customView == null) {
            return;
        }
        // bind wraps the existing custom view instead of inflating a new one.
        ViewIndicatorTabForHistoryLocusBinding tabBinding = ViewIndicatorTabForHistoryLocusBinding.bind(customView);
        tabBinding.viewIndicatorTab.getPaint().setFakeBoldText(selected);
        tabBinding.viewIndicatorTab.setTextColor(Color.parseColor(selected ? "#1677FF" : "#333333"));
        tabBinding.line.setVisibility(selected ? View.VISIBLE : View.INVISIBLE);
        // Redraw needed because fake bold was set on the Paint directly.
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
     * Selecting the same tab again changes nothing.
     */
    @Override
    public void onTabReselected(Tab tab) {
    }
}
