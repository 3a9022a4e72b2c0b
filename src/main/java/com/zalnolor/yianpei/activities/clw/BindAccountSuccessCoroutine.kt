/*
 * Runs after a bind succeeds and works in a fixed order. It saves the chosen account's bindId and
 * the returned agent, user and menu fields through SpHelper, and tells GlobalViewModel to refresh
 * its monitor quick config. It then rebuilds the account list with BindAccountRenderLambda,
 * reloads bind state and dismisses the loading indicator.
 */
package com.zalnolor.yianpei.activities.clw

import com.zalnolor.yianpei.ApplicationVMProvider
import com.zalnolor.yianpei.GlobalViewModel
import com.zalnolor.yianpei.common.network.bean.BindGpsUserInfoBean
import com.zalnolor.yianpei.common.network.bean.GpsUserBean
import com.zalnolor.yianpei.utils.SpHelper
import com.hjq.toast.o
import loading.LoadingTransformer

internal class BindAccountSuccessCoroutine(
    private val bean: GpsUserBean,
    private val bindInfo: BindGpsUserInfoBean,
    private val activity: BindPlatformActivity,
    private val accounts: ArrayList<GpsUserBean>
) {

    suspend fun run() {
        SpHelper.getSpUtil().put("bindID", bean.bindId)
        SpHelper.getSpUtil().put("agentId", bindInfo.agentId.toString())
        SpHelper.getSpUtil().put("gpsUserId", bindInfo.gpsUserId.toString())
        SpHelper.getSpUtil().put("monitorMenus", bindInfo.menus.toString())
        // The empty string overwrites any earlier quickSelect value, so it does not carry over to
        // the new binding.
        SpHelper.getSpUtil().put("quickSelect", "")

        val viewModel = ApplicationVMProvider.getViewModel(GlobalViewModel::class.java)
        viewModel.notifyRefreshMonitorQuickConfig()

        activity.getAccountAdapter()?.h()
        activity.getAccountAdapter()?.H { BindAccountRenderLambda(accounts, activity).renderAccounts(this) }

        activity.reloadBindState()

        LoadingTransformer.dismiss("正在绑定中")
        o.k("绑定成功")

        // With no resultIntent the activity stays open and only shows the refreshed list.
        activity.resultIntent?.let { intent ->
            activity.startActivity(intent)
            activity.finish()
        }
    }
}
