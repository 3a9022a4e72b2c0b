/*
 * Shows the signed-in member's course list as a pull-to-refresh list that pages through results
 * ten at a time. findViews locates the list and toolbar, which init relies on when it builds the
 * adapter and loads page one, and widgetListener attaches the refresh and row-click listeners.
 * Each load runs as a background task whose callbacks stop the refresh spinner, append any rows
 * returned and roll the page counter back on failure. Pulling down restarts at page one with an
 * empty list, pulling up asks for the next page, and tapping a row opens one of two detail screens
 * chosen by the course's type.
 */
package com.zalnolor.yianpei.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.zalnolor.baseproject.activity.BaseActivity;
import com.zalnolor.baseproject.bean.ResponseBean;
import com.zalnolor.baseproject.executor.BaseTask;
import com.zalnolor.baseproject.executor.RequestExecutor;
import com.zalnolor.baseproject.util.IntentUtil;
import com.zalnolor.baseproject.util.ResourceUtil;
import com.zalnolor.baseproject.util.ToastUtil;
import com.zalnolor.yianpei.R;
import com.zalnolor.yianpei.adapters.course.MyCourseAdapter;
import com.zalnolor.yianpei.bean.CourseBean;
import com.zalnolor.yianpei.bean.CourseDetailBean;
import com.zalnolor.yianpei.biz.NewsBiz;
import com.zalnolor.yianpei.configs.TApplication;
import com.zalnolor.yianpei.view.CustomToolbar;
import com.zalnolor.yianpei.view.EmptyView;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;

/**
 * 平台课程
 */

public class PlatformCourseActivity extends BaseActivity implements PullToRefreshBase.OnRefreshListener2<ListView>{

    public PullToRefreshListView mPullRefreshListView;
    public ArrayList<CourseDetailBean> courseDetailBeans;
    public MyCourseAdapter myCourseAdapter;
    /**
     * Kept as text because getMyLessonList takes only string arguments; each pull-up asks for this
     * many more rows.
     */
    public final String pageSize="10";
    /**
     * One-based number of the last page requested: pull-down resets it to 1, pull-up increments
     * it, and a failed later page decrements it so the same page is asked for again.
     */
    public int pageIndex=1;
    public EmptyView emptyView;
    public CustomToolbar toolbar;
    /**
     * Always null, so every request passes a null course type.
     */
    public final String COURSE_TYPE=null;

    @Override
    public void findViews() {
        mPullRefreshListView = (PullToRefreshListView) findViewById(R.id.activity_platform_course_prl_content);
        toolbar= (CustomToolbar) findViewById(R.id.activity_platform_course_toolbar);
        // BOTH enables pull-down to reload and pull-up to fetch the next page, which drive the two
        // refresh callbacks below.
        mPullRefreshListView.setMode(PullToRefreshBase.Mode.BOTH);
        emptyView = new EmptyView(this);
        emptyView.setEmptyMessage();
        mPullRefreshListView.setEmptyView(emptyView);
    }

    @Override
    public void init() {
        toolbar.setMainTitle("我的课程");
        courseDetailBeans=new ArrayList<>();
        myCourseAdapter=new MyCourseAdapter(this,courseDetailBeans, R.layout.item_my_course);
        mPullRefreshListView.setAdapter(myCourseAdapter);
        // The member id becomes text through string concatenation; this first request fetches page
        // 1.
        getMyLessonList(TApplication.userBean.getMemberId()+"",COURSE_TYPE,pageSize,String.valueOf(pageIndex));
    }

    @Override
    public void initGetData() {

    }

    /**
     * Queues a background request for one page and appends its rows to the shared list on success.
     * The string pageIndex parameter fixes the page this call asked for, separate from the field
     * of the same name that later pulls may change.
     */
    private void getMyLessonList(final String memberId,final String type,final String pageSize,final String pageIndex){
        RequestExecutor.addTask(new BaseTask() {
            @Override
            public void loginOut() {
                TApplication.loginOut(PlatformCourseActivity.this);
            }

            @Override
            public void onFail(ResponseBean responseBean) {
                mPullRefreshListView.onRefreshComplete();
                // Rolls the counter back only when this failed call was for the page still
                // recorded as current and that page is above 1. For example, a failed request for
                // page 3 leaves pageIndex at 2, so the next pull-up requests 3 again, while a
                // failed page 1 leaves it at 1.
                if (PlatformCourseActivity.this.pageIndex > 1 && pageIndex.equals(String.valueOf(PlatformCourseActivity.this.pageIndex))) {
                    PlatformCourseActivity.this.pageIndex--;
                }
                ToastUtil.showLongToast(PlatformCourseActivity.this, responseBean.getMessage());
            }

            @Override
            public void onSuccess(ResponseBean responseBean) {
                // The spinner is stopped before the data is checked, so an empty or null payload
                // still ends the refresh.
                mPullRefreshListView.onRefreshComplete();
                CourseBean courseBean= (CourseBean) responseBean.getData();
                if(courseBean!=null){
                    ArrayList<CourseDetailBean> cd=courseBean.getCourseDetailBeans();
                    // A null or empty page adds nothing and leaves both the list and the page
                    // counter unchanged.
                    if(cd!=null&&cd.size()>0){
                        courseDetailBeans.addAll(cd);
                        myCourseAdapter.setDataList(courseDetailBeans);
                    }
                }
            }

            @Override
            public ResponseBean sendRequest() {
                return NewsBiz.getMyLessonList(memberId,type,pageSize,pageIndex,false);
            }
        });
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        pageIndex=1;
        // The adapter is given the new empty list at once; the success callback later fills it
        // because it reads this field.
        courseDetailBeans=new ArrayList<>();
        myCourseAdapter.setDataList(courseDetailBeans);
        getMyLessonList(TApplication.userBean.getMemberId()+"",COURSE_TYPE,pageSize,String.valueOf(pageIndex));
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
        // Advanced before the request so the call asks for the next page; onFail undoes this if
        // that page fails.
        pageIndex++;
        getMyLessonList(TApplication.userBean.getMemberId()+"",COURSE_TYPE,pageSize,String.valueOf(pageIndex));
    }

    @Override
    public void widgetListener() {
        toolbar.setMainLeftArrow(toolbar,this);
        mPullRefreshListView.setOnRefreshListener(this);
        mPullRefreshListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Row positions from this list view run one ahead of the data list, so the bean is
                // taken at i-1.
                CourseDetailBean courseDetailBean=courseDetailBeans.get(i-1);

                Bundle bundle=new Bundle();
                bundle.putSerializable(ResourceUtil.getString(PlatformCourseActivity.this,R.string.bundle_course_detail_bean_key),courseDetailBean);

                // Type 0 opens PlatformDetailCourseActivity; every other type opens
                // TuiJianDetailCourseActivity, both with the same bundle.
                if(courseDetailBean.getType()==0){
                    IntentUtil.startActivity(PlatformCourseActivity.this, PlatformDetailCourseActivity.class,bundle);
                }else {
                    IntentUtil.startActivity(PlatformCourseActivity.this, TuiJianDetailCourseActivity.class,bundle);
                }

            }
        });
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_platform_course;
    }
}
