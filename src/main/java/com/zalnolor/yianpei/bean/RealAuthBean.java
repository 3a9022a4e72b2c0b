/*
 * Holds one real-name authentication record: name, id number, address, area name, category, photo
 * strings and an auth state. init fills all nine fields from a JSONObject, each independently.
 */
package com.zalnolor.yianpei.bean;

import com.zalnolor.baseproject.bean.BaseBean;
import com.zalnolor.yianpei.utils.RequestFormatUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class RealAuthBean extends BaseBean {

    /**
     * The string fields are all read with formatString under keys matching their names.
     */
    public String address;
    public String idPhotoBack;
    public String idPhotoFront;
    public String name;
    public String photo;
    public String category;
    public String idNumber;
    /**
     * The only int field, and the only one whose JSON key uses an underscore. It is read with
     * formatInt rather than formatString.
     */
    public int auth_state;
    /**
     * The last field read in init; it is kept separate from address, and the two are never
     * combined here.
     */
    public String fullAreaName;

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

    /**
     * The reads follow a different order from the declarations. No read depends on another, so
     * reordering them is harmless. This class has no text-parsing wrapper, so any JSONException
     * from the reads goes straight to the caller.
     */
    @Override
    public void init(JSONObject jsonObject) throws JSONException {
        idPhotoFront=RequestFormatUtil.formatString("idPhotoFront",jsonObject);
        address=RequestFormatUtil.formatString("address",jsonObject);
        idPhotoBack=RequestFormatUtil.formatString("idPhotoBack",jsonObject);
        name=RequestFormatUtil.formatString("name",jsonObject);
        auth_state=RequestFormatUtil.formatInt("auth_state",jsonObject);
        photo=RequestFormatUtil.formatString("photo",jsonObject);
        category=RequestFormatUtil.formatString("category",jsonObject);
        idNumber=RequestFormatUtil.formatString("idNumber",jsonObject);
        fullAreaName=RequestFormatUtil.formatString("fullAreaName",jsonObject);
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
