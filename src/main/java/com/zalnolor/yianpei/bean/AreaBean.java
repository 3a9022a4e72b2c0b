/*
 * Describes one area record with its id, parent id, name and type, built either from a database
 * Cursor row or from a JSON object. The static key strings serve as both the cursor column names
 * and the JSON keys, so both sources must use the same names for a field to be picked up.
 */
package com.zalnolor.yianpei.bean;

import android.database.Cursor;

import com.zalnolor.baseproject.bean.BaseBean;
import com.zalnolor.yianpei.utils.RequestFormatUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class AreaBean extends BaseBean {
			
 		
	private int areaId;
	private int parentId;
	private String areaName;
	private int areaType;
	
	public AreaBean() {
		super();
	}
	
	/**
	 * Reads only the columns the cursor actually has, leaving the others at their defaults.
	 * areaType is not read here, so it stays 0 for beans built from a cursor. The cursor must
	 * already be positioned on a row before this runs.
	 */
	public AreaBean(Cursor cursor) {
 
		// getColumnIndex returns -1 when the column is missing
		if(cursor.getColumnIndex(AREA_ID_KEY)>=0){
			this.setAreaId(cursor.getInt(cursor.getColumnIndex(AREA_ID_KEY)));	
		}

		if(cursor.getColumnIndex(AREA_NAME_KEY)>=0){
			this.setAreaName(cursor.getString(cursor.getColumnIndex(AREA_NAME_KEY)));	
		}

		if(cursor.getColumnIndex(PARENT_ID_KEY)>=0){
			this.setParentId(cursor.getInt(cursor.getColumnIndex(PARENT_ID_KEY)));
		}
   
	}

	public static String AREA_ID_KEY = "areaId";
	public static String PARENT_ID_KEY = "parentId";
	public static String AREA_NAME_KEY = "areaName";
	public static String AREA_TYPE_KEY = "areaType";
	/**
	 * Sets all four fields, including areaType, through RequestFormatUtil, using the same key
	 * strings as the cursor constructor.
	 */
	@Override
	public void init(JSONObject json) throws JSONException {
		
		this.setAreaId(RequestFormatUtil.formatInt(AREA_ID_KEY, json));
		this.setAreaName(RequestFormatUtil.formatString(AREA_NAME_KEY, json));
		this.setParentId(RequestFormatUtil.formatInt(PARENT_ID_KEY, json)); 
		this.setAreaType(RequestFormatUtil.formatInt(AREA_TYPE_KEY, json)); 

	}

	public int getAreaId() {
		return areaId;
	}

	public void setAreaId(int areaId) {
		this.areaId = areaId;
	}

	public String getAreaName() {
		return areaName;
	}

	public void setAreaName(String areaName) {
		this.areaName = areaName;
	}

	public int getParentId() {
		return parentId;
	}

	public void setParentId(int parentId) {
		this.parentId = parentId;
	}

	public int getAreaType() {
		return areaType;
	}

	public void setAreaType(int areaType) {
		this.areaType = areaType;
	}
 

}
