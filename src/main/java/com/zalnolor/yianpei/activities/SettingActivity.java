package com.zalnolor.yianpei.activities;

import aspect.ClickEvent;

import android.content.pm.PackageManager;
import android.view.View;

import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider;

import loading.LoadingTransformer;

import dispose.AutoDisposeConverter;

import cn.admobiletop.adsuyi.ADSuyiSdk;

import com.zalnolor.yianpei.SystemApplication;
import com.zalnolor.yianpei.common.bean.ResponseBean;
import com.zalnolor.yianpei.common.ui.activity.BaseAppCompatActivity;
import com.zalnolor.yianpei.component.aop.ClickMethodProxy;
import com.zalnolor.yianpei.databinding.ActivitySettingBinding;
import com.zalnolor.yianpei.utils.ActivityUtils;
import com.zalnolor.yianpei.utils.DataCacheCleanUtil;
import com.zalnolor.yianpei.utils.SpHelper;
import com.hjq.toast.o;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.observers.DisposableSingleObserver;
import io.reactivex.rxjava3.schedulers.Schedulers;

import api.AccountApi;

/**
 * 设置：协议、隐私政策、修改密码、修改手机号码、联系我们、清除缓存、版本、个性化推荐、摇一摇、退出登录
 */
public class SettingActivity extends BaseAppCompatActivity<ActivitySettingBinding> {

    private ClickMethodProxy clickProxy;

    @Override
    protected void initToolbar() {
        getBinding().activitySettingToolbar.getRoot().setMainTitle("设置");
        getBinding().activitySettingToolbar.getRoot().setMainLeftArrow(this);
    }

    @Override
    protected void initView() {
        getBinding().cacheText.setText(DataCacheCleanUtil.getTotalCacheSize(this));
        try {
            getBinding().versionText.setText(getPackageManager().getPackageInfo(getPackageName(), 0).versionName);
        } catch (PackageManager.NameNotFoundException e) {
            getBinding().versionText.setText("");
        }
        getBinding().recommendBtn.setChecked(SpHelper.getSpUtil().getInt("openPersonalizedPush", 1) == 1);
        getBinding().shakeBtn.setChecked(SpHelper.getSpUtil().getInt("openShake", 0) == 1);
        // 已登录显示退出登录，未登录显示去登录
        boolean login = SpHelper.getSpUtil().getInt("memberId", 0) != 0;
        getBinding().logoutLayout.setVisibility(login ? View.VISIBLE : View.GONE);
        getBinding().goLoginLayout.setVisibility(login ? View.GONE : View.VISIBLE);
    }

    @Override
    protected void setListeners() {
        getBinding().protocolLayout.setOnClickListener(this::onViewClicked);
        getBinding().policyLayout.setOnClickListener(this::onViewClicked);
        getBinding().passwordLayout.setOnClickListener(this::onViewClicked);
        getBinding().phoneLayout.setOnClickListener(this::onViewClicked);
        getBinding().contactLayout.setOnClickListener(this::onViewClicked);
        getBinding().cacheLayout.setOnClickListener(this::onViewClicked);
        getBinding().logoutLayout.setOnClickListener(this::onViewClicked);
        getBinding().goLoginLayout.setOnClickListener(this::onViewClicked);
        // 个性化推荐
        getBinding().recommendBtn.setOnCheckedChangeListener((buttonView, isChecked) -> {
            SpHelper.getSpUtil().putInt("openPersonalizedPush", isChecked ? 1 : 0);
            ADSuyiSdk.setPersonalizedAdEnabled(isChecked);
        });
        // 摇一摇，下次启动广告SDK时生效
        getBinding().shakeBtn.setOnCheckedChangeListener((buttonView, isChecked) ->
                SpHelper.getSpUtil().putInt("openShake", isChecked ? 1 : 0));
    }

    public void onViewClicked(View view) {
        if (clickProxy == null) {
            clickProxy = new ClickMethodProxy();
        }
        if (clickProxy.onClickProxy(ClickEvent.create("com/zalnolor/yianpei/activities/SettingActivity", "onViewClicked", new Object[]{view}))) {
            return;
        }
        if (view == getBinding().protocolLayout) {
            ActivityUtils.startActivity(this, AgreementActivity.class);
        } else if (view == getBinding().policyLayout) {
            ActivityUtils.startActivity(this, PolicyActivity.class);
        } else if (view == getBinding().passwordLayout) {
            ActivityUtils.startActivity(this, ChangePassWordActivity.class);
        } else if (view == getBinding().phoneLayout) {
            ActivityUtils.startActivity(this, UpdatePhoneActivity.class);
        } else if (view == getBinding().contactLayout) {
            ActivityUtils.startActivity(this, CallMeActivity.class);
        } else if (view == getBinding().cacheLayout) {
            DataCacheCleanUtil.clearAllCache(this);
            getBinding().cacheText.setText(DataCacheCleanUtil.getTotalCacheSize(this));
            o.k("缓存已清除");
        } else if (view == getBinding().logoutLayout) {
            logout(String.valueOf(SpHelper.getSpUtil().getInt("memberId", 0)));
        } else if (view == getBinding().goLoginLayout) {
            ActivityUtils.startActivity(this, LoginActivity.class);
        }
    }

    /**
     * 退出登录：通知服务器结束会话，再清除本地登录信息回到登录页
     */
    public void logout(String memberId) {
        Single.fromCallable(() -> AccountApi.logout(memberId))
                .compose(LoadingTransformer.loading(this, "正在退出", false))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .to(AutoDisposeConverter.autoDispose(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new DisposableSingleObserver<ResponseBean>() {
                    @Override
                    public void onSuccess(@NonNull ResponseBean responseBean) {
                        if (ResponseBean.isSuccess(responseBean)) {
                            SystemApplication.logout();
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

    @Override
    public ActivitySettingBinding createBinding() {
        return ActivitySettingBinding.inflate(getLayoutInflater());
    }
}
