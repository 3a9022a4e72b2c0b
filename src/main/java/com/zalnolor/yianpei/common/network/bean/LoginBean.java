/*
 * Parses memberId, mobile and equipmentNo from a login JSON object into private String fields
 * exposed by getters and setters.
 */
package com.zalnolor.yianpei.common.network.bean;

import com.zalnolor.yianpei.common.bean.BaseBean;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginBean extends BaseBean {
    private String memberId;
    private String mobile;
    private String equipmentNo;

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
    public void init(JSONObject jsonObject) throws JSONException {
        // isNull is true both when the key is absent and when it holds JSON null. In either case
        // the field keeps its previous value (null on a new bean) instead of being overwritten,
        // and optString turns a numeric value into its text form.
        if (!jsonObject.isNull("memberId")) {
            memberId = jsonObject.optString("memberId");
        }
        if (!jsonObject.isNull("mobile")) {
            mobile = jsonObject.optString("mobile");
        }
        if (!jsonObject.isNull("equipmentNo")) {
            equipmentNo = jsonObject.optString("equipmentNo");
        }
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
