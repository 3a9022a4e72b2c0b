/*
 * Base fragment that inflates the subclass layout, runs its setup hooks in a fixed order and ties
 * a broadcast receiver to the view's lifetime. onCreateView registers the receiver and
 * onDestroyView unregisters it. Subclasses choose actions by overriding setFilterActions and
 * handle them in onReceive.
 */
package com.zalnolor.baseproject.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

/**
 * 功能说明：Fragment基类,加载布局,提供初始化接口,设置监听器接口,注册广播接收器等
 *
 */
public abstract class BaseFragment extends Fragment {

	/**
	 * 父布局
	 */
	public View view_Parent;

	/**
	 * 广播接收器
	 */
	public BroadcastReceiver receiver;

	public IntentFilter filter;

	/**
	 * 功能描述：获取子类的界面
	 *
	 */
	public abstract int getViews();

	/**
	 * 功能描述：寻找控件
	 *
	 */
	public abstract void findViews();

	/**
	 * 功能描述：初始化得到的数据
	 *
	 */
	public abstract void initGetData();

	/**
	 * 功能描述：设置控件的监听器
	 *
	 */
	public abstract void widgetListener();

	/**
	 * 功能描述：子类初始化
	 *
	 */
	public abstract void init();

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		/**
		 * 加载布局
		 */
		view_Parent = inflater.inflate(getViews(), container, false);

		// Runs after inflation, so view_Parent is ready to search; data, listeners and init follow
		// in that order.
		findViews();

		initGetData();

		widgetListener();

		init();

		/**
		 * 注册广播接收器
		 */
		registerReceiver();

		return view_Parent;
	}

	/**
	 * 功能描述：销毁广播接收器
	 *
	 */
	@Override
	public void onDestroyView() {
		if (receiver != null) {
			// Nulling the receiver after unregistering keeps a second onDestroyView from
			// unregistering the same receiver again.
			requireActivity().unregisterReceiver(receiver);
			receiver = null;
		}
		super.onDestroyView();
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
		// Builds the filter before registration. The base version adds no action, so without an
		// override the receiver matches nothing.
		setFilterActions();
		receiver = new BroadcastReceiver() {
			@Override
			public void onReceive(Context context, Intent intent) {
				// Forwards to the fragment's onReceive, so subclasses override one method instead
				// of building their own receiver.
				BaseFragment.this.onReceive(context, intent);
			}
		};
		requireActivity().registerReceiver(receiver, filter);
	}

	/**
	 * 功能描述：设置广播的监听器
	 *
	 */
	public void setFilterActions() {
		filter = new IntentFilter();
	}

}
