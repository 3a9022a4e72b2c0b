/*
 * Resets accounts, redraws the adapter with every account, marking as bound only those bound
 * elsewhere than bean, then reloads bind state and dismisses the loading dialog.
 */
package com.zalnolor.yianpei.activities.clw

import loading.LoadingTransformer
import com.zalnolor.yianpei.common.network.bean.GpsUserBean

private suspend fun BindPlatformActivity.renderAccountsCoroutine(
    list: ArrayList<GpsUserBean>,
    bean: GpsUserBean
) {
    resetAccounts()
    getAccountAdapter()?.h()
    getAccountAdapter()?.render {
        RenderBindAccountsExceptSelf(list, bean, this@renderAccountsCoroutine)(this)
    }
    this.reloadBindState()
    LoadingTransformer.dismiss("正在加载中")
}
