/*
 * Holds one notice message parsed from JSON, with all twelve fields kept as Strings, including the
 * date, paging and state values. init copies each field from the JSON key of the same name through
 * JsonBeanUtils.getString. MineMessageTotalBean passes this class to toModelList to build its list
 * of messages. The fields are package-private, so code in the same package can reach them without
 * the accessors.
 */
package com.zalnolor.yianpei.common.network.bean;

import com.zalnolor.yianpei.common.bean.BaseBean;
import com.zalnolor.yianpei.utils.JsonBeanUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class MineMessageBean extends BaseBean {
    /**
     * Dates are held as raw text and are neither parsed nor formatted here, so sorting or
     * comparing messages by date needs conversion by the caller.
     */
    String createDate;
    String id;
    String idNumber;
    String isDelete;
    String name;
    String noticeContent;
    String noticeType;
    /**
     * pageNum and pageSize are read as Strings like the rest, so numeric use needs Integer parsing
     * with its failure case handled.
     */
    String pageNum;
    String pageSize;
    String remarks;
    String state;
    String updateDate;

    public String getCreateDate() {
        return createDate;
    }

    public String getId() {
        return id;
    }

    public String getIdNumber() {
        return idNumber;
    }

    public String getIsDelete() {
        return isDelete;
    }

    public String getName() {
        return name;
    }

    public String getNoticeContent() {
        return noticeContent;
    }

    public String getNoticeType() {
        return noticeType;
    }

    public String getPageNum() {
        return pageNum;
    }

    public String getPageSize() {
        return pageSize;
    }

    public String getRemarks() {
        return remarks;
    }

    public String getState() {
        return state;
    }

    public String getUpdateDate() {
        return updateDate;
    }

    @Override
    public void init(JSONObject jsonObject) throws JSONException {
        // Each key is read on its own and every field is assigned, so the order of these lines
        // does not change the result, and calling init again overwrites all twelve fields.
        id = JsonBeanUtils.getString("id", jsonObject);
        createDate = JsonBeanUtils.getString("createDate", jsonObject);
        updateDate = JsonBeanUtils.getString("updateDate", jsonObject);
        // isDelete and state stay as text, so any flag test must compare strings rather than
        // booleans or ints.
        isDelete = JsonBeanUtils.getString("isDelete", jsonObject);
        state = JsonBeanUtils.getString("state", jsonObject);
        remarks = JsonBeanUtils.getString("remarks", jsonObject);
        pageNum = JsonBeanUtils.getString("pageNum", jsonObject);
        pageSize = JsonBeanUtils.getString("pageSize", jsonObject);
        noticeType = JsonBeanUtils.getString("noticeType", jsonObject);
        noticeContent = JsonBeanUtils.getString("noticeContent", jsonObject);
        idNumber = JsonBeanUtils.getString("idNumber", jsonObject);
        name = JsonBeanUtils.getString("name", jsonObject);
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIdNumber(String idNumber) {
        this.idNumber = idNumber;
    }

    public void setIsDelete(String isDelete) {
        this.isDelete = isDelete;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNoticeContent(String noticeContent) {
        this.noticeContent = noticeContent;
    }

    public void setNoticeType(String noticeType) {
        this.noticeType = noticeType;
    }

    public void setPageNum(String pageNum) {
        this.pageNum = pageNum;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setUpdateDate(String updateDate) {
        this.updateDate = updateDate;
    }
}
