/*
 * Sends an add-account message to the toast library, resets accounts, reloads bind state,
 * dismisses loading.
 */
package com.zalnolor.yianpei.activities.clw

import loading.LoadingTransformer

internal suspend fun BindPlatformActivity.showAddAccountPromptCoroutine() {
    com.hjq.toast.o.k("请添加平台账号！")
    resetAccounts()
    getAccountAdapter()?.h()
    this.reloadBindState()
    LoadingTransformer.dismiss("正在加载中")
}
