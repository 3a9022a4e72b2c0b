/*
 * Holds login identifiers (member id, mobile and equipment number) read straight from org.json
 * rather than through RequestFormatUtil. The fields are private and can only be reached through
 * the getters and setters.
 */
package com.zalnolor.yianpei.bean;

import com.zalnolor.baseproject.bean.BaseBean;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginBean extends BaseBean {

    private String equipmentNo;
    private String memberId;
    private String mobile;

    public String getEquipmentNo() {
        return equipmentNo;
    }

    public String getMemberId() {
        return memberId;
    }

    public String getMobile() {
        return mobile;
    }

    @Override
    public void init(JSONObject object) throws JSONException {
        // isNull is true both for a missing key and for JSON null, so either case leaves the field
        // unchanged instead of storing the text "null". Values that are present are turned into
        // text by optString.
        if(!object.isNull("memberId"))
            this.memberId = object.optString("memberId");
        if(!object.isNull("mobile"))
            this.mobile = object.optString("mobile");
        if(!object.isNull("equipmentNo"))
            this.equipmentNo = object.optString("equipmentNo");
    }

    public void setEquipmentNo(String equipmentNo) {
        this.equipmentNo = equipmentNo;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }
}
