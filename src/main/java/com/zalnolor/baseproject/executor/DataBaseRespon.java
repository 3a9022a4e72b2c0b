/*
 * Result carrier passed from DataBaseTask.executeOper to its callbacks: a success flag, a message
 * and any returned object.
 */
package com.zalnolor.baseproject.executor;

/**
 * 数据库操作结果
 */
public class DataBaseRespon {

    private boolean success;   // 是否成功
    private String message;    // 提示信息
    private Object object;     // 返回数据

    /**
     * Leaves success false, which DataBaseTask treats as a failure.
     */
    public DataBaseRespon() {

    }

    public DataBaseRespon(boolean success, String message, Object object) {
        this.success = success;
        this.message = message;
        this.object = object;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public Object getObject() {
        return object;
    }

    public void setObject(Object object) {
        this.object = object;
    }
}
