/*
 * Holds name, id number, photo and address read from JSON by init as strings. It is the four-field
 * subset of the fields RealAuthBean also parses, under the same keys.
 */
package com.zalnolor.yianpei.bean;

import com.zalnolor.baseproject.bean.BaseBean;
import com.zalnolor.yianpei.utils.RequestFormatUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class ShenfenIDMessageBean extends BaseBean {
    public String address;
    public String idNumber;
    public String name;
    public String photo;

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

    /**
     * All four values are read with formatString under keys equal to the field names. There is no
     * parse-from-text wrapper, so any JSONException reaches the caller unchanged.
     */
    @Override
    public void init(JSONObject jsonObject) throws JSONException {
        idNumber = RequestFormatUtil.formatString("idNumber", jsonObject);
        name = RequestFormatUtil.formatString("name", jsonObject);
        photo = RequestFormatUtil.formatString("photo", jsonObject);
        address = RequestFormatUtil.formatString("address", jsonObject);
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
