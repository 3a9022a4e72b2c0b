/*
 * Plays a playback URL passed in the "url" extra with ExoPlayer and can save the current frame to
 * the gallery. doOnCreate builds the player and attaches it to playerView. onPause and onResume
 * toggle playWhenReady, and onDestroy releases the player. The snapshot button goes through the
 * shared ClickMethodProxy before capturing.
 */
package com.zalnolor.yianpei.activities.clw

import android.view.TextureView
import androidx.media3.common.MediaItem
import androidx.media3.exoplayer.ExoPlayer
import aspect.ClickEvent
import com.hjq.toast.o
import com.zalnolor.yianpei.common.ui.activity.BaseAppCompatActivity
import com.zalnolor.yianpei.component.aop.ClickMethodProxy
import com.zalnolor.yianpei.databinding.ActivityMonitorHistoryVideoBinding
import com.zalnolor.yianpei.utils.ImageCompressor

/**
 * 录像回放：播放视频服务器给出的回放地址（extra "url"），可抓拍
 */
class MonitorHistoryVideoActivity : BaseAppCompatActivity<ActivityMonitorHistoryVideoBinding>() {

    /**
     * Stays null when the activity finishes for a missing URL, and again after onDestroy, so the
     * lifecycle methods use safe calls.
     */
    var player: ExoPlayer? = null

    companion object {
        /**对象，防暴力操作*/
        private var clickProxy: ClickMethodProxy? = null
    }

    override fun createBinding() = ActivityMonitorHistoryVideoBinding.inflate(layoutInflater)

    override fun doOnCreate() {
        binding.toolbar.root.setMainTitle("录像回放")
        binding.toolbar.root.setMainLeftArrow(this)

        // A missing or blank URL ends the screen before any player is built.
        val url = intent.extras?.getString("url", "")
        if (url.isNullOrBlank()) {
            o.k("获取播放地址失败")
            finish()
            return
        }

        // prepare() together with playWhenReady = true makes playback start as soon as the media
        // is ready.
        player = ExoPlayer.Builder(this).build().apply {
            setMediaItem(MediaItem.fromUri(url))
            prepare()
            playWhenReady = true
        }
        binding.playerView.player = player

        binding.snapshotButton.text = "抓拍"
        binding.snapshotButton.setOnClickListener { view ->
            if (clickProxy == null) clickProxy = ClickMethodProxy()
            // A true result means the proxy rejects the click, and no snapshot is taken.
            if (clickProxy!!.onClickProxy(
                    ClickEvent.create("com/zalnolor/yianpei/activities/clw/MonitorHistoryVideoActivity", "onSnapshotClick", arrayOf<Any>(view))
                )
            ) return@setOnClickListener
            // 只有TextureView能取到画面
            val surface = binding.playerView.videoSurfaceView
            // The cast yields null for any other surface type, and that null bitmap is still
            // handed to saveToGallery.
            val screenshot = (surface as? TextureView)?.bitmap
            // The millisecond timestamp makes each file name different between separate captures.
            val saved = ImageCompressor.saveToGallery(this, screenshot, "IMG_${System.currentTimeMillis()}.jpg")
            // A null result from saveToGallery counts as failure.
            if (saved != null) o.k("已成功保存至相册") else o.k("抓拍失败")
        }
    }

    override fun onPause() {
        super.onPause()
        // Pausing only stops playback; the player and its buffered media are kept.
        player?.playWhenReady = false
    }

    override fun onResume() {
        super.onResume()
        player?.playWhenReady = true
    }

    override fun onDestroy() {
        super.onDestroy()
        // The player is released and set to null, so any later onPause or onResume call does
        // nothing.
        player?.release()
        player = null
    }
}
