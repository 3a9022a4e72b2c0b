package com.zalnolor.yianpei.activities.clw

import loading.LoadingTransformer

private suspend fun BindPlatformActivity.reloadAccountsCoroutine() {
    resetAccounts()
    getAccountAdapter()?.h()
    this.reloadBindState()
    // The loading indicator is closed after the reload call is issued.
    LoadingTransformer.dismiss("正在加载中")
}
