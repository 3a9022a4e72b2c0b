/*
 * Lists payment records in a pull-to-refresh list with both pull gestures turned off, and shows an
 * empty-state message when there are no rows. Views are bound in findViews, and init creates the
 * adapter over an empty list. The list is then filled from fixed values in code rather than from a
 * request.
 */
package com.zalnolor.yianpei.activities;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.zalnolor.baseproject.activity.BaseActivity;
import com.zalnolor.yianpei.R;
import com.zalnolor.yianpei.adapters.PayRecordAdapter;
import com.zalnolor.yianpei.bean.PayRecordBean;
import com.zalnolor.yianpei.view.CustomToolbar;
import com.zalnolor.yianpei.view.EmptyView;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;

public class PayRecordActivity extends BaseActivity {

    @BindView(R.id.activity_pay_record_prl_content)
    public PullToRefreshListView mPullRefreshListView;
    @BindView(R.id.activity_pay_record_toolbar)
    public CustomToolbar toolbar;

    public Unbinder unbinder;
    public PayRecordAdapter payRecordAdapter;
    public ArrayList<PayRecordBean> payRecordBeans;

    public EmptyView emptyView;

    @Override
    public int getContentViewId() {
        return R.layout.activity_pay_record;
    }

    @Override
    public void initGetData() {

    }

    @Override
    public void findViews() {
        unbinder = ButterKnife.bind(this);
        // Mode DISABLED turns off both pull directions, so the widget behaves like a plain list.
        mPullRefreshListView.setMode(PullToRefreshBase.Mode.DISABLED);//禁止上拉下拉
        emptyView = new EmptyView(this);
        emptyView.setEmptyMessage("您没有任何缴费记录哦");
        // The empty view and its message show while the adapter has no rows.
        mPullRefreshListView.setEmptyView(emptyView);
    }

    @Override
    public void init() {
        toolbar.setMainTitle("缴费记录");
        toolbar.setMainLeftArrow(toolbar, PayRecordActivity.this);
        // The adapter keeps this list, and rows appear only after refreshAdapter.
        payRecordBeans = new ArrayList<PayRecordBean>();
        payRecordAdapter = new PayRecordAdapter(PayRecordActivity.this, payRecordBeans, R.layout.item_pay_record);
        mPullRefreshListView.setAdapter(payRecordAdapter);
        initTestData();
    }

    private void initTestData() {
        PayRecordBean bean = new PayRecordBean();
        bean.setCourseTitle("普货安全驾驶课程");
        bean.setMoney("-298.00");
        bean.setPayMethod("微信");
        bean.setPayNum("10989267309354600");
        bean.setPayTime("2019/12/30 16:00");
        bean.setPayValueTime("2019/12/30 16:00 - 2020/12/30 16:00");
        bean.setPayValueTimeLength("1个月");
        payRecordBeans.add(bean);
        // The same bean object is added twice, so both rows show identical values, and a change to
        // one shows in both.
        payRecordBeans.add(bean);
        payRecordAdapter.refreshAdapter(payRecordBeans);
    }

    @Override
    public void widgetListener() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Clears the two bound fields; a second call throws IllegalStateException.
        unbinder.unbind();
    }
}
