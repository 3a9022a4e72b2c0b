/*
 * Shows one vehicle's latest position on a Baidu map and, while monitoring is on, re-queries it on
 * a countdown. A car arrives either through the intent extras or through the shared
 * selectCarResultEvent. Either path shows the info panel, calls loadCarTrack and starts the timer.
 * loadCarTrack fetches the car on an IO coroutine, converts its coordinates and replaces
 * currentCar, then hands it to updateCarInfo, which refreshes the text and moves the single car
 * marker through showCarOnMap. The start and end buttons flip the monitoring flag and start or
 * stop the timer; the other buttons open car selection, history, video, sharing and navigation
 * using currentCar.
 */
package com.zalnolor.yianpei.activities.clw

import aspect.ClickEvent
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import com.baidu.location.BDLocation
import com.baidu.mapapi.map.BitmapDescriptor
import com.baidu.mapapi.map.BitmapDescriptorFactory
import com.baidu.mapapi.map.MapStatus
import com.baidu.mapapi.map.MapStatusUpdateFactory
import com.baidu.mapapi.map.MarkerOptions
import com.baidu.mapapi.map.Overlay
import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.model.LatLngBounds
import com.zalnolor.yianpei.ApplicationVMProvider
import com.zalnolor.yianpei.GlobalViewModel
import com.zalnolor.yianpei.R
import com.zalnolor.yianpei.activities.SelectCarActivity
import com.zalnolor.yianpei.activities.SelectHistoryLocusTimeActivity
import com.zalnolor.yianpei.common.bean.ListBean
import com.zalnolor.yianpei.common.bean.ResponseBean
import com.zalnolor.yianpei.common.network.bean.CarThreadBean
import com.zalnolor.yianpei.common.ui.activity.BaseAppCompatActivity
import com.zalnolor.yianpei.component.aop.ClickMethodProxy
import com.zalnolor.yianpei.component.jetpack.lifecycle.AppLifecycleObserver
import com.zalnolor.yianpei.component.location.BaiduMapLocationHelper
import com.zalnolor.yianpei.databinding.ActivityCarMonitorBinding
import com.zalnolor.yianpei.utils.CountDownTimerManager
import com.zalnolor.yianpei.utils.ResourceUtils
import com.zalnolor.yianpei.utils.ActivityUtils
import com.zalnolor.yianpei.utils.ShareUtils
import com.zalnolor.yianpei.utils.StatusBarUtils
import com.hjq.toast.o
import coordinate.CoordinateConverter
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.functions.Action
import io.reactivex.rxjava3.functions.Consumer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import api.AlarmApi

class CarTrackActivity : BaseAppCompatActivity<ActivityCarMonitorBinding>() {

    /**
     * clickProxy lives in the companion, so the first click handler to run creates one
     * ClickMethodProxy and every instance of this screen shares it. Each handler returns early
     * when its onClickProxy call returns true.
     */
    companion object {
        private var clickProxy: ClickMethodProxy? = null
    }

    /**
     * 选择状态， 0表示主动选择车辆，1表示直接车的监控详情
     */
    private var selectState = 0

    /**
     * 选择的车辆
     */
    private var currentCar: CarThreadBean? = null

    /**
     * Holds the most recent car marker so showCarOnMap can remove it before adding the next one,
     * which keeps a single rotated car icon on the map at a time.
     */
    private var carOverlay: Overlay? = null

    /**
     * 刷新间隔
     */
    private var refreshInterval = 0

    // 行车轨迹点
    private var trackPoints = ArrayList<CarThreadBean>()

    /**
     * 监控状态true-停止监控，false-开始监控
     */
    private var monitoring = true
    /**
     * The order matters here. The map is set north-up with rotation gestures off, the timer
     * manager is registered, and the refresh interval and extras are read. Only after that, and
     * only when a car came in the extras, do the first load and the timer start.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtils.setStatusBarColor(this, Color.parseColor("#FFFFFF"))
        // 初始化地图声明周期管理
        BaiduMapLifecycleHelper.instance.bind(binding.mapView, lifecycle, this, savedInstanceState)
        // 初始化标题栏
        binding.toolbar.root.setMainTitle("")
        binding.toolbar.root.setMainLeftArrow(this)

        // 确保地图方向为正北
        val builder = MapStatus.Builder()
        // rotate(0f) together with disabled rotation gestures keeps the map from turning under the
        // marker rotation that showCarOnMap sets.
        builder.rotate(0f)
        binding.mapView.map.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()))
        // 设置地图控件
        binding.mapView.map.uiSettings.isRotateGesturesEnabled = false
        // 初始化计时器
        CountDownTimerManager.getInstance().register(this)
        // 获取刷新间隔设置
        refreshInterval = getSharedPreferences(ResourceUtils.getString(this, R.string.key_settings), Context.MODE_PRIVATE)
            .getInt(ResourceUtils.getString(this, R.string.key_refresh_interval), 10)
        // The refresh interval read above falls back to 10 when the setting is unset, and
        // startRefreshTimer multiplies it by 1000. getInt returns 0 when the state key is missing,
        // so selectState stays 0 and car selection remains enabled.
        if (intent.extras != null) {
            selectState = intent.extras!!.getInt(
                ResourceUtils.getString(
                    AppLifecycleObserver.getInstance().application,
                    R.string.key_select_state
                )
            )
        }
        // as? yields null when the extra is missing or is not a CarThreadBean, which leaves the
        // screen with no car until one is picked.
        if (intent.extras != null) {
            currentCar = intent.extras?.getSerializable(
                ResourceUtils.getString(AppLifecycleObserver.getInstance().application, R.string.key_car_thread)
            ) as? CarThreadBean
        }
        // Each car posted to the shared selectCarResultEvent has its coordinates converted in
        // place before display. Monitoring is then marked as running (monitoring = false) and the
        // timer starts. The loadCarTrack call later replaces currentCar with the server's copy.
        ApplicationVMProvider.getViewModel(GlobalViewModel::class.java)
            .selectCarResultEvent.observe(this) { carBean ->
                if (carBean != null) {
                    currentCar = carBean
                    if (currentCar != null) {
                        val latLng = CoordinateConverter.convert(
                            LatLng(
                                carBean.latitude,
                                carBean.longitude
                            )
                        )
                        currentCar?.latitude = latLng.latitude
                        currentCar?.longitude = latLng.longitude

                        binding.carMarkText.text = currentCar?.carMark
                        binding.monitorInfoLayout.visibility = View.VISIBLE
                        binding.startMonitorBtn.setBackgroundResource(R.drawable.btn_gradient)
                        binding.endMonitorBtn.setBackgroundResource(R.drawable.remind_btn_gradient)
                        loadCarTrack(currentCar?.carID.toString())
                        // monitoring is false while the refresh timer runs and true while it is
                        // stopped; the start and end handlers test it to decide whether to act.
                        monitoring = false

                        /**
                         * 开启定时器刷新定位功能
                         */
                        startRefreshTimer()
                    }
                }
            }

        binding.carSelectionText.setOnClickListener { view: View? ->
            onCarSelectionClick(
                view
            )
        }
        binding.selectCarMark.setOnClickListener { view: View? ->
            onSelectCarMarkClick(
                view
            )
        }
        binding.startMonitorBtn.setOnClickListener { view: View? ->
            onStartMonitorClick(
                view
            )
        }
        binding.endMonitorBtn.setOnClickListener { view: View? ->
            onEndMonitorClick(
                view
            )
        }
        binding.refreshBtn.setOnClickListener { view: View? ->
            onRefreshClick(
                view
            )
        }
        binding.shareBtn.setOnClickListener { view: View? ->
            onShareClick(
                view
            )
        }
        binding.historyLocusText.setOnClickListener { view: View? ->
            onHistoryLocusClick(
                view
            )
        }
        binding.videoText.setOnClickListener { view: View? ->
            onVideoClick(
                view
            )
        }
        binding.trackText.visibility = View.GONE
        binding.naviText.setOnClickListener { view: View? -> onNaviClick(view) }

        // A car passed in the extras is not coordinate-converted or drawn here. Its position is
        // drawn only after loadCarTrack returns a converted copy from the server.
        if (currentCar != null) {
            binding.carMarkText.text = currentCar?.carMark
            binding.monitorInfoLayout.visibility = View.VISIBLE
            binding.startMonitorBtn.setBackgroundResource(R.drawable.btn_gradient)
            binding.endMonitorBtn.setBackgroundResource(R.drawable.remind_btn_gradient)
            // 加载车辆轨迹信息
            loadCarTrack(currentCar!!.carID.toString())

            monitoring = false

            o.k("")
            // 开启定时刷新
            startRefreshTimer()
        }
    }

    override fun createBinding(): ActivityCarMonitorBinding {
        return ActivityCarMonitorBinding.inflate(layoutInflater)
    }

    /**
     * Opens SelectCarActivity with request code 1 and activity type 1, but only when selectState
     * is 0; in state 1 the tap does nothing.
     */
    private fun onCarSelectionClick(view: View?) {
        if (clickProxy == null) {
            clickProxy = ClickMethodProxy()
        }
        // 点击被代理拦截时不再处理
        if (clickProxy!!.onClickProxy(ClickEvent.create("", "", *arrayOfNulls<Any>(0)))) {
            return
        }
        if (selectState == 0) {
            val bundle = Bundle()
            bundle.putInt(ResourceUtils.getString(this, R.string.bundle_activity_type_key), 1)
            ActivityUtils.startActivityForResult(this, SelectCarActivity::class.java, 1, bundle)
        }
    }

    /**
     * Same flow as onCarSelectionClick, bound to the selectCarMark label that updateCarInfo fills
     * with the car mark.
     */
    private fun onSelectCarMarkClick(view: View?) {
        if (clickProxy == null) {
            clickProxy = ClickMethodProxy()
        }
        if (clickProxy!!.onClickProxy(ClickEvent.create("", "", *arrayOfNulls<Any>(0)))) {
            return
        }
        if (selectState == 0) {
            val bundle = Bundle()
            bundle.putInt(ResourceUtils.getString(this, R.string.bundle_activity_type_key), 1)
            ActivityUtils.startActivityForResult(this, SelectCarActivity::class.java, 1, bundle)
        }
    }

    /**
     * Acts only when a car is chosen and monitoring is true (stopped). It drops all stored track
     * points and every overlay, so the next load draws the start marker again. It then flips the
     * flag, reloads the car and starts the timer. When the timer is already running, it only calls
     * o.k with an empty string.
     */
    private fun onStartMonitorClick(view: View?) {
        if (clickProxy == null) {
            clickProxy = ClickMethodProxy()
        }
        if (clickProxy!!.onClickProxy(ClickEvent.create("", "", *arrayOfNulls<Any>(0)))) {
            return
        }
        if (currentCar != null) {
            if (monitoring) {
                trackPoints.clear()
                binding.mapView.map.clear()

                binding.startMonitorBtn.setBackgroundResource(R.drawable.btn_gradient)
                binding.endMonitorBtn.setBackgroundResource(R.drawable.remind_btn_gradient)
                monitoring = !monitoring

                loadCarTrack(currentCar!!.carID.toString())

                o.k("")

                startRefreshTimer()
            } else {
                o.k("")
            }
        }
    }

    /**
     * Mirror of onStartMonitorClick. When the timer is running (monitoring false), it stops the
     * timer, swaps which button gets btn_gradient and sets monitoring to true. Track points and
     * markers are kept.
     */
    private fun onEndMonitorClick(view: View?) {
        if (clickProxy == null) {
            clickProxy = ClickMethodProxy()
        }
        if (clickProxy!!.onClickProxy(ClickEvent.create("", "", *arrayOfNulls<Any>(0)))) {
            return
        }
        if (currentCar != null) {
            if (!monitoring) {
                stopRefreshTimer()
                binding.endMonitorBtn.setBackgroundResource(R.drawable.btn_gradient)
                binding.startMonitorBtn.setBackgroundResource(R.drawable.remind_btn_gradient)
                monitoring = !monitoring
            } else {
                o.k("")
            }
        }
    }

    /**
     * A single manual reload that leaves the timer and the monitoring flag alone, so it works
     * whether monitoring is on or off.
     */
    private fun onRefreshClick(view: View?) {
        if (clickProxy == null) {
            clickProxy = ClickMethodProxy()
        }
        if (clickProxy!!.onClickProxy(ClickEvent.create("", "", *arrayOfNulls<Any>(0)))) {
            return
        }
        if (currentCar != null) {
            loadCarTrack(currentCar!!.carID.toString())
        }
    }

    /**
     * Adds a fixed icon_gcoding marker only when exactly one track point exists. For example,
     * after a start click the list is cleared, the first load adds point 1 and the marker is
     * drawn; the next tick adds point 2, the size is 2, and nothing is drawn. This marker is not
     * stored in carOverlay, so showCarOnMap never removes it.
     */
    private fun drawCarMarker() {
        if (currentCar == null) return
        if (trackPoints.size == 1) {
            val bitmapDescriptor = BitmapDescriptorFactory.fromResource(R.drawable.icon_gcoding)
            val markerOptions = MarkerOptions()
                .position(
                    LatLng(
                        currentCar!!.latitude,
                        currentCar!!.longitude
                    )
                )
                .icon(bitmapDescriptor)

            binding.mapView.map.addOverlay(markerOptions)
        }
    }

    /**
     * Fills the text fields from currentCar and picks the car icon by state. Any state other than
     * run, offline, stop or alarm, including null, uses the offline icon. Distances are divided by
     * 1000f before formatting, so a dayDistance of 12500 is passed as 12.5.
     */
    private fun updateCarInfo() {


        currentCar?.let { car ->
            binding.speedText.text = getString(R.string.car_speed_str, car.speed2)
            binding.dayDistanceText.text =
                getString(R.string.car_day_distance_str, car.dayDistance / 1000f)
            binding.locationTimeText.text = car.recordTime
            binding.totalDistanceText.text =
                getString(R.string.car_day_distance_str, car.monthDistance / 1000f)
            // A null or empty stopStr shows as empty text rather than the string null.
            binding.stopTimeText.text = if (car.stopStr != null && car.stopStr.isNotEmpty()) {
                car.stopStr
            } else {
                ""
            }
            binding.selectCarMark.text = car.carMark


            val currentLatLng = LatLng(car.latitude, car.longitude)
            val bitmapDescriptor =
                when (car.state) { //offline-离线  run-行驶中  stop-停止  alarm-报警
                    "run" -> BitmapDescriptorFactory.fromResource(R.drawable.icon_gcoding1)
                    "offline" -> BitmapDescriptorFactory.fromResource(R.drawable.car_gps_offline)
                    "stop" -> BitmapDescriptorFactory.fromResource(R.drawable.car_gps_stop)
                    "alarm" -> BitmapDescriptorFactory.fromResource(R.drawable.car_gps_alarm)
                    else -> BitmapDescriptorFactory.fromResource(R.drawable.car_gps_offline)
                }

            // 360 - angle reverses the direction of the angle before it becomes the marker
            // rotation. An angle of 90 gives 270, and an angle of 0 gives 360, a full turn that
            // looks the same as 0.
            showCarOnMap(currentLatLng, bitmapDescriptor, (360 - car.angle).toFloat()) // 将角度转换为顺时针

        }
    }

    /**
     * Animates the camera toward the car and swaps the old car marker for a new one centred on the
     * point. It then sets a bounds status around the point with a padding of 80 on each side and a
     * bottom view padding of 80.
     */
    private fun showCarOnMap(
        currentLatLng: LatLng,
        bitmapDescriptor: BitmapDescriptor,
        rotate: Float
    ) {
        // 移动到车辆位置
        val mapStatusUpdate =
            MapStatusUpdateFactory.newMapStatus(
                MapStatus.Builder()
                    .target(currentLatLng)
                    .build()
            )
        binding.mapView.map.animateMapStatus(mapStatusUpdate)

        // 移除上一次的车辆标记
        carOverlay?.let { _carOverlay ->
            binding.mapView.map.removeOverLays(listOf(_carOverlay))
        }
        val options = MarkerOptions()
            .position(currentLatLng)
            .icon(bitmapDescriptor)
            .rotate(rotate)
            .anchor(0.5f, 0.5f) // 图标中心锚点
        // The returned Overlay is kept so the next call can remove it.
        carOverlay = binding.mapView.map.addOverlay(options)
        val statusUpdate =
            MapStatusUpdateFactory.newLatLngBounds(
                LatLngBounds.Builder().include(currentLatLng).build(),
                80,
                80,
                80,
                80,
            )

        binding.mapView.map.apply {
            setMapStatus(statusUpdate)
            setViewPadding(0, 0, 0, 80)
        }
    }

    /**
     * 请求车辆行车轨迹
     */
    private fun loadCarTrack(carThread: String) {
        // The request runs on Dispatchers.IO inside lifecycleScope, so it is cancelled with the
        // activity, and results are applied on Main because they touch views. On success with
        // data, only the first list entry is used, and it replaces currentCar. An empty list
        // changes nothing, and a failed response or null data calls o.k.
        lifecycleScope.launch(Dispatchers.IO) {
            val trackResult = AlarmApi.queryCarThread(carThread)
            withContext(Dispatchers.Main) {
                if (ResponseBean.isSuccess(trackResult) && trackResult.data != null) {
                    val listBean = trackResult.data as ListBean<*>
                    if (!listBean.modelList.isEmpty()) {
                        // 更新轨迹信息
                        currentCar = listBean.modelList[0] as CarThreadBean

                        currentCar?.let { carBean ->
                            val latLng = CoordinateConverter.convert(
                                LatLng(
                                    carBean.latitude,
                                    carBean.longitude
                                )
                            )
                            // Coordinates are converted once on the fresh bean and written back,
                            // so updateCarInfo, trackPoints and later navigation all see the
                            // converted values.
                            carBean.latitude = latLng.latitude
                            carBean.longitude = latLng.longitude
                            updateCarInfo()
                            // The point is added after updateCarInfo and before drawCarMarker,
                            // which depends on the list size reaching exactly 1.
                            trackPoints.add(carBean)

                            drawCarMarker()
                        }
                    }
                } else {
                    o.k("")
                }

            }
        }
    }

    /**
     * Calls ShareUtils.shareWebPage with three empty strings, whether or not a car is chosen.
     */
    private fun onShareClick(view: View?) {
        if (clickProxy == null) {
            clickProxy = ClickMethodProxy()
        }
        if (clickProxy!!.onClickProxy(ClickEvent.create("", "", *arrayOfNulls<Any>(0)))) {
            return
        }
        ShareUtils.shareWebPage(this, "", "", "")
    }

    /**
     * Passes a new CarThreadBean carrying only carID and carMark, plus select state 1, so the
     * history screen receives no position or status fields from the current car.
     */
    private fun onHistoryLocusClick(view: View?) {
        if (clickProxy == null) {
            clickProxy = ClickMethodProxy()
        }
        if (clickProxy!!.onClickProxy(ClickEvent.create("", "", *arrayOfNulls<Any>(0)))) {
            return
        }
        if (currentCar != null) {
            val carThreadBean = CarThreadBean()
            carThreadBean.carID = currentCar!!.carID
            carThreadBean.carMark = currentCar!!.carMark
            val bundle = Bundle()
            bundle.putInt(ResourceUtils.getString(this, R.string.key_select_state), 1)
            bundle.putSerializable(ResourceUtils.getString(this, R.string.key_car_thread), carThreadBean)
            ActivityUtils.startActivity(this, SelectHistoryLocusTimeActivity::class.java, bundle)
        }
    }

    /**
     * Passes the car ID as a string under MonitorVideoActivity.carThread; nothing happens without
     * a chosen car.
     */
    private fun onVideoClick(view: View?) {
        if (clickProxy == null) {
            clickProxy = ClickMethodProxy()
        }
        if (clickProxy!!.onClickProxy(ClickEvent.create("", "", *arrayOfNulls<Any>(0)))) {
            return
        }
        if (currentCar != null) {
            val bundle = Bundle()

            bundle.putString(
                MonitorVideoActivity.carThread,
                currentCar!!.carID.toString()
            )
            ActivityUtils.startActivity(this, MonitorVideoActivity::class.java, bundle)
        }
    }

    /**
     * The manager is given refreshInterval * 1000L and 1000L, and each emitted value is divided by
     * 1000 for display, so with an interval of 10 a value of 7000 shows 7. At a value of 0 the
     * text resets to the interval, since refreshInterval * 1000 / 1000 equals refreshInterval, and
     * the car is reloaded. This happens only while the activity is RESUMED, so a zero arriving
     * while paused skips that reload.
     */
    @SuppressLint("CheckResult", "AutoDispose")
    private fun startRefreshTimer() {
        CountDownTimerManager.getInstance().start(this, refreshInterval * 1000L, 1000L, 0L, true)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(Consumer<Long> { value ->
                if (value == 0L) {
                    if (lifecycle.currentState === Lifecycle.State.RESUMED) {
                        binding.timerText.text = (refreshInterval * 1000 / 1000).toString()
                        if (currentCar == null) return@Consumer
                        loadCarTrack(currentCar!!.carID.toString())
                    }
                } else {
                    if (lifecycle.currentState === Lifecycle.State.RESUMED) {
                        binding.timerText.text = (value / 1000).toString()
                    }
                }
            },
                ErrorConsumer,
                Action {
                })
    }

    /**
     * Stops the timer keyed by this activity, the same key passed to register in onCreate and to
     * start.
     */
    private fun stopRefreshTimer() {
        CountDownTimerManager.getInstance().stop(this)
    }

    /**
     * Nested rather than inner, so it reaches the activity only through the constructor reference.
     * It reads currentCar when the location result arrives, not when the request was made.
     */
    class NaviLocationCallback(
        private val activity: CarTrackActivity
    ) : BaiduMapLocationHelper.LocationListener {
        /**
         * The location is only tested for null, and the destination is the car's stored, already
         * converted coordinates. The Baidu app is checked first and then Amap; with neither
         * installed, only o.k is called.
         */
        override fun onLocationResult(location: BDLocation?) {
            if (location == null) {
                o.k("获取当前位置失败!")
                return
            }

            val car = activity.currentCar
            if (car != null) {
                if (NavigationApps.isBaiduMapInstalled()) {
                    NavigationApps.navigateBaidu(car.latitude, car.longitude)
                } else if (NavigationApps.isAmapInstalled()) {
                    NavigationApps.navigateAmap(car.latitude, car.longitude)
                } else {
                    o.k("请安装百度地图或高德地图")
                }
            }
        }
    }

    // 计时器出错时不做处理
    private object ErrorConsumer : Consumer<Throwable> {
        private fun onError(throwable: Throwable?) {
        }

        /**
         * Errors from the timer stream end here and are dropped, because onError has an empty
         * body. Passing this consumer to subscribe also keeps RxJava from routing them to its
         * global error handler.
         */
        override fun accept(throwable: Throwable) {
            onError(throwable)
        }
    }

    /**
     * Without a car it calls o.k and returns. Otherwise it requests a location tied to this
     * lifecycle, and navigation starts only from the NaviLocationCallback result.
     */
    private fun onNaviClick(view: View?) {

        if (clickProxy == null) {
            clickProxy = ClickMethodProxy()
        }
        if (clickProxy!!.onClickProxy(ClickEvent.create("", "", *arrayOfNulls<Any>(0)))) {
            return
        }
        if (currentCar == null) {
            o.k("")
            return
        }

        val helper = BaiduMapLocationHelper.getInstance()
        helper.requestLocation(true, lifecycle, NaviLocationCallback(this))
    }
}
