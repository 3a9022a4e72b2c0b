/*
 * Reads and writes the cityInfo area table in a database file named after the logged-in user's
 * mobile number. insertCityInfoList turns AreaBean items into string rows and inserts them in one
 * call. getAlarmInfoList reads them back as a two-level list: provinces (areaType 1), each holding
 * its cities (areaType 2, with parentId equal to that province's area id). Both methods get their
 * helper from DataBaseManager, which closes any earlier one, and they report results through
 * DataBaseRespon.
 */
package com.zalnolor.yianpei.database;

import android.database.Cursor;
import android.util.Log;

import com.zalnolor.baseproject.executor.DataBaseRespon;
import com.zalnolor.baseproject.util.OperationDataBaseUtil;
import com.zalnolor.yianpei.bean.AreaBean;
import com.zalnolor.yianpei.bean.CityBean;
import com.zalnolor.yianpei.bean.ProviceBean;
import com.zalnolor.yianpei.configs.DataBaseConfigs;
import com.zalnolor.yianpei.configs.TApplication;

import java.util.ArrayList;
import java.util.List;

/**
 * 数据库操作
 */

public class DataBaseUtils {

    /**
     * 查询所有省+市
     */
    public static DataBaseRespon getAlarmInfoList() {
        DataBaseRespon ret = new DataBaseRespon();
        try {
            // String.valueOf turns the mobile value into the file name, so one user's area data
            // lives in a separate file from another's.
            OperationDataBaseUtil dataBaseHelper = DataBaseManager.getOperationDataBaseUtil(String.valueOf(TApplication.userBean.getMobile()));
            // 省
            List<ProviceBean> provinceBeans = new ArrayList<>();
            //  查询所有省
            try {
                // Only top-level rows are selected here; cities are fetched per province inside
                // the loop.
                String sqlProvince = " select * from " + DataBaseConfigs.TB_CITY_INFO + " where areaType=1";
                Cursor cursorProvince = dataBaseHelper.select(sqlProvince, null);

                while (cursorProvince.moveToNext()) {
                    ProviceBean province = new ProviceBean();
                    String areaName = cursorProvince.getString(cursorProvince.getColumnIndex(AreaBean.AREA_NAME_KEY));
                    province.setName(areaName);
                    int area = cursorProvince.getInt(cursorProvince.getColumnIndex(AreaBean.AREA_ID_KEY));
                    province.setId(area);

                    // 查询市
                    String sqlCity = " select * from " + DataBaseConfigs.TB_CITY_INFO + " where areaType=2" + " and parentId=" + cursorProvince.getInt(cursorProvince.getColumnIndex(AreaBean.AREA_ID_KEY));
                    // One city query runs for each province row while the province cursor is still
                    // open. For a province with areaId 11 it selects areaType=2 and parentId=11.
                    Cursor cursorCity = dataBaseHelper.select(sqlCity, null);

                    List<CityBean> cityBeans = new ArrayList<>();
                    while (cursorCity.moveToNext()) {
                        CityBean city = new CityBean();
                        String cityName = cursorCity.getString(cursorCity.getColumnIndex(AreaBean.AREA_NAME_KEY));
                        city.setName(cityName);
                        int cityArea = cursorCity.getInt(cursorCity.getColumnIndex(AreaBean.AREA_ID_KEY));
                        city.setId(cityArea);

                        cityBeans.add(city);
                    }

                    cursorCity.close();
                    province.setCityList(cityBeans);
                    provinceBeans.add(province);
                }
                cursorProvince.close();
            } catch (Exception e) {
                // An error inside the query loop is only logged, so the method goes on to report
                // success with the provinces gathered up to that point.
                Log.i("", e.getMessage());
            }
            // The result object is the list of ProviceBean, each carrying its city list, and it is
            // empty when no areaType=1 rows exist.
            ret.setSuccess(true);
            ret.setMessage("获取数据成功");
            ret.setObject(provinceBeans);
            dataBaseHelper.close();
        } catch (Exception e) {
            ret.setSuccess(false);
            ret.setMessage(e.getMessage());
        }
        return ret;
    }

    /**
     * 插入记录列表
     *
     * @param items
     */
    public static DataBaseRespon insertCityInfoList(List<AreaBean> items) {
        DataBaseRespon dbRespon = new DataBaseRespon();

        OperationDataBaseUtil dataBaseHelper = DataBaseManager.getOperationDataBaseUtil(String.valueOf(TApplication.userBean.getMobile()));
        // The order of these field names must match the order of values in each row built below:
        // id, name, parent id, type.
        String[] fields = new String[] {AreaBean.AREA_ID_KEY, AreaBean.AREA_NAME_KEY, AreaBean.PARENT_ID_KEY, AreaBean.AREA_TYPE_KEY};
        List<String[]> values = new ArrayList<>();
        for (int i = 0; i < items.size(); i++) {
            AreaBean item = items.get(i);
            values.add(new String[]{
                    String.valueOf(item.getAreaId()),
                    item.getAreaName(),
                    String.valueOf(item.getParentId()),
                    String.valueOf(item.getAreaType())
            });
        }
        boolean isInsertSUC = dataBaseHelper.insertBySql(DataBaseConfigs.TB_CITY_INFO, fields, values);

        dataBaseHelper.close();
        // Only the success flag is set, and it comes straight from insertBySql for the whole list
        // at once. Unlike the read path, no message or object is attached.
        dbRespon.setSuccess(isInsertSUC);
        return dbRespon;
    }

}
