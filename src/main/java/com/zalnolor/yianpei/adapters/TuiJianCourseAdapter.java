/*
 * Shows the recommended-course rows of a ListView: each row has a cover image, the lesson name, a
 * teacher line and an introduction, all taken from the CourseDetailBean at that position. getView
 * inflates the row layout only once per view and keeps its four child views in a
 * SuggestCourseHolder stored as the view's tag. When a view is reused, the holder comes back from
 * the tag and every field is overwritten with the current bean's data.
 */
package com.zalnolor.yianpei.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.zalnolor.baseproject.adapter.BaseMyAdapter;
import com.zalnolor.yianpei.R;
import com.zalnolor.yianpei.bean.CourseDetailBean;
import com.zalnolor.yianpei.holder.SuggestCourseHolder;

import java.util.List;

/**
 * 推荐课程列表：封面、课程名称、讲师、简介
 */
public class TuiJianCourseAdapter extends BaseMyAdapter {

    public TuiJianCourseAdapter(Context mContext, List<CourseDetailBean> mList, int mLayoutId) {
        super(mContext, mList, mLayoutId);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The base adapter holds the list untyped, so this cast relies on the constructor having
        // been given a List<CourseDetailBean>.
        CourseDetailBean bean = (CourseDetailBean) mList.get(position);
        SuggestCourseHolder holder;
        if (convertView == null) {
            holder = new SuggestCourseHolder();
            convertView = LayoutInflater.from(mContext).inflate(mLayoutId, parent, false);
            holder.course_img = (ImageView) convertView.findViewById(R.id.item_tuijian_course_txt_newsImage);
            holder.course_name_txt = (TextView) convertView.findViewById(R.id.item_tuijian_course_txt_name);
            holder.course_teacher_txt = (TextView) convertView.findViewById(R.id.item_tuijian_course_txt_teacher);
            holder.course_introduce_txt = (TextView) convertView.findViewById(R.id.item_tuijian_course_txt_desc);
            convertView.setTag(holder);
        } else {
            holder = (SuggestCourseHolder) convertView.getTag();
        }
        holder.course_name_txt.setText(bean.getLessonName());
        // A null or empty teacher name gives an empty string rather than a bare label. For
        // example, null gives "" and "X" gives the label followed by "X".
        holder.course_teacher_txt.setText(TextUtils.isEmpty(bean.getTeacherName()) ? "" : "讲师：" + bean.getTeacherName());
        holder.course_introduce_txt.setText(bean.getIntroduction());
        if (!TextUtils.isEmpty(bean.getImage())) {
            Glide.with(mContext).load(bean.getImage()).into(holder.course_img);
        } else {
            // A recycled row still shows the previous bean's cover, so it is cleared here when
            // this bean has no image.
            holder.course_img.setImageDrawable(null);
        }
        return convertView;
    }
}
