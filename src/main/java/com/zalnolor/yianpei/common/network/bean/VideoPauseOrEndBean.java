/*
 * Holds a single playback position, currentTime, as an int with no unit or range check.
 */
package com.zalnolor.yianpei.common.network.bean;

public class VideoPauseOrEndBean {

    int currentTime;

    public int getCurrentTime() {
        return currentTime;
    }

    public void setCurrentTime(int currentTime) {
        this.currentTime = currentTime;
    }
}
