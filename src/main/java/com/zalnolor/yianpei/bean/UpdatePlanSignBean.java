/*
 * Carries a plan sign string together with its plan and staff ids. init fills the three fields
 * from JSON keys of the same names. parseUpdatePlanSignBean wraps init so it can start from raw
 * text.
 */
package com.zalnolor.yianpei.bean;

import com.zalnolor.baseproject.bean.BaseBean;
import com.zalnolor.yianpei.utils.RequestFormatUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class UpdatePlanSignBean extends BaseBean {

    public int planId;
    public String planSign;
    public int staffId;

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
        this.planSign =  RequestFormatUtil.formatString("planSign", json);
        this.staffId =  RequestFormatUtil.formatInt("staffId", json);
        this.planId =  RequestFormatUtil.formatInt("planId", json);

    }

    /**
     * Parses the text into a JSONObject and hands it to init. Any JSONException is caught and
     * dropped, so text that is not a valid object leaves the fields as they were and the caller
     * gets no signal of the failure.
     */
    public void parseUpdatePlanSignBean(String json) {
        try {
            init(new JSONObject(json));
        } catch (JSONException e) {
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
