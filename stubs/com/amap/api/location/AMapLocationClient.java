// Stand-in for the AMap location SDK (not served): there is no location service here, so
// startLocation reports a location error (AMapLocation.ERROR_CODE_FAILURE) to the listener, later on
// the main thread.
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class AMapLocationClient {
    private AMapLocationClientOption option;
    private AMapLocationListener listener;

    public AMapLocationClient(Context context) {
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    /**
     * Posts one result whatever the option says; the SDK keeps reporting until it is stopped
     * unless onceLocation is set.
     */
    public void startLocation() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onLocationChanged(new AMapLocation(AMapLocation.ERROR_CODE_FAILURE));
            }
        });
    }
}
