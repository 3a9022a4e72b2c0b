/*
 * Shows statistics and a speed chart for a car's historical track. setupData observes the track
 * list in GlobalViewModel, and every emission replaces locusList. refreshStatistics then builds a
 * LocusStatistics, fills the text views and starts two reverse geocodes for the addresses of the
 * first and last points. getPieChartData then draws the per-point speeds in the line chart. The
 * stop-speed threshold and the minimum stop minutes come from the arguments in bindViews and feed
 * the statistics. LocusStatistics depends only on its constructor arguments, so it needs no
 * fragment state.
 */
package com.zalnolor.yianpei.fragment.historycar;

import android.graphics.Color;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.zalnolor.yianpei.ApplicationVMProvider;
import com.zalnolor.yianpei.GlobalViewModel;
import com.zalnolor.yianpei.R;
import com.zalnolor.yianpei.common.network.bean.CarLocusBean;
import com.zalnolor.yianpei.common.ui.fragment.BaseFragment;
import com.zalnolor.yianpei.databinding.FragmentHistoryLocusAllBinding;
import com.zalnolor.yianpei.utils.DateUtils;
import com.zalnolor.yianpei.utils.ResourceUtils;
import com.zalnolor.yianpei.utils.StringUtils;
import com.hjq.toast.o;

import java.util.ArrayList;
import java.util.List;

import locus.LocusDataLoader;

public class HistoryLocusAllFragment extends BaseFragment<FragmentHistoryLocusAllBinding> {

    /**
     * Owned by this fragment and refilled in place on each emission. Every statistic and label is
     * read from it.
     */
    private final List<CarLocusBean> locusList=new ArrayList<>();

    /**
     * Receives one line of per-point speeds and is reconfigured on every update.
     */
    public LineChart chart;
    public TextView distanceText;
    public TextView lastTimeText;
    public TextView speedText;
    public TextView stopTimeText;
    public TextView perSpeedText;
    public TextView locationCountText;
    public TextView startTimeText;
    public TextView endTimeText;
    public TextView endLocationText;
    public TextView startLocationText;

    /**
     * 停车判定速度
     */
    public String speedLimit;
    /**
     * 计入停车的最短时长（分钟）
     */
    public String stopMinutes;

    /**
     * 图表数据集
     */
    public ArrayList<Entry> entries =new ArrayList<>();

    /**
     * These are copies of the latest statistics results. If a refresh throws partway, fields not
     * yet assigned keep the previous track's values.
     */
    public double maxSpeed;
    public double totalDistance;
    /**
     * Record times of the first and last points. They are equal when the track has a single point.
     */
    public String startTime;
    public String endTime;

    @Override
    public void setupData() {
        // Observed with the view lifecycle, so a value the LiveData already holds is delivered on
        // observing, and delivery stops when the view is destroyed.
        GlobalViewModel viewModel = ApplicationVMProvider.Companion.getViewModel(GlobalViewModel.class);
        viewModel.getHistoryCarLocusLiveData().observe(getViewLifecycleOwner(), new Observer<List<CarLocusBean>>() {
            @Override
            public void onChanged(List<CarLocusBean> carLocusBeans) {
                locusList.clear();
                locusList.addAll(carLocusBeans);
                // The statistics must run first, because they replace entries, which
                // getPieChartData then draws.
                refreshStatistics();
                getPieChartData();
            }
        });
    }

    /**
     * 一段轨迹的统计：里程、停车时长、最高和平均速度、定位次数和每点速度的图表数据，全部页和轨迹回放页共用
     */
    public static class LocusStatistics {
        /**
         * Holds one entry per point, with the point's index as x and its speed as y.
         */
        public final ArrayList<Entry> entries=new ArrayList<>();
        public double maxSpeed;
        public double totalDistance;
        /**
         * The sum of closed stops. Each stop adds its tGps gap divided by 1000, the same seconds
         * unit as allTime, so the two can be subtracted.
         */
        public long totalStopTimeMs;
        /**
         * Counts the points whose status text contains the locate marker.
         */
        public int locateCount;
        /**
         * 首末点相隔的秒数
         */
        public long allTime;
        /**
         * Computed as totalDistance*3.6/allTime, which turns metres per second into km/h. For
         * example, 7200 over 3600 seconds gives 7.2.
         */
        public double perSpeed;

        public LocusStatistics(List<CarLocusBean> locusList, String speedLimit, String stopMinutes) {
            // The defaults are speed 5 and 0 minutes. A non-numeric argument throws, and the
            // caller's catch swallows it, so nothing on screen changes.
            int limitSpeed=StringUtils.isEmpty(speedLimit)?5:Integer.parseInt(speedLimit);
            int limitStopTime=StringUtils.isEmpty(stopMinutes)?0:Integer.parseInt(stopMinutes);
            CarLocusBean lastStopLocus=null;
            for (int i = 0; i < locusList.size(); i++) {
                final CarLocusBean carLocusBean=locusList.get(i);
                entries.add(new Entry(i,carLocusBean.getSpeed()));
                totalDistance+=carLocusBean.getDistance();

                // A point above the limit ends any running stop. The stop counts only if its tGps
                // span reaches limitStopTime minutes in milliseconds. With limit 5 and 2 minutes,
                // speeds 3, 0 and 20 at tGps 0, 60000 and 180000 open the stop at 0 and close it
                // at 180000, adding 180.
                if (carLocusBean.getSpeed()>limitSpeed){
                    if (lastStopLocus!=null&&carLocusBean.gettGps()-lastStopLocus.gettGps()>=(limitStopTime*60*1000L)){
                        totalStopTimeMs+=(carLocusBean.gettGps()-lastStopLocus.gettGps())/1000;
                    }
                    lastStopLocus=null;
                }else{
                    // Only the first slow point of a run is kept, so a stop is measured from where
                    // the slowing began. A run still open at the last point adds nothing.
                    if (lastStopLocus==null){
                        lastStopLocus=carLocusBean;
                    }
                }
                maxSpeed=Math.max(maxSpeed,carLocusBean.getSpeed());
                if (carLocusBean.getStatusStr().contains("定位")){
                    locateCount++;
                }

            }
            // An empty list leaves allTime and perSpeed at 0. When allTime is 0, the double
            // division gives Infinity or NaN instead of throwing.
            if (!locusList.isEmpty()) {
                allTime=DateUtils.timeDiff(locusList.get(0).getRecordTime(), locusList.get(locusList.size()-1).getRecordTime());
                perSpeed=totalDistance*3.6/allTime;
            }
        }
    }

    private void refreshStatistics(){
        try {
            LocusStatistics statistics=new LocusStatistics(locusList,speedLimit,stopMinutes);
            maxSpeed=statistics.maxSpeed;
            totalDistance=statistics.totalDistance;
            entries=statistics.entries;
            // On an empty list, get(0) throws into the catch. The fields above are already reset
            // by then, so the chart clears while the text labels keep the previous track.
            startTime =locusList.get(0).getRecordTime();
            // Type 2 targets the start label. The address arrives later, through the geocoder
            // callback.
            reverseGeocode(new LatLng(locusList.get(0).latitude,locusList.get(0).longitude),2);
            // A single point is both start and end, so its own coordinates are geocoded for the
            // end label.
            if (locusList.size()==1){
                endTime=startTime;
                reverseGeocode(new LatLng(locusList.get(0).latitude,locusList.get(0).longitude),3);
            }else{
                endTime=locusList.get(locusList.size()-1).getRecordTime();
                reverseGeocode(new LatLng(locusList.get(locusList.size()-1).latitude,locusList.get(locusList.size()-1).longitude),3);
            }
            getBinding().fragmentHistoryLocusAllTxtDistance.setText(getString(R.string.label_distance_km, totalDistance / 1000D));
            // Driving time is the whole span minus the stops, both in seconds.
            getBinding().fragmentHistoryLocusAllTxtLastTime.setText(DateUtils.formatDuration(statistics.allTime-statistics.totalStopTimeMs));
            getBinding().fragmentHistoryLocusAllTxtSpeed.setText(getString(R.string.label_max_speed_kmh, maxSpeed));
            getBinding().fragmentHistoryLocusAllTxtStopTime.setText(DateUtils.formatDuration(statistics.totalStopTimeMs));
            getBinding().fragmentHistoryLocusAllTxtPerSpeed.setText(getString(R.string.label_avg_speed_kmh, statistics.perSpeed));
            getBinding().fragmentHistoryLocusAllTxtLocationCount.setText(String.valueOf(statistics.locateCount));
            startTimeText.setText(startTime);
            endTimeText.setText(endTime);
        }catch (Exception e){

        }
    }

    @NonNull
    private LineData getLineData() {
        // Builds a gray line with no point circles and no value labels. The empty label leaves the
        // legend text blank.
        LineDataSet set=new LineDataSet(entries,"");
        set.setColor(Color.GRAY);
        set.setCircleColor(Color.GRAY);
        set.setLineWidth(1f);
        set.setCircleRadius(3f);
        set.setDrawCircles(false);
        set.setValueTextSize(10f);
        ArrayList<ILineDataSet> dataSets=new ArrayList<>();
        dataSets.add(set);
        LineData data=new LineData(dataSets);
        data.setDrawValues(false);
        return data;
    }

    private void getPieChartData(){
        // 图表配置
        configureChart();
        // When the chart already has data, its first data set is reused: its values are replaced,
        // and both the data and the chart are notified. Otherwise a new LineData is built. Either
        // way, the current entries are what gets drawn.
        if (chart.getData()!=null&&chart.getData().getDataSetCount()>0){
            LineDataSet setI=(LineDataSet) chart.getData().getDataSetByIndex(0);
            setI.setValues(entries);
            ((LineData)chart.getData()).notifyDataChanged();
            chart.notifyDataSetChanged();
        }else {
            LineData data=getLineData();
            chart.setData(data);
            chart.invalidate();
        }
    }

    /**
     * Re-applied on every update from getPieChartData. The order of the scale calls matters:
     * setScaleEnabled(false) clears both the X and Y flags, and the later setScaleXEnabled and
     * setScaleYEnabled calls turn each one back on.
     */
    private void configureChart() {
        // 图表描述
        Description description = new Description();
        description.setText("测试图表");
        description.setTextColor(Color.RED);
        description.setTextSize(20f);
        description.setEnabled(false);
        chart.setDescription(description);
        chart.setNoDataText("没有数据熬");
        chart.setNoDataTextColor(Color.BLUE);
        // 是否绘制背景
        chart.setDrawGridBackground(false);
        // 是否绘制边框线
        chart.setDrawBorders(false);
        XAxis xAxis=chart.getXAxis();
        xAxis.setEnabled(true);
        xAxis.setDrawAxisLine(true);
        xAxis.setDrawGridLines(true);
        xAxis.setDrawLabels(true);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.enableGridDashedLine(10f, 10f, 0f);
        // 避免首尾坐标标签被剪切
        xAxis.setAvoidFirstLastClipping(true);
        xAxis.setLabelRotationAngle(10f);
        // 设置右侧Y不显示
        YAxis rightYAxis=chart.getAxisRight();
        rightYAxis.setEnabled(false);
        YAxis leftYAxis=chart.getAxisLeft();
        // 网格线
        leftYAxis.enableGridDashedLine(10f, 10f, 0f);
        // 不绘制零线
        leftYAxis.setDrawZeroLine(false);
        // 缩放和拖拽
        chart.setTouchEnabled(true);
        // 是否可拖拽
        chart.setDragEnabled(true);
        // 是否可缩放
        chart.setScaleEnabled(false);
        // X轴是否可缩放
        chart.setScaleXEnabled(true);
        // Y轴是否可缩放
        chart.setScaleYEnabled(true);
        // 设置双指缩放，是否支持按比例缩放
        chart.setPinchZoom(true);
        // 是否双击缩放
        chart.setDoubleTapToZoomEnabled(true);
        // 是否启用拖曳高亮显示
        chart.setHighlightPerDragEnabled(true);
        // 拖动时启用或禁用滚动减速
        chart.setDragDecelerationEnabled(true);
        // A coefficient close to 1 lets a flung chart keep sliding longer before it stops.
        chart.setDragDecelerationFrictionCoef(0.99f);
        // 图例配置
        Legend legend=chart.getLegend();
        legend.setPosition(Legend.LegendPosition.RIGHT_OF_CHART_INSIDE);
        legend.setTextSize(10f);
        // 不显示图例形状
        legend.setForm(Legend.LegendForm.NONE);
        legend.setFormSize(10f);
        // 图例是否自动换行
        legend.setWordWrapEnabled(true);
        legend.setFormLineWidth(10f);
    }

    @Override
    public void bindViews() {
        chart=getBinding().fragmentHistoryLocusAllPieChart;
        distanceText=getBinding().fragmentHistoryLocusAllTxtDistance;
        lastTimeText=getBinding().fragmentHistoryLocusAllTxtLastTime;
        speedText=getBinding().fragmentHistoryLocusAllTxtSpeed;
        stopTimeText=getBinding().fragmentHistoryLocusAllTxtStopTime;
        perSpeedText=getBinding().fragmentHistoryLocusAllTxtPerSpeed;
        locationCountText=getBinding().fragmentHistoryLocusAllTxtLocationCount;
        startTimeText=getBinding().fragmentHistoryLocusAllTxtStartTime;
        endTimeText=getBinding().fragmentHistoryLocusAllTxtEndTime;
        endLocationText=getBinding().fragmentHistoryLocusAllTxtEndLocation;
        startLocationText=getBinding().fragmentHistoryLocusAllTxtStartLocation;
        // Without arguments, speedLimit and stopMinutes stay null and are passed to
        // LocusStatistics as they are.
        Bundle bundle=getArguments();
        if (bundle!=null){
            speedLimit=bundle.getString(ResourceUtils.getString(getActivity(),R.string.key_continue_speed));
            stopMinutes=bundle.getString(ResourceUtils.getString(getActivity(),R.string.key_stop_minutes));

        }
    }

    public void reverseGeocode(LatLng latLng,int type){
        //创建 地理编码对象
        GeoCoder center =GeoCoder.newInstance();
        center.setOnGetGeoCodeResultListener(new OnGetGeoCoderResultListener() {
            @Override
            public void onGetGeoCodeResult(GeoCodeResult result) {

            }

            @Override
            public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {
                center.destroy();
                // On failure, neither label changes for this request.
                if (result.error!= SearchResult.ERRORNO.NO_ERROR){
                    o.k("逆地理调用失败："+ result.error);
                    return;
                }
                // This fallback text is used when the lookup succeeds but returns no address.
                String address ="未匹配到位置";
                if (result.getAddress()!=null&&!result.getAddress().isEmpty()){
                    address=LocusDataLoader.Companion.formatAddress(result);
                }
                // Any type other than 2 writes the end label.
                if (type==2){
                    startLocationText.setText(address);
                }else{
                    endLocationText.setText(address);
                }
            }
        });
        center.reverseGeoCode(new ReverseGeoCodeOption().location(latLng));
    }

    @Override
    public FragmentHistoryLocusAllBinding inflateBinding() {
        return FragmentHistoryLocusAllBinding.inflate(getLayoutInflater());
    }
}
