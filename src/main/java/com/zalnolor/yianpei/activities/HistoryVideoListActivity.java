/*
 * Lists a vehicle's recorded videos for one channel and time range, and opens playback for a
 * tapped entry. findViews reads the car, channel and time range from the extras and starts
 * queryVideoList at once. initView creates the HistoryVideoAdapter over videoList, and
 * setListeners handles row taps by requesting a play URL whose result PlayUrlObserver handles.
 * videoList is shared between the query result and the tap handler, so a tap at position i uses
 * the entry the adapter was given at that position.
 */
package com.zalnolor.yianpei.activities;

import aspect.ClickEvent;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider;

import loading.LoadingTransformer;

import dispose.AutoDisposeConverter;

import com.zalnolor.yianpei.R;
import com.zalnolor.yianpei.common.bean.ListBean;
import com.zalnolor.yianpei.common.bean.ResponseBean;
import com.zalnolor.yianpei.common.network.bean.CarThreadBean;
import com.zalnolor.yianpei.common.network.bean.HistoryVideoBean;
import com.zalnolor.yianpei.common.ui.activity.BaseAppCompatActivity;
import com.zalnolor.yianpei.component.aop.ClickMethodProxy;
import com.zalnolor.yianpei.databinding.ActivityHistoryVideoBinding;
import com.zalnolor.yianpei.utils.DateUtils;
import com.zalnolor.yianpei.utils.ResourceUtils;
import com.zalnolor.yianpei.view.CustomToolbar;
import com.hjq.toast.o;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.observers.DisposableSingleObserver;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import app.adapter.HistoryVideoAdapter;

import api.AlarmApi;

/**
 * @description 历史视频列表页面
 */

public class HistoryVideoListActivity extends BaseAppCompatActivity<ActivityHistoryVideoBinding> {


    public CustomToolbar toolbar;
    public ListView listView;
    public RelativeLayout emptyView;
    public TextView emptyText;
    /**
     * Created in initView over the starting empty videoList, and refreshed through setVideos when
     * the query returns rows.
     */
    public HistoryVideoAdapter adapter=null;
    /**
     * Replaced as a whole by the query result; the item click handler indexes into it by row
     * position.
     */
    public ArrayList<HistoryVideoBean> videoList=new ArrayList<>();
    public CarThreadBean carThread;

    @Override
    public void initView() {

        toolbar.setMainTitle("历史视频");
        toolbar.setMainLeftArrow(this);

        adapter=new HistoryVideoAdapter(this,videoList);
        listView.setAdapter(adapter);

    }


    @Override
    public void findViews() {
        toolbar = findViewById(R.id.toolbar_history_video);
        listView=findViewById(R.id.list_video);
        emptyView=findViewById(R.id.empty_view);
        emptyText=findViewById(R.id.empty_text);


        Bundle bundle = getIntent().getExtras();
        // Without extras no query is made, and the list keeps its empty data.
        if(bundle!=null) {
            carThread = (CarThreadBean)bundle
                    .getSerializable(ResourceUtils.getString(this, R.string.bundle_car_bean_key));
            // Times arrive as "yyyy-MM-dd HH:mm" strings and are converted by DateUtils.convert
            // into the "yyMMddHHmmss" form passed to AlarmApi.queryHistoryVideos.
            String beginTime=bundle.getString(ResourceUtils.getString(this,R.string.bundle_history_video_start_time_key));
            String endTime=bundle.getString(ResourceUtils.getString(this, R.string.bundle_history_video_end_time_key));
            String channelId=bundle.getString(ResourceUtils.getString(this,R.string.bundle_history_video_channel_key));
            queryVideoList(carThread.getTerminalID(),channelId,
                    DateUtils.convert(beginTime,"yyyy-MM-dd HH:mm","yyMMddHHmmss"),
                    DateUtils.convert(endTime,"yyyy-MM-dd HH:mm","yyMMddHHmmss"));
        }
    }

    private ClickMethodProxy clickProxy;
    @Override
    public void setListeners() {

        this.listView.setOnItemClickListener((AdapterView<?> adapterView, View view1, int i, long l) -> {
            if (clickProxy == null) {
                clickProxy = new ClickMethodProxy();
            }
            // If the proxy's onItemClickProxy returns true, the tap is dropped before any request
            // is made.
            if (clickProxy.onItemClickProxy(ClickEvent.create(
                    "com/zalnolor/yianpei/activities/HistoryVideoListActivity",
                    "lambda$widgetListener$2", new Object[]{adapterView, view1, i, l}))) {
                return;
            }
            // Requests a play URL for the tapped row's channel and its show begin and end times,
            // on the IO scheduler, with results on the main thread. This loading step is not
            // cancelable, and PlayUrlObserver receives the response.
            Single.fromCallable(new Callable<ResponseBean>() {
                @Override
                public ResponseBean call() throws Exception {
                    return AlarmApi.getHistoryVideoUrl(carThread.getTerminalID(),
                            videoList.get(i).getChannelID(),
                            videoList.get(i).getShowBeginTime(),
                            videoList.get(i).getShowEndTime(),
                            "2","1","2");
                }
            })
                    .compose(LoadingTransformer.loading(this, "正在加载中",
                            false))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .to(AutoDisposeConverter.autoDispose(AndroidLifecycleScopeProvider.from(getLifecycle())))
                    .subscribe(new PlayUrlObserver(this));


        });
    }

    @Override
    public ActivityHistoryVideoBinding createBinding() {
        return ActivityHistoryVideoBinding.inflate(getLayoutInflater());
    }

    /**
     * Fetches the list on the IO scheduler and handles the response on the main thread, scoped to
     * the activity lifecycle. The loading step is cancelable and is given finish as a callback.
     */
    public void queryVideoList(String terminalId, String channelId, String startTime, String endTime){
        Single.fromCallable(new Callable<ResponseBean>() {
            @Override
            public ResponseBean call() throws Exception {
                return AlarmApi.queryHistoryVideos(terminalId, channelId,
                        startTime, endTime);
            }
        })
                .compose(LoadingTransformer.loadingCancelable(this,"正在加载中",
                        true,
                        null,
                        null,
                        this::finish))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .to(AutoDisposeConverter.autoDispose(AndroidLifecycleScopeProvider.from(getLifecycle())))
                .subscribe(new DisposableSingleObserver<ResponseBean>() {
                    @Override
                    public void onSuccess(@NonNull ResponseBean responseBean) {

                        // A successful response with data is cast to a ListBean and its model list
                        // is used. A non-empty list fills the screen, while an empty list, an
                        // unsuccessful response or missing data all end with emptyView set.
                        if (ResponseBean.isSuccess(responseBean) && responseBean.getData()!=null) {
                               ListBean<HistoryVideoBean> bean = (ListBean) responseBean.getData();
                               ArrayList<HistoryVideoBean> data = bean.getModelList();
                               if (!data.isEmpty()) {
                                   // Setting both videoList and the adapter from the same list
                                   // keeps row positions in step with videoList.get(i) in the
                                   // click handler.
                                   videoList = data;
                                   adapter.setVideos(data);
                               } else {
                                   listView.setEmptyView(emptyView);
                               }
                        }else {
                            listView.setEmptyView(emptyView);
                            // The server message replaces the empty text only when it is present;
                            // otherwise the layout's own text stays.
                            if(responseBean.getMessage()!=null){
                                emptyText.setText(responseBean.getMessage());
                            }
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // On failure, the exception message goes to o.k and the empty view is
                        // attached to the list.
                        o.k(e.getMessage());
                        listView.setEmptyView(emptyView);
                    }
                });
    }
}
