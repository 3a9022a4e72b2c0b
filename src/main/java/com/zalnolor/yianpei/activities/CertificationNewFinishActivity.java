/*
 * Shows the outcome of real-name certification, read from the Intent extras isSuccess and
 * fail_reason. On success it counts down five seconds through handler and then leaves via goBack.
 * On failure it shows the reason and offers a route to CertificationActivity for manual review.
 * Every exit, whether countdown end, back key or either click target, goes through goBack, which
 * stops the countdown, sends three broadcasts and finishes.
 */
package com.zalnolor.yianpei.activities;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.zalnolor.baseproject.activity.BaseActivity;
import com.zalnolor.baseproject.util.IntentUtil;
import com.zalnolor.baseproject.util.StatusBarUtil;
import com.zalnolor.yianpei.R;
import com.zalnolor.yianpei.view.CustomToolbar;

public class CertificationNewFinishActivity extends BaseActivity {
    @BindView(R.id.result_img)
    public ImageView resultImg;
    @BindView(R.id.result_txt)
    public TextView resultTxt;
    @BindView(R.id.result_fail_txt)
    public TextView resultFailTxt;
    @BindView(R.id.manual_audit_txt)
    public TextView manualAuditTxt;
    @BindView(R.id.back_btn)
    public Button backBtn;
    private Unbinder unbinder;
    @BindView(R.id.activity_certification_toolbar)
    public CustomToolbar toolbar;
    private boolean isSuccess = true;
    /**
     * Seconds still to display; handler counts it down to 0.
     */
    private int seconds = 5;
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            // Each message shows the current count, decrements it and reposts itself one second
            // later, and a message that finds 0 ends the screen. Example: starting at 5, the text
            // reads 5, 4, 3, 2, 1 at one-second steps, and the sixth message, about five seconds
            // in, calls goBack.
            try {
                if (seconds > 0) {
                    resultTxt.setText("认证成功，" + seconds + "秒后返回");
                    seconds--;
                    handler.sendEmptyMessageDelayed(1, 1000);
                } else {
                    goBack();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }


        }
    };

    @Override
    public int getContentViewId() {
        return R.layout.activity_certification_new_finish;
    }

    @Override
    public void findViews() {
        unbinder = ButterKnife.bind(this);
        toolbar.setMainTitleWithWhite("实名认证");
        toolbar.setMainLeftArrowWithWhite(toolbar, this);
        toolbar.setBackgroundColor(getResources().getColor(R.color.tou));
        StatusBarUtil.setStatusBarColor(this, getResources().getColor(R.color.certification_bg));
    }

    @Override
    public void widgetListener() {

    }

    @Override
    public void init() {
        manualAuditTxt.setText(Html.fromHtml("多次认证仍无法成功？转 <font color=\"#0288D1\">人工审核</font> 通道"));
    }

    @Override
    public void initGetData() {
        // A missing isSuccess extra counts as failure.
        isSuccess = getIntent().getBooleanExtra("isSuccess", false);
        if (isSuccess) {
            resultImg.setImageResource(R.mipmap.yanzheng_success);
            resultTxt.setText("认证成功，5s后返回");
            resultFailTxt.setVisibility(View.INVISIBLE);
            manualAuditTxt.setVisibility(View.INVISIBLE);
            backBtn.setText("立即返回");
            // The first message is sent at once, so the fixed text above is immediately replaced
            // by the countdown text.
            handler.sendEmptyMessage(1);
        } else {
            resultImg.setImageResource(R.mipmap.yanzheng_fail);
            resultTxt.setText("认证失败");
            resultFailTxt.setVisibility(View.VISIBLE);
            manualAuditTxt.setVisibility(View.VISIBLE);
            String failMsg = getIntent().getStringExtra("fail_reason");
            resultFailTxt.setText(failMsg);
            backBtn.setText("人工审核");


        }
        // The manual-review link text is set here for both outcomes, with a different link colour
        // from the one used in init.
        manualAuditTxt.setText(Html.fromHtml("多次认证仍无法成功？转 <font color=\"#fb2539\">人工审核</font> 通道"));

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // The back key leaves through goBack, so the countdown stops and the broadcasts are
            // sent.
            handler.removeMessages(1);
            goBack();
            return false;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @OnClick({R.id.manual_audit_txt, R.id.back_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.manual_audit_txt:
                startActivity(new Intent(this, CertificationActivity.class));
                goBack();
                break;
            case R.id.back_btn:
                // The label set in initGetData tells the outcome: the success label just leaves,
                // and any other label opens manual review first.
                if (backBtn.getText().equals("立即返回")) {
                    goBack();
                } else {
                    startActivity(new Intent(this, CertificationActivity.class));
                    goBack();
                }

                break;
            default:
        }
    }

    private void goBack() {
        // Removing pending countdown messages keeps handler from calling goBack again after
        // finish.
        handler.removeMessages(1);
        // Three app-defined actions are broadcast in this order before the activity finishes.
        IntentUtil.sendBroadcast(this, "com.zalnolor.yianpei.actionchangeMainTab");
        IntentUtil.sendBroadcast(this, "com.zalnolor.yianpei.actionbackToMineFragment");
        IntentUtil.sendBroadcast(this, "com.zalnolor.yianpei.actionrefresh_real_auth");
        finish();
    }
}
