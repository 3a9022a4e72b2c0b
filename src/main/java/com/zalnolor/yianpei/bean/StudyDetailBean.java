/*
 * Parses a study plan's detail from JSON: plan and company names, dates, remarks, a final paper
 * value, several flag strings and a catalog. The "catalogList" key is read twice, once into a list
 * of CatalogListBean and once kept as raw text in chapterListData. Raw response text goes through
 * parseStudyDetail, which builds the JSONObject and calls init.
 */
package com.zalnolor.yianpei.bean;

import com.zalnolor.baseproject.bean.BaseBean;
import com.zalnolor.yianpei.utils.RequestFormatUtil;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class StudyDetailBean extends BaseBean {
    public String planName;
    public String entName;
    /**
     * All dates are stored as the strings read from JSON; no date parsing happens in this class.
     */
    public  String effectDate;
    public String expireDate;
    public String publishDate;
    public String remarks;
    public String finalPaper;
    /**
     * isNetwork, isPlanPhase, isFinal and isShowCatalogList are flags held as Strings, so checking
     * them takes string comparison rather than boolean tests.
     */
    public  String isNetwork;
    /**
     * Holds the parsed form of "catalogList"; chapterListData holds the same source as text.
     */
    public ArrayList<CatalogListBean> catalogListBeanBeans;
    public  String  isPlanPhase;
    public  String  chapterListData;
    public String  isFinal;
    public String  isShowCatalogList;

    public ArrayList<CatalogListBean> getCatalogListBeanBeans() {
        return catalogListBeanBeans;
    }

    public String getChapterListData() {
        return chapterListData;
    }

    public String getEffectDate() {
        return effectDate;
    }


    public String getEntName() {
        return entName;
    }


    public String getExpireDate() {
        return expireDate;
    }

    public String getFinalPaper() {
        return finalPaper;
    }

    public String getIsFinal() {
        return isFinal;
    }

    public String getIsNetwork() {
        return isNetwork;
    }

    public String getIsPlanPhase() {
        return isPlanPhase;
    }

    public String getIsShowCatalogList() {
        return isShowCatalogList;
    }

    public String getPlanName() {
        return planName;
    }

    public String getPublishDate() {
        return publishDate;
    }

    public String getRemarks() {
        return remarks;
    }

    /**
     * Only the fields listed here are set; each key is read independently, so a missing key
     * affects only its own field, as far as formatString and formatList allow.
     */
    @Override
    public void init(JSONObject jsonObject) throws JSONException {
        planName= RequestFormatUtil.formatString("planName",jsonObject);
        entName= RequestFormatUtil.formatString("entName",jsonObject);
        effectDate= RequestFormatUtil.formatString("effectDate",jsonObject);
        expireDate= RequestFormatUtil.formatString("expireDate",jsonObject);
        publishDate= RequestFormatUtil.formatString("publishDate",jsonObject);
        remarks= RequestFormatUtil.formatString("remarks",jsonObject);
        // optString hands the catalog value to formatList as text whether the JSON holds an array
        // or a string, and the result is cast to ArrayList.
        catalogListBeanBeans=(ArrayList<CatalogListBean>)RequestFormatUtil.formatList(CatalogListBean.class,jsonObject.optString("catalogList"));
        isPlanPhase= RequestFormatUtil.formatString("isPlanPhase",jsonObject);
        // Reads the same "catalogList" key again, this time keeping it unparsed for callers that
        // need the original text.
        chapterListData= RequestFormatUtil.formatString("catalogList",jsonObject);
        finalPaper= RequestFormatUtil.formatString("finalPaper",jsonObject);
        isFinal= RequestFormatUtil.formatString("isFinal",jsonObject);
        isShowCatalogList= RequestFormatUtil.formatString("isShowCatalogList",jsonObject);
        isNetwork= RequestFormatUtil.formatString("isNetwork",jsonObject);
    }


    /**
     * A JSONException from the text or from init is caught and dropped. Fields assigned before the
     * failure keep their new values, and later ones keep their old ones.
     */
    public void parseStudyDetail(String data){
        try {
            JSONObject jsonObject=new JSONObject(data);
         init(jsonObject);
        } catch (JSONException e) {

        }
    }

    public void setCatalogListBeanBeans(ArrayList<CatalogListBean> catalogListBeanBeans) {
        this.catalogListBeanBeans = catalogListBeanBeans;
    }

    public void setChapterListData(String chapterListData) {
        this.chapterListData = chapterListData;
    }

    public void setEffectDate(String effectDate) {
        this.effectDate = effectDate;
    }


    public void setEntName(String entName) {
        this.entName = entName;
    }

    public void setExpireDate(String expireDate) {
        this.expireDate = expireDate;
    }

    public void setFinalPaper(String finalPaper) {
        this.finalPaper = finalPaper;
    }

    public void setIsFinal(String isFinal) {
        this.isFinal = isFinal;
    }

    public void setIsNetwork(String isNetwork) {
        this.isNetwork = isNetwork;
    }

    public void setIsPlanPhase(String isPlanPhase) {
        this.isPlanPhase = isPlanPhase;
    }

    public void setIsShowCatalogList(String isShowCatalogList) {
        this.isShowCatalogList = isShowCatalogList;
    }

    public void setPlanName(String planName) {
        this.planName = planName;
    }

    public void setPublishDate(String publishDate) {
        this.publishDate = publishDate;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }
}
