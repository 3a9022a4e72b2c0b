/*
 * Shows a course's introduction text: initGetData reads the course bean from the fragment
 * arguments, and init copies its introduction into the single text view, leaving the view unset
 * when no bean arrived.
 */
package com.zalnolor.yianpei.fragment.buycourse;

import android.os.Bundle;
import android.widget.TextView;

import com.zalnolor.baseproject.fragment.BaseFragment;
import com.zalnolor.baseproject.util.ResourceUtil;
import com.zalnolor.yianpei.R;
import com.zalnolor.yianpei.bean.TuiJianDetailCourseBean;

public class BuyIntroduceFragment extends BaseFragment {

    public TextView txt_introduce;

    /**
     * Null unless the arguments hold a serializable under the shared course-detail key, the same
     * key the other course fragments read.
     */
    public TuiJianDetailCourseBean tuiJianDetailCourseBean;
    @Override
    public void findViews() {
        txt_introduce = view_Parent.findViewById(R.id.fragment_buy_introduce_txt_introduce);
    }

    @Override
    public void init() {
        if (tuiJianDetailCourseBean != null) {
            String introduction = tuiJianDetailCourseBean.getIntroduction();
            txt_introduce.setText(introduction);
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
        return R.layout.fragment_buy_introduce;
    }

    @Override
    public void widgetListener() {

    }
}
