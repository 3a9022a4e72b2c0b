/*
 * Wraps a list of CourseDetailBean items parsed from the "list" value of a JSON object.
 */
package com.zalnolor.yianpei.common.network.bean;

import com.zalnolor.yianpei.common.bean.BaseBean;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class CourseBean extends BaseBean {

    ArrayList<CourseDetailBean> courseDetailBeans;

    public ArrayList<CourseDetailBean> getCourseDetailBeans() {
        return courseDetailBeans;
    }

    @Override
    public void init(JSONObject data) throws JSONException {
        // optString gives "" when "list" is missing. The text goes to BaseBean.toModelList, and
        // the returned list is cast to ArrayList.
        courseDetailBeans = (ArrayList<CourseDetailBean>) BaseBean.toModelList(data.optString("list"), CourseDetailBean.class);
    }

    public void setCourseDetailBeans(ArrayList<CourseDetailBean> courseDetailBeans) {
        this.courseDetailBeans = courseDetailBeans;
    }
}
