// Stand-in for the Baidu Map SDK (not served): a marker kept on a BaiduMap.
package com.baidu.mapapi.map;

import com.baidu.mapapi.animation.Animation;
import com.baidu.mapapi.model.LatLng;

public class Marker extends Overlay {
    private LatLng position;
    private final BitmapDescriptor icon;
    private final float rotate;
    private Animation animation;

    Marker(BaiduMap map, LatLng position, BitmapDescriptor icon, float rotate) {
        super(map);
        this.position = position;
        this.icon = icon;
        this.rotate = rotate;
    }

    public LatLng getPosition() {
        return position;
    }

    public void setPosition(LatLng position) {
        this.position = position;
    }

    public void setAnimation(Animation animation) {
        this.animation = animation;
    }

    // 不绘制地图，动画不播放
    public void startAnimation() {
    }
}
