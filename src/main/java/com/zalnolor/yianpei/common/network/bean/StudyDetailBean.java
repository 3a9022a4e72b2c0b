/*
 * Carries the detail of one study plan: its dates, company name, durations, flag fields, catalog
 * and chapter data, and the final exam paper. It only stores and returns values through getters
 * and setters. Its fields have package access, so other code in the same package can also read or
 * write them directly. It implements Serializable, so an instance can be passed where a
 * Serializable is required.
 */
package com.zalnolor.yianpei.common.network.bean;

import java.io.Serializable;

public class StudyDetailBean implements Serializable {

    /**
     * catalogList and chapterListData are kept as raw strings. Nothing in this class parses them,
     * so callers must decode them themselves.
     */
    String catalogList;
    String chapterListData;
    /**
     * effectDate, expireDate and publishDate are strings kept exactly as set. There is no parsing,
     * and no check of format or of the order of the dates.
     */
    String effectDate;
    String entName;
    String expireDate;
    /**
     * The final exam paper. It is null until setFinalPaper is called.
     */
    StudyExamItem finalPaper;
    int finalTerm;
    /**
     * The flag fields in this group are strings, while isSite below is an int. Callers must
     * compare each flag against the matching type.
     */
    String hasNetworkSignPic;
    String isFinal;
    String isNetwork;
    String isNetworkSign;
    String isPlanPhase;

    String isShowCatalogList;
    int isSite;
    /**
     * planDuration and watchDuration are plain ints. No unit or range is enforced here, and
     * nothing ties watchDuration to planDuration.
     */
    int planDuration;
    /**
     * planId is a String here, but UpdatePlanSignBean keeps planId as an int. Values moved between
     * the two need converting.
     */
    String planId;
    String planName;
    String publishDate;
    String remarks;
    int watchDuration;

    public String getCatalogList() {
        return catalogList;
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

    public StudyExamItem getFinalPaper() {
        return finalPaper;
    }

    public int getFinalTerm() {
        return finalTerm;
    }

    public String getHasNetworkSignPic() {
        return hasNetworkSignPic;
    }

    public String getIsFinal() {
        return isFinal;
    }

    public String getIsNetwork() {
        return isNetwork;
    }

    public String getIsNetworkSign() {
        return isNetworkSign;
    }

    public String getIsPlanPhase() {
        return isPlanPhase;
    }

    public String getIsShowCatalogList() {
        return isShowCatalogList;
    }

    public int getIsSite() {
        return isSite;
    }

    public int getPlanDuration() {
        return planDuration;
    }

    public String getPlanId() {
        return planId;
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

    public int getWatchDuration() {
        return watchDuration;
    }

    public void setCatalogList(String catalogList) {
        this.catalogList = catalogList;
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

    public void setFinalPaper(StudyExamItem finalPaper) {
        this.finalPaper = finalPaper;
    }

    public void setFinalTerm(int finalTerm) {
        this.finalTerm = finalTerm;
    }

    public void setHasNetworkSignPic(String hasNetworkSignPic) {
        this.hasNetworkSignPic = hasNetworkSignPic;
    }

    public void setIsFinal(String isFinal) {
        this.isFinal = isFinal;
    }

    public void setIsNetwork(String isNetwork) {
        this.isNetwork = isNetwork;
    }

    public void setIsNetworkSign(String isNetworkSign) {
        this.isNetworkSign = isNetworkSign;
    }

    public void setIsPlanPhase(String isPlanPhase) {
        this.isPlanPhase = isPlanPhase;
    }

    public void setIsShowCatalogList(String isShowCatalogList) {
        this.isShowCatalogList = isShowCatalogList;
    }

    public void setIsSite(int isSite) {
        this.isSite = isSite;
    }

    public void setPlanDuration(int planDuration) {
        this.planDuration = planDuration;
    }

    public void setPlanId(String planId) {
        this.planId = planId;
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

    public void setWatchDuration(int watchDuration) {
        this.watchDuration = watchDuration;
    }
}
