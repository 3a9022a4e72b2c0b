/*
 * Holds a single vehicle sign string with plain accessors. Unlike the JSON beans here, it does not
 * extend BaseBean and has no init method.
 */
package com.zalnolor.yianpei.bean;

/**
 * 车辆绑定bean
 */
public class VehicleSignBean {


    private String  vehicleSign;

    public String getVehicleSign() {
        return vehicleSign;
    }

    public void setVehicleSign(String vehicleSign) {
        this.vehicleSign = vehicleSign;
    }
}
