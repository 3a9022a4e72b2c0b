/*
 * Handles the platform list response: it dismisses the request loading indicator, stops on a null
 * or empty list, and otherwise lets PlatformConfig2 choose a platform.
 */
package com.zalnolor.yianpei.activities.clw

import com.zalnolor.yianpei.common.network.bean.GpsPlatformBean
import com.hjq.toast.o
import loading.LoadingTransformer

internal class BindPlatformCoroutine(
    private val list: ArrayList<GpsPlatformBean>?,
    private val activity: BindPlatformActivity
) {

    suspend fun run() {
        LoadingTransformer.dismiss("正在请求平台信息中")

        if (list.isNullOrEmpty()) {
            o.k("未查询平台信息!")
            return
        }

        val selectSuccess = PlatformConfig2.selectPlatform(list)
        // A false result skips both reloads, leaving the screen unchanged.
        if (!selectSuccess) {
            return
        }

        activity.reloadBindState()
        activity.reloadAccounts()
    }
}
