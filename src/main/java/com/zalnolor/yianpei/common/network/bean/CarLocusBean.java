/*
 * Describes one point of a vehicle track parsed from JSON, with the server's keys mapped onto
 * different Java names. tUpStr becomes recordTime, nSpeed becomes speed, nDistance becomes
 * Distance, and nGaodeLong and nGaodeLat become longitude and latitude. tGps is kept as a long
 * next to the text time in recordTime. DistanceG has no key in init and is filled only through
 * setDistanceG.
 */
package com.zalnolor.yianpei.common.network.bean;

import androidx.annotation.NonNull;

import com.zalnolor.yianpei.common.bean.BaseBean;
import com.zalnolor.yianpei.utils.JsonBeanUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class CarLocusBean extends BaseBean {

    public double Distance;
    public String DistanceG;
    public double latitude;
    public String location;
    public double longitude;
    public String recordTime;
    public int speed;
    public String statusStr;
    public long tGps;
    public String warnStatusStr;

    public double getDistance() {
        return Distance;
    }

    public String getDistanceG() {
        return DistanceG;
    }

    public double getLatitude() {
        return latitude;
    }

    public String getLocation() {
        return location;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getRecordTime() {
        return recordTime;
    }

    public int getSpeed() {
        return speed;
    }

    public String getStatusStr() {
        return statusStr;
    }

    public String getWarnStatusStr() {
        return warnStatusStr;
    }

    /**
     * The accessor pair for tGps is named gettGps and settGps after the field, so callers must use
     * that casing.
     */
    public long gettGps() {
        return tGps;
    }

    /**
     * Each assignment reads one key through JsonBeanUtils. Every field except DistanceG is
     * overwritten on each call, so a reused bean keeps earlier data only in DistanceG.
     */
    @Override
    public void init(JSONObject jSONObject) throws JSONException {
        recordTime = JsonBeanUtils.getString("tUpStr", jSONObject);
        tGps = JsonBeanUtils.getLong("tGps", jSONObject);
        speed = JsonBeanUtils.getInt("nSpeed", jSONObject);
        longitude = JsonBeanUtils.getDouble("nGaodeLong", jSONObject);
        latitude = JsonBeanUtils.getDouble("nGaodeLat", jSONObject);
        location = JsonBeanUtils.getString("location", jSONObject);
        recordTime = JsonBeanUtils.getString("tUpStr", jSONObject);
        Distance = JsonBeanUtils.getDouble("nDistance",jSONObject);
        statusStr = JsonBeanUtils.getString("statusStr", jSONObject);
        warnStatusStr = JsonBeanUtils.getString("warnStatusStr", jSONObject);
    }

    public void setDistance(double distance) {
        Distance = distance;
    }

    public void setDistanceG(String distanceG) {
        DistanceG = distanceG;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public void setRecordTime(String recordTime) {
        this.recordTime = recordTime;
    }

    public void setSpeed(int speed) {
        this.speed = speed;
    }

    public void setStatusStr(String statusStr) {
        this.statusStr = statusStr;
    }

    public void setWarnStatusStr(String warnStatusStr) {
        this.warnStatusStr = warnStatusStr;
    }

    public void settGps(long tGps) {
        this.tGps = tGps;
    }

    /**
     * Prints all ten fields in declaration order and puts the text fields in single quotes.
     */
    @Override
    @NonNull
    public String toString() {
        return "CarLocusBean{" +
                "Distance=" + Distance +
                ", DistanceG='" + DistanceG + '\'' +
                ", latitude=" + latitude +
                ", location='" + location + '\'' +
                ", longitude=" + longitude +
                ", recordTime='" + recordTime + '\'' +
                ", speed=" + speed +
                ", statusStr='" + statusStr + '\'' +
                ", tGps=" + tGps +
                ", warnStatusStr='" + warnStatusStr + '\'' +
                '}';
    }
}
