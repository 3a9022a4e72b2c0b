/*
 * Changes the signed-in member's phone number. The user requests a verification code, waits out a
 * resend countdown, then submits the phone number, the code and the login password. The get-code
 * handler disables its own view and calls requestVerificationCode. On success that call starts
 * VerificationCountDownTimer, which rewrites the view's text each second and re-enables it at the
 * end; a failure re-enables it at once. The OK handler reads the three fields and the stored
 * memberId and calls updatePhone, which logs out on success. onDestroy cancels the timer that
 * these paths share.
 */
package com.zalnolor.yianpei.activities;

import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider;

import aspect.ClickEvent;

import android.graphics.Color;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import loading.LoadingTransformer;

import dispose.AutoDisposeConverter;

import com.zalnolor.yianpei.R;
import com.zalnolor.yianpei.SystemApplication;
import com.zalnolor.yianpei.common.bean.ResponseBean;
import com.zalnolor.yianpei.common.ui.activity.BaseAppCompatActivity;
import com.zalnolor.yianpei.component.aop.ClickMethodProxy;
import com.zalnolor.yianpei.databinding.ActivityUpdatePhoneBinding;
import com.zalnolor.yianpei.utils.SpHelper;
import com.zalnolor.yianpei.view.CustomToolbar;
import com.hjq.toast.o;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.observers.DisposableSingleObserver;
import io.reactivex.rxjava3.schedulers.Schedulers;

import api.PhoneApi;

public class UpdatePhoneActivity extends BaseAppCompatActivity<ActivityUpdatePhoneBinding> {
    CustomToolbar toolbar;
    /**
     * Turns true the first time the get-code view's text changes to something non-empty, and is
     * never reset; until then the OK handler ignores taps.
     */
    boolean hasPhoneInput = false;//确定按钮是否已激活
    private ClickMethodProxy clickProxy;
    /**
     * A new instance replaces this on each successful code request; onDestroy cancels it and
     * clears the field.
     */
    private VerificationCountDownTimer countDownTimer;//验证码获取计时器
    /**
     * Total countdown in milliseconds; with the 1000 ms interval given to the timer, that is about
     * sixty ticks.
     */
    private final int timeoutMillis = 60000;//验证码获取时间


    @Override
    protected void initToolbar() {
        toolbar = findViewById(R.id.activity_toolbar);
        toolbar.setMainTitle("修改手机号码");
        toolbar.setMainLeftArrow(this);
    }


    @Override
    public void setListeners() {
        // The watcher is attached to the get-code view itself, not to an input field. Its text
        // changes come from the countdown ticks and from the reset in onFinish, so the first tick
        // after a successful send activates the OK button.
        getBinding().activityVerifyPhoneTxtGetVerificationCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() > 0 && !hasPhoneInput) {
                    hasPhoneInput = true;
                    getBinding().activityOk.setBackgroundResource(R.drawable.btn_bg2);
                    getBinding().activityOk.setTextColor(Color.parseColor("#ffffff"));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });


        getBinding().activityVerifyPhoneTxtGetVerificationCode.setOnClickListener(view -> {
            if (clickProxy == null) {
                clickProxy = new ClickMethodProxy();
            }
            if (clickProxy.onClickProxy(ClickEvent.create("com/zalnolor/yianpei/activities/UpdatePhoneActivity", "lambda$widgetListener$0", new Object[]{view}))) {
                return;
            }
            // The view is disabled before validation so repeated taps cannot start a second
            // request while one is pending. Every failure path, here and in
            // requestVerificationCode, enables it again.
            getBinding().activityVerifyPhoneTxtGetVerificationCode.setEnabled(false);
            String onoe = getBinding().activityVerifyPhoneEtTelphone.getText().toString();
            if (onoe.isEmpty()) {
                o.k("请先输入手机号");
                getBinding().activityVerifyPhoneTxtGetVerificationCode.setEnabled(true);
                return;
            }
            requestVerificationCode(onoe);
        });

        getBinding().activityOk.setOnClickListener(new View.OnClickListener() {
            private ClickMethodProxy clickProxy;

            @Override
            public void onClick(View v) {
                if (clickProxy == null) {
                    clickProxy = new ClickMethodProxy();
                }
                if (clickProxy.onClickProxy(ClickEvent.create("com/zalnolor/yianpei/activities/UpdatePhoneActivity$2", "onClick", new Object[]{v}))) {
                    return;
                }
                if (hasPhoneInput) {
                    String oldPhoneNum = getBinding().activityVerifyPhoneEtTelphone.getText().toString();
                    String code = getBinding().activityVerifyPhoneEtGetVerificationCode.getText().toString();
                    String loginPassword = getBinding().activityEtLoginPassword.getText().toString();

                    if (oldPhoneNum.isEmpty() || code.isEmpty() || loginPassword.isEmpty()) {
                        o.k("请将信息填写完整后提交");
                        return;
                    }
                    // memberId comes from SpHelper's store and falls back to 0 when none is saved;
                    // it is sent as a string.
                    int memberId = SpHelper.getSpUtil().getInt("memberId", 0);
                    // The text of the phone field is passed in the newPhone position of
                    // updatePhone.
                    updatePhone(String.valueOf(memberId), loginPassword, oldPhoneNum, code);
                }
            }
        });
    }

    /**
     * 获取验证码
     */
    public void requestVerificationCode(String phone) {
        // fromCallable defers PhoneApi.sendVerificationCode until subscription, and
        // subscribeOn(io) runs it off the main thread. The callbacks below touch views, so
        // observeOn(mainThread) is needed.
        Single.fromCallable(() -> PhoneApi.sendVerificationCode(phone))
                .compose(LoadingTransformer.loading(this, "正在发送中", false))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .to(AutoDisposeConverter.autoDispose(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new DisposableSingleObserver<ResponseBean>() {
                    @Override
                    public void onSuccess(@NonNull ResponseBean responseBean) {
                        if (ResponseBean.isSuccess(responseBean)) {
                            // On success the view stays disabled and only the timer's onFinish
                            // enables it again, so the user must wait the full timeoutMillis
                            // before asking for another code.
                            countDownTimer = new VerificationCountDownTimer(timeoutMillis, 1000);
                            countDownTimer.start();
                            getBinding().activityVerifyTxtSecond.setVisibility(View.VISIBLE);
                            o.k("已发送");
                        } else {
                            getBinding().activityVerifyPhoneTxtGetVerificationCode.setEnabled(true);
                            o.k(responseBean.getMessage());
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable throwable) {
                        getBinding().activityVerifyPhoneTxtGetVerificationCode.setEnabled(true);
                        o.k(throwable.getMessage());
                    }
                });
    }

    /**
     * 倒计时
     */
    class VerificationCountDownTimer extends CountDownTimer {
        /**
         * An inner class, so its callbacks can reach getBinding() and the countDownTimer field. It
         * is created inside onSuccess on the main thread, which lets its callbacks update views.
         */
        public VerificationCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            // Restores the original label and hides the seconds view; setting the label also fires
            // the watcher above with non-empty text.
            getBinding().activityVerifyPhoneTxtGetVerificationCode.setEnabled(true);
            getBinding().activityVerifyPhoneTxtGetVerificationCode.setText("获取验证码");
            getBinding().activityVerifyTxtSecond.setVisibility(View.GONE);
            countDownTimer.cancel();
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Whole seconds come from integer division: 45500 ms remaining shows 45, and 999 ms
            // shows 0 until onFinish replaces the text.
            getBinding().activityVerifyPhoneTxtGetVerificationCode.setText(String.valueOf(millisUntilFinished / 1000));
        }
    }

    @Override
    public ActivityUpdatePhoneBinding createBinding() {
        return ActivityUpdatePhoneBinding.inflate(getLayoutInflater());
    }


    public void updatePhone(String memberId, String password, String newPhone, String captcha) {
        // Uses the same threading and lifecycle binding as requestVerificationCode. On success the
        // message passed to o.k asks the user to log in again, and SystemApplication.logout is
        // then called. A failed response or an error leaves the form as it is so it can be
        // corrected.
        Single.fromCallable(() -> PhoneApi.updatePhone(memberId, password, newPhone, captcha))
                .compose(LoadingTransformer.loading(this, "正在加载中", false))
                .subscribeOn(Schedulers.io())//在子线程获取
                .observeOn(AndroidSchedulers.mainThread())
                .to(AutoDisposeConverter.autoDispose(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new DisposableSingleObserver<ResponseBean>() {
                    @Override
                    public void onSuccess(@NonNull ResponseBean responseBean) {
                        if (ResponseBean.isSuccess(responseBean)){
                            o.k("已更新手机号码，请重新登录");
                            SystemApplication.logout();
                        }else {
                            o.k(responseBean.getMessage());
                        }

                    }

                    @Override
                    public void onError(@NonNull Throwable throwable) {
                        o.k(throwable.getMessage());
                    }
                });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops a running countdown so its callbacks no longer update the binding after
        // destruction; the null check covers the case where no code was ever sent successfully.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }

    }
}
