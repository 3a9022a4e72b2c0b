/*
 * Holds a news item's content and image strings, set only through the setters. init has an empty
 * body, so a JSON object passed to it fills nothing, and both fields stay null until a setter is
 * called.
 */
package com.zalnolor.yianpei.bean;

import com.zalnolor.baseproject.bean.BaseBean;

import org.json.JSONException;
import org.json.JSONObject;

public class NewsDetailBean extends BaseBean {

    public  String newsContent;
    public  String newsImage;

    public  String getNewsContent() {
        return newsContent;
    }

    public  String getNewsImage() {
        return newsImage;
    }

    public  void setNewsContent(String newsContent) {
        this.newsContent = newsContent;
    }

    public  void setNewsImage(String newsImage) {
        this.newsImage = newsImage;
    }

    @Override
    public void init(JSONObject object) throws JSONException {

    }
}
