/*
 * Checks the live video screen for a car id passed as the CarThread extra. A found car gives one
 * row per channel, each with its own player pointed at a live address on the video server, and the
 * players follow the activity lifecycle. A missing extra closes the screen with a toast before its
 * adapter exists. An unknown car shows the server's message and leaves the list empty.
 */
package com.zalnolor.yianpei.monitor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.media3.common.Player;
import androidx.media3.ui.PlayerView;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnolor.yianpei.R;
import com.zalnolor.yianpei.activities.clw.MonitorVideoActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/**
 * 实时视频：每个通道向视频服务器要播放地址，在自己的行里播放；离开页面暂停，关闭时释放
 */
public class MonitorVideoTest extends MonitorTest {

    @Test
    public void playsEachChannelInItsRowAndStopsWithTheScreen() {
        bindDemoPlatform();
        Intent intent = new Intent(context(), MonitorVideoActivity.class).putExtra("CarThread", "9001");
        // Built here rather than through start, so the test can move the lifecycle itself; it ends
        // destroyed at the close of the test.
        ActivityController<MonitorVideoActivity> controller = Robolectric.buildActivity(MonitorVideoActivity.class, intent).setup();
        MonitorVideoActivity activity = controller.get();
        RecyclerView rows = activity.findViewById(R.id.recycler_view);
        // Layout runs inside the wait because rows are only created when the list is laid out, and
        // the channels arrive only after the request completes.
        await(() -> layout(rows).getChildCount() == 2);

        String server = System.getProperty("yianpei.server");
        layout(rows);
        for (int i = 0; i < 2; i++) {
            View row = rows.getChildAt(i);
            assertEquals("通道" + (i + 1), ((TextView) row.findViewById(R.id.tvTunnelLabel)).getText().toString());
            Player player = ((PlayerView) row.findViewById(R.id.pvMonitor)).getPlayer();
            assertNotNull(player);
            // The live address ends in the row's channel number, so the first row plays the "_1"
            // stream and the second the "_2" stream.
            assertEquals(server + "/video/live/013800000901_" + (i + 1) + ".wav",
                    player.getCurrentMediaItem().localConfiguration.uri.toString());
        }

        // The player map is keyed by channel number as a string, so "1" is the first row's player.
        Player first = activity.getItemPlayerMap().get("1");
        assertTrue(first.getPlayWhenReady());
        controller.pause();
        assertFalse(first.getPlayWhenReady());
        controller.resume();
        assertTrue(first.getPlayWhenReady());
        controller.pause().stop().destroy();
        // Destroying the activity empties the map, so no player outlives the screen.
        assertTrue(activity.getItemPlayerMap().isEmpty());
    }

    @Test
    public void screenWithoutCarClosesAtOnce() {
        bindDemoPlatform();
        MonitorVideoActivity activity = start(MonitorVideoActivity.class, new Intent(context(), MonitorVideoActivity.class));
        assertEquals("车辆信息异常!", awaitToast());
        assertTrue(activity.isFinishing());
        // A null adapter shows the screen closed before building its list.
        assertEquals(null, activity.getDslAdapter());
    }

    @Test
    public void unknownCarShowsTheServerMessage() {
        bindDemoPlatform();
        Intent intent = new Intent(context(), MonitorVideoActivity.class).putExtra("CarThread", "1234");
        MonitorVideoActivity activity = start(MonitorVideoActivity.class, intent);
        assertEquals("车辆不存在", awaitToast());
        assertEquals(0, activity.getDslAdapter().getItemCount());
        ShadowToast.reset();
    }

    private static RecyclerView layout(RecyclerView list) {
        // A fixed 1080 by 4000 size leaves room for both channel rows. Unlike the menu test's
        // helper, it does not idle the looper, and it returns the list so calls chain into
        // getChildCount.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list;
    }
}
