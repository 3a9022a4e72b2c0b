/*
 * Holds a real-name authentication record parsed from JSON. It keeps name, id number, address,
 * area name, category, a photo and front and back id photos as Strings, plus auth_state as an int.
 * init reads each value from the key of the same name, which is why auth_state keeps its
 * underscore in the field, the getter and the setter. Nothing here checks or combines the values;
 * they are stored as received.
 */
package com.zalnolor.yianpei.common.network.bean;

import com.zalnolor.yianpei.common.bean.BaseBean;
import com.zalnolor.yianpei.utils.JsonBeanUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class RealAuthBean extends BaseBean {
    String address;
    /**
     * This is the only numeric field, and getInt gives callers a primitive, so a bean that has not
     * been through init reports 0 here.
     */
    int auth_state;
    String category;
    String fullAreaName;
    String idNumber;
    String idPhotoBack;
    String idPhotoFront;
    String name;
    String photo;

    public String getAddress() {
        return address;
    }

    public int getAuth_state() {
        return auth_state;
    }

    public String getCategory() {
        return category;
    }

    public String getFullAreaName() {
        return fullAreaName;
    }

    public String getIdNumber() {
        return idNumber;
    }

    public String getIdPhotoBack() {
        return idPhotoBack;
    }

    public String getIdPhotoFront() {
        return idPhotoFront;
    }

    public String getName() {
        return name;
    }

    public String getPhoto() {
        return photo;
    }

    @Override
    public void init(JSONObject jsonObject) throws JSONException {
        // Each read is separate and the order has no effect on the result; rerunning init replaces
        // all nine fields.
        idPhotoFront = JsonBeanUtils.getString("idPhotoFront", jsonObject);
        address = JsonBeanUtils.getString("address", jsonObject);
        idPhotoBack = JsonBeanUtils.getString("idPhotoBack", jsonObject);
        name = JsonBeanUtils.getString("name", jsonObject);
        auth_state = JsonBeanUtils.getInt("auth_state", jsonObject);
        photo = JsonBeanUtils.getString("photo", jsonObject);
        category = JsonBeanUtils.getString("category", jsonObject);
        idNumber = JsonBeanUtils.getString("idNumber", jsonObject);
        fullAreaName = JsonBeanUtils.getString("fullAreaName", jsonObject);
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAuth_state(int auth_state) {
        this.auth_state = auth_state;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setFullAreaName(String fullAreaName) {
        this.fullAreaName = fullAreaName;
    }

    public void setIdNumber(String idNumber) {
        this.idNumber = idNumber;
    }

    public void setIdPhotoBack(String idPhotoBack) {
        this.idPhotoBack = idPhotoBack;
    }

    public void setIdPhotoFront(String idPhotoFront) {
        this.idPhotoFront = idPhotoFront;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }
}
