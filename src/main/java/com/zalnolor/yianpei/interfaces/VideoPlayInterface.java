/*
 * Playback control callbacks: progress reports with the current position, plus pause, play, stop
 * and resetting the playing UI.
 */
package com.zalnolor.yianpei.interfaces;

public interface VideoPlayInterface {

    /**正在播放的视频的回调方法 * */
    void playing(int current);

    /**正在播放的视频暂停播放 * */
    void pauseVideo();

    /**播放视频 * */
    void playVideo();

    /**停止播放 * */
    void stopVideo();

    /**清除UI * */
    void cleanPlayingUIState();

}
