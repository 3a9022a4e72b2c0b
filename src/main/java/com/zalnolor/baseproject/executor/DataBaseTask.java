/*
 * Runs a database operation off the main thread and reports the result back on it. run calls
 * executeOper and posts the result to mHandler. mHandler is bound to the main looper and calls
 * onExecuteSuccess or onExecuteFail there.
 */
package com.zalnolor.baseproject.executor;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.zalnolor.baseproject.util.HandlerUtil;

/**
 * 数据库任务：在线程池中执行 executeOper，结果回到主线程
 */
public abstract class DataBaseTask implements Runnable {
    public static final int EXECUTE_SUCCESS = 200;    // 执行成功
    public static final int EXECUTE_FAIL = 220;       // 执行失败

    // 主线程的handler
    public Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            DataBaseRespon respon = (DataBaseRespon) msg.obj;
            // handleMessage expects obj to be the DataBaseRespon; any code other than
            // EXECUTE_SUCCESS goes to onExecuteFail.
            if (msg.what == EXECUTE_SUCCESS) {
                onExecuteSuccess(respon);
            } else {
                onExecuteFail(respon);
            }
        }
    };

    /**
     * 执行数据库操作（子线程）
     */
    public abstract DataBaseRespon executeOper();

    /**
     * 执行成功
     */
    public abstract void onExecuteSuccess(DataBaseRespon databaseRespon);

    /**
     * 执行失败
     */
    public abstract void onExecuteFail(DataBaseRespon databaseRespon);

    public abstract void loginOut();

    @Override
    public void run() {
        DataBaseRespon respon = executeOper();
        // A null result is reported as a failure, so onExecuteFail can receive null.
        if (respon != null && respon.isSuccess()) {
            HandlerUtil.sendMessage(mHandler, EXECUTE_SUCCESS, respon);
        } else {
            HandlerUtil.sendMessage(mHandler, EXECUTE_FAIL, respon);
        }
    }
}
