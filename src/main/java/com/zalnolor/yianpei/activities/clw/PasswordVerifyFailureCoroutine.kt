/*
 * On a failed password check, dismisses LoadingTransformer by key and then passes a message to
 * o.k.
 */
package com.zalnolor.yianpei.activities.clw

import com.hjq.toast.o
import loading.LoadingTransformer

internal class PasswordVerifyFailureCoroutine {

    fun run() {
        LoadingTransformer.dismiss("正在绑定中")
        o.k("密码验证失败，移除目标账号失败!")
    }
}
