/*
 * Callbacks for switching a video to landscape or portrait, and for going back.
 */
package com.zalnolor.yianpei.interfaces;

public interface VideoScreenListener {
    void screenLandScape();
    void screenPortrait();
    void Back();
}
