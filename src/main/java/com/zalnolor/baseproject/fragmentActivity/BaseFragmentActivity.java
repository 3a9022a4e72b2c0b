/*
 * Fixes the startup order for fragment-hosting pages. onCreate removes the title, inflates
 * getContentViewId, styles the status bar, and then calls findViews, initGetData, widgetListener
 * and init in that order. It then registers a receiver built from setFilterActions that forwards
 * to onReceive, and adds the page to ServerConfigs.activityArrayList; onDestroy undoes both. Every
 * touch first passes through HideSoftInputHelperTool.
 */
package com.zalnolor.baseproject.fragmentActivity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.Window;

import androidx.fragment.app.FragmentActivity;

import com.zalnolor.baseproject.config.ServerConfigs;
import com.zalnolor.baseproject.util.HideSoftInputHelperTool;
import com.zalnolor.baseproject.util.StatusBarUtil;

/**
 * 功能说明：含Fragment页面的基类,初始化Activity,设置默认样式,提供初始化接口,设置监听器接口等,与BaseActivity一致
 *
 */
public abstract class BaseFragmentActivity extends FragmentActivity {

	/**
	 * 广播接收器
	 */
	public BroadcastReceiver receiver;

	public IntentFilter filter;

	public Context context;

	/**
	 * 功能描述：寻找控件
	 *
	 */
	public abstract void findViews();

	/**
	 * 功能描述：获取子类的界面
	 *
	 */
	public abstract int getContentViewId();

	/**
	 * 功能描述：初始化得到的数据
	 *
	 */
	public abstract void initGetData();

	/**
	 * 功能描述：子类初始化
	 *
	 */
	public abstract void init();

	/**
	 * 功能描述：设置控件的监听器
	 *
	 */
	public abstract void widgetListener();

	/**
	 * 功能描述：加载布局前的默认设置
	 *
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Must come before setContentView, because the platform rejects window features requested
		// after the content is set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);

		/**
		 * 加载布局
		 */
		setContentView(getContentViewId());

		// 设置沉浸式效果
		StatusBarUtil.setRootViewFitsSystemWindows(this, true);
		// Lays content out under a transparent status bar. The fitsSystemWindows flag set just
		// above pads the root back below the bar, which works only because the layout is already
		// inflated.
		StatusBarUtil.setTranslucentStatus(this);
		// Below API 23 the icons cannot be made dark, so a semi-transparent black bar (alpha 0x55)
		// keeps the light icons readable.
		if (!StatusBarUtil.setStatusBarDarkTheme(this, true)) {
			StatusBarUtil.setStatusBarColor(this, 0x55000000);
		}

		context = this;

		/**
		 * 设置控件
		 */
		findViews();

		/**
		 * 初始化获取数据
		 */
		initGetData();

		/**
		 * 设置监听
		 */
		widgetListener();

		/**
		 * 初始化
		 */
		init();

		/**
		 * 注册广播接收器
		 */
		registerReceiver();

		/**
		 * 加入Activity堆栈管理
		 */
		ServerConfigs.activityArrayList.add(this);
	}

	public boolean dispatchTouchEvent(MotionEvent ev) {
		HideSoftInputHelperTool.hide(this, ev);
		return super.dispatchTouchEvent(ev);
	}

	/**
	 * 功能描述：销毁广播接收器
	 *
	 */
	@Override
	public void onDestroy() {
		if (receiver != null) {
			unregisterReceiver(receiver);
		}
		ServerConfigs.activityArrayList.remove(this);
		super.onDestroy();
	}

	/**
	 * 功能描述：广播通知
	 *
	 */
	public void onReceive(Context context, Intent intent) {

	}

	/**
	 * 功能描述：注册广播接收器
	 *
	 */
	public void registerReceiver() {
		setFilterActions();
		receiver = new BroadcastReceiver() {
			@Override
			public void onReceive(Context context, Intent intent) {
				BaseFragmentActivity.this.onReceive(context, intent);
			}
		};
		// Resolves to the two-argument Context method, not this overload. An override of
		// setFilterActions should add its actions to a new filter, because the default filter
		// matches no broadcast.
		registerReceiver(receiver, filter);
	}

	/**
	 * 功能描述：设置广播的监听器
	 *
	 */
	public void setFilterActions() {
		filter = new IntentFilter();
	}

}
