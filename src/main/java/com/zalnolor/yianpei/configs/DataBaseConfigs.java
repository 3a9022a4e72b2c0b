package com.zalnolor.yianpei.configs;

/**
 * 本页面封装的是数据库数据相关的配置
 */
public class DataBaseConfigs {

    /*************************数据库名**************************/
    /**
     *  城市信息表
     */
    public static final String TB_CITY_INFO = "cityInfo";

    /*************************数据库字段**************************/

    public static final String FIELD_ID = "ID";

}
