/*
 * Shows a paged pull-to-refresh list of courses for the signed-in user and opens a detail screen
 * for a tapped course. init creates the backing list and adapter, reads member, area and category
 * from TApplication.userBean, and asks for page 1. Pulling down resets to page 1 with a fresh
 * list, and pulling up asks for the next page. Every response is handled inside getOpenLessonList.
 * It appends results to courseDetailBeans and passes the list to the adapter, or on failure rolls
 * the page counter back.
 */
package com.zalnolor.yianpei.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.zalnolor.baseproject.activity.BaseActivity;
import com.zalnolor.baseproject.bean.ListBean;
import com.zalnolor.baseproject.bean.ResponseBean;
import com.zalnolor.baseproject.executor.BaseTask;
import com.zalnolor.baseproject.executor.RequestExecutor;
import com.zalnolor.baseproject.util.IntentUtil;
import com.zalnolor.baseproject.util.ResourceUtil;
import com.zalnolor.baseproject.util.ToastUtil;
import com.zalnolor.yianpei.R;
import com.zalnolor.yianpei.adapters.TuiJianCourseAdapter;
import com.zalnolor.yianpei.bean.CourseDetailBean;
import com.zalnolor.yianpei.biz.NewsBiz;
import com.zalnolor.yianpei.configs.TApplication;
import com.zalnolor.yianpei.view.CustomToolbar;
import com.zalnolor.yianpei.view.EmptyView;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;

public class TuiJianCourseActivity extends BaseActivity implements PullToRefreshBase.OnRefreshListener2<ListView> {

    public PullToRefreshListView mPullRefreshListView;
    public CustomToolbar toolbar;

    public TuiJianCourseAdapter tuiJianCourseAdapter;

    public EmptyView emptyView;

    public final String pageSize = "10";

    /**
     * One-based number of the last page requested, changed only by the two pull handlers and the
     * failure rollback.
     */
    public int pageIndex = 1;

    public String memberID = "";
    public String areaID = "";
    public String category = "";
    public ArrayList<CourseDetailBean> courseDetailBeans;

    public final String COURSE_TYPE = "1";



    /**
     * The parameters shadow the fields of the same names. Inside the task, pageIndex is the page
     * string this request was sent with, while TuiJianCourseActivity.this.pageIndex is the current
     * counter.
     */
    private void getOpenLessonList(final String memberId, final String areaId, final String category, final String pageSize, final String pageIndex) {

        RequestExecutor.addTask(new BaseTask() {

            @Override
            public void loginOut() {
                TApplication.loginOut(TuiJianCourseActivity.this);
            }

            @Override
            public void onSuccess(ResponseBean responseBean) {
                // The refresh indicator is ended on both success and failure, so the list never
                // stays in its loading state.
                mPullRefreshListView.onRefreshComplete();
                ListBean listBean=(ListBean) responseBean.getData();
                if (listBean!=null){
                    ArrayList list=listBean.getModelList();
                    // A missing or empty page leaves the shown list unchanged, and results are
                    // appended, so page 2's items follow page 1's ten.
                    if (list!=null&&list.size()>0){
                        courseDetailBeans.addAll(list);
                        tuiJianCourseAdapter.setDataList(courseDetailBeans);
                    }
                }
            }

            @Override
            public void onFail(ResponseBean responseBean) {
                mPullRefreshListView.onRefreshComplete();
                // Rolls back only when this request was for the current page and that page is
                // above 1. Example: pulling up from 2 moves the counter to 3, and if the request
                // for "3" fails the counter returns to 2, so the next pull up asks for page 3
                // again. Page 1 is never decremented.
                if (TuiJianCourseActivity.this.pageIndex > 1 && pageIndex.equals(String.valueOf(TuiJianCourseActivity.this.pageIndex))) {
                    TuiJianCourseActivity.this.pageIndex--;
                }
                ToastUtil.showLongToast(TuiJianCourseActivity.this, responseBean.getMessage());
            }

            @Override
            public ResponseBean sendRequest() {
                return NewsBiz.getOpenLessonList(memberId,areaId, category, pageSize,
                        pageIndex);
            }
        });

    }


    @Override
    public void findViews() {
        mPullRefreshListView = (PullToRefreshListView) findViewById(R.id.activity_tuijian_course_prl_content);
        toolbar = (CustomToolbar) findViewById(R.id.activity_tuijian_course_toolbar);
        // BOTH allows pulling down, which calls onPullDownToRefresh, and pulling up, which calls
        // onPullUpToRefresh.
        mPullRefreshListView.setMode(PullToRefreshBase.Mode.BOTH);
        emptyView = new EmptyView(this);
        emptyView.setEmptyMessage();
        mPullRefreshListView.setEmptyView(emptyView);

    }

    @Override
    public void init() {
        toolbar.setMainTitle("推荐课程");
        courseDetailBeans = new ArrayList<>();
        tuiJianCourseAdapter = new TuiJianCourseAdapter(this, courseDetailBeans, R.layout.item_tuijian_course);
        mPullRefreshListView.setAdapter(tuiJianCourseAdapter);
        // Reads TApplication.userBean directly, so a user must already be set when this screen
        // opens.
        memberID = String.valueOf(TApplication.userBean.getMemberId());
        areaID = TApplication.userBean.getAreaId();
        category = TApplication.userBean.getCategory();
        getOpenLessonList(memberID,areaID, category, pageSize, String.valueOf(pageIndex));


    }


    @Override
    public void initGetData() {

    }

    @Override
    public void widgetListener() {

        toolbar.setMainLeftArrow(toolbar,this);

        mPullRefreshListView.setOnRefreshListener(this);
        mPullRefreshListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The list position is one more than the index in courseDetailBeans, so position 1
                // maps to element 0.
                CourseDetailBean bean = courseDetailBeans.get(position - 1);
                Bundle bundle = new Bundle();
                bundle.putSerializable(ResourceUtil.getString(TuiJianCourseActivity.this, R.string.bundle_course_detail_bean_key), bean);
                // A price above zero opens the purchase screen, and a price of 0 or less opens the
                // plain detail screen. Both get the bean under the same bundle key.
                IntentUtil.startActivity(TuiJianCourseActivity.this, bean.getPrice() > 0 ? BuyTuiJianDetailCourseActivity.class : TuiJianDetailCourseActivity.class, bundle);

            }
        });
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_tuijian_course;
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        pageIndex=1;
        // A new list is created and handed to the adapter, so results for the fresh page 1 request
        // land in the list the adapter shows.
        courseDetailBeans = new ArrayList<>();
        tuiJianCourseAdapter.setDataList(courseDetailBeans);
        getOpenLessonList(memberID,areaID, category, pageSize, String.valueOf(pageIndex));

    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
        pageIndex++;
        getOpenLessonList(memberID,areaID, category, pageSize, String.valueOf(pageIndex));
    }

}
