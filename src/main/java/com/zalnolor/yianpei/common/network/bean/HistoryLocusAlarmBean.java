/*
 * Wraps the list of ArlarmTypeListBean items found under the "arlarmTypeList" key of a JSON
 * object.
 */
package com.zalnolor.yianpei.common.network.bean;

import com.zalnolor.yianpei.common.bean.BaseBean;
import com.zalnolor.yianpei.utils.JsonBeanUtils;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class HistoryLocusAlarmBean extends BaseBean {

    public ArrayList<ArlarmTypeListBean> arlarmTypeListBeans;

    public ArrayList<ArlarmTypeListBean> getArlarmTypeListBeans() {
        return arlarmTypeListBeans;
    }

    @Override
    public void init(JSONObject data) throws JSONException {
        // optString gives "" for a missing key. parseBeanList takes the class first and the JSON
        // text second, the reverse order of BaseBean.toModelList, and its result is cast to
        // ArrayList.
        arlarmTypeListBeans = (ArrayList<ArlarmTypeListBean>) JsonBeanUtils.parseBeanList(ArlarmTypeListBean.class,data.optString("arlarmTypeList"));
    }

    public void setArlarmTypeListBeans(ArrayList<ArlarmTypeListBean> arlarmTypeListBeans) {
        this.arlarmTypeListBeans = arlarmTypeListBeans;
    }
}
