/*
 * Reads a version record from JSON in init: the version number and force flag through formatInt,
 * and the download address through formatString. The setters let callers fill the same three
 * fields without JSON.
 */
package com.zalnolor.yianpei.bean;

import com.zalnolor.baseproject.bean.BaseBean;
import com.zalnolor.yianpei.utils.RequestFormatUtil;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 版本信息实体Bean
 */

public class VersionUpdateBean extends BaseBean {

    private String appUrl;//版本下载地址
    private int version;//版本号
    /**
     * Stored as the int that formatInt returns, not as a boolean. No code here decides which
     * values mean a forced upgrade.
     */
    private int isForce;//是否强制升级

    public String getAppUrl() {
        return appUrl;
    }

    public int getIsForce() {
        return isForce;
    }

    public int getVersion() {
        return version;
    }

    @Override
    public void init(JSONObject json) throws JSONException {
        version =  RequestFormatUtil.formatInt("version", json);
        appUrl =  RequestFormatUtil.formatString("appUrl", json);
        isForce =  RequestFormatUtil.formatInt("isForce", json);

    }

    public void setAppUrl(String appUrl) {
        this.appUrl = appUrl;
    }

    public void setIsForce(int isForce) {
        this.isForce = isForce;
    }

    public void setVersion(int version) {
        this.version = version;
    }


}
