/*
 * Describes one vehicle for Gson mapping. Each field carries @SerializedName, so JSON keys such as
 * plateNo and plateColor fill fields named number and color. Renaming a Java field leaves parsing
 * unchanged. Editing an annotation value changes which JSON key is read.
 */
package com.zalnolor.yianpei.common.network.bean;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

public class Vehicle {
    /**
     * Gson matches these key strings case-sensitively. plateNostandard must keep its exact casing
     * to be filled.
     */
    @SerializedName("plateColor")
    private String color;
    @SerializedName("id")
    private int id;
    @SerializedName("plateNo")
    private String number;
    @SerializedName("plateNostandard")
    private String plateNostandard;
    @SerializedName("truckType")
    private String truckType;

    public String getColor() {
        return color;
    }

    public int getId() {
        return id;
    }

    public String getNumber() {
        return number;
    }

    public String getPlateNostandard() {
        return plateNostandard;
    }

    public String getTruckType() {
        return truckType;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public void setPlateNostandard(String plateNostandard) {
        this.plateNostandard = plateNostandard;
    }

    public void setTruckType(String truckType) {
        this.truckType = truckType;
    }

    @NonNull
    @Override
    public String toString() {
        // Prints all five fields, and a null string shows as the text null.
        return "Vehicle{" +
                "number='" + number + '\'' +
                ", truckType='" + truckType + '\'' +
                ", plateNostandard='" + plateNostandard + '\'' +
                ", id=" + id +
                ", color='" + color + '\'' +
                '}';
    }
}
