/*
 * Lets the user ask for a verification code for a phone number, type it in, and go on to
 * UnRememberPassWordActivity with both values. It closes itself when that screen returns
 * RESULT_OK. The code request runs PhoneApi off the main thread behind a loading indicator. A
 * successful send starts a 60-second countdown on the "get code" button, and the button stays
 * disabled until the countdown ends or the send fails. Each click handler first asks its own
 * lazily created ClickMethodProxy, and a true answer swallows the click.
 */
package com.zalnolor.yianpei.activities;

import aspect.ClickEvent;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider;

import loading.LoadingTransformer;

import autodispose2.AutoDispose;

import com.zalnolor.yianpei.R;
import com.zalnolor.yianpei.common.bean.ResponseBean;
import com.zalnolor.yianpei.common.ui.activity.BaseAppCompatActivity;
import com.zalnolor.yianpei.component.aop.ClickMethodProxy;
import com.zalnolor.yianpei.databinding.ActivityVerifyPhoneBinding;
import com.zalnolor.yianpei.utils.ResourceUtils;
import com.zalnolor.yianpei.utils.StatusBarUtils;
import com.zalnolor.yianpei.utils.ActivityUtils;
import com.hjq.toast.o;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.observers.DisposableSingleObserver;
import io.reactivex.rxjava3.schedulers.Schedulers;

import api.PhoneApi;

public class VerifyPhoneActivity extends BaseAppCompatActivity<ActivityVerifyPhoneBinding> {

    private ClickMethodProxy clickProxy;
    /**
     * Set once, on the first non-empty input in the code field, and never cleared in this class;
     * it decides whether the next button does anything.
     */
    boolean codeEntered = false;
    /**
     * Exists only after a successful send; onDestroy cancels it so no tick reaches the views after
     * the screen is gone.
     */
    private CodeCountDownTimer countDownTimer;
    /**
     * Total countdown length: 60000 ms, ticking every 1000 ms, shows roughly 60 down to 1 seconds.
     */
    private final int countdownMillis = 60000;

    @Override
    protected void doOnCreate() {
        StatusBarUtils.setStatusBarColor(this, Color.WHITE);
        StatusBarUtils.setLightStatusBar(getWindow(), true);
        getBinding().toolbar.commonToolbarTitle.setText("忘记密码");
        getBinding().toolbar.commonToolbarBackBtn.setOnClickListener(v -> {
            //跟踪点击方法
            if (clickProxy == null) {
                clickProxy = new ClickMethodProxy();
            }
            // When the proxy returns true the click counts as handled and the screen is not
            // closed.
            if (clickProxy.onClickProxy(ClickEvent.create("com/zalnolor/yianpei/activities/VerifyPhoneActivity", "lambda$doOnCreate$0", new Object[]{v}))) {
                return;
            }
            finish();
        });
    }

    @Override
    public void setListeners() {
        getBinding().activityVerifyPhoneEtGetVerificationCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Only the first change from empty to non-empty restyles the button, so the
                // styling runs at most once.
                if (s.length() > 0 && !codeEntered) {
                    codeEntered = true;
                    getBinding().activityVerifyPhoneTxtNext.setBackgroundResource(R.drawable.shape_btn_blue_register);
                    getBinding().activityVerifyPhoneTxtNext.setTextColor(Color.parseColor("#ffffff"));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        getBinding().activityVerifyPhoneTxtGetVerificationCode.setOnClickListener(new View.OnClickListener() {
            // Each listener holds its own proxy, separate from the activity's field, and creates
            // it on the first click.
            private ClickMethodProxy clickProxy;

            @Override
            public void onClick(View v) {
                //跟踪点击方法
                if (clickProxy == null) {
                    clickProxy = new ClickMethodProxy();
                }
                if (clickProxy.onClickProxy(ClickEvent.create("com/zalnolor/yianpei/activities/VerifyPhoneActivity$2", "onClick", new Object[]{v}))) {
                    return;
                }
                String phone = getBinding().activityVerifyPhoneEtTelphone.getText().toString();
                // Only emptiness is checked here; any other text is sent as entered.
                if (phone.isEmpty()) {
                    o.k("请填写号码后获取！");
                } else {
                    // Disabled before the request so repeated taps cannot start parallel sends; it
                    // is re-enabled on failure or when the countdown finishes.
                    getBinding().activityVerifyPhoneTxtGetVerificationCode.setEnabled(false);
                    sendVerificationCode(phone);
                }
            }
        });
        getBinding().activityVerifyPhoneTxtNext.setOnClickListener(new View.OnClickListener() {
            private ClickMethodProxy clickProxy;

            @Override
            public void onClick(View v) {
                //跟踪点击方法
                if (clickProxy == null) {
                    clickProxy = new ClickMethodProxy();
                }
                if (clickProxy.onClickProxy(ClickEvent.create("com/zalnolor/yianpei/activities/VerifyPhoneActivity$3", "onClick", new Object[]{v}))) {
                    return;
                }
                // Until a code has been typed, taps on the next button are ignored.
                if (codeEntered) {
                    String phone = getBinding().activityVerifyPhoneEtTelphone.getText().toString();
                    String code = getBinding().activityVerifyPhoneEtGetVerificationCode.getText().toString();
                    Bundle bundle = new Bundle();
                    // The bundle keys are the texts of the phone and code string resources, so a
                    // reader must use the same resources.
                    bundle.putString(ResourceUtils.getString(VerifyPhoneActivity.this, R.string.phone), phone);
                    bundle.putString(ResourceUtils.getString(VerifyPhoneActivity.this, R.string.code), code);
                    // Request code 1 is passed, but onActivityResult checks only the result code.
                    ActivityUtils.startActivityForResult(VerifyPhoneActivity.this, UnRememberPassWordActivity.class, 1, bundle);
                }
            }
        });
    }

    /**
     * Sends the code through PhoneApi. onSuccess handles both an accepted and a rejected response,
     * and onError handles a thrown exception. Each failure path re-enables the button the click
     * handler disabled.
     */
    public void sendVerificationCode(String phone) {
        Single.fromCallable(() -> {
                    ResponseBean result = PhoneApi.sendVerificationCode(phone);
                    return result;
                })
                .compose(LoadingTransformer.loading(this, "正在发送中", false))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new DisposableSingleObserver<ResponseBean>() {
                    @Override
                    public void onSuccess(@NonNull ResponseBean result) {
                        // On an accepted response the button stays disabled and the timer takes
                        // over; the seconds label is shown alongside it.
                        if (ResponseBean.isSuccess(result)) {
                            // A fresh timer is created for each successful send and stored in the
                            // field that onDestroy cancels.
                            countDownTimer = new CodeCountDownTimer(countdownMillis, 1000);
                            countDownTimer.start();
                            getBinding().activityVerifyTxtSecond.setVisibility(View.VISIBLE);
                            o.k("已发送");
                        } else {
                            // On a rejected response the server's message is shown and the user
                            // can ask again immediately.
                            getBinding().activityVerifyPhoneTxtGetVerificationCode.setEnabled(true);
                            o.k(result.getMessage());
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        getBinding().activityVerifyPhoneTxtGetVerificationCode.setEnabled(true);
                        o.k(e.getMessage());
                    }
                });
    }

    @Override
    public ActivityVerifyPhoneBinding createBinding() {
        return ActivityVerifyPhoneBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any request code qualifies; a RESULT_OK from the next screen closes this one too.
        if (resultCode == RESULT_OK) {
            finish();
        }
    }

    /**
     * Inner, not static, so its callbacks can reach the activity's binding and timer field.
     */
    class CodeCountDownTimer extends CountDownTimer {

        /**
         * @param millisInFuture    从开始调用#start()到倒计时完成并onFinish（）被调用的毫秒数。
         * @param countDownInterval 接收onTick（）回调的间隔（以毫秒为单位）。
         */
        public CodeCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division drops the remainder: 45500 ms left shows "45".
            getBinding().activityVerifyPhoneTxtGetVerificationCode.setText(String.valueOf(millisUntilFinished / 1000));
        }

        @Override
        public void onFinish() {
            // Restores the button so a new code can be requested.
            getBinding().activityVerifyPhoneTxtGetVerificationCode.setEnabled(true);
            getBinding().activityVerifyPhoneTxtGetVerificationCode.setText("获取验证码");
            getBinding().activityVerifyTxtSecond.setVisibility(View.GONE);
            countDownTimer.cancel();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The timer is null if no send has succeeded yet.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

}
