/*
 * Shows a ListView row for each of the user's courses: the course name, a cover image and a fixed
 * action label. Names come from getName, not from getLessonName, which the recommended-course
 * adapter uses. Row views are inflated once and reused through a CourseHolder kept in the view
 * tag. Every bind rewrites the text and either loads or clears the cover.
 */
package com.zalnolor.yianpei.adapters.course;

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
import com.zalnolor.yianpei.holder.CourseHolder;

import java.util.List;

/**
 * 我的课程列表（PlatformCourseActivity 的 ListView）：课程名称和封面。
 * 新版 RecyclerView 的同名适配器在 adapters.MyCourseAdapter。
 */
public class MyCourseAdapter extends BaseMyAdapter {

    public MyCourseAdapter(Context mContext, List<CourseDetailBean> mList, int mLayoutId) {
        super(mContext, mList, mLayoutId);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CourseDetailBean bean = (CourseDetailBean) mList.get(position);
        CourseHolder holder;
        if (convertView == null) {
            holder = new CourseHolder();
            convertView = LayoutInflater.from(mContext).inflate(mLayoutId, parent, false);
            holder.platform_bg_img = (ImageView) convertView.findViewById(R.id.platformBgImg);
            holder.item_course_txt_newsImage = (ImageView) convertView.findViewById(R.id.item_course_txt_news_image);
            holder.item_course_txt_name = (TextView) convertView.findViewById(R.id.item_course_txt_name);
            holder.item_course_go_study_txt = (TextView) convertView.findViewById(R.id.item_course_go_study_txt);
            convertView.setTag(holder);
        } else {
            holder = (CourseHolder) convertView.getTag();
        }
        // Reads the bean's name field; the other course lists read the lesson name instead.
        holder.item_course_txt_name.setText(bean.getName());
        holder.item_course_go_study_txt.setText("去学习");
        if (!TextUtils.isEmpty(bean.getImage())) {
            Glide.with(mContext).load(bean.getImage()).into(holder.item_course_txt_newsImage);
        } else {
            // Clears the cover on a recycled row when this course has no image.
            holder.item_course_txt_newsImage.setImageDrawable(null);
        }
        return convertView;
    }
}
