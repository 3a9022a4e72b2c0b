/*
 * Shows a paged, pull-to-refresh list of EnterpriseBean messages for the signed-in member and
 * opens a detail screen when one is tapped. init builds the shared enterpriseBeans list and its
 * adapter, then requests page one. Pulling down resets pageNum and the list, pulling up advances
 * pageNum, and both go through getMessageList, whose task appends each returned page to
 * enterpriseBeans. A tap also starts addReadMessage, which flags that row as read once the server
 * confirms. findViews must run before init and widgetListener, since both use the list view it
 * looks up.
 */
package com.zalnolor.yianpei.fragment.enterprise;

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
import com.zalnolor.yianpei.activities.EnterpriseDetailActivity;
import com.zalnolor.yianpei.adapters.EnterpriseAdapter;
import com.zalnolor.yianpei.bean.EnterpriseBean;
import com.zalnolor.yianpei.biz.NewsBiz;
import com.zalnolor.yianpei.configs.TApplication;
import com.zalnolor.yianpei.view.EmptyView;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;

public class PlatformFragment extends BaseFragment implements PullToRefreshBase.OnRefreshListener2<ListView> {

    public PullToRefreshListView mPullRefreshListView;
    public EmptyView emptyView;

    /**
     * Backing list shared by the adapter, the paging callbacks and the read-flag callback;
     * pull-down replaces it with a new instance rather than clearing it.
     */
    public ArrayList<EnterpriseBean> enterpriseBeans;
    public EnterpriseAdapter enterpriseAdapter;

    public String memberID = "";

    /**
     * Sent unchanged with every list request; nothing in this class changes it.
     */
    public String messType = "0,1";
    public String areaId = "";
    public String category = "";
    public String pageSize = "10";
    /**
     * One-based page counter kept in step with requests: raised before a pull-up request and
     * lowered by onFail if that same page fails.
     */
    public int pageNum = 1;

    @Override
    public void findViews() {

        mPullRefreshListView = (PullToRefreshListView) view_Parent.findViewById(R.id.fragment_enterprise_prl_content);
        // BOTH enables the pull-down (reload) and pull-up (next page) gestures, which are routed
        // to the OnRefreshListener2 methods below.
        mPullRefreshListView.setMode(PullToRefreshBase.Mode.BOTH);

        emptyView = new EmptyView(getContext());
        emptyView.setEmptyMessage();
        mPullRefreshListView.setEmptyView(emptyView);
    }

    @Override
    public int getViews() {
        return R.layout.fragment_enterprise;
    }

    @Override
    public void initGetData() {

    }

    @Override
    public void init() {

        enterpriseBeans = new ArrayList<EnterpriseBean>();
        enterpriseAdapter = new EnterpriseAdapter(getActivity(), enterpriseBeans, R.layout.item_enterprise);
        mPullRefreshListView.setAdapter(enterpriseAdapter);

        // Requires TApplication.userBean to be set before this fragment initialises; the id is
        // kept as text because every request parameter is a String.
        memberID = String.valueOf(TApplication.userBean.getMemberId());
        areaId = "";
        category = "";

        getMessageList(memberID, messType, areaId, category, pageSize, String.valueOf(pageNum));
    }

    @Override
    public void widgetListener() {

        mPullRefreshListView.setOnRefreshListener(this);

        mPullRefreshListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> arg0, View arg1,
                                    int arg2, long arg3) {

                // The click position counts one row ahead of the data, so it is shifted down by
                // one; a tap at position 1 opens enterpriseBeans index 0.
                int pos = arg2 - 1;

                EnterpriseBean bean = enterpriseBeans.get(pos);

                Bundle bundle = new Bundle();

                bundle.putSerializable(ResourceUtil
                        .getString(getActivity(),
                                R.string.bundle_enterprise_detail_bean_key), bean);

                IntentUtil.startActivity(getActivity(), EnterpriseDetailActivity.class, bundle);

                // Reports the message as read; pos is passed so the callback can flag the same row
                // locally.
                addReadMessage(memberID, String.valueOf(bean.getMesId()), pos);
            }
        });
    }

    public void getMessageList(final String memberId, final String messType, final String areaId, final String category,
                               final String pageSize, final String pageNumber) {

        BaseTask task = new BaseTask() {
            @Override
            public void onSuccess(ResponseBean data) {
                // Ends the refresh indicator before any parsing, so the gesture is released even
                // when the page is empty.
                mPullRefreshListView.onRefreshComplete();

                ListBean listBean = (ListBean) data.getData();

                ArrayList<EnterpriseBean> list = listBean.getModelList();

                // An empty page adds nothing, and the adapter is always given the current list.
                if (list.size() > 0) {

                    enterpriseBeans.addAll(list);
                }

                enterpriseAdapter.setDataList(enterpriseBeans);

            }

            @Override
            public void onFail(ResponseBean data) {
                mPullRefreshListView.onRefreshComplete();
                // Only the page that failed is rolled back, and never below 1. If a pull-up to
                // page 3 fails, pageNum returns to 2 and the next pull-up asks for 3 again. If a
                // pull-down has meanwhile reset pageNum to 1, the stale failure changes nothing.
                if (pageNum > 1 && String.valueOf(pageNum).equals(pageNumber)) {
                    pageNum--;
                }
                // Rebinds the current list, so after a failed pull-down the adapter receives the
                // new empty list.
                enterpriseAdapter.setDataList(enterpriseBeans);
                ToastUtil.showLongToast(getActivity(), data.getMessage());
            }

            @Override
            public ResponseBean sendRequest() {

                return NewsBiz.getMessageList(memberId, messType, areaId, category, pageSize, pageNumber);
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

        pageNum = 1;
        // The adapter is not rebound here; it only receives this new list when onSuccess or onFail
        // passes it enterpriseBeans.
        enterpriseBeans = new ArrayList<EnterpriseBean>();
        getMessageList(memberID, messType, areaId, category, pageSize, String.valueOf(pageNum));

    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
        // Raised before the request so onFail can compare it with the requested page and roll it
        // back.
        pageNum++;
        getMessageList(memberID, messType, areaId, category, pageSize, String.valueOf(pageNum));
    }

    public void addReadMessage(final String memberId, final String messId, final int pos) {

        BaseTask task = new BaseTask() {
            @Override
            public void onSuccess(ResponseBean data) {

                // Flags the row at the index captured at click time, then rebinds the adapter so
                // the read state is redrawn.
                enterpriseBeans.get(pos).setIsRead(1);
                enterpriseAdapter.setDataList(enterpriseBeans);
            }

            @Override
            public void onFail(ResponseBean data) {
                ToastUtil.showLongToast(getActivity(), data.getMessage());
            }

            @Override
            public ResponseBean sendRequest() {

                return NewsBiz.addReadMessage(memberId, messId);
            }

            @Override
            public void loginOut() {
                TApplication.loginOut(getActivity());
            }
        };

        RequestExecutor.addTask(task);

    }

}
