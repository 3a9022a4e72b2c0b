// Stand-in for the Baidu Location SDK (not served): there is no location service here, so each start()
// reports one failed location (BDLocation.TypeServerError) to the listeners, later on the main thread,
// unless a test's own call has set deviceLocation, which is then reported instead.
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class LocationClient {
    /** The device's location as a test sets it; null reports a failed location. */
    public static BDLocation deviceLocation;

    private final List<BDAbstractLocationListener> listeners = new ArrayList<>();
    private LocationClientOption option;
    private boolean started;

    public LocationClient(Context context) {
    }

    public void setLocOption(LocationClientOption option) {
        this.option = option;
    }

    public void registerLocationListener(BDAbstractLocationListener listener) {
        listeners.add(listener);
    }

    public void start() {
        started = true;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!started) return;
            for (BDAbstractLocationListener listener : new ArrayList<>(listeners)) {
                listener.onReceiveLocation(deviceLocation != null ? deviceLocation : new BDLocation(BDLocation.TypeServerError, 0, 0));
            }
        });
    }

    public void stop() {
        started = false;
    }
}
