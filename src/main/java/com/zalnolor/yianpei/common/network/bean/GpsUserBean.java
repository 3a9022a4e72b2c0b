/*
 * Holds one account binding read from a JSON object and prints all its fields through toString.
 * init renames keys: "loginId" fills gpsUserName, "appBind" fills currentBindUser and "id" fills
 * bindId.
 */
package com.zalnolor.yianpei.common.network.bean;

import androidx.annotation.NonNull;

import com.zalnolor.yianpei.common.bean.BaseBean;
import com.zalnolor.yianpei.utils.JsonBeanUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class GpsUserBean extends BaseBean {

    public int bindId;
    public int currentBindUser;
    public String gpsUserName;
    public String loginPwd;
    /**
     * init never reads platformID; it stays null until setPlatformID or a direct write sets it.
     */
    public String platformID;

    public int getBindId() {
        return bindId;
    }

    public int getCurrentBindUser() {
        return currentBindUser;
    }

    public String getGpsUserName() {
        return gpsUserName;
    }

    public String getLoginPwd() {
        return loginPwd;
    }

    public String getPlatformID() {
        return platformID;
    }

    @Override
    public void init(JSONObject data) throws JSONException {
        gpsUserName = JsonBeanUtils.getString("loginId", data);
        loginPwd = JsonBeanUtils.getString("loginPwd", data);
        currentBindUser = JsonBeanUtils.getInt("appBind", data);
        bindId = JsonBeanUtils.getInt("id", data);
    }

    public void setBindId(int bindId) {
        this.bindId = bindId;
    }

    public void setCurrentBindUser(int currentBindUser) {
        this.currentBindUser = currentBindUser;
    }

    public void setGpsUserName(String gpsUserName) {
        this.gpsUserName = gpsUserName;
    }

    public void setLoginPwd(String loginPwd) {
        this.loginPwd = loginPwd;
    }

    public void setPlatformID(String platformID) {
        this.platformID = platformID;
    }

    /**
     * Lists all five fields, with strings in single quotes and an unset platformID printed as
     * 'null'. For example: GpsUserBean{bindId=3, currentBindUser=1, gpsUserName='u', loginPwd='p',
     * platformID='null'}.
     */
    @Override
    @NonNull
    public String toString() {
        return "GpsUserBean{" +
               "bindId=" + bindId +
               ", currentBindUser=" + currentBindUser +
               ", gpsUserName='" + gpsUserName + '\'' +
               ", loginPwd='" + loginPwd + '\'' +
               ", platformID='" + platformID + '\'' +
               '}';
    }
}
