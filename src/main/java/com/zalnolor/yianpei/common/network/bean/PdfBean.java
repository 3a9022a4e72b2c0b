/*
 * Holds one document entry parsed from JSON. init copies documentURL, materialType, performId and
 * materialId from keys of the same names into package-private Strings, and getters and setters
 * expose them.
 */
package com.zalnolor.yianpei.common.network.bean;

import com.zalnolor.yianpei.common.bean.BaseBean;
import com.zalnolor.yianpei.utils.JsonBeanUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class PdfBean extends BaseBean {
    String documentURL;
    String materialId;
    String materialType;
    String performId;

    public String getDocumentURL() {
        return documentURL;
    }

    public String getMaterialId() {
        return materialId;
    }

    public String getMaterialType() {
        return materialType;
    }

    public String getPerformId() {
        return performId;
    }

    @Override
    public void init(JSONObject jsonObject) throws JSONException {
        // Every value, ids included, is read as a String through JsonBeanUtils.getString, so
        // numeric ids arrive as text and must be compared as strings. The URL is stored exactly as
        // received.
        documentURL = JsonBeanUtils.getString("documentURL", jsonObject);
        materialType = JsonBeanUtils.getString("materialType", jsonObject);
        performId = JsonBeanUtils.getString("performId", jsonObject);
        materialId = JsonBeanUtils.getString("materialId", jsonObject);
    }

    public void setDocumentURL(String documentURL) {
        this.documentURL = documentURL;
    }

    public void setMaterialId(String materialId) {
        this.materialId = materialId;
    }

    public void setMaterialType(String materialType) {
        this.materialType = materialType;
    }

    public void setPerformId(String performId) {
        this.performId = performId;
    }
}
