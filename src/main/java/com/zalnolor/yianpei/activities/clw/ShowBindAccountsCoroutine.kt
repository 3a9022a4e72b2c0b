/*
 * Sends a bind-account message to the toast library, resets accounts, lists every platform account
 * as unbound, reloads bind state and dismisses the loading dialog.
 */
package com.zalnolor.yianpei.activities.clw

import loading.LoadingTransformer
import com.zalnolor.yianpei.common.network.bean.GpsUserBean

internal suspend fun BindPlatformActivity.showBindAccountsCoroutine(
    list: ArrayList<GpsUserBean>
) {
    com.hjq.toast.o.k("请绑定平台账号")
    resetAccounts()
    getAccountAdapter()?.h()
    getAccountAdapter()?.render {
        RenderPlatformAccounts(list, this@showBindAccountsCoroutine)(this)
    }
    this.reloadBindState()
    LoadingTransformer.dismiss("正在加载中")
}
