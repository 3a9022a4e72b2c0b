/*
 * Wraps a list of CourseDetailBean items taken from the "list" key of a JSON response.
 */
package com.zalnolor.yianpei.bean;

import com.zalnolor.baseproject.bean.BaseBean;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class CourseBean extends BaseBean
{
	
	public ArrayList<CourseDetailBean> courseDetailBeans;//课程列表

	
	
	public ArrayList<CourseDetailBean> getCourseDetailBeans()
	{
		return courseDetailBeans;
	}



	public void setCourseDetailBeans(ArrayList<CourseDetailBean> courseDetailBeans)
	{
		this.courseDetailBeans = courseDetailBeans;
	}



	/**
	 * optString hands toModelList the "list" value as text, which is "" when the key is missing.
	 * The cast assumes toModelList returns an ArrayList.
	 */
	@Override
	public void init(JSONObject json) throws JSONException
	{
		courseDetailBeans =  (ArrayList<CourseDetailBean>) BaseBean.toModelList(json.optString("list"), CourseDetailBean.class);
	}

}
