/*
 * Maps each account in list to a BindPlatformItem, in list order, with the activity's shared click
 * listener, and hands each to the adapter.
 */
package com.zalnolor.yianpei.activities.clw

import com.angcyo.dsladapter.DslAdapter
import com.zalnolor.yianpei.adapters.bind_monitor.BindPlatformItem
import com.zalnolor.yianpei.common.network.bean.GpsUserBean

internal class RenderCurrentBindAccounts(
    private val list: ArrayList<GpsUserBean>,
    private val activity: BindPlatformActivity
) : (DslAdapter) -> Unit {
    override fun invoke(render: DslAdapter) {
        list.forEach { boundBean ->
            BindPlatformItem().apply {
                this.accountName = boundBean.gpsUserName
                // Only the value 1 marks an item bound; 0, 2 or any other value leaves it unbound.
                this.bind = boundBean.currentBindUser == 1
                this.bindId = boundBean.bindId
                onItemClickListener = activity.getItemClickListener()
                render.C(this)
            }
        }
    }
}
