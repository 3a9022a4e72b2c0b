/*
 * Fills a course detail page with the name, price, duration, shelf date and introduction, plus the
 * teacher's name, title, bio and avatar. initGetData takes the course bean from the fragment
 * arguments. findViews binds the views and makes the two long texts scrollable, and init copies
 * the bean's values into them only when a bean was found. The avatar is fetched with Glide from
 * the server when the bean names an image; otherwise a bundled icon is shown.
 */
package com.zalnolor.yianpei.fragment.course;

import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.zalnolor.baseproject.config.ServerConfigs;
import com.zalnolor.baseproject.fragment.BaseFragment;
import com.zalnolor.baseproject.util.ResourceUtil;
import com.zalnolor.yianpei.R;
import com.zalnolor.yianpei.bean.TuiJianDetailCourseBean;
import com.zalnolor.yianpei.utils.NumberCalculateUtils;
import com.zalnolor.yianpei.widget.CircleImageView;

public class IntroduceFragment extends BaseFragment {
    public TextView txt_introduce;
    public TextView txt_courseName;
    public TextView txt_courseTime;
    public TextView txt_coursePrice;
    public TextView txt_downTime;
    public TextView txt_courseIntroduce;
    public CircleImageView imgHead;
    public TextView txt_personName;
    public TextView txt_personType;
    public TuiJianDetailCourseBean tuiJianDetailCourseBean;
    @Override
    public void findViews() {
        txt_introduce = view_Parent.findViewById(R.id.fragment_introduce_txt_introduce);
        txt_courseName = view_Parent.findViewById(R.id.fragment_introduce_txt_courseName);
        txt_courseTime = view_Parent.findViewById(R.id.fragment_introduce_txt_courseTime);
        txt_coursePrice = view_Parent.findViewById(R.id.fragment_introduce_txt_coursePrice);
        txt_downTime = view_Parent.findViewById(R.id.fragment_introduce_txt_downTime);
        txt_courseIntroduce = view_Parent.findViewById(R.id.fragment_introduce_txt_courseIntroduce);
        imgHead = view_Parent.findViewById(R.id.fragment_introduce_imgHead);
        txt_personName = view_Parent.findViewById(R.id.fragment_introduce_txt_personName);
        txt_personType = view_Parent.findViewById(R.id.fragment_introduce_txt_personType);
        // ScrollingMovementMethod lets the bio and the course introduction scroll inside their own
        // views instead of being cut off.
        txt_courseIntroduce.setMovementMethod(ScrollingMovementMethod.getInstance());
        txt_introduce.setMovementMethod(ScrollingMovementMethod.getInstance());
    }

    @Override
    public void init() {
        if (tuiJianDetailCourseBean != null) {
            txt_courseName.setText(tuiJianDetailCourseBean.getLessonName());
            // The price goes through NumberCalculateUtils with the pattern "0.0" and is then
            // prefixed with a yen sign.
            String perice = NumberCalculateUtils.doubleToString(tuiJianDetailCourseBean.getPrice(), "0.0");
            txt_coursePrice.setText("¥" + perice);
            txt_personName.setText(tuiJianDetailCourseBean.getTeacherName());
            txt_personType.setText("等级：" + tuiJianDetailCourseBean.getTeacherTitle());
            // An empty bio is replaced by a fixed placeholder so the view is never blank. The
            // course introduction below does the same with a shorter placeholder.
            txt_introduce.setText(tuiJianDetailCourseBean.getTeacherIntroduce().equals("") ? "暂无教师介绍" : tuiJianDetailCourseBean.getTeacherIntroduce());
            tuiJianDetailCourseBean.getTeacherImage();
            // TextUtils.isEmpty treats null and "" alike, so both fall back to the bundled icon.
            // Otherwise the image name is appended to the base URL built by ServerConfigs.
            if (!TextUtils.isEmpty(tuiJianDetailCourseBean.getTeacherImage())) {
                Glide.with(IntroduceFragment.this).load(ServerConfigs.url("http://203.0.113.10:9000/upload/") + tuiJianDetailCourseBean.getTeacherImage()).into(imgHead);
            }else {
                Glide.with(IntroduceFragment.this).load(R.mipmap.icon_index).into(imgHead);
            }
            txt_downTime.setText(tuiJianDetailCourseBean.getShelfDate());
            txt_courseIntroduce.setText(tuiJianDetailCourseBean.getIntroduction().equals("") ? "暂无" : tuiJianDetailCourseBean.getIntroduction());
            // Duration is shown as its plain number, with no unit or formatting.
            txt_courseTime.setText(String.valueOf(tuiJianDetailCourseBean.getDuration()));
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
        return R.layout.fragment_introduce;
    }

    @Override
    public void widgetListener() {

    }
}
