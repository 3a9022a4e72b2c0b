/*
 * Chapter header row in a study detail list that shows planPhaseLabel and makes the title anchor
 * visible. Equality and hashing depend only on the label, so two header items with the same text
 * compare equal.
 */
package com.zalnolor.yianpei.adapters.study_detail

import com.angcyo.dsladapter.DslAdapterItem
import com.angcyo.dsladapter.DslViewHolder
import com.zalnolor.yianpei.R
import ext.visible

class ChapterItem : DslAdapterItem() {

    /**
     * 菜单名称
     */
    var planPhaseLabel: String? = "章节"

    override var itemLayoutId: Int = R.layout.item_chapter

    override fun onItemBind(itemHolder: DslViewHolder, position: Int, adapterItem: DslAdapterItem, payloads: List<Any>) {
        super.onItemBind(itemHolder, position, adapterItem, payloads)
        // 菜单名称
        itemHolder.tv(R.id.tvLabel)?.text = planPhaseLabel
        itemHolder.view(R.id.vTitleAnchor)?.visible()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as ChapterItem
        if (planPhaseLabel != other.planPhaseLabel) return false
        return true
    }

    override fun hashCode(): Int {
        // A null label hashes to 0, matching equals, where two null labels count as equal.
        return planPhaseLabel?.hashCode() ?: 0
    }
}
