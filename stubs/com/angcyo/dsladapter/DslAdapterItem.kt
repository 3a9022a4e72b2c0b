// Stand-in for DslAdapter (not served): one row of a DslAdapter, with its layout and bind callbacks.
package com.angcyo.dsladapter

open class DslAdapterItem {

    var itemTag: String? = null

    open var itemLayoutId: Int = -1

    open fun onItemBind(itemHolder: DslViewHolder, itemPosition: Int, adapterItem: DslAdapterItem, payloads: List<Any>) {
    }

    open fun onItemViewRecycled(itemHolder: DslViewHolder, itemPosition: Int) {
    }
}
