/*
 * Carries playback data for one video: its file URL, watched duration, completion and study-auth
 * flags, a detail id and a randomList string. It only stores and returns values, and toString
 * prints all six fields.
 */
package com.zalnolor.yianpei.common.network.bean;

import androidx.annotation.NonNull;

public class VideoInfo {
    /**
     * completeState and isStudyAuth are int flags. No range is checked.
     */
    private int completeState;
    private int detailId;
    private String fileUrl;
    private int isStudyAuth;
    /**
     * randomList is kept as one raw string. Nothing here splits or parses it.
     */
    private String randomList;
    /**
     * watchDuration is an int here but a String in StudyMaterialItem.
     */
    private int watchDuration;

    public int getCompleteState() {
        return completeState;
    }

    public int getDetailId() {
        return detailId;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public int getIsStudyAuth() {
        return isStudyAuth;
    }

    public String getRandomList() {
        return randomList;
    }

    public int getWatchDuration() {
        return watchDuration;
    }

    public void setCompleteState(int completeState) {
        this.completeState = completeState;
    }

    public void setDetailId(int detailId) {
        this.detailId = detailId;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }

    public void setIsStudyAuth(int isStudyAuth) {
        this.isStudyAuth = isStudyAuth;
    }

    public void setRandomList(String randomList) {
        this.randomList = randomList;
    }

    public void setWatchDuration(int watchDuration) {
        this.watchDuration = watchDuration;
    }

    @NonNull
    @Override
    public String toString() {
        return "VideoInfo{" +
                "isStudyAuth=" + isStudyAuth +
                ", completeState=" + completeState +
                ", fileUrl='" + fileUrl + '\'' +
                ", watchDuration=" + watchDuration +
                ", randomList='" + randomList + '\'' +
                ", detailId=" + detailId +
                '}';
    }
}
