/*
 * Represents one notice record from a list, filled by init from a JSON object and exposed through
 * getters and setters. init reads all twelve keys with RequestFormatUtil.formatString, so every
 * value, including dates, page numbers and the delete flag, stays a String that callers must
 * convert themselves. MineMessageTotalBean passes this class to toModelList to build a list of
 * these records from the "list" value of a response.
 */
package com.zalnolor.yianpei.bean;

import com.zalnolor.baseproject.bean.BaseBean;
import com.zalnolor.yianpei.utils.RequestFormatUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class MineMessageBean extends BaseBean {

    public  String id;
    public  String createDate;   //创建时间
    public  String updateDate;  //更新时间
    /**
     * isDelete and state are strings, not booleans or ints, so compare them as text.
     */
    public  String isDelete;  //删除标记
    public  String state;  //状态
    public  String remarks;  //备注信息
    /**
     * pageNum and pageSize are stored on each record rather than on the list holder, and both
     * remain strings.
     */
    public  String pageNum; //当前页码
    public  String pageSize; //每页显示条数
    public  String noticeType;    //类型
    public  String noticeContent;    //发送内容
    /**
     * idNumber and name come from the same JSON object as the notice fields and are stored exactly
     * as formatString returns them.
     */
    public  String idNumber;      //身份证号码
    public  String name;        //姓名

    public  String getId() {
        return id;
    }

    public  String getCreateDate() {
        return createDate;
    }

    public  String getUpdateDate() {
        return updateDate;
    }

    public  String getIsDelete() {
        return isDelete;
    }

    public  String getState() {
        return state;
    }

    public  String getRemarks() {
        return remarks;
    }

    public  String getPageNum() {
        return pageNum;
    }

    public  String getPageSize() {
        return pageSize;
    }

    public  String getNoticeType() {
        return noticeType;
    }

    public  String getNoticeContent() {
        return noticeContent;
    }

    public  String getIdNumber() {
        return idNumber;
    }

    public  String getName() {
        return name;
    }

    /**
     * Each field depends only on its own key, so the order of the assignments has no effect. Every
     * call overwrites all twelve fields.
     */
    @Override
    public void init(JSONObject object) throws JSONException {

        // Keys match the field names one to one, so a renamed JSON key needs a matching change in
        // this line.
        this.id = RequestFormatUtil.formatString("id", object);
        this.createDate = RequestFormatUtil.formatString("createDate", object);
        this.updateDate = RequestFormatUtil.formatString("updateDate", object);
        this.isDelete = RequestFormatUtil.formatString("isDelete", object);
        this.state = RequestFormatUtil.formatString("state", object);
        this.remarks = RequestFormatUtil.formatString("remarks", object);
        this.pageNum = RequestFormatUtil.formatString("pageNum", object);
        this.pageSize = RequestFormatUtil.formatString("pageSize", object);
        this.noticeType = RequestFormatUtil.formatString("noticeType", object);
        this.noticeContent = RequestFormatUtil.formatString("noticeContent", object);
        this.idNumber = RequestFormatUtil.formatString("idNumber", object);
        this.name = RequestFormatUtil.formatString("name", object);
    }

    public  void setId(String id) {
        this.id = id;
    }

    public  void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public  void setUpdateDate(String updateDate) {
        this.updateDate = updateDate;
    }

    public  void setIsDelete(String isDelete) {
        this.isDelete = isDelete;
    }

    public  void setState(String state) {
        this.state = state;
    }

    public  void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public  void setPageNum(String pageNum) {
        this.pageNum = pageNum;
    }

    public  void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }

    public  void setNoticeType(String noticeType) {
        this.noticeType = noticeType;
    }

    public  void setNoticeContent(String noticeContent) {
        this.noticeContent = noticeContent;
    }

    public  void setIdNumber(String idNumber) {
        this.idNumber = idNumber;
    }

    public  void setName(String name) {
        this.name = name;
    }
}
