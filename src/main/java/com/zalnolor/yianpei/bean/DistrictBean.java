/*
 * A third-level region picker entry that holds only a district name.
 */
package com.zalnolor.yianpei.bean;

/**
 * 区县（地区选择器第三级）
 */
public class DistrictBean {

    private String name;  // 区县名称

    public void setName(String name) {
        this.name = name;
    }
}
