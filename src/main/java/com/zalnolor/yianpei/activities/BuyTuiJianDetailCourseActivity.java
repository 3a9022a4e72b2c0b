/*
 * Shows the detail screen for a recommended lesson: it reads the incoming course bean, requests
 * the lesson's full details, then builds two tab pages and fills the name, price and duration
 * views from the response. initGetData must run before init, because init reads courseDetailBean's
 * lesson id, which only initGetData sets. The fetched bean is shared with both tab fragments
 * through a single Bundle. The buy button forwards the incoming bean, not the fetched one, to
 * WXPayEntryActivity.
 */
package com.zalnolor.yianpei.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.zalnolor.baseproject.bean.ResponseBean;
import com.zalnolor.baseproject.executor.BaseTask;
import com.zalnolor.baseproject.executor.RequestExecutor;
import com.zalnolor.baseproject.fragmentActivity.BaseFragmentActivity;
import com.zalnolor.baseproject.util.IntentUtil;
import com.zalnolor.baseproject.util.ResourceUtil;
import com.zalnolor.yianpei.R;
import com.zalnolor.yianpei.adapters.TabAdapter;
import com.zalnolor.yianpei.adapters.fragment.TabPageAdapter;
import com.zalnolor.yianpei.bean.CourseDetailBean;
import com.zalnolor.yianpei.bean.TuiJianDetailCourseBean;
import com.zalnolor.yianpei.biz.NewsBiz;
import com.zalnolor.yianpei.configs.TApplication;
import com.zalnolor.yianpei.fragment.buycourse.BuyCatalogueFragment;
import com.zalnolor.yianpei.fragment.buycourse.BuyIntroduceFragment;
import com.zalnolor.yianpei.fragment.course.CatalogueFragment;
import com.zalnolor.yianpei.fragment.course.IntroduceFragment;
import com.zalnolor.yianpei.utils.NumberCalculateUtils;
import com.zalnolor.yianpei.view.CustomToolbar;
import com.zalnolor.yianpei.view.MyTabLayout;
import com.zalnolor.yianpei.wxapi.WXPayEntryActivity;

import java.util.ArrayList;

public class BuyTuiJianDetailCourseActivity extends BaseFragmentActivity {


    public CustomToolbar toolbar;
    public MyTabLayout tabs;
    public TextView txt_toBuy;
    public TextView txt_duration;
    public TextView txt_price;
    public ImageView img;
    public ViewPager vp_content;
    public TextView txt_name;

    /**
     * Tab titles in display order; their order must match the order in which fragments are added
     * to mFragment in getOpenLesson.
     */
    public ArrayList<String> mTitle ;
    public ArrayList<Fragment> mFragment ;
    public IntroduceFragment introduceFragment;
    public CatalogueFragment catalogueFragment;
    public TabAdapter adapter;

    /**
     * Set only by a successful getOpenLesson response with non-null data; stays null until then.
     */
    public TuiJianDetailCourseBean tuiJianDetailCourseBean;

    /**
     * Bean passed in by the launching screen; it supplies the lesson id for the request and the
     * price that decides the buy button text.
     */
    public CourseDetailBean  courseDetailBean;

    @Override
    public void findViews() {
        toolbar = (CustomToolbar) findViewById(R.id.activity_buy_tuijian_detail_course_toolbar);
        tabs = (MyTabLayout) findViewById(R.id.activity_tuijian_detail_course_tab);
        txt_toBuy = (TextView) findViewById(R.id.activity_buy_tuijian_detail_course_txt_toBuy);
        txt_duration = (TextView) findViewById(R.id.activity_buy_tuijian_detail_course_txt_duration);
        txt_price = (TextView) findViewById(R.id.activity_buy_tuijian_detail_course_txt_price);
        img = (ImageView) findViewById(R.id.activity_buy_tuijian_detail_course_img);
        vp_content = (ViewPager) findViewById(R.id.activity_buy_tuijian_detail_course_viewpager);
        txt_name = (TextView) findViewById(R.id.activity_buy_tuijian_detail_course_txt_name);
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_buy_tuijian_detail_course;
    }

    @Override
    public void init() {
        toolbar.setMainTitle("推荐课程");

        mTitle = new ArrayList<>();
        // Replaces the list allocated on the line above with the titles from the string array
        // resource.
        mTitle =ResourceUtil.getStringArrayReturnList(this,R.array.txt_tab_buy_course);
        mFragment = new ArrayList<>();

        // Both ids are turned into strings by concatenating with an empty string, so
        // TApplication.userBean must already be non-null here.
        getOpenLesson(""+TApplication.userBean.getMemberId(),""+courseDetailBean.getLessonId());
    }

    @Override
    public void initGetData() {
        // With no extras, courseDetailBean stays null, and init and the buy click then dereference
        // it.
        Bundle extras = getIntent().getExtras();
        if(extras != null){
            courseDetailBean = (CourseDetailBean)extras.getSerializable(ResourceUtil.getString(this,R.string.bundle_course_detail_bean_key));
        }
    }

    @Override
    public void widgetListener() {
        toolbar.setMainLeftArrow(toolbar,this);

        txt_toBuy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle=new Bundle();
                // Reuses the key that initGetData reads, so the payment screen receives the same
                // course bean this screen was opened with.
                bundle.putSerializable(ResourceUtil.getString(BuyTuiJianDetailCourseActivity.this,R.string.bundle_course_detail_bean_key),courseDetailBean);
                IntentUtil.startActivity(BuyTuiJianDetailCourseActivity.this,WXPayEntryActivity.class,bundle);
            }
        });
    }

    /**
     * Loads the recommended lesson details and fills the tabs and price views.
     * */

    public void getOpenLesson(final String memberId, final String lessonId){
        RequestExecutor.addTask(new BaseTask<TuiJianDetailCourseBean>() {
            @Override
            public ResponseBean<TuiJianDetailCourseBean> sendRequest() {
                return NewsBiz.getOpenLesson(memberId,lessonId);
            }

            @Override
            public void onSuccess(ResponseBean<TuiJianDetailCourseBean> responseBean) {
                // A response whose data is null leaves the pager without an adapter and the text
                // views as the layout defines them.
                TuiJianDetailCourseBean res = responseBean.getData();
                if(res !=null) {
                    tuiJianDetailCourseBean = res;

                    if(tuiJianDetailCourseBean!=null){

                        // The introduce and catalogue fragments receive the same Bundle, holding
                        // the fetched bean under the recommended-course key.
                        Bundle bundle=new Bundle();
                        bundle.putSerializable(ResourceUtil.getString(BuyTuiJianDetailCourseActivity.this, R.string.bundle_tuijian_course_detail_bean_key), tuiJianDetailCourseBean);
                        BuyIntroduceFragment introduceFragment = new BuyIntroduceFragment();
                        introduceFragment.setArguments(bundle);
                        BuyCatalogueFragment catalogueFragment=new BuyCatalogueFragment();
                        catalogueFragment.setArguments(bundle);
                        // Introduce is added first and catalogue second, so the pager pages line
                        // up with the first and second titles in mTitle.
                        mFragment.add(introduceFragment);
                        mFragment.add(catalogueFragment);
                        TabPageAdapter tabPageAdapter = new TabPageAdapter(mFragment, getSupportFragmentManager(), mTitle);
                        vp_content.setAdapter(tabPageAdapter);
                        // The tab layout is attached only after the pager has its adapter, so it
                        // can read the pages it mirrors.
                        tabs.setTabLayoutData(vp_content,mTitle);

                        // Price is formatted with the pattern "0.0" and duration with "0.00".
                        String price= NumberCalculateUtils.doubleToString(tuiJianDetailCourseBean.getPrice(),"0.0");
                        String dura=NumberCalculateUtils.doubleToString(tuiJianDetailCourseBean.getDuration(),"0.00");

                        txt_price.setText(price);
                        txt_duration.setText(dura);
                        txt_name.setText(tuiJianDetailCourseBean.getLessonName());
                        // The check uses the incoming bean's price, not the fetched one. The text
                        // changes only when that price is exactly 0.0; otherwise the button keeps
                        // its layout text.
                        if(courseDetailBean.getPrice()==0.0){
                            txt_toBuy.setText("报名学习");
                        }

                    }
                }

            }

            // A failed request changes nothing on screen.
            @Override
            public void onFail(ResponseBean responseBean) {

            }

            @Override
            public void loginOut() {
                // Passes this activity to TApplication.loginOut when the task reports a logged-out
                // session.
                TApplication.loginOut(BuyTuiJianDetailCourseActivity.this);
            }
        });

    }
}
