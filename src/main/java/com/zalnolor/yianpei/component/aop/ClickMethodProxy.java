/*
 * Filters repeated clicks: a click on the same class and method within 500 ms of the last accepted
 * one is rejected. A click on a different method is always accepted and becomes the new reference.
 * Item clicks follow the same rule and share the same state.
 */
package com.zalnolor.yianpei.component.aop;

import android.os.SystemClock;

import aspect.ClickEvent;

/**
 * 防暴力点击代理：同一个点击方法在间隔时间内再次触发时拦截
 */
public class ClickMethodProxy {

    /**
     * 两次点击的最小间隔（毫秒）
     */
    private static final long MIN_CLICK_INTERVAL = 500;

    private long lastClickTime = 0;
    private String lastMethod;

    /**
     * @return true：重复点击，调用方不再处理
     */
    public boolean onClickProxy(ClickEvent clickEvent) {
        // elapsedRealtime only moves forward, so changing the wall clock cannot open or close the
        // window.
        long now = SystemClock.elapsedRealtime();
        String method = clickEvent.getClassName() + "#" + clickEvent.getMethodName();
        // A blocked click does not update the time, so the window counts from the last accepted
        // click. For example, clicks at 0, 300 and 600 ms: the click at 0 passes, 300 is blocked,
        // and 600 passes because 600 − 0 ≥ 500.
        if (method.equals(lastMethod) && now - lastClickTime < MIN_CLICK_INTERVAL) {
            return true;
        }
        lastMethod = method;
        lastClickTime = now;
        return false;
    }

    /**
     * 列表条目点击，规则与onClickProxy相同
     */
    public boolean onItemClickProxy(ClickEvent clickEvent) {
        // Shares lastMethod and lastClickTime with onClickProxy, so a list item click and a plain
        // click on the same method block each other.
        return onClickProxy(clickEvent);
    }
}
