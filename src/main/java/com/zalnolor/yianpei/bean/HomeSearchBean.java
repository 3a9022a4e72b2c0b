/*
 * Models one news entry in a search result, built from a JSON object by init and read through the
 * getters afterwards. init copies twelve keys, each named like its field, through
 * RequestFormatUtil, choosing formatString, formatInt or formatBoolean by the field's type. Fields
 * are public and mirrored by setters, so a caller can update values locally without parsing again.
 * The field set and the parsing match NewsAndVideoBean key for key.
 */
package com.zalnolor.yianpei.bean;

import com.zalnolor.baseproject.bean.BaseBean;
import com.zalnolor.yianpei.utils.RequestFormatUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class HomeSearchBean extends BaseBean {
    public String publishBy;
    public int newsId;
    public String newsTitle;
    public String oriUrl;
    public String publishDate;
    public String oriName;
    public String oriLogo;
    /**
     * stickTop is the only boolean, and its accessor is isStickTop rather than a get-prefixed
     * getter.
     */
    public boolean stickTop;
    public String url;
    /**
     * The three counters are ints from formatInt. setCommentNumber, setWatchNumber and
     * setPraiseNumber replace them outright, so an increment must start from the current getter
     * value.
     */
    public int commentNumber;
    public int watchNumber;
    public int praiseNumber;

    public int getCommentNumber() {
        return commentNumber;
    }

    public int getNewsId() {
        return newsId;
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

    public int getPraiseNumber() {
        return praiseNumber;
    }

    public String getPublishBy() {
        return publishBy;
    }

    public String getPublishDate() {
        return publishDate;
    }

    public String getUrl() {
        return url;
    }

    public int getWatchNumber() {
        return watchNumber;
    }

    /**
     * Each assignment depends only on its own key, so their order has no effect. init overwrites
     * all twelve fields on every call, so reusing an instance for a new object replaces every
     * value.
     */
    @Override
    public void init(JSONObject object) throws JSONException {
        this.publishBy = RequestFormatUtil.formatString("publishBy", object);
        this.newsId = RequestFormatUtil.formatInt("newsId", object);
        this.newsTitle = RequestFormatUtil.formatString("newsTitle", object);
        this.oriUrl = RequestFormatUtil.formatString("oriUrl", object);
        this.publishDate = RequestFormatUtil.formatString("publishDate", object);
        this.oriName = RequestFormatUtil.formatString("oriName", object);
        this.oriLogo = RequestFormatUtil.formatString("oriLogo", object);
        // stickTop goes through formatBoolean rather than formatString, so the JSON value ends up
        // as a primitive boolean here.
        this.stickTop = RequestFormatUtil.formatBoolean("stickTop", object);
        this.url = RequestFormatUtil.formatString("url", object);
        this.commentNumber = RequestFormatUtil.formatInt("commentNumber", object);
        this.watchNumber = RequestFormatUtil.formatInt("watchNumber", object);
        this.praiseNumber = RequestFormatUtil.formatInt("praiseNumber", object);
    }

    public boolean isStickTop() {
        return stickTop;
    }

    public void setCommentNumber(int commentNumber) {
        this.commentNumber = commentNumber;
    }

    public void setNewsId(int newsId) {
        this.newsId = newsId;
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

    public void setPraiseNumber(int praiseNumber) {
        this.praiseNumber = praiseNumber;
    }

    public void setPublishBy(String publishBy) {
        this.publishBy = publishBy;
    }

    public void setPublishDate(String publishDate) {
        this.publishDate = publishDate;
    }

    public void setStickTop(boolean stickTop) {
        this.stickTop = stickTop;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setWatchNumber(int watchNumber) {
        this.watchNumber = watchNumber;
    }
}
