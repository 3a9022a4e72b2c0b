/*
 * Checks whether the Amap or Baidu Map apps are installed, and launches them for route navigation
 * using the app-wide Application context from AppLifecycleObserver. The install checks ask the
 * package manager for a package by name and turn the not-found exception into false. Each navigate
 * call builds an ACTION_VIEW intent with the app's URI scheme and sets FLAG_ACTIVITY_NEW_TASK,
 * because it starts from an Application, not an Activity. Any failure is logged and a toast asks
 * the user to install that map.
 */
package com.zalnolor.yianpei.activities.clw

import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import com.zalnolor.yianpei.component.jetpack.lifecycle.AppLifecycleObserver
import com.hjq.toast.o
import coordinate.CoordinateConverter
import logger.LogUtils

class NavigationApps {
    companion object {
        fun isAmapInstalled(): Boolean {
            val pm = AppLifecycleObserver.getInstance().application.packageManager
            return try {
                // Only the exception matters here; the returned PackageInfo is discarded.
                pm.getPackageInfo("com.autonavi.minimap", 0)
                true
            } catch (e: PackageManager.NameNotFoundException) {
                false
            }
        }

        fun isBaiduMapInstalled(): Boolean {
            val pm = AppLifecycleObserver.getInstance().application.packageManager
            return try {
                pm.getPackageInfo("com.baidu.BaiduMap", 0)
                true
            } catch (e: PackageManager.NameNotFoundException) {
                false
            }
        }

        // ------------------ 打开地图 ------------------
        fun navigateAmap(
            lat: Double,
            lng: Double,
            poiName: String = Uri.encode("")
        ) {
            try {
                // Coordinates go through CoordinateConverter before use; element 0 becomes dlat
                // and element 1 becomes dlon.
                val baidu = CoordinateConverter.convert(lat, lng)
                val intent = Intent(Intent.ACTION_VIEW)
                // poiName is concatenated as given, so callers must pass it already encoded; the
                // default only encodes an empty name.
                intent.data =
                    Uri.parse("amapuri://route/plan/" +
                            "?sourceApplication=andr.example.app" +
                            "&dlat=" + baidu[0] +
                            "&dlon=" + baidu[1] +
                            "&dname=" + poiName +
                            "&dev=0" +
                            "&t=0")
                // Binding the intent to the Amap package makes startActivity throw when that app
                // is absent, which lands in the catch and shows the install toast.
                intent.setPackage("com.autonavi.minimap")
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                AppLifecycleObserver.getInstance().application.startActivity(intent)
            } catch (e: Exception) {
                LogUtils.error("", e.message)
                o.k("请安装高德地图")
            }
        }
        // ------------------ 百度地图 ------------------
        fun navigateBaidu(lat: Double, lng: Double, poiName: String = "") {
            // Unlike navigateAmap, lat and lng are used raw, with no coordinate conversion and no
            // encoding of poiName.
            try {
                val intent = Intent(Intent.ACTION_VIEW)
                intent.data =
                    Uri.parse("baidumap://map/navi?location=" + lat + "," +
                            lng + "&name=" + poiName + "")
                // No setPackage here, so any app that handles the baidumap scheme may open it; if
                // none does, the exception falls to the catch.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                AppLifecycleObserver.getInstance().application.startActivity(intent)
            } catch (e: Exception) {
                LogUtils.error("", e.message)
                o.k("请安装百度地图")
            }
        }
    }
}
