/*
 * Pulls an error description out of raw JSON text: parseErrorMessage builds a JSONObject and
 * passes it to init, which fills errorDesc from the key of the same name.
 */
package com.zalnolor.yianpei.bean;

import com.zalnolor.baseproject.bean.BaseBean;
import com.zalnolor.yianpei.utils.RequestFormatUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class ErrorMessageBean extends BaseBean {

    public String errorDesc;

    public String getErrorDesc() {
        return errorDesc;
    }

    @Override
    public void init(JSONObject object) throws JSONException {
        this.errorDesc = RequestFormatUtil.formatString("errorDesc", object);
    }

    public void parseErrorMessage(String error) {
        // A JSONException from parsing or from init is dropped, so errorDesc keeps whatever value
        // it held before the call.
        try {
            JSONObject object = new JSONObject(error);
            init(object);
        } catch (JSONException e) {
        }
    }

    public void setErrorDesc(String errorDesc) {
        this.errorDesc = errorDesc;
    }
}
