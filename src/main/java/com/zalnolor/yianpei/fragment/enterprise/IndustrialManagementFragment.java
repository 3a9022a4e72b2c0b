/*
 * Shows a paged, pull-to-refresh message list of a single type for the logged-in member, and
 * reports each opened message as read. init sets up an empty list with its adapter and requests
 * page 1. A pull-down starts over at page 1 with a fresh list, a pull-up requests the following
 * page, and rows that arrive are appended to the enterpriseBeans field. Each request is a BaseTask
 * handed to RequestExecutor: sendRequest calls NewsBiz, and the success and failure callbacks
 * adjust the list, the adapter and pageNum. Tapping a row opens the detail activity and then sends
 * the read mark.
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

public class IndustrialManagementFragment extends BaseFragment implements PullToRefreshBase.OnRefreshListener2<ListView> {
    public PullToRefreshListView mPullRefreshListView;
    public EnterpriseAdapter enterpriseAdapter;
    /**
     * Backs both the adapter and the tap lookup. A pull-down swaps in a new list, and each
     * successful page is appended here.
     */
    public ArrayList<EnterpriseBean> enterpriseBeans;
    public String memberID = "";
    /**
     * Message type sent with every list request. It is the only field that differs from
     * EnterpriseFragment, which shares this layout and these view ids.
     */
    public String messType = "3";
    public String areaId = "";
    public String category = "";
    public String pageSize = "10";
    /**
     * Number of the most recently requested page, beginning at 1. Every request asks for pageSize
     * rows, which is 10.
     */
    public int pageNum = 1;
    public EmptyView emptyView;
    @Override
    public void findViews() {
        mPullRefreshListView = (PullToRefreshListView) view_Parent.findViewById(R.id.fragment_enterprise_prl_content);
        mPullRefreshListView.setMode(PullToRefreshBase.Mode.BOTH);

        emptyView = new EmptyView(getContext());
        emptyView.setEmptyMessage();
        mPullRefreshListView.setEmptyView(emptyView);
    }

    @Override
    public void init() {
        enterpriseBeans = new ArrayList<>();
        enterpriseAdapter = new EnterpriseAdapter(getActivity(), enterpriseBeans, R.layout.item_enterprise);
        mPullRefreshListView.setAdapter(enterpriseAdapter);
        // The empty-string concatenation yields the member id as a string, the form both NewsBiz
        // calls take.
        memberID = TApplication.userBean.getMemberId() + "";
        areaId = "";
        category = "";
        getMessageList(memberID, messType, areaId, category, pageSize, pageNum + "");
    }

    @Override
    public void initGetData() {

    }

    @Override
    public int getViews() {
        return R.layout.fragment_enterprise;
    }

    @Override
    public void widgetListener() {
        mPullRefreshListView.setOnRefreshListener(this);
        mPullRefreshListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // the list view counts its header row, so shift by one
                int index = position - 1;
                // The row is read before the request is queued, and its index is handed over so
                // the success callback marks that same row.
                final EnterpriseBean enterpriseBean = enterpriseBeans.get(index);
                Bundle bundle = new Bundle();
                bundle.putSerializable(ResourceUtil.getString(getActivity(), R.string.bundle_enterprise_detail_bean_key), enterpriseBean);
                IntentUtil.startActivity(getActivity(), EnterpriseDetailActivity.class, bundle);

                addReadMessage(memberID, enterpriseBean.getMesId() + "", index);
            }
        });
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        // Page 1 starts a fresh list. The adapter is handed this list at once, so its rows always
        // match the list that taps index into.
        pageNum = 1;
        enterpriseBeans = new ArrayList<>();
        enterpriseAdapter.setDataList(enterpriseBeans);
        getMessageList(memberID, messType, areaId, category, pageSize, pageNum + "");
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
        pageNum += 1;
        getMessageList(memberID, messType, areaId, category, pageSize, pageNum + "");
    }



    public void addReadMessage(final String memberId, final String messagId, final int pos) {
        RequestExecutor.addTask(new BaseTask() {
            @Override
            public void loginOut() {
                TApplication.loginOut(getActivity());
            }

            @Override
            public void onFail(ResponseBean responseBean) {
                ToastUtil.showLongToast(getActivity(), responseBean.getMessage());
            }

            @Override
            public ResponseBean sendRequest() {
                return NewsBiz.addReadMessage(memberId, messagId);
            }

            @Override
            public void onSuccess(ResponseBean responseBean) {
                // Flags the row as read with the value 1 and passes the list to the adapter again,
                // so the change shows without fetching the page anew.
                enterpriseBeans.get(pos).setIsRead(1);
                enterpriseAdapter.setDataList(enterpriseBeans);
            }

        });
    }


    public void getMessageList(final String memberId, final String newsType, final String areaId,
                                final String category, final String pageSize, final String pageNum) {

        RequestExecutor.addTask(new BaseTask() {
            @Override
            public void loginOut() {
                TApplication.loginOut(getActivity());
            }

            @Override
            public void onFail(ResponseBean responseBean) {
                // The refresh is closed on failure too; otherwise the list would stay in its
                // refreshing state.
                mPullRefreshListView.onRefreshComplete();
                // The field is compared with the page this task requested, which the pageNum
                // parameter holds under the same name. Only a matching field above 1 is stepped
                // back. For example, a failed page 4 after a pull-up returns the field to 3, so
                // the next pull-up requests 4 again. A field already reset to 1 by a pull-down is
                // left alone.
                if (IndustrialManagementFragment.this.pageNum > 1 && pageNum.equals(String.valueOf(IndustrialManagementFragment.this.pageNum))) {
                    IndustrialManagementFragment.this.pageNum--;
                }
                ToastUtil.showLongToast(getActivity(), responseBean.getMessage());
            }

            @Override
            public ResponseBean sendRequest() {
                return NewsBiz.getMessageList(memberId, newsType, areaId, category, pageSize, pageNum);
            }

            @Override
            public void onSuccess(ResponseBean responseBean) {
                mPullRefreshListView.onRefreshComplete();

                ListBean<EnterpriseBean> listBean = (ListBean<EnterpriseBean>) responseBean.getData();
                // The local name hides the field, which is why the qualified this is needed to
                // append. When the page comes back empty, the list and the adapter are left
                // untouched.
                ArrayList<EnterpriseBean> enterpriseBeans = listBean.getModelList();
                if (enterpriseBeans.size() > 0) {
                    IndustrialManagementFragment.this.enterpriseBeans.addAll(enterpriseBeans);
                    enterpriseAdapter.setDataList(IndustrialManagementFragment.this.enterpriseBeans);
                }
            }

        });

    }
}
