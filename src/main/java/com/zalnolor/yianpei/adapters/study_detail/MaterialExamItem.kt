/*
 * List row for one exam paper in a study detail list. It shows paperName and picks a check mark
 * and a document icon from isIsfinish, then forwards taps to itemClickListener. Nothing is bound
 * from the data when studyExamItem is null. Equality and hashing use only studyExamItem, so
 * finalTerm does not affect whether two items compare equal.
 */
package com.zalnolor.yianpei.adapters.study_detail

import com.angcyo.dsladapter.DslAdapterItem
import com.angcyo.dsladapter.DslViewHolder
import com.zalnolor.yianpei.R
import com.zalnolor.yianpei.common.network.bean.StudyExamItem
import com.zalnolor.yianpei.component.aop.ClickMethodProxy
import aspect.ClickEvent
import ext.visible

class MaterialExamItem : DslAdapterItem() {

    var studyExamItem: StudyExamItem? = null
    /**
     * Not read by bind, equals or hashCode.
     */
    var finalTerm: Int = 0

    var itemClickListener: ((DslAdapterItem) -> Unit)? = null

    override var itemLayoutId: Int = R.layout.item_material_exam

    override fun onItemBind(itemHolder: DslViewHolder, position: Int, adapterItem: DslAdapterItem, payloads: List<Any>) {
        super.onItemBind(itemHolder, position, adapterItem, payloads)

        val item = studyExamItem ?: return
        itemHolder.view(R.id.titleAnchorShort)?.visible()
        itemHolder.tv(R.id.tvDocTitle)?.text = item.paperName
        // A finished paper gets the success mark and an unfinished one the exam-specific pending
        // mark, unlike the document row's pair.
        itemHolder.img(R.id.ivDocStatus)?.setImageResource(
            if (item.isIsfinish) R.mipmap.ic_check_success else R.mipmap.ic_check_pending_exam
        )
        // 文档图标
        itemHolder.img(R.id.ivDocIcon)?.setImageResource(
            if (item.isIsfinish) R.mipmap.ic_material_doc_done else R.mipmap.ic_material_doc
        )

        itemHolder.itemView.setOnClickListener { view ->
            if (clickProxy == null) clickProxy = ClickMethodProxy()
            // The proxy is shared by every MaterialExamItem; if it reports the tap as handled,
            // itemClickListener is not called.
            if (clickProxy!!.onClickProxy(
                    ClickEvent.create(
                        "com/zalnolor/yianpei/adapters/study_detail/MaterialExamItem",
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
        other as MaterialExamItem
        if (studyExamItem != other.studyExamItem) return false
        return true
    }

    /**
     * Consistent with equals: a null exam hashes to 0.
     */
    override fun hashCode(): Int = studyExamItem?.hashCode() ?: 0

    companion object {
        private var clickProxy: ClickMethodProxy? = null
    }
}
