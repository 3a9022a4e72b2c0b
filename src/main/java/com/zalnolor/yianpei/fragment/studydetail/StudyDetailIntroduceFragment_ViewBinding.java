/*
 * Butter Knife binding for StudyDetailIntroduceFragment. The constructor looks up six views in
 * source by id and stores them in the fragment's fields. unbind sets those fields to null and
 * drops the target. Only one unbind is allowed per binding.
 */
package com.zalnolor.yianpei.fragment.studydetail;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnolor.yianpei.R;

public class StudyDetailIntroduceFragment_ViewBinding implements Unbinder {
  private StudyDetailIntroduceFragment target;

  @UiThread
  public StudyDetailIntroduceFragment_ViewBinding(StudyDetailIntroduceFragment target, View source) {
    this.target = target;

    // Each lookup is required: a missing view or one of the wrong type throws, and the quoted
    // field name is used in the error message.
    target.txtPlanName = Utils.findRequiredViewAsType(source, R.id.fragment_study_detail_introduce_txt_planName, "field 'txtPlanName'", TextView.class);
    target.txtCompanyName = Utils.findRequiredViewAsType(source, R.id.fragment_study_detail_introduce_txt_companyName, "field 'txtCompanyName'", TextView.class);
    target.txtPlanTime = Utils.findRequiredViewAsType(source, R.id.fragment_study_detail_introduce_txt_planTime, "field 'txtPlanTime'", TextView.class);
    target.txtPublishTime = Utils.findRequiredViewAsType(source, R.id.fragment_study_detail_introduce_txt_publishTime, "field 'txtPublishTime'", TextView.class);
    target.txtPlanContent = Utils.findRequiredViewAsType(source, R.id.fragment_study_detail_introduce_txt_planContent, "field 'txtPlanContent'", TextView.class);
    target.plan_time_lin = Utils.findRequiredViewAsType(source, R.id.plan_time_lin, "field 'plan_time_lin'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StudyDetailIntroduceFragment target = this.target;
    // A second unbind finds the target already cleared and throws, instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtPlanName = null;
    target.txtCompanyName = null;
    target.txtPlanTime = null;
    target.txtPublishTime = null;
    target.txtPlanContent = null;
    target.plan_time_lin = null;
  }
}
