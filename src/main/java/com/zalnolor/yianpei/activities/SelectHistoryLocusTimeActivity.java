/*
 * Lets the user pick a car and a begin and end time, asks the server for that car's track and,
 * when at least two points come back, opens the track-playback screen. The car can arrive three
 * ways, all writing selectedCar: from the start extras when the select state is 1, from
 * SelectCarActivity through onActivityResult, or from the shared GlobalViewModel event observed in
 * initData. The times live only as text in two TextViews, filled by initData, the date picker or
 * the quick-range tags, and the submit click reads them back and appends seconds. setListeners and
 * initData both use the toolbar that initView takes from the binding.
 */
package com.zalnolor.yianpei.activities;

import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import loading.LoadingTransformer;

import dispose.AutoDisposeConverter;

import com.zalnolor.yianpei.ApplicationVMProvider;
import com.zalnolor.yianpei.GlobalViewModel;
import com.zalnolor.yianpei.R;
import com.zalnolor.yianpei.common.bean.ListBean;
import com.zalnolor.yianpei.common.bean.ResponseBean;
import com.zalnolor.yianpei.common.network.bean.CarThreadBean;
import com.zalnolor.yianpei.common.ui.activity.BaseAppCompatActivity;
import com.zalnolor.yianpei.component.aop.ClickMethodProxy;
import com.zalnolor.yianpei.databinding.ActivitySelectHistoryLocusTimeBinding;
import com.zalnolor.yianpei.utils.ActivityUtils;
import com.zalnolor.yianpei.utils.DateUtils;
import com.zalnolor.yianpei.utils.ResourceUtils;
import com.zalnolor.yianpei.view.CustomToolbar;
import com.hjq.toast.o;
import com.loper7.date_time_picker.dialog.CardDatePickerDialog;

import result.EmptyResult;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.observers.DisposableSingleObserver;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import kotlin.jvm.functions.Function1;

import adapter.TagFlowAdapter;
import api.AlarmApi;
import aspect.ClickEvent;

public class SelectHistoryLocusTimeActivity extends BaseAppCompatActivity<ActivitySelectHistoryLocusTimeBinding> {

    /**
     * Labels of the quick time-range tags from R.array.filter_option; the tag click handler maps
     * indices 0 to 7 to a begin time, so the array's order decides which range each label gets.
     */
    public String[] quickOptions;

    public CustomToolbar toolbar;

    //选中的车辆终端
    public CarThreadBean selectedCar;
    /**
     * Mirrors the stop-filter checkbox; when true, queryHistoryTrack adds the speed and
     * stop-minute fields to the playback extras.
     */
    public boolean stopChecked; //是否过滤停车记录
    //是否是从   选择车辆轨迹来的
    public int paramType = 0;

    public LayoutInflater inflater;

    /**
     * Created in initData; the date picker's confirm callback checks it for null before clearing
     * its selection.
     */
    TagFlowAdapter optionAdapter;

    @Override
    public ActivitySelectHistoryLocusTimeBinding createBinding() {
        return ActivitySelectHistoryLocusTimeBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView() {
        toolbar = getBinding().toolbar.getRoot();
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // Select state 1 means the caller has already fixed the car: it is read from the
            // extras here, and the select-car row then does not open the picker. With no extras,
            // paramType stays 0 and the user must choose a car before submitting.
            paramType = bundle.getInt(ResourceUtils.getString(this, R.string.key_select_state));
            if (paramType == 1) {
                selectedCar = (CarThreadBean) bundle.getSerializable(ResourceUtils.getString(this, R.string.key_car_thread));
                if (selectedCar != null) {
                    getBinding().activitySelectHistoryLocusTimeTxtCarMark.setText(selectedCar.getCarMark());
                }
            }
        }
    }

    @Override
    public void setListeners() {

        getBinding().activitySelectHistoryLocusTimeCbStop.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                stopChecked = isChecked;
            }
        });

        getBinding().activitySelectHistoryLocusTimeTxtSummit.setOnClickListener(new View.OnClickListener() {
            private ClickMethodProxy clickProxy;

            @Override
            public void onClick(View v) {
                // The proxy is created on the first click and reused for later clicks on this
                // view.
                if (clickProxy == null) {
                    clickProxy = new ClickMethodProxy();
                }
                ClickEvent clickEvent = ClickEvent.create("com/zalnolor/yianpei/activities/SelectHistoryLocusTimeActivity$5", "onClick",
                        new Object[]{v});
                // When the proxy reports the click as handled, the query is not started.
                if (clickProxy.onClickProxy(clickEvent))
                    return;
                // The picker writes minutes-only text, so ":00" is appended; for example "14:30"
                // at the end of the field is sent as "14:30:00".
                String beginTimeStr = getBinding().activitySelectHistoryLocusTimeTvBeginTime.getText().toString() + ":00";
                String stopTimeStr = getBinding().activitySelectHistoryLocusTimeTvEndTime.getText().toString() + ":00";
                // The unlocated checkbox goes to the server as the string "true" or "false".
                String unLocation = String.valueOf(getBinding().activitySelectHistoryLocusTimeCbUnLocation.isChecked());
                // With no car chosen, no request is made and the user is asked to pick a car
                // first.
                if (selectedCar != null) {
                    queryHistoryTrack(String.valueOf(selectedCar.getCarID()), beginTimeStr, stopTimeStr, unLocation);
                } else {
                    o.m("请先选择车辆");
                }
            }
        });
        //点击左上角HOME
        toolbar.setMainLeftArrow(this);

        //用户选择车辆
        getBinding().activitySelectHistoryLocusTimeLlayoutSelectCar.setOnClickListener(new View.OnClickListener() {
            private ClickMethodProxy clickProxy;

            @Override
            public void onClick(View view) {
                if (clickProxy == null) {
                    clickProxy = new ClickMethodProxy();
                }
                ClickEvent clickEvent = ClickEvent.create("com/zalnolor/yianpei/activities/SelectHistoryLocusTimeActivity$6", "onClick",
                        new Object[]{view});
                if (clickProxy.onClickProxy(clickEvent)) return;

                // The car picker opens only when the caller did not fix the car. Request code 1 is
                // what onActivityResult checks, and the type value 1 reaches SelectCarActivity's
                // fragments through its extras.
                if (paramType != 1) {
                    Bundle bundle = new Bundle();
                    bundle.putInt(ResourceUtils.getString(SelectHistoryLocusTimeActivity.this, R.string.bundle_activity_type_key), 1);
                    ActivityUtils.startActivityForResult(SelectHistoryLocusTimeActivity.this, SelectCarActivity.class, 1, bundle);
                }
            }
        });

        getBinding().activitySelectHistoryLocusTimeTvBeginTime.setOnClickListener(new View.OnClickListener() {
            private ClickMethodProxy clickProxy;

            @Override
            public void onClick(View view) {
                if (clickProxy == null) {
                    clickProxy = new ClickMethodProxy();
                }
                ClickEvent clickEvent = ClickEvent.create("com/zalnolor/yianpei/activities/SelectHistoryLocusTimeActivity$7", "onClick",
                        new Object[]{view});
                if (clickProxy.onClickProxy(clickEvent)) return;

                // 当天零点 (GMT+08:00)
                Calendar startDate = Calendar.getInstance(TimeZone.getTimeZone("GMT+08:00"));
                // Midnight of the current day in GMT+08:00 is the begin picker's starting time
                // whatever the device's zone; the end picker instead starts at the current moment.
                startDate.set(Calendar.HOUR_OF_DAY, 0);
                startDate.set(Calendar.MINUTE, 0);
                startDate.set(Calendar.SECOND, 0);
                startDate.set(Calendar.MILLISECOND, 0);
                long start = startDate.getTimeInMillis();

                SelectHistoryLocusTimeActivity.this.launchDatePicker("开始时间", getBinding().activitySelectHistoryLocusTimeTvBeginTime, start);

            }
        });
        getBinding().activitySelectHistoryLocusTimeTvEndTime.setOnClickListener(new View.OnClickListener() {
            private ClickMethodProxy clickProxy;

            @Override
            public void onClick(View view) {
                if (clickProxy == null) {
                    clickProxy = new ClickMethodProxy();
                }
                ClickEvent clickEvent = ClickEvent.create("com/zalnolor/yianpei/activities/SelectHistoryLocusTimeActivity$8", "onClick",
                        new Object[]{view});
                if (clickProxy.onClickProxy(clickEvent)) return;

                SelectHistoryLocusTimeActivity.this.launchDatePicker("结束时间", getBinding().activitySelectHistoryLocusTimeTvEndTime, System.currentTimeMillis());

            }
        });

    }


    /**
     * Builds and shows a date-time dialog titled mTitle that opens at selectTime; its confirm
     * action writes the chosen time into mTextView as yyyy-MM-dd HH:mm, dropping seconds that the
     * submit click later restores as ":00".
     */
    private void showDatePicker(String mTitle, TextView mTextView, Long selectTime) {

        CardDatePickerDialog.a_2 builder = CardDatePickerDialog.q.a(mTextView.getContext());


        ArrayList<Integer> otherDueDateList = new ArrayList<>();
        otherDueDateList.add(0);
        otherDueDateList.add(1);
        otherDueDateList.add(2);
        otherDueDateList.add(3);
        otherDueDateList.add(4);

        builder.i(mTitle).d(otherDueDateList).l(true);

        builder.b(2).c(selectTime).e(System.currentTimeMillis()).f(946684800000L).k(false).h(Color.parseColor("#136BFF")).m(true).n(true).g("确定", new Function1<Long, EmptyResult>() {
            public EmptyResult invoke(Long date) {
                // The confirm callback gets the chosen time as epoch milliseconds, which Date
                // turns into the text written to the field.
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm",
                        Locale.CHINA);
                Date date1 = new Date(date);
                mTextView.setText(format.format(date1));

                //其余选项的状态修改

                if (optionAdapter != null) {
                    // A time picked by hand no longer matches any quick-range tag, so the tag
                    // selection is cleared with index -1 and the layout is redrawn.
                    optionAdapter.setSelectIndex(-1);
                    getBinding().flowLayout.refresh();
                }

                return null;
            }
        }).a();
        CardDatePickerDialog dialog = new CardDatePickerDialog(mTextView.getContext(), builder);

        dialog.show();
    }


    /**
     * Forwards straight to showDatePicker; the third argument is the time the dialog opens at.
     */
    private void launchDatePicker(String title, final TextView activitySelectLocusTimeTvEndTime, Long status) {

        showDatePicker(title, activitySelectLocusTimeTvEndTime, status);

    }


    @Override
    public void initData() {
        toolbar.setMainTitle(ResourceUtils.getString(this, R.string.historyLocus));

        quickOptions = ResourceUtils.getStringArray(this, R.array.filter_option);
        inflater = LayoutInflater.from(SelectHistoryLocusTimeActivity.this);
        optionAdapter = new TagFlowAdapter(ImmutableLists.copyNonNull(quickOptions));
        // The adapter is given its flow layout here, before it is set as that layout's adapter
        // below.
        optionAdapter.setFlowLayout(getBinding().flowLayout);

        optionAdapter.setOnItemClickListener(new TagFlowAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int i) {

                // Redraws the tag layout before the begin time is changed.
                getBinding().flowLayout.refresh();

                String tartTime = "";

                // Each tag sets the begin time relative to the text in the end field: indices 0 to
                // 3 and 5 to 7 subtract 1, 3, 5, 10, 24, 48 and 72 hours, so an end of 14:30 with
                // index 1 gives 11:30. Index 4 instead uses the converted current date, the same
                // value initData first puts in the begin field. Any other index leaves tartTime
                // empty, which clears the begin field.
                if (i == 0) {
                    //时间向前推移一个小时
                    tartTime = DateUtils.addHours(getBinding().activitySelectHistoryLocusTimeTvEndTime.getText().toString(), -1);
                } else if (i == 1) {
                    tartTime = DateUtils.addHours(getBinding().activitySelectHistoryLocusTimeTvEndTime.getText().toString(), -3);
                } else if (i == 2) {
                    tartTime = DateUtils.addHours(getBinding().activitySelectHistoryLocusTimeTvEndTime.getText().toString(), -5);
                } else if (i == 3) {
                    tartTime = DateUtils.addHours(getBinding().activitySelectHistoryLocusTimeTvEndTime.getText().toString(), -10);
                } else if (i == 4) {
                    String now = DateUtils.getNowDate();
                    tartTime = DateUtils.convert(now, DateUtils.SOURCE_PATTERN, DateUtils.TARGET_PATTERN);
                } else if (i == 5) {
                    tartTime = DateUtils.addHours(getBinding().activitySelectHistoryLocusTimeTvEndTime.getText().toString(), -24);
                } else if (i == 6) {
                    tartTime = DateUtils.addHours(getBinding().activitySelectHistoryLocusTimeTvEndTime.getText().toString(), -48);
                } else if (i == 7) {
                    tartTime = DateUtils.addHours(getBinding().activitySelectHistoryLocusTimeTvEndTime.getText().toString(), -72);
                }

                getBinding().activitySelectHistoryLocusTimeTvBeginTime.setText(tartTime);

            }
        });

        getBinding().flowLayout.setAdapter(optionAdapter);
        // The begin field starts with the current date converted from SOURCE_PATTERN to
        // TARGET_PATTERN, and the end field with the current time without seconds.
        String now = DateUtils.getNowDate();
        String nowTime = DateUtils.getNowNoSecond();

        now = DateUtils.convert(now, DateUtils.SOURCE_PATTERN, DateUtils.TARGET_PATTERN);
        getBinding().activitySelectHistoryLocusTimeTvBeginTime.setText(now);
        getBinding().activitySelectHistoryLocusTimeTvEndTime.setText(nowTime);

        //监听用户选择的车辆变化
        ApplicationVMProvider.Companion.getViewModel(GlobalViewModel.class).getSelectCarResultEvent().observe(this, carThreadBean -> {
            // A car posted to the shared GlobalViewModel event replaces selectedCar even when the
            // caller fixed one; a null value clears the choice but leaves the old label shown.
            selectedCar = carThreadBean;
            if (selectedCar != null) {
                getBinding().activitySelectHistoryLocusTimeTxtCarMark.setText(carThreadBean.getCarMark());
            }
        });

        //检测需要 停车过滤  还是 视频服务器

        int type = getIntent().getIntExtra("paramType", -1);

        // Reads the intent extra under the literal key "paramType", which is separate from the
        // select-state key read in initView. Type 1 shows the stop-filter rows and hides the
        // video-parameter rows, type 2 does the reverse, and any other value, including the
        // default -1 when the extra is missing, keeps the layout's own visibility.
        if (type == 1) {
            getBinding().activitySelectHistoryLocusTimeLlayoutFilter.setVisibility(View.VISIBLE);
            getBinding().activitySelectHistoryLocusTimeLlayoutFilterTip.setVisibility(View.VISIBLE);
            getBinding().activitySelectHistoryLocusTimeLlayoutVideoParam.setVisibility(View.GONE);
            getBinding().activitySelectHistoryLocusTimeLlayoutVideoParamTip.setVisibility(View.GONE);
        } else if (type == 2) {
            getBinding().activitySelectHistoryLocusTimeLlayoutFilter.setVisibility(View.GONE);
            getBinding().activitySelectHistoryLocusTimeLlayoutFilterTip.setVisibility(View.GONE);
            getBinding().activitySelectHistoryLocusTimeLlayoutVideoParam.setVisibility(View.VISIBLE);
            getBinding().activitySelectHistoryLocusTimeLlayoutVideoParamTip.setVisibility(View.VISIBLE);
        }


    }


    // 提交服务器查询轨迹
    public void queryHistoryTrack(String carId, String startTime, String endTime, String unLocation) {
        // The request runs on the io scheduler behind a loading dialog, and the result is
        // delivered on the main thread. AutoDispose ties the subscription to this activity's
        // lifecycle, so it is disposed at the lifecycle event that matches the one it started in.
        Single.fromCallable(() -> AlarmApi.findHistoryTrackInfo(carId, startTime, endTime, unLocation)).
                compose(LoadingTransformer.loading(this, "正在加载中", false)).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                to(AutoDisposeConverter.autoDispose(AndroidLifecycleScopeProvider.from(this))).subscribe(new DisposableSingleObserver<ResponseBean>() {
                    @Override
                    public void onSuccess(@NonNull ResponseBean responseBean) {
                        // A failed response or null data shows the server message instead. On
                        // success the data is cast to ListBean, and its model list must hold at
                        // least two points: no points gives a no-track message, and a single point
                        // is reported as abnormal track data.
                        if (ResponseBean.isSuccess(responseBean) && responseBean.getData() != null) {
                            ArrayList carLocus = ((ListBean) responseBean.getData()).getModelList();
                            if (carLocus == null || carLocus.isEmpty()) {
                                o.m("该车辆该时间段没有轨迹");
                            } else if (carLocus.size() < 2) {
                                o.m("轨迹数据异常");
                            } else {
                                //放到通用的view中,历史轨迹
                                ApplicationVMProvider.Companion.getViewModel(GlobalViewModel.class).setHistoryCarLocus(carLocus);

                                Bundle bundle = new Bundle();
                                bundle.putSerializable(ResourceUtils.getString(SelectHistoryLocusTimeActivity.this, R.string.key_car_thread), selectedCar);

                                // Speed and stop minutes are added only when the stop filter is
                                // checked, and they are passed as the raw field text without
                                // parsing.
                                if (stopChecked) {
                                    //停车过滤参数
                                    String speed = getBinding().activitySelectHistoryLocusTimeEtFilterSpeed.getText().toString();
                                    String stopTime = getBinding().activitySelectHistoryLocusTimeEtFilterStopTime.getText().toString();
                                    bundle.putString(ResourceUtils.getString(SelectHistoryLocusTimeActivity.this, R.string.key_stop_minutes), stopTime);
                                    bundle.putString(ResourceUtils.getString(SelectHistoryLocusTimeActivity.this, R.string.key_continue_speed), speed);
                                }

                                // These are the ":00"-suffixed strings that were sent in the
                                // query, so playback gets the same range.
                                bundle.putString(ResourceUtils.getString(SelectHistoryLocusTimeActivity.this, R.string.key_trace_start_time), startTime);
                                bundle.putString(ResourceUtils.getString(SelectHistoryLocusTimeActivity.this, R.string.key_trace_end_time), endTime);
                                //启动轨迹回放
                                ActivityUtils.startActivity(SelectHistoryLocusTimeActivity.this, HistoryLocusActivity.class, bundle);

                            }
                        } else {
                            o.k(responseBean.getMessage());
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        o.k(e.getMessage());
                    }
                });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 matches the SelectCarActivity launch in the select-car click; other
        // request codes and any result other than RESULT_OK are ignored.
        if (resultCode == RESULT_OK && requestCode == 1) {
            Bundle bundle = data.getExtras();
            if (bundle != null) {
                // The car comes back under the same key_car_thread key that is used for the
                // incoming extras and for the playback bundle.
                selectedCar = (CarThreadBean) bundle.getSerializable(ResourceUtils.getString(this, R.string.key_car_thread));
                getBinding().activitySelectHistoryLocusTimeTxtCarMark.setText(selectedCar.getCarMark());
            }
        }
    }
}
