/*
 * Adds a cache step to BaseTask: run() first calls getRequestCache() on the worker thread and, if
 * it returns something, posts it as REQUEST_CACHE before doing the normal request. The cache goes
 * to this class's own mHandler, which reacts only to REQUEST_CACHE, while success and failure
 * still go through BaseTask's handler. Both handlers bind to the constructing thread's looper, so
 * the cache callback is queued before the request result.
 */
package com.zalnolor.baseproject.executor;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.zalnolor.baseproject.bean.ResponseBean;
import com.zalnolor.baseproject.util.HandlerUtil;

@SuppressLint("HandlerLeak")
public abstract class RequestTask extends BaseTask {

	private ResponseBean cache;
	
	public RequestTask(){
		
	}
	
	public RequestTask(Context context,String processMsg,boolean cancelable) {
		super(context, processMsg, cancelable);
	}

	/**
	 * 返回请求的缓存内容，可以为空
	 * @return ResponseBean
	 */
	public abstract ResponseBean getRequestCache();
	
	/**
	 * 当获取缓存成功
	 * @param data 缓存数据
	 */
	public abstract void onRequestCache(ResponseBean data);
	
	// 主线的handler
	public Handler mHandler = new Handler(){
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case REQUEST_CACHE:{
				ResponseBean responseBean = (ResponseBean)msg.obj;
				onRequestCache(responseBean);
				break;
			}
			default:
				break;
			}
		};
	};
	
	@Override
	public void run() {
		// Runs on the worker thread; a null return skips the cache callback.
		cache = getRequestCache();
		if(cache != null){
			HandlerUtil.sendMessage(mHandler, REQUEST_CACHE, cache);
		}
		// The real request is still sent after any cache, so onRequestCache is followed by
		// onSuccess or onFail.
		super.run();
	}
}
