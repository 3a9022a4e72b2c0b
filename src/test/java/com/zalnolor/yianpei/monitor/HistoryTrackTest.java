/*
 * Tests the history-track flow: a time query screen opened with a car, and a result screen with
 * four ViewPager pages for all points, playback, stops and alarms. Each test submits the query,
 * feeds the intent it starts into HistoryLocusActivity, then moves the pager and idles the main
 * looper before reading a page. Separate tests cover the stop filter's speed and duration, a time
 * range with no track, and the playback figures with their collector count. One test covers the
 * touch rules of SlideOnlySeekBar, built on its own without an activity.
 */
package com.zalnolor.yianpei.monitor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwnerKt;

import com.github.mikephil.charting.charts.LineChart;
import com.zalnolor.yianpei.ApplicationVMProvider;
import com.zalnolor.yianpei.GlobalViewModel;
import com.zalnolor.yianpei.R;
import com.zalnolor.yianpei.activities.HistoryLocusActivity;
import com.zalnolor.yianpei.activities.SelectHistoryLocusTimeActivity;
import com.zalnolor.yianpei.common.network.bean.CarThreadBean;
import com.zalnolor.yianpei.common.network.bean.HistoryLocusDataBean;
import com.zalnolor.yianpei.fragment.historycar.SlideOnlySeekBar;

import org.junit.Test;

import java.time.Duration;

import kotlin.sequences.SequencesKt;
import kotlinx.coroutines.Job;

/**
 * 历史轨迹：选车和时间段查询轨迹，在全部、轨迹回放、停车、报警四页显示
 */
public class HistoryTrackTest extends MonitorTest {

    @Test
    public void queriedTrackShowsOnEveryTab() {
        bindDemoPlatform();
        SelectHistoryLocusTimeActivity query = startQuery();
        // 只显示历史轨迹自己的一套控件
        assertTrue(query.getBinding().activitySelectHistoryLocusTimeTxtSummit.isShown());
        // The shared query layout also contains a tv_query control that this mode must keep
        // hidden.
        assertFalse(query.findViewById(R.id.tv_query).isShown());
        pause();
        query.getBinding().activitySelectHistoryLocusTimeTxtSummit.performClick();
        Intent detail = awaitStarted(query);
        assertEquals(HistoryLocusActivity.class.getName(), detail.getComponent().getClassName());
        // The entered begin time reaches the detail screen with seconds appended, so "07:00"
        // becomes "07:00:00".
        assertEquals("2024-05-01 07:00:00", detail.getStringExtra("key_trace_start_time"));

        HistoryLocusActivity activity = start(HistoryLocusActivity.class, detail);

        // 全部：统计和速度曲线
        await(() -> text(activity, R.id.fragment_history_locus_all_txt_locationCount).equals("3"));
        assertTrue(onScreen(activity.findViewById(R.id.fragment_history_locus_all_txt_locationCount)));
        assertEquals("2024-05-01 08:00:00", text(activity, R.id.fragment_history_locus_all_txt_startTime));
        assertEquals("45.0 km/h", text(activity, R.id.fragment_history_locus_all_txt_speed));
        LineChart chart = activity.findViewById(R.id.fragment_history_locus_all_pieChart);
        // The speed chart has one entry per point, so three points give three entries.
        assertEquals(3, chart.getData().getDataSetByIndex(0).getEntryCount());
        // The start location text fills later than the other figures, so it is awaited on its own.
        await(() -> text(activity, R.id.fragment_history_locus_all_txt_startLocation).startsWith("纬度"));

        // 轨迹回放：播放到终点，拖动进度
        page(activity, 1);
        SeekBar progress = activity.findViewById(R.id.controlSeekBar);
        // The maximum is the point count minus one: three points give progress 0 to 2.
        assertEquals(2, progress.getMax());
        assertTrue(onScreen(activity.findViewById(R.id.playBtn)));
        activity.findViewById(R.id.playBtn).performClick();
        // Two seconds of looper time are enough for playback to run from the first point to the
        // last, index 2 at 08:20.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(2, progress.getProgress());
        assertEquals("2024-05-01 08:20:00", text(activity, R.id.locationTimeText));
        // Calling the listener directly with fromUser true acts like a drag to 0, and the shown
        // time must go back to the first point.
        shadowOf(progress).getOnSeekBarChangeListener().onProgressChanged(progress, 0, true);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("2024-05-01 08:00:00", text(activity, R.id.locationTimeText));

        // 停车：08:00 起静止 10 分钟，地址按停车点查询
        page(activity, 2);
        HistoryLocusDataBean stop = awaitFirst(activity, 2);
        assertEquals("2024-05-01 08:00:00", stop.getStartTime());
        assertEquals("2024-05-01 08:10:00", stop.getEndTime());
        await(() -> stop.getStartLocation().startsWith("纬度"));
        // The stop's address text is filled later from the stop point, so it contains latitude
        // 32.05 once it arrives.
        assertTrue(stop.getStartLocation(), stop.getStartLocation().contains("32.05"));

        // 报警
        page(activity, 3);
        HistoryLocusDataBean alarm = awaitFirst(activity, 3);
        assertEquals("2024-05-01 08:12:00", alarm.getStartTime());
        // The alarm page lists two alarms, and the first one starts at 08:12.
        assertEquals(2, list(activity, 3).getAdapter().getCount());
    }

    @Test
    public void theThumbOfALongTripCanBeGrabbedButNotTheTrack() {
        SlideOnlySeekBar bar = new SlideOnlySeekBar(context());
        // Adding the bar to a FrameLayout gives it a parent for measure and layout.
        new FrameLayout(context()).addView(bar);
        bar.setMax(3000);
        bar.setProgress(1500);
        bar.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        bar.layout(0, 0, 1000, bar.getMeasuredHeight());
        // The thumb's x in view coordinates is left padding minus thumb offset plus the centre of
        // the thumb bounds. Progress 1500 of 3000 puts it near the middle of the 1000-pixel bar.
        float thumbX = bar.getPaddingLeft() - bar.getThumbOffset() + bar.getThumb().getBounds().centerX();
        long now = SystemClock.uptimeMillis();
        // A press on the thumb is consumed, so a drag can begin; the following up ends that
        // gesture before the next press.
        assertTrue(bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, thumbX, bar.getHeight() / 2f, 0)));
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, thumbX, bar.getHeight() / 2f, 0));
        // A press at x 950, on the track far from the thumb, is refused and progress stays 1500,
        // so a tap cannot make playback jump.
        assertFalse(bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 950, bar.getHeight() / 2f, 0)));
        assertEquals(1500, bar.getProgress());
    }

    @Test
    public void playbackShowsTheTrackFigures() {
        bindDemoPlatform();
        SelectHistoryLocusTimeActivity query = startQuery();
        pause();
        query.getBinding().activitySelectHistoryLocusTimeTxtSummit.performClick();
        HistoryLocusActivity activity = start(HistoryLocusActivity.class, awaitStarted(query));

        // 08:00 起静止 10 分钟，之后 10 分钟行驶 6.5 公里
        page(activity, 1);
        await(() -> text(activity, R.id.driverDistanceText).equals("6.50 公里"));
        // The average speed of 19.5 km/h equals 6.5 km over the full 20 minutes, stop included.
        // Over the 10 driving minutes alone it would be 39 km/h.
        assertEquals("19.5 km/h", text(activity, R.id.avgSpeedText));
        assertEquals("10分0秒", text(activity, R.id.drivingTimeText));
        assertEquals("10分0秒", text(activity, R.id.stopTimeText));
        assertEquals("45.0 km/h", text(activity, R.id.highSpeedText));

        // 轨迹再次到达时，回放位置仍只有一个收集者
        Job scope = LifecycleOwnerKt.getLifecycleScope(activity.fragments.get(1).getViewLifecycleOwner())
                .getCoroutineContext().get(Job.Key);
        // Children of the playback page's view-lifecycle job stand for its running collectors;
        // their count is taken before the track is sent again.
        int collectors = SequencesKt.count(scope.getChildren());
        GlobalViewModel viewModel = ApplicationVMProvider.Companion.getViewModel(GlobalViewModel.class);
        // Setting the same locus value again makes the page handle the track a second time. The
        // child count must not grow, so collectors don't pile up.
        viewModel.setHistoryCarLocus(viewModel.getHistoryCarLocusLiveData().getValue());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(collectors, SequencesKt.count(scope.getChildren()));
    }

    @Test
    public void stopFilterReachesTheStopTab() {
        bindDemoPlatform();
        SelectHistoryLocusTimeActivity query = startQuery();
        query.getBinding().activitySelectHistoryLocusTimeCbStop.setChecked(true);
        query.getBinding().activitySelectHistoryLocusTimeEtFilterSpeed.setText("40");
        // A 15-minute minimum keeps only stops of at least that length. The merged 20-minute stop
        // qualifies and is the single entry.
        query.getBinding().activitySelectHistoryLocusTimeEtFilterStopTime.setText("15");
        pause();
        query.getBinding().activitySelectHistoryLocusTimeTxtSummit.performClick();
        HistoryLocusActivity activity = start(HistoryLocusActivity.class, awaitStarted(query));

        // 40 km/h 及以下算静止：08:00 到 08:20 共 20 分钟
        page(activity, 2);
        HistoryLocusDataBean stop = awaitFirst(activity, 2);
        assertEquals("2024-05-01 08:20:00", stop.getEndTime());
        assertEquals(1, list(activity, 2).getAdapter().getCount());
    }

    @Test
    public void timeRangeWithoutTrackStaysOnTheQuery() {
        bindDemoPlatform();
        SelectHistoryLocusTimeActivity query = startQuery();
        // A range one year earlier returns no track, so a toast appears and no activity starts.
        query.getBinding().activitySelectHistoryLocusTimeTvBeginTime.setText("2023-05-01 07:00");
        query.getBinding().activitySelectHistoryLocusTimeTvEndTime.setText("2023-05-01 09:00");
        pause();
        query.getBinding().activitySelectHistoryLocusTimeTxtSummit.performClick();
        assertEquals("该车辆该时间段没有轨迹", awaitToast());
        assertNull(shadowOf(query).getNextStartedActivity());
    }

    /** The query screen as the car monitor opens it, with the car and 07:00–09:00 on the seed's day. */
    private SelectHistoryLocusTimeActivity startQuery() {
        CarThreadBean car = new CarThreadBean();
        car.setCarID(9001);
        car.setCarMark("苏A12345");
        // paramType 1 and select state 1 put the query screen in history-track mode for car 9001.
        Intent intent = new Intent(context(), SelectHistoryLocusTimeActivity.class)
                .putExtra("paramType", 1)
                .putExtra("key_select_state", 1)
                .putExtra("key_car_thread", car);
        SelectHistoryLocusTimeActivity query = start(SelectHistoryLocusTimeActivity.class, intent);
        assertEquals("苏A12345", query.getBinding().activitySelectHistoryLocusTimeTxtCarMark.getText().toString());
        // The times are written straight into the begin and end views as text, bypassing any
        // picker.
        query.getBinding().activitySelectHistoryLocusTimeTvBeginTime.setText("2024-05-01 07:00");
        query.getBinding().activitySelectHistoryLocusTimeTvEndTime.setText("2024-05-01 09:00");
        return query;
    }

    private void page(HistoryLocusActivity activity, int index) {
        activity.viewPager.setCurrentItem(index);
        // Idling lets the pager create the page's fragment view before tests read from it.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The list of the stop (2) or alarm (3) tab. */
    private static ListView list(HistoryLocusActivity activity, int index) {
        Fragment page = activity.fragments.get(index);
        // The stop and alarm pages use a list with the same id, so only the fragment index decides
        // which page's list is returned.
        return page.requireView().findViewById(R.id.fragment_history_locus_lv_alarm);
    }

    private HistoryLocusDataBean awaitFirst(HistoryLocusActivity activity, int index) {
        // The adapter stays null or empty until the page has data, and both count as not ready.
        await(() -> list(activity, index).getAdapter() != null && list(activity, index).getAdapter().getCount() > 0);
        return (HistoryLocusDataBean) list(activity, index).getAdapter().getItem(0);
    }

    private static String text(HistoryLocusActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
