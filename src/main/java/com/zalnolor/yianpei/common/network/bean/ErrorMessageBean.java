/*
 * Pulls an error description out of a JSON reply, either from a parsed object through init or from
 * raw text through parseErrorMessage.
 */
package com.zalnolor.yianpei.common.network.bean;

import com.zalnolor.yianpei.common.bean.BaseBean;
import com.zalnolor.yianpei.utils.JsonBeanUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class ErrorMessageBean extends BaseBean {
    String errorDesc;

    public String getErrorDesc() {
        return errorDesc;
    }

    @Override
    public void init(JSONObject data) throws JSONException {
        errorDesc = JsonBeanUtils.getString("errorDesc", data);
    }

    /**
     * Parses result and calls init. A JSONException from either step is dropped, and errorDesc
     * then keeps its previous value, which is null on a new bean.
     */
    public void parseErrorMessage(String result) {
        try {
            JSONObject jsonObject = new JSONObject(result);

            init(jsonObject);

        } catch (JSONException e) {
        }
    }

    public void setErrorDesc(String errorDesc) {
        this.errorDesc = errorDesc;
    }
}
