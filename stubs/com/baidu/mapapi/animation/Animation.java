// Stand-in for the Baidu Map SDK (not served): a marker animation; the stand-in map draws nothing, so it only keeps its duration.
package com.baidu.mapapi.animation;

public abstract class Animation {
    long duration;

    public void setDuration(long duration) {
        this.duration = duration;
    }
}
