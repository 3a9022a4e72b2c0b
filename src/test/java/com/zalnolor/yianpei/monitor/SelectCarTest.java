/*
 * Checks the car picker, whose view pager holds company, search and recent-car pages. On the
 * company page, clicking a company lists its cars in the same list, and the last-level button
 * returns to the companies. A car picked there opens live video and is written to CarHistoryKey.
 * The search page keeps the typed plate in sp_history_search and submits the ticked car. The
 * recent page reads cars saved under CarHistoryKey; in the result mode set by
 * bundle_activity_type_key 1, it posts the ticked car to GlobalViewModel and closes instead of
 * opening video.
 */
package com.zalnolor.yianpei.monitor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import androidx.viewpager.widget.ViewPager;

import com.zalnolor.yianpei.ApplicationVMProvider;
import com.zalnolor.yianpei.GlobalViewModel;
import com.zalnolor.yianpei.R;
import com.zalnolor.yianpei.activities.SelectCarActivity;
import com.zalnolor.yianpei.activities.clw.MonitorVideoActivity;
import com.zalnolor.yianpei.common.network.bean.CarThreadBean;
import com.zalnolor.yianpei.fragment.historycar.SelectCarViewModel;
import com.zalnolor.yianpei.utils.JsonUtils;
import com.zalnolor.yianpei.utils.SpHelper;

import androidx.lifecycle.ViewModelProvider;

import org.junit.Test;

import java.util.List;
import org.robolectric.shadows.ShadowDialog;

/**
 * 选择车辆：按企业逐级选车、按车牌搜索、最近选过的车；"返回结果"模式下车辆交给调用方
 */
public class SelectCarTest extends MonitorTest {

    @Test
    public void companyLevelsOpenAndGoBackUp() {
        bindDemoPlatform();
        SelectCarActivity activity = start(SelectCarActivity.class, null);
        ListView list = activity.findViewById(R.id.fragment_select_car_lv_company_list);
        clickItem(list, "第一车队");
        // The first fleet's two cars arrive asynchronously; waiting on both the count and the
        // first plate shows the list switched from companies to cars.
        await(() -> list.getAdapter().getCount() == 2 && name(list, 0).equals("苏A12345"));

        pause();
        // Going up a level restores the company list at once, so no wait is needed before the
        // asserts.
        activity.findViewById(R.id.fragment_select_car_llayout_last_level).performClick();
        assertEquals("第一车队", name(list, 0));
        assertEquals("第二车队", name(list, 1));

        // 直接选车（不是"返回结果"模式）打开实时视频
        clickItem(list, "第二车队");
        clickItem(list, "苏B24680");
        Intent video = awaitStarted(activity);
        assertEquals(MonitorVideoActivity.class.getName(), video.getComponent().getClassName());
        assertEquals("9003", video.getStringExtra("CarThread"));
        // The picked plate is now part of the recent-car history saved as text.
        assertTrue(SpHelper.getSpUtil().getString("CarHistoryKey", "").contains("苏B24680"));
    }

    @Test
    public void searchesByPlateAndOpensLiveVideo() {
        bindDemoPlatform();
        SelectCarActivity activity = start(SelectCarActivity.class, null);
        search(activity, "苏A1");
        ListView cars = activity.findViewById(R.id.fragment_search_car_lv_history);
        await(() -> cars.getAdapter().getCount() == 1);

        // Ticking the row's checkbox only marks the car; the submit button is what opens the next
        // screen.
        cars.getAdapter().getView(0, null, cars).findViewById(R.id.car_select).performClick();
        pause();
        activity.findViewById(R.id.fragment_search_time_txt_summit).performClick();
        Intent video = awaitStarted(activity);
        assertEquals(MonitorVideoActivity.class.getName(), video.getComponent().getClassName());
        assertEquals("9001", video.getStringExtra("CarThread"));
        // The typed text, not the matched car's full plate, is what gets saved as search history.
        assertEquals("苏A1", SpHelper.getSpUtil().getString("sp_history_search", ""));
    }

    @Test
    public void searchWithNoMatchListsNoCar() {
        bindDemoPlatform();
        SelectCarActivity activity = start(SelectCarActivity.class, null);
        search(activity, "苏Z");
        // The wait ends once the loading dialog has appeared and been dismissed, marking the
        // search response as handled before the empty list is checked.
        await(() -> ShadowDialog.getLatestDialog() != null && !ShadowDialog.getLatestDialog().isShowing());

        ListView cars = activity.findViewById(R.id.fragment_search_car_lv_history);
        assertEquals(0, cars.getAdapter().getCount());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.fragment_search_car_llayout_tip).getVisibility());
        pause();
        // Submitting with no car ticked gives a toast instead of starting a screen.
        activity.findViewById(R.id.fragment_search_time_txt_summit).performClick();
        assertEquals("请选择车辆", awaitToast());
        assertEquals("苏Z", SpHelper.getSpUtil().getString("sp_history_search", ""));
    }

    @Test
    public void recentCarReturnsToTheCallerAndReloadClearsTheChoice() {
        bindDemoPlatform();
        // Saves two cars in the JSON form the recent page reads; the second one, 9002, is the one
        // expected back.
        SpHelper.getSpUtil().putString("CarHistoryKey", JsonUtils.gson.toJson(List.of(car(9001, "苏A12345", "run"), car(9002, "苏A67890", "stop"))));
        Intent intent = new Intent(context(), SelectCarActivity.class).putExtra("bundle_activity_type_key", 1);
        SelectCarActivity activity = start(SelectCarActivity.class, intent);
        ((ViewPager) activity.findViewById(R.id.activity_select_car_viewpager)).setCurrentItem(2);
        shadowOf(Looper.getMainLooper()).idle();
        ListView cars = activity.findViewById(R.id.fragment_history_car_lv_history);
        await(() -> cars.getAdapter().getCount() == 2);

        // 选中后列表重新加载：原来的选择作废
        cars.getAdapter().getView(1, null, cars).findViewById(R.id.car_select).performClick();
        // Refreshing through the activity's SelectCarViewModel reloads the list with new items, so
        // the tick made before must be gone.
        new ViewModelProvider(activity).get(SelectCarViewModel.class).triggerRefresh();
        await(() -> !((CarThreadBean) cars.getAdapter().getItem(1)).isSelect());
        pause();
        activity.findViewById(R.id.fragment_history_car_txt_summit).performClick();
        assertEquals("请选择车辆！", awaitToast());
        // With nothing chosen, the picker stays open.
        assertFalse(activity.isFinishing());

        cars.getAdapter().getView(1, null, cars).findViewById(R.id.car_select).performClick();
        pause();
        activity.findViewById(R.id.fragment_history_car_txt_summit).performClick();
        assertTrue(activity.isFinishing());
        shadowOf(Looper.getMainLooper()).idle();
        // The result travels through the app-wide GlobalViewModel rather than an activity result;
        // the idle above lets the posted value land.
        CarThreadBean picked = ApplicationVMProvider.Companion.getViewModel(GlobalViewModel.class).getSelectCarResultEvent().getValue();
        assertEquals(9002, picked.getCarID());
    }

    private void search(SelectCarActivity activity, String plate) {
        ((ViewPager) activity.findViewById(R.id.activity_select_car_viewpager)).setCurrentItem(1);
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) activity.findViewById(R.id.fragment_search_car_txt_content)).setText(plate);
        pause();
        // The search button is found by its visible label through the inherited shown helper.
        shown(activity, "搜索").performClick();
    }

    private static CarThreadBean car(int id, String mark, String state) {
        CarThreadBean car = new CarThreadBean();
        car.setCarID(id);
        car.setCarMark(mark);
        car.setState(state);
        return car;
    }

    private static String name(ListView list, int position) {
        return ((com.zalnolor.yianpei.common.network.bean.ShowSelectCompanyBean) list.getAdapter().getItem(position)).getName();
    }
}
