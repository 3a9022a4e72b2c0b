/*
 * Holds the result of an app version check: version number, download URL, force flag and remarks.
 * init fills all four fields from a JSONObject through JsonBeanUtils.
 */
package com.zalnolor.yianpei.common.network.bean;

import com.zalnolor.yianpei.common.bean.BaseBean;
import com.zalnolor.yianpei.utils.JsonBeanUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class VersionUpdateBean extends BaseBean {

    private String appUrl;
    /**
     * isForce is an int flag. Which values mean a forced update is left to callers.
     */
    private int isForce;
    private String remarks;
    private int version;

    public String getAppUrl() {
        return appUrl;
    }

    public int getIsForce() {
        return isForce;
    }

    public String getRemarks() {
        return remarks;
    }

    public int getVersion() {
        return version;
    }

    @Override
    public void init(JSONObject json) throws JSONException {

        // version is read first. If a later key throws JSONException, version is already updated
        // while the other fields keep their old values. There is no string parsing helper, so
        // callers pass an already parsed JSONObject.
        this.version = JsonBeanUtils.getInt("version", json);
        this.appUrl = JsonBeanUtils.getString("appUrl", json);
        this.isForce = JsonBeanUtils.getInt("isForce", json);
        this.remarks = JsonBeanUtils.getString("remarks", json);
    }

    public void setAppUrl(String appUrl) {
        this.appUrl = appUrl;
    }

    public void setIsForce(int isForce) {
        this.isForce = isForce;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public void setVersion(int version) {
        this.version = version;
    }
}
