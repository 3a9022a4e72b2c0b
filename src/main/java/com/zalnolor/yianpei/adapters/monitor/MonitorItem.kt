/*
 * Renders one grid option with a text and an optional icon, keyed and compared by itemText.
 * Setting itemText also rewrites itemTag, and equals and hashCode use only itemText. A tap is
 * first offered to a shared ClickMethodProxy and goes on to onItemClickListener only when the
 * proxy does not stop it.
 */
package com.zalnolor.yianpei.adapters.monitor

import android.view.View
import android.widget.ImageView
import aspect.ClickEvent
import com.angcyo.dsladapter.DslAdapterItem
import com.angcyo.dsladapter.DslViewHolder
import com.zalnolor.yianpei.R
import com.zalnolor.yianpei.component.aop.ClickMethodProxy

class MonitorItem() : DslAdapterItem() {

    companion object {
        /**
         * Created on the first tap and shared by all MonitorItem instances.
         */
        private var clickMethodProxy: ClickMethodProxy? = null

        // 主点击处理函数
        internal fun handleItemClick(item: MonitorItem, view: View) {
            if (clickMethodProxy == null) {
                clickMethodProxy = ClickMethodProxy()
            }
            val joinPoint = ClickEvent.create(
                "com/zalnolor/yianpei/adapters/monitor/MonitorItem",
                "onItemBind\$lambda\$1",
                arrayOf<Any>(view)
            )
            // When the proxy returns true, the tap ends here and handleOriginalClick is not
            // called.
            if (clickMethodProxy!!.onClickProxy(joinPoint)) return

            // 调用处理逻辑
            handleOriginalClick(item)
        }

        // 原始点击处理逻辑
        private fun handleOriginalClick(item: MonitorItem) {
            // 调用外部监听器
            val listener = item.onItemClickListener
            listener?.invoke(item)
        }
    }

    var itemText: String? = null
        set(value) {
            field = value
            // For example, itemText = "Cpu" gives itemTag "monitor:Cpu".
            itemTag = "monitor:${value}"
        }
    var itemIconRes: Int? = null
    var targetActivity: Class<*>? = null
    var targetH5URL: String? = null
    var paramType = -1
    var onItemClickListener: ((MonitorItem) -> Unit)? = null
    var periodText: String? = null
        set(value) {
            field = value
        }

    init {
        // itemText is still null at this point, so a new item starts with itemTag "monitor:null"
        // until itemText is assigned.
        itemTag = "monitor:${itemText}"
    }

    override var itemLayoutId: Int = R.layout.item_monitor_option

    override fun onItemBind(
        dslViewHolder: DslViewHolder,
        itemPosition: Int,
        adapterItem: DslAdapterItem,
        payloads: List<Any>
    ) {
        super.onItemBind(dslViewHolder, itemPosition, adapterItem, payloads)

        dslViewHolder.itemView.findViewById<android.widget.TextView>(R.id.tvItemText)?.text =
            itemText ?: ""
        // When itemIconRes is null, the image view is left as it is.
        itemIconRes?.let { iconRes ->
            dslViewHolder.itemView.findViewById<ImageView>(R.id.ivItemIcon)
                ?.apply { setImageResource(iconRes) }
        }

        // 调用点击处理函数
        dslViewHolder.itemView.setOnClickListener {
            handleItemClick(this, it)
        }
    }

    // 以 itemText 判断相等
    override fun equals(other: Any?): Boolean {
        if (other !is MonitorItem) return false
        // Two items with the same itemText, including both null, are equal whatever their icon,
        // target or listener.
        return this.itemText == other.itemText
    }

    override fun hashCode(): Int {
        // Matches equals: a null itemText hashes to 0.
        return itemText.hashCode()
    }
}
