/*
 * Replays a vehicle's recorded track on a Baidu map. Each new track from the global locus LiveData
 * goes through showTrack, which stops the old playback and its collecting coroutine, converts
 * every point to map coordinates, draws the start, end and car markers, fills the statistics and
 * builds a new PlaybackController. The controller's position flow drives showPosition, which moves
 * the car, recentres the map and updates the seek bar and point details. The play, reset, progress
 * and speed controls all act on the current controller and keep the play button's selected state
 * in step with whether playback runs.
 */
package com.zalnolor.yianpei.fragment.historycar

import android.widget.SeekBar
import androidx.lifecycle.lifecycleScope
import com.baidu.mapapi.map.BitmapDescriptorFactory
import com.baidu.mapapi.map.MapStatus
import com.baidu.mapapi.map.MapStatusUpdateFactory
import com.baidu.mapapi.map.Marker
import com.baidu.mapapi.map.MarkerOptions
import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.model.LatLngBounds
import com.zalnolor.yianpei.ApplicationVMProvider
import com.zalnolor.yianpei.GlobalViewModel
import com.zalnolor.yianpei.R
import com.zalnolor.yianpei.activities.clw.BaiduMapLifecycleHelper
import com.zalnolor.yianpei.common.network.bean.CarLocusBean
import com.zalnolor.yianpei.common.ui.fragment.BaseFragment
import com.zalnolor.yianpei.databinding.FragmentCarHistoryTraceBinding
import com.zalnolor.yianpei.utils.DateUtils
import coordinate.CoordinateConverter
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * 轨迹回放：轨迹的起点、终点和车辆标记显示在地图上，可播放、暂停（播放中按钮为选中状态）、拖动进度和调整倍速
 */
class HistoryTraceFragment : BaseFragment<FragmentCarHistoryTraceBinding>() {

    /**轨迹点*/
    private val points = ArrayList<CarLocusBean>()

    /**轨迹点的地图坐标*/
    private val positions = ArrayList<LatLng>()

    /**
     * Replaced on every non-empty track; every control listener goes through it and does nothing
     * while it is null.
     */
    private var controller: PlaybackController? = null

    /**收集回放位置的协程，换轨迹时取消*/
    private var positionJob: Job? = null

    /**回放中的车辆标记*/
    private var carMarker: Marker? = null

    override fun inflateBinding() = FragmentCarHistoryTraceBinding.inflate(layoutInflater)

    override fun setupData() {
        BaiduMapLifecycleHelper.instance.bind(binding.mapView, viewLifecycleOwner.lifecycle, requireActivity(), null)
        // A null value is treated as an empty track, which clears the map.
        ApplicationVMProvider.getViewModel(GlobalViewModel::class.java)
            .historyCarLocusLiveData.observe(viewLifecycleOwner) { locus ->
                showTrack(locus ?: emptyList())
            }
    }

    override fun setListeners() {
        binding.playBtn.setOnClickListener {
            val playback = controller ?: return@setOnClickListener
            // A live job means playback is running, so the tap pauses it; otherwise the tap starts
            // it.
            if (playback.job?.isActive == true) {
                playback.stop()
                binding.playBtn.isSelected = false
            } else {
                // 已到终点时从头播放
                if (playback.position.value >= points.lastIndex) {
                    playback.reset()
                }
                playback.play()
                binding.playBtn.isSelected = true
            }
        }
        binding.resumeBtn.setOnClickListener {
            // The button is deselected because reset is not followed by play.
            controller?.reset()
            binding.playBtn.isSelected = false
        }
        binding.controlSeekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // showPosition also sets progress, which fires this listener. Without the fromUser
                // check, every playback step would seek to itself and deselect the button.
                if (fromUser) {
                    controller?.seekTo(progress)
                    binding.playBtn.isSelected = false
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}

            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })
        // 倍速：进度0~77对应0.3~8倍
        binding.speedSeekBar.max = 77
        // Set before the listener is attached, so this does not fire it and the label is not
        // updated here.
        binding.speedSeekBar.progress = 7
        binding.speedSeekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // Example: progress 7 gives 0.3 + 0.7 = 1.0 times, 77 gives 8.0 and 0 gives 0.3.
                // Because integer progress is divided by 10f, speed moves in steps of 0.1.
                controller?.speedFactor = 0.3f + progress / 10f
                // With no controller, the label shows x1.0 whatever the progress.
                binding.playSpeedText.text = String.format("x%.1f", controller?.speedFactor ?: 1f)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}

            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })
    }

    /**
     * 画出轨迹的起终点和车辆，准备回放
     */
    private fun showTrack(locus: List<CarLocusBean>) {
        // Stopping and cancelling first keeps the old collector from moving the car after points
        // has been replaced.
        controller?.stop()
        positionJob?.cancel()
        points.clear()
        points.addAll(locus)
        positions.clear()
        // positions stays index-aligned with points: entry i is point i converted to map
        // coordinates, and showPosition reads both lists with one index.
        locus.forEach { point -> positions.add(CoordinateConverter.convert(LatLng(point.latitude, point.longitude))) }
        val map = binding.mapView.map
        // Clearing removes the previous markers, so carMarker is nulled as well.
        map.clear()
        carMarker = null
        // An empty track leaves a blank map and builds no new controller.
        if (points.isEmpty()) {
            return
        }
        val start = positions.first()
        val end = positions.last()
        map.addOverlay(MarkerOptions().position(start).icon(BitmapDescriptorFactory.fromResource(R.drawable.icon_gcoding)))
        map.addOverlay(MarkerOptions().position(end).icon(BitmapDescriptorFactory.fromResource(R.drawable.icon_gcoding1)))
        // The marker is anchored at its centre, so the car icon sits on the point rather than
        // above it.
        carMarker = map.addOverlay(
            MarkerOptions().position(start).icon(BitmapDescriptorFactory.fromResource(R.mipmap.jk_lv)).anchor(0.5f, 0.5f)
        ) as Marker
        val bounds = LatLngBounds.Builder()
        positions.forEach { bounds.include(it) }
        // Pans and zooms so every point of the track fits on screen.
        map.setMapStatus(MapStatusUpdateFactory.newLatLngBounds(bounds.build()))

        // The seek bar runs from 0 to the last index, so progress maps one-to-one to a point; for
        // example, 120 points give 0 to 119.
        binding.controlSeekBar.max = points.lastIndex
        binding.locationCountText.text = points.size.toString()
        // maxOf cannot throw here because the empty case returned above.
        binding.maxSpeedText.text = getString(R.string.label_max_speed_kmh, points.maxOf { it.speed })
        showStatistics()

        val playback = PlaybackController(points, viewLifecycleOwner.lifecycleScope)
        // The new controller takes its speed from the bar's current position, so a speed chosen
        // earlier carries over.
        playback.speedFactor = 0.3f + binding.speedSeekBar.progress / 10f
        // Deselects the button when playback reaches the end on its own.
        playback.onPlayComplete = { binding.playBtn.isSelected = false }
        controller = playback
        // The job is kept so the next track can cancel it, and it runs in the view lifecycle
        // scope, so collection also ends with the view.
        positionJob = viewLifecycleOwner.lifecycleScope.launch {
            playback.position.collect { index -> showPosition(index) }
        }
    }

    /**
     * 整段轨迹的里程、行驶和停车时长、最高和平均速度，与全部页同样统计（停车条件取自同样的参数）；
     * 统计不出（停车条件不是数字）时不显示
     */
    private fun showStatistics() {
        // runCatching turns any failure, such as a non-numeric stop condition, into null; then
        // nothing is written and the labels keep their previous text.
        val statistics = runCatching {
            HistoryLocusAllFragment.LocusStatistics(
                points,
                arguments?.getString(getString(R.string.key_continue_speed)),
                arguments?.getString(getString(R.string.key_stop_minutes))
            )
        }.getOrNull() ?: return
        // The total distance is divided by 1000 to match the kilometre label; for example, 12345
        // becomes 12.345.
        binding.driverDistanceText.text = getString(R.string.label_distance_km, statistics.totalDistance / 1000.0)
        // Driving time is the whole span minus stopped time; for example, 3,600,000 ms in total
        // with 900,000 ms stopped formats 2,700,000 ms.
        binding.drivingTimeText.text = DateUtils.formatDuration(statistics.allTime - statistics.totalStopTimeMs)
        binding.stopTimeText.text = DateUtils.formatDuration(statistics.totalStopTimeMs)
        binding.highSpeedText.text = getString(R.string.label_max_speed_kmh, statistics.maxSpeed)
        binding.avgSpeedText.text = getString(R.string.label_avg_speed_kmh, statistics.perSpeed)
    }

    /**
     * 车辆移动到第index个轨迹点，显示该点的时间和速度
     */
    private fun showPosition(index: Int) {
        // An index outside the current track is ignored.
        val point = points.getOrNull(index) ?: return
        val latLng = positions[index]
        carMarker?.position = latLng
        binding.mapView.map.animateMapStatus(MapStatusUpdateFactory.newMapStatus(MapStatus.Builder().target(latLng).build()))
        // This fires the seek listener with fromUser false, which it ignores.
        binding.controlSeekBar.progress = index
        binding.locationTimeText.text = point.recordTime
        binding.viewLocusMessageLayoutSpeedText.text = getString(R.string.label_max_speed_kmh, point.speed)
        binding.viewLocusMessageLayoutDistanceText.text = getString(R.string.label_distance_km, point.distance / 1000.0)
    }
}
