/*
 * Shows a platform-picking dialog and, on confirmation, saves the chosen GPS platform's URLs and
 * codes through SpHelper. selectPlatform suspends while a DialogX MessageDialog is open. Its
 * binder fills a spinner with platform names, applies the first platform at once and applies it
 * again on each selection, copying the fields into private singleton variables. The confirm
 * listener saves those variables and resumes the caller with true. Cancel and dismiss resume it
 * with false. Because the variables live in an object, the last applied platform stays in memory
 * across calls, even when nothing was saved.
 */
package com.zalnolor.yianpei.activities.clw

import android.view.View
import com.zalnolor.yianpei.R
import com.zalnolor.yianpei.common.network.bean.GpsPlatformBean
import com.zalnolor.yianpei.utils.SpHelper
import com.kongzue.dialogx.dialogs.MessageDialog
import com.kongzue.dialogx.interfaces.BaseDialog
import com.kongzue.dialogx.interfaces.DialogLifecycleCallback
import com.kongzue.dialogx.interfaces.OnBindView
import com.kongzue.dialogx.interfaces.OnDialogButtonClickListener
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine
import logger.LogUtils
import org.angmarch.views.NiceSpinner
import org.angmarch.views.OnSpinnerItemSelectedListener
import kotlin.coroutines.resume

object PlatformConfig2 {

    // 平台相关变量
    private var url: String = ""

    private var platformName: String = ""

    private var platformCode: String = ""

    private var nginxApiPrefix: String = ""

    private var privacyPolicy: String = ""

    private var userAgreement: String = ""

    private var aboutUs: String = ""

    private var contactUs: String = ""

    private var videoPlayUrl: String = ""

    private var monitorH5Url: String = ""

    /**
     * Overwrites all ten fields together, with null becoming an empty string, so no value from a
     * previously applied platform survives a new selection.
     */
    private fun applyPlatform(platform: GpsPlatformBean) {
        url = platform.url ?: ""
        platformCode = platform.platformCode ?: ""
        platformName = platform.name ?: ""
        nginxApiPrefix = platform.nginxApiPrefix ?: ""
        privacyPolicy = platform.privacyPolicy ?: ""
        userAgreement = platform.userAgreement ?: ""
        aboutUs = platform.aboutUs ?: ""
        contactUs = platform.contactUs ?: ""
        videoPlayUrl = platform.videoPlayUrl ?: ""
        monitorH5Url = platform.monitorH5Url ?: ""
    }

    /**
     * 显示平台选择对话框（suspend 版本）
     */
    suspend fun selectPlatform(platformList: List<GpsPlatformBean>): Boolean {
        // The three handlers share one continuation. The first to resume decides the result, and
        // only DismissCallback checks isActive before resuming.
        return suspendCancellableCoroutine { cont ->
            MessageDialog.build(PlatformDialogBinder(platformList))
                .setOkButton("确定", ConfirmClickListener(cont))
                .setCancelButton("取消", CancelClickListener(cont))
                .setDialogLifecycleCallback(DismissCallback(cont))
                .show()
        }
    }

    /**
     * 对话框 View 绑定类
     */
    class PlatformDialogBinder(private val platformList: List<GpsPlatformBean>) :
        OnBindView<MessageDialog>(R.layout.dialog_gps_platform_select) {

        override fun onBind(dialog: MessageDialog, bindView: View) {
            // The !! throws if the layout lacks ns_platform.
            val spinner = bindView.findViewById<NiceSpinner>(R.id.ns_platform)!!

            // 准备数据
            val platformNames = platformList.map { it.name }
            LogUtils.debug("test", platformNames.toString())

            spinner.attachDataSource(platformNames)

            // Pre-applying the first entry lets the user confirm without touching the spinner;
            // with an empty list nothing is applied, and url keeps whatever an earlier call left.
            platformList.firstOrNull()?.let { applyPlatform(it) }

            // 设置选择监听
            spinner.setOnSpinnerItemSelectedListener(SpinnerSelectListener(platformList))
        }

        private class SpinnerSelectListener(private val platformList: List<GpsPlatformBean>) : OnSpinnerItemSelectedListener {
            override fun onItemSelected(
                parent: NiceSpinner?,
                view: View?,
                position: Int,
                id: Long
            ) {
                // Spinner positions line up with platformList because platformNames was mapped in
                // the same order; getOrNull ignores out-of-range positions.
                platformList.getOrNull(position)?.let { selected ->
                    applyPlatform(selected)
                }
            }
        }
    }

    /**
     * 确认按钮点击监听
     */
    private class ConfirmClickListener(
        private val cont: CancellableContinuation<Boolean>
    ) : OnDialogButtonClickListener<MessageDialog> {
        override fun onClick(baseDialog: MessageDialog?, v: View?): Boolean {
            // url is also empty when the applied platform had a null or empty url; the coroutine
            // then stays suspended.
            if (url.isEmpty()) {
                return true // 未选择平台时保持对话框
            } else {
                // Some stored keys differ from the field names: videoPlayUrl goes under
                // webSocketUrl, privacyPolicy under policyUrl, userAgreement under agreementUrl,
                // aboutUs under aboutUrl and contactUs under contactUsUrl.
                SpHelper.getSpUtil().apply {
                    put("clwServerUrl", url)
                    put("clwPlatformName", platformName)
                    put("clwPlatformCode", platformCode)
                    put("nginxApiPrefix", nginxApiPrefix)
                    put("webSocketUrl", videoPlayUrl)
                    put("monitorH5Url", monitorH5Url)
                    put("policyUrl", privacyPolicy)
                    put("agreementUrl", userAgreement)
                    put("aboutUrl", aboutUs)
                    put("contactUsUrl", contactUs)
                }
                // Resumes before the dialog closes; the dismiss that follows finds the
                // continuation inactive and does not resume it again.
                cont.resume(true)
                return false // 关闭对话框
            }
        }
    }

    /**
     * 返回键或点外部关闭对话框：与取消相同
     */
    private class DismissCallback(
        private val cont: CancellableContinuation<Boolean>
    ) : DialogLifecycleCallback<MessageDialog>() {
        override fun onDismiss(dialog: MessageDialog?) {
            // onDismiss also runs after confirm and cancel, and this check is what keeps those
            // paths from resuming twice.
            if (cont.isActive) cont.resume(false)
        }
    }

    /**
     * 取消按钮点击监听
     */
    private class CancelClickListener(
        private val cont: CancellableContinuation<Boolean>
    ) : OnDialogButtonClickListener<MessageDialog> {
        override fun onClick(baseDialog: MessageDialog?, v: View?): Boolean {
            // Nothing is saved, but the applied selection stays in the private fields.
            cont.resume(false)
            return false // 关闭对话框
        }
    }
}
