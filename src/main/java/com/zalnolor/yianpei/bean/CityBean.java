/*
 * A second-level entry of the region picker: it holds a city id, a name and its list of districts,
 * and the picker shows the name through getPickerViewText.
 */
package com.zalnolor.yianpei.bean;

import com.contrarywind.interfaces.IPickerViewData;

import java.util.List;

/**
 * 城市（地区选择器第二级），由本地数据库 cityInfo 表读出
 */
public class CityBean implements IPickerViewData {

    private int id;                 // 地区id
    private String name;            // 城市名称
    private List<DistrictBean> area;  // 下属区县，未读取时为null

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<DistrictBean> getArea() {
        // Null until districts have been assigned, so callers must check it before iterating.
        return area;
    }

    @Override
    public String getPickerViewText() {
        return name;
    }
}
