/*
 * Runs identity verification as three steps in a ViewPager2, with a StepsView and a TabLayout kept
 * on the same step. findViews must run first, since initData and setListeners use the fields it
 * fills. initData sets up the close button, the step bar and the adapter. setListeners links the
 * pager and the tabs in both directions.
 */
package com.zalnolor.yianpei.activities;

import aspect.ClickEvent;

import android.graphics.Color;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.zalnolor.yianpei.R;
import com.zalnolor.yianpei.adapters.IdentityVerAdapter;
import com.zalnolor.yianpei.common.ui.activity.BaseAppCompatActivity;
import com.zalnolor.yianpei.component.aop.ClickMethodProxy;
import com.zalnolor.yianpei.databinding.ActivityIdentityVerBinding;
import com.zalnolor.yianpei.view.CustomToolbar;
import com.zalnolor.yianpei.view.StepsView;
import com.zalnolor.yianpei.view.recyclerview.SingleScrollDirectionEnforcer;
import com.google.android.material.tabs.TabLayout;

import me.jessyan.autosize.internal.CancelAdapt;

/**
 * 实名认证页面，分三步进行
 */
public class IdentityVerActivity extends BaseAppCompatActivity<ActivityIdentityVerBinding>
        implements CancelAdapt {


    @Override
    protected  void initData(){
        toolbar.setMainTitleWithWhite("实名认证");
        // An alpha of 00 makes the toolbar background fully transparent.
        toolbar.setBackgroundColor(Color.parseColor("#00ff0000"));
        toolbar.setIconButton(R.mipmap.toolbar_close, 50, 50, new View.OnClickListener() {
            private ClickMethodProxy clickProxy;

            @Override
            public void onClick(View v) {
                if (clickProxy == null) {
                    clickProxy = new ClickMethodProxy();
                }
                ClickEvent clickEvent = ClickEvent.create("com/zalnolor/yianpei/activities/IdentityVerActivity$1", "onClick", new Object[]{v});
                if (clickProxy.onClickProxy(clickEvent)) {
                    return;
                }
                // The close icon ends the activity from any step.
                finish();
            }
        });
        //数据
        pagerAdapter = new IdentityVerAdapter(this);
        // The step bar takes its labels from stepTitles and starts at currentStep, which is 0 on
        // first open; the colour and size settings only affect drawing.
        stepsView.steps(stepTitles)
                .animationType(StepsView.AnimationType.Scale)
                .animate(true)
                .textColor(Color.parseColor("#333333"))
                .selectedTextColor(Color.parseColor("#333333"))
                .lineLength(100.0F)
                .circleRadius(20.0F)
                .defaultColor(Color.parseColor("#C3D9FF"))
                .selectedColor(Color.parseColor("#188BFF"))
                .doneColor(Color.parseColor("#188BFF"))
                .doneLineColor(Color.parseColor("#188BFF"))
                .titleTextSize(18.0F)
                .numberTextSize(12.0F)
                .currentStep(currentStep)
                .selectedTitleTextSize(13.0F)
                .commit();
        viewPager.setAdapter(pagerAdapter);
        // Page 0 is selected explicitly so the pager opens on the first step, matching
        // currentStep.
        viewPager.setCurrentItem(0);
    }

    @Override
    public void findViews() {
        toolbar = findViewById(R.id.activityIdentityVerToolbar);
        stepsView = findViewById(R.id.steps);
        viewPager = findViewById(R.id.activityIdentityVerViewPager);
        tabLayout = findViewById(R.id.activityIdentityVerTabLayout);
    }

    @Override
    public void setListeners() {
        //viewpager监听改变stepview的step
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                currentStep = position;
                stepsView.currentStep(currentStep).commit();
                tabLayout.getTabAt(position).select();
            }
        });

        //tabLayout联动ViewPager
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Selecting a tab moves the pager, whose callback then selects that same tab, so
                // both sides settle on one position.
                viewPager.setCurrentItem(tab.getPosition());
            }
            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }
            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        //限制ViewPager2内部RecyclerView的滑动方向
        limitScrollDirection((RecyclerView) viewPager.getChildAt(0));
    }

    ViewPager2 viewPager;

    StepsView stepsView;

    CustomToolbar toolbar;

    TabLayout tabLayout;

    /**
     * The three titles give the step bar three steps, matching pager positions 0 to 2.
     */
    private final String[] stepTitles = {"身份信息", "人脸识别", "认证结果"};

    int currentStep = 0;

    IdentityVerAdapter pagerAdapter;

    /**
     * 让RecyclerView同一时间只沿一个方向滚动
     * @param recyclerView 目标RecyclerView
     */
    public void limitScrollDirection(RecyclerView recyclerView) {
        // The same enforcer object is registered as both touch and scroll listener, so it sees the
        // drag and the scroll that follows it.
        SingleScrollDirectionEnforcer scrollDirectionEnforcer = new SingleScrollDirectionEnforcer();
        recyclerView.addOnItemTouchListener(scrollDirectionEnforcer);
        recyclerView.addOnScrollListener(scrollDirectionEnforcer);
    }

    @Override
    public ActivityIdentityVerBinding createBinding() {
        return ActivityIdentityVerBinding.inflate(getLayoutInflater());
    }
}
