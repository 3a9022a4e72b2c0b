/*
 * Holds the image URL, title, money and content of a study entry as strings, set through the
 * setters. init has an empty body, so passing it a JSON object leaves every field untouched, and
 * the values must be filled in by hand.
 */
package com.zalnolor.yianpei.bean;

import com.zalnolor.baseproject.bean.BaseBean;

import org.json.JSONException;
import org.json.JSONObject;

public class MyStudyBean extends BaseBean {


    public String imageUrl;
    public String myStudyTitle;
    /**
     * myStudyMoney is a String, so any arithmetic on the amount needs an explicit parse first.
     */
    public String myStudyMoney;
    public String myStudyContent;
    public String getImageUrl() {
        return imageUrl;
    }

    public String getMyStudyContent() {
        return myStudyContent;
    }

    public String getMyStudyMoney() {
        return myStudyMoney;
    }

    public String getMyStudyTitle() {
        return myStudyTitle;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setMyStudyContent(String myStudyContent) {
        this.myStudyContent = myStudyContent;
    }

    public void setMyStudyMoney(String myStudyMoney) {
        this.myStudyMoney = myStudyMoney;
    }

    public void setMyStudyTitle(String myStudyTitle) {
        this.myStudyTitle = myStudyTitle;
    }

    @Override
    public void init(JSONObject object) throws JSONException {

    }
}
