/*
 * Shows the course being paid for and the WeChat pay result. The course comes from a serializable
 * extra whose key is a string resource. init fills the views, starts with 未支付 and then passes the
 * intent to TApplication.api, which reports back through onResp. A later intent delivered to this
 * same activity arrives through onNewIntent and is handled the same way.
 */
package com.zalnolor.yianpei.wxapi;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.zalnolor.baseproject.activity.BaseActivity;
import com.zalnolor.baseproject.util.ResourceUtil;
import com.zalnolor.yianpei.R;
import com.zalnolor.yianpei.bean.CourseDetailBean;
import com.zalnolor.yianpei.configs.TApplication;
import com.zalnolor.yianpei.utils.NumberCalculateUtils;
import com.zalnolor.yianpei.view.CustomToolbar;

/**
 * 微信支付结果页：显示要购买的课程和支付结果。
 * 结果由微信回调onResp给出，没有回调（未完成支付）时显示“未支付”。
 */
public class WXPayEntryActivity extends BaseActivity implements IWXAPIEventHandler {

    private CustomToolbar toolbar;
    private TextView txt_name, txt_price, txt_result;
    private CourseDetailBean courseDetailBean;

    @Override
    public int getContentViewId() {
        return R.layout.activity_wxpay_entry;
    }

    @Override
    public void initGetData() {
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // The sender must use the same string resource as the key. Without extras or the key,
            // the bean stays null and the name and price stay empty.
            courseDetailBean = (CourseDetailBean) extras.getSerializable(ResourceUtil.getString(this, R.string.bundle_course_detail_bean_key));
        }
    }

    @Override
    public void findViews() {
        toolbar = (CustomToolbar) findViewById(R.id.activity_wxpay_entry_toolbar);
        txt_name = (TextView) findViewById(R.id.activity_wxpay_entry_txt_name);
        txt_price = (TextView) findViewById(R.id.activity_wxpay_entry_txt_price);
        txt_result = (TextView) findViewById(R.id.activity_wxpay_entry_txt_result);
    }

    @Override
    public void init() {
        toolbar.setMainTitle("支付结果");
        // Relies on initGetData and findViews having already filled the bean and the views.
        if (courseDetailBean != null) {
            txt_name.setText(courseDetailBean.getLessonName());
            txt_price.setText("￥" + NumberCalculateUtils.doubleToString(courseDetailBean.getPrice(), "0.00"));
        }
        // Written before handleIntent, so a result reported through onResp replaces it.
        txt_result.setText("未支付");
        // 微信支付完成后回到本页时带回支付结果
        TApplication.api.handleIntent(getIntent(), this);
    }

    @Override
    public void widgetListener() {
        toolbar.setMainLeftArrow(toolbar, this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls return this newest intent.
        setIntent(intent);
        TApplication.api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        // Only pay responses change the text. Any error code other than success or user cancel
        // shows 支付失败.
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            switch (resp.errCode) {
                case BaseResp.ErrCode.ERR_OK:
                    txt_result.setText("支付成功");
                    break;
                case BaseResp.ErrCode.ERR_USER_CANCEL:
                    txt_result.setText("已取消支付");
                    break;
                default:
                    txt_result.setText("支付失败");
                    break;
            }
        }
    }
}
