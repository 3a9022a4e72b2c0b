/*
 * Covers the multi-car monitor and the company picker that opens it. A company is chosen in
 * SelectAgentActivity's tree list, by its select button, or by keyword search on the second page.
 * Each path must start CarsMonitorActivity with the chosen agent_id as a string. The monitor loads
 * the company's cars behind a dialog, so tests wait until the latest dialog is no longer showing.
 * They then check the team dialog's state tabs and rows, stepping through cars, recentring the
 * map, sharing and navigating.
 */
package com.zalnolor.yianpei.monitor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.model.LatLng;
import com.google.android.material.tabs.TabLayout;
import com.zalnolor.yianpei.R;
import com.zalnolor.yianpei.activities.SelectAgentActivity;
import com.zalnolor.yianpei.activities.clw.CarsMonitorActivity;
import com.zalnolor.yianpei.databinding.ActivityCarsMonitorBinding;
import com.zalnolor.yianpei.fragment.morecar.SearchAgentFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * 多车监控：选择企业（逐级或搜索）后，企业的车辆在地图上，车队列表按状态分组，选中车辆显示其信息，可刷新；
 * 逐辆切换车辆，回到车辆位置、分享、导航
 */
public class FleetMapTest extends MonitorTest {

    @Test
    public void pickedCompanyShowsItsCarsGroupedByState() {
        bindDemoPlatform();
        SelectAgentActivity picker = start(SelectAgentActivity.class, null);
        ListView companies = picker.findViewById(R.id.fragment_select_car_lv_company_list);
        // Clicking a company that has children replaces the list with its two sub-entries; the
        // first sub-entry then opens the fleet for agent "2".
        clickItem(companies, "南京运输集团");
        await(() -> companies.getAdapter().getCount() == 2);
        pause();
        // getView builds a fresh row from the adapter, so the click reaches the panel's listener
        // without the row being laid out on screen.
        companies.getAdapter().getView(0, null, companies).findViewById(R.id.panel).performClick();
        Intent fleet = awaitStarted(picker);
        assertEquals(CarsMonitorActivity.class.getName(), fleet.getComponent().getClassName());
        assertEquals("2", fleet.getStringExtra("agent_id"));

        CarsMonitorActivity activity = start(CarsMonitorActivity.class, fleet);
        // Loading is treated as finished once the latest dialog exists and is no longer showing.
        await(() -> ShadowDialog.getLatestDialog() != null && !ShadowDialog.getLatestDialog().isShowing());
        // No car is selected yet, so the info panel stays hidden.
        assertEquals(View.GONE, activity.getBinding().monitorInfoLayout.getVisibility());

        pause();
        assertTrue(onScreen(activity.getBinding().allCarButton));
        activity.getBinding().allCarButton.performClick();
        Dialog team = ShadowDialog.getLatestDialog();
        TabLayout tabs = team.findViewById(R.id.mTabLayout);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < tabs.getTabCount(); i++) {
            titles.add(tabs.getTabAt(i).getText().toString());
        }
        // Each tab carries the number of cars in that state. With two cars, one driving and one
        // parked, every other state shows zero.
        assertEquals(List.of("全部( 2 )", "离线( 0 )", "行驶( 1 )", "停车( 1 )", "报警( 0 )", "无效定位( 0 )"), titles);

        // Tab index 3 is the parked tab, whose list holds only 苏A67890.
        tabs.getTabAt(3).select();
        RecyclerView cars = team.findViewById(R.id.car_team_recycler_view);
        // layout() forces measure and layout so the recycler view creates its rows before they are
        // counted.
        await(() -> layout(cars).getChildCount() == 1);
        View row = cars.getChildAt(0);
        assertEquals("苏A67890", ((TextView) row.findViewById(R.id.item_car_info_list_txt_car_mark)).getText().toString());
        row.performClick();
        // Choosing a car closes the team dialog and fills the info panel with that car's plate and
        // speed.
        assertFalse(team.isShowing());
        assertEquals(View.VISIBLE, activity.getBinding().monitorInfoLayout.getVisibility());
        assertEquals("苏A67890", activity.getBinding().carMarkText.getText().toString());
        assertEquals("0 km/h", activity.getBinding().speedText.getText().toString());

        // 刷新后仍显示选中车辆
        pause();
        activity.getBinding().refreshBtn.performClick();
        // Refresh shows the dialog again at once. After it closes, the previously selected car
        // must still be shown.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        await(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertEquals("苏A67890", activity.getBinding().carMarkText.getText().toString());
    }

    @Test
    public void theSelectButtonOfACompanyOpensItsFleet() {
        bindDemoPlatform();
        SelectAgentActivity picker = start(SelectAgentActivity.class, null);
        ListView companies = picker.findViewById(R.id.fragment_select_car_lv_company_list);
        // At the top level the list holds one company. The select label's parent is the clickable
        // area, and it opens the fleet for agent "1".
        await(() -> companies.getAdapter().getCount() == 1);
        TextView select = shown(picker, "选择");
        assertTrue(onScreen(select));
        pause();
        ((View) select.getParent()).performClick();
        assertEquals("1", awaitStarted(picker).getStringExtra("agent_id"));
    }

    @Test
    public void secondSearchOpensTheCompanyItFound() {
        bindDemoPlatform();
        SelectAgentActivity picker = start(SelectAgentActivity.class, null);
        ((ViewPager) picker.findViewById(R.id.activity_select_car_viewpager)).setCurrentItem(1);
        shadowOf(Looper.getMainLooper()).idle();
        ListView found = picker.findViewById(R.id.fragment_search_agent_lv_agent_list);
        EditText keyword = picker.findViewById(R.id.fragment_search_agent_et_content);
        SearchAgentFragment search = (SearchAgentFragment) picker.getSupportFragmentManager().getFragments().get(1);
        // A search before the full agent list has loaded would match nothing, so the test waits
        // for allAgents to fill.
        await(() -> !search.allAgents.isEmpty());

        keyword.setText("车队");
        pause();
        picker.findViewById(R.id.fragment_search_car_txt_to_search).performClick();
        await(() -> found.getAdapter() != null && found.getAdapter().getCount() == 2);
        keyword.setText("第二");
        pause();
        picker.findViewById(R.id.fragment_search_car_txt_to_search).performClick();
        // The second keyword narrows the two results to one without any wait, and that entry must
        // open the fleet for agent "3".
        assertEquals(1, found.getAdapter().getCount());

        found.getAdapter().getView(0, null, found).findViewById(R.id.panel).performClick();
        assertEquals("3", awaitStarted(picker).getStringExtra("agent_id"));
    }

    @Test
    public void theCarControlsStepThroughTheCarsAndCentreShareAndNavigate() {
        bindDemoPlatform();
        CarsMonitorActivity activity = start(CarsMonitorActivity.class, new Intent(context(), CarsMonitorActivity.class).putExtra("agent_id", "2"));
        await(() -> ShadowDialog.getLatestDialog() != null && !ShadowDialog.getLatestDialog().isShowing());
        ActivityCarsMonitorBinding binding = activity.getBinding();
        // The help button and the car list view are hidden on this screen.
        assertEquals(View.GONE, binding.helpBtn.getVisibility());
        assertEquals(View.GONE, binding.carInfoListView.getVisibility());

        // 上一辆、下一辆：按地图上的车辆逐辆切换，首尾相接
        assertTrue(onScreen(binding.nextCarLayout));
        // Next wraps from the last car back to the first: two cars give 苏A12345, 苏A67890, 苏A12345
        // for three taps. Previous from the first car then goes back to the last.
        for (String mark : List.of("苏A12345", "苏A67890", "苏A12345")) {
            pause();
            binding.nextCarLayout.performClick();
            assertEquals(mark, binding.carMarkText.getText().toString());
        }
        pause();
        binding.lastCarLayout.performClick();
        assertEquals("苏A67890", binding.carMarkText.getText().toString());

        // 地图移开后回到车辆位置
        BaiduMap map = binding.mapView.getMap();
        // Moving the map centre to 0,0 makes the location button's recentring measurable. It must
        // come back near 32.04, 118.78, the selected car's position.
        map.setMapStatus(MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder().target(new LatLng(0, 0)).build()));
        pause();
        binding.locationBtn.performClick();
        assertEquals(32.04, map.getMapStatus().target.latitude, 0.02);
        assertEquals(118.78, map.getMapStatus().target.longitude, 0.02);

        pause();
        binding.shareBtn.performClick();
        assertEquals(Intent.ACTION_CHOOSER, awaitStarted(activity).getAction());

        // A device location plus an installed Baidu package let navigation start. Its URI begins
        // with the selected car's latitude, 32.04.
        LocationClient.deviceLocation = new BDLocation(BDLocation.TypeNetWorkLocation, 32.0, 118.7);
        PackageInfo baidu = new PackageInfo();
        baidu.packageName = "com.baidu.BaiduMap";
        shadowOf(activity.getPackageManager()).installPackage(baidu);
        pause();
        binding.naviText.performClick();
        Intent navi = awaitStarted(activity);
        assertEquals(Intent.ACTION_VIEW, navi.getAction());
        assertTrue(navi.getDataString(), navi.getDataString().startsWith("baidumap://map/navi?location=32.04"));
    }

    /**
     * Forces a 1080x1920 layout so the recycler view attaches its rows before they are counted.
     */
    private static RecyclerView layout(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list;
    }
}
