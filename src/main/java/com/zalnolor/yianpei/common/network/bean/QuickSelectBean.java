/*
 * Describes one selectable quick entry: an int picture value, a label in content, a target class
 * or web address, a permission code, a selection flag and a param type. equals and hashCode use
 * content alone, so two beans with the same label count as the same entry whatever their other
 * fields hold. This decides list lookups such as contains and indexOf, and membership in hash sets
 * and maps. The copy constructor gives callers a separate bean whose isSelect can be toggled
 * without touching the source.
 */
package com.zalnolor.yianpei.common.network.bean;

import androidx.annotation.NonNull;

import java.io.Serializable;
import java.util.Objects;

public class QuickSelectBean implements Serializable {
    //1.Class<?> toActivity可以将目标页面穿过来
    public int picUrl;
    public String content;
    public boolean isSelect;
    public int paramType;
    public Class<?> toActivity;
    public String webUrl;
    public String permCode;

    /**
     * This constructor does not set isSelect or paramType, so they start as false and 0 until a
     * setter changes them.
     */
    public QuickSelectBean(int picUrl, String content, Class<?> toActivity, String webUrl, String permCode) {
        this.picUrl = picUrl;
        this.content = content;
        this.toActivity = toActivity;
        this.webUrl = webUrl;
        this.permCode = permCode;
    }

    /**
     * Copies all seven fields, including isSelect and paramType, through the source's getters; a
     * null source fails with NullPointerException.
     */
    public QuickSelectBean(QuickSelectBean quickSelectBean) {
        this.picUrl = quickSelectBean.getPicUrl();
        this.content = quickSelectBean.getContent();
        this.toActivity = quickSelectBean.getToActivity();
        this.webUrl = quickSelectBean.getWebUrl();
        this.permCode = quickSelectBean.getPermCode();
        this.isSelect = quickSelectBean.isSelect();
        this.paramType = quickSelectBean.getParamType();
    }

    public QuickSelectBean() {
    }

    /**
     * Only content is compared. getClass is used rather than instanceof, so an instance of a
     * subclass never equals a plain QuickSelectBean.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        QuickSelectBean that = (QuickSelectBean) o;
        return Objects.equals(content, that.content);
    }

    public String getContent() {
        return content;
    }

    public int getParamType() {
        return paramType;
    }

    public String getPermCode() {
        return permCode;
    }

    public int getPicUrl() {
        return picUrl;
    }

    public Class<?> getToActivity() {
        return toActivity;
    }

    public String getWebUrl() {
        return webUrl;
    }

    /**
     * Must stay in step with equals: hashing content alone puts equal beans in the same bucket,
     * and Objects.hash accepts a null content.
     */
    @Override
    public int hashCode() {
        return Objects.hash(content);
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setParamType(int paramType) {
        this.paramType = paramType;
    }

    public void setPermCode(String permCode) {
        this.permCode = permCode;
    }

    public void setPicUrl(int picUrl) {
        this.picUrl = picUrl;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public void setToActivity(Class<?> toActivity) {
        this.toActivity = toActivity;
    }

    public void setWebUrl(String webUrl) {
        this.webUrl = webUrl;
    }

    @NonNull
    @Override
    public String toString() {
        return "QuickSelectBean{" +
                "content='" + content + '\'' +
                ", isSelect=" + isSelect +
                ", paramType=" + paramType +
                ", picUrl=" + picUrl +
                ", toActivity=" + toActivity +
                ", webUrl='" + webUrl + '\'' +
                ", permCode='" + permCode + '\'' +
                '}';
    }
}
