/*
 * Login screen that keeps the typed user name and password in fields, enables the login button
 * only when both are non-empty, and sends them through a two-step request in which the login
 * response's member id feeds a user-info request. Each text watcher refreshes its field and the
 * button state on every keystroke. The login button's listener rechecks the values and the
 * password length before calling login, while onNewIntent calls login directly with values from
 * the intent extras. On success the profile is written through SpHelper and MainTabActivity opens;
 * any failure shows the error message. Every click listener first offers the event to a
 * ClickMethodProxy, which can swallow it.
 */
package com.zalnolor.yianpei.activities;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider;

import loading.LoadingTransformer;

import dispose.AutoDisposeConverter;

import cn.admobiletop.adsuyi.ADSuyiSdk;

import com.zalnolor.yianpei.MainTabActivity;
import com.zalnolor.yianpei.R;
import com.zalnolor.yianpei.common.bean.ResponseBean;
import com.zalnolor.yianpei.common.network.bean.LoginBean;
import com.zalnolor.yianpei.common.network.bean.UserBean;
import com.zalnolor.yianpei.component.aop.ClickMethodProxy;
import com.zalnolor.yianpei.utils.ActivityUtils;
import com.zalnolor.yianpei.utils.ResourceUtils;
import com.zalnolor.yianpei.utils.SpHelper;
import com.zalnolor.yianpei.utils.StatusBarUtils;
import com.zalnolor.yianpei.utils.SystemBarUtils;
import com.hjq.toast.o;
import com.tencent.bugly.crashreport.CrashReport;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.observers.DisposableSingleObserver;
import io.reactivex.rxjava3.schedulers.Schedulers;

import api.AccountApi;
import api.PhoneApi;

import aspect.ClickEvent;

public class LoginActivity extends AppCompatActivity {
    /**
     * Kept in sync with the inputs by the text watchers; starting empty leaves the button disabled
     * until both fields hold text.
     */
    private String username = "";
    private String password = "";
    boolean passwordVisible = false; // 密码可见性状态
    /**
     * Only updateLoginButtonState writes this flag, and the login click listener returns early
     * while it is false.
     */
    boolean loginEnabled = false;    // 登录按钮启用状态
    private EditText usernameEdit;
    private EditText passwordEdit;
    ImageView passwordToggle;        // 密码切换按钮

    /**
     * 更新登录按钮的状态，根据用户名和密码是否为空来决定按钮是否启用
     */
    private void updateLoginButtonState() {
        // The watchers store trimmed text, so a password of three spaces becomes "" and keeps the
        // button disabled; the null checks guard against fields that were assigned without those
        // replacements.
        if (username == null || password == null || username.isEmpty() || password.isEmpty()) {
            loginEnabled = false;
            findViewById(R.id.loginBtn).setBackgroundResource(R.drawable.login_btn_not_click);
        } else {
            loginEnabled = true;
            findViewById(R.id.loginBtn).setBackgroundResource(R.drawable.login_btn_click);
        }
    }

    /**
     * 登录方法，处理用户登录请求
     * 
     * @param username 用户名
     * @param password 密码
     */
    public void login(String username, String password) {
        // 使用RxJava进行异步操作和链式调用
        Single.fromCallable(() -> PhoneApi.login(username, password))
                .compose(LoadingTransformer.loading(LoginActivity.this, "登录中", false))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(result -> {
                    // Only a successful response that carries data goes on; the data is cast to
                    // LoginBean, so the login call must return that type, and its member id drives
                    // the second request.
                    if (ResponseBean.isSuccess(result) && result.getData() != null) {
                        LoginBean loginBean = (LoginBean) result.getData();
                        // The user-info request runs on the io scheduler, and its response is
                        // judged by the inner flatMap below.
                        return Single.fromCallable(() -> AccountApi.getUserInfo(loginBean.getMemberId()))
                                .subscribeOn(Schedulers.io())
                                .flatMap(loginResponse -> {
                                    // Both requests must succeed before anything is stored; the
                                    // response returned here becomes the value passed to
                                    // onSuccess.
                                    if (ResponseBean.isSuccess(loginResponse) && loginResponse.getData() != null) {
                                        // 保存用户信息到本地存储
                                        UserBean userBean = (UserBean) loginResponse.getData();
                                        //设置 Crash 用户唯一标识
                                        CrashReport.setUserId(LoginActivity.this, loginBean.getMobile());
                                        // These writes run before MainTabActivity opens, so the
                                        // screens it starts can read the mobile, member id, auth
                                        // state and related values from the same preferences.
                                        SpHelper.getSpUtil().putInt("openPersonalizedPush", 1);
                                        MobclickAgent.onProfileSignIn(loginBean.getMobile());
                                        ADSuyiSdk.setPersonalizedAdEnabled(true);
                                        SpHelper.getSpUtil().putBoolean("isFirst", false);
                                        SpHelper.getSpUtil().putString("mobile", loginBean.getMobile());
                                        SpHelper.getSpUtil().putString("equipmentNo", loginBean.getEquipmentNo());
                                        SpHelper.getSpUtil().putString("userName", userBean.getName());
                                        SpHelper.getSpUtil().putString("idNumber", userBean.getIdNumber());
                                        SpHelper.getSpUtil().putString("address", userBean.getAddress());
                                        SpHelper.getSpUtil().putString("freePhoto", userBean.getFreePhoto());
                                        SpHelper.getSpUtil().putInt("authState", userBean.getAuthState());
                                        SpHelper.getSpUtil().putInt("memberId", userBean.getMemberId());
                                        SpHelper.getSpUtil().putString("areaId", userBean.getAreaId());
                                        SpHelper.getSpUtil().putString("category", userBean.getCategory());
                                        // The password stored is the argument to login, as typed
                                        // on the button path or as taken from the extras in
                                        // onNewIntent.
                                        SpHelper.getSpUtil().putString("password", password);
                                        return Single.just(loginResponse);
                                    } else {
                                        // When user info fails, the saved password, mobile and
                                        // equipment number are reset to empty strings, and the
                                        // server message becomes an error for onError.
                                        SpHelper.getSpUtil().putString("password", "");
                                        SpHelper.getSpUtil().putString("mobile", "");
                                        SpHelper.getSpUtil().putString("equipmentNo", "");
                                        return Single.error(new Throwable(loginResponse.getMessage()));
                                    }
                                });
                    } else {
                        // A failed or empty login response becomes an error carrying the server
                        // message, so the user-info request is never made.
                        return Single.error(new Throwable(result.getMessage()));
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .to(AutoDisposeConverter.autoDispose(AndroidLifecycleScopeProvider.from(getLifecycle())))
                .subscribe(new DisposableSingleObserver<ResponseBean>() {
                    // Runs on the main thread because of the observeOn before subscribing;
                    // LoginActivity itself is not finished here.
                    @Override
                    public void onSuccess(@NonNull ResponseBean loginBean) {
                        // 登录成功，跳转到主页
                        Bundle bundle = new Bundle();
                        // The extras bundle carries page = 2 to MainTabActivity.
                        bundle.putInt("page", 2);
                        ActivityUtils.startActivity(LoginActivity.this, MainTabActivity.class, bundle);
                    }

                    // Receives the message from either step, or any exception thrown by the two
                    // API callables, and passes it to o.k.
                    @Override
                    public void onError(@NonNull Throwable e) {
                        // 登录失败，显示错误信息
                        o.k(e.getMessage());
                    }
                });
    }

    /**
     * 页面创建时调用
     * 
     * @param savedInstanceState 保存的页面状态
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 设置屏幕方向为竖屏
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        // 设置页面内容视图
        setContentView(R.layout.activity_login);

        // 设置状态栏样式
        SystemBarUtils.applyStatusBar(LoginActivity.this, true, false);
        StatusBarUtils.setLightStatusBar(getWindow(), true);

        // 初始化控件
        TextView login_tv = findViewById(R.id.loginText);
        // Held in fields because the watchers and the login listener read them again later, after
        // onCreate has returned.
        usernameEdit = findViewById(R.id.usernameEdit);
        passwordEdit = findViewById(R.id.passwordEdit);
        passwordToggle = findViewById(R.id.passwordToggle);

        // 初始化用户协议点击事件
        View user_agreement_tv = findViewById(R.id.userAgreement);
        user_agreement_tv.setOnClickListener(new View.OnClickListener() {
            // The proxy is created lazily on the first click and then reused by this listener.
            private ClickMethodProxy clickMethodProxy;

            @Override
            public void onClick(View view) {
                // 点击前先交给点击代理判断是否拦截
                if (clickMethodProxy == null) {
                    clickMethodProxy = new ClickMethodProxy();
                }
                // The event names this listener by a class string and its method; if onClickProxy
                // returns true, the click is consumed and the agreement screen does not open.
                ClickEvent clickEvent = ClickEvent.create("com/zalnolor/yianpei/activities/LoginActivity$1", "onClick", new Object[]{view});
                if (clickMethodProxy.onClickProxy(clickEvent)) {
                    return;
                }
                // 跳转到用户协议页面
                ActivityUtils.startActivity(LoginActivity.this, AgreementActivity.class);
            }
        });

        // 初始化忘记密码点击事件
        View forgetPassword_tv = findViewById(R.id.forgetPassword);
        forgetPassword_tv.setOnClickListener(new View.OnClickListener() {
            private ClickMethodProxy clickMethodProxy;

            @Override
            public void onClick(View view) {
                if (clickMethodProxy == null) {
                    clickMethodProxy = new ClickMethodProxy();
                }
                // Same interception as the agreement link; a true result from the proxy skips the
                // forgot-password screen.
                ClickEvent clickEvent = ClickEvent.create("com/zalnolor/yianpei/activities/LoginActivity$2", "onClick", new Object[]{view});
                if (clickMethodProxy.onClickProxy(clickEvent)) {
                    return;
                }
                // 跳转到忘记密码页面
                ActivityUtils.startActivity(LoginActivity.this, VerifyPhoneActivity.class);
            }
        });

        // 创建用户名输入框的文本变化监听器，一个字符都能监测到
        usernameEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int before, int count) {
            }

            // Reads the whole EditText instead of the callback arguments, so the field always
            // holds the full current text with outer spaces trimmed.
            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // 实时更新用户名
                username = usernameEdit.getText().toString().trim();
                // 刷新登录按钮状态
                updateLoginButtonState();
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });

        // 创建密码输入框的文本变化监听器，一个字符都能监测到
        passwordEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int before, int count) {
            }

            // Mirrors the user name watcher, so a change to either field re-evaluates the button
            // with both values.
            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // 实时更新密码
                password = passwordEdit.getText().toString().trim();
                // 刷新登录按钮状态
                updateLoginButtonState();
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });

        // Each click flips between shown and hidden text, and swaps the icon to match the new
        // state.
        passwordToggle.setOnClickListener(new View.OnClickListener() {
            private ClickMethodProxy clickMethodProxy;

            @Override
            public void onClick(View v) {
                if (clickMethodProxy == null) {
                    clickMethodProxy = new ClickMethodProxy();
                }
                // The proxy can swallow this click, in which case passwordVisible stays unchanged.
                ClickEvent clickEvent = ClickEvent.create("com/zalnolor/yianpei/activities/LoginActivity$5", "onClick", new Object[]{v});
                if (clickMethodProxy.onClickProxy(clickEvent)) {
                    return;
                }
                // The flag is flipped first, so the branch below applies the new mode.
                passwordVisible = !passwordVisible;
                if (passwordVisible) {
                    passwordToggle.setBackgroundResource(R.mipmap.icon_login_pwd_show);
                    //显示密码
                    passwordEdit.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                    //密码输入框切换后光标显示左边位置，所以在这里改为右边
                    passwordEdit.setSelection(passwordEdit.getText().length());
                } else {
                    // Hidden mode combines TYPE_CLASS_TEXT with the password variation, while the
                    // visible branch sets only the visible-password variation.
                    passwordToggle.setBackgroundResource(R.mipmap.icon_login_pwd_hide);
                    //隐藏密码
                    passwordEdit.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    //密码输入框切换后光标显示左边位置，所以在这里改为右边
                    passwordEdit.setSelection(passwordEdit.getText().length());
                }
            }
        });

        // 创建注册账号点击事件
        View registeredText = findViewById(R.id.registered);
        registeredText.setOnClickListener(new View.OnClickListener() {
            private ClickMethodProxy clickMethodProxy;

            @Override
            public void onClick(View view) {
                if (clickMethodProxy == null) {
                    clickMethodProxy = new ClickMethodProxy();
                }
                // A true result from the proxy stops the registration screen from opening.
                ClickEvent clickEvent = ClickEvent.create("com/zalnolor/yianpei/activities/LoginActivity$6", "onClick", new Object[]{view});
                if (clickMethodProxy.onClickProxy(clickEvent)) {
                    return;
                }
                // 跳转到注册页面
                ActivityUtils.startActivity(LoginActivity.this, RegisterActivity.class);
            }
        });

        // 创建登录按钮点击事件
        login_tv.setOnClickListener(new View.OnClickListener() {
            private ClickMethodProxy clickMethodProxy;

            @Override
            public void onClick(View view) {
                if (clickMethodProxy == null) {
                    clickMethodProxy = new ClickMethodProxy();
                }
                // The proxy check comes before the enabled check, so an intercepted click returns
                // even when the button is enabled.
                ClickEvent clickEvent = ClickEvent.create("com/zalnolor/yianpei/activities/LoginActivity$7", "onClick", new Object[]{view});
                if (clickMethodProxy.onClickProxy(clickEvent)) {
                    return;
                }
                if (!loginEnabled) {
                    return; // 如果登录按钮禁用，不执行任何操作
                }

                // Reads the raw text without trimming, so outer spaces count here; for example "
                // abc12 " has 7 characters and passes the length check.
                username = usernameEdit.getText().toString();
                password = passwordEdit.getText().toString();

                if (TextUtils.isEmpty(username)) {
                    o.m(ResourceUtils.getString(LoginActivity.this, R.string.toast_user_name_empty));
                    return;
                }

                if (TextUtils.isEmpty(password)) {
                    o.m(ResourceUtils.getString(LoginActivity.this, R.string.password_null));
                    return;
                }

                // The bounds are inclusive: 5 characters are rejected, 6 and 20 pass, and 21 are
                // rejected.
                if (password.length() < 6 || password.length() > 20) {
                    o.m("密码长度需在6~20位之间");
                    return;
                }

                // 执行登录逻辑
                login(username, password);
            }
        });
    }

    /**
     * 使用传入的账号和密码重新登录
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Missing extras become empty strings, and login runs at once, without the button's empty
        // and length checks.
        username = intent.getStringExtra("username");
        password = intent.getStringExtra("password");
        if (username == null) {
            username = "";
        }
        if (password == null) {
            password = "";
        }
        // Also overwrites the fields, although the EditTexts keep whatever text they showed
        // before.
        login(username, password);
    }
}
