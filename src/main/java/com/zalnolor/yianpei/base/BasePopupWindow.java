/*
 * Abstract PopupWindow base that makes each subclass supply two steps of its own: one that applies
 * the popup's basic configuration and one that wires up its listeners.
 */
package com.zalnolor.yianpei.base;

import android.widget.PopupWindow;

public abstract class BasePopupWindow extends PopupWindow{
	
	/**
	 * 设置popwindow基本配置
	 */
	public abstract void setPopConfig();
	
	
	/**
	 * 设置监听
	 */
	public abstract void widgetListener();

}
