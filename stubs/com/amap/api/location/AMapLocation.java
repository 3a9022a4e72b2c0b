// Stand-in for the AMap location SDK (not served): a location result; the stand-in client only makes
// failed ones (no address, no coordinates).
package com.amap.api.location;

public class AMapLocation {
    public static final int ERROR_CODE_FAILURE = 8;

    private final int errorCode;

    public AMapLocation(int errorCode) {
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getAddress() {
        return "";
    }

    public double getLatitude() {
        return 0;
    }

    public double getLongitude() {
        return 0;
    }
}
