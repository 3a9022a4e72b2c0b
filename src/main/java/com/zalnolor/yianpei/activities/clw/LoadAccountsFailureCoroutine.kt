/*
 * When loading accounts fails, passes a message to o.k, clears the bound platform, calls the
 * adapter's h, reloads bind state, and then dismisses LoadingTransformer by key.
 */
package com.zalnolor.yianpei.activities.clw

import com.hjq.toast.o
import loading.LoadingTransformer

internal class LoadAccountsFailureCoroutine(
    private val activity: BindPlatformActivity
) {

    suspend fun run() {
        o.k("获取当前绑定平台的账号信息失败，请重试！")

        activity.clearBindPlatform()
        activity.getAccountAdapter()?.h()
        activity.reloadBindState()

        LoadingTransformer.dismiss("正在加载中")
    }
}
