/*
 * Holds one course entry read from a JSON object, with each field taken from the key of the same
 * name through JsonBeanUtils. init adds no checks of its own, so what a missing or malformed key
 * produces is decided by JsonBeanUtils. Fields are package-private and reached through getters and
 * setters that copy values without validation.
 */
package com.zalnolor.yianpei.common.network.bean;

import com.zalnolor.yianpei.common.bean.BaseBean;
import com.zalnolor.yianpei.utils.JsonBeanUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class CourseDetailBean extends BaseBean {
    int id;
    String image;
    String name;
    int type;
    String url;
    String desc;
    int lessonId;
    String lessonName;
    String introduction;
    String teacherName;
    double price;
    int duration;

    public String getDesc() {
        return desc;
    }

    public int getDuration() {
        return duration;
    }

    public int getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public String getIntroduction() {
        return introduction;
    }

    public int getLessonId() {
        return lessonId;
    }

    public String getLessonName() {
        return lessonName;
    }

    public String getName() {
        return name;
    }

    public double getPrice() {
        return price;
    }

    public String getTeacherName() {
        return teacherName;
    }

    public int getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    /**
     * Reads twelve keys, each spelled exactly like its field, for example "teacherName" and
     * "lessonId". Renaming a field leaves the key unchanged, but editing a string here changes
     * what is read.
     */
    @Override
    public void init(JSONObject data) throws JSONException {
        image = JsonBeanUtils.getString("image", data);
        name = JsonBeanUtils.getString("name", data);
        // id, type, lessonId and duration are read as ints and price as a double; the other seven
        // fields are strings.
        id = JsonBeanUtils.getInt("id", data);
        type = JsonBeanUtils.getInt("type", data);
        url = JsonBeanUtils.getString("url", data);
        desc = JsonBeanUtils.getString("desc", data);
        lessonId = JsonBeanUtils.getInt("lessonId", data);
        lessonName = JsonBeanUtils.getString("lessonName", data);
        introduction = JsonBeanUtils.getString("introduction", data);
        teacherName = JsonBeanUtils.getString("teacherName", data);
        price = JsonBeanUtils.getDouble("price", data);
        duration = JsonBeanUtils.getInt("duration", data);
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public void setLessonId(int lessonId) {
        this.lessonId = lessonId;
    }

    public void setLessonName(String lessonName) {
        this.lessonName = lessonName;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public void setTeacherName(String teacherName) {
        this.teacherName = teacherName;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
