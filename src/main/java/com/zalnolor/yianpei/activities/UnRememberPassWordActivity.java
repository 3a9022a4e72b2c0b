/*
 * Lets the user set a new password once an earlier step has passed a phone number and a
 * verification code through the intent extras. initView sets up the toolbar, finds the two
 * password fields and the submit view, and reads the extras. setListeners restyles the submit view
 * once the confirm field gets text, and checks every input when it is clicked. setListeners
 * dereferences the views initView assigns, so initView must run first. Input that passes every
 * check goes to setNewPassword, which calls AccountApi.resetPassword off the main thread and
 * handles the reply back on it.
 */
package com.zalnolor.yianpei.activities;

import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider;

import aspect.ClickEvent;

import android.graphics.Color;
import android.os.BaseBundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import loading.LoadingTransformer;

import dispose.AutoDisposeConverter;

import com.zalnolor.yianpei.R;
import com.zalnolor.yianpei.common.bean.ResponseBean;
import com.zalnolor.yianpei.common.ui.activity.BaseAppCompatActivity;
import com.zalnolor.yianpei.component.aop.ClickMethodProxy;
import com.zalnolor.yianpei.databinding.ActivityUnrememberPasswordBinding;
import com.zalnolor.yianpei.utils.ResourceUtils;
import com.zalnolor.yianpei.utils.StatusBarUtils;
import com.hjq.toast.o;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.observers.DisposableSingleObserver;
import io.reactivex.rxjava3.schedulers.Schedulers;

import api.AccountApi;

public class UnRememberPassWordActivity extends BaseAppCompatActivity<ActivityUnrememberPasswordBinding> {
    private EditText passwordEdit;//新密码
    private EditText confirmPasswordEdit;//再次密码
    private TextView submitButton;
    private ClickMethodProxy clickProxy;
    /**
     * Set the first time the confirm field holds text and never cleared, so the submit styling
     * stays on even if that field is emptied again; it also gates the final call in the submit
     * handler.
     */
    boolean hasPasswordInput = false;//提交按钮是否已激活
    /**
     * These start as empty strings so the submit checks find an empty value when no extras arrive;
     * initView overwrites them only when extras exist.
     */
    String phoneNumber = "";//手机号
    String verificationCode = "";//验证码

    @Override
    public void initView() {
        StatusBarUtils.setStatusBarColor(this, -1);
        StatusBarUtils.setLightStatusBar(getWindow(), true);
        getBinding().toolbar.commonToolbarTitle.setText("重置密码");
        // The back button uses the activity's clickProxy field, created on the first tap; when
        // onClickProxy returns true the tap is dropped and the activity stays open.
        getBinding().toolbar.commonToolbarBackBtn.setOnClickListener(view -> {
            if (clickProxy == null) {
                clickProxy = new ClickMethodProxy();
            }
            if (clickProxy.onClickProxy(ClickEvent.create("com/zalnolor/yianpei/activities/UnRememberPassWordActivity", "lambda$findViews$0", new Object[]{view}))) {
                return;
            }
            finish();
        });
        passwordEdit = findViewById(R.id.activity_unremember_password_register_et_password);
        confirmPasswordEdit = findViewById(R.id.activity_unremember_password_register_et_password_again);
        submitButton = findViewById(R.id.activity_unremember_password_txt_modify);
        //获取手机号和验证码
        BaseBundle extras = getIntent().getExtras();
        // The keys are the text of R.string.phone and R.string.code, so the sender must use the
        // same resource strings. A missing key makes getString return null, which
        // TextUtils.isEmpty treats as empty, so submit reports the missing value.
        if (extras != null) {
            phoneNumber = extras.getString(ResourceUtils.getString(this, R.string.phone));
            verificationCode = extras.getString(ResourceUtils.getString(this, R.string.code));
        }
    }

    @Override
    public void setListeners() {
        confirmPasswordEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Only the first non-empty change does work; the flag makes later keystrokes skip
                // the restyling. Typing in the first password field alone never activates the
                // button.
                if (s.length() > 0 && !hasPasswordInput) {
                    hasPasswordInput = true;
                    submitButton.setBackgroundResource(R.drawable.btn_bg2);
                    submitButton.setTextColor(Color.parseColor("#ffffff"));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        submitButton.setOnClickListener(new View.OnClickListener() {
            // This listener's own proxy, separate from the activity field that the back button
            // uses.
            private ClickMethodProxy clickProxy;

            @Override
            public void onClick(View view) {
                if (clickProxy == null) {
                    clickProxy = new ClickMethodProxy();
                }
                if (clickProxy.onClickProxy(ClickEvent.create("com/zalnolor/yianpei/activities/UnRememberPassWordActivity$2", "onClick", new Object[]{view}))) {
                    return;
                }
                String passwrod = passwordEdit.getText().toString();
                String confirmPasswrod = confirmPasswordEdit.getText().toString();
                // The checks run in a fixed order and only the first failure is reported: with a
                // 5-character password and a different confirm text, only the length message is
                // passed to o.k.
                if (TextUtils.isEmpty(phoneNumber)) {
                    o.k("手机号不能为空");
                } else if (TextUtils.isEmpty(verificationCode)) {
                    o.k("验证码不能为空");
                } else if (TextUtils.isEmpty(passwrod)) {
                    o.k("输入密码不能为空");
                } else if (passwrod.length() < 6 || passwrod.length() > 20) {
                    o.k("密码长度需在6~20位之间");
                } else if (TextUtils.isEmpty(confirmPasswrod)) {
                    o.k("再次输入密码不能为空");
                } else if (!passwrod.equals(confirmPasswrod)) {
                    o.k("两次密码不一致");
                } else {
                    if (hasPasswordInput) {
                        setNewPassword(phoneNumber, verificationCode, passwrod);
                    }

                }
            }
        });

    }

    @Override
    public ActivityUnrememberPasswordBinding createBinding() {
        return ActivityUnrememberPasswordBinding.inflate(getLayoutInflater());
    }

    public void setNewPassword(String phone, String verificationCode, String password) {
        // fromCallable defers the blocking resetPassword call until subscription, and
        // subscribeOn(io) runs it on a background thread. observeOn(mainThread) delivers the reply
        // on the UI thread, where setResult and finish are called. The loading transformer
        // receives this::finish as its last argument. The subscription is bound to the activity's
        // lifecycle through AndroidLifecycleScopeProvider.
        Single.fromCallable(() -> AccountApi.resetPassword(phone, verificationCode, password))
                .compose(LoadingTransformer.loadingCancelable(this, "正在修改中", true, null, null, this::finish))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .to(AutoDisposeConverter.autoDispose(AndroidLifecycleScopeProvider.from(getLifecycle())))
                .subscribe(new DisposableSingleObserver<ResponseBean>() {
                    @Override
                    public void onSuccess(@NonNull ResponseBean responseBean) {
                        if (ResponseBean.isSuccess(responseBean)) {
                            // RESULT_OK is set before finish so the launching screen receives it;
                            // a response that fails ResponseBean.isSuccess leaves the activity
                            // open and passes the server message to o.k.
                            setResult(RESULT_OK);
                            o.k("修改密码成功");
                            finish();
                        } else {
                            o.k(responseBean.getMessage());
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // Exceptions thrown by resetPassword inside fromCallable end up here too,
                        // and the screen stays open for another attempt.
                        o.k(e.getMessage());
                    }
                });


    }

}
