// Stand-in for DslAdapter (not served): a RecyclerView.Adapter over a list of DslAdapterItem. Each
// item gives its layout (itemLayoutId, also the view type) and binds itself in onItemBind.
// render { } / H { } run a block on the adapter and refresh the list, C(item) adds an item, h()
// removes all items, and inside render `SomeItem()() { ... }` configures an item and adds it.
package com.angcyo.dsladapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

open class DslAdapter : RecyclerView.Adapter<DslViewHolder>() {

    val adapterItems: MutableList<DslAdapterItem> = mutableListOf()

    fun render(action: DslAdapter.() -> Unit) {
        action()
        notifyDataSetChanged()
    }

    fun H(action: DslAdapter.() -> Unit) = render(action)

    fun C(item: DslAdapterItem) {
        adapterItems.add(item)
    }

    fun h() {
        adapterItems.clear()
        notifyDataSetChanged()
    }

    operator fun <T : DslAdapterItem> T.invoke(config: T.() -> Unit) {
        config()
        C(this)
    }

    override fun getItemCount(): Int = adapterItems.size

    override fun getItemViewType(position: Int): Int = adapterItems[position].itemLayoutId

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DslViewHolder =
        DslViewHolder(LayoutInflater.from(parent.context).inflate(viewType, parent, false))

    override fun onBindViewHolder(holder: DslViewHolder, position: Int) =
        onBindViewHolder(holder, position, mutableListOf())

    override fun onBindViewHolder(holder: DslViewHolder, position: Int, payloads: MutableList<Any>) {
        val item = adapterItems[position]
        holder.boundItem = item
        holder.boundPosition = position
        item.onItemBind(holder, position, item, payloads)
    }

    override fun onViewRecycled(holder: DslViewHolder) {
        super.onViewRecycled(holder)
        holder.boundItem?.onItemViewRecycled(holder, holder.boundPosition)
        holder.boundItem = null
    }
}
