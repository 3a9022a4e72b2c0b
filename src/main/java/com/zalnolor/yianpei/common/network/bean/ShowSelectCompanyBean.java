/*
 * One row of a selection list that holds either a company or a vehicle, as chosen by type. The
 * fields are public and also have getters and setters, so both ways read and write the same
 * values.
 */
package com.zalnolor.yianpei.common.network.bean;

/**
 * 选择列表的一行：type为1时是企业（id为企业号，carCount为车辆数），为2时是车辆（id为车辆号）
 */
public class ShowSelectCompanyBean {
    public int id;
    public String name;
    /**
     * Only meaningful on company rows, where type is 1.
     */
    public int carCount;
    public int type;
    /**
     * An optional attachment of type CarThreadBean; it stays null unless it is set.
     */
    public CarThreadBean carThreadBean;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getCarCount() {
        return carCount;
    }

    public void setCarCount(int carCount) {
        this.carCount = carCount;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public CarThreadBean getCarThreadBean() {
        return carThreadBean;
    }

    public void setCarThreadBean(CarThreadBean carThreadBean) {
        this.carThreadBean = carThreadBean;
    }
}
