/*
 * Describes an agent company read from JSON, with value equality over all four fields, so
 * instances can be compared or used as hash keys. init maps the JSON keys agentShortName and
 * agentId onto companyName and companyId, while carCount and parentId keep their own names.
 */
package com.zalnolor.yianpei.common.network.bean;

import androidx.annotation.NonNull;

import com.zalnolor.yianpei.common.bean.BaseBean;
import com.zalnolor.yianpei.utils.JsonBeanUtils;

import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

public class AgentBean extends BaseBean {
    public int carCount;
    public int companyId;
    public String companyName;
    public int parentId;//父编号

    /**
     * Two beans are equal only when all three ints match and the names are equal; two null names
     * count as equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof AgentBean)) return false;
        AgentBean agentBean = (AgentBean) o;
        if (carCount != agentBean.carCount) return false;
        if (companyId != agentBean.companyId) return false;
        if (parentId != agentBean.parentId) return false;
        return Objects.equals(companyName, agentBean.companyName);
    }

    public int getCarCount() {
        return carCount;
    }

    public int getCompanyId() {
        return companyId;
    }

    public String getCompanyName() {
        return companyName;
    }

    public int getParentId() {
        return parentId;
    }

    /**
     * Mixes the same four fields as equals with the multiplier 31, and a null name counts as 0.
     * For carCount 2, companyId 5, a null name and parentId 1, the steps give 2, 67, 2077 and then
     * 64388. The fields are public and mutable, so changing one after the bean is stored in a hash
     * set or map changes its hash.
     */
    @Override
    public int hashCode() {
        int result = carCount;
        result = 31 * result + companyId;
        result = 31 * result + (companyName != null ? companyName.hashCode() : 0);
        result = 31 * result + parentId;
        return result;
    }

    @Override
    public void init(JSONObject jSONObject) throws JSONException {
        companyName = JsonBeanUtils.getString("agentShortName",jSONObject);
        carCount    = JsonBeanUtils.getInt("carCount",jSONObject);
        companyId   = JsonBeanUtils.getInt("agentId",jSONObject);
        parentId    = JsonBeanUtils.getInt("parentId",jSONObject);
    }

    public void setCarCount(int carCount) {
        this.carCount = carCount;
    }

    public void setCompanyId(int companyId) {
        this.companyId = companyId;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setParentId(int parentId) {
        this.parentId = parentId;
    }

    @Override
    @NonNull
    public String toString() {
        return "AgentBean{" +
                "carCount=" + carCount +
                ", companyId=" + companyId +
                ", companyName='" + companyName + '\'' +
                ", parentId=" + parentId +
                '}';
    }
}
