/*
 * Holds one sign-in list entry as eleven private String fields, each with a getter and setter. It
 * extends no base class and has no JSON parsing, so every value is set from outside and stays null
 * until then.
 */
package com.zalnolor.yianpei.bean;

public class SignListBean {

    private String id;
    private String createDate;
    private String teachingName;
    private String signMidDate;
    private String signType;
    /**
     * Kept as a String like every other field, so any arithmetic on the duration needs the caller
     * to parse it first.
     */
    private String duration;
    private String signOutDate;
    /**
     * A String rather than a boolean, so checks against it must be string comparisons.
     */
    private String isMiddle;
    private String address;
    /**
     * Both signInDate and signInDateAll are stored with their own setters; neither is derived from
     * the other here.
     */
    private String signInDate;
    private String signInDateAll;

    /**
     * Getters and setters are paired per field and ordered alphabetically after createDate, not in
     * declaration order.
     */
    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getIsMiddle() {
        return isMiddle;
    }

    public void setIsMiddle(String isMiddle) {
        this.isMiddle = isMiddle;
    }

    public String getSignInDate() {
        return signInDate;
    }

    public void setSignInDate(String signInDate) {
        this.signInDate = signInDate;
    }

    public String getSignInDateAll() {
        return signInDateAll;
    }

    public void setSignInDateAll(String signInDateAll) {
        this.signInDateAll = signInDateAll;
    }

    public String getSignMidDate() {
        return signMidDate;
    }

    public void setSignMidDate(String signMidDate) {
        this.signMidDate = signMidDate;
    }

    public String getSignOutDate() {
        return signOutDate;
    }

    public void setSignOutDate(String signOutDate) {
        this.signOutDate = signOutDate;
    }

    public String getSignType() {
        return signType;
    }

    public void setSignType(String signType) {
        this.signType = signType;
    }

    public String getTeachingName() {
        return teachingName;
    }

    public void setTeachingName(String teachingName) {
        this.teachingName = teachingName;
    }
}
