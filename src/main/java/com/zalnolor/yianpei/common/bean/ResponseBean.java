/*
 * Carries one network result: a code string, a message and typed data, together with the JSON key
 * names they are read from. isSuccess decides whether a result counts as successful.
 */
package com.zalnolor.yianpei.common.bean;

/**
 * 网络请求结果：返回码、返回消息和解析后的数据
 */
public class ResponseBean<T> {

    /**
     * 返回码的键
     */
    public static final String RESPONSE_CODE_KEY = "success";
    /**
     * 返回消息的键
     */
    public static final String RESPONSE_MESSAGE_KEY = "msg";
    /**
     * 返回数据的键
     */
    public static final String RESPONSE_DATA_KEY = "result";

    private String code;
    private String message;
    private T data;

    /**
     * 请求是否成功：接口服务器返回"true"，视频服务器返回"0"
     */
    public static boolean isSuccess(ResponseBean<?> responseBean) {
        // Null-safe: a null response is a failure. The code is compared as text, so both "true"
        // and "0" count as success and any other code, including null, fails.
        return responseBean != null
                && ("true".equals(responseBean.getCode()) || "0".equals(responseBean.getCode()));
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
