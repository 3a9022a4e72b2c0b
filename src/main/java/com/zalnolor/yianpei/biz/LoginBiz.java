/*
 * Sends account-related requests: a device-number check, logout, login, a verification-code send
 * and a phone-number change. Every method starts from SystemBiz.getPostHeadMap with a
 * MethodConfigs method constant and TApplication.context, adds its own fields, and passes the map
 * to SystemBiz.sendPost with the fixed value 20000. Only onLogin passes a successful response on
 * to BaseBean.setResponseObject, with LoginBean as the target class. The other methods return the
 * ResponseBean as it came back.
 */
package com.zalnolor.yianpei.biz;

import android.util.Log;

import com.zalnolor.baseproject.bean.BaseBean;
import com.zalnolor.baseproject.bean.ResponseBean;
import com.zalnolor.baseproject.biz.SystemBiz;
import com.zalnolor.baseproject.util.NetUtil;
import com.zalnolor.yianpei.bean.LoginBean;
import com.zalnolor.yianpei.configs.MethodConfigs;
import com.zalnolor.yianpei.configs.TApplication;

import java.util.HashMap;
import java.util.Map;

/**
 * @Description 登录账号验证等
 */

public class LoginBiz {

	/**
	 * 检查设备号登出
	 */
	public static ResponseBean checkEquipmentNo() {
		Map<String, String> map = SystemBiz.getPostHeadMap(MethodConfigs.VERIFICATION_EQUIPMENT_NO, TApplication.context);
		// Only the map, or a placeholder when SystemBiz.isShowTransferParameters is false, is
		// logged; the request itself is unaffected by the flag.
		Log.e("检查设备号登出接口传参", SystemBiz.isShowTransferParameters ? map.toString() : "参数输出已关闭");
		return SystemBiz.sendPost(TApplication.context, 20000, map);
	}

	/**
	 * 账号登出
	 */
	public static ResponseBean loginOut(String memberUID) {
		Map<String, String> map = SystemBiz.getPostHeadMap(MethodConfigs.LOGIN_OUT, TApplication.context);
		map.put(MethodConfigs.ATTRIBUTE_MEMBER_ID, memberUID);
		Log.e("登出接口传参", SystemBiz.isShowTransferParameters ? map.toString() : "参数输出已关闭");
		return SystemBiz.sendPost(TApplication.context, 20000, map);
	}
	
	/**
	 * 账号登录
	 */
	public static ResponseBean onLogin(String userName, String password) {
		Map<String, String> map = SystemBiz.getPostHeadMap(MethodConfigs.METHOD_LOGIN, TApplication.context);
		map.put(MethodConfigs.ATTRIBUTE_MOBILE, userName);
		map.put(MethodConfigs.ATTRIBUTE_LOGIN_PASSWORD, password);
		// The send happens before any logging, so the parameters are logged only after the call
		// returns. A response that fails NetUtil.checkSuccess is still returned, just without
		// being handed to BaseBean.
		ResponseBean back = SystemBiz.sendPost(TApplication.context, 20000, map);
		if (NetUtil.checkSuccess(back)) {
			BaseBean.setResponseObject(TApplication.context, back, LoginBean.class);
		}
		// 日志中不输出密码
		Map<String, String> logMap = new HashMap<String, String>(map);
		// The removal acts on the HashMap copy, not on map, so the password stays in the request
		// that was already sent.
		logMap.remove(MethodConfigs.ATTRIBUTE_LOGIN_PASSWORD);
		Log.e("登录接口传参", SystemBiz.isShowTransferParameters ? logMap.toString() : "参数输出已关闭");
		return back;
	}

	/**
	 * 更改手机号码的验证码
	 */
	public static ResponseBean sendVerCode(String mobile) {
		Map<String, String> map = SystemBiz.getPostHeadMap(MethodConfigs.METHOD_SEND_VER_CODE, TApplication.context);
		map.put(MethodConfigs.ATTRIBUTE_MOBILE, mobile);
		// Unlike its neighbours this method logs nothing; the mobile number is the only field
		// added to the head map.
		return SystemBiz.sendPost(TApplication.context, 20000, map);
	}
	
	/**
	 * 更新登录电话号码
	 * @param password 原密码
	 * @param mobile 手机号码
	 * @param verCode 验证码
	 */
	public static ResponseBean updateTel(String memberUID,String password, String mobile, String verCode) {
		Map<String, String> map = SystemBiz.getPostHeadMap(MethodConfigs.METHOD_SET_NEW_TEL, TApplication.context);
		map.put(MethodConfigs.ATTRIBUTE_MEMBER_ID, memberUID);
		map.put(MethodConfigs.OLD_PASSWORD, password);
		map.put(MethodConfigs.MOLILE, mobile);
		map.put(MethodConfigs.VERCODE, verCode);
		// 日志中不输出密码
		Map<String, String> logMap = new HashMap<String, String>(map);
		logMap.remove(MethodConfigs.OLD_PASSWORD);
		Log.e("更新手机号码传参", SystemBiz.isShowTransferParameters ? logMap.toString() : "参数输出已关闭");
		// map still holds OLD_PASSWORD at this point, because only logMap had it removed, so the
		// request carries the password while the log does not.
		return SystemBiz.sendPost(TApplication.context, 20000, map);
	}
}
