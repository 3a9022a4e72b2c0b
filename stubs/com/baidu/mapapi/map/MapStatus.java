// Stand-in for the Baidu Map SDK (not served): the map's centre, zoom and rotation, and the visible box.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;

public class MapStatus {
    public final LatLng target;
    public final float zoom;
    public final float rotate;
    public final LatLngBounds bound;

    MapStatus(LatLng target, float zoom, float rotate, LatLngBounds bound) {
        this.target = target;
        this.zoom = zoom;
        this.rotate = rotate;
        this.bound = bound;
    }

    /** 未设置的项沿用地图当前的值 */
    public static class Builder {
        private LatLng target;
        private float zoom = Float.NaN;
        private float rotate = Float.NaN;

        public Builder target(LatLng target) {
            this.target = target;
            return this;
        }

        public Builder zoom(float zoom) {
            this.zoom = zoom;
            return this;
        }

        public Builder rotate(float rotate) {
            this.rotate = rotate;
            return this;
        }

        public MapStatus build() {
            // build() leaves bound null, and so does applyTo, unlike Baidu's map, whose reported
            // status carries the visible region there.
            return new MapStatus(target, zoom, rotate, null);
        }
    }
}
