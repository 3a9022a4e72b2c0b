/*
 * Reports whether the application's active network advertises internet capability, asking
 * ConnectivityManager for that network's capabilities.
 */
package com.zalnolor.yianpei.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

import com.zalnolor.yianpei.component.jetpack.lifecycle.AppLifecycleObserver;

public class NetworkUtils {
    public static boolean isInternetConnected() {
        ConnectivityManager cm = (ConnectivityManager) AppLifecycleObserver.getInstance().getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities capabilities = cm.getNetworkCapabilities(cm.getActiveNetwork());
        // A null capabilities object counts as not connected.
        return capabilities != null && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
    }
}
