/*
 * Carries one advertising or tab entry for an agent. init copies fourteen JSON values into the
 * private fields, each from the key of the same name. The getters and setters expose these values
 * with no checks and no derived values. Each read in init is independent, so their order does not
 * matter. What a missing or mistyped key yields is decided by JsonBeanUtils.
 */
package com.zalnolor.yianpei.common.network.bean;

import com.zalnolor.yianpei.common.bean.BaseBean;
import com.zalnolor.yianpei.utils.JsonBeanUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class AgentInfoBean extends BaseBean {
    /**
     * accessType, adLocation, adType, enable and state are kept as raw ints and are not
     * interpreted anywhere in this class.
     */
    private int accessType;
    private int adLocation;
    private int adType;
    private int agentId;
    private String agentName;
    private int enable;
    private String h5Url;
    private int id;

    private String imgUrl;
    /**
     * pageNum and pageSize are read from each entry like any other field; this class does not page
     * with them.
     */
    private int pageNum;

    private int pageSize;
    private int sort;

    private int state;
    private String tabName;
    public int getAccessType() {
        return accessType;
    }

    public int getAdLocation() {
        return adLocation;
    }

    public int getAdType() {
        return adType;
    }

    public int getAgentId() {
        return agentId;
    }

    public String getAgentName() {
        return agentName;
    }

    public int getEnable() {
        return enable;
    }

    public String getH5Url() {
        return h5Url;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public int getPageNum() {
        return pageNum;
    }

    public int getPageSize() {
        return pageSize;
    }

    public int getSort() {
        return sort;
    }

    public int getState() {
        return state;
    }

    public String getTabName() {
        return tabName;
    }

    /**
     * The accessor for id is spelled getid, and the setter setid, so callers must use that casing.
     */
    public int getid() {
        return id;
    }

    /**
     * Every value comes from JsonBeanUtils by key. Each call overwrites all fourteen fields,
     * including whatever the setters stored earlier.
     */
    @Override
    public void init(JSONObject jSONObject) throws JSONException {
        adLocation = JsonBeanUtils.getInt("adLocation", jSONObject);
        agentId    = JsonBeanUtils.getInt("agentId", jSONObject);
        pageSize   = JsonBeanUtils.getInt("pageSize", jSONObject);
        agentName  = JsonBeanUtils.getString("agentName", jSONObject);
        sort       = JsonBeanUtils.getInt("sort", jSONObject);
        pageNum    = JsonBeanUtils.getInt("pageNum", jSONObject);
        accessType = JsonBeanUtils.getInt("accessType", jSONObject);
        imgUrl     = JsonBeanUtils.getString("imgUrl", jSONObject);
        h5Url      = JsonBeanUtils.getString("h5Url", jSONObject);
        adType     = JsonBeanUtils.getInt("adType", jSONObject);
        enable     = JsonBeanUtils.getInt("enable", jSONObject);
        id         = JsonBeanUtils.getInt("id", jSONObject);
        state      = JsonBeanUtils.getInt("state", jSONObject);
        tabName    = JsonBeanUtils.getString("tabName", jSONObject);
    }

    public void setAccessType(int accessType) {
        this.accessType = accessType;
    }

    public void setAdLocation(int adLocation) {
        this.adLocation = adLocation;
    }

    public void setAdType(int adType) {
        this.adType = adType;
    }

    public void setAgentId(int agentId) {
        this.agentId = agentId;
    }

    public void setAgentName(String agentName) {
        this.agentName = agentName;
    }

    public void setEnable(int enable) {
        this.enable = enable;
    }

    public void setH5Url(String h5Url) {
        this.h5Url = h5Url;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setTabName(String tabName) {
        this.tabName = tabName;
    }

    public void setid(int id) {
        this.id = id;
    }
}
