/*
 * Hosts a company-binding web page in a WebView and lets that page request a photo from native
 * code. On creation the member id from preferences drives a lesson-list request, whose result
 * picks the page's base address, and the page is loaded with identity values in its query. When
 * the page calls the "getPhotoByH5" bridge handler, a bottom menu chooses camera or album and the
 * matching permission is requested. The chosen image is then turned into a Base64 Single, and
 * sendPhotoToH5 passes that string back into the page by calling its setPhotoByH5 function.
 */
package com.zalnolor.yianpei.activities;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.FileProvider;

import aspect.ClickEvent;

import api.CourseApi;

import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider;

import loading.LoadingTransformer;

import logger.LogUtils;

import com.zalnolor.baseproject.config.ServerConfigs;
import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.BridgeWebViewClient;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.zalnolor.yianpei.common.bean.ResponseBean;
import com.zalnolor.yianpei.common.network.bean.CourseBean;
import com.zalnolor.yianpei.common.network.bean.CourseDetailBean;
import com.zalnolor.yianpei.common.ui.activity.BaseAppCompatActivity;
import com.zalnolor.yianpei.component.aop.ClickMethodProxy;
import com.zalnolor.yianpei.databinding.ActivityMonitorWebviewBinding;
import com.zalnolor.yianpei.utils.ImageCompressor;
import com.zalnolor.yianpei.utils.JsonUtils;
import com.zalnolor.yianpei.utils.SpHelper;
import com.zalnolor.yianpei.utils.StatusBarUtils;
import com.zalnolor.yianpei.utils.permission.CameraPermissionUtil;
import com.zalnolor.yianpei.utils.permission.MediaPermissionUtil;
import com.google.gson.JsonObject;
import com.hjq.toast.o;
import com.kongzue.dialogx.dialogs.BottomMenu;
import com.kongzue.dialogx.interfaces.OnMenuItemClickListener;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.observers.DisposableSingleObserver;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;

import engine.ImageEngines;
import engine.SelectorEngine;

import dispose.AutoDisposeConverter;

import selector.PictureSelectorConfig;

public class BindCompanyActivity extends BaseAppCompatActivity<ActivityMonitorWebviewBinding> {

    /**
     * Content URI of the file the camera writes to. It is set just before the camera is launched
     * and read in takePictureLauncher's callback.
     */
    private Uri photoUri;

    /**
     * Registered in a field initializer so registration happens before the activity is started,
     * which the result API requires. Only the first selected item is used, matching the
     * single-selection limit set in launchImageSource.
     */
    private final ActivityResultLauncher<Intent> pickImageLauncher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
                if (result.getResultCode() == RESULT_OK && result.getData() != null) {
                    ArrayList<LocalMedia> selectList = PictureSelector.obtainSelectorList(result.getData());
                    if (!selectList.isEmpty()) {
                        sendPhotoToH5(ImageCompressor.getBase64ByFilePath(selectList.get(0).getAvailablePath()));
                    }
                }
            });

    /**
     * TakePicture reports only whether the camera saved to photoUri, so the image is read back
     * from that URI.
     */
    private final ActivityResultLauncher<Uri> takePictureLauncher =
            registerForActivityResult(new ActivityResultContracts.TakePicture(), success -> {
                if (success) {
                    // Without a URI there is nothing to read, so the failure message is shown
                    // instead of compressing.
                    if (photoUri == null) {
                        o.k("拍摄失败");
                        return;
                    }
                    sendPhotoToH5(ImageCompressor.getBase64ByURI(photoUri));
                }
            });

    private void openPhotoMenu() {
        String[] items = new String[]{"拍照", "从手机相册选择"};
        BottomMenu.show(items)
                .setCancelButton("取消")
                .setOnMenuItemClickListener(new OnMenuItemClickListener<BottomMenu>() {
                    @Override
                    public boolean onClick(BottomMenu dialog, CharSequence text, int which) {
                        // which is the item's position in items, so 1 means the album and any
                        // other value, including 0, means the camera.
                        handlePhotoSource(which == 1);
                        return false;
                    }
                });
    }

    private void handlePhotoSource(boolean fromAlbum) {
        if (fromAlbum) {
            // Each source is launched from inside the permission callback, so the picker or camera
            // opens only after the permission helper has called back.
            MediaPermissionUtil.requestMediaPermissions(this, granted -> {
                launchImageSource(true);
                return null;
            });
        } else {
            CameraPermissionUtil.requestCamera(this, granted -> {
                launchImageSource(false);
                return null;
            });
        }
    }

    private void launchImageSource(boolean fromAlbum) {
        if (fromAlbum) {
            PictureSelector.create(this)
                    .openGallery(PictureSelectorConfig.selectMimeType())
                    .setImageEngine(ImageEngines.create())
                    .setMaxSelectNum(1)
                    .setMinSelectNum(1)
                    .isDisplayCamera(false)
                    .setSandboxFileEngine(new SelectorEngine())
                    .forResult(pickImageLauncher);
        } else {
            // The URI is stored before launch because the TakePicture result carries only a
            // success flag, not the URI.
            photoUri = createPhotoUri();
            takePictureLauncher.launch(photoUri);
        }
    }

    private Uri createPhotoUri() {
        // Files go to the app-specific pictures directory, and the millisecond timestamp gives
        // each shot its own name.
        File photoFile = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES),
                "photo_" + System.currentTimeMillis() + ".jpg");

        // The authority must equal the one the FileProvider is declared with, here the package
        // name plus ".fileprovider", or getUriForFile throws.
        return FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", photoFile);
    }
    private void sendPhotoToH5(Single<String> single) {
        // The loading transformer shows a dialog around the work. Compression runs on the io
        // scheduler, results come back on the main thread, and AutoDispose disposes the
        // subscription with the activity lifecycle.
        single.compose(LoadingTransformer.loading(this, "正在处理中", false))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .to(AutoDisposeConverter.autoDispose(AndroidLifecycleScopeProvider.from(getLifecycle())))
                .subscribe(new DisposableSingleObserver<String>() {
                    @Override
                    public void onSuccess(@NonNull String result) {
                        // The Base64 text is wrapped as {"photo": <base64>}, serialized with Gson,
                        // and passed as a single-quoted string argument to the page's setPhotoByH5
                        // function.
                        JsonObject jsonObject = new JsonObject();
                        jsonObject.addProperty("photo", result);
                        getBinding().webView.loadUrl("javascript:setPhotoByH5('" + JsonUtils.gson.toJson(jsonObject) + "')");
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        o.k("压缩图片失败，请重试！");
                    }
                });
    }


    private void loadBindPage(String orgCode){

        // Runs the blocking lesson-list call on the io scheduler. The result is handled on the
        // main thread, and the subscription is disposed with the lifecycle.
        Single.fromCallable(() -> CourseApi.getMyLessonList(orgCode, null, "20", "1", true))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .to(AutoDisposeConverter.autoDispose(AndroidLifecycleScopeProvider.from(this.getLifecycle())))
                .subscribe(
                        new DisposableSingleObserver<ResponseBean>() {
                            @Override
                            public void onSuccess(@NonNull ResponseBean responseBean) {
                                // The response counts as usable only when isSuccess holds and data
                                // is present. Otherwise a failure message is shown and no page
                                // loads.
                                if (ResponseBean.isSuccess(responseBean)&&responseBean.getData() != null) {
                                    try {
                                        // A data object of another type makes this cast throw,
                                        // which the catch below turns into an error message and a
                                        // log entry.
                                        CourseBean c = (CourseBean)responseBean.getData();
                                        if (c!=null){
                                            //从本地获取用户默认设置的平台
                                            String index = SpHelper.getSpUtil().getString("indexPlatform", "");
                                            String indexUrl = SpHelper.getSpUtil().getString("indexPlatformUrl", "");

                                            LogUtils.debug("用户默认的平台",index);
                                            ArrayList<CourseDetailBean> courseDetailBeans = c.getCourseDetailBeans();
                                            //如果用户还没有选择过默认平台，则使用后台第一个排序的平台作为默认显示，并回填到偏好配置文件中
                                            if(courseDetailBeans!=null&&!courseDetailBeans.isEmpty()&&index.isEmpty()){
                                                SpHelper.getSpUtil().putString("indexPlatform",courseDetailBeans.get(0).getName());
                                                SpHelper.getSpUtil().putString("indexPlatformUrl",courseDetailBeans.get(0).getUrl());
                                                indexUrl = courseDetailBeans.get(0).getUrl();
                                            }

                                            // Example: with base B, idNumber X and mobile Y the
                                            // result is B +
                                            // "/?idNumber=X&Type=Android&mobile=Y#/peopleInfo/index".
                                            // Empty preferences leave their parameters empty
                                            // rather than omitting them.
                                            String URL = (indexUrl.isEmpty()?ServerConfigs.url("http://203.0.113.10:9009/mobile/"):  indexUrl) + "/?idNumber="
                                                    + SpHelper.getSpUtil().getString("idNumber","") + "&"
                                                    + "Type=Android&"
                                                    + "mobile="+ SpHelper.getSpUtil().getString("mobile","")
                                                    +"#/peopleInfo/index";
                                            // History, cache and form data are cleared before
                                            // loading, so back navigation and stored content from
                                            // an earlier visit do not carry over.
                                            getBinding().webView.clearHistory();
                                            getBinding().webView.clearCache(true);
                                            getBinding().webView.clearFormData();
                                            getBinding().webView.loadUrl(URL);

                                            LogUtils.debug("bind", URL);
                                        }
                                    } catch (Exception e) {
                                        o.k("查询失败，请退出页面重试！");
                                        LogUtils.error("bind", e.getMessage());
                                    }

                                } else {
                                    o.k("查询失败");
                                }
                            }

                            @Override
                            public void onError(@NonNull Throwable e) {

                                // Transport errors are only logged, with no message to the user.
                                LogUtils.error("bind",e.getMessage());
                            }
                        }
                );

    }

    @Override
    protected void doOnCreate() {
        StatusBarUtils.setStatusBarColor(this, Color.WHITE);
        StatusBarUtils.setLightStatusBar(getWindow(), true);

        getBinding().toolbar.commonToolbarTitle.setText("绑定公司");
        getBinding().toolbar.commonToolbarBackBtn.setOnClickListener(new View.OnClickListener() {
            // Created lazily on the first click and then reused for later clicks.
            private ClickMethodProxy clickMethodProxy;

            @Override
            public void onClick(View v) {
                if (clickMethodProxy == null) {
                    clickMethodProxy = new ClickMethodProxy();
                }
                final ClickEvent clickEvent = ClickEvent.create("com/zalnolor/yianpei/activities/BindCompanyActivity$2", "onClick",new Object[]{v});
                // A true result from the proxy consumes the click before any navigation happens.
                if (clickMethodProxy.onClickProxy(clickEvent)) {
                    return;
                }
                // Back steps through the WebView's own history first and finishes the activity
                // only when there is nothing to go back to.
                if (getBinding() != null && getBinding().webView.canGoBack()) {
                    getBinding().webView.goBack();
                } else {
                    finish();
                }
            }
        });

        getBinding().webView.setExtraWebViewClient(new BridgeWebViewClient(getBinding().webView) {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // Shows the loading overlay while a page loads; onPageFinished hides it again.
                if (getBinding() != null) {
                    getBinding().webviewLoadingLayout.getRoot().setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                if (getBinding() != null) {
                    getBinding().webviewLoadingLayout.getRoot().setVisibility(View.GONE);
                }
            }
        });

        // 注册 JS 调用的处理器
        getBinding().webView.registerHandler("getPhotoByH5", new BridgeHandler() {
            // The data sent from the page is not used, and any call simply opens the photo menu.
            // The photo is returned later through setPhotoByH5 rather than through function.
            @Override
            public void handler(String data, CallBackFunction function) {
                // data 是从 JS 传过来的数据
                openPhotoMenu();
            }
        });


        // A missing memberId reads as 0 and is sent as the string "0".
        int code = SpHelper.getSpUtil().getInt("memberId", 0);
        loadBindPage(String.valueOf(code));


    }

    @Override
    public ActivityMonitorWebviewBinding createBinding() {
        return ActivityMonitorWebviewBinding.inflate(getLayoutInflater());
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            // When the WebView can go back, the key is consumed. Otherwise the case falls through
            // to default and the normal back handling runs.
            case KeyEvent.KEYCODE_BACK: {
                if (getBinding().webView.canGoBack()) {
                    getBinding().webView.goBack();
                    return true;
                }
            }
            default: {
                return super.onKeyDown(keyCode, event);
            }
        }
    }
}
