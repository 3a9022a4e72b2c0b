/*
 * Lets the user change their account password. findViews binds the three password fields, the
 * submit view and the toolbar, and initView sets the title and status bar colour. setListeners
 * wires a watcher on the confirm field and the submit click. The watcher sets submitEnabled and
 * restyles the submit view the first time the confirm field holds text. The click handler
 * validates the inputs and, only when submitEnabled is set, calls changePwd, which runs
 * AccountApi.changePassword off the main thread and, on a successful response, returns RESULT_OK,
 * stores the new password and finishes the activity.
 */
package com.zalnolor.yianpei.activities;

import aspect.ClickEvent;

import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider;

import loading.LoadingTransformer;

import dispose.AutoDisposeConverter;

import com.zalnolor.yianpei.R;
import com.zalnolor.yianpei.common.bean.ResponseBean;
import com.zalnolor.yianpei.common.ui.activity.BaseAppCompatActivity;
import com.zalnolor.yianpei.component.aop.ClickMethodProxy;
import com.zalnolor.yianpei.databinding.ActivityChangePasswordBinding;
import com.zalnolor.yianpei.utils.SpHelper;
import com.zalnolor.yianpei.utils.StatusBarUtils;
import com.zalnolor.yianpei.view.CustomToolbar;
import com.hjq.toast.o;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.observers.DisposableSingleObserver;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.concurrent.Callable;

import api.AccountApi;

public class ChangePassWordActivity extends BaseAppCompatActivity<ActivityChangePasswordBinding> {


    private EditText newPwdEdit;
    private EditText confirmPwdEdit;
    private EditText oldPwdEdit;
    private TextView submitView;
    CustomToolbar toolbar;

    /**
     * Starts false and is only ever set to true by the confirm-field watcher; while it is false
     * the submit click sends no request, even if every input check passes.
     */
    boolean submitEnabled=false;

    @Override
    protected void initView() {
        // Uses the toolbar assigned in findViews, so findViews must have run first; the title
        // reads "Change password".
        toolbar.setMainTitle("修改密码");

        StatusBarUtils.setStatusBarColor(this, Color.parseColor("#4da7ff"));
    }

    @Override
    public void findViews() {
        newPwdEdit = findViewById(R.id.activity_change_password_register_et_password);
        confirmPwdEdit = findViewById(R.id.activity_change_password_register_et_password_again);
        oldPwdEdit = findViewById(R.id.activity_change_password_register_et_old_password);
        submitView = findViewById(R.id.activity_change_password_txt_modify);
        toolbar = findViewById(R.id.activity_change_password_register_toolbar);
    }

    @Override
    public void setListeners() {

        confirmPwdEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Runs on every edit, but the !submitEnabled guard means the background and white
                // text are applied only on the first edit that leaves the confirm field non-empty.
                if(s.length()>0&&!submitEnabled){
                    submitEnabled=true;
                    submitView.setBackgroundResource(R.drawable.corner_primary);
                    submitView.setTextColor(Color.parseColor("#ffffff"));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        this.toolbar.setMainLeftArrow(this);

        this.submitView.setOnClickListener(new View.OnClickListener() {
            private ClickMethodProxy clickProxy;

            @Override
            public void onClick(View v) {
                if (this.clickProxy == null) {
                    this.clickProxy = new ClickMethodProxy();
                }
                // When the proxy's onClickProxy returns true for this click event, the handler
                // stops here and no validation or request happens.
                if (this.clickProxy.onClickProxy(ClickEvent.create("com/zalnolor/yianpei/activities/ChangePassWordActivity$2", "onClick", new Object[]{v}))) {
                    return;
                }

                String newPwd=newPwdEdit.getText().toString();
                String confirm=confirmPwdEdit.getText().toString();
                String oldPwd=oldPwdEdit.getText().toString();
                // Checks run in a fixed order and only the first failing one is passed to o.k:
                // empty old, empty new, empty confirm, mismatch, then length. For example, old
                // "abc123" with new and confirm both "12345" passes the mismatch check but fails
                // the length rule, because 5 < 6.
                if(TextUtils.isEmpty(oldPwd)){
                    o.k("旧密码不能为空");
                }else if(TextUtils.isEmpty(newPwd)){
                    o.k("新密码不能为空");
                }else if(TextUtils.isEmpty(confirm)){
                    o.k("确认密码不能为空");
                }else if(!newPwd.equals(confirm)){
                    o.k("新密码和确认密码不一致");
                }else if(newPwd.length()<6||oldPwd.length()<6){
                    o.k("密码位数不能小于6位，请重新填写");
                }else {
                    if(submitEnabled) {
                        // The id is read as an int from SpHelper under "memberId", defaulting to
                        // 0, and turned into a string, so a stored 42 is sent as "42" and a
                        // missing value as "0".
                        changePwd(String.valueOf(SpHelper.getSpUtil().getInt("memberId", 0)), newPwd,oldPwd);
                    }
                }
            }
        });

    }



    /**
     * userName receives the string member id from the click handler. The callable runs on the IO
     * scheduler, results come back on the main thread, and the subscription is scoped to the
     * activity lifecycle through AndroidLifecycleScopeProvider. The loading step is cancelable and
     * is given finish as a callback.
     */
    public void changePwd(final String userName,final String newPassword,String oldPwd){
        Single.fromCallable(new Callable<ResponseBean>()
        {
            @Override
            public ResponseBean call() throws Exception {
                return AccountApi.changePassword(userName,newPassword,oldPwd);
            }
        }).
                compose(LoadingTransformer.loadingCancelable(this,"正在修改中",true,null,null,this::finish)).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                to(AutoDisposeConverter.autoDispose(AndroidLifecycleScopeProvider.from(getLifecycle()))).
                subscribe(new DisposableSingleObserver<ResponseBean>() {
                    @Override
                    public void onSuccess(@NonNull ResponseBean responseBean) {

                        // Only a response that ResponseBean.isSuccess accepts changes state. The
                        // result code is set before finish so the caller sees RESULT_OK, and the
                        // stored "password" value is replaced with the new one.
                        if(ResponseBean.isSuccess(responseBean)) {
                            setResult(RESULT_OK);
                            SpHelper.getSpUtil().putString("password", newPassword);
                            o.k("修改密码成功");
                            finish();
                        } else {
                            // A rejected change keeps the screen open and passes the response
                            // message to o.k.
                            o.k(responseBean.getMessage());
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // An error thrown by the request also leaves the screen open; only the
                        // exception message is passed on.
                        o.k(e.getMessage());
                    }
                });
    }

    @Override
    public ActivityChangePasswordBinding createBinding() {
        return ActivityChangePasswordBinding.inflate(getLayoutInflater());
    }
}
