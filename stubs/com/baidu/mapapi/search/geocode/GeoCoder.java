// Stand-in for the Baidu Map Search SDK (not served): reverse geocoding without the network. The
// address is made from the request's coordinates and delivered later on the main thread, unless
// destroy() has dropped the listener.
package com.baidu.mapapi.search.geocode;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.model.LatLng;

import java.util.Locale;

public class GeoCoder {
    private OnGetGeoCoderResultListener listener;

    public static GeoCoder newInstance() {
        return new GeoCoder();
    }

    public void setOnGetGeoCodeResultListener(OnGetGeoCoderResultListener listener) {
        this.listener = listener;
    }

    public boolean reverseGeoCode(ReverseGeoCodeOption option) {
        LatLng point = option.location;
        ReverseGeoCodeResult result = new ReverseGeoCodeResult(
                String.format(Locale.CHINA, "纬度%.6f，经度%.6f", point.latitude, point.longitude));
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onGetReverseGeoCodeResult(result);
            }
        });
        return true;
    }

    public void destroy() {
        listener = null;
    }
}
