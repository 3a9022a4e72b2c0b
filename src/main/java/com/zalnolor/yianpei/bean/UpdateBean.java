/*
 * Describes the reply to an app update check, read from JSON through the key constants declared
 * here. init reads nine fields with the strict JSONObject getters. A missing key or a wrong type
 * therefore throws JSONException at that point: fields read before it keep their new values, and
 * later ones keep their old values. The setters let an instance be filled by hand instead.
 */
package com.zalnolor.yianpei.bean;

import com.zalnolor.baseproject.bean.BaseBean;

import org.json.JSONException;
import org.json.JSONObject;

public class UpdateBean extends BaseBean {

    public static final String RESULT_CODE_KEY = "ResultCode";
    /**
     * 需要更新, 强制更新
     */
    public static final int NECESSARY_UPDATE = 1;
    /**
     * 需要更新, 不强制更新
     */
    public static final int UNNECESSARY_UPDATE = 0;

    public static final String CREATE_TIME_KEY = "CreateTime";

    public static final String DETAIL_KEY = "Detail";

    public static final String ID_KEY = "ID";

    public static final String LENGTH_KEY = "Length";

    public static final String MUST_UPDATE_KEY = "MustUpdate";

    /**
     * 返回的下载地址
     */
    public static final String URL_KEY = "Url";

    /**
     * 已是最新版本
     */
    public static final int NO_UPDATE = -1;

    public static final String VERSION_CODE_KEY = "VersionCode";

    public static final String VERSION_NAME_KEY = "VersionName";
    private String CreateTime;
    private String Detail;
    private int ID;
    /**
     * Declared long, but init fills it through getInt, so a parsed value is an int widened to
     * long.
     */
    private long Length;
    /**
     * Exposed through isMustUpdate rather than a get method.
     */
    private boolean MustUpdate;
    private int ResultCode;
    private String Url;
    private int VersionCode;
    private String VersionName;

    public String getCreateTime() {
        return CreateTime;
    }

    public String getDetail() {
        return Detail;
    }

    public int getID() {
        return ID;
    }

    public long getLength() {
        return Length;
    }

    public int getResultCode() {
        return ResultCode;
    }

    public String getUrl() {
        return Url;
    }

    public int getVersionCode() {
        return VersionCode;
    }

    public String getVersionName() {
        return VersionName;
    }


    /**
     * Reads keys in a fixed order: ID, VersionCode, VersionName, Detail, MustUpdate, Length, Url,
     * ResultCode, CreateTime. The first failing key stops the method, so a reply without
     * CreateTime still updates the other eight fields before the exception.
     */
    @Override
    public void init(JSONObject json) throws JSONException {
        this.ID = json.getInt(ID_KEY);
        this.VersionCode = json.getInt(VERSION_CODE_KEY);
        this.VersionName = json.getString(VERSION_NAME_KEY);
        this.Detail = json.getString(DETAIL_KEY);
        // getBoolean accepts a JSON boolean or the strings "true"/"false" in any case. Any other
        // value throws.
        this.MustUpdate = json.getBoolean(MUST_UPDATE_KEY);
        this.Length = json.getInt(LENGTH_KEY);
        this.Url = json.getString(URL_KEY);
        this.ResultCode = json.getInt(RESULT_CODE_KEY);
        this.CreateTime = json.getString(CREATE_TIME_KEY);
    }

    public boolean isMustUpdate() {
        return MustUpdate;
    }

    public void setCreateTime(String paramString) {
        this.CreateTime = paramString;
    }

    public void setDetail(String paramString) {
        this.Detail = paramString;
    }

    public void setID(int paramInt) {
        this.ID = paramInt;
    }

    public void setLength(long paramLong) {
        this.Length = paramLong;
    }

    public void setMustUpdate(boolean paramBoolean) {
        this.MustUpdate = paramBoolean;
    }

    public void setResultCode(int paramInt) {
        this.ResultCode = paramInt;
    }

    public void setUrl(String paramString) {
        this.Url = paramString;
    }

    public void setVersionCode(int paramInt) {
        this.VersionCode = paramInt;
    }

    public void setVersionName(String paramString) {
        this.VersionName = paramString;
    }


}
