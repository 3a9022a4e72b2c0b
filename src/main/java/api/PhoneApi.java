/*
 * Login, verification code, registration and phone-change calls. Each builds a map with the
 * endpoint under "method" and posts it through HttpUtil.postJson. Only login converts its data,
 * into LoginBean; the rest return the reply as posted.
 */
package api;

import app.net.logging.HttpUtil;

import com.zalnolor.yianpei.common.bean.ResponseBean;
import com.zalnolor.yianpei.common.network.bean.LoginBean;

import net.ellazo.ApiConstants;

import java.util.HashMap;

/**
 * 手机号相关接口：登录、验证码、更换手机号
 */
public class PhoneApi {

    /**
     * 手机号密码登录，数据为LoginBean
     */
    public static ResponseBean login(String mobile, String password) {
        HashMap<String, String> request = new HashMap<>();
        request.put("method", ApiConstants.PATH_LOGIN);
        request.put(ApiConstants.PARAM_MOBILE, mobile);
        request.put(ApiConstants.PARAM_PASSWORD, password);
        // The data becomes a LoginBean only when the reply succeeded and carried data.
        return ResponseParser.toBean(HttpUtil.postJson(request), LoginBean.class);
    }

    /**
     * 发送手机验证码
     */
    public static ResponseBean sendVerificationCode(String mobile) {
        HashMap<String, String> request = new HashMap<>();
        request.put("method", ApiConstants.PATH_SEND_VER_CODE);
        request.put(ApiConstants.PARAM_MOBILE, mobile);
        return HttpUtil.postJson(request);
    }

    /**
     * 手机号注册
     */
    public static ResponseBean register(String mobile, String verCode, String password) {
        HashMap<String, String> request = new HashMap<>();
        request.put("method", ApiConstants.PATH_REGISTER);
        request.put(ApiConstants.PARAM_MOBILE, mobile);
        request.put(ApiConstants.PARAM_VER_CODE, verCode);
        // Uses the same mobile and verification-code keys as sendVerificationCode.
        request.put(ApiConstants.PARAM_PASSWORD, password);
        return HttpUtil.postJson(request);
    }

    /**
     * 验证密码后更换手机号
     */
    public static ResponseBean updatePhone(String memberId, String password, String mobile, String verCode) {
        HashMap<String, String> request = new HashMap<>();
        request.put("method", ApiConstants.PATH_CHANGE_MOBILE_BY_PWD);
        request.put(ApiConstants.PARAM_MEMBER_ID, memberId);
        // The current password is sent under the old-password key, the same key changePassword
        // uses.
        request.put(ApiConstants.PARAM_OLD_PASSWORD, password);
        request.put(ApiConstants.PARAM_MOBILE, mobile);
        request.put(ApiConstants.PARAM_VER_CODE, verCode);
        return HttpUtil.postJson(request);
    }
}
