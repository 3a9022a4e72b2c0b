/*
 * A first-level region picker entry: a province id and name, plus the CityBean list the picker
 * shows as that province's second level.
 */
package com.zalnolor.yianpei.bean;

import com.contrarywind.interfaces.IPickerViewData;

import java.util.List;

/**
 * 省份（地区选择器第一级），由本地数据库 cityInfo 表读出
 */
public class ProviceBean implements IPickerViewData {

    private int id;               // 地区id
    private String name;          // 省份名称
    private List<CityBean> cityList;  // 下属城市

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<CityBean> getCityList() {
        // Null until setCityList is called.
        return cityList;
    }

    public void setCityList(List<CityBean> cityList) {
        // Stores the given list itself, so later changes by the caller show in the picker data.
        this.cityList = cityList;
    }

    @Override
    public String getPickerViewText() {
        return name;
    }
}
