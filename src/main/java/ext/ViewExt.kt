/*
 * Extension functions that set a View's visibility to VISIBLE or GONE.
 */
package ext

import android.view.View

/** 显示View */
fun View.visible() {
    visibility = View.VISIBLE
}

/** 隐藏View（不占位） */
fun View.gone() {
    visibility = View.GONE
}
