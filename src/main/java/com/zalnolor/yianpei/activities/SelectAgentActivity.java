/*
 * Shows a two-tab screen with a select-agent page and a search-agent page, each a fragment, with
 * tab labels read from a string-array resource. initView takes the toolbar from the binding and
 * wires its back arrow; initData reads that toolbar field, so initView must run first.
 */
package com.zalnolor.yianpei.activities;

import androidx.fragment.app.Fragment;

import com.zalnolor.yianpei.R;
import com.zalnolor.yianpei.adapters.fragment.TabPageAdapter;
import com.zalnolor.yianpei.common.ui.activity.BaseAppCompatActivity;
import com.zalnolor.yianpei.databinding.ActivitySelectCarBinding;
import com.zalnolor.yianpei.fragment.morecar.SearchAgentFragment;
import com.zalnolor.yianpei.fragment.morecar.SelectAgentFragment;
import com.zalnolor.yianpei.utils.ResourceUtils;
import com.zalnolor.yianpei.view.CustomToolbar;

import java.util.ArrayList;

public class SelectAgentActivity extends BaseAppCompatActivity<ActivitySelectCarBinding> {
    public CustomToolbar toolbar;
    public ArrayList<String> titles;
    public ArrayList<Fragment> Fragments;

    @Override
    public void initView() {
        toolbar = getBinding().toolbar.getRoot();
        toolbar.setMainLeftArrow(this);
    }

    @Override
    public void initData() {
        toolbar.setMainTitle("多车监控");
        titles = new ArrayList<>();
        titles = ResourceUtils.getStringList(this, R.array.select_agent_title);
        Fragments = new ArrayList<>();
        Fragments.add(new SelectAgentFragment());
        Fragments.add(new SearchAgentFragment());
        // Fragments and titles go to TabPageAdapter as two lists, so keep select_agent_title in
        // the same order as the fragments added above.
        getBinding().activitySelectCarViewpager.setAdapter(new TabPageAdapter(Fragments, getSupportFragmentManager(), titles));
        // Links the tab strip to the pager, so the tabs follow swipes and a tab tap switches
        // pages.
        getBinding().activitySelectCarTab.setupWithViewPager(getBinding().activitySelectCarViewpager);
    }

    @Override
    public ActivitySelectCarBinding createBinding() {
        return ActivitySelectCarBinding.inflate(getLayoutInflater());
    }
}
