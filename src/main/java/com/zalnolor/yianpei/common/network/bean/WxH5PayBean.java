/*
 * Holds a referer and a web URL for a payment page. parseWxH5PayBean parses a JSON body and hands
 * it to init, which reads both keys through JsonBeanUtils.
 */
package com.zalnolor.yianpei.common.network.bean;

import com.zalnolor.yianpei.common.bean.BaseBean;
import com.zalnolor.yianpei.utils.JsonBeanUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class WxH5PayBean extends BaseBean {
    /**
     * Both fields are public as well as having getters and setters, so other code can change them
     * without going through the accessors.
     */
    public String referer;

    public String mWebUrl;

    public String getReferer() {
        return referer;
    }

    public String getmWebUrl() {
        return mWebUrl;
    }

    @Override
    public void init(JSONObject json) throws JSONException {
        this.referer = JsonBeanUtils.getString("referer", json);
        this.mWebUrl = JsonBeanUtils.getString("mWebUrl", json);

    }

    public void parseWxH5PayBean(String body) {
        // A JSONException ends the method without a signal. referer may already be set while
        // mWebUrl keeps its old value.
        try {
            JSONObject data = new JSONObject(body);
            init(data);
        } catch (JSONException e) {

            return;
        }
    }

    public void setReferer(String referer) {
        this.referer = referer;
    }

    public void setmWebUrl(String mWebUrl) {
        this.mWebUrl = mWebUrl;
    }
}
