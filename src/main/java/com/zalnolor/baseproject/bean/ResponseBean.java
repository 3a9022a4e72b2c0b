/*
 * Envelope for a server reply. init reads the code, message and data keys as strings, and the
 * BaseBean helpers later replace data with parsed models. isSuccess treats the code string "true"
 * as success.
 */
package com.zalnolor.baseproject.bean;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 
 * 类说明：Response网络请求解析结果实体类
 * 
 */
public class ResponseBean<T> extends BaseBean {

	/**
	 * 连接执行状态码,根据Project的不同而不同
	 */
	public static String RESPONSE_CODE_KEY = "success";
	/**
	 * 连接执行结果信息,根据Project的不同而不同
	 */
	public static String RESPONSE_MESSAGE_KEY = "msg";
	/**
	 * 连接执行返回的实际数据信息,根据Project的不同而不同
	 */
	public static String RESPONSE_DATA_KEY = "result";

	public ResponseBean() {

	}

	public ResponseBean(String code, String message, Object data) {
		super();
		this.code = code;
		this.message = message;
		this.data = data;
	}

	private static final long serialVersionUID = 1L;

	/**
	 * 返回码
	 */
	private String code;

	/**
	 * 返回消息
	 */
	private String message;

	/**
	 * 返回数据
	 */
	private Object data;
	
	/**
	 * Json返回数据
	 */
	private Object JsonData;


	public Object getJsonData() {
		return JsonData;
	}

	public void setJsonData(Object jsonData) {
		JsonData = jsonData;
	}

	public String getCode() {
		return code;
	}

	public T getData() {
		// Unchecked cast: the caller's T must match what setData last stored, a String straight
		// after init.
		return (T) data;
	}

	public String getMessage() {
		return message;
	}

	@Override
	public void init(JSONObject json) throws JSONException {
		// optString turns missing keys into empty strings, so none of the three fields is null
		// after init.
		code = json.optString("code");
		message = json.optString("message");
		// Nested objects or arrays are kept as their JSON text so the BaseBean helpers can parse
		// them later.
		data = json.optString("data");
	}

	public boolean isSuccess() {
		// Compares against the string "true", so the code must arrive exactly as that text.
		return "true".equals((getCode()));
	}

	public void setCode(String code) {
		this.code = code;
	}

	public void setData(Object data) {
		this.data = data;
	}

	public void setMessage(String message) {
		this.message = message;
	}

}
