/*
 * Builds a three-tab car-picking screen whose select, search and history pages are fragments that
 * all get the extras this activity was started with. initView finds the tab strip and pager by id
 * and takes the toolbar from the binding. setListeners and initData both use those fields, so
 * initView must run before them. Callers pass options through the extras; the history-track
 * screen, for one, sends a type value of 1.
 */
package com.zalnolor.yianpei.activities;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.zalnolor.yianpei.R;
import com.zalnolor.yianpei.adapters.fragment.TabPageAdapter;
import com.zalnolor.yianpei.common.ui.activity.BaseAppCompatActivity;
import com.zalnolor.yianpei.databinding.ActivitySelectCarBinding;
import com.zalnolor.yianpei.fragment.historycar.HistoryCarFragment;
import com.zalnolor.yianpei.fragment.historycar.SearchCarFragment;
import com.zalnolor.yianpei.fragment.historycar.SelectCarFragment;
import com.zalnolor.yianpei.utils.ResourceUtils;
import com.zalnolor.yianpei.view.CustomToolbar;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;

public class SelectCarActivity extends BaseAppCompatActivity<ActivitySelectCarBinding> {
    public TabLayout tabLayout;
    public ViewPager viewPager;
    public CustomToolbar toolbar;

    public ArrayList<String> titles;
    public ArrayList<Fragment> fragments;

    @Override
    public void initView() {
        tabLayout = findViewById(R.id.activity_select_car_tab);
        viewPager = findViewById(R.id.activity_select_car_viewpager);

        // 获取绑定的 toolbar
        toolbar = getBinding().toolbar.getRoot();
    }

    @Override
    public void setListeners() {

        // 设置Toolbar 左箭头
        toolbar.setMainLeftArrow(this);

    }

    @Override
    public void initData() {

        toolbar.setMainTitle("选择车辆");
        titles = new ArrayList<>();
        titles = ResourceUtils.getStringList(this, R.array.select_car_title);

        fragments = new ArrayList<>();

        // 给每个创建的Fragment 添加参数

        Bundle bundle = getIntent().getExtras();

        final Fragment selectCarFragment = new SelectCarFragment();
        selectCarFragment.setArguments(bundle);

        final Fragment searchCarFragment = new SearchCarFragment();
        searchCarFragment.setArguments(bundle);

        final Fragment historyCarFragment = new HistoryCarFragment();
        historyCarFragment.setArguments(bundle);

        fragments.add(selectCarFragment);
        fragments.add(searchCarFragment);
        fragments.add(historyCarFragment);

        // Pages are added in the order select, search, history, so select_car_title must list its
        // labels in that same order.
        viewPager.setAdapter(new TabPageAdapter(fragments, getSupportFragmentManager(), titles));

        // Passing false means the tabs are not rebuilt automatically when the adapter reports a
        // data change; the fragment list is fixed above, so the tabs are built once here.
        tabLayout.setupWithViewPager(viewPager, false);

    }


    @Override
    public ActivitySelectCarBinding createBinding() {
        return ActivitySelectCarBinding.inflate(getLayoutInflater());
    }
}
