/*
 * List row for one study document: bind shows its name and picks both the status mark and the
 * document icon from isIsfinish. Taps are forwarded to itemClickListener with this item. When
 * studyMaterialItem is null nothing beyond the base bind happens. Equality and hashing combine the
 * material and rowIndex.
 */
package com.zalnolor.yianpei.adapters.study_detail

import com.angcyo.dsladapter.DslAdapterItem
import com.angcyo.dsladapter.DslViewHolder
import com.zalnolor.yianpei.R
import com.zalnolor.yianpei.common.network.bean.StudyMaterialItem
import com.zalnolor.yianpei.component.aop.ClickMethodProxy
import aspect.ClickEvent
import ext.visible

class MaterialDocItem : DslAdapterItem() {

    var studyMaterialItem: StudyMaterialItem? = null
    /**
     * -1 means no row index has been set; the value takes part in equals and hashCode.
     */
    var rowIndex: Int = -1

    var itemClickListener: ((DslAdapterItem) -> Unit)? = null

    override var itemLayoutId: Int = R.layout.item_material_doc

    override fun onItemBind(itemHolder: DslViewHolder, position: Int, adapterItem: DslAdapterItem, payloads: List<Any>) {
        super.onItemBind(itemHolder, position, adapterItem, payloads)

        val item = studyMaterialItem ?: return
        itemHolder.view(R.id.titleAnchorShort)?.visible()
        itemHolder.tv(R.id.tvDocTitle)?.text = item.relatedShowName
        itemHolder.img(R.id.ivDocStatus)?.setImageResource(
            if (item.isIsfinish) R.mipmap.ic_check_done else R.mipmap.ic_check_pending
        )
        // 文档图标
        itemHolder.img(R.id.ivDocIcon)?.setImageResource(
            if (item.isIsfinish) R.mipmap.ic_material_doc_done else R.mipmap.ic_material_doc
        )

        // A new listener replaces the previous one on every bind, so the callback always receives
        // this item.
        itemHolder.itemView.setOnClickListener { view ->
            if (clickProxy == null) clickProxy = ClickMethodProxy()
            // The companion's ClickMethodProxy is created on the first tap and shared by every
            // MaterialDocItem; when it returns true the tap is dropped and itemClickListener is
            // not called.
            if (clickProxy!!.onClickProxy(
                    ClickEvent.create(
                        "com/zalnolor/yianpei/adapters/study_detail/MaterialDocItem",
                        "onItemBind\$lambda\$0",
                        arrayOf<Any?>(view)
                    )
                )
            ) return@setOnClickListener
            itemClickListener?.invoke(this)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as MaterialDocItem
        if (studyMaterialItem != other.studyMaterialItem) return false
        if (rowIndex != other.rowIndex) return false
        return true
    }

    override fun hashCode(): Int {
        var result = studyMaterialItem?.hashCode() ?: 0
        // Combines with a multiplier of 31, e.g. a null material with rowIndex 2 hashes to 31 * 0
        // + 2 = 2.
        result = 31 * result + rowIndex
        return result
    }

    companion object {
        private var clickProxy: ClickMethodProxy? = null
    }
}
