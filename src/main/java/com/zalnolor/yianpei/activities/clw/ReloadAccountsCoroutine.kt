package com.zalnolor.yianpei.activities.clw

import loading.LoadingTransformer

private suspend fun BindPlatformActivity.reloadAccountsCoroutine() {
    resetAccounts()
    getAccountAdapter()?.h()
    this.reloadAccounts()
    // The loading indicator is shown after the reload call is issued.
    LoadingTransformer.showLoading("正在加载中")
}
