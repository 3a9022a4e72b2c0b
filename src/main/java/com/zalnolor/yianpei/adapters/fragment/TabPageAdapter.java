/*
 * Pairs a fragment list with a title list for a ViewPager and indexes both by the same position.
 * The titles list therefore needs at least as many entries as the fragments list, or getPageTitle
 * throws IndexOutOfBoundsException.
 */
package com.zalnolor.yianpei.adapters.fragment;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;

public class TabPageAdapter extends FragmentPagerAdapter{
    ArrayList<Fragment> fragments;
    ArrayList<String> titles;
    public TabPageAdapter(ArrayList<Fragment> fragments, FragmentManager fm, ArrayList<String> titles) {
        // With this behaviour only the page on screen is resumed. Off-screen pages stop at
        // STARTED, so their onResume runs only when they become the current page.
        super(fm,BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.fragments = fragments;
        this.titles = titles;
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }
}
