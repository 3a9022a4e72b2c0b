/*
 * Base for background requests that run on an executor thread and report back on the thread that
 * built the task. run() records the worker thread, calls sendRequest() and posts the result to
 * mHandler as success or failure. The handler closes the progress dialog and then calls onSuccess
 * or onFail. Dismissing the dialog interrupts the worker through interrupt(). Helpers turn cached
 * preference JSON or an in-memory object into a success-coded ResponseBean.
 */
package com.zalnolor.baseproject.executor;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.zalnolor.baseproject.bean.BaseBean;
import com.zalnolor.baseproject.bean.ListBean;
import com.zalnolor.baseproject.bean.ResponseBean;
import com.zalnolor.baseproject.config.ServerConfigs;
import com.zalnolor.baseproject.util.HandlerUtil;
import com.zalnolor.baseproject.util.ProcessDialogUtil;
import com.zalnolor.baseproject.util.SpUtil;

import org.json.JSONException;

public abstract class BaseTask<T> implements Runnable {
    public static final int REQUEST_SUCCESS = 100;    // 请求成功
    public static final int REQUEST_FAIL = 120;       // 请求失败
    public static final int REQUEST_CACHE = 110;      // 获取缓存成功

    /**
     * Set at the start of run() and null until then, so interrupt() before the task starts does
     * nothing.
     */
    public Thread currentThread;                     // 当前线程
    public ResponseBean result;                       // 请求的结果
    public Context context;
    public String processMsg = "";
    public boolean cancelable = true;

    // 主线程的handler
    public Handler mHandler = new Handler() {
        // The no-argument Handler binds to the looper of the thread building the task, so tasks
        // must be constructed on the main thread or another looper thread; the callbacks then run
        // there.
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case REQUEST_SUCCESS: {     // 请求成功
                    // The dialog is closed before the callback in both branches, so the callback
                    // runs with the dialog already gone.
                    ProcessDialogUtil.dismissDialog();
                    ResponseBean responseBean = (ResponseBean) msg.obj;
                    onSuccess(responseBean);
                    break;
                }
                case REQUEST_FAIL: {     // 请求失败
                    ProcessDialogUtil.dismissDialog();
                    boolean isOut = false;
                    ResponseBean responseBean = (ResponseBean) msg.obj;
                    // A message containing the server's logged-in-elsewhere text is reworded to
                    // speak of the account, and loginOut() is called after onFail has received it.
                    // Other failures only reach onFail. responseBean is null when sendRequest
                    // returned null, and this check allows that.
                    if (responseBean != null && responseBean.getMessage() != null && responseBean.getMessage().contains("您的设备在另一台设备上登录，请重新登录")) {
                        responseBean.setMessage("您的账号在另一台设备上登录，请重新登录");
                        isOut = true;
                    }
                    onFail(responseBean);
                    if (isOut) {
                        loginOut();
                    }
                    break;
                }
            }
        }
    };

    public BaseTask() {

    }

    /**
     * A non-empty processMsg shows a progress dialog during construction. Its dismiss listener
     * calls interrupt(), so closing the dialog signals the worker thread.
     */
    public BaseTask(Context context, String processMsg, boolean cancelable) {
        this.processMsg = processMsg;
        this.cancelable = cancelable;
        if (!TextUtils.isEmpty(processMsg)) {
            ProcessDialogUtil.showDialog(context, processMsg, this.cancelable);
            ProcessDialogUtil.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    interrupt();
                }
            });
        }
    }

    /**
     * 发起请求
     */
    public abstract ResponseBean<T> sendRequest();

    /**
     * 请求成功
     */
    public abstract void onSuccess(ResponseBean<T> data);

    /**
     * 请求失败
     */
    public abstract void onFail(ResponseBean data);

    /**
     * 中断线程
     */
    public void interrupt() {
        if (currentThread != null) {
            currentThread.interrupt();
        }
    }

    public abstract void loginOut();

    /**
     * 处理缓存，list结果
     */
    public ResponseBean loadListCache(Context context, String spName, String spKey, Class<? extends BaseBean> clazz) {
        // Returns null when the stored string is missing or empty, cannot be parsed, or yields no
        // models. Only a non-empty list is wrapped as a success response with an empty message.
        ResponseBean returnValue = null;

        String str = SpUtil.getSpUtil(context, spName, 0).getSPValue(spKey, null);

        if (!TextUtils.isEmpty(str)) {
            try {
                ListBean list = new ListBean(str, clazz);

                if (list.getModelList() != null && list.getModelList().size() > 0) {
                    returnValue = new ResponseBean(ServerConfigs.RESPONSE_STATUS_SUCCESS, "", list);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return returnValue;
    }

    /**
     * 处理缓存，Object结果
     */
    public ResponseBean loadObjectCache(Context context, String spName, String spKey, Class<? extends BaseBean> clazz) {
        // Same lookup as loadListCache but for one object built by BaseBean.newInstance; a parsed
        // object is returned without any emptiness check.
        ResponseBean returnValue = null;

        String str = SpUtil.getSpUtil(context, spName, 0).getSPValue(spKey, null);

        if (!TextUtils.isEmpty(str)) {
            try {
                returnValue = new ResponseBean(ServerConfigs.RESPONSE_STATUS_SUCCESS, "", BaseBean.newInstance(clazz, str));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return returnValue;
    }

    /**
     * 处理缓存，Object结果
     *
     * @param data 数据
     */
    public ResponseBean loadObjectCache(Object data) {
        // Wraps an already loaded object; null data gives a null result.
        ResponseBean returnValue = null;

        if (data != null) {
            returnValue = new ResponseBean(ServerConfigs.RESPONSE_STATUS_SUCCESS, "", data);
        }
        return returnValue;
    }

    /**
     * 创建一个统一的回调数据封装
     *
     * @param status 请求的状态 成功或者失败
     * @param msg    错误信息
     * @param data   数据
     */
    public DataBaseRespon makeRespon(boolean status, String msg, Object data) {
        // Success is reported only when status is true and data is non-null. For example, (true,
        // msg, null) becomes a failure with the same msg, and a false status is a failure whatever
        // data holds.
        DataBaseRespon respon;
        if (status) {
            if (data == null) {
                respon = new DataBaseRespon(false, msg, data);
            } else {
                respon = new DataBaseRespon(status, msg, data);
            }
        } else {
            respon = new DataBaseRespon(false, msg, data);
        }
        return respon;
    }

    @Override
    public void run() {
        // Stored before the request, so that a dialog dismissal during sendRequest can interrupt
        // this thread.
        currentThread = Thread.currentThread();
        result = sendRequest();
        // Success means a non-null result whose code is the success string or "100"; everything
        // else, including a null result, goes to REQUEST_FAIL. This posts to BaseTask's own
        // mHandler field, even in subclasses that declare a field of the same name.
        if (result != null && (result.getCode().equals(ServerConfigs.RESPONSE_STATUS_SUCCESS) || result.getCode().equals("100"))) {
            HandlerUtil.sendMessage(mHandler, REQUEST_SUCCESS, result);
        } else {
            HandlerUtil.sendMessage(mHandler, REQUEST_FAIL, result);
        }
    }
}
