// Stand-in for the Baidu Map SDK (not served): a scale animation of a marker (kept, not played).
package com.baidu.mapapi.animation;

public class ScaleAnimation extends Animation {
    private final float[] scales;

    public ScaleAnimation(float... scales) {
        this.scales = scales;
    }
}
