/*
 * Thin wrappers that build explicit intents to start activities and action-only intents to send
 * broadcasts. A bundle's extras are copied only when the bundle is not null.
 */
package com.zalnolor.baseproject.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

/**
 * 页面跳转及广播发送工具类
 */
public class IntentUtil {

    public static void startActivity(Context context, Class<?> cls) {
        // No flags are added, so with an Activity context the new page joins the caller's task.
        context.startActivity(new Intent(context, cls));
    }

    public static void startActivity(Context context, Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(context, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        context.startActivity(intent);
    }

    /**
     * 跳转后关闭当前页面
     */
    public static void startActivityAndFinish(Activity activity, Class<?> cls) {
        activity.startActivity(new Intent(activity, cls));
        activity.finish();
    }

    /**
     * 按类的全名跳转后关闭当前页面
     */
    public static void startActivityAndFinish(Activity activity, String className) {
        Intent intent = new Intent();
        // setClassName with a Context takes the package from that context, so className must be a
        // fully qualified class in this app.
        intent.setClassName(activity, className);
        activity.startActivity(intent);
        activity.finish();
    }

    public static void startActivityForResult(Activity activity, Class<?> cls, int requestCode, Bundle bundle) {
        Intent intent = new Intent(activity, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * 发送广播
     */
    public static void sendBroadcast(Context context, String action) {
        // A BaseFragmentActivity whose setFilterActions adds this action receives the broadcast in
        // onReceive.
        context.sendBroadcast(new Intent(action));
    }

    public static void sendBroadcast(Context context, String action, Bundle bundle) {
        Intent intent = new Intent(action);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        context.sendBroadcast(intent);
    }
}
