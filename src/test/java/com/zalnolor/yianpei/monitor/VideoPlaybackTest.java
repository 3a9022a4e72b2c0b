/*
 * Checks recording playback across three screens. HistoryVideoSelectTimeActivity, opened with
 * paramType 2, collects the car, channel and time range. HistoryVideoListActivity lists the
 * recordings in that range, and MonitorHistoryVideoActivity plays the tapped one. Each screen's
 * intent is awaited from the previous screen and then started by hand, since Robolectric only
 * records started intents. The car comes either from the picker run by pickCar or from a value
 * posted straight to GlobalViewModel, after which the select screen loads cameraChannels.
 */
package com.zalnolor.yianpei.monitor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import androidx.media3.common.Player;

import com.kongzue.dialogx.dialogs.BottomMenu;
import com.kongzue.dialogx.interfaces.BaseDialog;
import com.zalnolor.yianpei.ApplicationVMProvider;
import com.zalnolor.yianpei.GlobalViewModel;
import com.zalnolor.yianpei.R;
import com.zalnolor.yianpei.activities.HistoryVideoListActivity;
import com.zalnolor.yianpei.activities.HistoryVideoSelectTimeActivity;
import com.zalnolor.yianpei.activities.SelectCarActivity;
import com.zalnolor.yianpei.activities.clw.MonitorHistoryVideoActivity;
import com.zalnolor.yianpei.common.network.bean.CarThreadBean;

import org.junit.Test;

/**
 * 录像回放：选车、通道和时间段，列出终端的录像，点击后向视频服务器要回放地址并播放
 */
public class VideoPlaybackTest extends MonitorTest {

    @Test
    public void listsRecordingsAndPlaysTheChosenOne() {
        bindDemoPlatform();
        Intent intent = new Intent(context(), HistoryVideoSelectTimeActivity.class).putExtra("paramType", 2);
        HistoryVideoSelectTimeActivity select = start(HistoryVideoSelectTimeActivity.class, intent);
        pause();
        select.findViewById(R.id.layout_select_car).performClick();
        Intent selectCar = awaitStarted(select);
        assertEquals(SelectCarActivity.class.getName(), selectCar.getComponent().getClassName());
        // pickCar starts the picker from the recorded intent. The chosen car reaches the select
        // screen asynchronously, hence the wait on cameraChannels.
        pickCar(selectCar, "第一车队", "苏A12345");
        await(() -> select.cameraChannels != null);
        assertEquals("苏A12345", text(select, R.id.tv_car_mark));

        pause();
        select.findViewById(R.id.tv_channel).performClick();
        // Tapping the channel field opens a bottom menu; picking row 0 sets the channel to "1".
        chooseMenuItem(0);
        assertEquals("1", text(select, R.id.tv_channel));
        ((TextView) select.findViewById(R.id.tv_begin_time)).setText("2024-05-01 07:00");
        ((TextView) select.findViewById(R.id.tv_end_time)).setText("2024-05-01 09:00");
        pause();
        // The times were written straight into the text views, skipping the pickers, and the query
        // reads them from there.
        select.findViewById(R.id.tv_query).performClick();
        Intent listIntent = awaitStarted(select);
        assertEquals(HistoryVideoListActivity.class.getName(), listIntent.getComponent().getClassName());

        // Started with the exact intent the query built, so the car, range and channel extras
        // carry through.
        HistoryVideoListActivity list = start(HistoryVideoListActivity.class, listIntent);
        ListView videos = list.findViewById(R.id.list_video);
        await(() -> videos.getAdapter().getCount() == 1);
        pause();
        // Clicking the only recording requests a playback address from the video server, then
        // starts the player screen with it as the url extra.
        videos.performItemClick(videos.getAdapter().getView(0, null, videos), 0, 0);
        Intent play = awaitStarted(list);
        assertEquals(MonitorHistoryVideoActivity.class.getName(), play.getComponent().getClassName());
        String url = play.getStringExtra("url");
        // Only the prefix is fixed, ending with the chosen channel 1; the URL itself is the
        // failure message, so a mismatch shows what was received.
        assertTrue(url, url.startsWith(System.getProperty("yianpei.server") + "/video/playback/013800000901_1_"));

        MonitorHistoryVideoActivity player = start(MonitorHistoryVideoActivity.class, play);
        Player exo = player.getBinding().playerView.getPlayer();
        // The player loads exactly the url extra and is set to play at once.
        assertEquals(url, exo.getCurrentMediaItem().localConfiguration.uri.toString());
        assertTrue(exo.getPlayWhenReady());
    }

    @Test
    public void rangeWithoutRecordingListsNothing() {
        bindDemoPlatform();
        CarThreadBean car = new CarThreadBean();
        car.setCarID(9001);
        car.setTerminalID("013800000901");
        // 通道 1 只有 08:00–08:10 的录像
        Intent intent = new Intent(context(), HistoryVideoListActivity.class)
                .putExtra("bundle_car_bean_key", car)
                .putExtra("bundle_history_video_start_time_key", "2024-05-01 12:00")
                .putExtra("bundle_history_video_end_time_key", "2024-05-01 13:00")
                .putExtra("bundle_history_video_channel_key", "1");
        // Asking for 12:00 to 13:00 misses that recording entirely, so the list must come back
        // empty.
        HistoryVideoListActivity list = start(HistoryVideoListActivity.class, intent);
        // An empty view set on the list marks that the response was handled.
        await(() -> list.listView.getEmptyView() != null);
        assertEquals(0, list.listView.getAdapter().getCount());
        assertEquals("暂无录像", list.emptyText.getText().toString());
        // The empty text must be laid out on screen, not only set.
        assertTrue(onScreen(list.emptyText));
    }

    @Test
    public void queryNeedsCarAndChannel() {
        bindDemoPlatform();
        Intent intent = new Intent(context(), HistoryVideoSelectTimeActivity.class).putExtra("paramType", 2);
        HistoryVideoSelectTimeActivity select = start(HistoryVideoSelectTimeActivity.class, intent);
        pause();
        // With no car chosen, the query stops at the car check.
        select.findViewById(R.id.tv_query).performClick();
        assertEquals("请选择车辆", awaitToast());

        CarThreadBean car = new CarThreadBean();
        car.setCarID(9002);
        car.setCarMark("苏A67890");
        // Posting to GlobalViewModel supplies a car the way the picker's result does, without
        // running the picker.
        ApplicationVMProvider.Companion.getViewModel(GlobalViewModel.class).postSelectCarResult(car);
        await(() -> select.cameraChannels != null);
        pause();
        select.findViewById(R.id.tv_query).performClick();
        assertEquals("请选择通道号", awaitToast());
        // Neither failed query started any screen.
        assertNull(shadowOf(select).getNextStartedActivity());
    }

    @Test
    public void aQuickTimeTagCountsBackFromTheShownEndTime() {
        bindDemoPlatform();
        Intent intent = new Intent(context(), HistoryVideoSelectTimeActivity.class).putExtra("paramType", 2);
        HistoryVideoSelectTimeActivity select = start(HistoryVideoSelectTimeActivity.class, intent);
        // 只显示录像回放自己的一套控件
        assertTrue(select.findViewById(R.id.tv_begin_time).isShown());
        // The binding also holds the history-track controls, which stay hidden in paramType 2.
        assertFalse(select.getBinding().activitySelectHistoryLocusTimeTvBeginTime.isShown());
        assertFalse(select.getBinding().activitySelectHistoryLocusTimeTxtSummit.isShown());

        ((TextView) select.findViewById(R.id.tv_end_time)).setText("2024-05-01 09:00");
        pause();
        // 第二个标签：3小时
        select.getBinding().flowLayout.getChildAt(1).performClick();
        // 09:00 minus the tag's 3 hours gives 06:00. The begin time is derived from the shown end
        // time, not from the clock.
        assertEquals("2024-05-01 06:00", text(select, R.id.tv_begin_time));
    }

    /** Picks a row of the bottom menu that is showing, as a tap on it does. */
    private void chooseMenuItem(int position) {
        // A one-slot array lets the lambda hand out the dialog it finds.
        BottomMenu[] menu = new BottomMenu[1];
        await(() -> {
            for (BaseDialog dialog : BaseDialog.getRunningDialogList()) {
                // Only a menu whose dialog implementation exists counts as showing; the last such
                // menu in the running list is the one used.
                if (dialog instanceof BottomMenu && ((BottomMenu) dialog).getDialogImpl() != null) {
                    menu[0] = (BottomMenu) dialog;
                }
            }
            return menu[0] != null;
        });
        // The item listener is called directly with the menu, the row's entry and its index,
        // instead of clicking a row view.
        menu[0].getOnMenuItemClickListener().onClick(menu[0], menu[0].getMenuList().get(position), position);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
