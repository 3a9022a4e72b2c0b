/*
 * Holds an advertisement's image address and colour, which init reads from a JSON object; the JSON
 * key image fills imgUrl.
 */
package com.zalnolor.yianpei.common.network.bean;

import com.zalnolor.yianpei.common.bean.BaseBean;

import org.json.JSONException;
import org.json.JSONObject;

public class AdvertisingBean extends BaseBean {
    public String color;
    public String imgUrl;
    public String getColor() {
        return color;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    @Override
    public void init(JSONObject jSONObject) throws JSONException {
        // isNull is true both for a missing key and for an explicit JSON null. In either case the
        // field keeps its prior value instead of taking the text null.
        if(!jSONObject.isNull("image")){
            imgUrl = jSONObject.optString("image");
        }

        if(!jSONObject.isNull("color")){
            color = jSONObject.optString("color");
        }

    }

    public void setColor(String color) {
        this.color = color;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }
}
