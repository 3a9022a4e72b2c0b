/*
 * Shows a course's outline as a read-only list. initGetData takes the course bean from the
 * fragment arguments, findViews binds the list view, and init builds a BuyCatalogueAdapter over
 * the bean's outline entries. When no bean arrived, the list gets no adapter, and no tap handling
 * is attached.
 */
package com.zalnolor.yianpei.fragment.buycourse;

import android.os.Bundle;
import android.widget.ListView;
import android.widget.TextView;

import com.zalnolor.baseproject.fragment.BaseFragment;
import com.zalnolor.baseproject.util.ResourceUtil;
import com.zalnolor.yianpei.R;
import com.zalnolor.yianpei.adapters.BuyCatalogueAdapter;
import com.zalnolor.yianpei.bean.OutLineBean;
import com.zalnolor.yianpei.bean.TuiJianDetailCourseBean;

import java.util.ArrayList;

public class BuyCatalogueFragment extends BaseFragment {
    public ListView list;
    public TextView txt_catalogue;

    /**
     * Set only by initGetData from the arguments. It stays null when there are no arguments or
     * nothing is stored under the course-detail key.
     */
    public TuiJianDetailCourseBean tuiJianDetailCourseBean;
    @Override
    public void findViews() {
        txt_catalogue = view_Parent.findViewById(R.id.fragment_buy_catalogue_txt_catalogue);
        list = view_Parent.findViewById(R.id.fragment_buy_catalogue_list);
    }

    @Override
    public void init() {
        // Relies on initGetData having stored the bean first. The adapter's rows come straight
        // from getOutline(), in the order that list holds them.
        if (tuiJianDetailCourseBean != null) {
           tuiJianDetailCourseBean.getCategory();
           BuyCatalogueAdapter adapter;
            ArrayList<OutLineBean> outLineBeans = tuiJianDetailCourseBean.getOutline();
             adapter = new BuyCatalogueAdapter(getActivity(), outLineBeans, R.layout.item_buy_catalogue);
            list.setAdapter(adapter);

        }
    }

    @Override
    public void initGetData() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            tuiJianDetailCourseBean = (TuiJianDetailCourseBean) bundle.getSerializable(ResourceUtil.getString(getActivity(), R.string.bundle_tuijian_course_detail_bean_key));
        }
    }

    @Override
    public int getViews() {
        return R.layout.fragment_buy_catalogue;
    }

    @Override
    public void widgetListener() {

    }
}
