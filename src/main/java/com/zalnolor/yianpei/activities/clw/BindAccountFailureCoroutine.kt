/*
 * On a failed bind, passes a message to o.k, then dismisses LoadingTransformer by key.
 */
package com.zalnolor.yianpei.activities.clw

import com.hjq.toast.o
import loading.LoadingTransformer

internal class BindAccountFailureCoroutine {

    fun run() {
        o.k("绑定失败")
        LoadingTransformer.dismiss("正在绑定中")
    }
}
