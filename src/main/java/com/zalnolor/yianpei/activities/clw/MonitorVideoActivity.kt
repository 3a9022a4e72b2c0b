/*
 * Shows one vehicle's camera channels as a vertical list of live video rows, each played by an
 * ExoPlayer. The vehicle string from the intent extra is sent to AlarmApi.queryCarThread on the IO
 * dispatcher. The first record's comma-separated camerasChannel is split, each channel's URL is
 * fetched concurrently, and the rows are rendered on the main thread. Players live in
 * itemPlayerMap keyed by channel and are shared with the rows. Scrolling and onResume set each
 * player's playWhenReady from its row's visibility, onPause pauses every player, and onDestroy
 * releases them all.
 */
package com.zalnolor.yianpei.activities.clw

import androidx.lifecycle.lifecycleScope
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.angcyo.dsladapter.DslAdapter
import com.zalnolor.yianpei.adapters.monitor_video.MonitorVideoItem
import com.zalnolor.yianpei.common.bean.ListBean
import com.zalnolor.yianpei.common.bean.ResponseBean
import com.zalnolor.yianpei.common.network.bean.CarThreadBean
import com.zalnolor.yianpei.common.ui.activity.BaseAppCompatActivity
import com.zalnolor.yianpei.databinding.ActivityMonitorVideoBinding
import com.hjq.toast.o
import loading.LoadingTransformer
import logger.LogUtils
import api.AlarmApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.withContext

/**
 * 视频实时监控
 */
class MonitorVideoActivity : BaseAppCompatActivity<ActivityMonitorVideoBinding>() {

    /**
     * Set in doOnCreate and read by updatePlayback to find each channel's row position; it stays
     * null when the activity finishes early on a blank extra.
     */
    var dslAdapter: DslAdapter? = null

    /**
     * Keyed by channel, not by URL, so rendering the same channel again reuses its player instead
     * of building a second one; only releaseAllPlayers releases entries.
     */
    var itemPlayerMap: MutableMap<String, Player> = mutableMapOf()

    companion object {
        private const val carThreadKey = "CarThread"
        // Key under which callers put the vehicle string that doOnCreate reads.
        val carThread: String get() = carThreadKey
    }

    override fun doOnCreate() {

        binding.Toolbar.root.setMainTitle("实时视频")
        binding.Toolbar.root.setMainLeftArrow(this)

        // A missing bundle and a missing key both give null or "", and the blank check below
        // handles them the same way.
        val carThreads = intent.extras?.getString(carThreadKey, "")

        if (carThreads.isNullOrBlank()) {
            o.k("车辆信息异常!")
            finish()
            return
        }

        dslAdapter = DslAdapter()
        binding.recyclerView.adapter = dslAdapter
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        // onScrolled fires on every scroll step, so visibility is recomputed while the list moves;
        // the idle callback makes one more pass at the final position.
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    updatePlayback()
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                updatePlayback()
            }
        })

        // Cancelling the dialog finishes the activity, so the user can leave before the requests
        // return.
        LoadingTransformer.Builder("正在加载中")
            .setCancelable(true)
            .setOnCancel {
                finish()
            }
            .show(this)

        // Network calls run on IO, and every dialog dismissal and UI change switches back to Main.
        lifecycleScope.launchWhenResumed {
            withContext(Dispatchers.IO) {
                val carThreads = AlarmApi.queryCarThread(carThreads)
                if (ResponseBean.isSuccess(carThreads) && carThreads.data != null) {
                    // Only the first record is used; for example, camerasChannel "1,2,3" becomes
                    // three rows.
                    val carThreadInEntities = (carThreads.data as ListBean<*>).modelList as ArrayList<CarThreadBean>
                    val camerasChannel = if (carThreadInEntities.isNotEmpty()) carThreadInEntities[0].camerasChannel else null
                    if (camerasChannel.isNullOrBlank()) {
                        withContext(Dispatchers.Main) {
                            LoadingTransformer.dismiss("正在加载中")
                            o.k("未查询到车辆监控信息!")
                        }
                    } else {
                        val channels = camerasChannel.split(",")
                        LogUtils.debug("monitor", "$channels")
                        // One async per channel runs the requests concurrently, and awaitAll
                        // returns results in channel order, so the rows follow that order.
                        val urls = channels.map { channel ->
                            async {
                                val cameraUrl = AlarmApi.getCameraUrl(carThreadInEntities[0].TerminalID, channel)
                                if (ResponseBean.isSuccess(cameraUrl) && cameraUrl.data != null && !cameraUrl.data.toString().isBlank()) {
                                    channel to cameraUrl.data.toString()
                                } else {
                                    // A failed or blank lookup still yields a pair with "", so
                                    // every channel gets a row.
                                    channel to ""
                                }
                            }
                        }.awaitAll()

                        withContext(Dispatchers.Main) {
                            LoadingTransformer.dismiss("正在加载中")
                            dslAdapter?.render {
                                //播放地址
                                urls.forEach {
                                    val playUrl = it

                                    // The lookup is by channel, so an existing player keeps the
                                    // URL it was created with.
                                    var player = itemPlayerMap[playUrl.first]
                                    if (player == null) {
                                        player = ExoPlayer.Builder(this@MonitorVideoActivity).build().apply {
                                            setMediaItem(MediaItem.fromUri(it.second))
                                            prepare()
                                            playWhenReady = true
                                        }

                                        itemPlayerMap[playUrl.first] = player
                                    }

                                    // The row only receives the shared player and does not own it.
                                    MonitorVideoItem()() {
                                        playId = playUrl.first
                                        playURI = playUrl.second
                                        this.player = player

                                        // When a row's view is recycled its player is paused; the
                                        // item keeps it for the next bind, and all players are
                                        // released in onDestroy.
                                        doOnItemViewRecycled = { viewId ->
                                            itemPlayerMap[viewId]?.playWhenReady = false
                                        }
                                    }
                                }
                            }
                        }
                    }
                } else {
                    withContext(Dispatchers.Main) {
                        LoadingTransformer.dismiss("正在加载中")
                        o.k(carThreads.message)
                    }
                }
            }
        }
    }

    public override fun createBinding() = ActivityMonitorVideoBinding.inflate(layoutInflater)

    fun updatePlayback() {

        if (binding == null) {
            return
        }

        // If the list has any other layout manager, no player is changed.
        val layoutManager = binding.recyclerView.layoutManager as? LinearLayoutManager ?: return

        val firstVisiblePosition = layoutManager.findFirstVisibleItemPosition()
        val lastVisiblePosition = layoutManager.findLastVisibleItemPosition()

        // Each player is matched to its row by playId. For example, with rows 0..1 visible, the
        // player on row 2 gets playWhenReady false.
        itemPlayerMap.forEach { (id, player) ->
            // 获取该ID在RecyclerView中的位置
            val itemPosition = dslAdapter?.adapterItems?.indexOfFirst { it is MonitorVideoItem && it.playId == id }

            // 判断该ID是否在可见范围内
            val isVisible = itemPosition != null && itemPosition in firstVisiblePosition..lastVisiblePosition

            player.playWhenReady = isVisible // 根据可见性暂停或播放
        }
    }

    private fun releaseAllPlayers() {
        // 释放所有播放器实例
        itemPlayerMap.forEach {
            // Each player is released first, then the map is cleared so it holds no released
            // instances.
            it.value.release()
        }
        itemPlayerMap.clear()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs after super.onDestroy; after this, no player remains in the map.
        releaseAllPlayers()
    }

    override fun onPause() {
        super.onPause()
        // Players are paused but kept, so they can restart on resume without being rebuilt.
        itemPlayerMap.values.forEach {
            it.playWhenReady = false
        }
    }

    override fun onResume() {
        super.onResume()
        // Recomputes visibility so that only the rows on screen start playing again after onPause.
        updatePlayback()
    }
}
