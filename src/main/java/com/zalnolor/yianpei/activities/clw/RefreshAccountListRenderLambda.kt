/*
 * Does the same mapping as BindAccountRenderLambda: each GpsUserBean becomes one BindPlatformItem,
 * in list order, passed to the adapter's C.
 */
package com.zalnolor.yianpei.activities.clw

import com.angcyo.dsladapter.DslAdapter
import com.zalnolor.yianpei.adapters.bind_monitor.BindPlatformItem
import com.zalnolor.yianpei.common.network.bean.GpsUserBean

internal class RefreshAccountListRenderLambda(
    private val accounts: ArrayList<GpsUserBean>,
    private val activity: BindPlatformActivity
) {

    fun renderAccounts(render: DslAdapter) {
        accounts.forEach { bean ->
            val item = BindPlatformItem()
            // Only a currentBindUser value of exactly 1 marks the item as bound.
            item.bind = bean.currentBindUser == 1
            item.accountName = bean.gpsUserName
            item.bindId = bean.bindId
            // Every item gets the activity's shared click listener.
            item.onItemClickListener = activity.getItemClickListener()
            render.C(item)
        }
    }
}
