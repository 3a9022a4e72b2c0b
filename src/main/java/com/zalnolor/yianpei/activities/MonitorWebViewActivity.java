/*
 * Shows a monitoring web page in a WebView and serves the page's file inputs and downloads from
 * the device. doOnCreate builds the page URL from saved preferences and intent extras, sets up
 * back navigation and loads the page. initWebView installs clients that show and hide a loading
 * overlay, push saved menus into the page, send file-chooser requests to the camera or a gallery
 * picker, and hand downloads to DownloadManager. Both picker paths end in compressAndUpload, which
 * compresses the image off the main thread and answers the pending fileChooserCallback with a
 * content URI.
 */
package com.zalnolor.yianpei.activities;

import android.annotation.SuppressLint;
import android.app.DownloadManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.view.View;
import android.webkit.DownloadListener;
import android.webkit.URLUtil;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.FileProvider;

import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider;

import loading.LoadingTransformer;

import com.github.lzyzsd.jsbridge.c_2;
import com.zalnolor.yianpei.common.ui.activity.BaseAppCompatActivity;
import com.zalnolor.yianpei.component.aop.ClickMethodProxy;
import com.zalnolor.yianpei.databinding.ActivityMonitorWebviewBinding;
import com.zalnolor.yianpei.utils.ImageCompressor;
import com.zalnolor.yianpei.utils.SpHelper;
import com.zalnolor.yianpei.utils.StatusBarUtils;
import com.zalnolor.yianpei.utils.permission.CameraPermissionUtil;
import com.zalnolor.yianpei.utils.permission.MediaPermissionUtil;
import com.hjq.toast.o;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.tencent.bugly.crashreport.CrashReport;

import aspect.ClickEvent;
import autodispose2.AutoDispose;
import logger.LogUtils;
import engine.ImageEngines;
import engine.SelectorEngine;
import selector.PictureSelectorConfig;
import config.ApiConfig;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.observers.DisposableSingleObserver;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

public class MonitorWebViewActivity extends BaseAppCompatActivity<ActivityMonitorWebviewBinding> {

    /**
     * Content URI the camera writes into; set by launchCamera just before launching and read back
     * in the TakePicture result.
     */
    private Uri photoUri;
    /**
     * Pending answer to the page's file input; set in onShowFileChooser and set back to null after
     * a value is passed to it, so the next request starts fresh.
     */
    private ValueCallback<Uri[]> fileChooserCallback;

    /**
     * Both launchers are registered in the constructor because AndroidX requires
     * registerForActivityResult to be called before the activity reaches STARTED.
     */
    private final ActivityResultLauncher<Intent> startActivityLauncher;
    private final ActivityResultLauncher<Uri> takePictureLauncher;

    public MonitorWebViewActivity() {
        startActivityLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    // Gallery result; it is ignored when no page request is waiting for an answer.
                    if (fileChooserCallback == null)
                        return;
                    // A cancelled pick answers the page with null so its file input is not left
                    // waiting.
                    if (result.getResultCode() != RESULT_OK) {
                        fileChooserCallback.onReceiveValue(null);
                        fileChooserCallback = null;
                        return;
                    }
                    if (result.getData() == null) return;
                    ArrayList<LocalMedia> mediaList = PictureSelector.obtainSelectorList(result.getData());
                    // Only the first item is used; the picker is already limited to one selection.
                    if (mediaList.isEmpty()) return;
                    // Compressed output goes into a cache subfolder that is created on first use;
                    // the millisecond timestamp in temp_face_<millis>.jpeg keeps successive picks
                    // from overwriting each other.
                    File othersDir = new File(getCacheDir(), "OTHERS_DIR");
                    if (!othersDir.exists()) {
                        othersDir.mkdirs();
                    }
                    File file = new File(othersDir, "temp_face_" + System.currentTimeMillis() + ".jpeg");
                    // The picked path is wrapped as a file URI for the compressor, whose Single of
                    // the output path is handed to compressAndUpload.
                    compressAndUpload(
                            ImageCompressor.getCompressFileByURI(Uri.fromFile(new File(mediaList.get(0).getAvailablePath())), file)
                    );
                });

        takePictureLauncher = registerForActivityResult(
                new ActivityResultContracts.TakePicture(),
                isSuccess -> {
                    // TakePicture reports true when the camera saved an image to photoUri.
                    if (isSuccess) {
                        if (photoUri == null) {
                            o.k("拍摄失败");
                            return;
                        }
                        File othersDir = new File(getCacheDir(), "OTHERS_DIR");
                        if (!othersDir.exists()) {
                            othersDir.mkdirs();
                        }
                        File file = new File(othersDir, "temp_face_" + System.currentTimeMillis() + ".jpeg");
                        compressAndUpload(
                                ImageCompressor.getCompressFileByURI(photoUri, file)
                        );
                    } else if (fileChooserCallback != null) {
                        // A failed or cancelled capture answers the pending request with null.
                        fileChooserCallback.onReceiveValue(null);
                        fileChooserCallback = null;
                    }
                }
        );

    }

    @Override
    public ActivityMonitorWebviewBinding createBinding() {
        return ActivityMonitorWebviewBinding.inflate(getLayoutInflater());
    }

    @Override
    public void doOnCreate() {
        // Clients are installed before loadUrl so the first page's start and finish events reach
        // them.
        initWebView();

        StatusBarUtils.setStatusBarColor(this, Color.WHITE);
        StatusBarUtils.setLightStatusBar(getWindow(), true);
        getBinding().toolbar.commonToolbarTitle.setText(getIntent().getStringExtra("content"));
        // The toolbar button and the system back callback share one rule: step back in WebView
        // history when possible, otherwise close the activity.
        getBinding().toolbar.commonToolbarBackBtn.setOnClickListener(new View.OnClickListener() {
            private ClickMethodProxy clickMethodProxy;
            @Override
            public void onClick(View v) {
                if(clickMethodProxy == null){
                    clickMethodProxy = new ClickMethodProxy();
                }
                ClickEvent clickEventproxy = ClickEvent.create("com/zalnolor/yianpei/activities/MonitorWebViewActivity$5", "onClick", new Object[]{v});
                // The click goes to ClickMethodProxy first; when onClickProxy returns true, the
                // click is consumed and no navigation happens.
                if(clickMethodProxy.onClickProxy(clickEventproxy)) return;

                if (getBinding() != null && getBinding().webView.canGoBack()) {
                    getBinding().webView.goBack();
                } else {
                    finish();
                }
            }
        });
        String nginxApiPrefix = SpHelper.getSpUtil().getString("nginxApiPrefix", "");
        LogUtils.log("clw", nginxApiPrefix);

        // 拼接URL
        String rawUrl = SpHelper.getSpUtil().getString("monitorH5Url", "");
        // An empty or whitespace-only preference falls back to ApiConfig.DEFAULT_MONITOR_H5_URL.
        if (rawUrl.isBlank()) {
            rawUrl = ApiConfig.DEFAULT_MONITOR_H5_URL;
        }
        // Result is base + h5Url extra + query; with gpsUserId U, agentId A and prefix P it ends
        // in ?userId=U&userType=1&companyId=A&serverUrl=P. Missing preferences become empty
        // values.
        String url = rawUrl
                + getIntent().getStringExtra("h5Url")
                + "?userId=" + SpHelper.getSpUtil().getString("gpsUserId", "")
                + "&userType=1&companyId="
                + SpHelper.getSpUtil().getString("agentId", "")
                + "&serverUrl=" + nginxApiPrefix;
        LogUtils.log("clw", url);
        // Registered with this activity as lifecycle owner and enabled from the start, so it
        // handles every back press while the activity is active.
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                if (getBinding() != null && getBinding().webView.canGoBack()) {
                    getBinding().webView.goBack();
                } else {
                    finish();
                }
            }
        });

        // 使用loadUrl方法加载网页
        getBinding().webView.loadUrl(url);

    }

    @SuppressLint("SetJavaScriptEnabled")
    private void initWebView() {
        // The extra client shows the overlay when a page starts and hides it when the page
        // finishes.
        getBinding().webView.setExtraWebViewClient(new c_2(getBinding().webView) {

            @Override
            public void onPageFinished(WebView view, String url) {
                if (getBinding() == null) return;
                getBinding().webviewLoadingLayout.getRoot().setVisibility(View.GONE);
                // 转义后作为JS字符串参数传入
                String menus = String.valueOf(SpHelper.getSpUtil().getString("monitorMenus", ""))
                        .replace("\\", "\\\\")
                        .replace("'", "\\'");
                // getMenusList is called again after every page finish, including pages reached by
                // in-page navigation.
                getBinding().webView.loadUrl("javascript:getMenusList('" + menus + "')");
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                if (getBinding() == null) return;
                getBinding().webviewLoadingLayout.getRoot().setVisibility(View.VISIBLE);
            }

        });
        getBinding().webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams) {

                // The callback is kept for the launcher results; returning true tells WebView the
                // app will deliver the file itself.
                fileChooserCallback = filePathCallback;
                LogUtils.log("WebView", String.valueOf(filePathCallback));
                // 检测是否能激活拍照
                boolean isEnableCapture = fileChooserParams.isCaptureEnabled();
                // When the input asks for capture, the camera opens; otherwise the gallery opens.
                // In both cases this happens only when the permission helper invokes its callback.
                if (isEnableCapture) {
                    CameraPermissionUtil.requestCamera(MonitorWebViewActivity.this, unused -> {
                        launchCamera();
                        return null;
                    });
                } else {
                    MediaPermissionUtil.requestMediaPermissions(MonitorWebViewActivity.this, unused -> {
                        openImageSelector();
                        return null;
                    });
                }
                return true;
            }
        });

        getBinding().webView.setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
                //触发下载事件后 直接进行下载事件
                LogUtils.log("download", url);
                LogUtils.log("mimetype", mimetype);
                o.k("正在下载");
                // Each download starts right away through DownloadManager, with no confirmation
                // step.
                downloadFile(url,contentDisposition);
            }
        });
    }

    /**
     * 配置自己的下载路径
     */
    private void downloadFile(String url,String contentDisposition) {
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
        request.allowScanningByMediaScanner();//设置可以被扫描到
        //下载显示提示栏
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        request.setDescription("下载成功");
        request.setAllowedOverMetered(true);

        //显示下载界面
        request.setVisibleInDownloadsUi(true);
        //允许漫游时下载
        request.setAllowedOverRoaming(true);
        //允许移动网络和WiFi下载
        request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_MOBILE | DownloadManager.Request.NETWORK_WIFI);

        //文件名
        String filename = URLUtil.guessFileName(url, contentDisposition, null);

        String filePath;
		// API 33 and later use the Charset overload of URLDecoder.decode; older versions use the
		// charset-name form, which declares UnsupportedEncodingException. Decoding turns escapes
		// such as %20 into a space.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            filePath = URLDecoder.decode(filename, StandardCharsets.UTF_8);
        } else {
            try {
                filePath = URLDecoder.decode(filename, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                CrashReport.postCatchedException(e);
                o.k("下载失败");
                return;
            }
        }
        // The file is saved in the app-specific external files directory under file_download/.
        request.setDestinationInExternalFilesDir(MonitorWebViewActivity.this, "file_download/", filePath);

        DownloadManager downloadManager = (DownloadManager) getSystemService(DOWNLOAD_SERVICE);
        downloadManager.enqueue(request);
    }

    public void launchCamera() {
        // Each launch gets a new target URI, so the result handler reads the file for this
        // capture.
        photoUri = createPhotoUri();
        takePictureLauncher.launch(photoUri);
    }

    private Uri createPhotoUri() {
        // Photo file in the external Pictures directory, named by timestamp; the authority
        // packageName.fileprovider must match a FileProvider declared for the app.
        File photoFile = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), "photo_" + System.currentTimeMillis() + ".jpg");
        return FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", photoFile);
    }

    private void openImageSelector() {
        // Opens the gallery for exactly one item with no camera tile; the result comes back
        // through startActivityLauncher.
        PictureSelector.create(this)
                .openGallery(PictureSelectorConfig.selectMimeType())
                .setImageEngine(ImageEngines.create())
                .setMaxSelectNum(1)
                .setMinSelectNum(1)
                .isDisplayCamera(false)
                .setSandboxFileEngine(new SelectorEngine())
                .forResult(startActivityLauncher);
    }

    private void compressAndUpload(Single<String> path) {
        // Compression runs on an io thread while the loading transformer wraps it; results arrive
        // on the main thread, and AutoDispose disposes the subscription when the lifecycle ends.
        path.compose(LoadingTransformer.loading(MonitorWebViewActivity.this
                , "正在处理中"
                , false))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(getLifecycle())))
                .subscribe(new DisposableSingleObserver<>() {
                    @Override
                    public void onSuccess(@NonNull String imagePath) {
                        // A blank output path leaves the request pending.
                        if (imagePath.isBlank()) return;
                        // The compressed file is exposed as a FileProvider content URI, read
                        // permission is granted, and the URI is passed to the page.
                        Uri imageUri = FileProvider.getUriForFile(MonitorWebViewActivity.this, getPackageName() + ".fileprovider", new File(imagePath));
                        grantUriPermission(getPackageName(), imageUri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        fileChooserCallback.onReceiveValue(new Uri[]{imageUri});
                        fileChooserCallback = null;
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // The exception is reported to CrashReport before the message is shown.
                        CrashReport.postCatchedException(e);
                        o.k("压缩图片失败，请重试！");
                    }
                });
    }
}
