/*
 * Holds a url string and two int fields, h and w. It has no methods.
 */
package com.zalnolor.yianpei.bean;

public class PhotoInfoBean {
    public String url;
    public int h;
    public int w;
}
