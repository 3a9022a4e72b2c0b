/*
 * Shows the result of the real-name verification flow and sends the user back. initData reads the
 * "isSuccess", "result_txt" and "fail_reason" extras, picks the success or failure icon and text,
 * and sets up the toolbar, steps view, status bar and back button. On success, a main-looper
 * Handler counts down once per second and then calls cleanupAndFinish. The close icon, the back
 * button and the hardware back key all end in cleanupAndFinish, which cancels pending countdown
 * messages, asks GlobalViewModel to refresh the auth state and finishes.
 */
package com.zalnolor.yianpei.activities;

import aspect.ClickEvent;

import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;

import androidx.annotation.NonNull;

import com.zalnolor.yianpei.ApplicationVMProvider;
import com.zalnolor.yianpei.GlobalViewModel;
import com.zalnolor.yianpei.R;
import com.zalnolor.yianpei.common.ui.activity.BaseAppCompatActivity;
import com.zalnolor.yianpei.component.aop.ClickMethodProxy;
import com.zalnolor.yianpei.databinding.ActivityIdentityVerFinishBinding;
import com.zalnolor.yianpei.utils.StatusBarUtils;
import com.zalnolor.yianpei.view.CustomToolbar;
import com.zalnolor.yianpei.view.StepsView;

/**
 *  身份认证完成
 */
public class IdentityVerFinishActivity extends BaseAppCompatActivity<ActivityIdentityVerFinishBinding> {


    CustomToolbar toolbar;
    /**
     * Titles for the steps view; stepIndex is passed as its current step, so this screen always
     * marks the same step.
     */
    private final String[] stepTitles = {"身份信息", "人脸识别", "认证结果"};
    int stepIndex = 2;
    private String resultText = "认证成功";

    /**
     * 倒计时时间
     */
    private int countdownSeconds = 5;

    /**
     * Each message with what 1 shows the remaining seconds and posts itself again after 1000 ms.
     * Starting from 5, the text reads 5, 4, 3, 2 and 1 seconds, and on the sixth message, about 5
     * s after the first, the count is 0 and the screen closes.
     */
    private final Handler countdownHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            try {
                if (countdownSeconds > 0) {
                    getBinding().resultTxt.setText(resultText + countdownSeconds + "秒后返回");
                    countdownSeconds--;
                    // The countdown uses what 1, the same what that cleanupAndFinish and onKeyDown
                    // remove; changing it would let a queued tick outlive the screen.
                    countdownHandler.sendEmptyMessageDelayed(1, 1000L);
                } else {
                    cleanupAndFinish();
                }
            } catch (Exception exc) {
                exc.printStackTrace();
            }
        }
    };

    @Override
    protected void initData() {

        // Defaults to false, so a caller that omits the extra gets the failure layout.
        boolean isSuccess = getIntent().getBooleanExtra("isSuccess", false);
        resultText = getIntent().getStringExtra("result_txt");
        if (isSuccess) {
            getBinding().resultImg.setImageResource(R.mipmap.success_icon);
            // Only shown until the first handler message replaces it with the counting text.
            getBinding().resultTxt.setText(resultText + "，5s后返回");
            getBinding().backBtn.setText("立即返回");
            // INVISIBLE, not GONE, so the layout keeps the space of the failure reason.
            getBinding().resultFailTxt.setVisibility(View.INVISIBLE);
            // 开始倒计时
            countdownHandler.sendEmptyMessage(1);
        } else {
            getBinding().resultImg.setImageResource(R.mipmap.fail_icon);
            getBinding().resultTxt.setText(resultText);
            getBinding().resultFailTxt.setVisibility(View.VISIBLE);
            String failReason = getIntent().getStringExtra("fail_reason");
            getBinding().resultFailTxt.setText(failReason);
            getBinding().backBtn.setText("重新认证");
        }

        toolbar = findViewById(R.id.activityIdentityVerFinishToolbar);
        toolbar.setMainTitleWithWhite("实名认证");
        // Alpha 00 makes the toolbar fully transparent.
        toolbar.setBackgroundColor(Color.parseColor("#00ff0000"));

        toolbar.setIconButton(R.mipmap.w_close, 50, 50, new View.OnClickListener() {
            private ClickMethodProxy clickProxy;

            @Override
            public void onClick(View v) {
                if (clickProxy == null) {
                    clickProxy = new ClickMethodProxy();
                }
                // 点击先交给 ClickMethodProxy，返回 true 时不再处理
                ClickEvent event = ClickEvent.create("com/zalnolor/yianpei/activities/IdentityVerFinishActivity$2", "onClick", new Object[]{v});
                if (clickProxy.onClickProxy(event)) {
                    return;
                }
                cleanupAndFinish();
            }
        });

        // Builder calls only configure the steps view; nothing is applied until commit() at the
        // end of the chain.
        getBinding().activityIdentityVerFinishSteps
                .steps(stepTitles)   // 设置标题
                .animationType(StepsView.AnimationType.Scale)  // 设置动画样式
                .animate(true) // 设置是否有动画
                .textColor(Color.parseColor("#333333")) // 设置标题颜色
                .selectedTextColor(Color.parseColor("#333333")) // 设置当前步骤标题颜色
                .lineLength(100.0F) // 设置连接线长度
                .circleRadius(20.0F) // 设置节点圆点半径
                .defaultColor(Color.parseColor("#C3D9FF")) // 设置节点圆点颜色
                .selectedColor(Color.parseColor("#188BFF")) // 设置当前节点颜色
                .doneColor(Color.parseColor("#188BFF")) // 设置节点已完成颜色
                .doneLineColor(Color.parseColor("#188BFF")) // 设置连接线已完成颜色
                .titleTextSize(18.0F) // 设置标题字体大小
                .numberTextSize(12.0F) // 设置序号字体大小
                .currentStep(stepIndex) // 设置当前步骤
                .selectedTitleTextSize(13.0F) // 设置当前步骤标题字体大小
                .commit();

        StatusBarUtils.setStatusBarColor(this, getResources().getColor(R.color.color_0084FF));

        // In both the success and failure states, a click that the proxy does not consume just
        // leaves through cleanupAndFinish.
        getBinding().backBtn.setOnClickListener(new View.OnClickListener() {
            private ClickMethodProxy clickProxy;

            @Override
            public void onClick(View v) {
                if (clickProxy == null) {
                    clickProxy = new ClickMethodProxy();
                }
                ClickEvent event = ClickEvent.create("com/zalnolor/yianpei/activities/IdentityVerFinishActivity$3", "onClick", new Object[]{v});
                if (clickProxy.onClickProxy(event)) {
                    return;
                }
                cleanupAndFinish();
            }
        });


    }


    /**
     * 清理资源并结束Activity
     */
    private void cleanupAndFinish() {
        // Removing queued ticks first stops the handler from calling this method a second time
        // after a button has already finished the screen.
        countdownHandler.removeMessages(1);
        // Notifies the auth state refresh; its observers also refetch the user info, so other
        // screens see the new result.
        ApplicationVMProvider.Companion.getViewModel(GlobalViewModel.class).notifyRefreshAuthState();
        finish();
    }

    @Override
    public ActivityIdentityVerFinishBinding createBinding() {
        return ActivityIdentityVerFinishBinding.inflate(getLayoutInflater());
    }



    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            countdownHandler.removeMessages(1);
            cleanupAndFinish();
            // Handles back here and skips super, so the default back handling is not also
            // triggered.
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }
}
