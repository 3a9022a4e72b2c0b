/*
 * List row for one study video. It shows the title, a completion icon and the duration, then
 * either a playing or an idle look chosen by isPlaying. The owner sets isPlaying and rebinds the
 * item to switch between them. While playing, the title takes the highlight colour, an animated
 * GIF loads into ivGif and ivPlayGif is hidden; otherwise the title is dark, ivGif is hidden and
 * ivPlayGif shows a static icon. Taps go to itemClickListener. Equality uses studyMaterialItem and
 * rowIndex, not isPlaying.
 */
package com.zalnolor.yianpei.adapters.study_detail

import android.view.View
import androidx.core.content.ContextCompat
import com.angcyo.dsladapter.DslAdapterItem
import com.angcyo.dsladapter.DslViewHolder
import com.bumptech.glide.Glide
import com.zalnolor.yianpei.R
import com.zalnolor.yianpei.common.network.bean.StudyMaterialItem
import com.zalnolor.yianpei.component.aop.ClickMethodProxy
import aspect.ClickEvent
import ext.gone
import ext.visible

class MaterialVideoItem : DslAdapterItem() {

    /** 显示的教材数据 */
    var studyMaterialItem: StudyMaterialItem? = null
    /** 索引 */
    var rowIndex: Int = -1
    /** 当前是否播放中 */
    var isPlaying = false
    /** 点击回调 */
    var itemClickListener: ((DslAdapterItem) -> Unit)? = null

    override var itemLayoutId = R.layout.item_study_file_video

    override fun onItemBind(itemHolder: DslViewHolder, position: Int, adapterItem: DslAdapterItem, payloads: List<Any>) {
        super.onItemBind(itemHolder, position, adapterItem, payloads)

        val item = studyMaterialItem ?: return
        itemHolder.view(R.id.titleAnchorShort)?.visible()
        itemHolder.tv(R.id.tvTitle)?.text = item.relatedShowName

        val ivRowRight = itemHolder.img(R.id.ivRowRight)
        ivRowRight?.setImageResource(
            if (item.isIsfinish) R.mipmap.ic_video_done else R.mipmap.ic_video_pending
        )

        // 视频时长
        itemHolder.tv(R.id.tvVideoDuration)?.apply {
            visibility = View.VISIBLE
            // A null or empty duration shows a placeholder text instead of an empty label.
            text = if (item.videoDuration.isNullOrEmpty()) "暂无" else item.videoDuration
        }

        // Both branches set colour and visibility explicitly because a reused view may still carry
        // the other state's look.
        if (isPlaying) {
            // 播放状态
            itemHolder.tv(R.id.tvTitle)?.setTextColor(ContextCompat.getColor(itemHolder.context, R.color.colorFFFF8D1A))
            itemHolder.view(R.id.ivGif)?.visible()
            itemHolder.view(R.id.vTitleAnchor2)?.visible()

            //播放gif
            Glide.with(itemHolder.itemView.context)
                .asGif()
                .load(R.drawable.gif_play)
                .into(itemHolder.img(R.id.ivGif)!!)

            itemHolder.img(R.id.ivPlayGif)?.apply {
                gone()
            }
        } else {
            // 非播放状态
            itemHolder.tv(R.id.tvTitle)?.setTextColor(ContextCompat.getColor(itemHolder.context, R.color.color333333))
            itemHolder.view(R.id.ivGif)?.gone()
            itemHolder.view(R.id.vTitleAnchor2)?.gone()
            itemHolder.img(R.id.ivPlayGif)?.visible()

            itemHolder.img(R.id.ivPlayGif)?.apply {
                visibility = View.VISIBLE
                // Same isIsfinish-based icon pair as the document row.
                setImageResource(
                    if (item.isIsfinish) R.mipmap.ic_material_doc_done else R.mipmap.ic_material_doc
                )
            }
        }

        // 点击事件
        itemHolder.itemView.setOnClickListener { view ->
            if (clickProxy == null) clickProxy = ClickMethodProxy()
            // The proxy is shared by every MaterialVideoItem; a tap it reports as handled never
            // reaches itemClickListener.
            if (clickProxy!!.onClickProxy(
                    ClickEvent.create(
                        "com/zalnolor/yianpei/adapters/study_detail/MaterialVideoItem",
                        "onItemBind\$lambda\$2",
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
        other as MaterialVideoItem
        if (studyMaterialItem != other.studyMaterialItem) return false
        if (rowIndex != other.rowIndex) return false
        return true
    }

    override fun hashCode(): Int {
        var result = studyMaterialItem?.hashCode() ?: 0
        // For example, rowIndex 4 with a null material hashes to 31 * 0 + 4 = 4.
        result = 31 * result + rowIndex
        return result
    }

    companion object {
        private var clickProxy: ClickMethodProxy? = null
    }
}
