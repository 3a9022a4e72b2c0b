/*
 * Checks the monitoring menu shown by MonitorFragment and the H5 page screen that it opens. The
 * menu tests save a demo platform and a JSON array of menu permissions, host the fragment in a
 * bare AppCompatActivity, and find cells by their text inside each group's nested RecyclerView.
 * They then assert the Intent each click starts. The H5 test starts MonitorWebViewActivity
 * directly and checks the URL it loads, a download handed to DownloadManager and the back button.
 */
package com.zalnolor.yianpei.monitor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnolor.yianpei.R;
import com.zalnolor.yianpei.activities.HistoryVideoSelectTimeActivity;
import com.zalnolor.yianpei.activities.MonitorWebViewActivity;
import com.zalnolor.yianpei.activities.SelectHistoryLocusTimeActivity;
import com.zalnolor.yianpei.activities.clw.CarMonitorActivity;
import com.zalnolor.yianpei.fragment.MonitorFragment;
import com.zalnolor.yianpei.utils.SpHelper;

import org.junit.Test;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.util.ReflectionHelpers;

/**
 * 监控菜单：按平台账号的菜单权限显示，菜单打开其页面（带"paramType"）或在监控H5页面打开其路径
 */
public class MonitorMenuTest extends MonitorTest {

    @Test
    public void menusOpenTheirScreensOrH5Pages() {
        bindDemoPlatform();
        // Only the monitor and truck permissions are granted, so menus outside them must be
        // missing.
        SpHelper.getSpUtil().putString("monitorMenus", "[\"monitor\",\"truck\"]");
        AppCompatActivity host = start(AppCompatActivity.class, null);
        // commitNow attaches the fragment at once, so its list exists before findViewById.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new MonitorFragment()).commitNow();
        RecyclerView groups = host.findViewById(R.id.monitorRecyclerView);

        // 没有权限的安全菜单不显示
        assertEquals(null, menu(groups, "安全会议"));
        assertNotNull(menu(groups, "车辆管理"));

        Intent monitor = open(host, groups, "单车监控");
        assertEquals(CarMonitorActivity.class.getName(), monitor.getComponent().getClassName());
        Intent history = open(host, groups, "历史轨迹");
        assertEquals(SelectHistoryLocusTimeActivity.class.getName(), history.getComponent().getClassName());
        // Each screen learns which case it serves from paramType: 1 for the history track and 2
        // for playback.
        assertEquals(1, history.getIntExtra("paramType", 0));
        Intent playback = open(host, groups, "录像回放");
        assertEquals(HistoryVideoSelectTimeActivity.class.getName(), playback.getComponent().getClassName());
        assertEquals(2, playback.getIntExtra("paramType", 0));
        // A menu with an H5 path opens MonitorWebViewActivity, with the path in h5Url and the menu
        // name in content, which becomes the toolbar title.
        Intent h5 = open(host, groups, "列表监控");
        assertEquals(MonitorWebViewActivity.class.getName(), h5.getComponent().getClassName());
        assertEquals("fleetSearch/fleetSearch", h5.getStringExtra("h5Url"));
        assertEquals("列表监控", h5.getStringExtra("content"));
    }

    @Test
    public void menusShowOnTheScreen() {
        bindDemoPlatform();
        SpHelper.getSpUtil().putString("monitorMenus", "[\"monitor\"]");
        AppCompatActivity host = start(AppCompatActivity.class, null);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new MonitorFragment()).commitNow();
        // Idling runs the layout and binding posted by the fragment before the cell is located.
        shadowOf(Looper.getMainLooper()).idle();
        // 菜单列表占满标题下的屏幕，菜单显示在上面
        assertTrue(onScreen(shown(host, "单车监控")));
    }

    @Test
    public void h5PageLoadsTheSavedAddressWithTheMenuPath() {
        bindDemoPlatform();
        Intent intent = new Intent(context(), MonitorWebViewActivity.class)
                .putExtra("h5Url", "fleetSearch/fleetSearch")
                .putExtra("content", "列表监控");
        MonitorWebViewActivity activity = start(MonitorWebViewActivity.class, intent);
        String server = System.getProperty("yianpei.server");
        // The URL is monitorH5Url plus h5Url plus a query carrying the account ids and the saved
        // gps address, e.g.
        // server/monitorH5/fleetSearch/fleetSearch?userId=501&...&serverUrl=server/gps/.
        assertEquals(server + "/monitorH5/fleetSearch/fleetSearch?userId=501&userType=1&companyId=1&serverUrl=" + server + "/gps/",
                shadowOf(activity.getBinding().webView).getLastLoadedUrl());
        assertEquals("列表监控", activity.getBinding().toolbar.commonToolbarTitle.getText().toString());

        // 网页里的下载交给系统下载，移动网络和WiFi都能下
        shadowOf(activity.getBinding().webView).getDownloadListener()
                .onDownloadStart(server + "/monitorH5/report.pdf", "", "attachment; filename=report.pdf", "application/pdf", 10);
        // ShadowDownloadManager's static queueCounter is read as the id of the request just
        // enqueued by the download listener.
        DownloadManager downloads = (DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE);
        long id = ReflectionHelpers.getStaticField(ShadowDownloadManager.class, "queueCounter");
        ShadowDownloadManager.ShadowRequest request = shadowOf(shadowOf(downloads).getRequest(id));
        assertEquals(server + "/monitorH5/report.pdf", request.getUri().toString());
        assertTrue(request.getAllowedOverMetered());

        // 返回：没有网页历史时关闭页面
        activity.getBinding().toolbar.commonToolbarBackBtn.performClick();
        // With no page history, the back button finishes the activity instead of going back in the
        // WebView.
        assertTrue(activity.isFinishing());
    }

    /**
     * Calls pause() before the lookup; a missing cell fails with the menu name as the message, and
     * otherwise the Intent started by the click is returned.
     */
    private Intent open(AppCompatActivity host, RecyclerView groups, String name) {
        pause();
        View item = menu(groups, name);
        assertNotNull(name, item);
        item.performClick();
        return awaitStarted(host);
    }

    /** The menu cell showing the given name, in any group. */
    private static View menu(RecyclerView groups, String name) {
        // Both the outer list and each group's inner list are laid out before their children are
        // read, since a RecyclerView has no children until layout; null means no group shows that
        // name.
        layout(groups);
        for (int g = 0; g < groups.getChildCount(); g++) {
            RecyclerView cells = groups.getChildAt(g).findViewById(R.id.recyclerViewSubItems);
            layout(cells);
            for (int i = 0; i < cells.getChildCount(); i++) {
                View cell = cells.getChildAt(i);
                if (name.equals(((TextView) cell.findViewById(R.id.tvItemText)).getText().toString())) {
                    return cell;
                }
            }
        }
        return null;
    }

    /**
     * The 20000 px height lets every group and cell be created as a child, not only those that fit
     * a phone screen; idling then runs work posted during layout.
     */
    private static void layout(ViewGroup list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        shadowOf(Looper.getMainLooper()).idle();
    }
}
