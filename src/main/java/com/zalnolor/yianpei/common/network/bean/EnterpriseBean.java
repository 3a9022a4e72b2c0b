/*
 * Holds six values read from a JSON object: publish date, read flag, id, publisher, title and url.
 * The fields are public, and the getters and setters pass values through unchanged.
 */
package com.zalnolor.yianpei.common.network.bean;

import com.zalnolor.yianpei.common.bean.BaseBean;
import com.zalnolor.yianpei.utils.JsonBeanUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class EnterpriseBean extends BaseBean {
    public String publishDate;
    /**
     * isRead is an int rather than a boolean and is taken as-is from the "isRead" key; this class
     * gives its values no meaning.
     */
    public int isRead;
    public int mesId;
    public String publisher;
    public String mesTitle;
    public String url;

    public int getIsRead() {
        return isRead;
    }

    public int getMesId() {
        return mesId;
    }

    public String getMesTitle() {
        return mesTitle;
    }

    public String getPublishDate() {
        return publishDate;
    }

    public String getPublisher() {
        return publisher;
    }

    public String getUrl() {
        return url;
    }

    /**
     * Each JSON key matches its field name. When no read throws, all six fields are reassigned, so
     * reusing a bean overwrites every value.
     */
    @Override
    public void init(JSONObject data) throws JSONException {
        publishDate = JsonBeanUtils.getString("publishDate", data);
        isRead = JsonBeanUtils.getInt("isRead", data);
        mesId = JsonBeanUtils.getInt("mesId", data);
        publisher = JsonBeanUtils.getString("publisher", data);
        mesTitle = JsonBeanUtils.getString("mesTitle", data);
        url = JsonBeanUtils.getString("url", data);
    }

    public void setIsRead(int isRead) {
        this.isRead = isRead;
    }

    public void setMesId(int mesId) {
        this.mesId = mesId;
    }

    public void setMesTitle(String mesTitle) {
        this.mesTitle = mesTitle;
    }

    public void setPublishDate(String publishDate) {
        this.publishDate = publishDate;
    }

    public void setPublisher(String publisher) {
        this.publisher = publisher;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
