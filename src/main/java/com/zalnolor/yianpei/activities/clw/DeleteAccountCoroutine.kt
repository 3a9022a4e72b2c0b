/*
 * Applies a delete result. A null list is treated as failure and stops early, but an empty list
 * still counts as success. Otherwise it optionally clears the bound platform, calls the adapter's
 * h, and reloads bind state and accounts.
 */
package com.zalnolor.yianpei.activities.clw

import com.zalnolor.yianpei.common.network.bean.GpsUserBean
import com.hjq.toast.o

internal class DeleteAccountCoroutine(
    private val accounts: ArrayList<GpsUserBean>?,
    private val clearBindPlatform: Boolean,
    private val activity: BindPlatformActivity
) {

    suspend fun run() {
        if (accounts == null) {
            o.k("删除失败")
            return
        }

        if (clearBindPlatform) {
            activity.clearBindPlatform()
        }

        activity.getAccountAdapter()?.h()

        activity.reloadBindState()
        activity.reloadAccounts()
    }
}
