/*
 * Wraps the account endpoints. Each method fills a fresh map whose "method" entry names the
 * endpoint and whose other entries are the call's parameters, posts it with HttpUtil.postJson and
 * returns the ResponseBean. Where the docs name a bean, ResponseParser turns the data of a
 * successful reply into that bean. The other calls hand back the reply with its data as it came.
 * The methods share no state, so they can be called in any order.
 */
package api;

import app.net.logging.HttpUtil;

import com.zalnolor.yianpei.common.bean.ResponseBean;
import com.zalnolor.yianpei.common.network.bean.MineMessageTotalBean;
import com.zalnolor.yianpei.common.network.bean.RealAuthBean;
import com.zalnolor.yianpei.common.network.bean.UserBean;

import net.ellazo.ApiConstants;

import java.util.HashMap;

/**
 * 账号相关接口：用户信息、密码、实名认证、图片上传、消息
 */
public class AccountApi {

    /**
     * 获取用户信息，数据为UserBean
     */
    public static ResponseBean getUserInfo(String memberId) {
        HashMap<String, String> request = new HashMap<>();
        request.put("method", ApiConstants.PATH_GET_USER_INFO);
        request.put(ApiConstants.PARAM_MEMBER_ID, memberId);
        // The data is converted to UserBean only when the reply succeeded and carried data;
        // otherwise the response comes back as posted.
        return ResponseParser.toBean(HttpUtil.postJson(request), UserBean.class);
    }

    /**
     * 退出登录
     */
    public static ResponseBean logout(String memberId) {
        HashMap<String, String> request = new HashMap<>();
        request.put("method", ApiConstants.PATH_LOGOUT);
        request.put(ApiConstants.PARAM_MEMBER_ID, memberId);
        // No parser step, so getData holds whatever HttpUtil put there.
        return HttpUtil.postJson(request);
    }

    /**
     * 修改密码
     */
    public static ResponseBean changePassword(String memberId, String newPassword, String oldPassword) {
        HashMap<String, String> request = new HashMap<>();
        request.put("method", ApiConstants.PATH_CHANGE_PWD);
        request.put(ApiConstants.PARAM_MEMBER_ID, memberId);
        request.put(ApiConstants.PARAM_NEW_PASSWORD, newPassword);
        // The new and the old password travel in the same request, each under its own key.
        request.put(ApiConstants.PARAM_OLD_PASSWORD, oldPassword);
        return HttpUtil.postJson(request);
    }

    /**
     * 忘记密码：用手机验证码设置新密码
     */
    public static ResponseBean resetPassword(String mobile, String verCode, String newPassword) {
        HashMap<String, String> request = new HashMap<>();
        request.put("method", ApiConstants.PATH_SET_NEW_PASSWORD);
        // The account is identified by mobile and verification code, so no memberId is needed.
        request.put(ApiConstants.PARAM_MOBILE, mobile);
        request.put(ApiConstants.PARAM_VER_CODE, verCode);
        request.put(ApiConstants.PARAM_NEW_PASSWORD, newPassword);
        return HttpUtil.postJson(request);
    }

    /**
     * 上传base64图片，数据为服务器保存的文件名
     */
    public static ResponseBean<String> uploadBase64Photo(String memberId, String base64) {
        HashMap<String, String> request = new HashMap<>();
        request.put("method", ApiConstants.PATH_UPLOAD_BASE64);
        request.put(ApiConstants.PARAM_MEMBER_ID, memberId);
        request.put(ApiConstants.PARAM_IMG_STR, base64);
        // The data is not parsed; callers read the saved file name straight from it.
        return HttpUtil.postJson(request);
    }

    /**
     * 保存头像
     */
    public static ResponseBean saveFreePhoto(String memberId, String photo) {
        HashMap<String, String> request = new HashMap<>();
        request.put("method", ApiConstants.PATH_SAVE_FREE_PHOTO);
        request.put(ApiConstants.PARAM_MEMBER_ID, memberId);
        // The photo value is sent as given, for example a file name returned by uploadBase64Photo.
        request.put(ApiConstants.PARAM_PHOTO, photo);
        return HttpUtil.postJson(request);
    }

    /**
     * 人脸比对：身份证头像与采集的人脸
     */
    public static ResponseBean compareFace(String idCardImage, String faceImage) {
        HashMap<String, String> request = new HashMap<>();
        request.put("method", ApiConstants.PATH_FACE_VERIFICATION);
        // The ID card image goes under PARAM_IMAGE1 and the captured face under PARAM_IMAGE2, in
        // that order.
        request.put(ApiConstants.PARAM_IMAGE1, idCardImage);
        request.put(ApiConstants.PARAM_IMAGE2, faceImage);
        return HttpUtil.postJson(request);
    }

    /**
     * 人脸比对通过后提交实名认证
     */
    public static ResponseBean authIdentity(String memberId, String name, String idNumber, String address,
                                            String photo, String idPhotoFront, String idPhotoBack) {
        HashMap<String, String> request = new HashMap<>();
        // Same endpoint as realAuth. This variant sends only the name, ID number, address and the
        // three photos.
        request.put("method", ApiConstants.PATH_SUBMIT_REAL_AUTH);
        request.put(ApiConstants.PARAM_MEMBER_ID, memberId);
        request.put(ApiConstants.PARAM_NAME, name);
        request.put(ApiConstants.PARAM_ID_NUMBER, idNumber);
        request.put(ApiConstants.PARAM_ADDRESS, address);
        request.put(ApiConstants.PARAM_PHOTO, photo);
        request.put(ApiConstants.PARAM_ID_PHOTO_FRONT, idPhotoFront);
        request.put(ApiConstants.PARAM_ID_PHOTO_BACK, idPhotoBack);
        return HttpUtil.postJson(request);
    }

    /**
     * 人工审核的实名认证
     */
    public static ResponseBean realAuth(String memberId, String name, String phoneNumber, String address,
                                        String authAccount, String idNumber, String photo,
                                        String idPhotoBack, String idPhotoFront, String sex) {
        HashMap<String, String> request = new HashMap<>();
        // Same endpoint as authIdentity, with phone number, auth account and sex added on top of
        // its fields.
        request.put("method", ApiConstants.PATH_SUBMIT_REAL_AUTH);
        request.put(ApiConstants.PARAM_MEMBER_ID, memberId);
        request.put(ApiConstants.PARAM_NAME, name);
        request.put(ApiConstants.PARAM_PHONE_NUMBER, phoneNumber);
        request.put(ApiConstants.PARAM_ADDRESS, address);
        request.put(ApiConstants.PARAM_AUTH_ACCOUNT, authAccount);
        request.put(ApiConstants.PARAM_ID_NUMBER, idNumber);
        request.put(ApiConstants.PARAM_PHOTO, photo);
        request.put(ApiConstants.PARAM_ID_PHOTO_BACK, idPhotoBack);
        request.put(ApiConstants.PARAM_ID_PHOTO_FRONT, idPhotoFront);
        request.put(ApiConstants.PARAM_SEX, sex);
        return HttpUtil.postJson(request);
    }

    /**
     * 获取提交的实名认证信息，数据为RealAuthBean
     */
    public static ResponseBean getRealAuth(String memberId) {
        HashMap<String, String> request = new HashMap<>();
        request.put("method", ApiConstants.PATH_GET_SUBMIT_REAL_AUTH);
        request.put(ApiConstants.PARAM_MEMBER_ID, memberId);
        // Converted to RealAuthBean under the same success-and-data rule as getUserInfo.
        return ResponseParser.toBean(HttpUtil.postJson(request), RealAuthBean.class);
    }

    /**
     * 公告消息分页列表，数据为MineMessageTotalBean
     */
    public static ResponseBean getMineMessageList(String idNumber, String memberId, String noticeType,
                                                  String pageSize, String pageNum) {
        HashMap<String, String> request = new HashMap<>();
        request.put("method", ApiConstants.PATH_FIND_NOTICE_PAGE);
        // All paging values are strings and go through unchanged; for example, pageSize "10" and
        // pageNum "1" are sent as those texts.
        request.put(ApiConstants.PARAM_ID_NUMBER, idNumber);
        request.put(ApiConstants.PARAM_MEMBER_ID, memberId);
        request.put(ApiConstants.PARAM_NOTICE_TYPE, noticeType);
        request.put(ApiConstants.PARAM_PAGE_SIZE, pageSize);
        request.put(ApiConstants.PARAM_PAGE_NUM, pageNum);
        return ResponseParser.toBean(HttpUtil.postJson(request), MineMessageTotalBean.class);
    }
}
