package com.zalnolor.yianpei.activities;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalnolor.baseproject.activity.BaseActivity;
import com.zalnolor.baseproject.bean.ListBean;
import com.zalnolor.baseproject.bean.ResponseBean;
import com.zalnolor.baseproject.executor.BaseTask;
import com.zalnolor.baseproject.executor.RequestExecutor;
import com.zalnolor.yianpei.R;
import com.zalnolor.yianpei.adapters.MyCommentAdapter;
import com.zalnolor.yianpei.bean.MyCommentBean;
import com.zalnolor.yianpei.biz.NewsBiz;
import com.zalnolor.yianpei.configs.TApplication;
import com.zalnolor.yianpei.view.CustomToolbar;
import com.zalnolor.yianpei.view.EmptyView;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;

public class MyCommentActivity extends BaseActivity {


    @BindView(R.id.activity_my_comment_prl_content)
    public PullToRefreshListView mPullRefreshListView;
    @BindView(R.id.activity_my_comment_toolbar)
    public CustomToolbar toolbar;

    public ArrayList<MyCommentBean> myCommentBeans;
    public MyCommentAdapter myCommentAdapter;

    private void initTestData() {
        MyCommentBean myCommentBean = new MyCommentBean();
        myCommentBean.setCommentContent("快船挺牛，心机卡，莫守信，垃圾贝，乔失约");
        myCommentBean.setCommentTime("2019/12/30 16:00");
        myCommentBean.setCommentTitle("甘肃渭源至武都高速公路陇南段主体工程");

        myCommentBeans.add(myCommentBean);
        myCommentBeans.add(myCommentBean);

        myCommentAdapter.refreshAdapter(myCommentBeans);
    }

    /**
     * 视图
     */
    public EmptyView emptyView;

    @Override
    public void findViews() {
        ButterKnife.bind(this);
        mPullRefreshListView.setMode(PullToRefreshBase.Mode.DISABLED);
        emptyView = new EmptyView(this);
        emptyView.setEmptyMessage("您没有任何跟帖");
        mPullRefreshListView.setEmptyView(emptyView);
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_my_comment;
    }

    @Override
    public void initGetData() {

    }

    /**
     * 获取我的回帖列表
     */
    public void getMyCommentList(final String memberId, final String pageSize, final String pageNum) {
        RequestExecutor.addTask(new BaseTask() {
            @Override
            public ResponseBean sendRequest() {
                return NewsBiz.getMyCommentList(memberId, pageSize, pageNum);
            }

            @Override
            public void loginOut() {
                TApplication.loginOut(MyCommentActivity.this);
            }

            @Override
            public void onFail(ResponseBean bean) {

            }

            @Override
            public void onSuccess(ResponseBean bean) {
                ListBean listBean = (ListBean) bean.getData();
                ArrayList datas = listBean.getModelList();
                if (datas != null) {
                    datas.size();
                }
            }
        });
    }

    @Override
    public void init() {
        toolbar.setMainTitle("我的跟帖");
        toolbar.setMainLeftArrow(toolbar, this);

        myCommentBeans = new ArrayList<MyCommentBean>();
        myCommentAdapter = new MyCommentAdapter(this, myCommentBeans, R.layout.item_my_comment);
        mPullRefreshListView.setAdapter(myCommentAdapter);

        initTestData();
    }

    @Override
    public void widgetListener() {

    }
}
