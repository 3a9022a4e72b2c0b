/*
 * Checks the single-car monitor and single-car tracking screens after a demo platform is bound.
 * The car reaches the monitor in one of two ways: through the picker started from the selection
 * text, or by posting it straight to GlobalViewModel's select-car result. The screen then fills in
 * speed, plate, time, distance and the map centre for that car. Other tests follow the entry
 * buttons to the screens they start, including what those screens receive. Further tests cover the
 * navigation path, which depends on device location and installed map packages, and the tracking
 * screen opened with a car passed in.
 */
package com.zalnolor.yianpei.monitor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.view.View;

import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.mapapi.model.LatLng;
import com.zalnolor.yianpei.ApplicationVMProvider;
import com.zalnolor.yianpei.GlobalViewModel;
import com.zalnolor.yianpei.activities.SelectCarActivity;
import com.zalnolor.yianpei.activities.clw.CarMonitorActivity;
import com.zalnolor.yianpei.activities.clw.CarTrackActivity;
import com.zalnolor.yianpei.activities.clw.MonitorVideoActivity;
import com.zalnolor.yianpei.common.network.bean.CarThreadBean;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/**
 * 单车监控与单车跟踪：选车后地图和状态、定时刷新的停止与重新开始、各入口、导航
 */
public class CarMonitorTest extends MonitorTest {

    @Test
    public void showsPickedCarAndRefreshesUntilStopped() {
        bindDemoPlatform();
        CarMonitorActivity activity = start(CarMonitorActivity.class, null);
        activity.getBinding().carSelectionText.performClick();
        // Tapping the car selection text must start SelectCarActivity. pickCar then completes the
        // choice by team and plate, and the picker must finish.
        Intent selectCar = awaitStarted(activity);
        assertEquals(SelectCarActivity.class.getName(), selectCar.getComponent().getClassName());

        SelectCarActivity picker = pickCar(selectCar, "第一车队", "苏A12345");
        assertTrue(picker.isFinishing());
        // Waiting for the speed text ensures the car's monitor data has been applied before the
        // other fields are compared.
        await(() -> activity.getBinding().speedText.getText().toString().equals("44 km/h"));
        assertEquals("苏A12345", activity.getBinding().carMarkText.getText().toString());
        assertEquals("2024-05-01 10:00:00", activity.getBinding().locationTimeText.getText().toString());
        assertEquals("120.0 公里", activity.getBinding().dayDistanceText.getText().toString());
        assertEquals(View.VISIBLE, activity.getBinding().monitorInfoLayout.getVisibility());
        LatLng target = activity.getBinding().mapView.getMap().getMapStatus().target;
        // The map centre is compared with a 0.02-degree tolerance around 32.06, 118.80.
        assertEquals(32.06, target.latitude, 0.02);
        assertEquals(118.80, target.longitude, 0.02);

        // 倒计时在走；停止后不再变，重新开始后又走
        await(() -> !activity.getBinding().timerText.getText().toString().isEmpty() && !activity.getBinding().timerText.getText().toString().equals("10"));
        pause();
        activity.getBinding().endMonitorBtn.performClick();
        String stopped = activity.getBinding().timerText.getText().toString();
        // About 2.5 seconds of pausing gives a running countdown time to tick, so identical text
        // afterwards shows the refresh timer has stopped.
        long end = System.currentTimeMillis() + 2500;
        while (System.currentTimeMillis() < end) {
            pause();
        }
        assertEquals(stopped, activity.getBinding().timerText.getText().toString());
        activity.getBinding().startMonitorBtn.performClick();
        // Start must resume the countdown, moving the text off the stopped value.
        await(() -> !activity.getBinding().timerText.getText().toString().equals(stopped));
    }

    @Test
    public void entriesOpenTheirScreensWithTheCar() {
        bindDemoPlatform();
        CarMonitorActivity activity = start(CarMonitorActivity.class, null);
        // Posting the car through the view model skips the picker; the screen reacts to it as it
        // would to a finished pick.
        ApplicationVMProvider.Companion.getViewModel(GlobalViewModel.class).postSelectCarResult(car(9001, "苏A12345"));
        await(() -> activity.getBinding().carMarkText.getText().toString().equals("苏A12345"));

        pause();
        shown(activity, "历史轨迹").performClick();
        Intent history = awaitStarted(activity);
        assertEquals("com.zalnolor.yianpei.activities.SelectHistoryLocusTimeActivity", history.getComponent().getClassName());
        // The history entry opens the time query with select state 1 and the car as a serialized
        // CarThreadBean keeping id 9001.
        assertEquals(1, history.getIntExtra("key_select_state", 0));
        assertEquals(9001, ((CarThreadBean) history.getSerializableExtra("key_car_thread")).getCarID());

        pause();
        shown(activity, "实时视频").performClick();
        Intent video = awaitStarted(activity);
        assertEquals(MonitorVideoActivity.class.getName(), video.getComponent().getClassName());
        // The video screen receives only the car id, as the string "9001" under "CarThread", not
        // the bean.
        assertEquals("9001", video.getStringExtra("CarThread"));

        pause();
        shown(activity, "单车跟踪").performClick();
        Intent track = awaitStarted(activity);
        assertEquals(CarTrackActivity.class.getName(), track.getComponent().getClassName());
        assertEquals("苏A12345", ((CarThreadBean) track.getSerializableExtra("key_car_thread")).getCarMark());

        pause();
        assertTrue(onScreen(activity.getBinding().shareBtn));
        activity.getBinding().shareBtn.performClick();
        assertEquals(Intent.ACTION_CHOOSER, awaitStarted(activity).getAction());
    }

    @Test
    public void navigationHandsOffToTheInstalledMapApp() {
        bindDemoPlatform();
        CarMonitorActivity activity = start(CarMonitorActivity.class, null);
        // 未选车时不去定位（提示文字为空，不显示）
        activity.getBinding().naviText.performClick();
        pause();
        assertNull(ShadowToast.getTextOfLatestToast());

        ApplicationVMProvider.Companion.getViewModel(GlobalViewModel.class).postSelectCarResult(car(9001, "苏A12345"));
        await(() -> activity.getBinding().speedText.getText().toString().equals("44 km/h"));
        pause();
        ShadowToast.reset();
        activity.getBinding().naviText.performClick();
        // With a car chosen but no device location, navigation stops at the location-failure
        // toast.
        assertEquals("获取当前位置失败!", awaitToast());

        // Setting a device location on LocationClient gets navigation past the location check.
        // With no map app installed, the next result is the install prompt and no started
        // activity.
        LocationClient.deviceLocation = new BDLocation(BDLocation.TypeNetWorkLocation, 32.0, 118.7);
        pause();
        ShadowToast.reset();
        activity.getBinding().naviText.performClick();
        assertEquals("请安装百度地图或高德地图", awaitToast());
        assertNull(shadowOf(activity.getApplication()).getNextStartedActivity());

        // Once the Baidu map package is installed, navigation starts an ACTION_VIEW intent. Its
        // baidumap URI begins with the car's latitude 32.06, not the device's 32.0.
        PackageInfo baidu = new PackageInfo();
        baidu.packageName = "com.baidu.BaiduMap";
        shadowOf(activity.getPackageManager()).installPackage(baidu);
        pause();
        activity.getBinding().naviText.performClick();
        Intent[] started = new Intent[1];
        // The assignment inside the condition keeps the intent found. getNextStartedActivity
        // removes it from Robolectric's queue, so it could not be read a second time.
        await(() -> (started[0] = shadowOf(activity.getApplication()).getNextStartedActivity()) != null);
        Intent navi = started[0];
        assertEquals(Intent.ACTION_VIEW, navi.getAction());
        assertTrue(navi.getDataString(), navi.getDataString().startsWith("baidumap://map/navi?location=32.06"));
    }

    @Test
    public void trackFollowsTheCarPassedIn() {
        bindDemoPlatform();
        Intent intent = new Intent(context(), CarTrackActivity.class)
                .putExtra("key_select_state", 1)
                .putExtra("key_car_thread", car(9002, "苏A67890"));
        CarTrackActivity activity = start(CarTrackActivity.class, intent);
        // The tracking screen loads the passed car directly. Its speed carries a "速度：" prefix,
        // unlike the monitor screen.
        await(() -> activity.getBinding().speedText.getText().toString().equals("速度：0 km/h"));
        assertEquals("苏A67890", activity.getBinding().carMarkText.getText().toString());
        assertEquals("停车30分钟", activity.getBinding().stopTimeText.getText().toString());
        // The tracking screen hides its own track entry.
        assertEquals(View.GONE, activity.getBinding().trackText.getVisibility());

        // 车辆由调用方给定，不能再选车
        pause();
        activity.getBinding().carSelectionText.performClick();
        // A null from the activity's own started-activity queue means the tap opened no picker.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    /**
     * Builds the minimal bean these screens need: id and plate only.
     */
    private static CarThreadBean car(int id, String mark) {
        CarThreadBean car = new CarThreadBean();
        car.setCarID(id);
        car.setCarMark(mark);
        return car;
    }

}
