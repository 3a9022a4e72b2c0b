/*
 * Lists grouped menu entries in a RecyclerView and opens the chosen one. renderMenus rebuilds
 * every group from QuickSelectMenus: the quick-function list as it is, and the other groups after
 * filterByPermission. It runs once at setup and again each time the global refresh event fires.
 * Each group turns its beans into MonitorItem rows, and a row click goes to openMenu, which starts
 * either the row's own activity or the monitor web page.
 */
package com.zalnolor.yianpei.fragment

import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import com.angcyo.dsladapter.DslAdapter
import com.zalnolor.yianpei.ApplicationVMProvider
import com.zalnolor.yianpei.GlobalViewModel
import com.zalnolor.yianpei.activities.MonitorWebViewActivity
import com.zalnolor.yianpei.adapters.monitor.MonitorGroupItem
import com.zalnolor.yianpei.adapters.monitor.MonitorItem
import com.zalnolor.yianpei.common.network.bean.QuickSelectBean
import com.zalnolor.yianpei.common.ui.fragment.BaseFragment
import com.zalnolor.yianpei.databinding.FragmentMonitorBinding
import com.zalnolor.yianpei.utils.QuickSelectMenus

/**
 * 车辆监控首页：快捷功能和各类菜单（按平台账号的菜单权限过滤），菜单打开其页面或H5页面
 */
class MonitorFragment : BaseFragment<FragmentMonitorBinding>() {

    private val menuAdapter = DslAdapter()

    override fun inflateBinding() = FragmentMonitorBinding.inflate(layoutInflater)

    override fun bindViews() {
        binding.toolbar.root.setMainTitle("车辆监控")
        binding.monitorRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.monitorRecyclerView.adapter = menuAdapter
    }

    override fun setupData() {
        // 绑定平台账号或修改快捷功能后重新显示菜单
        ApplicationVMProvider.getViewModel(GlobalViewModel::class.java)
            .refreshMonitorQuickConfigEvent.observe(viewLifecycleOwner) { renderMenus() }
        renderMenus()
    }

    private fun renderMenus() {
        menuAdapter.h()
        // Groups are added in this order, which is the order they appear on screen.
        menuAdapter.render {
            group("快捷功能", QuickSelectMenus.getQuickSelectBean())
            group("监控", QuickSelectMenus.filterByPermission(QuickSelectMenus.getMonitorMenus()))
            group("安全", QuickSelectMenus.filterByPermission(QuickSelectMenus.getSafetyMenus()))
            group("查询", QuickSelectMenus.filterByPermission(QuickSelectMenus.getSearchMenus()))
            group("管理", QuickSelectMenus.filterByPermission(QuickSelectMenus.getManagerMenus()))
            group("传感器统计", QuickSelectMenus.filterByPermission(QuickSelectMenus.getSensorStatMenus()))
            group("费用与报修", QuickSelectMenus.filterByPermission(QuickSelectMenus.getExpenseAndRepairMenus()))
        }
    }

    /**
     * 一组菜单，没有可用菜单时不显示
     */
    private fun DslAdapter.group(title: String, menus: List<QuickSelectBean>) {
        // Returning here adds no group item at all, so an empty group leaves no title row behind.
        if (menus.isEmpty()) {
            return
        }
        MonitorGroupItem()() {
            groupTitle = title
            subItems = menus.map { menu ->
                MonitorItem().apply {
                    itemText = menu.content
                    // The bean's picUrl is copied into itemIconRes unchanged.
                    itemIconRes = menu.picUrl
                    targetActivity = menu.toActivity
                    targetH5URL = menu.webUrl
                    paramType = menu.paramType
                }
            }
            // The handler receives the tapped sub-item, not the group.
            onSubItemClickListener = { openMenu(it) }
        }
    }

    /**
     * 打开菜单：有页面的打开页面（带"paramType"），否则在监控H5页面打开其路径
     */
    private fun openMenu(item: MonitorItem) {
        // A row with a target activity never uses its web address. Only rows without one open
        // MonitorWebViewActivity, which gets the address under "h5Url" and the row text under
        // "content".
        val intent = if (item.targetActivity != null) {
            Intent(requireContext(), item.targetActivity).putExtra("paramType", item.paramType)
        } else {
            Intent(requireContext(), MonitorWebViewActivity::class.java)
                .putExtra("h5Url", item.targetH5URL)
                .putExtra("content", item.itemText)
        }
        startActivity(intent)
    }
}
