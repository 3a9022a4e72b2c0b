/*
 * Holds one platform's settings read from a JSON object: its name, address, code, and several page
 * and service addresses. init maps server keys to fields, and three of those keys differ from
 * their field names. Fields are package-private, and the getters and setters copy values without
 * checks.
 */
package com.zalnolor.yianpei.common.network.bean;

import com.zalnolor.yianpei.common.bean.BaseBean;
import com.zalnolor.yianpei.utils.JsonBeanUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class GpsPlatformBean extends BaseBean {

    String name;
    String url;
    String aboutUs;
    String contactUs;
    String privacyPolicy;
    String userAgreement;
    String nginxApiPrefix;
    String videoPlayUrl;
    String monitorH5Url;
    String platformCode;

    public String getAboutUs() {
        return aboutUs;
    }

    public String getContactUs() {
        return contactUs;
    }

    public String getMonitorH5Url() {
        return monitorH5Url;
    }

    public String getName() {
        return name;
    }

    public String getNginxApiPrefix() {
        return nginxApiPrefix;
    }

    public String getPlatformCode() {
        return platformCode;
    }

    public String getPrivacyPolicy() {
        return privacyPolicy;
    }

    public String getUrl() {
        return url;
    }

    public String getUserAgreement() {
        return userAgreement;
    }

    public String getVideoPlayUrl() {
        return videoPlayUrl;
    }

    /**
     * "platformName" fills name, "platformIp" fills url and "h5Url" fills monitorH5Url; the other
     * seven keys equal their field names. So getUrl returns the value sent as platformIp, not a
     * key called url.
     */
    @Override
    public void init(JSONObject data) throws JSONException {
        name = JsonBeanUtils.getString("platformName", data);
        url = JsonBeanUtils.getString("platformIp", data);
        platformCode = JsonBeanUtils.getString("platformCode", data);
        aboutUs = JsonBeanUtils.getString("aboutUs", data);
        contactUs = JsonBeanUtils.getString("contactUs", data);
        privacyPolicy = JsonBeanUtils.getString("privacyPolicy", data);
        userAgreement = JsonBeanUtils.getString("userAgreement", data);
        nginxApiPrefix = JsonBeanUtils.getString("nginxApiPrefix", data);
        videoPlayUrl = JsonBeanUtils.getString("videoPlayUrl", data);
        monitorH5Url = JsonBeanUtils.getString("h5Url", data);
    }

    public void setAboutUs(String aboutUs) {
        this.aboutUs = aboutUs;
    }

    public void setContactUs(String contactUs) {
        this.contactUs = contactUs;
    }

    public void setMonitorH5Url(String monitorH5Url) {
        this.monitorH5Url = monitorH5Url;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNginxApiPrefix(String nginxApiPrefix) {
        this.nginxApiPrefix = nginxApiPrefix;
    }

    public void setPlatformCode(String platformCode) {
        this.platformCode = platformCode;
    }

    public void setPrivacyPolicy(String privacyPolicy) {
        this.privacyPolicy = privacyPolicy;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setUserAgreement(String userAgreement) {
        this.userAgreement = userAgreement;
    }

    public void setVideoPlayUrl(String videoPlayUrl) {
        this.videoPlayUrl = videoPlayUrl;
    }
}
