/*
 * Creates and opens the app's SQLite database through OperationDataBaseUtil, keeping one shared
 * helper in a static field. createDataBase builds a helper whose create callback builds the city
 * table, calls the helper's onCreate directly on a writable database, then closes it.
 * getOperationDataBaseUtil closes any helper still held before making a new one, so callers should
 * close what they get back and not keep it across calls.
 */
package com.zalnolor.yianpei.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.zalnolor.baseproject.interf.OnOperationDataBase;
import com.zalnolor.baseproject.util.OperationDataBaseUtil;
import com.zalnolor.yianpei.bean.AreaBean;
import com.zalnolor.yianpei.configs.DataBaseConfigs;
import com.zalnolor.yianpei.configs.TApplication;

public class DataBaseManager {

    /**
     * Passed to both helper constructors; the update callback does its work only when newVersion
     * exceeds oldVersion.
     */
    public static final int DATA_BASE_VERSION = 1;
    private static OperationDataBaseUtil dataBaseHelper;


    public static void createDataBase(String filename) {

        dataBaseHelper = new OperationDataBaseUtil(TApplication.context,
                filename, null, DATA_BASE_VERSION, new OnOperationDataBase() {

            @Override
            public void createTable(SQLiteDatabase db) {
                Log.e("DataBaseManager", "createTable");
                createTables(db);
            }

            @Override
            public void updateDataBase(SQLiteDatabase db, int oldVersion, int newVersion) {
                Log.e("DataBaseManager", "updateDataBase");
                if (newVersion > oldVersion) {
                    updateTables(db);
                }
            }
        }
        );

        // Calling onCreate directly runs the table creation even on an existing file; the "if not
        // exists" in createTables makes repeat runs leave the table as it is.
        dataBaseHelper.onCreate(dataBaseHelper.getWritableDatabase());
        dataBaseHelper.close();
    }

    private static void createTables(SQLiteDatabase db) {
        //创建省市信息
        String sql = "create table if not exists "+ DataBaseConfigs.TB_CITY_INFO + "("+ DataBaseConfigs.FIELD_ID + " integer PRIMARY KEY autoincrement, "+AreaBean.AREA_ID_KEY+" varchar ,"+AreaBean.AREA_NAME_KEY+" varchar ,"+ AreaBean.PARENT_ID_KEY +" varchar, " + AreaBean.AREA_TYPE_KEY + " varchar );";
        db.execSQL(sql);
    }

    private static void updateTables(SQLiteDatabase db) {
        try{
            db.getVersion();
        }catch (RuntimeException e){

        }

    }

    /**
     * 删除数据库
     *
     * @param context
     */
    public static boolean deleteDatabase(Context context, String dataBaseName) {
        return context.deleteDatabase(dataBaseName);
    }

    public static OperationDataBaseUtil getOperationDataBaseUtil(String filename) {

        if (dataBaseHelper != null) {
            dataBaseHelper.close();
            dataBaseHelper = null;
        }
        // This helper is built without the create/update callbacks, so it relies on createDataBase
        // having made the table beforehand.
        dataBaseHelper = new OperationDataBaseUtil(TApplication.context, filename, null, DATA_BASE_VERSION);
        return dataBaseHelper;
    }
}
