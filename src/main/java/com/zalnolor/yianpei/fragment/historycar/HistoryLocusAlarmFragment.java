/*
 * Lists the alarm records of one car over a time span. setupData takes the car and the start and
 * end times from the arguments and calls loadAlarmList. That method queries AlarmApi on the io
 * scheduler behind a loading indicator and receives the response on the main thread while the view
 * is alive. A successful response is flattened from per-alarm-type groups into locusDataList, and
 * each row gets a duration. The rows are shown at once, then handed to LocusDataLoader, whose
 * callback replaces them.
 */
package com.zalnolor.yianpei.fragment.historycar;

import android.os.Bundle;

import app.adapter.HistoryLocusAdapter;

import api.AlarmApi;

import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider;

import com.zalnolor.yianpei.R;
import com.zalnolor.yianpei.common.bean.ResponseBean;
import com.zalnolor.yianpei.common.network.bean.ArlarmTypeListBean;
import com.zalnolor.yianpei.common.network.bean.CarThreadBean;
import com.zalnolor.yianpei.common.network.bean.HistoryLocusAlarmBean;
import com.zalnolor.yianpei.common.network.bean.HistoryLocusDataBean;
import com.zalnolor.yianpei.common.ui.fragment.BaseFragment;
import com.zalnolor.yianpei.databinding.FragmentHistoryLocusAlarmBinding;
import com.zalnolor.yianpei.utils.DateUtils;
import com.zalnolor.yianpei.utils.ResourceUtils;
import com.hjq.toast.o;

import dispose.AutoDisposeConverter;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.observers.DisposableSingleObserver;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;

import loading.LoadingTransformer;

import locus.LocusDataLoader;

public class HistoryLocusAlarmFragment extends BaseFragment<FragmentHistoryLocusAlarmBinding> {

    public HistoryLocusAdapter alarmAdapter;

    /**
     * Read from the arguments. Its car ID selects whose alarms are queried, so the arguments must
     * carry it.
     */
    public CarThreadBean carThread;

    /**
     * 报警列表
     */
    public ArrayList<HistoryLocusDataBean> locusDataList =new ArrayList<>();

    /**
     * Both times go to AlarmApi unchanged as the query window. They are null when the arguments
     * lack them.
     */
    public String startTime;
    public String endTime;

    @Override
    public FragmentHistoryLocusAlarmBinding inflateBinding() {
        return FragmentHistoryLocusAlarmBinding.inflate(getLayoutInflater());
    }


    @Override
    public void setupData() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            carThread = (CarThreadBean) bundle.getSerializable(ResourceUtils.getString(getActivity(), R.string.key_car_thread));
            startTime = bundle.getString(ResourceUtils.getString(getActivity(), R.string.key_trace_start_time));
            endTime = bundle.getString(ResourceUtils.getString(getActivity(), R.string.key_trace_end_time));
        }
        alarmAdapter=new HistoryLocusAdapter(locusDataList,getActivity(),1);
        getBinding().fragmentHistoryLocusLvAlarm.setAdapter(alarmAdapter);
        // The car ID is sent as a decimal string.
        loadAlarmList(String.valueOf(carThread.getCarID()),startTime,endTime);

    }




    /**
     * Subscribed once from setupData, and the subscription is disposed with the view lifecycle.
     */
    private void loadAlarmList(String carId, String stTime, String endTime) {
        Single.fromCallable(()->AlarmApi.queryAlarmList(carId, stTime, endTime))
        .compose(LoadingTransformer.loading(requireActivity(),"正在加载中",false))
        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
        .to(AutoDisposeConverter.autoDispose(AndroidLifecycleScopeProvider.from(getViewLifecycleOwner()))).subscribe(new DisposableSingleObserver<ResponseBean>() {
            @Override
            public void onSuccess(@NonNull ResponseBean bean) {
                    // Only a failed status or missing data reaches the else branch. A success
                    // whose group list is null or empty leaves the previous rows as they are.
                    if (ResponseBean.isSuccess(bean)&&bean.getData()!=null){
                        HistoryLocusAlarmBean data = (HistoryLocusAlarmBean) bean.getData();
                        if (null!=data){
                            ArrayList<ArlarmTypeListBean> arlarmTypeListBeans=data.getArlarmTypeListBeans();
                            if (null!=arlarmTypeListBeans&&!arlarmTypeListBeans.isEmpty()){
                                // The list is cleared only once groups exist, and then the rows of
                                // every type are gathered afresh. For example, groups holding 3
                                // and 0 records give 3 rows, and a group with a null record list
                                // is skipped.
                                locusDataList.clear();
                                for (ArlarmTypeListBean tbean: arlarmTypeListBeans) {
                                    if (tbean.getHistoryLocusDataBeans() != null && !tbean.getHistoryLocusDataBeans().isEmpty()) {
                                        for (HistoryLocusDataBean dataBean : tbean.getHistoryLocusDataBeans()) {
                                            // The duration is the time difference between the
                                            // record's start and end, formatted as text for the
                                            // row.
                                            dataBean.setLastTime(DateUtils.formatDuration(DateUtils.timeDiff(dataBean.getStartTime(), dataBean.getEndTime())));
                                            locusDataList.add(dataBean);
                                        }
                                    }
                                }
                                // Rows appear before LocusDataLoader finishes. With no rows, the
                                // loader is not called at all.
                                alarmAdapter.setLocusList(locusDataList);
                                if (locusDataList.isEmpty()) {
                                    return;
                                }
                                // The list the callback receives replaces the rows wholesale, so
                                // the adapter ends up showing exactly what the loader returns.
                                LocusDataLoader.Companion.loadLocusData(locusDataList, dataList -> {
                                    locusDataList.clear();
                                    locusDataList.addAll(dataList);
                                    alarmAdapter.setLocusList(locusDataList);
                                });
                            }
                        }
                    }else{
                        o.k("获取车辆信息失败");
                    }
            }

            @Override
            public void onError(@NonNull Throwable e) {
                o.k(e.getMessage());
            }
        });
    }

}
