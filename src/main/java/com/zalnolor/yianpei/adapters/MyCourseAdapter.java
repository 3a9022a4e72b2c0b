/*
 * Course list built on BaseAdapter. Each CourseDetailBean row shows the course name and loads its
 * image address into the cover view with Glide.
 */
package com.zalnolor.yianpei.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.zalnolor.yianpei.common.network.bean.CourseDetailBean;
import com.zalnolor.yianpei.databinding.ItemMyCourseBinding;

import java.util.List;

/**
 * 我的平台课程列表：课程名称和封面
 */
public class MyCourseAdapter extends BaseAdapter<CourseDetailBean, ItemMyCourseBinding> {

    public MyCourseAdapter(List<CourseDetailBean> data) {
        super(data);
    }

    @Override
    protected ItemMyCourseBinding createBinding(LayoutInflater inflater, ViewGroup parent) {
        return ItemMyCourseBinding.inflate(inflater, parent, false);
    }

    @Override
    protected void bind(ItemMyCourseBinding binding, CourseDetailBean item, int position) {
        binding.itemCourseTxtName.setText(item.getName());
        // The Glide request is scoped to the row's root view, not to an activity.
        Glide.with(binding.getRoot()).load(item.getImage()).into(binding.itemCourseTxtNewsImage);
    }
}
