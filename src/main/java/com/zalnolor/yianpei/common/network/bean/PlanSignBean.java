/*
 * Parses a staff id and plan id pair, either from a JSONObject through init or from raw JSON text
 * through parsePlanSignBean, which feeds init.
 */
package com.zalnolor.yianpei.common.network.bean;

import com.zalnolor.yianpei.common.bean.BaseBean;
import com.zalnolor.yianpei.utils.JsonBeanUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class PlanSignBean extends BaseBean {
    int planId;
    int staffId;

    public int getPlanId() {
        return planId;
    }

    public int getStaffId() {
        return staffId;
    }

    @Override
    public void init(JSONObject jsonObject) throws JSONException {
        staffId = JsonBeanUtils.getInt("staffId", jsonObject);
        planId = JsonBeanUtils.getInt("planId", jsonObject);
    }

    /**
     * Builds a JSONObject from the text and hands it to init. A JSONException from either step is
     * caught and ignored, so on bad text the bean keeps its earlier values (0 and 0 for a new
     * bean) and the caller gets no signal.
     */
    public void parsePlanSignBean(String data) {
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(data);
            init(jsonObject);
        } catch (JSONException e) {
        }
    }

    public void setPlanId(int planId) {
        this.planId = planId;
    }

    public void setStaffId(int staffId) {
        this.staffId = staffId;
    }
}
