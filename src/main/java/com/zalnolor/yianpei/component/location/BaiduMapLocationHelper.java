/*
 * Wraps the Baidu location SDK: each requestLocation call builds its own client on the application
 * from AppLifecycleObserver, ties it to the given lifecycle so destroy stops it, and classifies
 * every fix as success or failure before calling back. Successful fixes are also stored in the
 * static lastLocation. AppLifecycleObserver.init must have run first, since the client is created
 * from its application.
 */
package com.zalnolor.yianpei.component.location;

import android.location.Location;
import android.location.LocationManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.zalnolor.yianpei.component.jetpack.lifecycle.AppLifecycleObserver;

/**
 * 百度定位帮助类：发起定位，把结果交给回调，并记住最近一次成功的定位
 */
public class BaiduMapLocationHelper {

    /**
     * 定位结果回调，定位失败时location为null
     */
    public interface LocationListener {
        void onLocationResult(@Nullable BDLocation location);
    }

    /**
     * 最近一次成功的定位
     */
    public static BDLocation lastLocation;

    private static BaiduMapLocationHelper instance;

    public static synchronized BaiduMapLocationHelper getInstance() {
        if (instance == null) {
            instance = new BaiduMapLocationHelper();
        }
        return instance;
    }

    /**
     * 百度定位结果转换为系统Location
     */
    public static Location toLocation(BDLocation bdLocation) {
        // Only latitude and longitude are copied; the provider name is a fixed label.
        Location location = new Location(LocationManager.NETWORK_PROVIDER);
        location.setLatitude(bdLocation.getLatitude());
        location.setLongitude(bdLocation.getLongitude());
        return location;
    }

    /**
     * 发起定位
     *
     * @param once      true：收到一次结果后停止定位
     * @param lifecycle 页面销毁时停止定位，不再回调
     * @param listener  定位结果回调
     */
    public void requestLocation(boolean once, Lifecycle lifecycle, LocationListener listener) {
        // A fresh client per call, so separate requests don't share state or stop each other.
        LocationClient client = new LocationClient(AppLifecycleObserver.getInstance().getApplication());
        client.setLocOption(new LocationClientOption());
        DefaultLifecycleObserver observer = new DefaultLifecycleObserver() {
            @Override
            public void onDestroy(@NonNull LifecycleOwner owner) {
                client.stop();
            }
        };
        client.registerLocationListener(new BDAbstractLocationListener() {
            @Override
            public void onReceiveLocation(BDLocation location) {
                // Drops results that arrive after the lifecycle is destroyed, when the listener's
                // page is gone.
                if (lifecycle.getCurrentState() == Lifecycle.State.DESTROYED) {
                    return;
                }
                // In one-shot mode the client is stopped and the destroy observer removed, since
                // nothing is left for it to stop.
                if (once) {
                    client.stop();
                    lifecycle.removeObserver(observer);
                }
                // A null location is treated as a server error so it falls into the failure
                // branch. Only the four fix types below count as success; any other type yields a
                // null callback and leaves lastLocation unchanged.
                int locType = location == null ? BDLocation.TypeServerError : location.getLocType();
                if (locType != BDLocation.TypeGpsLocation
                        && locType != BDLocation.TypeNetWorkLocation
                        && locType != BDLocation.TypeOffLineLocation
                        && locType != BDLocation.TypeCacheLocation) {
                    listener.onLocationResult(null);
                } else {
                    lastLocation = location;
                    listener.onLocationResult(location);
                }
            }
        });
        lifecycle.addObserver(observer);
        client.start();
    }
}
