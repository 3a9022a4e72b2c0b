/*
 * Sets up a WebView with JavaScript, DOM storage, file access, no cache, no zoom and deferred
 * image loading. setUrl shows a progress dialog that cannot be cancelled, then loads the page. The
 * client's onPageFinished dismisses the dialog and turns image loading back on. Entering and
 * leaving a custom full-screen view is reported to the screen listener as landscape and portrait.
 */
package com.zalnolor.yianpei.view;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.zalnolor.yianpei.interfaces.WebViewScreenListener;

public class MyWebView extends WebView {
	public Context context;
	private ProgressDialog waittingDialog;
	public WebViewScreenListener webViewScreenListener;
	
	public MyWebView(Context context) {
		super(context);
		// context is assigned after initWebView, which does not use it; setUrl needs it to show
		// the dialog.
		initWebView();
		this.context = context;
	}
	public MyWebView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initWebView();
		this.context = context;
	}
	public MyWebView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initWebView();
		this.context = context;
	}
	
	private void initWebView(){
		setHorizontalScrollBarEnabled(false);//水平不显示小滚动条
		setVerticalScrollBarEnabled(false);//垂直不显示小滚动条
		WebSettings settings = getSettings();
		settings.setJavaScriptEnabled(true);//设置 WebView 属性,运行执行 js 脚本
		settings.setUseWideViewPort(true);// 缩放至屏幕的大小
		settings.setLoadWithOverviewMode(true);// 缩放至屏幕的大小
		settings.setSupportZoom(false);// 不支持缩放
		settings.setBuiltInZoomControls(false);
		settings.setDisplayZoomControls(false);
		settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
		settings.setAllowFileAccess(true);// 设置可以访问文件
		settings.setJavaScriptCanOpenWindowsAutomatically(true);// 支持通过JS打开新窗口
		// Images wait until onPageFinished re-enables them, so the page text appears first.
		settings.setLoadsImagesAutomatically(false);//图片在网页加载完毕后加载
		settings.setDomStorageEnabled(true);
		
		setWebChromeClient(new WebChromeClient(){
			@Override
			public void onHideCustomView() {
				if(webViewScreenListener != null){
					webViewScreenListener.screenPortrait();
				}
				super.onHideCustomView();
			}
			@Override
			public void onShowCustomView(View view, CustomViewCallback callback) {
				if(webViewScreenListener != null){
					webViewScreenListener.screenLandScape(view);
				}
				super.onShowCustomView(view, callback);
			}
        });
		setWebViewClient(new MyWebViewClient());
	}
	
	//-------------对外开放的方法-----------------------------------------------------------
	public void setUrl(String url){
		// Indeterminate and not cancellable, so the dialog stays until onPageFinished dismisses
		// it.
		waittingDialog = ProgressDialog.show(context,  null, "数据加载中，请稍候...", true, false);
		loadUrl(url);
	}
	
	public class MyWebViewClient extends WebViewClient{
		@Override
		public boolean shouldOverrideUrlLoading(WebView view,WebResourceRequest request) { //网页在点击连接的时候.
			// Returning true means the tapped link is not loaded, so link clicks inside the page
			// do nothing.
			return true;
		}
		@Override
		public void onPageFinished(WebView view, String url) {
			// waittingDialog is assigned only in setUrl, so pages must be loaded through setUrl
			// before this runs.
			if(waittingDialog.isShowing()){
				waittingDialog.dismiss();
			}
			// Undoes the deferral set in initWebView so the page's images load now.
			if(!view.getSettings().getLoadsImagesAutomatically()){
				view.getSettings().setLoadsImagesAutomatically(true);
			}
			super.onPageFinished(view, url);
			Log.d("WebView", "访问网页结束");
		}
		@Override
		public void onPageStarted(WebView view, String url, Bitmap favicon) {
			// 该方法在WebVeiw打开url时调用...
			super.onPageStarted(view, url, favicon);
			Log.d("WebView", "开始访问网页");
		}
	}
	
	public void setWebViewScreenListener(WebViewScreenListener webViewScreenListener){
		this.webViewScreenListener = webViewScreenListener;
	}
}
