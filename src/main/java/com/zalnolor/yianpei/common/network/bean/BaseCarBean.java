/*
 * Holds one vehicle position report parsed from JSON. init reads every value through the public
 * key constants, so each constant and the field it fills must stay in step. Several Java names
 * differ from their keys: Angle fills bearing, which getAngle and setAngle wrap, and Longitude and
 * Latitude fill lon and lat behind getLongitude and getLatitude. Flag has no key and is set only
 * through setFlag.
 */
package com.zalnolor.yianpei.common.network.bean;

import com.zalnolor.yianpei.common.bean.BaseBean;
import com.zalnolor.yianpei.utils.JsonBeanUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class BaseCarBean extends BaseBean{
    /**
     * The key names are public constants, so the strings are written once and init refers to them
     * by name. LAST_LON_KEY maps to LatLon, not to a longitude key.
     */
    public static final String CAR_ID_KEY = "CarID";
    public static final String LONGITUDE_KEY = "Longitude";
    public static final String LATITUDE_KEY = "Latitude";
    public static final String RECORD_TIME_KEY = "RecordTime";
    public static final String SPEED_KEY = "Speed";
    public static final String SPEED2_KEY = "Speed2";
    public static final String LOCATION_KEY = "Location";
    public static final String STATUS_INFO_KEY = "StatusInfo";
    public static final String ANGLE_KEY = "Angle";
    public static final String TERMINAL_VER_KEY = "TerminalVer";
    public static final String ALERT_STATUS_KEY = "AlertStatus";
    public static final String TERMINAL_ID_KEY = "TerminalID";
    public static final String LAST_LON_KEY = "LatLon";
    public static final String LAST_OIL_KEY = "Last_Oil";
    public int CarID;// 车辆ID
    /**
     * 经度
     */
    public double lon;

    /**
     * 纬度
     */
    public double lat;

    public String RecordTime;// 上传时间
    public int bearing;// 方向角
    public int speed;// 行驶速度
    public String Location;// 报警信息及GPS状态
    public String StatusInfo;// 车况信息
    /**
     * Not read by init, so on a new bean it stays 0 until setFlag is called.
     */
    public int Flag;// 适用数字信号

    public int speed2;// 里程速度
    public int TerminalVer;// 终端版本号
    public String AlertStatus; // 报警状态
    public String TerminalID;// 终端编号
    public String LatLon;
    public int Last_Oil;

    public int getLast_Oil() {
        return Last_Oil;
    }

    public String getAlertStatus() {
        return AlertStatus;
    }

    /**
     * Returns bearing, the value init reads from the Angle key; the accessor name follows the key,
     * not the field.
     */
    public int getAngle() {
        return bearing;
    }

    public int getCarID() {
        return CarID;
    }

    public int getFlag() {
        return Flag;
    }

    public String getLatLon() {
        return LatLon;
    }

    public double getLatitude() {
        return lat;
    }

    public String getLocation() {
        return Location;
    }

    public double getLongitude() {
        return lon;
    }

    public String getRecordTime() {
        return RecordTime;
    }

    public int getSpeed() {
        return speed;
    }

    public int getSpeed2() {
        return speed2;
    }

    public String getStatusInfo() {
        return StatusInfo;
    }

    public String getTerminalID() {
        return TerminalID;
    }

    public int getTerminalVer() {
        return TerminalVer;
    }

    /**
     * Each field is assigned from JsonBeanUtils under its constant. The reads are independent, so
     * their order is free. Every field except Flag is overwritten on each call.
     */
    @Override
    public void init(JSONObject jSONObject) throws JSONException {
        CarID = JsonBeanUtils.getInt(CAR_ID_KEY, jSONObject);
        lon = JsonBeanUtils.getDouble(LONGITUDE_KEY, jSONObject);
        lat = JsonBeanUtils.getDouble(LATITUDE_KEY, jSONObject);
        RecordTime = JsonBeanUtils.getString(RECORD_TIME_KEY, jSONObject);
        speed = JsonBeanUtils.getInt(SPEED_KEY, jSONObject);
        speed2 = JsonBeanUtils.getInt(SPEED2_KEY, jSONObject);
        Location = JsonBeanUtils.getString(LOCATION_KEY, jSONObject);
        StatusInfo = JsonBeanUtils.getString(STATUS_INFO_KEY, jSONObject);
        bearing = JsonBeanUtils.getInt(ANGLE_KEY, jSONObject);
        TerminalVer = JsonBeanUtils.getInt(TERMINAL_VER_KEY, jSONObject);
        AlertStatus = JsonBeanUtils.getString(ALERT_STATUS_KEY, jSONObject);
        TerminalID = JsonBeanUtils.getString(TERMINAL_ID_KEY, jSONObject);
        LatLon = JsonBeanUtils.getString(LAST_LON_KEY, jSONObject);
        Last_Oil = JsonBeanUtils.getInt(LAST_OIL_KEY, jSONObject);
    }

    public void setAlertStatus(String alertStatus) {
        AlertStatus = alertStatus;
    }

    /**
     * Writes bearing, so setAngle stays the counterpart of getAngle.
     */
    public void setAngle(int angle) {
        this.bearing = angle;
    }

    public void setCarID(int carID) {
        CarID = carID;
    }

    public void setFlag(int flag) {
        Flag = flag;
    }

    public void setLast_Oil(int last_Oil) {
        Last_Oil = last_Oil;
    }

    public void setLatLon(String latLon) {
        LatLon = latLon;
    }

    public void setLatitude(double latitude) {
        this.lat = latitude;
    }

    public void setLocation(String location) {
        Location = location;
    }

    public void setLongitude(double longitude) {
        this.lon = longitude;
    }

    public void setRecordTime(String recordTime) {
        RecordTime = recordTime;
    }

    public void setSpeed(int speed) {
        this.speed = speed;
    }

    public void setSpeed2(int speed2) {
        this.speed2 = speed2;
    }

    public void setStatusInfo(String statusInfo) {
        StatusInfo = statusInfo;
    }

    public void setTerminalID(String terminalID) {
        TerminalID = terminalID;
    }

    public void setTerminalVer(int terminalVer) {
        TerminalVer = terminalVer;
    }
}
