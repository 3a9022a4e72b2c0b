/*
 * Holds the full detail of one course as read from a JSON object. The init method copies each of
 * the thirteen public fields from the key with the same name, using the RequestFormatUtil helpers.
 * Text fields go through formatString, and price and duration go through formatDouble. The outline
 * list is built from the raw "outline" value by formatList. The fields are public, so callers can
 * read them directly or through the getters and setters. Each call to init overwrites every field.
 */
package com.zalnolor.yianpei.bean;

import com.zalnolor.baseproject.bean.BaseBean;
import com.zalnolor.yianpei.utils.RequestFormatUtil;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class TuiJianDetailCourseBean extends BaseBean {

    public String lessonName;
    public String image;
    public String introduction;
    /**
     * Filled by formatDouble, so a non-integer price from JSON keeps its fraction.
     */
    public double price;
    /**
     * Parsed the same way as price; the code here does not fix a unit for it.
     */
    public double duration;
    public String category;
    public String teacherName;
    public String teacherTitle;
    public String teacherIntroduce;
    public String teacherImage;
    public String shelfDate;
    /**
     * Holds one OutLineBean per outline entry. It is the only field built from nested data rather
     * than a single value.
     */
    public ArrayList<OutLineBean> outline;
    public String promotionalVideo;

    public String getLessonName() {
        return lessonName;
    }

    public void setLessonName(String lessonName) {
        this.lessonName = lessonName;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getIntroduction() {
        return introduction;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public double getDuration() {
        return duration;
    }

    public void setDuration(double duration) {
        this.duration = duration;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getTeacherName() {
        return teacherName;
    }

    public void setTeacherName(String teacherName) {
        this.teacherName = teacherName;
    }

    public String getTeacherTitle() {
        return teacherTitle;
    }

    public void setTeacherTitle(String teacherTitle) {
        this.teacherTitle = teacherTitle;
    }

    public String getTeacherIntroduce() {
        return teacherIntroduce;
    }

    public void setTeacherIntroduce(String teacherIntroduce) {
        this.teacherIntroduce = teacherIntroduce;
    }

    public String getTeacherImage() {
        return teacherImage;
    }

    public void setTeacherImage(String teacherImage) {
        this.teacherImage = teacherImage;
    }

    public String getShelfDate() {
        return shelfDate;
    }

    public void setShelfDate(String shelfDate) {
        this.shelfDate = shelfDate;
    }

    public ArrayList<OutLineBean> getOutline() {
        return outline;
    }

    public void setOutline(ArrayList<OutLineBean> outline) {
        this.outline = outline;
    }

    public String getPromotionalVideo() {
        return promotionalVideo;
    }

    public void setPromotionalVideo(String promotionalVideo) {
        this.promotionalVideo = promotionalVideo;
    }

    /**
     * Fills every field from the given object. Callers must handle JSONException, which the
     * signature allows to escape from the helpers.
     */
    @Override
    public void init(JSONObject json) throws JSONException {
        lessonName = RequestFormatUtil.formatString("lessonName", json);
        image = RequestFormatUtil.formatString("image", json);
        introduction = RequestFormatUtil.formatString("introduction", json);
        price = RequestFormatUtil.formatDouble("price", json);
        duration = RequestFormatUtil.formatDouble("duration", json);
        category = RequestFormatUtil.formatString("category", json);
        teacherName = RequestFormatUtil.formatString("teacherName", json);
        teacherTitle = RequestFormatUtil.formatString("teacherTitle", json);
        teacherIntroduce = RequestFormatUtil.formatString("teacherIntroduce",json);
        teacherImage = RequestFormatUtil.formatString("teacherImage", json);
        shelfDate = RequestFormatUtil.formatString("shelfDate", json);
        // optString returns the value as text, so a JSON array arrives here as its serialized
        // form, and a missing key gives an empty string. formatList parses that text into
        // OutLineBean objects. The cast requires formatList to return an ArrayList at runtime.
        outline = (ArrayList<OutLineBean>) RequestFormatUtil.formatList(OutLineBean.class, json.optString("outline"));
        promotionalVideo = RequestFormatUtil.formatString("promotionalVideo",json);

    }
}
