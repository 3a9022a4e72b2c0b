/*
 * Shows a tab bar over a ViewPager holding three enterprise child fragments, plus a search bar
 * that opens EnterpriseSearchActivity. findViews looks up the tab layout, pager and search bar in
 * view_Parent; init builds the title list from a string array and the fragment list, gives both to
 * a TabPageAdapter, then binds the tab layout to the pager; widgetListener adds the search click.
 * init and widgetListener use views set in findViews, so findViews must run first.
 */
package com.zalnolor.yianpei.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.zalnolor.baseproject.fragment.BaseFragment;
import com.zalnolor.baseproject.util.IntentUtil;
import com.zalnolor.baseproject.util.ResourceUtil;
import com.zalnolor.yianpei.R;
import com.zalnolor.yianpei.activities.EnterpriseSearchActivity;
import com.zalnolor.yianpei.adapters.fragment.TabPageAdapter;
import com.zalnolor.yianpei.fragment.enterprise.EnterpriseFragment;
import com.zalnolor.yianpei.fragment.enterprise.IndustrialManagementFragment;
import com.zalnolor.yianpei.view.EnterpriseInfoTabLayout;

import java.util.ArrayList;

public class EnterpriseInfoFragment extends BaseFragment {

    public EnterpriseInfoTabLayout mytab;
    public ViewPager mViewPager;
    public ArrayList<String> mTitle;
    public ArrayList<Fragment> mFragment;
    public LinearLayout llayout_search;

    /**
     * 控件注册
     */
    @Override
    public void findViews() {
        mytab = view_Parent.findViewById(R.id.fragment_enterprise_tab);
        mViewPager = view_Parent.findViewById(R.id.fragment_enterprise_viewpager);
        llayout_search = view_Parent.findViewById(R.id.include_search_llayout_search);
    }

    @Override
    public void init() {
        mTitle = new ArrayList<>();
        // Replaces the list created on the previous line; keep the array's entries in the same
        // order as the fragments added below, since both lists go to the adapter together.
        mTitle= ResourceUtil.getStringArrayReturnList(getActivity(), R.array.txt_enterprise_tab);
        mFragment = new ArrayList();
        // Qualified name because com.zalnolor.yianpei.fragment also has a PlatformFragment; this picks
        // the one in the enterprise package.
        mFragment.add(new com.zalnolor.yianpei.fragment.enterprise.PlatformFragment());
        mFragment.add(new EnterpriseFragment());
        mFragment.add(new IndustrialManagementFragment());
        // The child fragment manager is used because these pages are nested inside this fragment.
        TabPageAdapter adapter = new TabPageAdapter(mFragment, getChildFragmentManager(), mTitle);
        mViewPager.setAdapter(adapter);
        mytab.setTabLayoutData(mViewPager, mTitle);
    }

    @Override
    public void initGetData() {

    }

    /**
     * 控件监听
     */
    @Override
    public void widgetListener() {

        llayout_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                IntentUtil.startActivity(getActivity(), EnterpriseSearchActivity.class);
            }
        });

    }

    @Override
    public int getViews() {
        return R.layout.fragment_enterprise_info;
    }

}
