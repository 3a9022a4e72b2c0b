/*
 * Describes one course or courseware entry with its link, name, image, description, lesson,
 * teacher, price and duration. init assigns every field straight from JSON through
 * RequestFormatUtil, and CourseBean asks toModelList for a list of this class.
 */
package com.zalnolor.yianpei.bean;

import com.zalnolor.baseproject.bean.BaseBean;
import com.zalnolor.yianpei.utils.RequestFormatUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class CourseDetailBean extends BaseBean
{
	public int id;
	public int type;//0.课程 1.课件
	public String url;
	public String name;
	public String image;
	public String desc;
	public int lessonId;
	public String lessonName;
	public int duration;//课件表示露出时间，课程表示上课时间 （分钟）
	
	public String teacherName;//老师名
	
	/**
	 * Read with formatDouble and stored as a double, so any sums or comparisons of prices carry
	 * binary floating-point rounding.
	 */
	public double price;//价格
	public String introduction; //简介
	
	
	public String getIntroduction()
	{
		return introduction;
	}
	public void setIntroduction(String introduction)
	{
		this.introduction = introduction;
	}
	public String getTeacherName()
	{
		return teacherName;
	}
	public void setTeacherName(String teacherName)
	{
		this.teacherName = teacherName;
	}
	public double getPrice()
	{
		return price;
	}
	public void setPrice(double price)
	{
		this.price = price;
	}
	public int getId()
	{
		return id;
	}
	public void setId(int id)
	{
		this.id = id;
	}
	public int getType()
	{
		return type;
	}
	public void setType(int type)
	{
		this.type = type;
	}
	public String getUrl()
	{
		return url;
	}
	public void setUrl(String url)
	{
		this.url = url;
	}
	public String getName()
	{
		return name;
	}
	public void setName(String name)
	{
		this.name = name;
	}
	public String getImage()
	{
		return image;
	}
	public void setImage(String image)
	{
		this.image = image;
	}
	public String getDesc()
	{
		return desc;
	}
	public void setDesc(String desc)
	{
		this.desc = desc;
	}
	public int getLessonId()
	{
		return lessonId;
	}
	public void setLessonId(int lessonId)
	{
		this.lessonId = lessonId;
	}
	public String getLessonName()
	{
		return lessonName;
	}
	public void setLessonName(String lessonName)
	{
		this.lessonName = lessonName;
	}
	public int getDuration()
	{
		return duration;
	}
	public void setDuration(int duration)
	{
		this.duration = duration;
	}
	/**
	 * Assigns the fields directly rather than through the setters, so any logic later added to a
	 * setter is not applied to parsed values. Each field's JSON key matches its field name, for
	 * example "teacherName" into teacherName and "price" into price.
	 */
	@Override
	public void init(JSONObject json) throws JSONException
	{
		image = RequestFormatUtil.formatString("image", json);
		name = RequestFormatUtil.formatString("name", json);
		id = RequestFormatUtil.formatInt("id", json);
		type = RequestFormatUtil.formatInt("type", json);
		url = RequestFormatUtil.formatString("url", json);
		
		desc = RequestFormatUtil.formatString("desc", json);
		lessonId = RequestFormatUtil.formatInt("lessonId", json);
		lessonName = RequestFormatUtil.formatString("lessonName", json);
		introduction = RequestFormatUtil.formatString("introduction", json);
		teacherName = RequestFormatUtil.formatString("teacherName", json);
		
		price = RequestFormatUtil.formatDouble("price", json);
		duration = RequestFormatUtil.formatInt("duration", json);
	}
	 
}
