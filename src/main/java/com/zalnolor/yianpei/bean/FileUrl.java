/*
 * Pairs a file URL with a quality string. init reads both from keys named like the fields, and the
 * setters let callers override them after parsing.
 */
package com.zalnolor.yianpei.bean;

import com.zalnolor.baseproject.bean.BaseBean;
import com.zalnolor.yianpei.utils.RequestFormatUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class FileUrl extends BaseBean {

    public String url;
    public String quality;

    public String getQuality() {
        return quality;
    }

    public String getUrl() {
        return url;
    }

    @Override
    public void init(JSONObject object) throws JSONException {
        this.url = RequestFormatUtil.formatString("url", object);
        // quality is kept as the raw string; no mapping to a fixed set of values happens here.
        this.quality = RequestFormatUtil.formatString("quality", object);

    }

    public void setQuality(String quality) {
        this.quality = quality;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
