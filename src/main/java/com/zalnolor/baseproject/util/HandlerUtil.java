/*
 * Sends an object to a handler in a pooled Message, which is delivered on the handler's looper
 * thread.
 */
package com.zalnolor.baseproject.util;

import android.os.Handler;
import android.os.Message;

/**
 * Handler 消息发送工具类
 */
public class HandlerUtil {

    public static void sendMessage(Handler handler, int what, Object obj) {
        Message msg = handler.obtainMessage(what, obj);
        handler.sendMessage(msg);
    }
}
