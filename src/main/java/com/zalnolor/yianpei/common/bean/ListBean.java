/*
 * Turns a JSON string into an ArrayList of beans of the class passed in, and hands the parsing to
 * BaseBean.toModelList. The two-argument constructor goes through init(String), which reports a
 * JSONException to CrashReport and leaves modelList null. The three-argument constructor goes
 * through init(String, String), which lets the exception reach the caller.
 */
package com.zalnolor.yianpei.common.bean;

import androidx.annotation.NonNull;

import com.tencent.bugly.crashreport.CrashReport;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 简单列表数据bean对象
 */
public class ListBean<T extends BaseBean> extends BaseBean {

	private ArrayList<T> modelList;// 数据对象集合
	private final Class<? extends BaseBean> clazz;// 模型对应的类文件

	/**
	 * 构造函数
	 * 
	 * @param json 解析json字符串
	 * @param clazz bean模型反射对象
	 */
	public ListBean(final String json,
			final Class<? extends BaseBean> clazz) throws JSONException {
		this.clazz = clazz;
		init(json);
	}

	public ArrayList<T> getModelList() {
		return modelList;
	}

	/**
	 * Left empty because this class parses from the raw string, so a JSONObject passed here
	 * changes nothing.
	 */
	@Override
	public void init(JSONObject jSONObject) throws JSONException {
	}

	public void setModelList(ArrayList<T> modelList) {
		this.modelList = modelList;
	}

	@Override
	@NonNull
	public String toString() {
		return "ListBean [clazz=" + clazz + ", modelList=" + modelList + "]";
	}

	@Override
	public void init(String json) {
		try {
			// The unchecked cast assumes that toModelList returns an ArrayList whose elements are
			// of type T.
			this.modelList = (ArrayList<T>) BaseBean.toModelList(json, clazz);
		} catch (JSONException e) {
			CrashReport.postCatchedException(e);
		}
	}
	
	public ListBean(String json, Class<? extends BaseBean> clazz, String tag) throws JSONException {

		this.clazz = clazz;
		init(json, tag);
	}
	/**
	 * 解析json字符串，该类中不使用tag
	 */
	protected void init(String json,String tag) throws JSONException{
		// tag is ignored here; since the method is protected, a subclass that overrides it can use
		// it.
		modelList = (ArrayList<T>) BaseBean.toModelList(json, clazz);
	}
}
