/*
 * Supplies a ViewPager with a fixed list of fragments through FragmentPagerAdapter: the pager asks
 * getCount for the number of pages and getItem for the fragment at each position, and both read
 * the list given to the constructor.
 */
package com.zalnolor.yianpei.adapters.fragment;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class TabAdapter extends FragmentPagerAdapter {

    private List<Fragment> fragments;

    @Override
    public int getCount() {
        return fragments.size();
    }

    @NonNull
    @Override
    public Fragment getItem(int i) {
        return fragments.get(i);
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        // Only two titles exist here. Position 0 gets the first literal and every other position
        // gets the second, however many fragments the list holds.
        return position == 0 ? "详情" : "目录";
    }

    protected TabAdapter(@NonNull FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }
}
