/*
 * Persists the chosen account's bind data to shared preferences, asks the global view model to
 * refresh the monitor quick config, redraws the account list, reloads bind state and dismisses the
 * loading dialog; only when resultIntent is non-null is it started and this activity finished.
 */
package com.zalnolor.yianpei.activities.clw

import loading.LoadingTransformer
import com.zalnolor.yianpei.ApplicationVMProvider
import com.zalnolor.yianpei.GlobalViewModel
import com.zalnolor.yianpei.common.network.bean.BindGpsUserInfoBean
import com.zalnolor.yianpei.common.network.bean.GpsUserBean
import com.zalnolor.yianpei.utils.SpHelper

internal suspend fun BindPlatformActivity.applyBindAndFinishCoroutine(
    bean: GpsUserBean,
    bindInfo: BindGpsUserInfoBean,
    list: ArrayList<GpsUserBean>
) {
    //存储必要信息
    SpHelper.getSpUtil().put("bindID", bean.bindId)
    SpHelper.getSpUtil().put("agentId", bindInfo.agentId.toString())
    SpHelper.getSpUtil().put("gpsUserId", bindInfo.gpsUserId.toString())
    // agentId, gpsUserId and menus are all saved through toString(), so each is stored as text.
    SpHelper.getSpUtil().put("monitorMenus", bindInfo.menus.toString())
    SpHelper.getSpUtil().put("quickSelect", "")
    ApplicationVMProvider.getViewModel(GlobalViewModel::class.java).notifyRefreshMonitorQuickConfig()
    getAccountAdapter()?.h()
    getAccountAdapter()?.render {
        RenderCurrentBindAccounts(list, this@applyBindAndFinishCoroutine)(this)
    }
    this.reloadBindState()
    LoadingTransformer.dismiss("正在加载中")
    resultIntent?.let {
        startActivity(it)
        finish()
    }
}
