package com.zalnolor.yianpei.activities;

import aspect.ClickEvent;

import android.graphics.Color;
import android.os.CountDownTimer;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;

import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider;

import loading.LoadingTransformer;

import dispose.AutoDisposeConverter;

import com.zalnolor.yianpei.common.bean.ResponseBean;
import com.zalnolor.yianpei.common.ui.activity.BaseAppCompatActivity;
import com.zalnolor.yianpei.component.aop.ClickMethodProxy;
import com.zalnolor.yianpei.databinding.ActivityRegisterBinding;
import com.zalnolor.yianpei.utils.ActivityUtils;
import com.zalnolor.yianpei.utils.StatusBarUtils;
import com.hjq.toast.o;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.observers.DisposableSingleObserver;
import io.reactivex.rxjava3.schedulers.Schedulers;

import api.PhoneApi;

/**
 * 注册：手机号、验证码、密码
 */
public class RegisterActivity extends BaseAppCompatActivity<ActivityRegisterBinding> {

    private ClickMethodProxy clickProxy;
    boolean passwordVisible = false;// 密码可见性状态
    private CodeCountDownTimer countDownTimer;

    @Override
    protected void doOnCreate() {
        StatusBarUtils.setStatusBarColor(this, Color.WHITE);
        StatusBarUtils.setLightStatusBar(getWindow(), true);
        getBinding().toolbar.commonToolbarTitle.setText("注册");
        getBinding().toolbar.commonToolbarBackBtn.setOnClickListener(this::onViewClicked);
    }

    @Override
    public void setListeners() {
        getBinding().activityRegisterTxtGetVerificationCode.setOnClickListener(this::onViewClicked);
        getBinding().activityRegisterImgPasswordShow.setOnClickListener(this::onViewClicked);
        getBinding().activityRegisterTxtXieyi.setOnClickListener(this::onViewClicked);
        getBinding().activityRegisterTxtRegister.setOnClickListener(this::onViewClicked);
    }

    public void onViewClicked(View view) {
        if (clickProxy == null) {
            clickProxy = new ClickMethodProxy();
        }
        if (clickProxy.onClickProxy(ClickEvent.create("com/zalnolor/yianpei/activities/RegisterActivity", "onViewClicked", new Object[]{view}))) {
            return;
        }
        String phone = getBinding().activityRegisterEtUserName.getText().toString();
        if (view == getBinding().toolbar.commonToolbarBackBtn) {
            finish();
        } else if (view == getBinding().activityRegisterTxtXieyi) {
            ActivityUtils.startActivity(this, AgreementActivity.class);
        } else if (view == getBinding().activityRegisterImgPasswordShow) {
            passwordVisible = !passwordVisible;
            getBinding().activityRegisterEtPassword.setInputType(passwordVisible ? InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                    : InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        } else if (view == getBinding().activityRegisterTxtGetVerificationCode) {
            if (phone.isEmpty()) {
                o.k("请填写号码后获取！");
                return;
            }
            getBinding().activityRegisterTxtGetVerificationCode.setEnabled(false);
            sendVerificationCode(phone);
        } else if (view == getBinding().activityRegisterTxtRegister) {
            String code = getBinding().activityRegisterEtVerCode.getText().toString();
            String password = getBinding().activityRegisterEtPassword.getText().toString();
            if (TextUtils.isEmpty(phone)) {
                o.k("手机号不能为空");
            } else if (TextUtils.isEmpty(code)) {
                o.k("验证码不能为空");
            } else if (password.length() < 6 || password.length() > 20) {
                o.k("密码长度需在6~20位之间");
            } else {
                register(phone, code, password);
            }
        }
    }

    /**
     * 获取验证码，成功后开始60秒倒计时
     */
    public void sendVerificationCode(String phone) {
        Single.fromCallable(() -> PhoneApi.sendVerificationCode(phone))
                .compose(LoadingTransformer.loading(this, "正在发送中", false))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .to(AutoDisposeConverter.autoDispose(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new DisposableSingleObserver<ResponseBean>() {
                    @Override
                    public void onSuccess(@NonNull ResponseBean responseBean) {
                        if (ResponseBean.isSuccess(responseBean)) {
                            countDownTimer = new CodeCountDownTimer(60000, 1000);
                            countDownTimer.start();
                            getBinding().activityRegisterTxtSecond.setVisibility(View.VISIBLE);
                            o.k("已发送");
                        } else {
                            getBinding().activityRegisterTxtGetVerificationCode.setEnabled(true);
                            o.k(responseBean.getMessage());
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        getBinding().activityRegisterTxtGetVerificationCode.setEnabled(true);
                        o.k(e.getMessage());
                    }
                });
    }

    /**
     * 注册成功后回到登录页
     */
    public void register(String phone, String code, String password) {
        Single.fromCallable(() -> PhoneApi.register(phone, code, password))
                .compose(LoadingTransformer.loading(this, "正在注册中", false))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .to(AutoDisposeConverter.autoDispose(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new DisposableSingleObserver<ResponseBean>() {
                    @Override
                    public void onSuccess(@NonNull ResponseBean responseBean) {
                        if (ResponseBean.isSuccess(responseBean)) {
                            o.k("注册成功");
                            finish();
                        } else {
                            o.k(responseBean.getMessage());
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        o.k(e.getMessage());
                    }
                });
    }

    class CodeCountDownTimer extends CountDownTimer {

        public CodeCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            getBinding().activityRegisterTxtGetVerificationCode.setText(String.valueOf(millisUntilFinished / 1000));
        }

        @Override
        public void onFinish() {
            getBinding().activityRegisterTxtGetVerificationCode.setEnabled(true);
            getBinding().activityRegisterTxtGetVerificationCode.setText("获取验证码");
            getBinding().activityRegisterTxtSecond.setVisibility(View.GONE);
        }
    }

    @Override
    public ActivityRegisterBinding createBinding() {
        return ActivityRegisterBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }
}
