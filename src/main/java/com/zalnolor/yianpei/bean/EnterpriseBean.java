/*
 * Holds one message entry parsed from a JSON object. init reads six keys through RequestFormatUtil
 * into the public fields, and the getters and setters read or replace them afterwards. Because the
 * fields are public, callers may bypass the accessors, and init overwrites every field each time
 * it runs.
 */
package com.zalnolor.yianpei.bean;

import com.zalnolor.baseproject.bean.BaseBean;
import com.zalnolor.yianpei.utils.RequestFormatUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class EnterpriseBean extends BaseBean {

    public String publishDate;
    /**
     * isRead and mesId are read with formatInt, so they arrive as ints rather than strings;
     * publishDate stays a plain string with no date parsing.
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

    @Override
    public void init(JSONObject object) throws JSONException {
        // Each JSON key is spelled exactly like its field, but renaming a field does not change
        // the key read here.
        this.publishDate = RequestFormatUtil.formatString("publishDate", object);
        this.isRead = RequestFormatUtil.formatInt("isRead", object);
        this.mesId = RequestFormatUtil.formatInt("mesId", object);
        this.publisher = RequestFormatUtil.formatString("publisher", object);
        this.mesTitle = RequestFormatUtil.formatString("mesTitle", object);
        this.url = RequestFormatUtil.formatString("url", object);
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
