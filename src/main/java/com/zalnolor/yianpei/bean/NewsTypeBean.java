/*
 * Maps one dictionary entry from JSON: dicLabel holds the label string and dicValue the int read
 * by formatInt, both under keys named like the fields.
 */
package com.zalnolor.yianpei.bean;

import com.zalnolor.baseproject.bean.BaseBean;
import com.zalnolor.yianpei.utils.RequestFormatUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class NewsTypeBean extends BaseBean {
    public String dicLabel;
    /**
     * dicValue is the numeric half of the pair, so callers compare it as an int rather than as a
     * string.
     */
    public int dicValue;

    public String getDicLabel() {
        return dicLabel;
    }

    public int getDicValue() {
        return dicValue;
    }

    @Override
    public void init(JSONObject object) throws JSONException {
        this.dicLabel = RequestFormatUtil.formatString("dicLabel", object);
        this.dicValue = RequestFormatUtil.formatInt("dicValue", object);
    }

    public void setDicLabel(String dicLabel) {
        this.dicLabel = dicLabel;
    }

    public void setDicValue(int dicValue) {
        this.dicValue = dicValue;
    }
}
