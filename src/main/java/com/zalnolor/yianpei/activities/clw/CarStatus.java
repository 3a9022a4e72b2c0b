/*
 * Mutable holder for one vehicle's status: ids, mark, heading angle, speed, state and alert
 * strings, and a map position as a Baidu LatLng. Fields are public and also reachable through
 * plain getters and setters, and nothing is validated.
 */
package com.zalnolor.yianpei.activities.clw;

import com.baidu.mapapi.model.LatLng;

public class CarStatus {
    public String carID;
    public String carMark;
    public int angle;
    /**
     * Null until set; callers that place the car on a map need it set first.
     */
    public LatLng latLng;
    public int speed;
    public String state;
    public String alertStatus;

    public String getAlertStatus() {
        return alertStatus;
    }

    public int getAngle() {
        return angle;
    }

    public String getCarID() {
        return carID;
    }

    public String getCarMark() {
        return carMark;
    }


    public LatLng getLatLng() {
        return latLng;
    }

    public int getSpeed() {
        return speed;
    }

    public String getState() {
        return state;
    }

    public void setAlertStatus(String alertStatus) {
        this.alertStatus = alertStatus;
    }

    public void setAngle(int angle) {
        this.angle = angle;
    }

    public void setCarID(String carID) {
        this.carID = carID;
    }

    public void setCarMark(String carMark) {
        this.carMark = carMark;
    }

    public void setLatLng(LatLng latLng) {
        this.latLng = latLng;
    }

    public void setSpeed(int speed) {
        this.speed = speed;
    }

    public void setState(String state) {
        this.state = state;
    }
}
