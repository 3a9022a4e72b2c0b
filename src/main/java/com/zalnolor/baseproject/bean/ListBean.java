/*
 * Model that holds a list of other models. It uses the element class given at construction to
 * parse a JSON array string through BaseBean.toModelList, and it skips the object-based init.
 */
package com.zalnolor.baseproject.bean;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 
 * 类说明：
 *		返回成员是列表的结果类
 * <p/>
 */
public class ListBean<T extends BaseBean> extends BaseBean {

	private static final long serialVersionUID = -2244381413323684472L;

	private Class<? extends BaseBean> clazz;
	
	private ArrayList<? extends BaseBean> modelList;

	public ListBean(String jsonString,Class<? extends BaseBean> clazz) throws JSONException{
		// clazz has to be set before init, since toModelList reads it; with a null class the list
		// comes out empty.
		this.clazz = clazz;
		init(jsonString);
	}
	
	public ListBean(String jsonString,Class<? extends BaseBean> clazz,String tag) throws JSONException{
		this.clazz = clazz;
		init(jsonString,tag);
	}
	
	@Override
	public void init(JSONObject json) throws JSONException {
		//DO NOTHING
	}

	public ArrayList<T> getModelList() {
		// Unchecked cast: T must match the class used for parsing.
		return (ArrayList<T>) modelList;
	}
	
	public void setModelList(ArrayList<? extends BaseBean> modelList) {
		this.modelList = modelList;
	}

	@Override
	public String toString() {
		return "ListBean [clazz=" + clazz + ", modelList=" + modelList + "]";
	}

	
	public void init(String jsonString,String tag) throws JSONException{
		modelList = toModelList(jsonString, clazz);
	}
	
	@Override
	public void init(String jsonString){
		try {
			// Parse errors are printed and leave modelList as it was.
			modelList = toModelList(jsonString, clazz);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
	
	
}
