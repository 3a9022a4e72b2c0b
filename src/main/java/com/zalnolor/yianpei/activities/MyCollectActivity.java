/*
 * Shows the logged-in member's favourites in a list with pull gestures turned off, and a message
 * instead of rows when the list is empty. init requests one page through NewsBiz and appends the
 * results to myCollectBeans, the list the adapter shows. The toolbar's right text switches the
 * adapter's edit mode and shows or hides the editor bar. Tapping a row opens NewsDetailActivity
 * with a NewsBean built from that favourite.
 */
package com.zalnolor.yianpei.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.zalnolor.baseproject.activity.BaseActivity;
import com.zalnolor.baseproject.bean.ListBean;
import com.zalnolor.baseproject.bean.ResponseBean;
import com.zalnolor.baseproject.executor.BaseTask;
import com.zalnolor.baseproject.executor.RequestExecutor;
import com.zalnolor.baseproject.util.IntentUtil;
import com.zalnolor.baseproject.util.ResourceUtil;
import com.zalnolor.yianpei.R;
import com.zalnolor.yianpei.adapters.MyCollectAdapter;
import com.zalnolor.yianpei.bean.NewsAndVideoBean;
import com.zalnolor.yianpei.bean.NewsBean;
import com.zalnolor.yianpei.biz.NewsBiz;
import com.zalnolor.yianpei.configs.TApplication;
import com.zalnolor.yianpei.view.CustomToolbar;
import com.zalnolor.yianpei.view.EmptyView;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;

/**
 * 我的收藏
 *
 */
public class MyCollectActivity extends BaseActivity {

    @BindView(R.id.activity_my_collect_prl_content)
    public PullToRefreshListView mPullRefreshListView;

    @BindView(R.id.activity_my_collect_toolbar)
    public CustomToolbar toolbar;

    public MyCollectAdapter myCollectAdapter;
    /**
     * Shared with myCollectAdapter: init hands this same list to the adapter, and each successful
     * load appends to it.
     */
    public ArrayList<NewsAndVideoBean> myCollectBeans;
    /**
     * Kept as a String because it is passed straight through to NewsBiz.getMyFavoriteList.
     */
    public final String pageSize = "10";
    public int pageIndex = 1;
    public EmptyView emptyView;

    @BindView(R.id.activity_my_collect_llayout_editor)
    public LinearLayout llayout_editor;

    public Unbinder unbinder;

    @Override
    public int getContentViewId() {
        return R.layout.activity_my_collect;
    }

    @Override
    public void findViews() {

        // Must run before any use of the @BindView fields, since they stay null until bound; the
        // Unbinder is kept so onDestroy can clear them.
        unbinder = ButterKnife.bind(this);

        // DISABLED turns off both pull-to-refresh and load-more gestures, so the single request
        // from init is the only load.
        mPullRefreshListView.setMode(PullToRefreshBase.Mode.DISABLED);

        emptyView = new EmptyView(this);
        emptyView.setEmptyMessage("您还没有任何收藏");
        // The list shows this message view whenever the adapter has no rows.
        mPullRefreshListView.setEmptyView(emptyView);
    }

    /**
     * 获取自己的收藏列表
     */
    public void getMyFavoriteList(final String memberId, final String pageSize, final String pageSindex) {
        RequestExecutor.addTask(new BaseTask() {
            @Override
            public ResponseBean sendRequest() {
                return NewsBiz.getMyFavoriteList(memberId, pageSize, pageSindex);
            }

            // Failures are ignored, so the empty view stays visible when loading fails.
            @Override
            public void onFail(ResponseBean responseBean) {

            }

            @Override
            public void onSuccess(ResponseBean responseBean) {
                ArrayList<NewsAndVideoBean> myCollectBeanArr = ((ListBean) responseBean.getData()).getModelList();
                // A null or empty page leaves the list unchanged. A non-empty page is appended and
                // the whole list is handed to the adapter again, so rows add up on repeat calls.
                if (myCollectBeanArr != null && myCollectBeanArr.size() > 0) {
                    myCollectBeans.addAll(myCollectBeanArr);
                    myCollectAdapter.setDataList(myCollectBeans);
                }
            }

            @Override
            public void loginOut() {
                TApplication.loginOut(MyCollectActivity.this);
            }
        });
    }


    @Override
    public void init() {

        toolbar.setMainTitle("我的收藏");
        toolbar.setMainLeftArrow(toolbar, this);

        myCollectBeans = new ArrayList<NewsAndVideoBean>();
        // The adapter is created with the same list instance that onSuccess fills.
        myCollectAdapter = new MyCollectAdapter(MyCollectActivity.this, myCollectBeans, R.layout.item_my_collect);
        mPullRefreshListView.setAdapter(myCollectAdapter);

        // The member id is turned into a String by concatenation; the page index starts at 1.
        getMyFavoriteList("" + TApplication.userBean.getMemberId(), pageSize, pageIndex + "");

    }

    @Override
    public void initGetData() {

    }

    @Override
    public void widgetListener() {
        toolbar.setMainTitleRightText("编辑", new CustomToolbar.TitleRightTextClickListener() {
            @Override
            public void onClick(View view) {
                // Switches the adapter's edit state first, so the isEditor check below sees the
                // new state and the editor bar matches it.
                myCollectAdapter.setEditor();
                toolbar.modifyMainTitleRightText();
                if (myCollectAdapter.isEditor()) {
                    llayout_editor.setVisibility(View.VISIBLE);
                } else {
                    llayout_editor.setVisibility(View.GONE);
                }
            }
        });

        // 点击收藏打开新闻详情
        mPullRefreshListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The list has one header row above the data, so position 1 maps to index 0.
                NewsAndVideoBean bean = myCollectBeans.get(position - 1);
                // Copies only the six fields NewsDetailActivity reads from a NewsBean; the bean is
                // passed as a Serializable under the news-bean bundle key.
                NewsBean newsBean = new NewsBean();
                newsBean.setNewsId(bean.getNewsId());
                newsBean.setNewsTitle(bean.getNewsTitle());
                newsBean.setUrl(bean.getUrl());
                newsBean.setOriName(bean.getOriName());
                newsBean.setPublishBy(bean.getPublishBy());
                newsBean.setPublishDate(bean.getPublishDate());
                Bundle bundle = new Bundle();
                bundle.putSerializable(ResourceUtil.getString(MyCollectActivity.this, R.string.bundle_news_bean_key), newsBean);
                IntentUtil.startActivity(MyCollectActivity.this, NewsDetailActivity.class, bundle);
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Nulls the bound view fields after the base class tear-down.
        unbinder.unbind();
    }
}
