/*
 * Shows a titled group whose subItems are laid out in a nested grid of columnCount columns. Each
 * bind builds a new GridLayoutManager and DslAdapter for the inner list. It also links every sub
 * item's click to this group's onSubItemClickListener.
 */
package com.zalnolor.yianpei.adapters.monitor

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.angcyo.dsladapter.DslAdapter
import com.angcyo.dsladapter.DslAdapterItem
import com.angcyo.dsladapter.DslViewHolder
import com.zalnolor.yianpei.R

class MonitorGroupItem() : DslAdapterItem() {

    var groupTitle: String? = null
    var subItems: List<MonitorItem> = listOf()
    var onSubItemClickListener: ((MonitorItem) -> Unit)? = null
    private var columnCount: Int = 4 // 网格列数

    override var itemLayoutId: Int = R.layout.item_monitor_group

    override fun onItemBind(
        dslViewHolder: DslViewHolder,
        itemPosition: Int,
        adapterItem: DslAdapterItem,
        payloads: List<Any>
    ) {
        super.onItemBind(dslViewHolder, itemPosition, adapterItem, payloads)

        // 设置组标题
        dslViewHolder.itemView.findViewById<android.widget.TextView>(R.id.tvGroupTitle)?.text =
            groupTitle ?: ""

        // 设置嵌套 RecyclerView
        val recyclerView =
            dslViewHolder.itemView.findViewById<RecyclerView>(R.id.recyclerViewSubItems)
        // When the layout has no recyclerViewSubItems view, the title is still set and the sub
        // items are skipped.
        recyclerView?.let { rv ->
            rv.layoutManager = GridLayoutManager(rv.context, columnCount)

            // 为嵌套 RecyclerView 创建 Adapter
            val subAdapter = DslAdapter()
            subAdapter.render {
                // Each bind replaces the sub item's own onItemClickListener. The forwarding lambda
                // reads onSubItemClickListener only when a click happens, so a listener assigned
                // after binding still receives the click.
                subItems.forEach { item ->
                    item.onItemClickListener = { clickedSubItem ->
                        onSubItemClickListener?.invoke(clickedSubItem)
                    }
                    this.C(item)
                }
            }

            rv.adapter = subAdapter
        }
    }
}
