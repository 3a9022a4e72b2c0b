/*
 * Feeds a single-layout list in which each row shows one of four sections, chosen by
 * ItemStudyBean.getDataType(): 1 a banner block, 2 a course title, 3 a course entry, 4 a
 * recommended course. getView looks up the views of every section once and keeps them in a
 * StudyHolder. setLayout then hides all sections and shows the one for the row's type, and the
 * matching block fills in its text and image. The rows live in beans, which refreshData replaces
 * before redrawing.
 */
package com.zalnolor.yianpei.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.zalnolor.baseproject.adapter.BaseMyAdapter;
import com.zalnolor.yianpei.R;
import com.zalnolor.yianpei.bean.ItemStudyBean;
import com.zalnolor.yianpei.holder.StudyHolder;
import com.youth.banner.Banner;

import java.util.List;

public class StudyAdapter extends BaseMyAdapter {

    /**
     * getCount and getItem read this field, so replacing it through refreshData is what changes
     * the rows shown.
     */
    public List<ItemStudyBean> beans;

    public StudyAdapter(Context context, List<ItemStudyBean> list, int layoutId) {
        super(context, list, layoutId);
        beans = list;
    }

    @Override
    public int getCount() {
        return beans.size();
    }

    @Override
    public Object getItem(int position) {
        return beans.get(position);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        // Each inflated row looks up the views of all four sections, since a recycled row may
        // later show any type.
        final StudyHolder studyHolder;
        ItemStudyBean bean = beans.get(position);

        if (convertView == null) {

            studyHolder = new StudyHolder();
            convertView = LayoutInflater.from(mContext).inflate(mLayoutId, parent, false);

            //我的课程
            studyHolder.txt_courseDesc = (TextView) convertView.findViewById(R.id.item_course_go_study_txt);
            studyHolder.txt_courseName = (TextView) convertView.findViewById(R.id.item_course_txt_name);
            studyHolder.img_courseImage = (ImageView) convertView.findViewById(R.id.item_course_txt_newsImage);
            studyHolder.flayout_platform = (FrameLayout) convertView.findViewById(R.id.item_course_flayout_platform);


            //推荐课程
            studyHolder.txt_tuijianDesc = (TextView) convertView.findViewById(R.id.item_tuijian_course_txt_desc);
            studyHolder.txt_tuijianName = (TextView) convertView.findViewById(R.id.item_tuijian_course_txt_name);
            studyHolder.img_tuijianImage = (ImageView) convertView.findViewById(R.id.item_tuijian_course_txt_newsImage);

            studyHolder.banner = (Banner) convertView.findViewById(R.id.fragment_study_banner);

            studyHolder.txt_courseTitle = (TextView) convertView.findViewById(R.id.item_fragment_study_txt_courseTitle);

            studyHolder.include_banner = (FrameLayout) convertView.findViewById(R.id.item_fragment_study_include_banner);
            studyHolder.llayout_courseTitle = (LinearLayout) convertView.findViewById(R.id.item_fragment_study_llayout_courseTitle);

            studyHolder.include_courseContent = (LinearLayout) convertView.findViewById(R.id.item_fragment_study_include_courseContent);
            studyHolder.include_tuijianContent = (LinearLayout) convertView.findViewById(R.id.item_fragment_study_include_tuijianContent);

            convertView.setTag(studyHolder);

        } else {
            studyHolder = (StudyHolder) convertView.getTag();
        }


        //设置View的布局
        setLayout(studyHolder, bean.getDataType());


        if (bean.getDataType() == 1 && bean.getUrls() != null) {
            bean.getUrls().size();
        }


        //课程标题设置
        if (bean.getDataType() == 2) {
            // Only type 2 rows fill the title text; setLayout has hidden it for the others.
            studyHolder.txt_courseTitle.setText(bean.getTitle());
        }


        //课程相关内容设置
        if (bean.getDataType() == 3 && bean.getCourseDetailBean() != null) {
            // The course fields are filled only when a course detail object is present.
            studyHolder.txt_courseDesc.setText(bean.getCourseDetailBean().getDesc());
            studyHolder.txt_courseName.setText(bean.getCourseDetailBean().getName());

            //学习平台标识
            if (bean.getCourseDetailBean().getType() == 0) {
                // Type 0 marks a course from the learning platform and shows the platform badge.
                // Any other type hides it, which also clears a badge left on a recycled row.
                studyHolder.flayout_platform.setVisibility(View.VISIBLE);
            } else {
                studyHolder.flayout_platform.setVisibility(View.GONE);
            }

            //课程图片加载和设置
            if (!TextUtils.isEmpty(bean.getCourseDetailBean().getImage())) {
                // Glide loads the image URL into the cover. An empty or null value falls back to
                // the bundled placeholder, so a recycled row never keeps an earlier cover.
                Glide.with(mContext).load(bean.getCourseDetailBean().getImage())
                        .into(studyHolder.img_courseImage);
            } else {
                Glide.with(mContext).load(R.mipmap.icon_photo).into(studyHolder.img_courseImage);
            }

        }


        //推荐课程内容设置
        if (bean.getDataType() == 4 && bean.getCourseDetailBean() != null) {
            // Recommended rows use the introduction and lesson-name fields, not the desc and name
            // fields used by type 3.
            studyHolder.txt_tuijianDesc.setText(bean.getCourseDetailBean().getIntroduction());
            studyHolder.txt_tuijianName.setText(bean.getCourseDetailBean().getLessonName());

            if (!TextUtils.isEmpty(bean.getCourseDetailBean().getImage())) {
                Glide.with(mContext).load(bean.getCourseDetailBean().getImage()).into
                        (studyHolder.img_tuijianImage);
            } else {
                Glide.with(mContext).load(R.mipmap.icon_photo).into(studyHolder.img_tuijianImage);
            }

        }


        return convertView;


    }

    /**
     * Keeps the given list itself rather than a copy, so later changes to data appear after the
     * next redraw.
     */
    public void refreshData(List<ItemStudyBean> data) {
        this.beans = data;
        notifyDataSetChanged();
    }


    /**
     * 设置显示的布局
     */
    private void setLayout(StudyHolder holder, int dataType) {

        //先全部进行隐藏
        holder.include_banner.setVisibility(View.GONE);
        // Hiding everything first matters because a recycled row may still show the section of its
        // previous type.
        holder.llayout_courseTitle.setVisibility(View.GONE);
        holder.include_courseContent.setVisibility(View.GONE);
        holder.include_tuijianContent.setVisibility(View.GONE);

        // A type outside 1 to 4 leaves every section hidden, giving an empty row.
        if (dataType == 1) {
            holder.include_banner.setVisibility(View.VISIBLE);
        } else if (dataType == 2) {
            holder.llayout_courseTitle.setVisibility(View.VISIBLE);
        } else if (dataType == 3) {
            holder.include_courseContent.setVisibility(View.VISIBLE);
        } else if (dataType == 4) {
            holder.include_tuijianContent.setVisibility(View.VISIBLE);
        }

    }

}
