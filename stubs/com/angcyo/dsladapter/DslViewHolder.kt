// Stand-in for DslAdapter (not served): the view holder of a DslAdapter row, with view lookups by id.
package com.angcyo.dsladapter

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

open class DslViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    internal var boundItem: DslAdapterItem? = null
    internal var boundPosition: Int = RecyclerView.NO_POSITION

    val context: Context get() = itemView.context

    fun <T : View> v(id: Int): T? = itemView.findViewById(id)

    fun view(id: Int): View? = v(id)

    fun tv(id: Int): TextView? = v(id)

    fun img(id: Int): ImageView? = v(id)

    fun visible(id: Int, visible: Boolean = true) {
        view(id)?.visibility = if (visible) View.VISIBLE else View.GONE
    }
}
