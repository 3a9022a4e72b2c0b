package com.zalnolor.yianpei.activities.clw

import android.content.Intent
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import api.AlarmApi
import com.angcyo.dsladapter.DslAdapter
import com.hjq.toast.o
import com.kongzue.dialogx.dialogs.MessageDialog
import com.kongzue.dialogx.interfaces.OnBindView
import com.zalnolor.yianpei.R
import com.zalnolor.yianpei.adapters.bind_monitor.BindPlatformItem
import com.zalnolor.yianpei.common.bean.ListBean
import com.zalnolor.yianpei.common.bean.ResponseBean
import com.zalnolor.yianpei.common.network.bean.BindGpsUserInfoBean
import com.zalnolor.yianpei.common.network.bean.GpsPlatformBean
import com.zalnolor.yianpei.common.network.bean.GpsUserBean
import com.zalnolor.yianpei.common.ui.activity.BaseAppCompatActivity
import com.zalnolor.yianpei.databinding.ActivityBindPlatformBinding
import com.zalnolor.yianpei.databinding.ViewBindGpsUserBinding
import com.zalnolor.yianpei.utils.SpHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import loading.LoadingTransformer
import org.json.JSONArray
import org.json.JSONObject

/**
 * 绑定监控平台：选择平台，添加、切换（点击）和删除（长按）平台账号。
 * 带"intention"启动时，绑定成功后打开该页面并关闭本页
 */
class BindPlatformActivity : BaseAppCompatActivity<ActivityBindPlatformBinding>() {

    /**账号列表适配器*/
    private val accountAdapter = DslAdapter()

    /**会员的平台账号（最近一次服务器返回）*/
    private val accounts = ArrayList<GpsUserBean>()

    /**绑定成功后要打开的页面*/
    var resultIntent: Intent? = null

    /**账号行的点击（true）和长按（false）*/
    private val itemClickListener: (Boolean, BindPlatformItem) -> Unit = { click, item ->
        onAccountItemClick(click, item)
    }

    fun getAccountAdapter(): DslAdapter? = accountAdapter

    fun getItemClickListener() = itemClickListener

    override fun createBinding() = ActivityBindPlatformBinding.inflate(layoutInflater)

    override fun initView() {
        binding.toolbar.commonToolbarTitle.text = "绑定平台"
        binding.toolbar.commonToolbarBackBtn.setOnClickListener { finish() }
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = accountAdapter
        resultIntent = intent.getParcelableExtra("intention")
    }

    override fun initData() {
        reloadBindState()
        reloadAccounts()
    }

    /**
     * 刷新平台行（列表首行）和添加账号行（列表末行，已选平台时才有）
     */
    fun reloadBindState() {
        accountAdapter.adapterItems.removeAll { it is BindPlatformItem && (it.bindStatus || it.add) }
        val platformName = SpHelper.getSpUtil().getString("clwPlatformName", "")
        val platformItem = BindPlatformItem()
        platformItem.bindStatus = true
        platformItem.accountName = if (platformBound()) "已绑定平台：$platformName" else "请选择监控平台"
        platformItem.onItemClickListener = itemClickListener
        accountAdapter.adapterItems.add(0, platformItem)
        if (platformBound()) {
            val addItem = BindPlatformItem()
            addItem.add = true
            addItem.accountName = "添加平台账号"
            addItem.onItemClickListener = itemClickListener
            accountAdapter.adapterItems.add(addItem)
        }
        accountAdapter.notifyDataSetChanged()
    }

    /**
     * 从服务器重新加载会员的平台账号
     */
    fun reloadAccounts() {
        if (!platformBound()) {
            return
        }
        LoadingTransformer.Builder("正在加载中").show(this)
        lifecycleScope.launch(Dispatchers.IO) {
            val list = requestAccounts(AlarmApi.saveUserGroup(memberId(), null, null, null))
            withContext(Dispatchers.Main) {
                when {
                    list == null -> LoadAccountsFailureCoroutine(this@BindPlatformActivity).run()
                    list.isEmpty() -> showAddAccountPromptCoroutine()
                    list.none { it.currentBindUser == 1 } -> showBindAccountsCoroutine(list)
                    else -> reloadAccountsRows(list)
                }
            }
        }
    }

    /**
     * 清除已保存的当前平台账号
     */
    fun resetAccounts() {
        SpHelper.getSpUtil().apply {
            put("bindID", 0)
            put("agentId", "")
            put("gpsUserId", "")
            put("monitorMenus", "")
        }
    }

    /**
     * 清除已保存的平台和平台账号
     */
    fun clearBindPlatform() {
        resetAccounts()
        SpHelper.getSpUtil().apply {
            put("clwServerUrl", "")
            put("clwPlatformName", "")
            put("clwPlatformCode", "")
            put("nginxApiPrefix", "")
            put("webSocketUrl", "")
            put("monitorH5Url", "")
        }
    }

    private fun platformBound() = SpHelper.getSpUtil().getString("clwServerUrl", "").isNotBlank()

    private fun memberId() = SpHelper.getSpUtil().getInt("memberId", 0).toString()

    /**
     * 账号列表应答：成功时记下并返回账号，失败时提示并返回null
     */
    private suspend fun requestAccounts(responseBean: ResponseBean<*>): ArrayList<GpsUserBean>? {
        if (!ResponseBean.isSuccess(responseBean) || responseBean.data == null) {
            withContext(Dispatchers.Main) { o.k(responseBean.message) }
            return null
        }
        @Suppress("UNCHECKED_CAST")
        val list = (responseBean.data as ListBean<*>).modelList as ArrayList<GpsUserBean>
        accounts.clear()
        accounts.addAll(list)
        return list
    }

    /**显示账号并标出当前账号*/
    private fun reloadAccountsRows(list: ArrayList<GpsUserBean>) {
        accountAdapter.h()
        accountAdapter.render { RenderCurrentBindAccounts(list, this@BindPlatformActivity)(this) }
        reloadBindState()
        LoadingTransformer.dismiss("正在加载中")
    }

    private fun onAccountItemClick(click: Boolean, item: BindPlatformItem) {
        when {
            item.bindStatus -> if (click) selectPlatform()
            item.add -> if (click) showAccountDialog(null)
            click -> switchAccount(item.bindId)
            else -> showAccountDialog(accounts.firstOrNull { it.bindId == item.bindId })
        }
    }

    /**
     * 请求平台列表并选择平台
     */
    private fun selectPlatform() {
        LoadingTransformer.Builder("正在请求平台信息中").show(this)
        lifecycleScope.launch(Dispatchers.IO) {
            val responseBean = AlarmApi.findPlatformList()
            withContext(Dispatchers.Main) {
                @Suppress("UNCHECKED_CAST")
                val list = if (ResponseBean.isSuccess(responseBean) && responseBean.data != null)
                    (responseBean.data as ListBean<*>).modelList as ArrayList<GpsPlatformBean> else null
                BindPlatformCoroutine(list, this@BindPlatformActivity).run()
            }
        }
    }

    /**
     * 账号对话框：account为null时添加账号，否则输入该账号的密码后删除它
     */
    private fun showAccountDialog(account: GpsUserBean?) {
        var dialogBinding: ViewBindGpsUserBinding? = null
        MessageDialog.build(object : OnBindView<MessageDialog>(R.layout.view_bind_gps_user) {
            override fun onBind(dialog: MessageDialog, v: View) {
                dialogBinding = ViewBindGpsUserBinding.bind(v)
                if (account != null) {
                    dialogBinding!!.usernameDropdown.setText(account.gpsUserName)
                    dialogBinding!!.usernameDropdown.isEnabled = false
                }
            }
        })
            .setTitle(if (account == null) "添加平台账号" else "删除平台账号")
            .setOkButton(if (account == null) "绑定" else "删除") { _, _ ->
                val userName = dialogBinding!!.usernameDropdown.text.toString().trim()
                val password = dialogBinding!!.passwordEditText.text.toString()
                if (userName.isEmpty() || password.isEmpty()) {
                    o.k("请输入账号和密码")
                    return@setOkButton true
                }
                if (account == null) bindAccount(userName, password) else deleteAccount(account, password)
                false
            }
            .setCancelButton("取消")
            .show(this)
    }

    /**
     * 添加平台账号（服务器验证密码）并设为当前账号
     */
    private fun bindAccount(userName: String, password: String) {
        LoadingTransformer.Builder("正在绑定中").show(this)
        val group = JSONArray().put(JSONObject().put("loginId", userName).put("loginPwd", password)).toString()
        lifecycleScope.launch(Dispatchers.IO) {
            val added = requestAccounts(AlarmApi.saveUserGroup(memberId(), group, null, null))
            val bean = added?.lastOrNull { it.gpsUserName == userName }
            val list = bean?.let { requestAccounts(AlarmApi.saveUserGroup(memberId(), null, null, it.bindId.toString())) }
            val bindInfo = list?.let { requestBindInfo(userName, password) }
            withContext(Dispatchers.Main) {
                if (bean == null || list == null || bindInfo == null) {
                    BindAccountFailureCoroutine().run()
                } else {
                    BindAccountSuccessCoroutine(bean, bindInfo, this@BindPlatformActivity, list).run()
                }
            }
        }
    }

    /**
     * 切换当前平台账号
     */
    private fun switchAccount(bindId: Int) {
        val bean = accounts.firstOrNull { it.bindId == bindId } ?: return
        LoadingTransformer.Builder("正在加载中").show(this)
        lifecycleScope.launch(Dispatchers.IO) {
            val list = requestAccounts(AlarmApi.saveUserGroup(memberId(), null, null, bindId.toString()))
            val bindInfo = list?.let { requestBindInfo(bean.gpsUserName, bean.loginPwd) }
            withContext(Dispatchers.Main) {
                if (list == null || bindInfo == null) {
                    LoadingTransformer.dismiss("正在加载中")
                } else {
                    applyBindAndFinishCoroutine(bean, bindInfo, list)
                }
            }
        }
    }

    /**
     * 验证密码后删除平台账号；删除的是当前账号时一并清除已保存的平台
     */
    private fun deleteAccount(account: GpsUserBean, password: String) {
        if (password != account.loginPwd) {
            PasswordVerifyFailureCoroutine().run()
            return
        }
        lifecycleScope.launch(Dispatchers.IO) {
            val list = requestAccounts(AlarmApi.saveUserGroup(memberId(), null, account.bindId.toString(), null))
            withContext(Dispatchers.Main) {
                DeleteAccountCoroutine(list, account.currentBindUser == 1, this@BindPlatformActivity).run()
            }
        }
    }

    private suspend fun requestBindInfo(loginId: String, loginPwd: String): BindGpsUserInfoBean? {
        val responseBean = AlarmApi.getBindUserInfo(loginId, loginPwd)
        if (!ResponseBean.isSuccess(responseBean) || responseBean.data == null) {
            withContext(Dispatchers.Main) { o.k(responseBean.message) }
            return null
        }
        return responseBean.data as BindGpsUserInfoBean
    }
}
