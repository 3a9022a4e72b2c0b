/*
 * Rebuilds the account list through the adapter's h and H calls, with
 * RefreshAccountListRenderLambda creating the items, then reloads bind state and dismisses
 * LoadingTransformer.
 */
package com.zalnolor.yianpei.activities.clw

import com.zalnolor.yianpei.common.network.bean.GpsUserBean
import loading.LoadingTransformer

internal class RefreshAccountListCoroutine(
    private val activity: BindPlatformActivity,
    private val accounts: ArrayList<GpsUserBean>
) {

    suspend fun run() {
        activity.getAccountAdapter()?.h()
        activity.getAccountAdapter()?.H { RefreshAccountListRenderLambda(accounts, activity).renderAccounts(this) }

        activity.reloadBindState()

        LoadingTransformer.dismiss("正在绑定中")
    }
}
