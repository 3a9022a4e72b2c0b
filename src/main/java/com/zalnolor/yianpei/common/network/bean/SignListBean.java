/*
 * Plain holder for one sign record with eleven private String fields. Among them are the sign
 * type; the in, middle and out times; a duration; a creation date; a middle flag; a teaching name;
 * and an address. It neither extends BaseBean nor has an init method, so the shown code fills it
 * only through its setters. Every time and the duration stay as text, so any arithmetic or
 * ordering needs parsing by the caller.
 */
package com.zalnolor.yianpei.common.network.bean;

public class SignListBean {
    private String id;
    private String signType;
    /**
     * signInDateAll sits beside signInDate as a separate String, and no code here derives one from
     * the other, so each must be set on its own.
     */
    private String signInDateAll;
    private String signInDate;
    private String signMidDate;
    private String signOutDate;
    /**
     * duration is text, not a number, so totals or comparisons need parsing by the caller, along
     * with handling of text that does not parse.
     */
    private String duration;
    private String createDate;
    /**
     * isMiddle is a String rather than a boolean, so any test of it must compare text.
     */
    private String isMiddle;
    private String teachingName;
    private String address;

    public String getAddress() {
        return address;
    }

    public String getCreateDate() {
        return createDate;
    }

    public String getDuration() {
        return duration;
    }

    public String getId() {
        return id;
    }

    public String getIsMiddle() {
        return isMiddle;
    }

    public String getSignInDate() {
        return signInDate;
    }

    public String getSignInDateAll() {
        return signInDateAll;
    }

    public String getSignMidDate() {
        return signMidDate;
    }

    public String getSignOutDate() {
        return signOutDate;
    }

    public String getSignType() {
        return signType;
    }

    public String getTeachingName() {
        return teachingName;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsMiddle(String isMiddle) {
        this.isMiddle = isMiddle;
    }

    public void setSignInDate(String signInDate) {
        this.signInDate = signInDate;
    }

    public void setSignInDateAll(String signInDateAll) {
        this.signInDateAll = signInDateAll;
    }

    public void setSignMidDate(String signMidDate) {
        this.signMidDate = signMidDate;
    }

    public void setSignOutDate(String signOutDate) {
        this.signOutDate = signOutDate;
    }

    public void setSignType(String signType) {
        this.signType = signType;
    }

    public void setTeachingName(String teachingName) {
        this.teachingName = teachingName;
    }
}
