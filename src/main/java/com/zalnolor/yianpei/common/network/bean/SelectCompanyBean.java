/*
 * Parses two lists from one JSON object: agentList becomes AgentBean objects and truckList becomes
 * CarThreadBean objects. Each goes through JsonBeanUtils.parseBeanList with the element class and
 * the array text.
 */
package com.zalnolor.yianpei.common.network.bean;

import com.zalnolor.yianpei.common.bean.BaseBean;
import com.zalnolor.yianpei.utils.JsonBeanUtils;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class SelectCompanyBean extends BaseBean {
    public ArrayList<AgentBean> agentBeans;
    public ArrayList<CarThreadBean> carThreadBeans;

    public ArrayList<AgentBean> getAgentBeans() {
        return agentBeans;
    }

    public ArrayList<CarThreadBean> getCarThreadBeans() {
        return carThreadBeans;
    }

    @Override
    public void init(JSONObject jsonObject) throws JSONException {
        jsonObject.optString("agentList");
        // getString throws JSONException when agentList is absent, so init fails before truckList
        // is read. When only truckList is missing, agentBeans has already been replaced. The cast
        // requires parseBeanList to return an ArrayList.
        agentBeans = (ArrayList<AgentBean>) JsonBeanUtils.parseBeanList(AgentBean.class,jsonObject.getString("agentList"));
        jsonObject.optString("truckList");
        carThreadBeans = (ArrayList<CarThreadBean>) JsonBeanUtils.parseBeanList(CarThreadBean.class,jsonObject.getString("truckList"));
    }

    public void setAgentBeans(ArrayList<AgentBean> agentBeans) {
        this.agentBeans = agentBeans;
    }

    public void setCarThreadBeans(ArrayList<CarThreadBean> carThreadBeans) {
        this.carThreadBeans = carThreadBeans;
    }
}
