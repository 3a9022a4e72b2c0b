/*
 * Wraps a page of messages: init takes the text under the list key and turns it into
 * MineMessageBean objects through the inherited toModelList.
 */
package com.zalnolor.yianpei.common.network.bean;

import com.zalnolor.yianpei.common.bean.BaseBean;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class MineMessageTotalBean extends BaseBean {
    ArrayList<MineMessageBean> mineMessageBeans;

    public ArrayList<MineMessageBean> getMineMessageBeans() {
        return mineMessageBeans;
    }
    @Override
    public void init(JSONObject jsonObject) throws JSONException {
        // optString gives an empty string instead of throwing when list is absent, so a missing
        // array reaches toModelList as empty text. The cast on the next line requires toModelList
        // to return an ArrayList.
        String list = jsonObject.optString("list");
        mineMessageBeans = (ArrayList<MineMessageBean>) toModelList(list,MineMessageBean.class);
    }

    public void setMineMessageBeans(ArrayList<MineMessageBean> mineMessageBeans) {
        this.mineMessageBeans = mineMessageBeans;
    }
}
