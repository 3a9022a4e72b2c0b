/*
 * Shows a chosen vehicle's live position and status on a Baidu map and refreshes it on a
 * countdown. A car picked on the selection screen arrives through
 * GlobalViewModel.selectCarResultEvent and becomes selectedCar. From then on requestCarData
 * fetches the car's latest record off the main thread, converts its coordinates and redraws the
 * info panel and marker; startTimer repeats that fetch whenever the countdown reaches zero. The
 * monitorStopped flag, the button backgrounds and the timer are switched together by the start and
 * end buttons. The other buttons open related screens for selectedCar and do nothing while no car
 * is chosen.
 */
package com.zalnolor.yianpei.activities.clw

import aspect.ClickEvent
import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import logger.LogUtils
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
import com.zalnolor.yianpei.component.location.BaiduMapLocationHelper
import com.zalnolor.yianpei.databinding.ActivityCarMonitorBinding
import com.zalnolor.yianpei.utils.ActivityUtils
import com.zalnolor.yianpei.utils.CountDownTimerManager
import com.zalnolor.yianpei.utils.ResourceUtils
import com.zalnolor.yianpei.utils.ShareUtils
import com.zalnolor.yianpei.utils.StatusBarUtils
import com.hjq.toast.o
import com.kongzue.dialogx.dialogs.PopTip
import coordinate.CoordinateConverter
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.functions.Consumer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import api.AlarmApi

class CarMonitorActivity : BaseAppCompatActivity<ActivityCarMonitorBinding>() {

    /**定时刷新的时间间隔（单位:秒）*/
    private var refreshInterval = 0

    /**经纬度列表*/
    private val locusPoints: ArrayList<CarThreadBean> = ArrayList()

    /**地图上的覆盖物汽车图标*/
    private var carOverlay: Overlay? = null

    /**是否停止了监控（默认是停止了的，必须选择车辆后，才能进行实时监控）*/
    private var monitorStopped = true

    /**当前选中的车辆对象*/
    private var selectedCar: CarThreadBean? = null


    /**
     * The device location is only used as a gate: a null result shows an error toast, and any
     * non-null result starts navigation to the selected car's stored coordinates. A Baidu Map
     * install is preferred over Amap, and with neither installed a toast is shown instead.
     */
    private class LocationCallback(private val activity: CarMonitorActivity) :
        BaiduMapLocationHelper.LocationListener {
        override fun onLocationResult(location: BDLocation?) {
            if (location != null) {
                val car = activity.selectedCar
                // If no car is selected by the time the location arrives, nothing happens, and the
                // return below also skips the error toast.
                car?.let {
                    if (NavigationApps.isBaiduMapInstalled()) {
                        // 跳转到百度导航
                        NavigationApps.navigateBaidu(it.latitude, it.longitude)
                    } else if (NavigationApps.isAmapInstalled()) {
                        // 跳转到高德导航
                        NavigationApps.navigateAmap(it.latitude, it.longitude)
                    } else {
                        o.k("请安装百度地图或高德地图")
                    }
                }

                return
            }
            o.k("获取当前位置失败!")
        }
    }

    /**
     * Inflates the view binding that BaseAppCompatActivity exposes as binding.
     */
    override fun createBinding(): ActivityCarMonitorBinding {
        val binding = ActivityCarMonitorBinding.inflate(layoutInflater)
        return binding
    }

    companion object {
        /**对象，防暴力操作*/
        private var clickProxy: ClickMethodProxy? = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // 设置状态栏颜色
        StatusBarUtils.setStatusBarColor(this,Color.parseColor("#FFFFFF"))

        // Ties the MapView to this activity's lifecycle and saved state through the helper, before
        // any map calls below.
        BaiduMapLifecycleHelper.instance.bind(binding.mapView,lifecycle,this,savedInstanceState)

        // 初始化 toolbar
        binding.toolbar.getRoot().setMainTitle("")
        binding.toolbar.getRoot().setMainLeftArrow(this)

        // 取消地图的旋转
        val builder = MapStatus.Builder()
        // Rotation is reset to 0 and rotate gestures are turned off, so the map stays at a fixed
        // orientation and only the car marker shows heading.
        builder.rotate(0f)
        binding.mapView.map.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()))
        binding.mapView.map.uiSettings.isRotateGesturesEnabled = false

        // 获取刷新频率
        val preferences = getSharedPreferences(
            ResourceUtils.getString(
                this,
                R.string.app_config
            ), MODE_PRIVATE
        )
        refreshInterval = preferences.getInt(
            ResourceUtils.getString(this, R.string.refresh_time) + "",
            10
        )
        // Registers this activity with the timer manager; startTimer and stopTimer later refer to
        // the timer by this same activity.
        CountDownTimerManager.getInstance().register(this)
        // A null event is ignored. A real selection shows the panel, starts monitoring at once,
        // fetches immediately and starts the countdown, so the user need not press start.
        ApplicationVMProvider.getViewModel(GlobalViewModel::class.java).selectCarResultEvent.observe(this) { carThreadBean ->
            if (carThreadBean == null) {
                return@observe
            }
            selectedCar = carThreadBean

            val car = selectedCar
            if (car != null) {

                // Converts the car's coordinates in place; car and selectedCar are the same object
                // here, so the converted values are what later drawing uses.
                val convert = CoordinateConverter.convert(LatLng(car.latitude, car.longitude))
                selectedCar?.latitude = convert.latitude
                selectedCar?.longitude = convert.longitude

                binding.carMarkText.text = car.carMark
                binding.monitorInfoLayout.visibility = View.VISIBLE
                // 开始监控
                binding.startMonitorBtn.setBackgroundResource(R.drawable.shape_monitor_btn_press_04)
                binding.endMonitorBtn.setBackgroundResource(R.drawable.shape_monitor_btn_press_03)
                // 刚选择车辆立即刷新一下当前车辆状态
                requestCarData(car.carID.toString() + "")

                // 设置当前为非停止状态
                monitorStopped = false
                startTimer()
            }
        }

        // 设置点击事件
        binding.carSelectionText.setOnClickListener { view -> onSelectCarClick(view) }
        binding.selectCarMark.setOnClickListener { view -> onSelectCarMarkClick(view) }
        binding.startMonitorBtn.setOnClickListener { view -> onStartMonitorClick(view) }
        binding.endMonitorBtn.setOnClickListener { view -> handleEndMonitorClick(view) }
        binding.refreshBtn.setOnClickListener { view -> handleRefreshClick(view) }
        binding.shareBtn.setOnClickListener { view -> handleShareClick(view) }
        binding.historyLocusText.setOnClickListener { view -> onHistoryLocusClick(view) }
        binding.videoText.setOnClickListener { view -> onVideoClick(view) }
        binding.trackText.setOnClickListener { view -> onTrackClick(view) }
        binding.naviText.setOnClickListener { view -> onNaviClick(view) }
    }



    /**
     * Subscription error handler for the countdown, shared through a single instance. Each error
     * goes to onError.
     */
    private class ErrorConsumer : Consumer<Throwable> {
        override fun accept(throwable: Throwable) {
            onError(throwable)
        }

        private fun onError(throwable: Throwable?) {

        }

        companion object {
            val instance: ErrorConsumer =
                ErrorConsumer()
        }
    }

    @SuppressLint("CheckResult", "AutoDispose")
    private fun startTimer() {
        // The interval is passed in milliseconds, e.g. 10 seconds becomes 10000. Ticks are handled
        // on the main thread, and the finish callback goes to onTimerFinished.
        CountDownTimerManager.getInstance()
            .start(this, refreshInterval * 1000L, 1000, 0, true)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                fun(it: Long) {
                    // A value of 0 is the refresh moment: the label is reset to the full interval
                    // (10 * 1000 / 1000 gives "10") and the car is fetched again. Other values are
                    // shown in whole seconds, e.g. 7000 shows "7". Both branches touch the UI only
                    // while the activity is RESUMED, so ticks that arrive in the background are
                    // dropped.
                    if (it == 0L) {
                        if (lifecycle.currentState == Lifecycle.State.RESUMED) {
                            binding.timerText.setText((refreshInterval * 1000 / 1000).toString())
                            val car = selectedCar
                            if (car != null) {
                                requestCarData(car.carID.toString() + "")
                            }
                        }
                    } else {
                        if (lifecycle.currentState == Lifecycle.State.RESUMED) {
                            binding.timerText.setText((it / 1000).toString())
                        }
                    }
                }, ErrorConsumer.instance
            ) { onTimerFinished() }
    }

    private fun onTimerFinished() {
        // 定时器完成后的操作
    }

    /**
     * Works only while a car is selected and monitoring is running. It stops the countdown, swaps
     * the two button backgrounds back and sets monitorStopped to true; if monitoring is already
     * stopped, a tip is shown instead.
     */
    private fun handleEndMonitorClick(view: View) {

        if (clickProxy == null) {
            clickProxy = ClickMethodProxy()
        }

        val onClickEvent: ClickEvent = ClickEvent.create("",
            "", arrayOf<Any>())
        // 判断是否禁止点击
        if (clickProxy!!.onClickProxy(onClickEvent)) {
            return
        }

        if (selectedCar != null) {
            // 检查是否已停止
            if (!monitorStopped) {

                // 停止定时器
                stopTimer()

                // 设置按钮状态
                binding.endMonitorBtn.setBackgroundResource(R.drawable.shape_monitor_btn_press_04)
                binding.startMonitorBtn.setBackgroundResource(R.drawable.shape_monitor_btn_press_03)

                // 更新停止状态
                monitorStopped = !monitorStopped
            } else {
                PopTip.show("")
            }
        }
    }

    /**
     * Centres the map on the position, then replaces the previous car marker with a new one
     * rotated by angle and anchored at the icon centre, so the car sits exactly on the point.
     * Bounds built from a single point with 80 px margins keep that point in view, and the 80 px
     * bottom view padding leaves space below the map.
     */
    private fun showCarOnMap(position: LatLng, bitmap: BitmapDescriptor, angle: Float) {
        // 移动地图中心点
        val newMapStatus = MapStatusUpdateFactory.newMapStatus(
            MapStatus.Builder()
                .target(position)
                .build()
        )
        binding.mapView.map.animateMapStatus(newMapStatus)

        // 清除之前的标记点
        if (carOverlay != null) {
            binding.mapView.map.removeOverLays(listOf(carOverlay))
        }

        // 添加标记点
        val markerOptions = MarkerOptions()
            .position(position)
            .icon(bitmap)
            .rotate(angle)
            .anchor(0.5f, 0.5f) // 设置锚点在图标中心
        carOverlay = binding.mapView.map.addOverlay(markerOptions)

        // 缩放地图以确保当前位置在视图区域中间
        val builder = LatLngBounds.Builder()
        builder.include(position)
        val bounds = builder.build()
        val bottom: Int = 80
        val top: Int = 80
        val left: Int = 80
        val right: Int = 80
        val boundsUpdate = MapStatusUpdateFactory.newLatLngBounds(bounds, left, top, right, bottom)

        binding.mapView.map.setMapStatus(boundsUpdate)
        binding.mapView.map.setViewPadding(0, 0, 0, bottom)
    }

    /**
     * Adds an extra marker only when locusPoints holds exactly one entry, which is the first fetch
     * after a clear. This marker is not kept in carOverlay, so showCarOnMap never removes it; only
     * map.clear() in onStartMonitorClick does.
     */
    private fun addCarMarker() {
        // 地图覆盖物 根据是否有运动轨迹 进行添加
        val car = selectedCar
        if (car != null && locusPoints.size == 1) {
            val bitmapDescriptor =
                BitmapDescriptorFactory.fromResource(R.mipmap.ms_car_no_point)
            val overlayOptions = MarkerOptions()
                .position(LatLng(car.latitude, car.longitude))
                .icon(bitmapDescriptor)

            binding.mapView.map.addOverlay(overlayOptions)
        }
    }


    private fun updateCarInfo() {

        val car = selectedCar
        if (car != null) {
            // Both distances arrive in metres and are shown divided by 1000, e.g. dayDistance
            // 12500 is formatted as 12.5.
            binding.speedText.text = getString(R.string.speed_format_clw, car.speed2)

            binding.dayDistanceText.text =
                getString(R.string.total_distance_format, car.dayDistance / 1000f)

            binding.locationTimeText.text = car.recordTime

            binding.totalDistanceText.text =
                getString(R.string.total_distance_format, car.monthDistance / 1000f)

            // 停车时间
            val stopTimeText =
                if (car.stopStr.isNullOrEmpty()) "" else car.stopStr
            binding.stopTimeText.text = stopTimeText

            binding.selectCarMark.text = car.carMark

            // 更新当前位置并显示自定义图标
            val currentPosition = LatLng(car.latitude, car.longitude)

            // The icon is chosen by the state string: "run", "stop" and "alarm" each have their
            // own icon, and any other value, including null, gets the fallback icon.
            val bitMap = when (car.state) {
                "run" -> BitmapDescriptorFactory.fromResource(R.mipmap.jk_lv)
                "stop" -> BitmapDescriptorFactory.fromResource(R.mipmap.jk_huang)
                "alarm" -> BitmapDescriptorFactory.fromResource(R.mipmap.jk_hong)
                else -> BitmapDescriptorFactory.fromResource(R.mipmap.jk_hui)
            }

            LogUtils.log("", currentPosition.toString())

            // 显示当前位置与自定义图标
            showCarOnMap(currentPosition, bitMap, (360 - car.angle).toFloat())
        }
    }

    private fun stopTimer() {
        // Stops the countdown registered for this activity in onCreate; monitorStopped is not
        // changed here.
        CountDownTimerManager.getInstance().stop(this)
    }

    /**
     * The query runs on the IO dispatcher, and every view change happens back on Main. Because
     * lifecycleScope is used, the work is cancelled when the activity is destroyed.
     */
    private fun requestCarData(carThreadId: String) {
        lifecycleScope.launch(Dispatchers.IO) {
            val responseBean = AlarmApi.queryCarThread(carThreadId)
            withContext(Dispatchers.Main) {
                // Only the first element of the response's model list is used, and an empty list
                // leaves selectedCar and the map unchanged. Any failure or a null data field shows
                // a toast instead.
                if (ResponseBean.isSuccess(responseBean) && responseBean.data != null) {
                    // 更新车辆信息
                    val carThreadBean = responseBean.data as ListBean<*>
                    carThreadBean.getModelList().let { list ->
                        if (list.isNotEmpty()) {
                            selectedCar = list[0] as CarThreadBean

                            selectedCar?.let { car ->
                                val convert = CoordinateConverter.convert(LatLng(car.latitude, car.longitude))
                                car.latitude = convert.latitude
                                car.longitude = convert.longitude

                                // Order matters: the panel and the rotated marker are drawn first,
                                // then the point is recorded, so addCarMarker sees a size of 1 on
                                // the first fetch of a session.
                                updateCarInfo()
                                locusPoints.add(car)
                                addCarMarker()
                            }
                        }
                    }
                } else {
                    o.k("")
                }
            }
        }
    }

    /**
     * Opens the car selection screen with request code 1 and activity type 1. The chosen car comes
     * back through selectCarResultEvent, which onCreate observes, and not through an activity
     * result handler here.
     */
    private fun onSelectCarClick(view: View) {
        if (clickProxy == null) {
            clickProxy = ClickMethodProxy()
        }

        val onClickEvent: ClickEvent = ClickEvent.create("",
            "", arrayOf<Any>())
        // 判断是否禁止点击
        if (clickProxy!!.onClickProxy(onClickEvent)) {
            return
        }
        val bundle = Bundle()
        bundle.putInt(ResourceUtils.getString(this, R.string.bundle_activity_type_key), 1)
        ActivityUtils.startActivityForResult(
            this,
            SelectCarActivity::class.java,
            1,
            bundle
        )
    }

    /**
     * Same behaviour as onSelectCarClick, bound to the car mark label in the info panel.
     */
    private fun onSelectCarMarkClick(view: View) {
        if (clickProxy == null) {
            clickProxy = ClickMethodProxy()
        }

        val onClickEvent: ClickEvent = ClickEvent.create("",
            "", arrayOf<Any>())
        // 判断是否禁止点击
        if (clickProxy!!.onClickProxy(onClickEvent)) {
            return
        }
        val bundle = Bundle()
        bundle.putInt(ResourceUtils.getString(this, R.string.bundle_activity_type_key), 1)
        ActivityUtils.startActivityForResult(
            this,
            SelectCarActivity::class.java,
            1,
            bundle
        )
    }

    /**
     * Only starts when a car is selected and monitoring is stopped; otherwise it shows a tip. It
     * clears the recorded points and every map overlay so the new session starts fresh, starts the
     * countdown, fetches at once, swaps the button backgrounds and sets monitorStopped to false.
     */
    private fun onStartMonitorClick(view: View) {

        if (clickProxy == null) {
            clickProxy = ClickMethodProxy()
        }

        val onClickEvent: ClickEvent = ClickEvent.create("",
            "", arrayOf<Any>())
        // 判断是否禁止点击
        if (clickProxy!!.onClickProxy(onClickEvent)) {
            return
        }
        val car = selectedCar
        if (car != null) {
            // 检查是否已停止
            if (monitorStopped) {

                // 清除轨迹点和地图覆盖物
                locusPoints.clear()
                binding.mapView.map.clear()

                // 开始定时器
                startTimer()

                // 刚选择车辆立即刷新一下当前车辆状态
                requestCarData(car.carID.toString() + "")

                // 设置按钮状态
                binding.startMonitorBtn.setBackgroundResource(R.drawable.shape_monitor_btn_press_04)
                binding.endMonitorBtn.setBackgroundResource(R.drawable.shape_monitor_btn_press_03)

                // 更新停止状态
                monitorStopped = !monitorStopped
            } else {
                // 已经在监控中
                PopTip.show("")
            }
        }
    }

    /**
     * Fetches the selected car once, leaving the countdown and monitorStopped as they are.
     */
    private fun handleRefreshClick(view: View) {
        if (clickProxy == null) {
            clickProxy = ClickMethodProxy()
        }

        val onClickEvent: ClickEvent = ClickEvent.create("",
            "", arrayOf<Any>())
        // 判断是否禁止点击
        if (clickProxy!!.onClickProxy(onClickEvent)) {
            return
        }

        val car = selectedCar
        if (car != null) {
            // 请求最新车辆数据并更新车辆信息
            requestCarData(car.carID.toString() + "")
        }
    }

    /**
     * Each click passes through the shared click proxy before the share call.
     */
    private fun handleShareClick(view: View) {
        if (clickProxy == null) {
            clickProxy = ClickMethodProxy()
        }

        val onClickEvent: ClickEvent = ClickEvent.create("",
            "", arrayOf<Any>())
        // 判断是否禁止点击
        if (clickProxy!!.onClickProxy(onClickEvent)) {
            return
        }
        ShareUtils.shareWebPage(this, "","","")
    }

    /**
     * Sends a new CarThreadBean that carries only the car's ID and mark, not its position or
     * status, together with select state 1 to the history time picker.
     */
    private fun onHistoryLocusClick(view: View) {

        if (clickProxy == null) {
            clickProxy = ClickMethodProxy()
        }

        val onClickEvent: ClickEvent = ClickEvent.create("",
            "", arrayOf<Any>())
        // 判断是否禁止点击
        if (clickProxy!!.onClickProxy(onClickEvent)) {
            return
        }
        // 跳转到历史轨迹页面
        val car = selectedCar
        if (car != null) {
            val carThreadBean = CarThreadBean()
            carThreadBean.carID = car.carID
            carThreadBean.carMark = car.carMark
            val bundle = Bundle()
            bundle.putInt(ResourceUtils.getString(this, R.string.key_select_state), 1)
            bundle.putSerializable(ResourceUtils.getString(this, R.string.key_car_thread), carThreadBean)
            ActivityUtils.startActivity(
                this,
                SelectHistoryLocusTimeActivity::class.java,
                bundle
            )
        }
    }

    /**
     * Passes the car ID as a string under the key declared by MonitorVideoActivity.
     */
    private fun onVideoClick(view: View) {

        if (clickProxy == null) {
            clickProxy = ClickMethodProxy()
        }

        val onClickEvent: ClickEvent = ClickEvent.create("",
            "", arrayOf<Any>())
        // 判断是否禁止点击
        if (clickProxy!!.onClickProxy(onClickEvent)) {
            return
        }
        val car = selectedCar
        if (car != null) {
            val bundle = Bundle()
            bundle.putString(MonitorVideoActivity.carThread, car.carID.toString())
            ActivityUtils.startActivity(this, MonitorVideoActivity::class.java, bundle)
        }
    }

    /**
     * Builds the same two-field CarThreadBean as onHistoryLocusClick, but with select state 2 and
     * the track screen as the target.
     */
    private fun onTrackClick(view: View) {

        if (clickProxy == null) {
            clickProxy = ClickMethodProxy()
        }

        val onClickEvent: ClickEvent = ClickEvent.create("",
            "", arrayOf<Any>())
        // 判断是否禁止点击
        if (clickProxy!!.onClickProxy(onClickEvent)) {
            return
        }
        // 跳转到轨迹页面
        val car = selectedCar
        if (car != null) {
            val carThreadBean = CarThreadBean()
            carThreadBean.carID = car.carID
            carThreadBean.carMark = car.carMark
            val bundle = Bundle()
            bundle.putSerializable(ResourceUtils.getString(this, R.string.key_car_thread), carThreadBean)
            bundle.putInt(ResourceUtils.getString(this, R.string.key_select_state), 2)
            ActivityUtils.startActivity(this, CarTrackActivity::class.java, bundle)
        }
    }

    /**
     * With no car selected, only a toast is shown. Otherwise it requests one location fix bound to
     * this lifecycle, and LocationCallback starts navigation once the fix arrives.
     */
    private fun onNaviClick(view: View) {

        if (clickProxy == null) {
            clickProxy = ClickMethodProxy()
        }

        val onClickEvent: ClickEvent = ClickEvent.create("",
            "", arrayOf<Any>())
        // 判断是否禁止点击
        if (clickProxy!!.onClickProxy(onClickEvent)) {
            return
        }
        if (selectedCar == null) {
            o.k("")
        } else {
            BaiduMapLocationHelper.getInstance()
                .requestLocation(true, lifecycle, LocationCallback(this))
        }
    }
}
