/*
 * Base for JSON-backed models. Each subclass fills itself in init(JSONObject), and newInstance
 * creates one by reflection and runs that init. The static helpers take the raw data string held
 * in a ResponseBean and replace it with a parsed model, a ListBean or an ArrayList. On a JSON
 * error they set local error resources as the code and message.
 */
package com.zalnolor.baseproject.bean;

import android.content.Context;
import android.text.TextUtils;

import com.zalnolor.baseproject.R;

import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 
 * 类说明：实体类基类
 * 
 */
public abstract class BaseBean implements Serializable {

	private static final long serialVersionUID = 3611224074993323709L;

	/**
	 * 功能描述：从json对象中解析数据<br />
	 * 
	 * @param json
	 */
	public abstract void init(JSONObject json) throws JSONException;

	/**
	 * 功能描述：使用json的方式解析数据<br />
	 * 
	 * @param json
	 */
	public void init(String json) {
		// Null or empty input leaves the bean untouched; a parse error is only printed, so the
		// bean keeps its defaults.
		if (null == json || json.equals("")) {
			return;
		}
		try {
			init(new JSONObject(json));
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	public BaseBean() {
	}

	public BaseBean(String json) {
		// init runs inside the superclass constructor, before any subclass field initializers, so
		// those initializers overwrite values set during parsing.
		init(json);
	}

	/**
	 * 功能描述：使用json的方式生成对象<br />
	 * 
	 * @param clazz
	 * @param json
	 * @return
	 */
	public static BaseBean newInstance(Class<? extends BaseBean> clazz,
			String json) throws JSONException {
		// Null or the literal text "null" yields null; any other text that is not a JSON object
		// throws JSONException to the caller.
		if (null == json || json.equals("null")) {
			return null;
		}
		return newInstance(clazz, new JSONObject(json));
	}

	/**
	 * 功能描述：使用json的方式生成对象<br />
	 * 
	 * @param clazz
	 * @param json
	 * @return
	 * @throws JSONException
	 */
	public static BaseBean newInstance(Class<? extends BaseBean> clazz,
			JSONObject json) throws JSONException {
		BaseBean bean = null;
		try {
			// Reflection needs an accessible no-argument constructor; when it fails, the error is
			// printed and null is returned instead of a bean.
			bean = clazz.newInstance();
		} catch (IllegalAccessException e) {
			e.printStackTrace();
		} catch (InstantiationException e) {
			e.printStackTrace();
		}
		if (null != bean)
			bean.init(json);
		return bean;
	}

	/**
	 * 功能描述：封装成单个对象<br />
	 * 
	 * @param context
	 * @param responseBean
	 * @param clazz
	 */
	public static void setResponseObject(Context context,
			ResponseBean responseBean, Class<? extends BaseBean> clazz) {
		// Converts only when isSuccess is true or the code is "100"; otherwise data stays the raw
		// string.
		if (responseBean.isSuccess() || "100".equals(responseBean.getCode())) {
			try {
				// The cast assumes data still holds the string stored by ResponseBean.init.
				String dataString = (String) responseBean.getData();
				BaseBean data = newInstance(clazz, dataString);
				responseBean.setData(data);
			} catch (JSONException e) {
				responseBean
						.setCode(context.getString(R.string.exception_local_json_code));
				responseBean
						.setMessage(context.getString(R.string.exception_local_json_message));
				e.printStackTrace();
			}
		}
	}

	/**
	 * 功能描述：封装成ListBean类型的列表<br />
	 * 
	 * @param context
	 * @param responseBean
	 * @param clazz
	 */
	public static void setResponseObjectList(Context context,
			ResponseBean responseBean, Class<? extends BaseBean> clazz) {
		try {
			String dataString = (String) responseBean.getData();
			// Runs whatever the response code is, and wraps the array in a ListBean.
			ListBean data = new ListBean(dataString, clazz);
			responseBean.setData(data);
		} catch (JSONException e) {
			responseBean.setMessage(context.getString(R.string.exception_local_json_code));
			responseBean
					.setCode(context.getString(R.string.exception_local_json_message));
			e.printStackTrace();
		}
	}

	/**
	 * 功能描述：封装成BaseBean类型的列表<br />
	 * 
	 * @param context
	 * @param responseBean
	 * @param clazz
	 * @param listTag
	 */
	public static void setResponseObjectList(Context context,
			ResponseBean responseBean, Class<? extends BaseBean> clazz,
			String listTag) {
		try {
			String dataListString = (String) responseBean.getData();
			String dataString = dataListString;
			// With listTag "rows" and data {"rows":[...]}, the array text under "rows" is parsed;
			// a missing key throws and is caught below.
			if (null != listTag) {
				JSONObject jsonObject = new JSONObject(dataListString);
				dataString = jsonObject.getString(listTag);
			}
			ArrayList<? extends BaseBean> list = toModelList(dataString, clazz);
			responseBean.setData(list);
		} catch (JSONException e) {
			responseBean.setCode(context.getString(R.string.exception_local_json_code));
			responseBean
					.setMessage(context.getString(R.string.exception_local_json_message));
			e.printStackTrace();
		}
	}

	/**
	 * 功能描述：将json数组字符串解析为对象列表<br />
	 * 
	 * @param datas
	 * @param clazz
	 * @return
	 * @throws JSONException
	 */
	public static ArrayList<? extends BaseBean> toModelList(String datas,
			Class<? extends BaseBean> clazz) throws JSONException {
		ArrayList<BaseBean> modes = new ArrayList<BaseBean>();
		// An empty or null string, or a null class, returns an empty list instead of throwing.
		if (!TextUtils.isEmpty(datas) && clazz != null) {
			JSONArray jsonArray = new JSONArray(datas);
			// Every element must be a JSON object; an element whose instance cannot be created
			// becomes a null entry.
			for (int i = 0; i < jsonArray.length(); i++)
				modes.add(newInstance(clazz, jsonArray.getJSONObject(i)));
		}

		return modes;
	}

}
