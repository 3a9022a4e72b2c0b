// Stand-in for the Baidu Map SDK (not served): map point to view pixel, by BaiduMap's linear projection.
package com.baidu.mapapi.map;

import android.graphics.Point;

import com.baidu.mapapi.model.LatLng;

public class Projection {
    private final LatLng target;
    private final double pixelsPerDegree;
    private final int width;
    private final int height;

    Projection(LatLng target, double pixelsPerDegree, int width, int height) {
        this.target = target;
        this.pixelsPerDegree = pixelsPerDegree;
        this.width = width;
        this.height = height;
    }

    public Point toScreenLocation(LatLng point) {
        return new Point((int) Math.round(width / 2.0 + (point.longitude - target.longitude) * pixelsPerDegree),
                (int) Math.round(height / 2.0 + (target.latitude - point.latitude) * pixelsPerDegree));
    }
}
