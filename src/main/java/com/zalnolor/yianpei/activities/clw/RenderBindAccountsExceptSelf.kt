/*
 * Turns each account into a BindPlatformItem that shares the activity's click listener and hands
 * it to the adapter.
 */
package com.zalnolor.yianpei.activities.clw

import com.angcyo.dsladapter.DslAdapter
import com.zalnolor.yianpei.adapters.bind_monitor.BindPlatformItem
import com.zalnolor.yianpei.common.network.bean.GpsUserBean

internal class RenderBindAccountsExceptSelf(
    private val list: ArrayList<GpsUserBean>,
    private val bean: GpsUserBean,
    private val activity: BindPlatformActivity
) : (DslAdapter) -> Unit {
    override fun invoke(render: DslAdapter) {
        list.forEach { account ->
            BindPlatformItem().apply {
                // An item counts as bound only when the server flags it current and its bindId
                // differs from bean's: flag 1 with bindId equal to bean.bindId gives false.
                this.bind =
                    account.currentBindUser == 1 && bean.bindId != account.bindId
                this.accountName = account.gpsUserName
                this.bindId = account.bindId
                onItemClickListener = activity.getItemClickListener()
                render.C(this)
            }
        }
    }
}
