/*
 * Holds four identity values (id number, name, photo and address) that init reads from JSON keys
 * of the same names into package-private Strings, with getters and setters around them.
 */
package com.zalnolor.yianpei.common.network.bean;

import com.zalnolor.yianpei.common.bean.BaseBean;
import com.zalnolor.yianpei.utils.JsonBeanUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class ShenfenIDMessageBean extends BaseBean {
    String address;
    String idNumber;
    String name;
    String photo;

    public String getAddress() {
        return address;
    }

    public String getIdNumber() {
        return idNumber;
    }

    public String getName() {
        return name;
    }

    public String getPhoto() {
        return photo;
    }

    @Override
    public void init(JSONObject jsonObject) throws JSONException {
        // Each value goes through JsonBeanUtils.getString, so all four are text, and the photo is
        // stored as the string received with no decoding or checking here.
        idNumber = JsonBeanUtils.getString("idNumber", jsonObject);
        name = JsonBeanUtils.getString("name", jsonObject);
        photo = JsonBeanUtils.getString("photo", jsonObject);
        address = JsonBeanUtils.getString("address", jsonObject);
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setIdNumber(String idNumber) {
        this.idNumber = idNumber;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }
}
