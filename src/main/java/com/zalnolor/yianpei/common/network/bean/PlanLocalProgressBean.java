/*
 * Pairs a plan id with a duration parsed from JSON: planId is read as text and duration as an int.
 */
package com.zalnolor.yianpei.common.network.bean;

import com.zalnolor.yianpei.common.bean.BaseBean;
import com.zalnolor.yianpei.utils.JsonBeanUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class PlanLocalProgressBean extends BaseBean {
    int duration;
    String planId;

    public int getDuration() {
        return duration;
    }

    public String getPlanId() {
        return planId;
    }

    @Override
    public void init(JSONObject jsonObject) throws JSONException {
        planId = JsonBeanUtils.getString("planId", jsonObject);
        // getInt is used here, unlike for planId, so callers get a primitive int, which is 0 on a
        // bean that init has not filled.
        duration = JsonBeanUtils.getInt("duration", jsonObject);
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setPlanId(String planId) {
        this.planId = planId;
    }
}
