/*
 * Turns the car's recorded track into a list of stops and shows them. The fragment reads a speed
 * threshold and a minimum stop length in minutes from its arguments, then observes the shared
 * history-track data. Each new track list is copied into locusList and scanned by calculateStops.
 * The stops found are shown at once and, when there are any, passed to LocusDataLoader, whose
 * callback replaces stopList through updateStopList. stopList is the same list instance the
 * adapter was built with, so it is always refilled in place rather than reassigned.
 */
package com.zalnolor.yianpei.fragment.historycar;

import android.os.Bundle;

import com.zalnolor.yianpei.ApplicationVMProvider;
import com.zalnolor.yianpei.GlobalViewModel;
import com.zalnolor.yianpei.R;
import com.zalnolor.yianpei.common.network.bean.CarLocusBean;
import com.zalnolor.yianpei.common.network.bean.HistoryLocusDataBean;
import com.zalnolor.yianpei.common.ui.fragment.BaseFragment;
import com.zalnolor.yianpei.databinding.FragmentHistoryLocusAlarmBinding;
import com.zalnolor.yianpei.utils.DateUtils;
import com.zalnolor.yianpei.utils.ResourceUtils;
import com.zalnolor.yianpei.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

import app.adapter.HistoryLocusAdapter;
import locus.LocusDataLoader;

public class HistoryLocusStopFragment extends BaseFragment<FragmentHistoryLocusAlarmBinding> {

    /**
     * Stops found by the last scan, shared with the adapter and refilled in place by each scan and
     * each loader callback.
     */
    public List<HistoryLocusDataBean> stopList = new ArrayList<>();
    public HistoryLocusAdapter adapter;
    public String speedThreshold;
    public String durationMinutes;
    /**
     * Latest observed track, kept in delivery order; the scan subtracts an earlier point's gettGps
     * from a later one's, so it relies on points ascending in time.
     */
    private final List<CarLocusBean> locusList = new ArrayList<>();

    @Override
    public FragmentHistoryLocusAlarmBinding inflateBinding() {
        return FragmentHistoryLocusAlarmBinding.inflate(getLayoutInflater());
    }

    @Override
    public void doOnViewCreate() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            speedThreshold = bundle.getString(ResourceUtils.getString(getActivity(), R.string.key_continue_speed));
            durationMinutes = bundle.getString(ResourceUtils.getString(getActivity(), R.string.key_stop_minutes));
        }
        adapter = new HistoryLocusAdapter(stopList, getActivity(), 2);
        getBinding().fragmentHistoryLocusLvAlarm.setAdapter(adapter);

        ApplicationVMProvider.Companion.getViewModel(GlobalViewModel.class)
                .getHistoryCarLocusLiveData()
                .observe(getViewLifecycleOwner(), locusBeanList -> {
                    locusList.clear();
                    locusList.addAll(locusBeanList);
                    calculateStops();
                });
    }

    private void updateStopList(List locusList) {
        // Copied before clearing, so that if the loader hands back stopList itself, the clear does
        // not empty the source.
        List loaded = new ArrayList(locusList);
        stopList.clear();
        stopList.addAll(loaded);
        adapter.setLocusList(stopList);
    }

    private void calculateStops() {
        int speedThreshold;
        int stopTime;

        // If either argument is missing or empty, both fall back to defaults: speed 0, so only
        // points at speed 0 or below count as stopped, and 5 minutes. A non-numeric argument makes
        // parseInt throw.
        if (StringUtils.isEmpty(this.speedThreshold) || StringUtils.isEmpty(durationMinutes)) {
            speedThreshold = 0;
            stopTime = 5;
        } else {
            speedThreshold = Integer.parseInt(this.speedThreshold);
            stopTime = Integer.parseInt(this.durationMinutes);
        }

        // Marks the first slow point of the current run; later slow points leave it unchanged, so
        // a stop is measured from where the slowdown began.
        CarLocusBean lastStopPoint = null;
        stopList.clear();

        for (int i = 0; i < locusList.size(); i++) {
            CarLocusBean currentPoint = locusList.get(i);

            if (currentPoint.getSpeed() > speedThreshold) {
                // 当前点速度超过阈值
                if (lastStopPoint != null) {
                    // 之前有处于静止状态的点，检查静止时长是否满足条件
                    long stopDuration = currentPoint.gettGps() - lastStopPoint.gettGps();
                    // Example with defaults: a slow point at 0 ms followed by a fast point at
                    // 400000 ms gives 400000 ≥ 300000, so a stop is added with a duration of 400
                    // seconds, ending at the fast point's time and location.
                    if (stopDuration >= stopTime * 60000L) { // 转换为毫秒
                        // 满足停车条件，添加到 stopList
                        HistoryLocusDataBean lastStopData = new HistoryLocusDataBean();
                        lastStopData.setStartTime(lastStopPoint.getRecordTime());
                        lastStopData.setStartLocation(lastStopPoint.getLocation());
                        lastStopData.setLastTime(DateUtils.formatDuration((currentPoint.gettGps() - lastStopPoint.gettGps()) / 1000)); // 静止时长（秒）
                        lastStopData.setEndTime(currentPoint.getRecordTime());
                        lastStopData.setEndLocation(currentPoint.getLocation());
                        lastStopData.setStartLat(lastStopPoint.getLatitude());
                        lastStopData.setStartLon(lastStopPoint.getLongitude());
                        lastStopData.setEndLat(currentPoint.getLatitude());
                        lastStopData.setEndLon(currentPoint.getLongitude());
                        stopList.add(lastStopData);
                    }
                    // Reset whether or not the stop was long enough, so a short pause never merges
                    // into the next one. A slow run still open when the list ends adds no stop.
                    lastStopPoint = null; // 重置静止点
                }
            } else {
                // 当前点速度小于等于阈值
                if (lastStopPoint == null) {
                    lastStopPoint = currentPoint; // 记录当前静止点
                }
            }
        }

        // Shows the raw stops, or an empty list when none were found, before any loader result
        // arrives.
        adapter.setLocusList(stopList);

        if (stopList.isEmpty()) return;

        // Nothing is loaded for an empty list; otherwise the callback's list replaces stopList's
        // contents via updateStopList.
        LocusDataLoader.Companion.loadLocusData(stopList, list -> updateStopList(list));
    }
}
