/*
 * Steps an index through a list of track points on a coroutine and publishes it as a StateFlow.
 * play advances one step per interval scaled by speedFactor and calls onPlayComplete once the last
 * index is reached. stop, reset and seekTo all cancel the running job before they move the index.
 */
package com.zalnolor.yianpei.fragment.historycar

import androidx.lifecycle.LifecycleCoroutineScope
import com.zalnolor.yianpei.common.network.bean.CarLocusBean
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class PlaybackController(
    private val points: List<CarLocusBean>,
    private val scope: LifecycleCoroutineScope
) {
    var job: Job? = null
    private val _position = MutableStateFlow(0)
    val position: StateFlow<Int> = _position.asStateFlow()

    /**
     * Assigned values are clamped to 0.3..8.0.
     */
    var speedFactor: Float = 1.0f
        set(value) { field = value.coerceIn(0.3f, 8.0f) }

    var onPlayComplete: (() -> Unit)? = null

    fun play() {
        // Returns early if a loop is already running, so two loops never advance the same index.
        if (job?.isActive == true) return
        job = scope.launch {
            while (isActive && _position.value < points.lastIndex) {
                // 每步重新按当前倍速计算间隔，最短 16ms
                val baseInterval = (300L / speedFactor).toLong().coerceAtLeast(16)
                delay(baseInterval)
                _position.value = _position.value + 1
            }
            // With zero or one point the loop body never runs, and completion fires at once.
            if (_position.value >= points.lastIndex) {
                onPlayComplete?.invoke()
            }
        }
    }

    fun stop() {
        job?.cancel()
    }

    fun reset() {
        stop()
        _position.value = 0
    }

    fun seekTo(index: Int) {
        stop()
        // With an empty list the upper bound is held at 0.
        _position.value = index.coerceIn(0, points.lastIndex.coerceAtLeast(0))
    }

    companion object
}
