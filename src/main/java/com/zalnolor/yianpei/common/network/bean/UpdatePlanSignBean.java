/*
 * Holds the result of a plan signature update: the plan id, the signature string and the staff id.
 * parseUpdatePlanSignBean turns a JSON text body into a JSONObject and passes it to init. init
 * reads the three fields through JsonBeanUtils.
 */
package com.zalnolor.yianpei.common.network.bean;

import com.zalnolor.yianpei.common.bean.BaseBean;
import com.zalnolor.yianpei.utils.JsonBeanUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class UpdatePlanSignBean extends BaseBean {
    int planId;
    String planSign;
    int staffId;

    public int getPlanId() {
        return planId;
    }

    public String getPlanSign() {
        return planSign;
    }

    public int getStaffId() {
        return staffId;
    }

    @Override
    public void init(JSONObject json) throws JSONException {
        // Fields are assigned one at a time. If a read throws JSONException, the fields already
        // assigned keep their new values and the rest keep their old ones.
        this.planSign = JsonBeanUtils.getString("planSign", json);
        this.staffId = JsonBeanUtils.getInt("staffId", json);
        this.planId = JsonBeanUtils.getInt("planId", json);
    }

    public void parseUpdatePlanSignBean(String body) {
        // A JSONException from either parsing or init ends the method without a signal. The fields
        // are left unchanged or partly filled, and the caller cannot tell which happened.
        try {
            JSONObject data = new JSONObject(body);
            init(data);
        } catch (JSONException e) {
            return;
        }
    }

    public void setPlanId(int planId) {
        this.planId = planId;
    }

    public void setPlanSign(String planSign) {
        this.planSign = planSign;
    }

    public void setStaffId(int staffId) {
        this.staffId = staffId;
    }
}
