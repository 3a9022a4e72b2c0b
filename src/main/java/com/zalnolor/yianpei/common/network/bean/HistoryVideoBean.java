/*
 * Holds one recorded video segment parsed from JSON, with every value kept as a public String.
 * init reads the channel, time range, alarm flag, media type, stream type and file size. The time
 * range is stored twice: the raw twelve-character text goes to showBeginTime and showEndTime, and
 * a reformatted copy from DateUtils.convert goes to beginTime and endTime. init never reads
 * RAMType, so it is set only through its setter.
 */
package com.zalnolor.yianpei.common.network.bean;

import android.text.TextUtils;

import com.zalnolor.yianpei.common.bean.BaseBean;
import com.zalnolor.yianpei.utils.DateUtils;
import com.zalnolor.yianpei.utils.JsonBeanUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class HistoryVideoBean extends BaseBean {

    public String alarmFlag;
    public String beginTime;
    public String bitstream;
    public String channelID;
    public String endTime;
    public String fileSize;
    public String mediaType;
    public String RAMType;
    public String showBeginTime;
    public String showEndTime;

    public String getAlarmFlag() {
        return alarmFlag;
    }

    public String getBeginTime() {
        return beginTime;
    }

    public String getBitstream() {
        return bitstream;
    }

    public String getChannelID() {
        return channelID;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getFileSize() {
        return fileSize;
    }

    public String getMediaType() {
        return mediaType;
    }

    public String getRAMType() {
        return RAMType;
    }

    public String getShowBeginTime() {
        return showBeginTime;
    }

    public String getShowEndTime() {
        return showEndTime;
    }

    @Override
    public void init(JSONObject jsonObject) throws JSONException {
        // The JSON key logicalChn supplies channelID. Several fields here take their values from
        // keys with other names, such as warnMark, resourceType and streamType.
        channelID = JsonBeanUtils.getString("logicalChn", jsonObject);
        showBeginTime = JsonBeanUtils.getString("startTime", jsonObject);
        showEndTime = JsonBeanUtils.getString("endTime", jsonObject);
        // The conversion runs only for non-empty text; for null or an empty string, beginTime is
        // left untouched, which means null on a new bean. Twelve digits in two-digit year, month,
        // day, hour, minute, second order become the nineteen-character form with dashes, a space
        // and colons.
        if (!TextUtils.isEmpty(showBeginTime)) {
            //yyMMddHHmmss ->yyyy-MM-dd HH:mm:ss
            beginTime = DateUtils.convert(showBeginTime, "yyMMddHHmmss", "yyyy-MM-dd HH:mm:ss");
        }
        // The end time has its own guard, so beginTime and endTime are filled independently when
        // only one side of the range arrives.
        if (!TextUtils.isEmpty(showEndTime)) {
            endTime = DateUtils.convert(showEndTime, "yyMMddHHmmss", "yyyy-MM-dd HH:mm:ss");
        }
        alarmFlag = JsonBeanUtils.getString("warnMark", jsonObject);
        mediaType = JsonBeanUtils.getString("resourceType", jsonObject);
        bitstream = JsonBeanUtils.getString("streamType", jsonObject);
        fileSize = JsonBeanUtils.getString("fileSize", jsonObject);
    }

    public void setAlarmFlag(String alarmFlag) {
        this.alarmFlag = alarmFlag;
    }

    public void setBeginTime(String beginTime) {
        this.beginTime = beginTime;
    }

    public void setBitstream(String bitstream) {
        this.bitstream = bitstream;
    }

    public void setChannelID(String channelID) {
        this.channelID = channelID;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setFileSize(String fileSize) {
        this.fileSize = fileSize;
    }

    public void setMediaType(String mediaType) {
        this.mediaType = mediaType;
    }

    public void setRAMType(String RAMType) {
        this.RAMType = RAMType;
    }

    public void setShowBeginTime(String showBeginTime) {
        this.showBeginTime = showBeginTime;
    }

    public void setShowEndTime(String showEndTime) {
        this.showEndTime = showEndTime;
    }
}
