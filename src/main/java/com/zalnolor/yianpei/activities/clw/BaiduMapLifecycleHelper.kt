package com.zalnolor.yianpei.activities.clw

import android.app.Activity
import android.os.Bundle
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.baidu.mapapi.map.MapView

/**
 * 百度地图MapView跟随页面的生命周期（创建、恢复、暂停、销毁）
 */
class BaiduMapLifecycleHelper private constructor() {

    companion object {
        val instance: BaiduMapLifecycleHelper by lazy { BaiduMapLifecycleHelper() }
    }

    fun bind(mapView: MapView, lifecycle: Lifecycle, activity: Activity, savedInstanceState: Bundle?) {
        mapView.onCreate(activity, savedInstanceState)
        lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onResume(owner: LifecycleOwner) {
                mapView.onResume()
            }

            override fun onPause(owner: LifecycleOwner) {
                mapView.onPause()
            }

            override fun onDestroy(owner: LifecycleOwner) {
                mapView.onDestroy()
            }
        })
    }
}
