/*
 * Reads a plan id and staff id from JSON, either from a JSONObject through init or from raw text
 * through parsePlanSignBean.
 */
package com.zalnolor.yianpei.bean;

import com.zalnolor.baseproject.bean.BaseBean;
import com.zalnolor.yianpei.utils.RequestFormatUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class PlanSignBean extends BaseBean {
    public int planId;
    public int staffId;

    public int getPlanId() {
        return planId;
    }

    public int getStaffId() {
        return staffId;
    }

    @Override
    public void init(JSONObject jsonObject) throws JSONException {
        staffId= RequestFormatUtil.formatInt("staffId",jsonObject);
        planId= RequestFormatUtil.formatInt("planId",jsonObject);
    }


    /**
     * If the text is not valid JSON, the JSONException is caught and ignored before init runs. The
     * fields then keep their previous values, which is 0 on a new bean.
     */
    public void parsePlanSignBean(String data){
        try {
            JSONObject jsonObject=new JSONObject(data);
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
