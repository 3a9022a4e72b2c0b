/*
 * Gives a SeekBar whose progress changes only when the user drags the thumb. A touch that starts
 * away from the thumb is rejected on ACTION_DOWN, so the base SeekBar never sees that gesture.
 * isOnThumb rebuilds the thumb's bounds from progress, max and padding to decide this. dragging
 * and downX carry state from DOWN to the later MOVE events.
 */
package com.zalnolor.yianpei.fragment.historycar

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import androidx.appcompat.widget.AppCompatSeekBar
import kotlin.math.abs

/**
 * 自定义 SeekBar：
 *
 * 1. 允许用户滑动拖动 thumb；
 * 2. 禁止用户通过点击 seekBar 轨道等非拖动方式直接跳进度。
 */
class SlideOnlySeekBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.seekBarStyle
) : AppCompatSeekBar(context, attrs, defStyleAttr) {

    /**
     * This is the platform distance in pixels that a finger may move before the gesture counts as
     * a drag.
     */
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var downX = 0f
    private var dragging = false

    /** 判断触点是否落在 thumb 热区内（带少量 padding） */
    private fun isOnThumb(event: MotionEvent): Boolean {
        val thumb = thumb ?: return false
        val range = width - paddingLeft - paddingRight
        // Pixels per progress unit: width 300, paddings 10 each and max 100 give 2.8.
        val scale = range.toFloat() / max.toFloat()
        val thumbX = (paddingLeft - thumbOffset + progress * scale).toInt()
        val thumbRect = Rect(0, 0, thumb.intrinsicWidth, thumb.intrinsicHeight).apply {
            offset(
                thumbX,
                height / 2 - thumb.intrinsicHeight / 2
            )
            // Negative insets enlarge the rectangle by 20 px on every side, which makes the thumb
            // easier to hit.
            inset(-20, -20)
        }
        // Only the x coordinate is tested, because y is fixed at the rectangle's vertical centre.
        return thumbRect.contains(event.x.toInt(), height / 2)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                if (isOnThumb(event)) {
                    // Stops the parent, such as a scrolling container, from taking over the drag.
                    parent.requestDisallowInterceptTouchEvent(true)
                    dragging = true
                    downX = event.x
                    return super.onTouchEvent(event)
                }
                // Rejecting DOWN means no further events of this gesture reach the view, so a tap
                // on the track cannot move progress.
                return false
            }
            MotionEvent.ACTION_MOVE -> {
                if (dragging && abs(event.x - downX) > touchSlop) {
                    return super.onTouchEvent(event)
                }
                // Moves within the slop are consumed without being passed on, so small jitter does
                // not change progress.
                return true
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                dragging = false
                parent.requestDisallowInterceptTouchEvent(false)
                return super.onTouchEvent(event)
            }
        }
        return super.onTouchEvent(event)
    }
}
