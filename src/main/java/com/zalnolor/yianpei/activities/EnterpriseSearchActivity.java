/*
 * Sets up the company search screen. findViews binds the annotated views. init then turns off
 * pull-to-refresh on the result list, attaches an adapter over enterpriseBeans and fills a tag
 * flow layout from two fixed history labels. widgetListener makes tag taps report as handled, and
 * onViewClicked receives clicks on the three category texts and the flow layout. onDestroy
 * releases the bindings made in findViews.
 */
package com.zalnolor.yianpei.activities;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.zalnolor.baseproject.activity.BaseActivity;
import com.zalnolor.yianpei.R;
import com.zalnolor.yianpei.adapters.EnterpriseSearchAdapter;
import com.zalnolor.yianpei.bean.EnterpriseBean;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;

/**
 * 该类用于：企业搜索
 */

public class EnterpriseSearchActivity extends BaseActivity {

    @BindView(R.id.activity_enterprise_search_llayout_historyRecord)
    public LinearLayout llayout_historyRecord;

    @BindView(R.id.activity_enterprise_search_prl_content)
    public PullToRefreshListView mPullRefreshListView;

    @BindView(R.id.activity_enterprise_search_txt_enterprise)
    public TextView txtEnterprise;

    @BindView(R.id.activity_enterprise_search_txt_industrialManage)
    public TextView txtIndustrialManage;

    @BindView(R.id.activity_enterprise_search_txt_platform)
    public TextView txtPlatform;

    public EnterpriseSearchAdapter enterpriseSearchAdapter;
    public ArrayList<EnterpriseBean> enterpriseBeans = new ArrayList<EnterpriseBean>();

    @BindView(R.id.activity_enterprise_search_flowlayout)
    public TagFlowLayout historyFlowlayout;
    /**
     * Labels for the history tags. initTestData must fill them before the TagAdapter is built,
     * because the adapter is constructed from this array.
     */
    public String[] mVals;
    public LayoutInflater mInflater;
    public Unbinder unbinder;

    @Override
    public int getContentViewId() {
        return R.layout.activity_enterprise_search;
    }

    @Override
    public void findViews() {
        // The Unbinder is kept so onDestroy can release the bound views. Every @BindView field
        // stays null until this runs, so init depends on it having run first.
        unbinder = ButterKnife.bind(this);
    }

    @Override
    public void init() {


        // 不支持刷新
        mPullRefreshListView.setMode(PullToRefreshBase.Mode.DISABLED);
        enterpriseSearchAdapter = new EnterpriseSearchAdapter(EnterpriseSearchActivity.this, enterpriseBeans);
        mPullRefreshListView.setAdapter(enterpriseSearchAdapter);


        initTestData();
        mInflater = LayoutInflater.from(this);
        historyFlowlayout.setAdapter(new TagAdapter<String>(mVals) {
            @Override
            public View getView(FlowLayout parent, int position, String str) {
                // Inflates one tag view per label without attaching it, because the flow layout
                // adds the returned view itself.
                TextView tv = (TextView) mInflater.inflate(R.layout.view_enterprise_tab, historyFlowlayout,
                        false);
                tv.setText(str);
                return tv;
            }
        });
    }

    @Override
    public void initGetData() {

    }

    private void initTestData() {
        // The labels are collected in a list and copied into a String array, since the TagAdapter
        // here is built from an array.
        final ArrayList<String> arrayList = new ArrayList<>();
        arrayList.add("交通法规");
        arrayList.add("安全责任");
        mVals = new String[arrayList.size()];
        for (int i = 0; i < arrayList.size(); i++) {
            mVals[i] = arrayList.get(i);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the bound fields and the click listeners that ButterKnife.bind set up.
        unbinder.unbind();
    }

    @Override
    public void widgetListener() {
        historyFlowlayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // Returning true marks the tap as consumed by this listener.
                return true;
            }
        });

    }

    @OnClick({
            R.id.activity_enterprise_search_txt_enterprise,
            R.id.activity_enterprise_search_txt_industrialManage,
            R.id.activity_enterprise_search_txt_platform,
            R.id.activity_enterprise_search_flowlayout
    })
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.activity_enterprise_search_txt_enterprise:
                break;
            case R.id.activity_enterprise_search_txt_industrialManage:
                break;
            case R.id.activity_enterprise_search_txt_platform:
                break;
            case R.id.activity_enterprise_search_flowlayout:
                break;
        }
    }
}
