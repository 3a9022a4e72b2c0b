/*
 * Holds a member's profile: ids, name, mobile, id number, photo, auth state, area and category,
 * plus address and password. init fills eight of these fields from a JSONObject through
 * JsonBeanUtils. address and password are set only through their setters, so init leaves them as
 * they were, which is null for a new instance.
 */
package com.zalnolor.yianpei.common.network.bean;

import com.zalnolor.yianpei.common.bean.BaseBean;
import com.zalnolor.yianpei.utils.JsonBeanUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class UserBean extends BaseBean {

    private String address;

    private String areaId;
    /**
     * authState is an int flag. This class gives its values no meaning.
     */
    private int authState;
    private String category;
    private String freePhoto;
    private String idNumber;
    /**
     * memberId is an int, while areaId is kept as a String.
     */
    private int memberId;

    private String mobile;

    private String name;
    private String password;

    public String getAddress() {
        return address;
    }

    public String getAreaId() {
        return areaId;
    }

    public int getAuthState() {
        return authState;
    }

    public String getCategory() {
        return category;
    }

    public String getFreePhoto() {
        return freePhoto;
    }

    public String getIdNumber() {
        return idNumber;
    }

    public int getMemberId() {
        return memberId;
    }

    public String getMobile() {
        return mobile;
    }

    public String getName() {
        return name;
    }

    public String getPassword() {
        return password;
    }

    @Override
    public void init(JSONObject json) throws JSONException {
        // Keys are read in a fixed order. If one read throws JSONException, the fields before it
        // are already overwritten and the fields after it keep their old values. There is no
        // parse-from-string helper, so callers must build the JSONObject.
        this.memberId = JsonBeanUtils.getInt("memberId", json);
        this.name = JsonBeanUtils.getString("name", json);
        this.mobile = JsonBeanUtils.getString("mobile", json);
        this.idNumber = JsonBeanUtils.getString("idNumber", json);
        this.freePhoto = JsonBeanUtils.getString("freePhoto", json);
        this.authState = JsonBeanUtils.getInt("authState", json);
        this.areaId = JsonBeanUtils.getString("areaId", json);
        this.category = JsonBeanUtils.getString("category", json);
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAreaId(String areaId) {
        this.areaId = areaId;
    }

    public void setAuthState(int authState) {
        this.authState = authState;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setFreePhoto(String freePhoto) {
        this.freePhoto = freePhoto;
    }

    public void setIdNumber(String idNumber) {
        this.idNumber = idNumber;
    }

    public void setMemberId(int memberId) {
        this.memberId = memberId;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
