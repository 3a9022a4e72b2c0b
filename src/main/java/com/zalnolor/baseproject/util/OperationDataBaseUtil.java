/*
 * SQLiteOpenHelper that passes schema creation and upgrades to an optional OnOperationDataBase,
 * and adds a raw query and a batched insert. onCreate or onUpgrade runs on the first
 * getReadableDatabase or getWritableDatabase call, when the file is new or its stored version is
 * lower. With the constructor that takes no callback, nothing creates tables, yet the new database
 * is still stamped with the version.
 */
package com.zalnolor.baseproject.util;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.database.sqlite.SQLiteStatement;

import com.zalnolor.baseproject.interf.OnOperationDataBase;

import java.util.List;

/**
 * 数据库操作工具类，建表和升级交给 OnOperationDataBase
 */
public class OperationDataBaseUtil extends SQLiteOpenHelper {

    private OnOperationDataBase onOperationDataBase;

    public OperationDataBaseUtil(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name, factory, version);
    }

    public OperationDataBaseUtil(Context context, String name, SQLiteDatabase.CursorFactory factory, int version,
                                 OnOperationDataBase onOperationDataBase) {
        super(context, name, factory, version);
        this.onOperationDataBase = onOperationDataBase;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        if (onOperationDataBase != null) {
            onOperationDataBase.createTable(db);
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        if (onOperationDataBase != null) {
            onOperationDataBase.updateDataBase(db, oldVersion, newVersion);
        }
    }

    /**
     * 查询
     *
     * @param sql           查询语句
     * @param selectionArgs 语句中 ? 的参数，可为null
     */
    public Cursor select(String sql, String[] selectionArgs) {
        // The caller owns the returned cursor and must close it. selectionArgs fill the ? marks in
        // order.
        return getReadableDatabase().rawQuery(sql, selectionArgs);
    }

    /**
     * 批量插入，在一个事务中执行，值以参数绑定
     *
     * @param table  表名
     * @param fields 字段名
     * @param values 每条记录的值，顺序与字段一致
     * @return 全部插入成功返回true
     */
    public boolean insertBySql(String table, String[] fields, List<String[]> values) {
        StringBuilder sql = new StringBuilder("insert into " + table + "(");
        StringBuilder marks = new StringBuilder();
        for (int i = 0; i < fields.length; i++) {
            // Fields {name, age} on table t build "insert into t(name,age) values(?,?)". Table and
            // field names go in as text; only the values are bound.
            sql.append(i == 0 ? "" : ",").append(fields[i]);
            marks.append(i == 0 ? "?" : ",?");
        }
        sql.append(") values(").append(marks).append(")");

        SQLiteDatabase db = getWritableDatabase();
        db.beginTransaction();
        try {
            SQLiteStatement statement = db.compileStatement(sql.toString());
            for (String[] value : values) {
                // Clearing first means a row shorter than fields leaves its trailing columns NULL
                // rather than the previous row's values. A longer row throws and is caught below.
                statement.clearBindings();
                for (int i = 0; i < value.length; i++) {
                    if (value[i] == null) {
                        statement.bindNull(i + 1);
                    } else {
                        statement.bindString(i + 1, value[i]);
                    }
                }
                statement.executeInsert();
            }
            db.setTransactionSuccessful();
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        } finally {
            // Without setTransactionSuccessful every row is rolled back, so the batch is all or
            // nothing. An empty list commits nothing and returns true.
            db.endTransaction();
        }
    }
}
