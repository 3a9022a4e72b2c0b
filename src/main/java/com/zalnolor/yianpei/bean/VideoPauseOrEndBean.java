/*
 * Holds a single int currentTime with accessors. It has no JSON parsing and does not extend
 * BaseBean. The code gives no unit for the value.
 */
package com.zalnolor.yianpei.bean;

public class VideoPauseOrEndBean {

    public  int currentTime;

    public int getCurrentTime() {
        return currentTime;
    }

    public void setCurrentTime(int currentTime) {
        this.currentTime = currentTime;
    }
}
