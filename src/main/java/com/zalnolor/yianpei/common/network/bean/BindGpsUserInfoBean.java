/*
 * Reads a GPS user's id, agent id and name from a nested userInfo object, and keeps the menus
 * array as its JSON text in menus.
 */
package com.zalnolor.yianpei.common.network.bean;

import com.zalnolor.yianpei.common.bean.BaseBean;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BindGpsUserInfoBean extends BaseBean {
    public int gpsUserId;
    public int agentId;

    public int getAgentId() {
        return agentId;
    }

    public int getGpsUserId() {
        return gpsUserId;
    }

    public String getMenus() {
        return menus;
    }

    public String getUserName() {
        return userName;
    }

    public  String menus;
    public  String userName;

    @Override
    public void init(JSONObject jSONObject) throws JSONException {
        // getJSONObject throws JSONException when userInfo is missing or is not an object, so init
        // fails before any field is set. Inside userInfo the opt reads fall back to their
        // defaults.
        gpsUserId = jSONObject.getJSONObject("userInfo").optInt("id");
        agentId = jSONObject.getJSONObject("userInfo").optInt("agentId");
        userName = jSONObject.getJSONObject("userInfo").optString("userName");
        JSONArray jSONArray = jSONObject.optJSONArray("menus");
        // menus is optional. optJSONArray yields null when the key is absent or is not an array,
        // and menus then keeps its previous value.
        if(jSONArray != null){
            menus = jSONArray.toString();
        }
    }

    public void setAgentId(int agentId) {
        this.agentId = agentId;
    }

    public void setGpsUserId(int gpsUserId) {
        this.gpsUserId = gpsUserId;
    }

    public void setMenus(String menus) {
        this.menus = menus;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
