/*
 * Loads every vehicle of the enterprise given by agentId, puts them on the map through
 * VehicleClusterManager, and keeps an info panel for one selected car. loadCars fills two stores
 * from one response: vehicles, the CarStatus list used by the map and CarTeamDialog, and
 * carThreads, the full CarThreadBean keyed by car ID. Every way of choosing a car (marker click,
 * CarTeamDialog, previous/next) ends in showCar, which looks the car up in carThreads, fills the
 * panel through updateCarInfo and centres the map. selectedCar is the state shared by the
 * navigation, video, history, track and location buttons, and each of them does nothing while it
 * is null.
 */
package com.zalnolor.yianpei.activities.clw

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import api.AlarmApi
import aspect.ClickEvent
import com.baidu.mapapi.model.LatLng
import com.hjq.toast.o
import com.zalnolor.yianpei.R
import com.zalnolor.yianpei.activities.SelectHistoryLocusTimeActivity
import com.zalnolor.yianpei.common.bean.ListBean
import com.zalnolor.yianpei.common.bean.ResponseBean
import com.zalnolor.yianpei.common.network.bean.CarThreadBean
import com.zalnolor.yianpei.common.ui.activity.BaseAppCompatActivity
import com.zalnolor.yianpei.component.aop.ClickMethodProxy
import com.zalnolor.yianpei.component.location.BaiduMapLocationHelper
import com.zalnolor.yianpei.databinding.ActivityCarsMonitorBinding
import com.zalnolor.yianpei.utils.ActivityUtils
import com.zalnolor.yianpei.utils.ResourceUtils
import com.zalnolor.yianpei.utils.ShareUtils
import com.zalnolor.yianpei.utils.StatusBarUtils
import coordinate.CoordinateConverter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import loading.LoadingTransformer

/**
 * 多车监控：企业（含下级企业）的全部车辆按位置聚合显示在地图上，车队列表按状态分组，可刷新；
 * 选中的车辆可逐辆切换，可导航、分享、回到车辆位置
 */
class CarsMonitorActivity : BaseAppCompatActivity<ActivityCarsMonitorBinding>() {

    /**企业号*/
    private var agentId = ""

    /**企业的车辆（地图和车队列表用）*/
    private val vehicles = ArrayList<CarStatus>()

    /**车辆详情，键为车辆号*/
    private val carThreads = HashMap<String, CarThreadBean>()

    /**当前选中的车辆*/
    private var selectedCar: CarThreadBean? = null

    /**
     * Created in onCreate before the first loadCars, so every later map call can rely on it being
     * set.
     */
    private lateinit var clusterManager: VehicleClusterManager

    companion object {
        /**对象，防暴力操作*/
        private var clickProxy: ClickMethodProxy? = null

        /**车队列表的分组，顺序与CarTeamDialog的计数一致*/
        private val TEAM_TABS = listOf("全部", "离线", "行驶", "停车", "报警", "无效定位")
    }

    override fun createBinding() = ActivityCarsMonitorBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtils.setStatusBarColor(this, Color.parseColor("#FFFFFF"))
        // Ties the map view to this activity's lifecycle and passes savedInstanceState on, so the
        // map is restored with the screen.
        BaiduMapLifecycleHelper.instance.bind(binding.mapView, lifecycle, this, savedInstanceState)
        binding.toolbar.root.setMainTitle("多车监控")
        binding.toolbar.root.setMainLeftArrow(this)
        // The info panel stays hidden until updateCarInfo makes it visible for a selected car.
        binding.monitorInfoLayout.visibility = View.GONE

        // The extra's key is itself read from a string resource. A missing extra leaves agentId
        // empty, and that empty value is still sent to the server.
        agentId = intent.extras?.getString(ResourceUtils.getString(this, R.string.agent_id)) ?: ""

        clusterManager = VehicleClusterManager(binding.mapView.map, this)
        // Marker taps take the same path as choosing a car from the list, so the panel and the map
        // focus always stay in step.
        clusterManager.setOnClickCarMarkerListener { showCar(it) }

        binding.allCarButton.setOnClickListener { view -> if (!isRepeatClick(view, "onAllCarClick")) showCarTeam() }
        binding.refreshBtn.setOnClickListener { view -> if (!isRepeatClick(view, "onRefreshClick")) loadCars() }
        binding.closeBtn.setOnClickListener { binding.monitorInfoLayout.visibility = View.GONE }
        binding.historyLocusText.setOnClickListener { view -> if (!isRepeatClick(view, "onHistoryLocusClick")) openCarScreen(SelectHistoryLocusTimeActivity::class.java) }
        binding.trackText.setOnClickListener { view -> if (!isRepeatClick(view, "onTrackClick")) openCarScreen(CarTrackActivity::class.java) }
        binding.videoText.setOnClickListener { view ->
            val car = selectedCar
            if (!isRepeatClick(view, "onVideoClick") && car != null) {
                val bundle = Bundle()
                // Only the car ID is passed, as a string, under the key that MonitorVideoActivity
                // defines.
                bundle.putString(MonitorVideoActivity.carThread, car.carID.toString())
                ActivityUtils.startActivity(this, MonitorVideoActivity::class.java, bundle)
            }
        }
        binding.naviText.setOnClickListener { view -> if (!isRepeatClick(view, "onNaviClick")) navigateToCar() }
        binding.shareBtn.setOnClickListener { view -> if (!isRepeatClick(view, "onShareClick")) ShareUtils.shareWebPage(this, "", "", "") }
        // Centres the map on the selected car again, and does nothing when no car is selected.
        binding.locationBtn.setOnClickListener { view -> if (!isRepeatClick(view, "onLocationClick")) selectedCar?.let { clusterManager.focusVehicle(it.carID.toString()) } }
        binding.lastCarLayout.setOnClickListener { view -> if (!isRepeatClick(view, "onLastCarClick")) stepCar(-1) }
        binding.nextCarLayout.setOnClickListener { view -> if (!isRepeatClick(view, "onNextCarClick")) stepCar(1) }
        // 多车监控没有帮助页和车辆信息列表，不显示
        binding.helpBtn.visibility = View.GONE
        binding.carInfoListView.visibility = View.GONE

        // Loads once at start. After that, only the refresh button reloads the list.
        loadCars()
    }

    /**
     * 判断是否禁止点击
     */
    private fun isRepeatClick(view: View, method: String): Boolean {
        // The proxy is created on first use and kept in the companion object, so one instance
        // serves every CarsMonitorActivity.
        if (clickProxy == null) {
            clickProxy = ClickMethodProxy()
        }
        // A true result means the proxy rejects this click, and each caller then skips its action.
        // The event carries this class's path, the method label and the clicked view.
        return clickProxy!!.onClickProxy(
            ClickEvent.create("com/zalnolor/yianpei/activities/clw/CarsMonitorActivity", method, arrayOf<Any>(view))
        )
    }

    /**
     * 请求企业的全部车辆并显示在地图上
     */
    private fun loadCars() {
        // Dismissed later on the main thread with the same text, whatever the response.
        LoadingTransformer.Builder("正在加载中").show(this)
        // The request runs on the IO dispatcher; its result is handled on Main because it changes
        // the lists and the views.
        lifecycleScope.launch(Dispatchers.IO) {
            val responseBean = AlarmApi.findCarListByAgentId(agentId)
            withContext(Dispatchers.Main) {
                LoadingTransformer.dismiss("正在加载中")
                if (ResponseBean.isSuccess(responseBean) && responseBean.data != null) {
                    // Both stores are cleared before refilling, so a refresh replaces the old cars
                    // instead of adding to them. A failed response skips this and keeps the old
                    // data.
                    vehicles.clear()
                    carThreads.clear()
                    (responseBean.data as ListBean<*>).modelList.forEach {
                        // Every entry in modelList is cast to CarThreadBean; an entry of any other
                        // type throws here.
                        val car = it as CarThreadBean
                        val vehicle = CarStatus()
                        vehicle.carID = car.carID.toString()
                        vehicle.carMark = car.carMark
                        vehicle.angle = car.angle
                        // The map uses the converted position, while navigateToCar later uses the
                        // bean's own latitude and longitude.
                        vehicle.latLng = CoordinateConverter.convert(LatLng(car.latitude, car.longitude))
                        vehicle.speed = car.speed2
                        // A null state becomes an empty string, which CarsMonitorAdapter shows as
                        // invalid position (无效定位).
                        vehicle.state = car.state ?: ""
                        vehicle.alertStatus = car.alertStatus
                        vehicles.add(vehicle)
                        // Keyed by the same string ID as vehicle.carID. If two cars share an ID,
                        // both stay in vehicles but only the later bean is kept here.
                        carThreads[vehicle.carID] = car
                    }
                    clusterManager.setVehicleList(vehicles)
                    // After a refresh the panel is refilled with the new bean for the selected
                    // car. If that car is no longer in the response, the panel keeps its old
                    // values.
                    selectedCar?.let { car -> carThreads[car.carID.toString()]?.let { updateCarInfo(it) } }
                } else {
                    o.k(responseBean.message)
                }
            }
        }
    }

    /**
     * 车队列表：按状态分组，选中的车辆显示在地图上
     */
    private fun showCarTeam() {
        // The dialog gets a copy of the list, so a later refresh does not change what an open
        // dialog holds.
        CarTeamDialog(this, ArrayList(vehicles), TEAM_TABS, object : VehicleSelectListener {
            override fun onVehicleSelected(vehicle: CarStatus) {
                showCar(vehicle)
            }
        }).show()
    }

    /**
     * 地图聚焦到车辆并显示其信息
     */
    private fun showCar(vehicle: CarStatus) {
        // An ID that is not in carThreads is ignored, so nothing is selected and the map does not
        // move.
        val car = carThreads[vehicle.carID] ?: return
        updateCarInfo(car)
        clusterManager.focusVehicle(vehicle.carID)
    }

    private fun updateCarInfo(car: CarThreadBean) {
        // Every selection path comes through here, so this is the only place where selectedCar is
        // set.
        selectedCar = car
        binding.monitorInfoLayout.visibility = View.VISIBLE
        binding.carMarkText.text = car.carMark
        binding.speedText.text = getString(R.string.speed_format_clw, car.speed2)
        // Both distances are divided by 1000 before formatting; for example, a dayDistance of
        // 12500 is shown through total_distance_format as 12.5.
        binding.dayDistanceText.text = getString(R.string.total_distance_format, car.dayDistance / 1000f)
        binding.totalDistanceText.text = getString(R.string.total_distance_format, car.monthDistance / 1000f)
        binding.locationTimeText.text = car.recordTime
        // A null or empty stopStr clears the text, so a recycled value is not left on screen.
        binding.stopTimeText.text = if (car.stopStr.isNullOrEmpty()) "" else car.stopStr
    }

    /**
     * 按地图上车辆的顺序切换到上一辆或下一辆（首尾相接，未选车时从第一辆开始）
     */
    private fun stepCar(step: Int) {
        if (vehicles.isEmpty()) return
        // With no selected car the compared string is "null", which matches no car, so current is
        // -1.
        val current = vehicles.indexOfFirst { it.carID == selectedCar?.carID.toString() }
        // floorMod wraps in both directions. With 5 cars, stepping -1 from index 0 gives
        // floorMod(-1, 5) = 4, and stepping +1 from index 4 gives 0. When current is -1, the first
        // car is chosen whatever the step is.
        showCar(vehicles[if (current < 0) 0 else Math.floorMod(current + step, vehicles.size)])
    }

    /**
     * 导航：与单车监控相同，定位成功后交给已安装的百度地图或高德地图
     */
    private fun navigateToCar() {
        val car = selectedCar ?: return
        // The current location is only checked for success and is not passed on. Navigation always
        // targets the selected car's coordinates.
        BaiduMapLocationHelper.getInstance().requestLocation(true, lifecycle) { location ->
            if (location == null) {
                o.k("获取当前位置失败!")
                return@requestLocation
            }
            // The Baidu app is tried first, and the Amap app is used only when Baidu's is not
            // installed.
            if (NavigationApps.isBaiduMapInstalled()) {
                NavigationApps.navigateBaidu(car.latitude, car.longitude)
            } else if (NavigationApps.isAmapInstalled()) {
                NavigationApps.navigateAmap(car.latitude, car.longitude)
            } else {
                o.k("请安装百度地图或高德地图")
            }
        }
    }

    /**
     * 带着选中的车辆打开历史轨迹或单车跟踪
     */
    private fun openCarScreen(screen: Class<*>) {
        val car = selectedCar ?: return
        // A new bean is built, so the target screen receives only carID and carMark and none of
        // the other fields of the selected car.
        val carThreadBean = CarThreadBean()
        carThreadBean.carID = car.carID
        carThreadBean.carMark = car.carMark
        val bundle = Bundle()
        // The select-state key is always set to 1 for both target screens.
        bundle.putInt(ResourceUtils.getString(this, R.string.key_select_state), 1)
        bundle.putSerializable(ResourceUtils.getString(this, R.string.key_car_thread), carThreadBean)
        ActivityUtils.startActivity(this, screen, bundle)
    }
}
