/*
 * Wraps a list response. init takes the "list" value as text and passes it, along with
 * MineMessageBean.class, to toModelList, then casts the result to ArrayList.
 */
package com.zalnolor.yianpei.bean;

import com.zalnolor.baseproject.bean.BaseBean;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class MineMessageTotalBean extends BaseBean {
    public ArrayList<MineMessageBean> mineMessageBeans;

    public ArrayList<MineMessageBean> getMineMessageBeans() {
        return mineMessageBeans;
    }

    @Override
    public void init(JSONObject object) throws JSONException {
        // optString does not throw on a missing key, so an absent "list" value is left for
        // toModelList to deal with.
        String messages = object.optString("list");
        // The cast succeeds only if toModelList returns an ArrayList; any other List type would
        // throw ClassCastException here.
        this.mineMessageBeans = (ArrayList<MineMessageBean>) toModelList(messages, MineMessageBean.class);
    }

    public void setMineMessageBeans(ArrayList<MineMessageBean> mineMessageBeans) {
        this.mineMessageBeans = mineMessageBeans;
    }
}
