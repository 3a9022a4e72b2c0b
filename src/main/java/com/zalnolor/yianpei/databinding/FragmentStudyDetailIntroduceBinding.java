/*
 * Holds typed references to the views of the study-detail introduce layout: a LinearLayout root,
 * four TextViews and two nested LinearLayouts. Both inflate overloads load the layout and pass its
 * root to bind. bind finds each child by ID in a fixed order and calls the private constructor
 * only once every child is found. If any child is absent, bind throws a NullPointerException
 * naming that ID, so a returned binding has every field set to a non-null view.
 */
package com.zalnolor.yianpei.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnolor.yianpei.R;

public final class FragmentStudyDetailIntroduceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView fragmentStudyDetailIntroduceTxtCompanyName;

  @NonNull
  public final TextView fragmentStudyDetailIntroduceTxtPlanContent;

  @NonNull
  public final TextView fragmentStudyDetailIntroduceTxtPlanTime;

  @NonNull
  public final TextView fragmentStudyDetailIntroduceTxtPublishTime;

  /**
   * Bound from R.id.linear_layout, a child inside the root; it is a different view from the root
   * LinearLayout that getRoot returns.
   */
  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout planTimeLin;

  /**
   * Private, so instances come only from bind, which has already null-checked every view it passes
   * in.
   */
  private FragmentStudyDetailIntroduceBinding(@NonNull LinearLayout rootView,
      @NonNull TextView fragmentStudyDetailIntroduceTxtCompanyName,
      @NonNull TextView fragmentStudyDetailIntroduceTxtPlanContent,
      @NonNull TextView fragmentStudyDetailIntroduceTxtPlanTime,
      @NonNull TextView fragmentStudyDetailIntroduceTxtPublishTime,
      @NonNull LinearLayout linearLayout, @NonNull LinearLayout planTimeLin) {
    this.rootView = rootView;
    this.fragmentStudyDetailIntroduceTxtCompanyName = fragmentStudyDetailIntroduceTxtCompanyName;
    this.fragmentStudyDetailIntroduceTxtPlanContent = fragmentStudyDetailIntroduceTxtPlanContent;
    this.fragmentStudyDetailIntroduceTxtPlanTime = fragmentStudyDetailIntroduceTxtPlanTime;
    this.fragmentStudyDetailIntroduceTxtPublishTime = fragmentStudyDetailIntroduceTxtPublishTime;
    this.linearLayout = linearLayout;
    this.planTimeLin = planTimeLin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStudyDetailIntroduceBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no LayoutParams from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStudyDetailIntroduceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching. The parent still supplies LayoutParams for the
    // root's layout attributes, and inflate returns the inflated root rather than the parent,
    // which is what bind needs.
    View root = inflater.inflate(R.layout.fragment_study_detail_introduce, parent, false);
    // With attachToParent true, parent must be non-null, or addView below throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStudyDetailIntroduceBinding bind(@NonNull View rootView) {
    // The last looked-up ID is reported if a required view is missing.
    int id;
    // Each failed lookup breaks out of this labeled block to the throw below, skipping the
    // constructor. Order decides what is reported: if both the company-name and plan-time views
    // are absent, id still holds the company-name ID, since that check runs first.
    missingId: {
      id = R.id.fragment_study_detail_introduce_txt_company_name;
      TextView fragmentStudyDetailIntroduceTxtCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (fragmentStudyDetailIntroduceTxtCompanyName == null) {
        break missingId;
      }

      id = R.id.fragment_study_detail_introduce_txt_plan_content;
      TextView fragmentStudyDetailIntroduceTxtPlanContent = ViewBindings.findChildViewById(rootView, id);
      if (fragmentStudyDetailIntroduceTxtPlanContent == null) {
        break missingId;
      }

      id = R.id.fragment_study_detail_introduce_txt_plan_time;
      TextView fragmentStudyDetailIntroduceTxtPlanTime = ViewBindings.findChildViewById(rootView, id);
      if (fragmentStudyDetailIntroduceTxtPlanTime == null) {
        break missingId;
      }

      id = R.id.fragment_study_detail_introduce_txt_publish_time;
      TextView fragmentStudyDetailIntroduceTxtPublishTime = ViewBindings.findChildViewById(rootView, id);
      if (fragmentStudyDetailIntroduceTxtPublishTime == null) {
        break missingId;
      }

      id = R.id.linear_layout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.plan_time_lin;
      LinearLayout planTimeLin = ViewBindings.findChildViewById(rootView, id);
      if (planTimeLin == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type fails here
      // with ClassCastException.
      return new FragmentStudyDetailIntroduceBinding((LinearLayout) rootView,
          fragmentStudyDetailIntroduceTxtCompanyName, fragmentStudyDetailIntroduceTxtPlanContent,
          fragmentStudyDetailIntroduceTxtPlanTime, fragmentStudyDetailIntroduceTxtPublishTime,
          linearLayout, planTimeLin);
    }
    // Reached only through break; getResourceName turns the numeric id into its package:type/name
    // string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
