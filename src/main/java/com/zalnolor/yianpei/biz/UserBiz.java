/*
 * Builds and sends the app's user-account POST requests: each static method gets a parameter map
 * from SystemBiz.getPostHeadMap for one MethodConfigs method constant, adds its own fields, and
 * passes the map to SystemBiz.sendPost. When NetUtil.checkSuccess accepts the response, some
 * methods call BaseBean.setResponseObject or setResponseObjectList to parse it into a bean class,
 * while others return the ResponseBean unparsed. The class keeps no state of its own; every call
 * relies on TApplication.context for the map, the request and image reading. Two methods first
 * read an image from a content Uri, shrink it and Base64-encode it before adding it to the map.
 */
package com.zalnolor.yianpei.biz;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import com.zalnolor.baseproject.bean.BaseBean;
import com.zalnolor.baseproject.bean.ResponseBean;
import com.zalnolor.baseproject.biz.SystemBiz;
import com.zalnolor.baseproject.util.FileUtil;
import com.zalnolor.baseproject.util.NetUtil;
import com.zalnolor.yianpei.bean.AreaBean;
import com.zalnolor.yianpei.bean.MineMessageTotalBean;
import com.zalnolor.yianpei.bean.RealAuthBean;
import com.zalnolor.yianpei.bean.ShenfenIDMessageBean;
import com.zalnolor.yianpei.bean.TrainTypeBean;
import com.zalnolor.yianpei.bean.UserBean;
import com.zalnolor.yianpei.configs.MethodConfigs;
import com.zalnolor.yianpei.configs.TApplication;

import java.util.HashMap;

public class UserBiz {

	
	/**
	 * IDcard is sent under IMAGE1 and method under IMAGE2, so callers pass the two image strings
	 * in that order.
	 */
	public static ResponseBean faceVerification(String IDcard,String method) {
		HashMap<String,String> imgheaderMap=  SystemBiz.getPostHeadMap(MethodConfigs.FACE_VERIFICATION, TApplication.context);
		try{
			imgheaderMap.put(MethodConfigs.IMAGE1,IDcard);
			imgheaderMap.put(MethodConfigs.IMAGE2, method);
		}catch (Exception e) {
		}
		// The response is returned without a success check or parsing, so the caller reads the raw
		// ResponseBean.
		ResponseBean bean = SystemBiz.sendPost(TApplication.context, 20000, imgheaderMap);
		return bean;
	}
	
	/**
	 * 非实名上传图片
	 * @param orginimageuri
	 * @param side
	 * @return
	 */
	public static ResponseBean getMemberInfoByImage(Uri orginimageuri,String side) {
		HashMap<String,String> imgheaderMap=  SystemBiz.getPostHeadMap(MethodConfigs.MEMBER_INFO_BY_IMAGE, TApplication.context);
		try{
			// Reads the whole image through the content resolver; if opening or decoding throws,
			// the empty catch leaves ID_IMAGE and SIDE out of the map and the request below is
			// still sent.
			Bitmap orginbit = BitmapFactory.decodeStream(TApplication.context.getContentResolver().openInputStream(orginimageuri));
			// The fully qualified name is needed because the import binds FileUtil to the
			// baseproject class, which does the scaling here, while the Base64 encoding comes from
			// the yianpei utils class.
			String imgstring = com.zalnolor.yianpei.utils.FileUtil.imgToBase64(FileUtil.compressScale_50(orginbit));
			imgheaderMap.put(MethodConfigs.ID_IMAGE, imgstring);
			imgheaderMap.put(MethodConfigs.SIDE, side);
		}catch (Exception e) {
		}
		ResponseBean bean = SystemBiz.sendPost(TApplication.context, 20000, imgheaderMap);
		if (NetUtil.checkSuccess(bean)) {
			// A successful reply is parsed as a single ShenfenIDMessageBean.
			BaseBean.setResponseObject(TApplication.context, bean, ShenfenIDMessageBean.class);
		}
		return bean;
	}
	
	/**
	 * 获取地区
	 * 
	 * @param memberId
	 * @param type
	 * @return
	 */
	public static ResponseBean getAreaList(String memberId, String type) {
		HashMap<String, String> gethMap = SystemBiz.getPostHeadMap(MethodConfigs.METHOD_GET_AREA_LIST,
				TApplication.context);
		// 判断是哪里的参数
		if (!TextUtils.isEmpty(type)) {
			// memberId and the type, as the parent area id, are added only when type is non-empty.
			gethMap.put(MethodConfigs.ATTRIBUTE_MEMBER_ID, memberId);
			gethMap.put(MethodConfigs.ATTRIBUTE_PARENT_ID, type);
		}

		// With an empty or null type the map holds only the header fields, so memberId is not sent
		// either.
		ResponseBean bean = SystemBiz.sendPost(TApplication.context, 20000, gethMap);
		if (NetUtil.checkSuccess(bean)) {
			// Parsed as a list of AreaBean, unlike most methods here, which parse a single object.
			BaseBean.setResponseObjectList(TApplication.context, bean, AreaBean.class);
		}
		return bean;
	}

	/**
	 * Sends the member id to the category method and, on success, parses the reply as a list of
	 * TrainTypeBean.
	 */
	public static ResponseBean getCategoryList(String memberId) {
		HashMap<String, String> gethMap = SystemBiz.getPostHeadMap(MethodConfigs.METHOD_GET_CATEGORY_LIST,
				TApplication.context);
		gethMap.put(MethodConfigs.ATTRIBUTE_MEMBER_ID, memberId);
		ResponseBean bean = SystemBiz.sendPost(TApplication.context, 20000, gethMap);
		if (NetUtil.checkSuccess(bean)) {
			BaseBean.setResponseObjectList(TApplication.context, bean, TrainTypeBean.class);
		}
		return bean;
	}

	/**
	 * 获取当前是否提交过实名认证
	 * 
	 * @param memberId
	 * @return
	 */
	public static ResponseBean getSubmitRealAuth(String memberId) {
		HashMap<String, String> gethMap = SystemBiz.getPostHeadMap(MethodConfigs.METHOD_GET_SUBMIT_REAl_AUTH,
				TApplication.context);
		gethMap.put(MethodConfigs.ATTRIBUTE_MEMBER_ID, memberId);
		ResponseBean bean = SystemBiz.sendPost(TApplication.context, 20000, gethMap);
		if (NetUtil.checkSuccess(bean)) {
			// Parsed into the same RealAuthBean class that the seven-argument submitRealAuth uses.
			BaseBean.setResponseObject(TApplication.context, bean, RealAuthBean.class);
		}
		return bean;
	}

	/**
	 * 获取个人信息
	 * 
	 * @param memberId
	 * @return
	 */
	public static ResponseBean getUserInfo(String memberId) {
		HashMap<String, String> gethMap = SystemBiz.getPostHeadMap(MethodConfigs.METHOD_GET_USER_INFO,
				TApplication.context);
		gethMap.put(MethodConfigs.ATTRIBUTE_MEMBER_ID, memberId);
		ResponseBean bean = SystemBiz.sendPost(TApplication.context, 20000, gethMap);
		if (NetUtil.checkSuccess(bean)) {
			// Uses the same UserBean class as toRegister, so both calls fill the same kind of
			// result.
			BaseBean.setResponseObject(TApplication.context, bean, UserBean.class);
		}
		return bean;
	}

	/**
	 * 个人消息
	 * 
	 * @param IdNumber
	 * @param memberId
	 * @param type
	 * @param pageSize
	 * @param pageNum
	 * @return
	 */
	public static ResponseBean mineMessage(String IdNumber, String memberId, String type, String pageSize, String pageNum) {
		HashMap<String, String> gethMap = SystemBiz.getPostHeadMap(MethodConfigs.MINE_MESSAGE_LIST,
				TApplication.context);
		try {
			gethMap.put(MethodConfigs.ATTRIBUTE_ID_NUMBER, IdNumber);
			gethMap.put(MethodConfigs.ATTRIBUTE_MEMBER_ID, memberId);
			// Only null omits NOTICE_TYPE; an empty string is still sent, unlike getAreaList,
			// which tests with TextUtils.isEmpty.
			if(type!=null){
				gethMap.put(MethodConfigs.NOTICE_TYPE, type);
			}
			// Page size and page number are passed through as strings with no range check here.
			gethMap.put(MethodConfigs.ATTRIBUTE_PAGESIZE, pageSize);
			gethMap.put(MethodConfigs.ATTRIBUTE_PAGENUM, pageNum);
		} catch (Exception e) {
		}

		// The full parameter map is logged only when SystemBiz.isShowTransferParameters is true;
		// otherwise a fixed placeholder message is logged.
		Log.e("消息传参",SystemBiz.isShowTransferParameters ? gethMap.toString(): "参数输出已关闭");
		
		ResponseBean bean = SystemBiz.sendPost(TApplication.context, 20000, gethMap);
		if (NetUtil.checkSuccess(bean)) {
			// The reply is parsed as one MineMessageTotalBean object rather than a list.
			BaseBean.setResponseObject(TApplication.context, bean, MineMessageTotalBean.class);
		}
		return bean;
	}

	/**
	 * 注册
	 * 
	 * @param mobile
	 * @param verCode
	 * @param password
	 * @return
	 */
	public static ResponseBean toRegister(String mobile, String verCode, String password) {
		HashMap<String, String> reMap = SystemBiz.getPostHeadMap(MethodConfigs.METHOD_REGISTER, TApplication.context);
		reMap.put(MethodConfigs.ATTRIBUTE_MOBILE, mobile);
		reMap.put(MethodConfigs.ATTRIBUTE_VER_CODE, verCode);
		reMap.put(MethodConfigs.ATTRIBUTE_PASSWORD, password);
		ResponseBean bean = SystemBiz.sendPost(TApplication.context, 20000, reMap);
		if (NetUtil.checkSuccess(bean)) {
			// On success the reply is parsed as a UserBean, the same class getUserInfo fills.
			BaseBean.setResponseObject(TApplication.context, bean, UserBean.class);
		}
		return bean;

	}

	/**
	 * 设置新密码
	 * 
	 * @param mobile
	 * @param verCode
	 * @param newPassword
	 * @return
	 */
	public static ResponseBean setNewPassword(String mobile, String verCode, String newPassword) {
		HashMap<String, String> senMap = SystemBiz.getPostHeadMap(MethodConfigs.METHOD_SET_NEW_PASSWORD,
				TApplication.context);
		senMap.put(MethodConfigs.ATTRIBUTE_MOBILE, mobile);
		senMap.put(MethodConfigs.ATTRIBUTE_VER_CODE, verCode);
		senMap.put(MethodConfigs.ATTRIBUTE_NEW_PASSWORD, newPassword);
		// No parsing follows; the caller inspects the ResponseBean for the outcome.
		ResponseBean bean = SystemBiz.sendPost(TApplication.context, 20000, senMap);

		return bean;

	}

	/**
	 * 修改密码
	 * 
	 * @param memberId
	 * @param newPassword
	 * @param oldPassword
	 * @return
	 */
	public static ResponseBean changePwd(String memberId, String newPassword, String oldPassword) {
		HashMap<String, String> chMap = SystemBiz.getPostHeadMap(MethodConfigs.METHOD_CHANGE_PWD, TApplication.context);
		chMap.put(MethodConfigs.ATTRIBUTE_MEMBER_ID, memberId);
		chMap.put(MethodConfigs.ATTRIBUTE_NEW_PASSWORD, newPassword);
		chMap.put(MethodConfigs.ATTRIBUTE_OLD_PASSWORD, oldPassword);
		// As with setNewPassword, only the raw response is returned.
		ResponseBean bean = SystemBiz.sendPost(TApplication.context, 20000, chMap);

		return bean;

	}

	/**
	 * 上传base64
	 * 
	 * @param memberId
	 * @param imageuri
	 * @return
	 */
	public static ResponseBean uploadBase64(String memberId, Uri imageuri) {
		HashMap<String, String> baseMap = SystemBiz.getPostHeadMap(MethodConfigs.METHOD_UPLOAD_BASE_64,
				TApplication.context);
		try {
			Bitmap orginbit = BitmapFactory.decodeStream(TApplication.context.getContentResolver().openInputStream(imageuri));
			// Uses compressScale here, whereas getMemberInfoByImage uses compressScale_50.
			String imgstring = com.zalnolor.yianpei.utils.FileUtil.imgToBase64(FileUtil.compressScale(orginbit));
			// The prefix turns the Base64 text into a data URI; the String overload of
			// uploadBase64 adds no prefix and sends the caller's text as given.
			String img_str = "data:image/jpg;base64," + imgstring;
			// The member id is also put inside the try, after decoding, so if reading the image
			// throws, the request goes out with neither the member id nor the image.
			baseMap.put(MethodConfigs.ATTRIBUTE_MEMBER_ID, memberId);
			baseMap.put(MethodConfigs.ATTRIBUTE_IMG_STR, img_str);
			
		} catch (Exception e) {
		}

		ResponseBean bean = SystemBiz.sendPost(TApplication.context, 20000, baseMap);
		return bean;
	}
	
	/**
	 * 上传用户头像
	 * 
	 * @param memberId
	 * @param imgstring
	 * @return
	 */
	public static ResponseBean uploadBase64_userIcon(String memberId, String imgstring) {

		// Uses its own method constant and the USER_ICON key instead of ATTRIBUTE_IMG_STR, so it
		// is a different request from either uploadBase64 overload.
		HashMap<String, String> baseMap = SystemBiz.getPostHeadMap(MethodConfigs.UPLOAD_USER_ICON,TApplication.context);
		baseMap.put(MethodConfigs.ATTRIBUTE_MEMBER_ID, memberId);
		baseMap.put(MethodConfigs.USER_ICON, imgstring);
		
		ResponseBean bean = SystemBiz.sendPost(TApplication.context, 20000, baseMap);
		return bean;
	}
	
	

	/**
	 * 上传base64
	 * 
	 * @param memberId
	 * @param imgstring
	 * @return
	 */
	public static ResponseBean uploadBase64(String memberId, String imgstring) {
		// Same method constant and keys as the Uri overload, but imgstring is sent exactly as the
		// caller supplies it.
		HashMap<String, String> baseMap = SystemBiz.getPostHeadMap(MethodConfigs.METHOD_UPLOAD_BASE_64,
				TApplication.context);
		baseMap.put(MethodConfigs.ATTRIBUTE_MEMBER_ID, memberId);
		baseMap.put(MethodConfigs.ATTRIBUTE_IMG_STR, imgstring);
		ResponseBean bean = SystemBiz.sendPost(TApplication.context, 20000, baseMap);
		return bean;
	}

	
	/**
	 * 
	 * @param memberId
	 * @param name
	 * @param areaId
	 * @param address
	 * @param typecode
	 * @param idNumber
	 * @param bitmap
	 * @param photo2
	 * @param photo3
	 * @param sex
	 * @return
	 */
	public static ResponseBean submitRealAuth(String memberId, String name, String areaId, String address, String typecode,
			String idNumber, String bitmap, String photo2, String photo3 , String sex ) {
		HashMap<String, String> subMap = SystemBiz.getPostHeadMap(MethodConfigs.METHOD_SUBMIT_REAL_AUTH,
				TApplication.context);
		subMap.put(MethodConfigs.ATTRIBUTE_NAME, name);
		subMap.put(MethodConfigs.ATTRIBUTE_MEMBER_ID, memberId);
		subMap.put(MethodConfigs.ATTRIBUTE_AREA_ID, areaId);
		subMap.put(MethodConfigs.ATTRIBUTE_ADDRESS, address);
		subMap.put(MethodConfigs.ATTRIBUTE_CATEGORY, typecode);
		subMap.put(MethodConfigs.ATTRIBUTE_ID_NUMBER, idNumber);
		// Despite its name, bitmap is a String and is sent as-is under ATTRIBUTE_PHOTO.
		subMap.put(MethodConfigs.ATTRIBUTE_PHOTO, bitmap);
		subMap.put(MethodConfigs.ATTRIBUTE_ID_PHOTO_BACK, photo2);
		subMap.put(MethodConfigs.ATTRIBUTE_ID_PHOTO_FRONT, photo3);
		subMap.put(MethodConfigs.ATTRIBUTE_SEX, sex);
		// This overload sends AUTH_STATE "1", and the seven-argument overload sends "2"; the
		// server receives that value alongside the same method constant.
		subMap.put(MethodConfigs.AUTH_STATE, "1");
		
		// The response is returned unparsed, while the seven-argument overload parses a
		// RealAuthBean on success.
		ResponseBean bean = SystemBiz.sendPost(TApplication.context, 20000, subMap);
		return bean;

	}
	
	
	/**
	 * 非实名制提交
	 * 
	 * @param memberId
	 * @param name
	 * @param idNumber
	 * @param address
	 * @param photo1
	 * @param photo2
	 * @param photo3
	 * @return
	 */
	public static ResponseBean submitRealAuth(String memberId, String name, String idNumber,
			String address, String photo1, String photo2, String photo3) {

		// Unlike the ten-argument overload, this map carries no area id, category or sex.
		HashMap<String, String> subMap = SystemBiz.getPostHeadMap(MethodConfigs.METHOD_SUBMIT_REAL_AUTH,
				TApplication.context);

		subMap.put(MethodConfigs.ATTRIBUTE_MEMBER_ID, memberId);
		subMap.put(MethodConfigs.ATTRIBUTE_NAME, name);
		subMap.put(MethodConfigs.ATTRIBUTE_ID_NUMBER, idNumber);
		subMap.put(MethodConfigs.ATTRIBUTE_ADDRESS, address);
		subMap.put(MethodConfigs.ATTRIBUTE_MEMBER_ID, memberId);
		subMap.put(MethodConfigs.ATTRIBUTE_PHOTO, photo1);
		subMap.put(MethodConfigs.ATTRIBUTE_ID_PHOTO_FRONT, photo2);
		subMap.put(MethodConfigs.ATTRIBUTE_ID_PHOTO_BACK, photo3);
		// AUTH_STATE "2" marks this submission as the one the doc comment calls non-real-name.
		subMap.put(MethodConfigs.AUTH_STATE, "2");

		ResponseBean bean = SystemBiz.sendPost(TApplication.context, 20000, subMap);
		if (NetUtil.checkSuccess(bean)) {
			// On success the reply fills a RealAuthBean, the same class getSubmitRealAuth uses.
			BaseBean.setResponseObject(TApplication.context, bean, RealAuthBean.class);
		}
		return bean;

	}
}
