/*
 * Maps each GpsUserBean into one BindPlatformItem, in list order, and hands each item to the
 * adapter's C method.
 */
package com.zalnolor.yianpei.activities.clw

import com.angcyo.dsladapter.DslAdapter
import com.zalnolor.yianpei.adapters.bind_monitor.BindPlatformItem
import com.zalnolor.yianpei.common.network.bean.GpsUserBean

internal class BindAccountRenderLambda(
    private val accounts: ArrayList<GpsUserBean>,
    private val activity: BindPlatformActivity
) {

    fun renderAccounts(render: DslAdapter) {
        accounts.forEach { bean ->
            val item = BindPlatformItem()
            item.accountName = bean.gpsUserName
            // An account counts as bound only when currentBindUser is exactly 1, so values such as
            // 0 or 2 leave bind false.
            item.bind = bean.currentBindUser == 1
            item.bindId = bean.bindId
            item.onItemClickListener = activity.getItemClickListener()
            render.C(item)
        }
    }
}
