package com.zalnolor.baseproject.interf;

import android.database.sqlite.SQLiteDatabase;

/**
 * 数据库建表、升级回调
 */
public interface OnOperationDataBase {

    /**
     * 创建数据库时建表
     */
    void createTable(SQLiteDatabase db);

    /**
     * 数据库版本升级
     */
    void updateDataBase(SQLiteDatabase db, int oldVersion, int newVersion);
}
