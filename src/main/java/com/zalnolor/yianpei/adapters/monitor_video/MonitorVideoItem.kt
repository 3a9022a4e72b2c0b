/*
 * Binds one monitor channel's video row in a DslAdapter list: it labels the channel, wires a
 * capture button and attaches a Player to the row's PlayerView. The Player comes from outside
 * through player and is only borrowed here. On each bind a Player.Listener is added that writes
 * playback state into the status text. That listener is removed at the start of the next bind and
 * on recycle, so one item does not stack listeners on the same player. Recycling then reports
 * playId through doOnItemViewRecycled so the owner can act on that channel's player.
 */
package com.zalnolor.yianpei.adapters.monitor_video

import android.view.TextureView
import android.widget.Button
import androidx.annotation.OptIn
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.common.util.UnstableApi
import androidx.media3.ui.PlayerView
import com.angcyo.dsladapter.DslAdapterItem
import com.angcyo.dsladapter.DslViewHolder
import com.zalnolor.yianpei.R
import com.zalnolor.yianpei.component.aop.ClickMethodProxy
import com.zalnolor.yianpei.utils.ImageCompressor
import com.hjq.toast.o
import aspect.ClickEvent
import logger.LogUtils

@OptIn(UnstableApi::class)
class MonitorVideoItem : DslAdapterItem() {

    /**
     * Channel identifier shown in the label, put into screenshot file names and passed to
     * doOnItemViewRecycled.
     */
    var playId: String = ""

    /**
     * A blank value hides the capture button and makes bind show the load-failure status and
     * return before any listener or player is attached.
     */
    var playURI: String = ""

    var player: Player? = null

    /**
     * Holds the exact listener instance added in the last bind so it can be removed later; a new
     * one is built each bind because it captures that bind's itemHolder.
     */
    private var playerListener: Player.Listener? = null

    var doOnItemViewRecycled: ((String) -> Unit)? = null

    override var itemLayoutId: Int = R.layout.item_monitor_video

    override fun onItemBind(itemHolder: DslViewHolder, position: Int, adapterItem: DslAdapterItem, payloads: List<Any>) {
        super.onItemBind(itemHolder, position, adapterItem, payloads)

        itemHolder.tv(R.id.tvTunnelLabel)?.text = "通道${playId}"
        itemHolder.visible(R.id.btnCapture, !playURI.isBlank())
        itemHolder.v<Button>(R.id.btnCapture)?.setOnClickListener { view ->
            if (clickProxy == null) clickProxy = ClickMethodProxy()
            if (clickProxy!!.onClickProxy(
                    ClickEvent.create(
                        "com/zalnolor/yianpei/adapters/monitor_video/MonitorVideoItem",
                        "onItemBind\$lambda\$0",
                        arrayOf<Any?>(view)
                    )
                )
            ) return@setOnClickListener

            // Capture reads the current frame only when the PlayerView renders into a TextureView,
            // whose bitmap property gives a snapshot; any other surface type goes straight to the
            // failure toast.
            val playerView = itemHolder.view(R.id.pvMonitor) as PlayerView
            if (playerView.videoSurfaceView is TextureView) {
                val context = itemHolder.context
                val screenshot = (playerView.videoSurfaceView as TextureView).bitmap
                // The file name combines channel and time, e.g. playId 3 gives IMG_3_<current
                // millis>.jpg; a null result from saveToGallery is treated as a failed capture.
                val saved = ImageCompressor.saveToGallery(context, screenshot, "IMG_${playId}_${System.currentTimeMillis()}.jpg")
                if (saved != null) o.k("已成功保存至相册") else o.k("抓拍失败")
            } else {
                o.k("抓拍失败")
            }
        }

        // 移除上次绑定留下的监听器
        playerListener?.let { player?.removeListener(it) }

        // 当 URL 为空时，直接显示错误状态，不尝试播放
        if (playURI.isBlank()) {
            itemHolder.tv(R.id.tvStatus)?.text = "加载失败"
            return
        }

        // 添加播放器状态监听
        playerListener = object : Player.Listener {
            override fun onPlaybackStateChanged(state: Int) {
                val stateStr = when (state) {
                    Player.STATE_IDLE -> "IDLE"
                    Player.STATE_BUFFERING -> {
                        // 显示加载状态
                        itemHolder.tv(R.id.tvStatus)?.text = "缓冲中"
                        "BUFFERING"
                    }

                    Player.STATE_READY -> "READY"
                    Player.STATE_ENDED -> "ENDED"
                    else -> "UNKNOWN"
                }
                LogUtils.debug("PlayerStatus", "playId=$playId 播放状态: $stateStr")
            }

            override fun onIsPlayingChanged(isPlaying: Boolean) {
                LogUtils.debug("PlayerStatus", "playId=$playId isPlaying=$isPlaying")
                if (isPlaying) {
                    itemHolder.tv(R.id.tvStatus)?.text = "正在播放中"
                } else {
                    itemHolder.tv(R.id.tvStatus)?.text = "暂停播放"
                }
            }

            override fun onPlayerError(error: PlaybackException) {
                LogUtils.error("PlayerStatus", "playId=$playId 播放错误: ${error.message}")
                itemHolder.tv(R.id.tvStatus)?.text = "播放错误"
            }
        }

        // Reached only for a non-blank URI; if player is null no listener is registered and the
        // PlayerView is simply given no player.
        player?.addListener(playerListener!!)

        (itemHolder.view(R.id.pvMonitor) as PlayerView).let {
            it.player = player
            // The controller times out after 1000 ms and is also hidden 100 ms after binding, so
            // it does not stay over the video.
            it.controllerShowTimeoutMs = 1000
            // 延迟隐藏控制器
            it.postDelayed({
                it.hideController()
            }, 100)
        }
    }

    override fun onItemViewRecycled(itemHolder: DslViewHolder, position: Int) {
        super.onItemViewRecycled(itemHolder, position)
        // 移除监听器
        playerListener?.let { player?.removeListener(it) }
        // Runs after the listener is removed, so the owner receives playId once this item no
        // longer listens to the player.
        doOnItemViewRecycled?.invoke(playId)
    }

    companion object {

        private var clickProxy: ClickMethodProxy? = null
    }
}
