/*
 * Collects the inputs for a history video search (a car, a camera channel, and a begin and end
 * time) and opens HistoryVideoListActivity with them in a Bundle. findViews must run before
 * initData and setListeners, because both use the view fields it fills. A car arrives either
 * through the GlobalViewModel select-car event or through onActivityResult. Each path shows the
 * car mark and calls requestCarInfo, which replaces selectedCar with the fetched record and
 * rebuilds cameraChannels. The channel menu, the quick-time tags and the date picker all write
 * into shared text views, and the query button reads that text back unchanged.
 */
package com.zalnolor.yianpei.activities;

import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import loading.LoadingTransformer;

import dispose.AutoDisposeConverter;

import com.zalnolor.yianpei.ApplicationVMProvider;
import com.zalnolor.yianpei.GlobalViewModel;
import com.zalnolor.yianpei.R;
import com.zalnolor.yianpei.common.bean.BaseBean;
import com.zalnolor.yianpei.common.bean.ListBean;
import com.zalnolor.yianpei.common.bean.ResponseBean;
import com.zalnolor.yianpei.common.network.bean.CarThreadBean;
import com.zalnolor.yianpei.common.ui.activity.BaseAppCompatActivity;
import com.zalnolor.yianpei.component.aop.ClickMethodProxy;
import com.zalnolor.yianpei.databinding.ActivitySelectHistoryLocusTimeBinding;
import com.zalnolor.yianpei.utils.ResourceUtils;
import com.zalnolor.yianpei.utils.StatusBarUtils;
import com.zalnolor.yianpei.utils.DateUtils;
import com.zalnolor.yianpei.utils.ActivityUtils;
import com.zalnolor.yianpei.view.CustomToolbar;
import com.hjq.toast.o;
import com.kongzue.dialogx.dialogs.BottomMenu;
import com.kongzue.dialogx.interfaces.OnMenuItemClickListener;
import com.loper7.date_time_picker.dialog.CardDatePickerDialog;

import result.EmptyResult;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.observers.DisposableSingleObserver;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import kotlin.jvm.functions.Function1;

import adapter.TagFlowAdapter;

import aspect.ClickEvent;

import api.AlarmApi;

/**
 * The binding supplies the toolbar and the flow layout; every other view is looked up by id, so
 * each id must exist in this layout.
 */
public class HistoryVideoSelectTimeActivity extends BaseAppCompatActivity<ActivitySelectHistoryLocusTimeBinding> {

    //标题栏
    public CustomToolbar toolbar;

    /**
     * Begin and end times live only as text in these views; the quick tags, the date picker and
     * the query button all read and write this text, and no separate time value is kept.
     */
    public TextView beginTimeView;
    public TextView endTimeView;
    public TextView carMarkView;
    public TextView channelView;
    public TextView queryButton;

    //选择车辆
    public LinearLayout selectCarLayout;
    //选中的车辆
    public CarThreadBean selectedCar;
    //视频
    public LinearLayout videoLayout;
    //选择时间
    public LinearLayout timeLayout;
    //选择通道
    public LinearLayout channelLayout;
    /**
     * Shown together with timeLayout when paramType is 2 and hidden when it is 1; videoLayout and
     * channelLayout toggle the opposite way.
     */
    public LinearLayout channelSelectLayout;

    //摄像头通道
    public String[] cameraChannels;
    //选中的通道号，0 表示尚未选择
    public int selectedChannel = 0 ;

    public LayoutInflater layoutInflater;

    /**
     * A tag's position in this array is the index the tag click handler maps to an hour offset, so
     * reordering the array changes which offset each label applies.
     */
    public String[] quickTimeOptions;

    //时间日期快速选择的标签流式适配器
    TagFlowAdapter timeOptionAdapter;

    @Override
    public void initData() {
        StatusBarUtils.setStatusBarColor(this, Color.parseColor("#4da7ff"));
        toolbar.setMainTitle(ResourceUtils.getString(this, R.string.title_history_video));
        quickTimeOptions = ResourceUtils.getStringArray(this, R.array.history_video_quick_time);
        //获得一个LayoutInflater对象
        layoutInflater = LayoutInflater.from(this);
        // The click listener is attached before setAdapter is called at the end of this block, so
        // it is in place when the tags are first laid out.
        timeOptionAdapter = new TagFlowAdapter(ImmutableLists.copyNonNull(quickTimeOptions));
        timeOptionAdapter.setFlowLayout(getBinding().flowLayout);
        timeOptionAdapter.setOnItemClickListener(new TagFlowAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int index) {
                getBinding().flowLayout.refresh();
                // Begin stays empty for any index outside 0–7, so an extra tag would blank the
                // begin field. Indexes 0–3 and 5–7 shift the end field's text by -1, -3, -5, -10,
                // -24, -48 and -72 hours. With an end of 14:30, index 1 passes -3 and index 5
                // passes -24. Index 4 is not an offset: it reformats the current date from
                // SOURCE_PATTERN to TARGET_PATTERN.
                String begin = "";
                if(index == 0){
                    begin = DateUtils.addHours(endTimeView.getText().toString(),-1);
                }else if(index == 1){
                    begin = DateUtils.addHours(endTimeView.getText().toString(),-3);
                }else if(index == 2){
                    begin = DateUtils.addHours(endTimeView.getText().toString(),-5);
                }else if(index == 3){
                    begin = DateUtils.addHours(endTimeView.getText().toString(),-10);
                }else if(index == 4){
                    begin = DateUtils.convert(DateUtils.getNowDate(),DateUtils.SOURCE_PATTERN,DateUtils.TARGET_PATTERN);
                }else if(index == 5){
                    begin = DateUtils.addHours(endTimeView.getText().toString(),-24);
                }else if(index == 6){
                    begin = DateUtils.addHours(endTimeView.getText().toString(),-48);
                }else if(index == 7){
                    begin = DateUtils.addHours(endTimeView.getText().toString(),-72);
                }
                // No tag ever changes the end field, so repeated taps all measure back from the
                // same end time instead of stacking offsets.
                beginTimeView.setText(begin);
            }
        });
        getBinding().flowLayout.setAdapter(timeOptionAdapter);
        // On open, begin shows the current time converted from SOURCE_PATTERN to TARGET_PATTERN
        // and end shows the current time without seconds; despite its name, beginTime2 fills the
        // end field.
        String endTime = DateUtils.getNowDate();
        String beginTime2 = DateUtils.getNowNoSecond();
        beginTimeView.setText(DateUtils.convert(endTime, DateUtils.SOURCE_PATTERN, DateUtils.TARGET_PATTERN));
        endTimeView.setText(beginTime2);
        // Channels are split here only if a car is already set; "1,2,4" gives three menu entries.
        // With no car, cameraChannels stays null and the channel menu will not open.
        if(selectedCar != null && !TextUtils.isEmpty(selectedCar.getCamerasChannel())){
            cameraChannels = selectedCar.getCamerasChannel().split(",");
        }
        // Each car delivered by the event becomes selectedCar, updates the mark and triggers a
        // channel fetch; a null car clears selectedCar but leaves the label untouched.
        ApplicationVMProvider.Companion.getViewModel(GlobalViewModel.class)
                .getSelectCarResultEvent().observe(this, car -> {
                    selectedCar = car;
                    if(car != null){
                        carMarkView.setText(car.getCarMark());
                        requestCarInfo(String.valueOf(selectedCar.getCarID()));
                    }
                });
        // paramType defaults to -1 when absent; 1 shows the video and channel rows and hides the
        // channel picker and time rows, 2 does the reverse, and any other value keeps the layout's
        // own visibility.
        if(getIntent().getIntExtra("paramType",-1)==1){
            videoLayout.setVisibility(View.VISIBLE);
            channelLayout.setVisibility(View.VISIBLE);
            channelSelectLayout.setVisibility(View.GONE);
            timeLayout.setVisibility(View.GONE);

        }else if(getIntent().getIntExtra("paramType",-1)==2){
            videoLayout.setVisibility(View.GONE);
            channelLayout.setVisibility(View.GONE);
            channelSelectLayout.setVisibility(View.VISIBLE);
            timeLayout.setVisibility(View.VISIBLE);
        }


    }

    @Override
    public void findViews() {
        // These lookups must finish before initData and setListeners run, since both use the
        // fields without null checks.
        toolbar = getBinding().toolbar.getRoot();
        selectCarLayout = findViewById(R.id.layout_select_car);
        queryButton = findViewById(R.id.tv_query);
        videoLayout = findViewById(R.id.videoLayout);
        channelSelectLayout = findViewById(R.id.channelSelect);
        timeLayout = findViewById(R.id.timeLayout);
        channelLayout = findViewById(R.id.channelLayout);
        carMarkView = findViewById(R.id.tv_car_mark);
        beginTimeView = findViewById(R.id.tv_begin_time);
        endTimeView = findViewById(R.id.tv_end_time);
        channelView = findViewById(R.id.tv_channel);
    }

    @Override
    public void setListeners() {
        // Opens a bottom menu listing the car's channel strings; with no car, or with an empty
        // channel list, the click does nothing.
        channelView.setOnClickListener(new View.OnClickListener() {
            private ClickMethodProxy clickProxy;

            @Override
            public void onClick(View v) {
                // The proxy is created on the first click and reused by this listener afterwards.
                if (clickProxy == null) {
                    clickProxy = new ClickMethodProxy();
                }
                ClickEvent clickEvent = ClickEvent.create("com/zalnolor/yianpei/activities/HistoryVideoSelectTimeActivity$4", "onClick",
                        new Object[]{v});
                // When the proxy reports true, the click is dropped before any of the handler's
                // work.
                if (clickProxy.onClickProxy(clickEvent)) {
                    return;
                }
                //取出通道名称
                String[] items = cameraChannels;
                if(items !=null && items.length >0) {
                    long currentTime = System.currentTimeMillis();
                    // A click less than 600 ms after the last accepted one is ignored. Clicks at
                    // 1000 ms and 1450 ms open one menu, and only the accepted click updates
                    // lastClickTime.
                    if(currentTime -lastClickTime >600) {
                        lastClickTime = currentTime;
                        BottomMenu.show(items)
                                .setMessage("请选择通道号")
                                .setOnMenuItemClickListener(new OnMenuItemClickListener<BottomMenu>() {
                                    @Override
                                    public boolean onClick(BottomMenu dialog, CharSequence text, int which) {
                                        //获取选中的通道
                                        selectedChannel = Integer.parseInt(cameraChannels[which]);
                                        channelView.setText(cameraChannels[which]);
                                        return false;
                                    }
                                }).setSelection(0);
                    }

                }

            }
        });

        beginTimeView.setOnClickListener(new View.OnClickListener() {
            private ClickMethodProxy clickProxy;

            @Override
            public void onClick(View v) {
                if (clickProxy == null) {
                    clickProxy = new ClickMethodProxy();
                }
                ClickEvent clickEvent = ClickEvent.create("com/zalnolor/yianpei/activities/HistoryVideoSelectTimeActivity$5", "onClick",
                        new Object[]{v});
                if (clickProxy.onClickProxy(clickEvent)) {
                    return;
                }
                // The begin picker opens at 00:00:00.000 of today in GMT+08:00, whatever the
                // device's zone; the end picker opens at the current instant.
                Calendar midnight = Calendar.getInstance(TimeZone.getTimeZone("GMT+08:00"));
                //午夜12点
                midnight.set(Calendar.HOUR_OF_DAY,0);
                midnight.set(Calendar.MINUTE,0);
                midnight.set(Calendar.SECOND,0);
                midnight.set(Calendar.MILLISECOND,0);
                long dayStart = midnight.getTimeInMillis();

                openDatePicker("开始时间", beginTimeView,dayStart);
            }
        });

        endTimeView.setOnClickListener(new View.OnClickListener() {
            private ClickMethodProxy clickProxy;

            @Override
            public void onClick(View v) {
                if (clickProxy == null) {
                    clickProxy = new ClickMethodProxy();
                }
                ClickEvent clickEvent = ClickEvent.create("com/zalnolor/yianpei/activities/HistoryVideoSelectTimeActivity$6", "onClick",
                        new Object[]{v});
                if (clickProxy.onClickProxy(clickEvent)) {
                    return;
                }
                openDatePicker("结束时间", endTimeView,System.currentTimeMillis());
            }
        });

        //查询按钮
        queryButton.setOnClickListener(new View.OnClickListener() {
            private ClickMethodProxy clickProxy;

            @Override
            public void onClick(View v) {
                if (clickProxy == null) {
                    clickProxy = new ClickMethodProxy();
                }
                ClickEvent clickEvent = ClickEvent.create("com/zalnolor/yianpei/activities/HistoryVideoSelectTimeActivity$7", "onClick",
                        new Object[]{v});
                if (clickProxy.onClickProxy(clickEvent)) {
                    return;
                }
                // Checks run in order, car then channel, and selectedChannel 0 counts as not
                // chosen. The time fields are not checked, so an empty begin text is passed on as
                // it is.
                if(selectedCar == null){
                    o.m("请选择车辆");
                    return;
                }
                if(selectedChannel == 0){
                    o.m("请选择通道号");
                    return;
                }

                //打开新页面，携带之前填好的数据
                String beginTime = beginTimeView.getText().toString();
                String endTime = endTimeView.getText().toString();
                // Times go across exactly as shown in the text views and the channel as its
                // decimal string; the receiving activity must read the same resource-string keys.
                Bundle bundle =new Bundle();
                bundle.putSerializable(ResourceUtils.getString(HistoryVideoSelectTimeActivity.this,R.string.bundle_car_bean_key),selectedCar);
                bundle.putString(ResourceUtils.getString(HistoryVideoSelectTimeActivity.this,R.string.bundle_history_video_start_time_key),beginTime);
                bundle.putString(ResourceUtils.getString(HistoryVideoSelectTimeActivity.this,R.string.bundle_history_video_end_time_key),endTime);
                bundle.putString(ResourceUtils.getString(HistoryVideoSelectTimeActivity.this,R.string.bundle_history_video_channel_key),String.valueOf(selectedChannel));
                ActivityUtils.startActivity(HistoryVideoSelectTimeActivity.this,HistoryVideoListActivity.class,bundle);
            }
        });

        toolbar.setMainLeftArrow(this);
        selectCarLayout.setOnClickListener(new View.OnClickListener() {
            private ClickMethodProxy clickProxy;

            @Override
            public void onClick(View v) {
                if (clickProxy == null) {
                    clickProxy = new ClickMethodProxy();
                }
                ClickEvent clickEvent = ClickEvent.create("com/zalnolor/yianpei/activities/HistoryVideoSelectTimeActivity$8", "onClick",
                        new Object[]{v});
                if (clickProxy.onClickProxy(clickEvent)) {
                    return;
                }
                //打开活动选择车辆
                Bundle bundle =new Bundle();
                // Activity type 1 is passed to SelectCarActivity; a chosen car is handled when it
                // arrives through the GlobalViewModel event observed in initData or through
                // onActivityResult.
                bundle.putInt(ResourceUtils.getString(HistoryVideoSelectTimeActivity.this,R.string.bundle_activity_type_key),1);
                ActivityUtils.startActivity(HistoryVideoSelectTimeActivity.this,SelectCarActivity.class,bundle);
            }
        });
    }

    //防止短时间内重复点击
    private long lastClickTime = 0L;

    /**
     * 请求车辆信息，获取视频通道
     * @param carKey 车辆 ID
     */
    private void requestCarInfo(String carKey) {
        // The fetch runs on the io scheduler and its result is handled on the main thread; the
        // subscription is wrapped by the loading transformer and disposed when the activity's
        // lifecycle scope ends.
        Single.fromCallable(() -> AlarmApi.queryCarThread(carKey))
                .compose(LoadingTransformer.loading(HistoryVideoSelectTimeActivity.this,"正在加载中",false))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .to(AutoDisposeConverter.autoDispose(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new DisposableSingleObserver<ResponseBean>() {
                    @Override
                    public void onSuccess(@NonNull ResponseBean responseBean) {
                        // Only a successful response with non-null data is used; otherwise
                        // selectedCar and the channels stay as they were and no message is shown.
                        if(ResponseBean.isSuccess(responseBean) && responseBean.getData() !=null){
                            try {
                                ArrayList<? extends BaseBean> modelList = ((ListBean) responseBean.getData()).getModelList();
                                if(!modelList.isEmpty()){
                                    // The first record replaces the picked car. The channel is
                                    // reset to 0 and its text cleared, so a channel from the
                                    // previous car cannot be sent; an empty list changes nothing.
                                    selectedCar = (CarThreadBean) modelList.get(0);
                                    selectedChannel = 0;
                                    cameraChannels = null;
                                    channelView.setText("");
                                    if(!TextUtils.isEmpty(selectedCar.getCamerasChannel())){
                                        cameraChannels = selectedCar.getCamerasChannel().split(",");
                                    }

                                }
                            } catch (Exception e) {
                                // Data that is not a ListBean, or a first record that is not a
                                // CarThreadBean, throws inside this block and is reported through
                                // the same call used for request errors.
                                o.k(e.getMessage());
                            }
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        o.k(e.getMessage());
                    }
                });

    }


    /**
     * 打开时间日期选择器
     * @param title 标题
     * @param tvTagView 显示所选时间的控件
     * @param initTime 默认时间
     */
    private void openDatePicker(String title, TextView tvTagView, Long initTime) {
        // Display types 0 to 4 and the other builder settings are fixed, so calls differ only in
        // title, target view and initTime.
        CardDatePickerDialog.Builder build = CardDatePickerDialog.q.a(tvTagView.getContext());
        ArrayList<Integer> displayTypes = new ArrayList<>();
        displayTypes.add(0);
        displayTypes.add(1);
        displayTypes.add(2);
        displayTypes.add(3);
        displayTypes.add(4);
        build.i(title)
                .d(displayTypes)
                .l(true)
                .b(2)
                .c(initTime)
                .e(System.currentTimeMillis())
                .f(946684800000L)
                .k(false)
                .h(Color.parseColor("#136BFF"))
                .m(true)
                .n(true)
                .g("确定", new Function1<Long,EmptyResult>(){

                    @Override
                    public EmptyResult invoke(Long aLong) {
                        // The picked epoch milliseconds are formatted in the device's default zone
                        // as yyyy-MM-dd HH:mm, so a 14:30 pick shows its date and 14:30, with
                        // seconds dropped.
                        DateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
                        Date date = new Date(aLong);
                        tvTagView.setText(sdf.format(date));
                        //取消所有时间日期快捷选择的选中状态
                        if(timeOptionAdapter != null) {
                            // Index -1 clears the quick-tag highlight because a hand-picked time
                            // no longer matches a preset; the null check covers a picker opened
                            // before initData builds the adapter.
                            timeOptionAdapter.setSelectIndex(-1);
                            getBinding().flowLayout.refresh();
                        }
                        return null;
                    }
                })
                .a();
        // A new dialog is built from the configured builder and shown on every click.
        Dialog cdp = new CardDatePickerDialog(tvTagView.getContext(), build);
        cdp.show();



    }



    @Override
    public ActivitySelectHistoryLocusTimeBinding createBinding() {
        return ActivitySelectHistoryLocusTimeBinding.inflate(getLayoutInflater());
    }


    /**
     * Only requestCode 1 with RESULT_OK is handled; a null extras bundle or a missing car leaves
     * the current selection. The car key here is a different resource string from the bundle keys
     * used when opening screens.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(resultCode == Activity.RESULT_OK && requestCode==1){
            Bundle bundle = data.getExtras();
            if(bundle!=null){
                selectedCar = (CarThreadBean) bundle.getSerializable(ResourceUtils.getString(this,R.string.intent_carThread_key)) ;
                if(selectedCar!=null){
                    carMarkView.setText(selectedCar.getCarMark());
                    requestCarInfo(String.valueOf(selectedCar.getCarID()));
                }

            }
        }
    }
}
