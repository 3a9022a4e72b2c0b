/*
 * Holds one record of a history track parsed from a JSON object: init copies seven values into
 * public fields, and plain getters and setters read and write all thirteen fields. Because the
 * fields are public, callers can also read or write them directly without the accessors. Only
 * alarmType, handleTime, startTime, endTime, alarmSpeed, startLat and startLon come from init. The
 * other six fields (distance, endLat, endLon, endLocation, startLocation, lastTime) are filled
 * only through setters or direct assignment and otherwise stay null or 0.0. toString prints every
 * field.
 */
package com.zalnolor.yianpei.common.network.bean;

import androidx.annotation.NonNull;

import com.zalnolor.yianpei.common.bean.BaseBean;
import com.zalnolor.yianpei.utils.JsonBeanUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class HistoryLocusDataBean extends BaseBean {

    /**
     * Speed is kept as text exactly as JsonBeanUtils returns it, not as a number, so any
     * comparison or arithmetic on it needs parsing first.
     */
    public String alarmSpeed;
    public String alarmType;
    public String distance;
    /**
     * Coordinates are primitive doubles, so a bean that never had them set reports 0.0 rather than
     * null, and an unset point reads the same as one at zero latitude and longitude.
     */
    public double endLat;
    public String endLocation;
    public double endLon;
    public String endTime;
    public String handleTime;
    public String lastTime;
    public double startLat;
    public String startLocation;
    public double startLon;
    public String startTime;

    public HistoryLocusDataBean() {
    }

    public String getAlarmSpeed() {
        return alarmSpeed;
    }

    public String getAlarmType() {
        return alarmType;
    }

    public String getDistance() {
        return distance;
    }

    public double getEndLat() {
        return endLat;
    }

    public String getEndLocation() {
        return endLocation;
    }

    public double getEndLon() {
        return endLon;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getHandleTime() {
        return handleTime;
    }

    public String getLastTime() {
        return lastTime;
    }

    public double getStartLat() {
        return startLat;
    }

    public String getStartLocation() {
        return startLocation;
    }

    public double getStartLon() {
        return startLon;
    }

    public String getStartTime() {
        return startTime;
    }

    /**
     * For three values the JSON key differs from the field name: typeName feeds alarmType, speed
     * feeds alarmSpeed and startLng feeds startLon. Calling init again on the same bean overwrites
     * these seven fields and leaves the other six as they were.
     */
    @Override
    public void init(JSONObject jsonObject) throws JSONException {
        alarmType = JsonBeanUtils.getString("typeName", jsonObject);
        handleTime = JsonBeanUtils.getString("handleTime", jsonObject);
        startTime = JsonBeanUtils.getString("startTime", jsonObject);
        endTime = JsonBeanUtils.getString("endTime", jsonObject);
        alarmSpeed = JsonBeanUtils.getString("speed", jsonObject);
        // Both start coordinates go through getDouble, so the JSON carries them as numbers; the
        // end coordinates are not read here at all.
        startLat = JsonBeanUtils.getDouble("startLat", jsonObject);
        startLon = JsonBeanUtils.getDouble("startLng", jsonObject);
    }

    public void setAlarmSpeed(String alarmSpeed) {
        this.alarmSpeed = alarmSpeed;
    }

    public void setAlarmType(String alarmType) {
        this.alarmType = alarmType;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public void setEndLat(double endLat) {
        this.endLat = endLat;
    }

    public void setEndLocation(String endLocation) {
        this.endLocation = endLocation;
    }

    public void setEndLon(double endLon) {
        this.endLon = endLon;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setHandleTime(String handleTime) {
        this.handleTime = handleTime;
    }

    public void setLastTime(String lastTime) {
        this.lastTime = lastTime;
    }

    public void setStartLat(double startLat) {
        this.startLat = startLat;
    }

    public void setStartLocation(String startLocation) {
        this.startLocation = startLocation;
    }

    public void setStartLon(double startLon) {
        this.startLon = startLon;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    /**
     * Strings are wrapped in single quotes and doubles are not, so a missing string shows as
     * 'null' while an unset coordinate shows as 0.0.
     */
    @NonNull
    @Override
    public String toString() {
        return "HistoryLocusDataBean{" +
                "alarmSpeed='" + alarmSpeed + '\'' +
                ", alarmType='" + alarmType + '\'' +
                ", distance='" + distance + '\'' +
                ", endLat=" + endLat +
                ", endLocation='" + endLocation + '\'' +
                ", endLon=" + endLon +
                ", endTime='" + endTime + '\'' +
                ", handleTime='" + handleTime + '\'' +
                ", lastTime='" + lastTime + '\'' +
                ", startLat=" + startLat +
                ", startLocation='" + startLocation + '\'' +
                ", startLon=" + startLon +
                ", startTime='" + startTime + '\'' +
                '}';
    }
}
