/*
 * Models a news list entry with an image, an area name and two rsvdField values, built from a JSON
 * object by init and read through the getters. init copies thirteen keys, each named like its
 * field, through RequestFormatUtil: strings through formatString, newsId through formatInt and
 * stickTop through formatBoolean. Unlike HomeSearchBean and NewsAndVideoBean, it has no comment,
 * watch or praise counts, and its boolean accessor is getStickTop.
 */
package com.zalnolor.yianpei.bean;

import com.zalnolor.baseproject.bean.BaseBean;
import com.zalnolor.yianpei.utils.RequestFormatUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class NewsBean extends BaseBean {
    /**
     * Among these beans, fullAreaName appears only in this class; it is read by init from the key
     * of the same name.
     */
    public String fullAreaName;
    public String publishBy;
    public int newsId;
    public String newsTitle;
    public String oriUrl;
    public String publishDate;
    public String oriName;
    public String oriLogo;
    public boolean stickTop;
    public String url;
    /**
     * rsvdField1 and rsvdField2 are stored as plain strings under their own keys, and nothing in
     * this class interprets them.
     */
    public String rsvdField2;
    /**
     * newsImage is filled by init here, while NewsDetailBean has a field of the same name that its
     * empty init never sets.
     */
    public String newsImage;
    public String rsvdField1;

    public String getFullAreaName() {
        return fullAreaName;
    }

    public int getNewsId() {
        return newsId;
    }

    public String getNewsImage() {
        return newsImage;
    }

    public String getNewsTitle() {
        return newsTitle;
    }

    public String getOriLogo() {
        return oriLogo;
    }

    public String getOriName() {
        return oriName;
    }

    public String getOriUrl() {
        return oriUrl;
    }

    public String getPublishBy() {
        return publishBy;
    }

    public String getPublishDate() {
        return publishDate;
    }

    public String getRsvdField1() {
        return rsvdField1;
    }

    public String getRsvdField2() {
        return rsvdField2;
    }

    /**
     * This getter is named getStickTop instead of isStickTop, so code written against
     * HomeSearchBean's accessor will not compile against this class.
     */
    public boolean getStickTop() {
        return stickTop;
    }

    public String getUrl() {
        return url;
    }

    @Override
    public void init(JSONObject object) throws JSONException {
        this.publishBy = RequestFormatUtil.formatString("publishBy", object);
        this.newsId = RequestFormatUtil.formatInt("newsId", object);
        this.newsTitle = RequestFormatUtil.formatString("newsTitle", object);
        this.oriUrl = RequestFormatUtil.formatString("oriUrl", object);
        this.publishDate = RequestFormatUtil.formatString("publishDate", object);
        this.oriName = RequestFormatUtil.formatString("oriName", object);
        this.oriLogo = RequestFormatUtil.formatString("oriLogo", object);
        this.stickTop = RequestFormatUtil.formatBoolean("stickTop", object);
        this.url = RequestFormatUtil.formatString("url", object);
        // rsvdField2 is read before rsvdField1, but the order does not matter because each
        // assignment depends only on its own key.
        this.rsvdField2 = RequestFormatUtil.formatString("rsvdField2", object);
        this.rsvdField1 = RequestFormatUtil.formatString("rsvdField1", object);
        this.fullAreaName = RequestFormatUtil.formatString("fullAreaName", object);
        this.newsImage = RequestFormatUtil.formatString("newsImage", object);
    }

    public void setFullAreaName(String fullAreaName) {
        this.fullAreaName = fullAreaName;
    }

    public void setNewsId(int newsId) {
        this.newsId = newsId;
    }

    public void setNewsImage(String newsImage) {
        this.newsImage = newsImage;
    }

    public void setNewsTitle(String newsTitle) {
        this.newsTitle = newsTitle;
    }

    public void setOriLogo(String oriLogo) {
        this.oriLogo = oriLogo;
    }

    public void setOriName(String oriName) {
        this.oriName = oriName;
    }

    public void setOriUrl(String oriUrl) {
        this.oriUrl = oriUrl;
    }

    public void setPublishBy(String publishBy) {
        this.publishBy = publishBy;
    }

    public void setPublishDate(String publishDate) {
        this.publishDate = publishDate;
    }

    public void setRsvdField1(String rsvdField1) {
        this.rsvdField1 = rsvdField1;
    }

    public void setRsvdField2(String rsvdField2) {
        this.rsvdField2 = rsvdField2;
    }

    public void setStickTop(boolean stickTop) {
        this.stickTop = stickTop;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
