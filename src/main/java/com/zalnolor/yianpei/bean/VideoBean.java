/*
 * Holds one video item read from JSON. init copies ten keys with the same names into the public
 * fields: counts and the id through formatInt, text through formatString. The fields are public,
 * so the getters and setters are an alternative to direct access. Every field is rewritten on each
 * init call.
 */
package com.zalnolor.yianpei.bean;

import com.zalnolor.baseproject.bean.BaseBean;
import com.zalnolor.yianpei.utils.RequestFormatUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class VideoBean extends BaseBean {
    public int commentNumber;//视频评论数
    public int newsId;//视频Id
    public int watchNumber;//视频观看数
    public int praiseNumber;//视频点赞数
    public String publishBy;//视频发布者名称
    public String newsTitle;//视频标题
    /**
     * Kept as the text the reply sends. Nothing here parses it into a date.
     */
    public String publishDate;//视频发布时间
    public String url;//视频路径
    /**
     * Read from the "oriName" key like the other text fields. Nothing here reads it apart from its
     * getter.
     */
    public String oriName;
    public String newsImage;//视频首图

    public int getCommentNumber() {
        return commentNumber;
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

    public String getOriName() {
        return oriName;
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
     * Each key is read independently, so the order of these lines does not matter. Any value that
     * formatInt or formatString cannot give is decided inside those helpers, not here.
     */
    @Override
    public void init(JSONObject json) throws JSONException {
        commentNumber = RequestFormatUtil.formatInt("commentNumber", json);
        newsId = RequestFormatUtil.formatInt("newsId", json);
        publishBy = RequestFormatUtil.formatString("publishBy", json);
        newsTitle = RequestFormatUtil.formatString("newsTitle", json);
        watchNumber = RequestFormatUtil.formatInt("watchNumber", json);
        publishDate = RequestFormatUtil.formatString("publishDate", json);
        praiseNumber = RequestFormatUtil.formatInt("praiseNumber", json);
        url = RequestFormatUtil.formatString("url", json);
        oriName = RequestFormatUtil.formatString("oriName", json);
        newsImage = RequestFormatUtil.formatString("newsImage", json);
    }

    /**
     * The parameter name differs from the other setters, but the method still writes commentNumber
     * directly.
     */
    public void setCommentNumber(int mCommentNumber) {
        this.commentNumber = mCommentNumber;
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

    public void setOriName(String oriName) {
        this.oriName = oriName;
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

    public void setUrl(String url) {
        this.url = url;
    }

    public void setWatchNumber(int watchNumber) {
        this.watchNumber = watchNumber;
    }
}
