/*
 * Holds a display width and height in pixels, both ints that default to 0.
 */
package com.zalnolor.yianpei.bean;

/**
 * 图片显示的宽高（像素）
 */
public class ImageSizeBean {

    private int width;
    private int height;

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
