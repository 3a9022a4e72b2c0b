/*
 * Builds the personal-center screen: a round avatar from the stored photo path, a fixed menu whose
 * entry flags pick the activity to open, an optional banner ad, and pull-to-refresh that reloads
 * user info. Tapping the avatar offers camera or gallery, and both launchers turn the chosen image
 * into a base64 Single. uploadBase64 sends that image, saves the returned URL as the member's
 * photo, stores it under freePhoto, then rebuilds the avatar and menu. loadUserIconAndMenu
 * replaces menuItems on each call, so the adapter must be given the new list afterwards. Shared
 * preferences supply memberId, authState, idNumber and the platform binding values read
 * throughout.
 */
package com.zalnolor.yianpei.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.TouchDelegate;
import android.view.View;
import android.widget.FrameLayout;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.FileProvider;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import loading.LoadingTransformer;

import logger.LogUtils;

import autodispose2.AutoDispose;

import aspect.ClickEvent;

import ad.dialog.AdConfigStore;

import api.AccountApi;

import selector.PictureSelectorConfig;

import engine.SelectorEngine;
import engine.ImageEngines;

import config.ApiConfig;

import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider;

import cn.admobiletop.adsuyi.ad.ADSuyiBannerAd;
import cn.admobiletop.adsuyi.ad.data.ADSuyiAdInfo;
import cn.admobiletop.adsuyi.ad.entity.ADSuyiExtraParams;
import cn.admobiletop.adsuyi.ad.error.ADSuyiError;
import cn.admobiletop.adsuyi.ad.listener.ADSuyiBannerAdListener;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.zalnolor.yianpei.ApplicationVMProvider;
import com.zalnolor.yianpei.GlobalViewModel;
import com.zalnolor.yianpei.MainViewModel;
import com.zalnolor.yianpei.R;
import com.zalnolor.yianpei.activities.AboutUsActivity;
import com.zalnolor.yianpei.activities.BindCompanyActivity;
import com.zalnolor.yianpei.activities.IdentityVerActivity;
import com.zalnolor.yianpei.activities.IdentityVerInfoActivity;
import com.zalnolor.yianpei.activities.InstallAndShareActivity;
import com.zalnolor.yianpei.activities.MyMessageActivity;
import com.zalnolor.yianpei.activities.MyStudyActivity;
import com.zalnolor.yianpei.activities.QuickSettingActivity;
import com.zalnolor.yianpei.activities.SettingActivity;
import com.zalnolor.yianpei.activities.clw.BindPlatformActivity;
import com.zalnolor.yianpei.adapters.PersonalAdapter;
import com.zalnolor.yianpei.common.bean.ResponseBean;
import com.zalnolor.yianpei.common.network.bean.MyBean;
import com.zalnolor.yianpei.common.ui.fragment.BaseFragment;
import com.zalnolor.yianpei.component.ad.BannerAdView;
import com.zalnolor.yianpei.component.aop.ClickMethodProxy;
import com.zalnolor.yianpei.component.jetpack.lifecycle.AppLifecycleObserver;
import com.zalnolor.yianpei.databinding.FragmentMyBinding;
import com.zalnolor.yianpei.utils.ImageCompressor;
import com.zalnolor.yianpei.utils.SpHelper;
import com.zalnolor.yianpei.utils.StatusBarUtils;
import com.zalnolor.yianpei.utils.permission.CameraPermissionUtil;
import com.zalnolor.yianpei.utils.permission.MediaPermissionUtil;
import com.zalnolor.yianpei.utils.ActivityUtils;
import com.hjq.toast.o;
import com.kongzue.dialogx.dialogs.BottomMenu;
import com.kongzue.dialogx.interfaces.OnMenuItemClickListener;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.observers.DisposableSingleObserver;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;

public class MyFragment extends BaseFragment<FragmentMyBinding> {

    /**
     * Rebuilt from scratch by loadUserIconAndMenu; the adapter keeps whichever list it was last
     * given, so it must receive the new one through setData after each rebuild.
     */
    ArrayList<MyBean> menuItems;
    PersonalAdapter adapter;
    /**
     * Scoped to the host activity, so page changes posted here reach whatever else observes that
     * activity's view model.
     */
    MainViewModel mainViewModel;
    /**
     * Set in operate just before the camera launcher starts, and read in its callback; null there
     * means no target URI was created.
     */
    private Uri photoUri;
    /**
     * Set only when doOnViewCreate takes the SDK banner path; released on ad close and again, then
     * nulled, in onDestroyView.
     */
    private ADSuyiBannerAd bannerAd;
    /**
     * Created lazily on the first click of the custom banner.
     */
    private ClickMethodProxy clickProxy;

    // 初始化选择相册的 ActivityResultLauncher
    private final ActivityResultLauncher<Intent> pickImageLauncher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
                // A cancelled pick or a result without data is ignored; only an OK result with
                // data is read.
                if (result.getResultCode() == Activity.RESULT_OK && result.getData() != null) {
                    ArrayList<LocalMedia> images = PictureSelector.obtainSelectorList(result.getData());
                    // The selector was limited to one image, but an empty list is still checked so
                    // get(0) cannot throw.
                    if (images.isEmpty()) {
                        o.k("获取图片失败");
                    } else {
                        LogUtils.debug("compress", images.get(0).getAvailablePath());
                        // Only the first selected item is used, read from its available path.
                        uploadBase64(ImageCompressor.getBase64ByFilePath(images.get(0).getAvailablePath()));
                    }
                }
            });

    // 初始化拍照的 ActivityResultLauncher
    private final ActivityResultLauncher<Uri> takePictureLauncher =
            registerForActivityResult(new ActivityResultContracts.TakePicture(), success -> {
                // A false result from the capture does nothing; photoUri is expected to have been
                // set by operate before launch.
                if (success) {
                    if (photoUri == null) {
                        o.k("拍摄失败");
                    } else {
                        uploadBase64(ImageCompressor.getBase64ByURI(photoUri));
                    }
                }
            });

    /**
     * Returns a content URI for a new file in the app's external pictures folder, named with the
     * current time in milliseconds so each capture writes to a fresh file. The authority is the
     * package name plus .fileprovider; FileProvider throws if no provider with that authority
     * covers the folder.
     */
    private Uri createPhotoUri() {
        // 创建临时文件，存储拍照的照片
        File photoFile = new File(requireActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES),
                "photo_" + System.currentTimeMillis() + ".jpg");

        // 配置FileProvider Uri
        return FileProvider.getUriForFile(requireActivity(), requireActivity().getPackageName() + ".fileprovider", photoFile);
    }

    /**
     * Enlarges target's tappable area by 50 px on each side through a TouchDelegate set on its
     * parent; a null target is skipped.
     */
    private void expandTouchArea(View target) {
        if (target != null) {
            View parent = (View) target.getParent();
            // Posted to the parent's queue so the hit rect is read after layout, when the view has
            // real bounds.
            parent.post(new Runnable() {
                @Override
                public void run() {
                    Rect rect = new Rect();
                    target.getHitRect(rect);

                    // 扩展顶部和左边各50px的点击区域
                    rect.left -= 50;
                    rect.top -= 50;

                    // 也可以扩展右边和底部
                    rect.right += 50;
                    rect.bottom += 50;

                    // 设置扩展后的TouchDelegate
                    parent.setTouchDelegate(new TouchDelegate(rect, target));
                }
            });
        }
    }

    /**
     * Appends eight entries in display order. Each flag is the key onMenuItemSelected switches on,
     * so a new entry needs a matching case there or taps on it do nothing.
     */
    private void initMenuItems() {
        MyBean bean1 = new MyBean();
        bean1.setIconImg(R.drawable.ic_message);
        bean1.setContent("我的消息");
        bean1.setFlag(5);
        menuItems.add(bean1);

        MyBean bean2 = new MyBean();
        bean2.setIconImg(R.drawable.ic_study);
        bean2.setContent("我的课程");
        bean2.setFlag(1);
        menuItems.add(bean2);

        MyBean bean3 = new MyBean();
        bean3.setIconImg(R.drawable.ic_ev);
        bean3.setContent("监控账号管理");
        bean3.setFlag(10);
        menuItems.add(bean3);

        MyBean bean33 = new MyBean();
        bean33.setIconImg(R.drawable.ic_company);
        bean33.setContent("绑定公司");
        bean33.setFlag(31);
        menuItems.add(bean33);

        MyBean bean5 = new MyBean();
        bean5.setIconImg(R.drawable.ic_auth);
        bean5.setContent("实名认证");
        bean5.setFlag(2);
        // The cached authState, 0 if none, is copied into the entry when the menu is built; it
        // changes only when the menu is rebuilt.
        bean5.setAuthState(SpHelper.getSpUtil().getInt("authState", 0));
        menuItems.add(bean5);

        MyBean bean6 = new MyBean();
        bean6.setIconImg(R.drawable.ic_us);
        bean6.setContent("关于我们");
        bean6.setFlag(3);
        menuItems.add(bean6);

        MyBean bean8 = new MyBean();
        bean8.setIconImg(R.drawable.ic_quick_setting);
        bean8.setContent("快捷设置");
        bean8.setFlag(6);
        menuItems.add(bean8);

        MyBean bean9 = new MyBean();
        bean9.setIconImg(R.drawable.ic_share);
        bean9.setContent("安装分享");
        bean9.setFlag(8);
        menuItems.add(bean9);

    }

    /**
     * menuItems is replaced before refilling, so repeated calls never duplicate entries.
     */
    private void loadUserIconAndMenu() {
        menuItems = new ArrayList<>();
        // The URL is built even with no stored photo, but it is used only when the freePhoto value
        // is non-empty.
        var url = ApiConfig.IMAGE_BASE_URL + SpHelper.getSpUtil().getString("freePhoto", "");

        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.ic_morentouxiang)  // 展示的图片
                ;
        // An empty stored path loads the default avatar drawable instead of the bare base URL. A
        // corner radius of 200 px makes any bitmap side of 400 px or less fully round.
        Glide.with(this)
                .load(SpHelper.getSpUtil().getString("freePhoto", "").isEmpty() ? R.drawable.ic_morentouxiang : url)
                .apply(options)  // 加载的图片
                .apply(RequestOptions.bitmapTransform(new RoundedCorners(200))).into(getBinding().userIconImg);

        // Runs on every avatar reload, so the list also picks up the current authState.
        initMenuItems();
    }

    /**
     * Creates the SDK banner inside flContainer with an auto-refresh interval of 30. Events only
     * log, except close, which clears the container and releases both the ad and the ad info.
     */
    private void loadBannerAd() {
        ADSuyiExtraParams extraParams = new ADSuyiExtraParams.Builder()
                .setAdShakeDisable(false)
                .build();

        // 创建 Banner 广告实例
        // container: 广告容器
        bannerAd = new ADSuyiBannerAd(requireActivity(), getBinding().flContainer);

        bannerAd.setAutoRefreshInterval(30L);

        // 设置额外参数
        bannerAd.setLocalExtraParams(extraParams);

        // 设置广告事件监听器
        bannerAd.setListener(new ADSuyiBannerAdListener() {
            @Override
            public void onAdReceive(ADSuyiAdInfo adInfo) {
                // 广告接收成功的回调
                LogUtils.debug("ad", "onAdReceive...");
            }

            @Override
            public void onAdFailed(ADSuyiError error) {
                // 广告加载失败的回调，error 包含错误信息
                if (error != null) {
                    LogUtils.debug("ad", "onAdFailed..." + error.toString());
                }
            }

            @Override
            public void onAdExpose(ADSuyiAdInfo adInfo) {
                // 广告曝光回调
                LogUtils.debug("ad", "onAdExpose...");
            }

            @Override
            public void onAdClick(ADSuyiAdInfo adInfo) {
                // 广告点击回调
                LogUtils.debug("ad", "onAdClick...");
            }

            @Override
            public void onAdClose(ADSuyiAdInfo adInfo) {
                // 广告关闭回调
                LogUtils.debug("ad", "onAdClose...");
                // The binding is checked because this callback can run when no view is bound.
                if (getBinding() != null) {
                    getBinding().flContainer.removeAllViews();
                }
                if (bannerAd != null) {
                    // Frees the ad as soon as it closes, rather than waiting for onDestroyView.
                    bannerAd.release();
                }
                if (adInfo != null) {
                    adInfo.release();
                }
            }
        });
        // 设置场景id
        bannerAd.setSceneId("YOUR_SCENE_ID");
        // 加载广告
        bannerAd.loadAd("YOUR_BANNER_POSITION_ID");
    }

    /**
     * Stores the status-bar height under StatusHeight; doOnViewCreate adds it to the settings
     * icon's top margin.
     */
    public static MyFragment newInstance(int statusHeight) {
        Bundle args = new Bundle();
        args.putInt("StatusHeight", statusHeight);
        MyFragment fragment = new MyFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * 当第一次可见时
     */
    private void onFirstVisible() {

    }

    /**
     * true asks for media permission and opens the picture selector for exactly one image. false
     * asks for camera permission, creates the target URI and starts the capture. Results return
     * through pickImageLauncher or takePictureLauncher.
     */
    private void operate(boolean isFromGallery) {
        if (isFromGallery) {
            MediaPermissionUtil.requestMediaPermissions(requireActivity(), mediaPermissionResult -> {
                // 选择相册
                PictureSelector.create(requireContext())
                        .openGallery(PictureSelectorConfig.selectMimeType())
                        .setImageEngine(ImageEngines.create())
                        .setMaxSelectNum(1)
                        .setMinSelectNum(1)
                        .isDisplayCamera(false)
                        .setSandboxFileEngine(new SelectorEngine())
                        .forResult(pickImageLauncher);
                return null;
            });
        } else {
            CameraPermissionUtil.requestCamera(requireActivity(), permissionResult -> {
                // 选择拍照
                photoUri = createPhotoUri();
                takePictureLauncher.launch(photoUri);
                return null;
            });
        }
    }

    /**
     * Maps a flag from initMenuItems to a screen; a flag with no case falls through and nothing
     * happens.
     */
    private void onMenuItemSelected(int flag) {
        switch (flag) {
            case 1:
                ActivityUtils.startActivity(getActivity(), MyStudyActivity.class);
                break;
            case 2:
                int authState = SpHelper.getSpUtil().getInt("authState", 0);
                // authState 0 (also the default) or 5 opens the verification form; any other value
                // opens the verification info screen.
                if (authState == 0 || authState == 5) {
                    ActivityUtils.startActivity(getActivity(), IdentityVerActivity.class);
                } else {
                    ActivityUtils.startActivity(getActivity(), IdentityVerInfoActivity.class);
                }
                break;
            case 3:
                startActivity(new Intent(getActivity(), AboutUsActivity.class));
                break;
            case 5:
                // An empty stored idNumber sends a prompt to o.m instead of opening the messages
                // screen.
                if (SpHelper.getSpUtil().getString("idNumber", "").isEmpty()) {
                    o.m("请先实名认证后再查看您的消息");
                } else {
                    ActivityUtils.startActivity(getActivity(), MyMessageActivity.class);
                }
                break;
            case 6:
                String clwServerUrl = SpHelper.getSpUtil().getString("clwServerUrl", "");
                String bindUserId = SpHelper.getSpUtil().getString("gpsUserId", "");
                // isBlank treats whitespace-only values as unbound too.
                if (clwServerUrl.isBlank() || bindUserId.isBlank()) {
                    o.k("您还没有绑定平台用户账号");
                    // 去绑定平台
                    Intent startQuickSettingActivity = new Intent(AppLifecycleObserver.getInstance().getApplication(), QuickSettingActivity.class);
                    // The quick-setting intent is passed to BindPlatformActivity as the intention
                    // extra rather than being started here.
                    Intent startBindPlatformActivity = new Intent(requireActivity(), BindPlatformActivity.class);

                    startBindPlatformActivity.putExtra("intention", startQuickSettingActivity);
                    startActivity(startBindPlatformActivity);
                    // Returns so the quick-setting screen is not opened without a binding.
                    return;
                }

                ActivityUtils.startActivity(getActivity(), QuickSettingActivity.class);
                break;
            case 8:
                ActivityUtils.startActivity(getActivity(), InstallAndShareActivity.class);
                break;
            case 10:
                ActivityUtils.startActivity(getActivity(), BindPlatformActivity.class);
                break;
            case 31:
                // 绑定公司
                int authState2 = SpHelper.getSpUtil().getInt("authState", 0);
                // Only authState 2 allows binding a company; any other value, including the
                // default 0, sends a prompt to o.m and returns.
                if (authState2 != 2) {
                    o.m("绑定公司需要实名认证成功，请等待");
                    return;
                }
                ActivityUtils.startActivity(getActivity(), BindCompanyActivity.class);
                break;
        }
    }

    /**
     * Chains two calls. The base64 image is uploaded for the stored memberId (0 if none), and the
     * returned URL is then saved as the member's photo; onSuccess receives that URL. A failed
     * response, null data or a blank URL becomes an error carrying the server message, which
     * onError passes to o.k.
     */
    private void uploadBase64(Single<String> base64Single) {
        // 先上传base64图片，再提交返回的图片地址
        base64Single
                .compose(LoadingTransformer.loading(requireActivity(), "正在上传中", false))
                .subscribeOn(Schedulers.io())
                .flatMap(base64 -> Single.fromCallable(() -> AccountApi.uploadBase64Photo(String.valueOf(SpHelper.getSpUtil().getInt("memberId", 0)), base64)).subscribeOn(Schedulers.io()))
                .subscribeOn(Schedulers.io())
                .flatMap(stringResponseBean -> {
                    if (ResponseBean.isSuccess(stringResponseBean)) {
                        if (stringResponseBean.getData() != null) {
                            var freePhotoUrl = stringResponseBean.getData();
                            if (freePhotoUrl != null && !freePhotoUrl.isBlank()) {
                                // Only the save response's data is checked for null; the URL
                                // emitted downstream is the one returned by the upload.
                                return Single.fromCallable(() ->
                                        AccountApi.saveFreePhoto(String.valueOf(SpHelper.getSpUtil().getInt("memberId", 0)), freePhotoUrl))
                                        .subscribeOn(Schedulers.io())
                                        .flatMap(uploadAuthPhotoBaseRespBean -> {
                                            if (ResponseBean.isSuccess(uploadAuthPhotoBaseRespBean)) {
                                                if (uploadAuthPhotoBaseRespBean.getData() != null) {
                                                    return Single.just(freePhotoUrl);
                                                } else {
                                                    return Single.error(new Throwable(uploadAuthPhotoBaseRespBean.getMessage()));
                                                }
                                            } else {
                                                return Single.error(new Throwable(uploadAuthPhotoBaseRespBean.getMessage()));
                                            }
                                        });
                            } else {
                                // A successful upload with a blank URL has no usable path, so it
                                // becomes an error with a fixed retry message.
                                return Single.error(new Throwable("上传失败，请重试！"));
                            }
                        } else {
                            return Single.error(new Throwable(stringResponseBean.getMessage()));
                        }
                    } else {
                        return Single.error(new Throwable(stringResponseBean.getMessage()));
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(getViewLifecycleOwner())))
                .subscribe(new DisposableSingleObserver<String>() {
                    @Override
                    public void onSuccess(@NonNull String s) {
                        // The path is stored first because loadUserIconAndMenu reads freePhoto
                        // from preferences to build the avatar URL.
                        SpHelper.getSpUtil().putString("freePhoto", s);
                        loadUserIconAndMenu();
                        // menuItems is a new list after the reload, so it is handed to the adapter
                        // again.
                        adapter.setData(menuItems);
                    }

                    @Override
                    public void onError(@NonNull Throwable throwable) {
                        // 上传失败
                        o.k(throwable.getMessage());
                    }
                });
    }

    /**
     * Starts the refresh animation, fetches user info on an io thread and ends the refresh on the
     * main thread. The refresh counts as successful only when data is non-null. A success with
     * data rebuilds the avatar and menu from preferences; a failed response or an exception passes
     * its message to o.k.
     */
    public void getUserInfo(String memberId) {
        getBinding().refreshLayout.autoRefresh();
        Single.fromCallable(() -> AccountApi.getUserInfo(memberId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(getViewLifecycleOwner())))
                .subscribe(new DisposableSingleObserver<ResponseBean>() {
                    @Override
                    public void onSuccess(@NonNull ResponseBean baseRespBeanResponseBean) {

                        getBinding().refreshLayout.post(() -> getBinding().refreshLayout.finishRefresh(baseRespBeanResponseBean.getData() != null));
                        if (ResponseBean.isSuccess(baseRespBeanResponseBean)) {
                            if (baseRespBeanResponseBean.getData() != null) {
                                loadUserIconAndMenu();
                                adapter.setData(menuItems);
                            }
                        } else {
                            o.k(baseRespBeanResponseBean.getMessage());
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable throwable) {
                        getBinding().refreshLayout.post(() -> getBinding().refreshLayout.finishRefresh(false));
                        o.k(throwable.getMessage());
                    }
                });
    }

    @Override
    public FragmentMyBinding inflateBinding() {
        return FragmentMyBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void doOnViewCreate() {
        mainViewModel = new ViewModelProvider(requireActivity()).get(MainViewModel.class);

        // 加载用户信息
        loadUserIconAndMenu();

        // Must be created after loadUserIconAndMenu, because menuItems is null until that call.
        adapter = new PersonalAdapter(menuItems);
        adapter.setOnItemClickListener((view, myBean, position) -> {
            onMenuItemSelected(myBean.getFlag());
        });
        getBinding().fragmentMyPrlContent.setAdapter(adapter);
        getBinding().fragmentMyPrlContent.setLayoutManager(new LinearLayoutManager(requireContext()));

        // The status for slot 4 decides the banner. When show is false no banner is set up; custom
        // with non-null info gives an image banner; any other case uses the SDK banner from
        // loadBannerAd.
        AdConfigStore.AdStatus adStatus = AdConfigStore.getInstance(requireContext()).getAdStatus(4);
        if (adStatus.show) {
            if (adStatus.custom && adStatus.info != null) {
                getBinding().flContainer.removeAllViews();
                BannerAdView bannerAdView = new BannerAdView(getContext());
                getBinding().flContainer.addView(bannerAdView);
                bannerAdView.setImageUrl(adStatus.info.getImgUrl());
                // Only accessType 3 makes the custom banner clickable. A click posts page 3 and
                // the ad's tab name to mainViewModel.
                if (adStatus.info.getAccessType() == 3) {
                    bannerAdView.setOnAdClickListener(v -> {
                        // 点击广告进入对应的tab标签页
                        if (clickProxy == null) {
                            clickProxy = new ClickMethodProxy();
                        }
                        ClickEvent clickEvent = ClickEvent.create(
                                "com/zalnolor/yianpei/fragment/MyFragment",
                                "lambda$doOnViewCreate$1",
                                new Object[]{v}
                        );

                        // A true result from onClickProxy drops this click.
                        if (clickProxy.onClickProxy(clickEvent)) {
                            return;
                        }
                        mainViewModel.postChangePage(3);
                        mainViewModel.postGoDiscover(adStatus.info.getTabName());
                    });
                }
            } else {
                getBinding().flContainer.removeAllViews();
                loadBannerAd();
            }
        }
        // Each refresh-auth-state event reloads user info for the stored memberId (0 if none), so
        // the menu picks up the new authState.
        ApplicationVMProvider.Companion.getViewModel(GlobalViewModel.class).getRefreshAuthStateEvent().observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                getUserInfo(String.valueOf(SpHelper.getSpUtil().getInt("memberId", 0)));
            }
        });
        getBinding().fragmentMyImgSetting.setOnClickListener(new View.OnClickListener() {
            private ClickMethodProxy clickProxy;

            @Override
            public void onClick(View v) {
                if (clickProxy == null) {
                    clickProxy = new ClickMethodProxy();
                }
                ClickEvent clickEvent = ClickEvent.create(
                        "com/zalnolor/yianpei/fragment/MyFragment$2",
                        "onClick",
                        new Object[]{v}
                );

                // Same proxy check as the banner click: a true result drops the tap.
                if (clickProxy.onClickProxy(clickEvent)) {
                    return;
                }
                ActivityUtils.startActivity(getActivity(), SettingActivity.class);
            }
        });
        // The enlarged area forwards touches to the same view, so the listener above handles them.
        expandTouchArea(getBinding().fragmentMyImgSetting);

        getBinding().userIconImg.setOnClickListener(new View.OnClickListener() {
            private ClickMethodProxy clickProxy;

            @Override
            public void onClick(View v) {
                if (clickProxy == null) {
                    clickProxy = new ClickMethodProxy();
                }
                ClickEvent clickEvent = ClickEvent.create(
                        "com/zalnolor/yianpei/fragment/MyFragment$3",
                        "onClick",
                        new Object[]{v}
                );

                if (clickProxy.onClickProxy(clickEvent)) {
                    return;
                }

                // 创建一个底部弹窗
                BottomMenu.show(new String[]{"拍照", "从手机相册选择"})
                        .setCancelButton("取消")
                        .setOnMenuItemClickListener(new OnMenuItemClickListener<BottomMenu>() {
                            @Override
                            public boolean onClick(BottomMenu dialog, CharSequence text, int index) {
                                // 0 为拍照，1 为从手机相册选择
                                boolean isFromGallery = index == 1;
                                // 根据点击的选项执行相应的操作
                                operate(isFromGallery);
                                return false;
                            }
                        });
            }
        });

        getBinding().refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@androidx.annotation.NonNull RefreshLayout refreshLayout) {
                // memberId falls back to 0 when none is stored.
                getUserInfo(String.valueOf(SpHelper.getSpUtil().getInt("memberId", 0)));
            }
        });

        if (getArguments() != null) {
            // Posted so the layout params are read after layout. The StatusHeight argument, or 24
            // if absent, is added to the current top margin to push the icon below the status bar.
            // The cast requires the icon's parent to be a FrameLayout.
            getBinding().fragmentMyImgSetting.post(() -> {
                var layoutParams = ((FrameLayout.LayoutParams) getBinding().fragmentMyImgSetting.getLayoutParams());
                layoutParams.topMargin += getArguments().getInt("StatusHeight", 24);
                getBinding().fragmentMyImgSetting.setLayoutParams(layoutParams);
            });
        }
    }

    /**
     * Clears the ad container and releases the SDK banner. Nulling bannerAd means a later close
     * callback skips its release.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (getBinding() != null) {
            getBinding().flContainer.removeAllViews();
        }
        if (bannerAd != null) {
            bannerAd.release();
            bannerAd = null;
        }
    }

    /**
     * Lets onFirstVisible run once, from whichever of onHiddenChanged or onResume first sees the
     * fragment shown.
     */
    private boolean initialized = false;

    /**
     * Runs on both show and hide. In either case the status bar is made transparent with light
     * status-bar icons off, and the night bottom event is set to false.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        LogUtils.debug(
                "fragment",
                MyFragment.this.getClass().getSimpleName() + " onHiddenChanged");
        if (!isHidden() && !initialized) {
            initialized = true;
            onFirstVisible();
        }

        StatusBarUtils.setStatusBarColor(requireActivity(), Color.TRANSPARENT);
        StatusBarUtils.setLightStatusBar(requireActivity().getWindow(), false);

        ApplicationVMProvider.Companion.getViewModel(GlobalViewModel.class).setChangeNightBottomEvent(false);
    }

    /**
     * Applies the same status-bar and bottom-event settings on each resume, and checks for first
     * visibility in the same way as onHiddenChanged.
     */
    @Override
    public void onResume() {
        super.onResume();

        if (!isHidden() && !initialized) {
            initialized = true;
            onFirstVisible();
        }

        StatusBarUtils.setStatusBarColor(requireActivity(), Color.TRANSPARENT);
        StatusBarUtils.setLightStatusBar(requireActivity().getWindow(), false);

        ApplicationVMProvider.Companion.getViewModel(GlobalViewModel.class).setChangeNightBottomEvent(false);
    }
}
