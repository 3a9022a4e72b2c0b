// Stand-in for the ADSuyi ad SDK (not served): device information the app hands to the SDK.
package cn.admobiletop.adsuyi.config;

import android.location.Location;

public interface CustomDeviceInfoController {
    Location getLocation();

    String getOaid();

    String getVaid();
}
