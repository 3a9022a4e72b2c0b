/*
 * One row of the study page list. dataType chooses which of the other fields the row uses: the
 * banner URLs, the section title or the course bean.
 */
package com.zalnolor.yianpei.bean;

import java.util.List;

/**
 * 学习页列表的一行，dataType：1 轮播图，2 课程标题，3 我的课程，4 推荐课程
 */
public class ItemStudyBean {

    /**
     * Defaults to 0, which matches none of the listed row types until setDataType is called.
     */
    private int dataType;
    private List<String> urls;                   // 轮播图地址
    private String title;                        // 课程标题
    private CourseDetailBean courseDetailBean;   // 课程

    public int getDataType() {
        return dataType;
    }

    public void setDataType(int dataType) {
        this.dataType = dataType;
    }

    public List<String> getUrls() {
        return urls;
    }

    public String getTitle() {
        return title;
    }

    public CourseDetailBean getCourseDetailBean() {
        // Stays null unless setCourseDetailBean was called, which is the case on rows that are not
        // course rows.
        return courseDetailBean;
    }

    public void setCourseDetailBean(CourseDetailBean courseDetailBean) {
        this.courseDetailBean = courseDetailBean;
    }
}
