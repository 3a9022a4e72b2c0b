/*
 * Fetches the device's current position once through the AMap location client while a progress
 * dialog is shown. It then reports either the address or the longitude and latitude, choosing
 * between the two abstract callbacks by the isAddress flag.
 */
package com.zalnolor.yianpei.precenter;

import android.content.Context;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.zalnolor.yianpei.dialog.PRogFaceDialog;

public abstract class NowAddressPrecenter {

    /**
     * A new client replaces this one on every getNowAddress call.
     */
    private AMapLocationClient mLocationClient = null;

    public void getNowAddress(Context context ,boolean isAddress){
        PRogFaceDialog.showProgressDialog(context,"定位中...");
        mLocationClient = new AMapLocationClient(context);
        AMapLocationClientOption option = new AMapLocationClientOption();
        // One-shot mode, so the listener gets a single result rather than a stream of updates.
        option.setOnceLocation(true);
        mLocationClient.setLocationOption(option);
        AMapLocationListener mLocationListener = new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation location) {
                // The dialog is dismissed before any check, so it also closes when the location
                // fails.
                PRogFaceDialog.ProgressDialogDismiss();
                if (location != null) {
                    // Error code 0 means success. A null location or any other code ends with no
                    // callback at all, so neither abstract method runs.
                    if (location.getErrorCode() == 0) {
                        String addRess = location.getAddress();
                        if (isAddress){
                            receiveAddress(addRess);
                        }else{
                            double longitude = location.getLongitude();
                            double latitude = location.getLatitude();
                            receiveLonLat(longitude,latitude);
                        }
                    }
                }
            }
        };
        mLocationClient.setLocationListener(mLocationListener);
        mLocationClient.startLocation();
    }

    //地址回来了
    public abstract void receiveAddress(String now);

    //经纬度回来了
    public abstract void receiveLonLat(double longitude, double latitude);
}
