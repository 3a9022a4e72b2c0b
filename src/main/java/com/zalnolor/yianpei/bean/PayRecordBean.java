/*
 * Holds one payment record as seven string fields. They are filled only through the setters or by
 * writing the public fields directly, because init reads nothing from the JSON.
 */
package com.zalnolor.yianpei.bean;

import com.zalnolor.baseproject.bean.BaseBean;

import org.json.JSONException;
import org.json.JSONObject;

public class PayRecordBean extends BaseBean {
    /**
     * Every field is a String, including money and the time values, so this class does no numeric
     * or date conversion; callers format or parse them as needed.
     */
    public  String courseTitle;
    public  String money;
    public  String payMethod;
    public  String payNum;
    public  String payTime;
    public  String payValueTime;
    public  String payValueTimeLength;

    public String getCourseTitle() {
        return courseTitle;
    }

    public String getMoney() {
        return money;
    }

    public String getPayMethod() {
        return payMethod;
    }

    public String getPayNum() {
        return payNum;
    }

    public String getPayTime() {
        return payTime;
    }

    public String getPayValueTime() {
        return payValueTime;
    }

    public String getPayValueTimeLength() {
        return payValueTimeLength;
    }

    public void setCourseTitle(String courseTitle) {
        this.courseTitle = courseTitle;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public void setPayMethod(String payMethod) {
        this.payMethod = payMethod;
    }

    public void setPayNum(String payNum) {
        this.payNum = payNum;
    }

    public void setPayTime(String payTime) {
        this.payTime = payTime;
    }

    public void setPayValueTime(String payValueTime) {
        this.payValueTime = payValueTime;
    }

    public void setPayValueTimeLength(String payValueTimeLength) {
        this.payValueTimeLength = payValueTimeLength;
    }

    /**
     * Left empty, so passing a JSONObject here changes no field and throws nothing; a record
     * parsed this way keeps null in all seven fields.
     */
    @Override
    public void init(JSONObject jsonObject) throws JSONException {

    }


}
