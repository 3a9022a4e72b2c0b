/*
 * Provides HTTP helpers and network-state checks for an Android app. The instance request methods
 * open an HttpURLConnection into the shared mConnection field and, for POSTs, write the body
 * through dos. Most of them then call readResponse, which reads a 200 body as one string and
 * releases bis, dos and the connection through closeConnection. Because mConnection, bis, dos and
 * result are instance fields, one NetUtil object carries a single request at a time. The static
 * doGet instead runs on a fixed thread pool and reports through HttpCallback, while setNetwork
 * shows a dialog that leads to Wi-Fi settings.
 */
package com.zalnolor.baseproject.util;

import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.NetworkInfo.State;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.zalnolor.baseproject.R;
import com.zalnolor.baseproject.bean.ResponseBean;
import com.zalnolor.baseproject.biz.SystemBiz;
import com.google.gson.Gson;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Scanner;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeoutException;

/**
 * 网络访问工具类
 */
public class NetUtil {
	/** 配置接口返回超时时间 **/
	private static int CONNECTE_TIME_OUT = 10 * 1000;
	private static int READ_TIME_OUT = 10 * 1000;
	private static final String ENCODE = "UTF-8";
	private HttpURLConnection mConnection;
	private BufferedInputStream bis;
	private DataOutputStream dos;
	private String result;
	public static final String EXCEPTION_UPLOAD_ERROR_STATUS = "805";//上传文件时异常
	/** 线程池容量 **/
	public static int POOL_SIZE = 8;
	/**
	 * The pool is built once, at class load, from POOL_SIZE (8), so assigning POOL_SIZE later does
	 * not resize it.
	 */
	private static ExecutorService sExecutorService = Executors.newFixedThreadPool(POOL_SIZE);

	private static final String TAG = NetUtil.class.getSimpleName();
	// 判断wifi是否已连接或正在连接
	public static Boolean IsWifi(Context pContext) {
		// Reports true when the Wi-Fi entry is CONNECTED or CONNECTING; every other state reports
		// false.
		ConnectivityManager Connectivity = (ConnectivityManager) pContext.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo mobNetInfo = Connectivity.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
		State mobWifiState = mobNetInfo.getState();
		if (mobWifiState == State.CONNECTED || mobWifiState == State.CONNECTING)
			return true;
		return false;
	}
	
	public Boolean IsGPRS(Context pContext)
	{
		ConnectivityManager Connectivity = (ConnectivityManager) pContext.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo mobNetInfo = Connectivity.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
		// A device with no mobile network entry gets null here and reports false instead of
		// reading a state.
		if (mobNetInfo == null)
			return false;
		State mobGPRSState = mobNetInfo.getState();
		if (mobGPRSState==State.CONNECTED ||mobGPRSState == State.CONNECTING) 
			return true;
		return false;
	}

	/**
	 * 获取网络状态
	 *
	 * @param context
	 * @return true 表示网络可用
	 */
	public boolean isNetworkAvailable(Context context) {
		// Scans every network entry and returns true on the first one that is CONNECTED.
		// CONNECTING is not enough here, unlike IsWifi. A missing service or a null array reports
		// false.
		ConnectivityManager cm = (ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE);

		if (cm == null) {
			return false;
		} else {
			NetworkInfo[] ni = cm.getAllNetworkInfo();
			if (ni != null) {
				for (int i = 0; i < ni.length; i++) {
					if (ni[i].getState() == State.CONNECTED) {
						return true;
					}
				}
			}
		}
		return false;
	}

	@SuppressWarnings("resource")
	private String readInStream(InputStream in) {
		// The "\\A" delimiter matches only at the start of input, so next() returns the whole
		// stream as one token. An empty stream has no token and yields "".
		Scanner s = new Scanner(in).useDelimiter("\\A");
		return s.hasNext() ? s.next() : "";
	}

	private String readResponse() throws IOException {
		// Only status 200 is read. Any other status returns the literal string "error", so callers
		// must compare against that value rather than catch an exception.
		if (mConnection.getResponseCode() == 200) {
			bis = new BufferedInputStream(mConnection.getInputStream());
			result = readInStream(bis);
			// The body is written to the log only when SystemBiz.isShowServerReturnData is set;
			// otherwise a fixed placeholder is logged.
			Log.d("接口返回数据",SystemBiz.isShowServerReturnData ? result:"接口服务器返回数据输出关闭");
			closeConnection();
			return result;
		}
		return "error";
	}

	private void closeConnection() throws IOException {
		// The null checks let GET requests use this too, since they never assign dos.
		if (bis != null)
			bis.close();
		if (dos != null)
			dos.close();
		if (mConnection != null)
			mConnection.disconnect();
	}

	public String sendGet(String url, int connectTimeOut) throws IOException,
			TimeoutException {
		try {
			URL httpUrl = new URL(url);
			mConnection = (HttpURLConnection) httpUrl.openConnection();
			mConnection.setUseCaches(false);
			mConnection.setRequestProperty("Content-Type",
					"text/html;charset=utf-8");
			// The single timeout argument, in milliseconds, is used for both connecting and
			// reading.
			mConnection.setConnectTimeout(connectTimeOut);
			mConnection.setReadTimeout(connectTimeOut);
			mConnection.setRequestMethod("GET");
			mConnection.connect();
			return readResponse();
		} catch (SocketTimeoutException ex) {
			// Only socket timeouts are converted to TimeoutException here; other IOExceptions
			// propagate unchanged.
			throw new TimeoutException(ex.getMessage());
		}
	}

	/**
	 * 发送表单格式的POST请求
	 * 
	 * @param url
	 *            请求地址
	 * @param params
	 *            请求参数
	 * @return 服务器返回的数据
	 */
	public String testSendPost(String url, String params) throws IOException,
			TimeoutException {
		try {
			URL httpUrl = new URL(url);
			mConnection = (HttpURLConnection) httpUrl.openConnection();
			mConnection.setDoOutput(true);
			mConnection.setDoInput(true);
			mConnection.setUseCaches(false);
			// The header counts the bytes of params.getBytes(), and the same bytes are written at
			// the next step, so header and body agree. For example, "a=1&b=2" gives 7.
			mConnection.setRequestProperty("Content-Length",
					String.valueOf(params.getBytes().length));
			mConnection.setRequestProperty("Content-Type",
					"application/x-www-form-urlencoded");
			// This request uses a fixed 30 seconds and does not use the class timeout constants.
			mConnection.setConnectTimeout(30000);
			mConnection.setReadTimeout(30000);
			mConnection.setRequestMethod("POST");
			mConnection.connect();
			dos = new DataOutputStream(mConnection.getOutputStream());
			dos.write(params.getBytes());
			dos.flush();
			return readResponse();

		} catch (SocketTimeoutException ex) {
			throw new TimeoutException(ex.getMessage());
		} catch (Exception ex) {
			// Any other failure, such as a malformed URL, is also reported as TimeoutException
			// carrying the original message.
			throw new TimeoutException(ex.getMessage());
		}
	}

	private String actionBySOAP(HashMap<String, String> param) {
		String account = param.get("Account");
		String sign = param.get("Sign");
		String method = param.get("method");
		String time = param.get("Time");
		StringBuilder sb = new StringBuilder();
		StringBuffer soapStr = new StringBuffer();
		// Every map entry, including "method" itself, becomes a child element <key>value</key>.
		// The order follows HashMap iteration, not insertion order.
		Iterator it = param.keySet().iterator();
		while (it.hasNext()) {
			try {
				String key = (String) it.next();
				String value = param.get(key);
				// Values are escaped with TextUtils.htmlEncode, but keys are not. A null value
				// becomes the text "null", so {Account=a&b} yields <Account>a&amp;b</Account>.
				soapStr.append("<" + key + ">" + TextUtils.htmlEncode(String.valueOf(value)) + "</" + key + ">");
			} catch (Exception ex) {
			}
		}
		// The operation element is named after the "method" entry and wraps all the parameter
		// elements inside the SOAP 1.2 body.
		sb.append("<soap12:Envelope xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\" xmlns:xsd=\"http://www.w3.org/2001/XMLSchema\" xmlns:soap12=\"http://www.w3.org/2003/05/soap-envelope\">" +
				"<soap12:Body>" +
				"<" + method + " xmlns=\"http://service.example/\">" +
				soapStr.toString() +
				"</" + method + ">" +
				"</soap12:Body>" +
				"</soap12:Envelope>");
		return sb.toString();
	}

	@SuppressWarnings("resource")
	public String sendPost(String url, int connectTimeOut, HashMap<String, String> param)
			throws IOException, TimeoutException {
		try {
			String soapStr = actionBySOAP(param);
			String method = param.get("method");
			// The endpoint is the base url with the method name appended, so a base ending in "/"
			// plus method "Login" posts to base/Login.
			URL httpUrl = new URL(url + method);
			mConnection = (HttpURLConnection) httpUrl.openConnection();
			mConnection.setDoOutput(true);
			mConnection.setDoInput(true);
			mConnection.setUseCaches(false);
			// The length is taken from the same byte encoding that is written below, keeping the
			// declared and actual sizes equal.
			mConnection.setRequestProperty("Content-Length", String.valueOf(soapStr.getBytes().length));
			mConnection.setRequestProperty("Content-Type", "text/xml; charset=utf-8");
			mConnection.setConnectTimeout(connectTimeOut);
			mConnection.setReadTimeout(connectTimeOut);
			mConnection.setRequestMethod("POST");
			mConnection.connect();
			dos = new DataOutputStream(mConnection.getOutputStream());
			dos.write(soapStr.getBytes());
			dos.flush();
			return readResponse();

		} catch (SocketTimeoutException ex) {
			throw new TimeoutException(ex.getMessage());
		} catch (Exception ex) {
			throw new TimeoutException(ex.getMessage());
		}
	}

	/**
	 * 以JSON格式发送POST请求
	 */
	public String sendPost(String url, Map<String, String> param)
			throws IOException, TimeoutException {
		try {
			String method = param.get("method");
			// Gson serializes the whole map, method key included, as one flat JSON object, e.g.
			// {"method":"Login","Account":"x"}.
			String urlParam = new Gson().toJson(param);
			URL httpUrl = new URL(url + method);
			mConnection = (HttpURLConnection) httpUrl.openConnection();
			mConnection.setDoOutput(true);
			mConnection.setDoInput(true);
			mConnection.setUseCaches(false);
			mConnection.setRequestProperty("Content-Length",
					String.valueOf(urlParam.getBytes().length));
			mConnection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
			mConnection.setConnectTimeout(30000);
			mConnection.setReadTimeout(30000);
			mConnection.setRequestMethod("POST");
			mConnection.connect();
			dos = new DataOutputStream(mConnection.getOutputStream());
			dos.write(urlParam.getBytes());
			dos.flush();
			return readResponse();

		} catch (SocketTimeoutException ex) {
			throw new TimeoutException(ex.getMessage());
		} catch (Exception ex) {
			throw new TimeoutException(ex.getMessage());
		}
	}
	
	/**
	 * 发送GET请求
	 *
	 */
	public InputStream sendGet(String url) throws IOException, TimeoutException {
		try {
			URL httpUrl = new URL(url);
			mConnection = (HttpURLConnection) httpUrl.openConnection();
			mConnection.setUseCaches(false);
			mConnection.setRequestProperty("Content-Type",
					"text/html;charset=utf-8");
			mConnection.setConnectTimeout(30000);
			mConnection.setReadTimeout(30000);
			mConnection.setRequestMethod("GET");
			mConnection.connect();
			// The whole body is copied into memory, so the connection can be disconnected before
			// returning. The caller then gets a ByteArrayInputStream that holds no network
			// resource. A status other than 200 returns null.
			if (mConnection.getResponseCode() == 200) {
				InputStream is = mConnection.getInputStream();
				ByteArrayOutputStream bos = new ByteArrayOutputStream();
				byte[] buf = new byte[4096];
				int n;
				while ((n = is.read(buf)) != -1) {
					bos.write(buf, 0, n);
				}
				is.close();
				if(null != mConnection){
					mConnection.disconnect();
				}
				return new ByteArrayInputStream(bos.toByteArray());
			}
			return null;
		} catch (Exception ex) {
			// Every failure here, not only timeouts, is rethrown as TimeoutException.
			throw new TimeoutException(ex.getMessage());
		}
	}
	

	/**
	 * Both methods take the same type. doGet passes the body text to onSuccess, and either the
	 * error body or an exception message to onError, on a pool thread rather than the UI thread.
	 */
	public interface HttpCallback<T> {
		void onSuccess(T t);
		void onError(T t);
	}

	/**
	 * 检查返回数据的状态码，判断请求是否成功
	 *
	 * @param message
	 * @return
	 */
	public static boolean checkSuccess(ResponseBean message) {
		// Success means the code equals the string "true". A null code throws
		// NullPointerException.
		if (message.getCode().equals("true")) {
			return true;
		} else {
			return false;
		}
	}

	public static void doGet(final String _url, final HttpCallback<String> callback) {
		sExecutorService.submit(new Runnable() {

			@Override
			public void run() {
				URL url = null;
				try {
					// A malformed URL is reported through onError, and the task ends before any
					// connection is opened.
					url = new URL(_url);
				} catch (MalformedURLException e) {
					e.printStackTrace();
					callback.onError(e.getMessage());
					return;
				}
				HttpURLConnection connection = null;
				BufferedReader reader = null;
				StringBuffer buffer = new StringBuffer();
				try {
					connection = (HttpURLConnection) url.openConnection();
					connection.setDoInput(true);
					connection.setReadTimeout(READ_TIME_OUT);
					connection.setConnectTimeout(CONNECTE_TIME_OUT);
					connection.setRequestMethod("GET");
					connection.setUseCaches(false);
					// Asks the server to close the socket after the reply instead of keeping it
					// alive.
					connection.setRequestProperty("connection", "close");
					connection.connect();

					// Any status from 200 to 399 counts as success, so a 304 also reaches
					// onSuccess. readLine drops line breaks, so a body "a\nb" arrives as "ab".
					if (connection.getResponseCode() >= 200 && connection.getResponseCode() < 400) {
						reader = new BufferedReader(new InputStreamReader(connection.getInputStream(), ENCODE));
						String line = null;
						while ((line = reader.readLine()) != null) {
							buffer.append(line);
						}
						String _msg = buffer.toString();
						callback.onSuccess(_msg);

					}else{
						// getErrorStream can return null when there is no error body, so an empty
						// stream stands in and onError receives "".
						InputStream errorStream = connection.getErrorStream();
						reader = new BufferedReader(new InputStreamReader(errorStream != null ? errorStream : new ByteArrayInputStream(new byte[0]), ENCODE));
						String line = null;
						while ((line = reader.readLine()) != null) {
							buffer.append(line);
						}
						String _msg = buffer.toString();
						callback.onError(_msg);
					}
				} catch (SocketTimeoutException e) {
					// This catch must come before the IOException catch because
					// SocketTimeoutException is a subclass; both paths report the message.
					e.printStackTrace();
					callback.onError(e.getMessage());
				} catch (IOException e) {
					e.printStackTrace();
					callback.onError(e.getMessage());
				} finally {
					// Only the reader is closed here; the connection object is left to the request
					// header that asked the server to close it.
					if (reader != null) {
						try {
							reader.close();
						} catch (IOException e) {
							e.printStackTrace();
						}
					}
				}
			}
		});
	}

	public void setNetwork(final Context context) {
		// context also hosts the dialog, so it must be one that can show windows, such as an
		// Activity.
		Toast.makeText(context, "wifi is closed!", Toast.LENGTH_SHORT).show();
		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		builder.setIcon(R.mipmap.ic_launcher);
		builder.setTitle("网络提示信息");
		builder.setMessage("网络不可用，如果继续，请先设置网络！");
		builder.setPositiveButton("设置", new DialogInterface.OnClickListener() {
			// 完成对确定按钮的监听
			@Override
			public void onClick(DialogInterface dialog, int which) {
				Intent intent = null;
				// 先判断手机当前系统版本号
				if (Build.VERSION.SDK_INT > 10) { // 3.0以上
					intent = new Intent(
							android.provider.Settings.ACTION_WIFI_SETTINGS);
				} else {
					intent = new Intent();
					ComponentName comp = new ComponentName(
							"com.android.settings",
							"com.android.settings.WirelessSettings");
					intent.setComponent(comp);
					intent.setAction("android.intent.action.VIEW");
				}
				context.startActivity(intent);
			}
		});
		// The listener does nothing, because an AlertDialog button already dismisses the dialog
		// when clicked.
		builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
			// 完成对取消按钮的监听
			@Override
			public void onClick(DialogInterface dialog, int which) {
			}
		});
		builder.create();
		builder.show();
	}
}
