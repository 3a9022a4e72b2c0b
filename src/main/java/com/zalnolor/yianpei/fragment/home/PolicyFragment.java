/*
 * Shows a paged, pull-to-refresh list of news items of the type held in the second entry of
 * TApplication.newsTypeBeans, unfiltered by area or category, and opens NewsDetailActivity when an
 * item is tapped. init sets up newsBeans and its adapter and loads page one for the signed-in
 * member. Pull-down resets pageIndex and binds an empty list, and pull-up moves pageIndex forward.
 * Both go through getNewsList, which appends each non-empty page and rolls pageIndex back if a
 * request fails. findViews must run before init and widgetListener, which rely on the list view it
 * looks up.
 */
package com.zalnolor.yianpei.fragment.home;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.zalnolor.baseproject.bean.ListBean;
import com.zalnolor.baseproject.bean.ResponseBean;
import com.zalnolor.baseproject.executor.BaseTask;
import com.zalnolor.baseproject.executor.RequestExecutor;
import com.zalnolor.baseproject.fragment.BaseFragment;
import com.zalnolor.baseproject.util.IntentUtil;
import com.zalnolor.baseproject.util.ResourceUtil;
import com.zalnolor.baseproject.util.ToastUtil;
import com.zalnolor.yianpei.R;
import com.zalnolor.yianpei.activities.NewsDetailActivity;
import com.zalnolor.yianpei.adapters.NewsAdapter;
import com.zalnolor.yianpei.bean.NewsBean;
import com.zalnolor.yianpei.biz.NewsBiz;
import com.zalnolor.yianpei.configs.TApplication;
import com.zalnolor.yianpei.view.EmptyView;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;

public class PolicyFragment extends BaseFragment implements PullToRefreshBase.OnRefreshListener2<ListView> {

    public PullToRefreshListView mPullRefreshListView;
    public EmptyView emptyView;

    public String newType = "";
    public String memberID = "";
    public String areaID = "";
    public String category = "";

    public String pageSize = "10";
    /**
     * One-based page counter; incremented on pull-up and decremented by onFail if that same page
     * fails.
     */
    public int pageIndex = 1;

    /**
     * Bound to newsAdapter and appended to by each response; pull-down replaces the instance
     * instead of clearing it.
     */
    public ArrayList<NewsBean> newsBeans;
    public NewsAdapter newsAdapter;

    @Override
    public void findViews() {

        mPullRefreshListView = (PullToRefreshListView) view_Parent.findViewById(R.id.fragment_news_prl_content);
        // BOTH allows both gestures: pull-down reloads page one, pull-up fetches the next page.
        mPullRefreshListView.setMode(PullToRefreshBase.Mode.BOTH);

        emptyView = new EmptyView(getContext());
        emptyView.setEmptyMessage();
        mPullRefreshListView.setEmptyView(emptyView);
    }

    @Override
    public int getViews() {
        return R.layout.fragment_news;
    }

    @Override
    public void initGetData() {

    }

    @Override
    public void init() {

        // Needs at least two entries in the shared news-type list and a set TApplication.userBean.
        newType = String.valueOf(TApplication.newsTypeBeans.get(1).getDicValue());

        newsBeans = new ArrayList<NewsBean>();

        newsAdapter = new NewsAdapter(getActivity(), newsBeans, R.layout.item_news);
        mPullRefreshListView.setAdapter(newsAdapter);

        memberID = String.valueOf(TApplication.userBean.getMemberId());
        // Area and category stay empty, so requests carry no area or category value.
        areaID = "";
        category = "";

        getNewsList(memberID, newType, areaID, category, pageSize, String.valueOf(pageIndex));
    }

    @Override
    public void widgetListener() {

        mPullRefreshListView.setOnRefreshListener(this);

        mPullRefreshListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> arg0, View arg1,
                                    int arg2, long arg3) {

                // One is subtracted because the click position counts a row ahead of the data;
                // position 1 opens newsBeans index 0.
                NewsBean bean = newsBeans.get(arg2 - 1);

                Bundle bundle = new Bundle();

                bundle.putSerializable(ResourceUtil
                        .getString(getActivity(),
                                R.string.bundle_news_bean_key), bean);

                IntentUtil.startActivity(getActivity(), NewsDetailActivity.class, bundle);
            }
        });
    }

    public void getNewsList(final String memberId, final String newsType, final String areaId, final String category,
                            final String pageSize, final String currentPage) {

        BaseTask task = new BaseTask() {
            @Override
            public void onSuccess(ResponseBean data) {
                // Completes the refresh first, so the indicator stops whatever the page contains.
                mPullRefreshListView.onRefreshComplete();

                ListBean listBean = (ListBean) data.getData();

                ArrayList<NewsBean> list = listBean.getModelList();

                // Skipping empty pages leaves the current rows displayed and the adapter
                // unchanged.
                if (list.size() > 0) {

                    newsBeans.addAll(list);

                    newsAdapter.setDataList(newsBeans);
                }

            }

            @Override
            public void onFail(ResponseBean data) {
                mPullRefreshListView.onRefreshComplete();
                // Rolls back only the page that failed, and never below 1: a failed page 5 sets
                // pageIndex to 4, so the next pull-up retries page 5. A failure arriving after a
                // pull-down reset leaves it alone.
                if (pageIndex > 1 && String.valueOf(pageIndex).equals(currentPage)) {
                    pageIndex--;
                }
                ToastUtil.showLongToast(getActivity(), data.getMessage());
            }

            @Override
            public ResponseBean sendRequest() {

                return NewsBiz.getNewsList(memberId, newsType, areaId, category, pageSize, currentPage);
            }

            @Override
            public void loginOut() {
                TApplication.loginOut(getActivity());
            }
        };

        RequestExecutor.addTask(task);

    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {

        pageIndex = 1;
        newsBeans = new ArrayList<NewsBean>();
        // Clears the screen right away by binding the empty list before page one is requested.
        newsAdapter.setDataList(newsBeans);
        getNewsList(memberID, newType, areaID, category, pageSize, String.valueOf(pageIndex));

    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
        // Moved forward before the call so the request and onFail both see the page being fetched.
        pageIndex++;
        getNewsList(memberID, newType, areaID, category, pageSize, String.valueOf(pageIndex));
    }

}
