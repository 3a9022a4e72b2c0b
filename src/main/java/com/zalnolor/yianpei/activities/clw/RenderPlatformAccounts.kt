/*
 * Maps each account to an adapter item carrying its name, bindId and the activity's click
 * listener, in list order.
 */
package com.zalnolor.yianpei.activities.clw

import com.angcyo.dsladapter.DslAdapter
import com.zalnolor.yianpei.adapters.bind_monitor.BindPlatformItem
import com.zalnolor.yianpei.common.network.bean.GpsUserBean

internal class RenderPlatformAccounts(
    private val list: ArrayList<GpsUserBean>,
    private val activity: BindPlatformActivity
) : (DslAdapter) -> Unit {
    override fun invoke(render: DslAdapter) {
        list.forEach { bean ->
            BindPlatformItem().apply {
                this.accountName = bean.gpsUserName
                this.bindId = bean.bindId

                onItemClickListener = activity.getItemClickListener()
                // Every item is shown unbound here, whatever currentBindUser the account carries.
                bind = false
                render.C(this)
            }
        }
    }
}
