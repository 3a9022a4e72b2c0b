// Stand-in for the Baidu Map SDK (not served): a change of the map status, applied by BaiduMap.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;

public class MapStatusUpdate {
    private final MapStatus status;
    private final LatLngBounds bounds;
    private final int[] padding;

    MapStatusUpdate(MapStatus status, LatLngBounds bounds, int[] padding) {
        this.status = status;
        this.bounds = bounds;
        this.padding = padding;
    }

    MapStatus applyTo(MapStatus current, int width, int height) {
        if (status != null) {
            return new MapStatus(status.target != null ? status.target : current.target,
                    Float.isNaN(status.zoom) ? current.zoom : Math.max(4f, Math.min(21f, status.zoom)),
                    Float.isNaN(status.rotate) ? current.rotate : status.rotate, null);
        }
        // 取能容下整个范围的最大缩放级别（4~21），向下取两位小数，保证范围完全可见
        LatLng ne = bounds.northeast;
        LatLng sw = bounds.southwest;
        double zoomX = log2((width - padding[0] - padding[2]) / (BaiduMap.pixelsPerDegree(0) * (ne.longitude - sw.longitude)));
        double zoomY = log2((height - padding[1] - padding[3]) / (BaiduMap.pixelsPerDegree(0) * (ne.latitude - sw.latitude)));
        float zoom = (float) (Math.floor(Math.max(4, Math.min(21, Math.min(zoomX, zoomY))) * 100) / 100);
        LatLng center = new LatLng((ne.latitude + sw.latitude) / 2, (ne.longitude + sw.longitude) / 2);
        return new MapStatus(center, zoom, current.rotate, null);
    }

    private static double log2(double value) {
        return Math.log(value) / Math.log(2);
    }
}
