/*
 * Fills six bound views from one StudyDetailBean. Views and bean can arrive in either order:
 * findViews binds the views through ButterKnife, and whichever of init or setStudyDetailBean comes
 * once both are ready calls showStudyDetail, which returns early while no bean is set.
 */
package com.zalnolor.yianpei.fragment.studydetail;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalnolor.baseproject.fragment.BaseFragment;
import com.zalnolor.yianpei.R;
import com.zalnolor.yianpei.bean.StudyDetailBean;

import butterknife.BindView;
import butterknife.ButterKnife;

/**
 * Shows the study plan's name, company, validity, publish date and remarks. setStudyDetailBean may
 * come before the views exist; init then shows the bean it was given.
 */
public class StudyDetailIntroduceFragment extends BaseFragment {

    @BindView(R.id.fragment_study_detail_introduce_txt_planName)
    public TextView txtPlanName;
    @BindView(R.id.fragment_study_detail_introduce_txt_companyName)
    public TextView txtCompanyName;
    @BindView(R.id.fragment_study_detail_introduce_txt_planTime)
    public TextView txtPlanTime;
    @BindView(R.id.fragment_study_detail_introduce_txt_publishTime)
    public TextView txtPublishTime;
    @BindView(R.id.fragment_study_detail_introduce_txt_planContent)
    public TextView txtPlanContent;
    @BindView(R.id.plan_time_lin)
    public LinearLayout plan_time_lin;
    public StudyDetailBean studyDetailBean;

    @Override
    public int getViews() {
        return R.layout.fragment_study_detail_introduce;
    }

    @Override
    public void findViews() {
        ButterKnife.bind(this, view_Parent);
    }

    @Override
    public void initGetData() {

    }

    @Override
    public void widgetListener() {

    }

    @Override
    public void init() {
        showStudyDetail();
    }

    /**
     * 设置课程资料bean对象
     */
    public void setStudyDetailBean(StudyDetailBean studyDetailBean) {
        this.studyDetailBean = studyDetailBean;
        // txtPlanName marks whether ButterKnife has bound the views yet; before that the bean is
        // only stored, and init shows it later.
        if (txtPlanName != null) {
            showStudyDetail();
        }
    }

    //显示培训计划详情
    private void showStudyDetail() {
        // With no bean yet, the views keep their layout text.
        if (studyDetailBean == null) {
            return;
        }
        txtPlanName.setText(studyDetailBean.getPlanName());
        txtCompanyName.setText(studyDetailBean.getEntName());
        //没有有效期时不显示培训时间
        if (TextUtils.isEmpty(studyDetailBean.getEffectDate())) {
            plan_time_lin.setVisibility(View.GONE);
        } else {
            plan_time_lin.setVisibility(View.VISIBLE);
            txtPlanTime.setText(studyDetailBean.getEffectDate() + " 至 " + studyDetailBean.getExpireDate());
        }
        txtPublishTime.setText(studyDetailBean.getPublishDate());
        // Empty or null remarks show the placeholder text instead of a blank field.
        txtPlanContent.setText(TextUtils.isEmpty(studyDetailBean.getRemarks()) ? "暂无" : studyDetailBean.getRemarks());
    }
}
