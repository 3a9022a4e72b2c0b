/*
 * Renders one platform-account row: the name, a bound marker and a text color chosen from the add,
 * bindStatus and bindId flags. Each bind sets every view state again, so a recycled holder shows
 * only this item's values. A tap goes first to a shared ClickMethodProxy, and reaches
 * onItemClickListener with true only when the proxy does not stop it. A long press calls the same
 * listener with false directly.
 */
package com.zalnolor.yianpei.adapters.bind_monitor

import android.graphics.Color
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import aspect.ClickEvent
import com.angcyo.dsladapter.DslAdapterItem
import com.angcyo.dsladapter.DslViewHolder
import com.zalnolor.yianpei.R
import com.zalnolor.yianpei.component.aop.ClickMethodProxy

class BindPlatformItem : DslAdapterItem() {

    companion object {
        /**
         * Created on the first tap and then shared by every BindPlatformItem.
         */
        private var clickMethodProxy: ClickMethodProxy? = null

        // 点击处理：先交由点击代理判断是否拦截
        private fun handleItemClick(item: BindPlatformItem, view: View) {
            if (clickMethodProxy == null) {
                clickMethodProxy = ClickMethodProxy()
            }
            val joinPoint = ClickEvent.create(
                "com/zalnolor/yianpei/adapters/bind_monitor/BindPlatformItem",
                "onItemBind\$lambda\$0",
                arrayOf<Any>(view)
            )
            // When the proxy returns true, the tap stops here and the listener never runs.
            if (clickMethodProxy!!.onClickProxy(joinPoint)) return

            item.onItemClickListener?.invoke(true, item)
        }
    }

    var accountName: String? = null
    var bind: Boolean = false
    var bindId: Int = 0
    var add: Boolean = false
    var bindStatus: Boolean = false
    var onItemClickListener: ((Boolean, BindPlatformItem) -> Unit)? = null

    override var itemLayoutId: Int = R.layout.item_bind_monitor

    override fun onItemBind(
        dslViewHolder: DslViewHolder,
        itemPosition: Int,
        adapterItem: DslAdapterItem,
        payloads: List<Any>
    ) {
        super.onItemBind(dslViewHolder, itemPosition, adapterItem, payloads)
        dslViewHolder.itemView.findViewById<TextView>(R.id.tvName)?.text = accountName

        // Black is set first as the default, so a color left on a recycled holder by an earlier
        // item is cleared; the branches below may then override it.
        dslViewHolder.itemView.findViewById<TextView>(R.id.tvName)?.setTextColor(
            ContextCompat.getColor(
                dslViewHolder.context, R.color.black
            )
        )

        if (bind) {
            dslViewHolder.itemView.findViewById<View>(R.id.ivBound)?.visibility = View.VISIBLE
        } else {
            dslViewHolder.itemView.findViewById<View>(R.id.ivBound)?.visibility = View.GONE
        }

        if (add) {
            dslViewHolder.itemView.findViewById<TextView>(R.id.tvName)?.setTextColor(
                ContextCompat.getColor(
                    dslViewHolder.context, R.color.blue
                )
            )
        }

        // This check runs after the add check, so it wins. With bindStatus true and bindId 0, a
        // name containing "绑定平台" turns blue and any other name turns red, even when add is true.
        // accountName must be non-null to reach this point, because of the !! below.
        if (bindStatus && bindId == 0) {

            if (accountName!!.contains("绑定平台")) {
                dslViewHolder.itemView.findViewById<TextView>(R.id.tvName)?.setTextColor(
                    ContextCompat.getColor(
                        dslViewHolder.context, R.color.blue
                    )
                )
            } else {
                dslViewHolder.itemView.findViewById<TextView>(R.id.tvName)?.setTextColor(
                    Color.RED
                )
            }
        }


        dslViewHolder.itemView.setOnClickListener {
            handleItemClick(this, it)
        }

        // Returning true consumes the long press, and this path skips the click proxy.
        dslViewHolder.itemView.setOnLongClickListener {
            onItemClickListener?.invoke(false, this)
            true
        }
    }
}
