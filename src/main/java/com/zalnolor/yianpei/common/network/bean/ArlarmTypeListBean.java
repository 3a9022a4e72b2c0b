/*
 * Wraps a list of HistoryLocusDataBean entries taken from the alarmList value of a JSON object.
 */
package com.zalnolor.yianpei.common.network.bean;

import com.zalnolor.yianpei.common.bean.BaseBean;
import com.zalnolor.yianpei.utils.JsonBeanUtils;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class ArlarmTypeListBean extends BaseBean {
    public ArrayList<HistoryLocusDataBean> historyLocusDataBeans;
    public ArrayList<HistoryLocusDataBean> getHistoryLocusDataBeans() {
        return historyLocusDataBeans;
    }

    @Override
    public void init(JSONObject jSONObject) throws JSONException {
        // optString turns the alarmList value, even a JSON array, into text that parseBeanList
        // parses again. The cast needs parseBeanList to return an ArrayList, or a
        // ClassCastException follows.
        historyLocusDataBeans = (ArrayList<HistoryLocusDataBean>) JsonBeanUtils.parseBeanList(HistoryLocusDataBean.class,jSONObject.optString("alarmList"));
    }

    public void setHistoryLocusDataBeans(ArrayList<HistoryLocusDataBean> historyLocusDataBeans) {
        this.historyLocusDataBeans = historyLocusDataBeans;
    }
}
