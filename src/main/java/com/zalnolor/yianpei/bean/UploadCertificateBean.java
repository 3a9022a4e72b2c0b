/*
 * A certificate row whose imageUrl, when null or empty, makes UploadCertificateAdapter show the
 * take-photo icon instead of an image.
 */
package com.zalnolor.yianpei.bean;

/**
 * 上传证件列表的一行
 */
public class UploadCertificateBean {

    private String imageUrl;  // 证件图片地址，未上传时为null

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }
}
