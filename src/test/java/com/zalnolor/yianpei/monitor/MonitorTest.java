/*
 * Shared setup for the monitoring tests. Before each test it clears saved user info, logs member
 * 1001 in, resets toasts and the static device location, and advances the clock. After each test
 * it tears down every activity opened through start and records the clock for the next one.
 * Subclasses call bindDemoPlatform to save the server addresses and account, and open activities
 * through start so they get closed. They drive lists through clickItem and pickCar, which wait for
 * a row, idle past the click guard with pause, then click.
 */
package com.zalnolor.yianpei.monitor;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.baidu.location.LocationClient;
import com.zalnolor.yianpei.AppTest;
import com.zalnolor.yianpei.R;
import com.zalnolor.yianpei.activities.SelectCarActivity;
import com.zalnolor.yianpei.common.network.bean.ShowSelectCompanyBean;
import com.zalnolor.yianpei.utils.SpHelper;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Base of the monitoring tests: a member is logged in with nothing else saved, and the device clock is
 * moved past every earlier test's clicks (the app's static click proxies keep the last click time, while
 * Robolectric restarts the clock for each test). The activities a test starts are destroyed after it, so
 * that none of them keeps observing the app-wide GlobalViewModel into the next test.
 */
public abstract class MonitorTest extends AppTest {

    /** The device clock at the end of the last test. */
    private static long lastClock;

    /**
     * Controllers of the activities opened with start, kept in start order; closeActivities
     * destroys them newest first.
     */
    private final List<ActivityController<?>> started = new ArrayList<>();

    @Before
    public void loginMember() {
        // commit writes synchronously, so nothing saved by an earlier test can be read while this
        // test sets up.
        context().getSharedPreferences("userinfo", Context.MODE_PRIVATE).edit().clear().commit();
        SpHelper.getSpUtil().putInt("memberId", 1001);
        ShadowToast.reset();
        LocationClient.deviceLocation = null;
        // Idles until one second past the previous test's end clock. For example, if the last test
        // ended at 5000 ms and the clock now reads 100 ms, it idles 5900 ms and reaches 6000 ms.
        // Once the clock is already past that point, max gives 0 and nothing waits.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Math.max(0, lastClock + 1000 - SystemClock.elapsedRealtime())));
    }

    @After
    public void closeActivities() {
        // Closing newest first lets an activity opened from another one go before its opener.
        Collections.reverse(started);
        for (ActivityController<?> controller : started) {
            try {
                // A controller whose activity the test already moved through these states throws;
                // catching it lets the remaining controllers still close.
                controller.pause().stop().destroy();
            } catch (RuntimeException ignored) {
                // already closed by the test
            }
        }
        // Stored after teardown, so the next setup measures from the latest clock, including time
        // spent closing.
        lastClock = SystemClock.elapsedRealtime();
    }

    /** Starts the activity with the given intent (null: none) and keeps it for closing after the test. */
    protected <T extends Activity> T start(Class<T> activityClass, Intent intent) {
        // setup runs the activity through create, start and resume and makes it visible, so it is
        // ready for clicks when returned.
        ActivityController<T> controller = Robolectric.buildActivity(activityClass, intent).setup();
        started.add(controller);
        return controller.get();
    }

    /** The platform of the seed, chosen, with its account demo (gpsUserId 501, company 1) bound. */
    protected void bindDemoPlatform() {
        // Every saved address derives from this one server property, so the URLs the tests assert
        // can be rebuilt from it.
        String server = System.getProperty("yianpei.server");
        SpHelper.getSpUtil().putString("clwServerUrl", server + "/gps/");
        SpHelper.getSpUtil().putString("clwPlatformName", "演示监控平台");
        SpHelper.getSpUtil().putString("webSocketUrl", server + "/video/");
        SpHelper.getSpUtil().putString("monitorH5Url", server + "/monitorH5/");
        SpHelper.getSpUtil().putString("nginxApiPrefix", server + "/gps/");
        SpHelper.getSpUtil().putString("gpsUserId", "501");
        SpHelper.getSpUtil().putString("agentId", "1");
    }

    /** Whether the view takes room on the laid-out screen, where a user can see and tap it. */
    protected static boolean onScreen(View view) {
        // isShown requires the view and all its ancestors to be visible; getGlobalVisibleRect
        // returns false when no part of the view lies inside the window.
        return view.isShown() && view.getGlobalVisibleRect(new Rect());
    }

    /** Idles the main looper past the click proxies' 500 ms guard. */
    protected void pause() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /**
     * Runs the car picker the given intent opens: in its company tab, opens the company, then picks the car.
     */
    protected SelectCarActivity pickCar(Intent selectCar, String company, String car) {
        // The picker list shows companies first; clicking a company replaces the rows with that
        // company's cars, so the second clickItem finds the car in the same list.
        SelectCarActivity picker = start(SelectCarActivity.class, selectCar);
        ListView list = picker.findViewById(R.id.fragment_select_car_lv_company_list);
        clickItem(list, company);
        clickItem(list, car);
        return picker;
    }

    /** Waits for the list row with the given name and clicks it. */
    protected void clickItem(ListView list, String name) {
        int[] position = {-1};
        // The one-slot array lets the lambda store the found position. The wait ends only once the
        // adapter exists and lists the name, since rows may arrive after a load.
        await(() -> (position[0] = position(list.getAdapter(), name)) >= 0);
        pause();
        // performItemClick needs a row view, so one is built from the adapter instead of relying
        // on the ListView's laid-out children.
        list.performItemClick(list.getAdapter().getView(position[0], null, list), position[0], position[0]);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static int position(ListAdapter adapter, String name) {
        // A null adapter ends the loop at once and yields -1, so the caller keeps waiting.
        for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
            Object item = adapter.getItem(i);
            // Company rows match by name, car rows by plate, and anything else by its string
            // value.
            String text = item instanceof ShowSelectCompanyBean ? ((ShowSelectCompanyBean) item).getName()
                    : item instanceof com.zalnolor.yianpei.common.network.bean.CarThreadBean
                    ? ((com.zalnolor.yianpei.common.network.bean.CarThreadBean) item).getCarMark() : String.valueOf(item);
            if (name.equals(text)) {
                return i;
            }
        }
        return -1;
    }
}
