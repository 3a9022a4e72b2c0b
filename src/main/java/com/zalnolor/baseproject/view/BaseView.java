/*
 * Base layout view that inflates a layout chosen by the subclass into itself and ties a broadcast
 * receiver to the view's lifetime. Every constructor leads to the three-argument one. That
 * constructor inflates getContentViewId(), registers the receiver, then runs findViews,
 * setTypedArray, widgetListener and init in that order. Broadcasts reach subclasses through
 * onReceive.
 */
package com.zalnolor.baseproject.view;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

/**
 * 继承 View
 */
public abstract class BaseView extends RelativeLayout {
    
    /** 上下文 */
    public Context context;
    /** 父布局 */
    public View view_Parent;
    /** view广播 */
    public BroadcastReceiver receiver;
    /** 过滤处理广播的filter */
    public IntentFilter filter;

    /** 获取属性 */
    public abstract void setTypedArray(Context context, AttributeSet attrs);
    
    /** 初始化界面控件 */
    public abstract void findViews();

    /** 获取点击监听 */
    public abstract void widgetListener();

    /** 初始化 */
    public abstract void init();

    /** 设置父布局 */
    public abstract int getContentViewId();
    
    public BaseView(Context context) {
	this(context, null);
    }

    public BaseView(Context context, AttributeSet attrs) {
	this(context, attrs, 0);
    }

    public BaseView(Context context, AttributeSet attrs, int defStyle) {
	super(context, attrs, defStyle);
	// The abstract hooks run from here, inside the superclass constructor, so subclass field
	// initializers have not run yet when those hooks are called.
	inflaterView(context, attrs);
    }
    
    /**
     * 加载布局
     */
    private void inflaterView(Context context, AttributeSet attrs) {
	this.context = context;
	view_Parent = LayoutInflater.from(this.context).inflate(getContentViewId(), null);
	addView(view_Parent);
	registerReceiver();
	findViews();
	setTypedArray(context, attrs);
	widgetListener();
	init();
    }
    /**
     * 注册广播
     */
    public void registerReceiver() {
	// The base filter holds no actions; subclasses override setFilterActions to add the actions
	// onReceive should get.
	setFilterActions();
	receiver = new BroadcastReceiver() {
	    @Override
	    public void onReceive(Context context, Intent intent) {
		BaseView.this.onReceive(context, intent);
	    }
	};
	this.context.registerReceiver(receiver, filter);
    }
    
    /**
     * 设置过滤处理的广播
     */
    public void setFilterActions() {
	filter = new IntentFilter();
    }
    
    public void onReceive(Context context, Intent intent) {
    }

    @Override
    protected void onAttachedToWindow() {
	super.onAttachedToWindow();
	// The constructor already registers, so this only registers again after a detach has cleared
	// the receiver.
	if (receiver == null) {
	    registerReceiver();
	}
    }

    @Override
    protected void onDetachedFromWindow() {
	if (receiver != null) {
	    // Clearing the field lets the next attach register a new receiver and keeps a second
	    // detach from unregistering twice.
	    this.context.unregisterReceiver(receiver);
	    receiver = null;
	}
	super.onDetachedFromWindow();
    }
}
