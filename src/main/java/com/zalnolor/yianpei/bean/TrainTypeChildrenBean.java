/*
 * Holds a single int id, read from JSON by init or by the constructor that takes a JSONObject.
 */
package com.zalnolor.yianpei.bean;

import com.zalnolor.baseproject.bean.BaseBean;

import org.json.JSONException;
import org.json.JSONObject;

public class TrainTypeChildrenBean extends BaseBean {
    public int id;


    public TrainTypeChildrenBean() {
        super();
    }

    public TrainTypeChildrenBean(JSONObject object) throws JSONException {
        init(object);
    }

    @Override
    public void init(JSONObject jsonObject) throws JSONException {
        // The isNull check skips a missing or JSON-null id, so getInt is not called then and id
        // stays 0.
        if (!jsonObject.isNull("id"))
            id = jsonObject.getInt("id");
    }
}
