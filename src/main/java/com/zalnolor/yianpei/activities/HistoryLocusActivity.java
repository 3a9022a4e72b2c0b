/*
 * Hosts a car's history views as four tabbed fragments. findViews binds the tab layout and pager,
 * takes the toolbar from the view binding and reads the CarThreadBean from the extras. initView
 * titles the toolbar with the car mark, builds the fragments, and attaches them to the pager
 * through TabPageAdapter, then to the tab layout. Because initView uses these views, findViews
 * must run first.
 */
package com.zalnolor.yianpei.activities;

import android.os.Bundle;
import android.os.Handler;

import androidx.fragment.app.Fragment;

import com.zalnolor.yianpei.R;
import com.zalnolor.yianpei.adapters.fragment.TabPageAdapter;
import com.zalnolor.yianpei.common.network.bean.CarThreadBean;
import com.zalnolor.yianpei.common.ui.activity.BaseAppCompatActivity;
import com.zalnolor.yianpei.databinding.ActivityHistoryLocusBinding;
import com.zalnolor.yianpei.fragment.historycar.HistoryLocusAlarmFragment;
import com.zalnolor.yianpei.fragment.historycar.HistoryLocusAllFragment;
import com.zalnolor.yianpei.fragment.historycar.HistoryLocusStopFragment;
import com.zalnolor.yianpei.fragment.historycar.HistoryTraceFragment;
import com.zalnolor.yianpei.utils.ResourceUtils;
import com.zalnolor.yianpei.view.CustomToolbar;
import com.zalnolor.yianpei.view.HistoryLocusTabLayout;
import com.zalnolor.yianpei.view.NoScrollViewPager;

import java.util.ArrayList;

/**
 * @description 车辆历史轨迹选项卡页面
 */


public class HistoryLocusActivity extends BaseAppCompatActivity<ActivityHistoryLocusBinding> {


    public HistoryLocusTabLayout tabLayout;
    public NoScrollViewPager viewPager;
    public CustomToolbar toolbar;
    public CarThreadBean carThread;

    public ArrayList<String> tabTitles;
    public ArrayList<Fragment> fragments;
    public Handler handler=new Handler();


    //初始化View
    @Override
    public void initView() {
        // With no CarThreadBean in the extras, the toolbar keeps its default title but the tabs
        // are still built.
        if(carThread!=null){
            toolbar.setMainTitle("历史详情-"+carThread.getCarMark());
        }
        toolbar.setMainLeftArrow(this);

        //获取tablayout的标题数组
        tabTitles=new ArrayList<>();
        tabTitles= ResourceUtils.getStringList(this, R.array.array_tab_history_locus);

        //实例化fragment
        fragments=new ArrayList<>();
        // Each fragment gets the same intent extras as its arguments, so all four read the car
        // from one bundle. The list is passed to TabPageAdapter together with tabTitles, so this
        // add order decides which fragment sits at each pager position.
        Fragment f1=new HistoryLocusAllFragment();
        f1.setArguments(getIntent().getExtras());
        Fragment f2= new HistoryTraceFragment();
        f2.setArguments(getIntent().getExtras());
        Fragment f3=new HistoryLocusStopFragment();
        f3.setArguments(getIntent().getExtras());
        Fragment f4=new HistoryLocusAlarmFragment();
        f4.setArguments(getIntent().getExtras());
        fragments.add(f1);
        fragments.add(f2);
        fragments.add(f3);
        fragments.add(f4);
        //viewpager适配器
        TabPageAdapter adapter = new TabPageAdapter(fragments, getSupportFragmentManager(),tabTitles);
        viewPager.setAdapter(adapter);
        //把viewpager和tablayout进行绑定
        tabLayout.setupWithViewPager(viewPager, tabTitles);

    }

    @Override
    public void findViews() {
        tabLayout = findViewById(R.id.tab_history_locus);
        viewPager = findViewById(R.id.vp_history_locus);
        toolbar=getBinding().toolbar.getRoot();

        //获取intent传过来的序列化对象
        Bundle bundle = getIntent().getExtras();
        if(bundle!=null) {
            // The key is read from a string resource; a missing entry leaves carThread null, which
            // initView tolerates.
            carThread=(CarThreadBean) bundle.getSerializable(ResourceUtils.getString(this,R.string.key_car_thread));
        }

    }


    @Override
    public ActivityHistoryLocusBinding createBinding() {
        return ActivityHistoryLocusBinding.inflate(getLayoutInflater());
    }
}
