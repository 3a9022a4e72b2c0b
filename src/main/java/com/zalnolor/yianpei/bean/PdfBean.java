/*
 * Holds the document link and three identifiers for one piece of material, all filled from JSON by
 * init as strings. It has no parse-from-text helper, so callers build the JSONObject themselves.
 */
package com.zalnolor.yianpei.bean;

import com.zalnolor.baseproject.bean.BaseBean;
import com.zalnolor.yianpei.utils.RequestFormatUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class PdfBean extends BaseBean {
    public String documentURL;
    public String materialType;
    public String performId;
    public String materialId;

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

    /**
     * Each field is read under a key of the same name, and none depends on another, so the order
     * of these four reads does not matter.
     */
    @Override
    public void init(JSONObject jsonObject) throws JSONException {
        documentURL=RequestFormatUtil.formatString("documentURL",jsonObject);
        materialType=RequestFormatUtil.formatString("materialType",jsonObject);
        performId=RequestFormatUtil.formatString("performId",jsonObject);
        materialId=RequestFormatUtil.formatString("materialId",jsonObject);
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
