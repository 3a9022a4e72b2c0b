/*
 * Holds one vehicle's current state on top of the fields it inherits from BaseCarBean, and can be
 * filled in two ways. init reads a server JSON object after the base class reads its own keys. The
 * Cursor constructor copies whichever matching columns a database query returned. Several key
 * constants serve as both JSON keys and column names. The class also carries three flags
 * (isChecked, select, isCollect) that neither loader assigns.
 */
package com.zalnolor.yianpei.common.network.bean;

import android.annotation.SuppressLint;
import android.database.Cursor;

import com.zalnolor.yianpei.utils.JsonBeanUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Fields are public and also have plain getters and setters, so callers may write them directly;
 * none of the accessors check or convert values.
 */
public class CarThreadBean extends BaseCarBean{

    public int carStatus;//车辆状态
    public int monthDistance;//月里程
    public String state;//车辆状态
    public String CarMark;//车标
    public int dayDistance;//日里程
    public String camerasChannel;
    public String Break_Oil;//剩余油量
    public String LastUpdateTime;//最后上报时间
    public String ServicePayFlag;//服务类型
    public String LastSendType;//车辆状态
    public boolean isHasAlarmType;//是否有报警
    public String gnssStr;//定位基站
    public String stopStr;//锁基站
    public int lastStatus;//车辆类型
    public boolean isAccOn;//车辆ACC
    public String extendinfo;//扩展信息
    public String companyName;//公司名称

    public int warnStatus;//车辆报警
    //辅助
    public boolean isChecked = false;
    public boolean select;

    public boolean isCollect = false;//是否是收藏 默认是false
    public CarThreadBean() {
    }

    public boolean getAccOn() {
        return isAccOn;
    }

    public String getBreak_Oil() {
        return Break_Oil;
    }

    public String getCamerasChannel() {
        return camerasChannel;
    }

    public String getCarMark() {
        return CarMark;
    }

    public int getCarStatus() {
        return carStatus;
    }

    public String getCompanyName() {
        return companyName;
    }

    public int getDayDistance() {
        return dayDistance;
    }

    public String getExtendinfo() {
        return extendinfo;
    }

    public String getGnssStr() {
        return gnssStr;
    }

    public String getLastSendType() {
        return LastSendType;
    }

    public int getLastStatus() {
        return lastStatus;
    }

    public String getLastUpdateTime() {
        return LastUpdateTime;
    }

    public int getMonthDistance() {
        return monthDistance;
    }

    public String getServicePayFlag() {
        return ServicePayFlag;
    }

    public String getState() {
        return state;
    }

    public String getStopStr() {
        return stopStr;
    }

    public int getWarnStatus() {
        return warnStatus;
    }

    /**
     * Fills the fields from one JSON object, with keys handled in three ways. Some are read only
     * when present and non-null, and the old value is kept otherwise. Some are read when present,
     * with "" as the fallback. The rest go to JsonBeanUtils, which decides its own fallback. A
     * JSONException from any read leaves init part-way, with the fields after that point unread.
     */
    @Override
    public void init(JSONObject data) throws JSONException {
        // Runs first, so the inherited fields are filled before this class reads its own keys.
        super.init(data);
        monthDistance=JsonBeanUtils.getInt(CarThreadBean.CONTAIN_MONTH_DISTANCE_KEY,data);
        state=JsonBeanUtils.getString(CarThreadBean.CONTAIN_STATE_KEY,data);

        // isNull is true both for a missing key and for an explicit JSON null. In either case
        // CarMark, Break_Oil, LastSendType, isHasAlarmType, lastStatus and carStatus keep their
        // current value, which on a new bean is null, 0 or false.
        if (!data.isNull(CarThreadBean.CAR_MARK_KEY)){
            CarMark =data.optString(CarThreadBean.CAR_MARK_KEY);
        }
        if (!data.isNull(CarThreadBean.BREAK_OIL_KEY)){
            Break_Oil =data.optString(CarThreadBean.BREAK_OIL_KEY);
        }
        // LastUpdateTime and ServicePayFlag fall back to "" instead of keeping an old value, so
        // after init neither is null.
        if (!data.isNull(CarThreadBean.LAST_UPDATE_TIME_KEY)){
            LastUpdateTime =data.optString(CarThreadBean.LAST_UPDATE_TIME_KEY);
        }else {
            LastUpdateTime = "";
        }
        if (!data.isNull(CarThreadBean.SERVICE_PAY_FLAG_KEY)){
            ServicePayFlag =data.optString(CarThreadBean.SERVICE_PAY_FLAG_KEY);
        }else {
            ServicePayFlag = "";
        }
        if (!data.isNull(CarThreadBean.LAST_SEND_TYPE_KEY)){
            LastSendType =data.optString(CarThreadBean.LAST_SEND_TYPE_KEY);
        }
        if (!data.isNull(CarThreadBean.IS_HAS_ALARM_TYPE_KEY)){
            isHasAlarmType =data.optBoolean(CarThreadBean.IS_HAS_ALARM_TYPE_KEY);
        }
        // getInt accepts a number or a numeric string. Anything else throws JSONException out of
        // init, so for {"LastStatus":"x"} every field read after this line stays unset.
        if (!data.isNull("LastStatus")){
            lastStatus =data.getInt("LastStatus");
        }
        // CamerasChannel is copied without trimming, and a missing or null value becomes "".
        if (!data.isNull("CamerasChannel")) {
            camerasChannel = data.getString("CamerasChannel");
        }else {
            camerasChannel = "";

        }
        // ExtendInfo, gnssStr and stopStr are trimmed, so "  abc " is stored as "abc"; a missing
        // or null value becomes "".
        if (!data.isNull("ExtendInfo")) {
            extendinfo = data.getString("ExtendInfo").trim();
        }else {
            extendinfo = "";

        }
        if (!data.isNull("CarStatus")) {
            carStatus = data.getInt("CarStatus");
        }
        if (!data.isNull(CarThreadBean.GNSS_STR)) {
            gnssStr = data.getString(CarThreadBean.GNSS_STR).trim();
        }else {
            gnssStr = "";
        }
        if (!data.isNull(CarThreadBean.STOP_STR)) {
            stopStr = data.getString(CarThreadBean.STOP_STR).trim();
        }else {
            stopStr = "";
        }
        // The last four fields go through JsonBeanUtils, so what a missing key yields for them is
        // decided there, not here.
        warnStatus = JsonBeanUtils.getInt(CarThreadBean.WARN_STATUS_KEY, data);
        dayDistance = JsonBeanUtils.getInt(CarThreadBean.CONTAIN_DAY_DISTANCE_KEY, data);
        isAccOn=JsonBeanUtils.getBoolean("isAccOn",data);
        companyName = JsonBeanUtils.getString("companyName", data);



    }

    public boolean isChecked() {
        return isChecked;
    }

    public boolean isCollect() {
        return isCollect;
    }

    public boolean isHasAlarmType() {
        return isHasAlarmType;
    }

    public boolean isSelect() {
        return select;
    }

    public void setAccOn(boolean accOn) {
        isAccOn = accOn;
    }

    public void setBreak_Oil(String break_Oil) {
        Break_Oil = break_Oil;
    }

    public void setCamerasChannel(String camerasChannel) {
        this.camerasChannel = camerasChannel;
    }

    public void setCarMark(String carMark) {
        CarMark = carMark;
    }

    public void setCarStatus(int carStatus) {
        this.carStatus = carStatus;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public void setCollect(boolean collect) {
        isCollect = collect;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setDayDistance(int dayDistance) {
        this.dayDistance = dayDistance;
    }

    public void setExtendinfo(String extendinfo) {
        this.extendinfo = extendinfo;
    }

    public void setGnssStr(String gnssStr) {
        this.gnssStr = gnssStr;
    }

    public void setHasAlarmType(boolean hasAlarmType) {
        isHasAlarmType = hasAlarmType;
    }

    public void setLastSendType(String lastSendType) {
        LastSendType = lastSendType;
    }

    public void setLastStatus(int lastStatus) {
        this.lastStatus = lastStatus;
    }

    public void setLastUpdateTime(String lastUpdateTime) {
        LastUpdateTime = lastUpdateTime;
    }

    public void setMonthDistance(int monthDistance) {
        this.monthDistance = monthDistance;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public void setServicePayFlag(String servicePayFlag) {
        ServicePayFlag = servicePayFlag;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setStopStr(String stopStr) {
        this.stopStr = stopStr;
    }

    public void setWarnStatus(int warnStatus) {
        this.warnStatus = warnStatus;
    }
    /**
     * Copies the cursor's current row without moving the cursor, so the caller must position it on
     * a row first. Each column is optional: getColumnIndex returns -1 for a column the query
     * didn't select, and that field is then left at its default. The SuppressLint covers the lint
     * check on passing a possibly negative index to the getters, a case the guards rule out.
     */
    @SuppressLint("Range")
    public CarThreadBean(Cursor cursor) {
        // CarID, coordinates, Location, AlertStatus, Angle, speeds, RecordTime, StatusInfo,
        // TerminalID, Last_Oil and LatLon go through setters inherited from BaseCarBean. The
        // remaining columns use this class's setters.
        if (cursor.getColumnIndex("CarID")!=-1) {
            this.setCarID(cursor.getInt(cursor.getColumnIndex("CarID")));
        }
        if (cursor.getColumnIndex(CarThreadBean.CONTAIN_DAY_DISTANCE_KEY)!=-1) {
            this.setDayDistance(cursor.getInt(cursor.getColumnIndex(CarThreadBean.CONTAIN_DAY_DISTANCE_KEY)));
        }
        if (cursor.getColumnIndex(CarThreadBean.CAR_MARK_KEY)!=-1) {
            this.setCarMark(cursor.getString(cursor.getColumnIndex(CarThreadBean.CAR_MARK_KEY)));
        }

        if (cursor.getColumnIndex("Latitude")!=-1) {
            this.setLatitude(cursor.getDouble(cursor.getColumnIndex("Latitude")));
        }
        if (cursor.getColumnIndex("Longitude")!=-1) {
            this.setLongitude(cursor.getDouble(cursor.getColumnIndex("Longitude")));
        }
        if (cursor.getColumnIndex("Location")!=-1) {
            this.setLocation(cursor.getString(cursor.getColumnIndex("Location")));
        }
        if (cursor.getColumnIndex("AlertStatus")!=-1) {
            this.setAlertStatus(cursor.getString(cursor.getColumnIndex("AlertStatus")));
        }
        if (cursor.getColumnIndex("Angle")!=-1) {
            this.setAngle(cursor.getInt(cursor.getColumnIndex("Angle")));
        }
        if (cursor.getColumnIndex(CarThreadBean.CONTAIN_STATE_KEY)!=-1) {
            this.setState(cursor.getString(cursor.getColumnIndex(CarThreadBean.CONTAIN_STATE_KEY)));
        }
        if (cursor.getColumnIndex("Speed")!=-1) {
            this.setSpeed(cursor.getInt(cursor.getColumnIndex("Speed")));
        }
        if (cursor.getColumnIndex("Speed2")!=-1) {
            this.setSpeed2(cursor.getInt(cursor.getColumnIndex("Speed2")));
        }
        if (cursor.getColumnIndex("RecordTime")!=-1) {
            this.setRecordTime(cursor.getString(cursor.getColumnIndex("RecordTime")));
        }
        if (cursor.getColumnIndex("StatusInfo")!=-1) {
            this.setStatusInfo(cursor.getString(cursor.getColumnIndex("StatusInfo")));
        }
        if (cursor.getColumnIndex("TerminalID")!=-1) {
            this.setTerminalID(cursor.getString(cursor.getColumnIndex("TerminalID")));
        }
        if (cursor.getColumnIndex("Last_Oil")!=-1) {
            this.setLast_Oil(cursor.getInt(cursor.getColumnIndex("Last_Oil")));
        }
        if (cursor.getColumnIndex("LatLon")!=-1) {
            this.setLatLon(cursor.getString(cursor.getColumnIndex("LatLon")));
        }
        if (cursor.getColumnIndex(CarThreadBean.LAST_UPDATE_TIME_KEY)!=-1) {
            this.setLastUpdateTime(cursor.getString(cursor.getColumnIndex(CarThreadBean.LAST_UPDATE_TIME_KEY)));
        }
        if (cursor.getColumnIndex(CarThreadBean.SERVICE_PAY_FLAG_KEY)!=-1) {
            this.setServicePayFlag(cursor.getString(cursor.getColumnIndex(CarThreadBean.SERVICE_PAY_FLAG_KEY)));
        }
        if (cursor.getColumnIndex(CarThreadBean.LAST_SEND_TYPE_KEY)!=-1) {
            this.setLastSendType(cursor.getString(cursor.getColumnIndex(CarThreadBean.LAST_SEND_TYPE_KEY)));
        }
        // Column names come from the constants, so this reads the column "lastStatus", while init
        // reads the JSON key "LastStatus". The same holds for camerasChannel and carStatus.
        if (cursor.getColumnIndex(CarThreadBean.LAST_STATUS_KEY)!=-1) {
            this.setLastStatus(cursor.getInt(cursor.getColumnIndex(CarThreadBean.LAST_STATUS_KEY)));
        }
        if (cursor.getColumnIndex(CarThreadBean.CAMERAS_CHANNEL_KEY)!=-1) {
            this.setCamerasChannel(cursor.getString(cursor.getColumnIndex(CarThreadBean.CAMERAS_CHANNEL_KEY)));
        }
        if (cursor.getColumnIndex(CarThreadBean.CAR_STATUS_KEY)!=-1) {
            this.setCarStatus(cursor.getInt(cursor.getColumnIndex(CarThreadBean.CAR_STATUS_KEY)));
        }

    }

    /**
     * CAR_MARK_KEY, LAST_UPDATE_TIME_KEY, SERVICE_PAY_FLAG_KEY, LAST_SEND_TYPE_KEY,
     * CONTAIN_DAY_DISTANCE_KEY and CONTAIN_STATE_KEY are used both as JSON keys in init and as
     * column names in the Cursor constructor. Changing one of them changes both sources at once.
     */
    public static final String CAR_MARK_KEY="CarMark";
    public static final String BREAK_OIL_KEY="Break_Oil";
    public static final String LAST_UPDATE_TIME_KEY="LastUpdateTime";
    public static final String SERVICE_PAY_FLAG_KEY="ServicePayFlag";
    public static final String LAST_SEND_TYPE_KEY="LastSendType";
    public static final String IS_HAS_ALARM_TYPE_KEY="isHasAlarmType";
    /**
     * LAST_STATUS_KEY, CAMERAS_CHANNEL_KEY and CAR_STATUS_KEY are used in this class only by the
     * Cursor constructor.
     */
    public static final String LAST_STATUS_KEY="lastStatus";
    public static final String CAMERAS_CHANNEL_KEY="camerasChannel";
    public static final String CAR_STATUS_KEY="carStatus";
    public static final String GNSS_STR = "gnssStr";
    public static final String STOP_STR = "stopStr";
    public static final String WARN_STATUS_KEY = "warnStatus";
    public static final String CONTAIN_DAY_DISTANCE_KEY = "DayDistance";
    public static final String CONTAIN_STATE_KEY = "state";
    public static final String CONTAIN_MONTH_DISTANCE_KEY = "MonthDistance";
    public static final String CONTAIN_WARN_STATUS_EX_KEY = "containWarnStatusEx";

}
