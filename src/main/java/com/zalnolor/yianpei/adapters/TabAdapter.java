/*
 * Pager adapter that gives a ViewPager one page per fragment in the list, with page titles taken
 * from a parallel array indexed the same way.
 */
package com.zalnolor.yianpei.adapters;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class TabAdapter extends FragmentPagerAdapter {
    private List<Fragment> listFragment;
    private String[] listTitle;

    /**
     * Leaves the title array unset, so page titles can only be read after setPageTilte supplies
     * one.
     */
    public TabAdapter(FragmentManager fm,List<Fragment> listFragment){
        super(fm);
        this.listFragment=listFragment;
    }

    public TabAdapter(FragmentManager fm, List<Fragment> listFragment, String[] listTitle) {
        super(fm);
        this.listFragment = listFragment;
        this.listTitle = listTitle;
    }

    @Override
    public int getCount() {
        return listFragment.size();
    }

    @Override
    public Fragment getItem(int position) {
        return listFragment.get(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // The array needs at least as many entries as the fragment list.
        return listTitle[position];
    }

    //设置PageTitle的方法
    public void setPageTilte(String[] listTitle){
        this.listTitle=listTitle;
        // Notifying makes the pager read its pages and titles again.
        notifyDataSetChanged();
    }
}
