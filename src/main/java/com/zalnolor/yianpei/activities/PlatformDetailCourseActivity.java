/*
 * Hosts a course web page in a JsBridge web view and switches the screen between three layouts
 * tracked by currentLayoutState: the web page (1), a native video player with intro and catalogue
 * tabs (2), and a front-camera face check (3). Bridge handlers, registered once a page finishes
 * loading, turn page requests into messages for the single Handler, which does layout changes, PDF
 * opening and face-check steps on the UI thread. Native events go back to the page through
 * sendMessageToHTML, which escapes the payload and calls a JavaScript function chosen by a numeric
 * type. For unfinished videos, face checks start before playback (by isStudyAuth) and at the
 * seconds listed in randomList; camera frames are screened on one background thread and, after the
 * fourth frame with a face, the image is uploaded and its URL handed to the page, which replies
 * with authSuccess or authFail.
 */
package com.zalnolor.yianpei.activities;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.YuvImage;
import android.graphics.drawable.ColorDrawable;
import android.hardware.Camera;
import android.media.FaceDetector;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.github.lzyzsd.jsbridge.BridgeWebViewClient;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.github.lzyzsd.jsbridge.DefaultHandler;
import com.zalnolor.baseproject.bean.ResponseBean;
import com.zalnolor.baseproject.biz.SystemBiz;
import com.zalnolor.baseproject.executor.BaseTask;
import com.zalnolor.baseproject.executor.RequestExecutor;
import com.zalnolor.baseproject.fragmentActivity.BaseFragmentActivity;
import com.zalnolor.baseproject.util.DateUtil;
import com.zalnolor.baseproject.util.DialogUtil;
import com.zalnolor.baseproject.util.IntentUtil;
import com.zalnolor.baseproject.util.ResourceUtil;
import com.zalnolor.baseproject.util.TimeUtils;
import com.zalnolor.baseproject.util.ToastUtil;
import com.zalnolor.yianpei.R;
import com.zalnolor.yianpei.adapters.TabAdapter;
import com.zalnolor.yianpei.bean.CatalogListBean;
import com.zalnolor.yianpei.bean.CourseDetailBean;
import com.zalnolor.yianpei.bean.ErrorMessageBean;
import com.zalnolor.yianpei.bean.PdfBean;
import com.zalnolor.yianpei.bean.PlanSignBean;
import com.zalnolor.yianpei.bean.PlaySourcesRemoteBean;
import com.zalnolor.yianpei.bean.SelectOneDetailBean;
import com.zalnolor.yianpei.bean.StudyDetailBean;
import com.zalnolor.yianpei.bean.VideoPauseOrEndBean;
import com.zalnolor.yianpei.biz.UserBiz;
import com.zalnolor.yianpei.configs.TApplication;
import com.zalnolor.yianpei.dialog.PRogDialog;
import com.zalnolor.yianpei.dialog.PRogFaceDialog;
import com.zalnolor.yianpei.dialog.PdfDialog;
import com.zalnolor.yianpei.fragment.studydetail.StudyDetailCatalogueFragment;
import com.zalnolor.yianpei.fragment.studydetail.StudyDetailIntroduceFragment;
import com.zalnolor.yianpei.interfaces.CameraListener;
import com.zalnolor.yianpei.interfaces.StudyDetailSelectOneInterface;
import com.zalnolor.yianpei.interfaces.VideoGoStudyNowInterface;
import com.zalnolor.yianpei.interfaces.VideoPlayInterface;
import com.zalnolor.yianpei.interfaces.VideoScreenListener;
import com.zalnolor.yianpei.utils.BitmapUtils;
import com.zalnolor.yianpei.utils.CameraHelper;
import com.zalnolor.yianpei.utils.DrawHelper;
import com.zalnolor.yianpei.utils.FileUtil;
import com.zalnolor.yianpei.utils.PermissionUtil;
import com.zalnolor.yianpei.view.CustomToolbar;
import com.zalnolor.yianpei.view.FaceRectView;
import com.zalnolor.yianpei.view.MyVideoView;
import com.google.gson.Gson;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.TriangularPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 平台课程
 */
public class PlatformDetailCourseActivity extends BaseFragmentActivity implements VideoScreenListener, VideoPlayInterface, VideoGoStudyNowInterface, StudyDetailSelectOneInterface, ViewTreeObserver.OnGlobalLayoutListener {
    /**
     * Set to the current activity in init so other classes can reach it through getInstance; it
     * stays null until init has run.
     */
    private static PlatformDetailCourseActivity instance;
    /**
     * 所需的所有权限信息
     */
    private static final String[] NEEDED_PERMISSIONS = new String[]{
            Manifest.permission.CAMERA
    };
    private TabAdapter adapter;
    /**
     * Raw list of tab fragments, filled by setListFragment in the order intro (index 0) then
     * catalogue (index 1); the tab navigator count and TabAdapter both read it, so it must be
     * filled before setMagicIndicator and the adapter are created.
     */
    private ArrayList listFragment;
    /**
     * Tab titles, indexed in step with listFragment, so the first title goes with the intro
     * fragment and the second with the catalogue fragment.
     */
    private final String[] CHANNELS = new String[]{"课程简介", "课程学习"};
    private List<String> mDataList;
    private ViewPager vp;
    /**
     * Last bean received from the playSourcesRemote bridge call; playing, sendVideoEnd,
     * sendVideoPause, setTimer and calculateFaceTime all read its completeState, randomList or
     * isStudyAuth, so it must be set before playback callbacks arrive.
     */
    private PlaySourcesRemoteBean playSourcesRemoteBean;       //视频数据
    private LinearLayout llayout_studyDetail;
    private MyVideoView myVideoView;                   //视频播放控件
    private StudyDetailIntroduceFragment studyDetailIntroduceFragment;
    private StudyDetailCatalogueFragment studyDetailCatalogueFragment;
    private LinearLayout llayouyt_content;         //课程介绍和课程学习的总区域
    private ProgressDialog waittingDialog2;      //人像对比等待框
    /**
     * Copy of the catalogue list last passed to setPlayingState; nowGoStudyBtnClick scans it for
     * the first unfinished entry.
     */
    private ArrayList<CatalogListBean> catalogListBeanBeans_temp = new ArrayList<>();
    /**
     * Created in findViews with the application context and added to
     * add_bridge_webview_linearlayout by code rather than inflated from the layout.
     */
    public BridgeWebView webView;
    private LinearLayout llayout_webview;
    private LinearLayout add_bridge_webview_linearlayout;   //承载webView的布局

    private final int EXTERNAL_STORAGE_PERMISSIONS_REQUEST_CODE = 99; //读写权限
    private final int ACTION_OPEN_PDF = 98; //打开PDF的action
    public String[] needPermissions = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    public int currentLayoutState = 1;  // 页面界面显示状态 1:显示webView界面， 2:显示课程学习界面， 3:显示人脸识别界面

    /**
     * Guards the "start video" notice: playing sends type 4 only while this is false and then sets
     * it, so the page hears one start per play session; pause, stop, dialogDestroy and
     * finishStudyDetail reset it.
     */
    public boolean isBeginStartPlay = false;   //是否开始播放视频(用于视频详情Activity发送给HTML进行刷新视频的状态)
    /**
     * Seeded from the bean's watchDuration when a video is requested and then overwritten by every
     * playing callback; it is the second sent to the page for pause, end and the periodic
     * getPlayTime request.
     */
    public int currentSecond = 0;  //当前的学习秒数

    /**
     * Pending face-check seconds, kept in randomList order and filtered to those after
     * watchDuration by calculateFaceTime; playing removes the first entry once playback reports
     * exactly that second.
     */
    private ArrayList<Integer> faceTimes = new ArrayList<>(); //存放所有的人脸识别的时间
    /* 人脸识别start */
    private final int FACE_TO_DETECT = 0x05;
    private final int UPLOAD_STUDY_PERIOD = 0x06;  //更新当前视频播放时间
    private final int FACE_REQUEST_CODE = 0x07;
    private final int IS_SHOW_WEBVIEW = 0x08;  //是否显示webView，true:显示，false:不显示
    private final int SHOW_VIDEO_DETAIL = 0x09;  //显示课程详情界面
    private final int SHOW_VIDEO_PLAY = 0x10;  //播放视频
    /**
     * Passed to CameraHelper as the camera id; the null check in initCamera falls back to
     * CAMERA_FACING_FRONT.
     */
    private Integer cameraID = 1;  //前置

    private FrameLayout face_framelayout;

    @BindView(R.id.texture_preview)
    public View previewView;   //拍照的预览界面
    /**
     * Set from the camera parameters in onCameraOpened; detectFace needs its width and height to
     * wrap the NV21 frame, so it must be set before the first preview frame is processed.
     */
    private Camera.Size previewSize;
    private CameraHelper cameraHelper;
    private DrawHelper drawHelper;
    /**
     * Holds the frame being checked: detectFace writes it on the executor thread and the
     * GET_FACE_TO_DETECT_SUCCESS case reads it on the UI thread to build the Base64 upload.
     */
    private Bitmap mainBitmap;
    /**
     * Also works as a gate: while true, onPreview drops frames, so only one frame is checked at a
     * time and no more frames are checked after a successful capture until a retry or a new
     * openFaceDetect clears it.
     */
    public boolean isFaceDetect = false; //是否开始人脸比对，true:正在比对，false:未比对

    @BindView(R.id.face_rect_view)
    public FaceRectView faceRectView;

    private int PERMISSION_CODE_CARMER = 0x02;//相机权限的请求码
    private final int UPLOAD_FACE_TO_DETECT_FAIL = 0x01;  //人脸对比异常失败
    private final int UPLOAD_FACE_TO_DETECT_SUCCESS = 0x11;  //人脸对比成功
    private final int GET_FACE_TO_DETECT_SUCCESS = 0x04; //人脸切头像成功标志
    private final int CLOSE_FACE_FOR_EXAM = 0x12; //HTML通知关闭人脸识别
    private final int ACTION_AUTH_SUCCESS = 0x13; //人脸认证成功
    private final int ACTION_AUTH_FAIL = 0x14; //人脸认证失败
    private final int ACTION_AUTH_FAIL_EXAM = 0x16; //人脸认证失败(考试)
    private final int GET_FACE_TOTAL_COUNT = 0x03;  //人脸人数
    private final int FACE_TO_DETECT_FOR_EXAM = 0x15; //考试时的人脸识别
    /**
     * Number of checked frames that held a face; detectFace captures once it passes 3, so the
     * fourth positive frame triggers the upload (frames 1 to 3 only reopen the gate). Reset by
     * closeCamera and after each upload result.
     */
    public int getFaceCount = 0;
    /**
     * Chosen by which message opened the camera: FACE_TO_DETECT sets "2", FACE_TO_DETECT_FOR_EXAM
     * sets "1"; it decides whether the type-1 reply also closes the camera and which layout
     * finishFaceDetect returns to.
     */
    private String faceType = "2"; //2:学习人脸识别，1：在线考试人脸识别
    /* 人脸识别end */

    private ProgressBar pg1;

    private CustomToolbar toolbar_main;

    @BindView(R.id.activity_preview_toolbar)
    public CustomToolbar toolbar;

    @BindView(R.id.activity_preview_txt_notice)
    public TextView txt_notice;
    @BindView(R.id.activity_preview_txt_takePhoto)
    public TextView txt_takePhoto;
    @BindView(R.id.activity_preview_txt_userName)
    public TextView txt_userName;

    /**
     * Read from the intent extras in initGetData; init loads its URL, and if the bean or its URL
     * is missing the activity shows a toast and finishes.
     */
    private CourseDetailBean courseDetailBean;

    // 上次播放的id值
    private String detail_id_temp = "";

    @Override
    public int getContentViewId() {
        return R.layout.activity_platform_detail_course;
    }

    /**
     * Returns the activity stored by init, or null if no instance has run init yet.
     */
    public static PlatformDetailCourseActivity getInstance() {
        return instance;
    }

    //处理界面消息
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // All message codes handled here must stay distinct; they share one switch with
            // ACTION_OPEN_PDF (98), so a new code equal to an existing one would run the wrong
            // branch.
            switch (msg.what) {
                // Upload failure: the Base64 upload's onFail sends the server message as obj. The
                // retry dialog is shown only if the face layout is still on screen (state 3), so a
                // late failure after the user left that layout only clears dialogs and the
                // counter.
                case UPLOAD_FACE_TO_DETECT_FAIL:
                    getFaceCount = 0;
                    if (waittingDialog2.isShowing()) {
                        waittingDialog2.dismiss();
                    }
                    PRogDialog.ProgressDialogDismiss();
                    String message = msg.obj.toString();
                    if (currentLayoutState == 3) {
                        showFaceToUpLoadDialog(message);
                    }
                    break;
                // Study-time face check, posted by runnableFace either from setTimer before
                // playback or from playing when a randomList second is reached.
                case FACE_TO_DETECT:
                    Log.e("VideoActivity", "人脸识别时间：" + DateUtil.getNow());
                    faceType = "2";
                    openFaceDetect();
                    break;
                // Fourth face frame captured: the bitmap is sent as a PNG data URI together with
                // the member id, and the reply comes back as UPLOAD_FACE_TO_DETECT_SUCCESS or
                // UPLOAD_FACE_TO_DETECT_FAIL.
                case GET_FACE_TO_DETECT_SUCCESS:
                    if (waittingDialog2.isShowing()) {
                        waittingDialog2.dismiss();
                    }
                    String faceBase64 = "data:image/png;base64," + FileUtil.imgToBase64(mainBitmap);
                    uploadBase64(TApplication.userBean.getMemberId() + "", faceBase64);
                    break;
                // Carries either the uploaded image URL or the literal "cancel" from the back
                // paths and the failure dialog; both go to the page's callJsFunction through type
                // 1.
                case UPLOAD_FACE_TO_DETECT_SUCCESS:
                    getFaceCount = 0;
                    sendMessageToHTML((String) msg.obj, 1);
                    break;
                // obj true shows the web page and turns the player's state off; false shows the
                // study layout and turns it on, so the two always take opposite values.
                case IS_SHOW_WEBVIEW: //是否显示webView的信息
                    Boolean webViewBoolean = (Boolean) msg.obj;
                    isShowWebView(webViewBoolean);
                    myVideoView.setVideoState(!webViewBoolean);
                    break;
                // Sent by the getPlanDetailList bridge handler when neither the study layout nor
                // the face layout is showing; it switches to the study layout, marks the playing
                // row, then gives the same bean to both tabs.
                case SHOW_VIDEO_DETAIL:
                    isShowWebView(false);
                    myVideoView.setVideoState(true);
                    StudyDetailBean studyDetailBean = (StudyDetailBean) msg.obj;
                    if (studyDetailBean != null) {
                        // 设置播放状态
                        setPlayingState(studyDetailBean.getCatalogListBeanBeans());
                        studyDetailCatalogueFragment.setStudyDetailBean(studyDetailBean);
                        studyDetailIntroduceFragment.setStudyDetailBean(studyDetailBean);
                    }
                    break;
                // Plays the bean in obj through setVideo, with the same duplicate-id check as the
                // playSourcesRemote bridge path.
                case SHOW_VIDEO_PLAY:  //播放视频
                    PlaySourcesRemoteBean playSourcesRemoteBean = (PlaySourcesRemoteBean) msg.obj;
                    setVideo(playSourcesRemoteBean);
                    break;
                // Sent from the type-1 runnable after callJsFunction when faceType is "1", so an
                // exam check releases the camera as soon as the image URL has been passed to the
                // page.
                case CLOSE_FACE_FOR_EXAM:
                    waittingDialog2.dismiss();
                    PRogDialog.ProgressDialogDismiss();
                    closeCamera();
                    finishFaceDetect();
                    break;
                // The page accepted the face: the camera is released, the study or web layout
                // returns through finishFaceDetect, and the paused video resumes.
                case ACTION_AUTH_SUCCESS:
                    waittingDialog2.dismiss();
                    PRogDialog.ProgressDialogDismiss();
                    finishFaceDetect();
                    closeCamera();
                    myVideoView.setVideoState(true);  //启动动作监听
                    myVideoView.videoResume();
                    break;
                // Exam failure shows the retry dialog without checking currentLayoutState, unlike
                // ACTION_AUTH_FAIL below.
                case ACTION_AUTH_FAIL_EXAM:
                    waittingDialog2.dismiss();
                    PRogDialog.ProgressDialogDismiss();
                    showTipDialog();
                    break;
                // Study failure shows the retry dialog only while the face layout is still on
                // screen.
                case ACTION_AUTH_FAIL:
                    waittingDialog2.dismiss();
                    PRogDialog.ProgressDialogDismiss();
                    if (currentLayoutState == 3) {
                        showTipDialog();
                    }
                    break;
                case FACE_TO_DETECT_FOR_EXAM:  // 考试时的人脸对比
                    Log.e("VideoActivity", "人脸识别时间：" + DateUtil.getNow());
                    faceType = "1";
                    openFaceDetect();
                    break;
                // obj is the raw bridge JSON for the document; the study view is closed first so
                // the page is visible behind the PDF dialog.
                case ACTION_OPEN_PDF:
                    waittingDialog2.dismiss();
                    PRogDialog.ProgressDialogDismiss();
                    finishStudyDetail();
                    try {
                        // 兼容Android6.0 所以需要
                        if (Build.VERSION.SDK_INT >= 23) {
                            // As in checkPermission, a false result from
                            // PermissionUtil.checkPermissions is the path that proceeds; a true
                            // result shows the toast asking for storage access.
                            if (!PermissionUtil.checkPermissions(PlatformDetailCourseActivity.this, EXTERNAL_STORAGE_PERMISSIONS_REQUEST_CODE, needPermissions)) {
                                openPdfDialog(String.valueOf(msg.obj));
                            } else {
                                Toast.makeText(PlatformDetailCourseActivity.this, "请给予文件读写权限后方可执行下载操作", Toast.LENGTH_LONG).show();
                            }
                        } else {
                            openPdfDialog(String.valueOf(msg.obj));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
            }
            super.handleMessage(msg);
        }
    };

    /**
     * Configures the bridge web view once in init, before the course URL is loaded; images are
     * held back until onPageFinished, and the bridge handlers are registered there.
     */
    private void initWebView() {
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setUseWideViewPort(true);//将图片调整到适合webView的大小
        webSettings.setLoadWithOverviewMode(true);// 缩放至屏幕的大小
        // 设置出现缩放工具
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);
        //隐藏缩放控件
        webSettings.setDisplayZoomControls(false);
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);// 设置缓存
        webSettings.setAllowFileAccess(true); // 设置可以访问文件
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true); // 支持通过JS打开新窗口
        webSettings.setLoadsImagesAutomatically(false); // 页面加载完成后再加载图片
        webSettings.setDefaultTextEncodingName("utf-8");// 设置编码格式
        webSettings.setDomStorageEnabled(true); //启用DOM存储
        if (Build.VERSION.SDK_INT >= 21) {
            // Lets an https page load http resources, which the default mode would block on API 21
            // and later.
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        BridgeWebViewClient bridgeWebViewClient = new BridgeWebViewClient(webView) {

            @Override
            public void onPageFinished(final WebView view, String url) {
                // Turns image loading back on, since initWebView starts with it off so text
                // renders first.
                if (!view.getSettings().getLoadsImagesAutomatically()) {
                    view.getSettings().setLoadsImagesAutomatically(true);
                }
                // Registers every bridge handler on each page finish, so page calls are only
                // answered after a page has loaded.
                getMessageFromHTML();
                super.onPageFinished(view, url);
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // 证书错误时不再继续加载页面
                handler.cancel();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                try {
                    Log.e("支付路径", url);
                    // 微信、支付宝支付单独处理
                    if (url.startsWith("weixin://") || url.startsWith("alipays://")) {
                        Intent intent = new Intent(Intent.ACTION_VIEW,Uri.parse(url));
                        PlatformDetailCourseActivity.this.startActivity(intent);
                        return true;
                    }
                    return super.shouldOverrideUrlLoading(view, url);
                } catch (Exception e) {
                    view.goBack();
                    ToastUtil.showLongToast(PlatformDetailCourseActivity.this, "支付应用未安装！");
                    return false;
                }
            }

        };
        webView.setWebViewClient(bridgeWebViewClient);
        // 显示加载
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // The bar is hidden at 100 percent and shown with the current value for anything
                // lower.
                if (newProgress == 100) {
                    pg1.setVisibility(View.INVISIBLE);
                } else {
                    pg1.setVisibility(View.VISIBLE);
                    pg1.setProgress(newProgress);
                }
            }
        });
        // 处理未注册名称的JS消息
        webView.setDefaultHandler(new DefaultHandler());
    }

    // 打开Pdf弹框
    private void openPdfDialog(String pdfUrl) throws JSONException {
        // PdfBean.init parses the bridge JSON and may throw JSONException, which goes to the
        // caller's catch in the ACTION_OPEN_PDF case.
        final PdfBean pfdbean = new PdfBean();
        pfdbean.init(pdfUrl);
        Log.e("pdf文件数据", SystemBiz.isShowPrintLog ? pfdbean.getDocumentURL() : "");
        String url = pfdbean.getDocumentURL();
        // Only a non-null, non-empty document URL opens the dialog; otherwise the user sees an
        // error toast and the page is not notified.
        if (url != null && !url.equals("")) {
            new PdfDialog(PlatformDetailCourseActivity.this,pfdbean.getDocumentURL()) {
                @Override
                public void closePdf() {// 关闭PDF弹出框时通知H5
                    // When the user closes the PDF, the page receives the material ids through
                    // type 8 (addDocumentPeriod).
                    sendMessageToHTML(getPdfJson(pfdbean), 8);
                }
            };
        } else {
            ToastUtil.showToast(PlatformDetailCourseActivity.this, "文件数据出现异常，请稍后重试");
        }
    }

    /**
     * @return 返回需要上传的JSON数据
     */
    private String getPdfJson(PdfBean pfdbean) {
        // Builds the JSON with the three PdfBean fields; if any put fails, the empty string is
        // returned and still sent to the page.
        String data = "";
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("materialType", pfdbean.getMaterialType());
            jsonObject.put("performId", pfdbean.getPerformId());
            jsonObject.put("materialId", pfdbean.getMaterialId());
            data = jsonObject.toString();
            return data;
        } catch (Exception e) {
        }
        return data;
    }

    // 从HTML获取信息
    private void getMessageFromHTML() {
        //注册处理函数  考试时的人脸识别
        webView.registerHandler("submitFromWeb", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                PRogDialog.ProgressDialogDismiss();
                Log.e("PlatformDetailCourse","考试时人脸识别");
                // Starts the exam face check; the result is sent back through callJsFunction, and
                // CLOSE_FACE_FOR_EXAM then releases the camera.
                handler.sendEmptyMessage(FACE_TO_DETECT_FOR_EXAM);
            }
        });

        //视频课程简介
        webView.registerHandler("getPlanDetailList", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                PRogDialog.ProgressDialogDismiss();
                Log.e("PlatformDetailCourse","获取计划的目录及界面");
                StudyDetailBean studyDetailBean = new StudyDetailBean();
                studyDetailBean.parseStudyDetail(data);
                // 设置播放状态
                setPlayingState(studyDetailBean.getCatalogListBeanBeans());
                Bundle bundle = new Bundle();
                bundle.putSerializable(ResourceUtil.getString(PlatformDetailCourseActivity.this, R.string.bundle_study_detail_bean_key), studyDetailBean);
                // In the study layout the fragments are refreshed by broadcast; on the web layout
                // the study layout is opened by SHOW_VIDEO_DETAIL; during a face check (state 3)
                // the list is stored but nothing is shown.
                if(currentLayoutState==2){
                    // 课程学习界面时通过广播刷新
                    IntentUtil.sendBroadcast(PlatformDetailCourseActivity.this,"com.zalnolor.yianpei.actionvideoOperation",bundle);
                }else if(currentLayoutState!=3){
                    // 不在人脸识别界面时显示课程详情
                    Message message = new Message();
                    message.what = SHOW_VIDEO_DETAIL;
                    message.obj = studyDetailBean;
                    handler.sendMessage(message);
                }
            }

        });

        //跳转手写签字界面
        webView.registerHandler("planSignMethod", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                PRogDialog.ProgressDialogDismiss();
                Log.e("PlatformDetailCourse","网页调你打开签字页面的方法");
                Bundle bundle = new Bundle();
                PlanSignBean planSignBean = new PlanSignBean();
                planSignBean.parsePlanSignBean(data);
                bundle.putSerializable(ResourceUtil.getString(PlatformDetailCourseActivity.this, R.string.bundle_plan_sign_bean_key), planSignBean);
                IntentUtil.startActivity(PlatformDetailCourseActivity.this, HandWriteActivity.class, bundle);
            }

        });

        // 错误
        webView.registerHandler("showError", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                PRogDialog.ProgressDialogDismiss();
                Log.e("PlatformDetailCourse","H5逻辑处理出现错误通知App弹窗提示错误");
                ErrorMessageBean errorMessageBean = new ErrorMessageBean();
                errorMessageBean.parseErrorMessage(data);
                if (!TextUtils.isEmpty(errorMessageBean.getErrorDesc())) {
                    DialogUtil.showErrorDialog(PlatformDetailCourseActivity.this, errorMessageBean.getErrorDesc());
                }
            }

        });


        //数据请求   获取视频信息
        webView.registerHandler("playSourcesRemote", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                PRogDialog.ProgressDialogDismiss();
                Log.e("PlatformDetailCourse","获取视频信息");
                // Stores the bean in the field and seeds currentSecond with the saved watch time
                // before setVideo, because studyVideoPlay, setTimer and calculateFaceTime read
                // these fields rather than the parameter.
                PlaySourcesRemoteBean playSourcesRemoteBean = new PlaySourcesRemoteBean();
                playSourcesRemoteBean.parsePlaySourcesRemote(data);
                PlatformDetailCourseActivity.this.playSourcesRemoteBean = playSourcesRemoteBean;
                currentSecond = playSourcesRemoteBean.getWatchDuration();  //当前课程播放时间
                setVideo(playSourcesRemoteBean);
            }
        });

        // 定时每10秒请求app刷新列表并更新学时
        webView.registerHandler("getPlayTime", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                PRogDialog.ProgressDialogDismiss();
                Log.e("PlatformDetailCourse","定时每10秒请求app刷新列表并更新学时");
                VideoPauseOrEndBean videoPauseOrEndBean = new VideoPauseOrEndBean();
                // Replies with the last second reported by playing, or the saved watch time if
                // nothing has played yet.
                videoPauseOrEndBean.setCurrentTime(currentSecond);
                String obJson = new Gson().toJson(videoPauseOrEndBean);
                sendMessageToHTML(obJson, 6);
            }
        });

        //通知原生关闭学习列表页面
        webView.registerHandler("dialogDestroy", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                PRogDialog.ProgressDialogDismiss();
                Log.e("PlatformDetailCourse","通知原生关闭学习列表页面");
                // Same reset as finishStudyDetail but without calling dialogReturn on the page,
                // since the page started this close itself.
                isBeginStartPlay = false;
                myVideoView.hideBigPlayImg();
                myVideoView.stopVideo();
                // Clearing the remembered id lets the same video be started again after the page
                // reopens it.
                detail_id_temp = "";
                Message message = new Message();
                message.what = IS_SHOW_WEBVIEW;
                message.obj = true;
                handler.sendMessage(message);
            }
        });

        // 人脸识别成功通知app的方法
        webView.registerHandler("authSuccess", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                PRogDialog.ProgressDialogDismiss();
                Log.e("PlatformDetailCourse","人脸认证成功通知app的方法");
                handler.sendEmptyMessage(ACTION_AUTH_SUCCESS);
            }
        });

        // 人脸识别失败通知app的方法
        webView.registerHandler("authFail", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                PRogDialog.ProgressDialogDismiss();
                Log.e("PlatformDetailCourse","人脸认证失败通知app的方法");
                handler.sendEmptyMessage(ACTION_AUTH_FAIL);
            }
        });

        // 考试时人脸识别失败通知app的方法
        webView.registerHandler("authFailForExam", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                PRogDialog.ProgressDialogDismiss();
                handler.sendEmptyMessage(ACTION_AUTH_FAIL_EXAM);
            }
        });


        // 请求打开一个pdf
        webView.registerHandler("documentURL", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                PRogDialog.ProgressDialogDismiss();
                Log.e("PlatformDetailCourse","JS通知我去打开文档");
                Message message = new Message();
                message.what = ACTION_OPEN_PDF;
                message.obj = data;
                handler.sendMessage(message);
            }
        });

    }

    // 发送消息到HTML
    public void sendMessageToHTML(final String data, int type) {
        // Every payload is escaped first so it can sit inside the single-quoted JavaScript
        // literal; each type then calls one fixed page function through loadUrl on the web view's
        // thread via post.
        final String jsData = toJsStringContent(data);
        switch (type) {
            // Also used with the literal "cancel" when the user leaves the camera screen; for an
            // exam check (faceType "1") the camera is closed right after the call.
            case 1: // 提交人脸图片切头像
                webView.post(new Runnable() {
                    @Override
                    public void run() {
                        webView.loadUrl("javascript:callJsFunction('" + jsData + "')");
                        if(faceType.equals("1")){
                            handler.sendEmptyMessage(CLOSE_FACE_FOR_EXAM);
                        }
                    }
                });
                break;
            case 2: // 进入课程或章节
                webView.post(new Runnable() {
                    @Override
                    public void run() {
                        webView.loadUrl("javascript:selectOneDetail('" + jsData + "')");
                    }
                });
                break;
            // Only calls dialogReturn and ignores jsData, so finishStudyDetail can pass null.
            case 3: // 返回列表数据
                webView.post(new Runnable() {
                    @Override
                    public void run() {
                        webView.loadUrl("javascript:dialogReturn()");
                    }
                });
                break;
            case 4: // 开始视频
                webView.post(new Runnable() {
                    @Override
                    public void run() {
                        webView.loadUrl("javascript:videoOperation('" + jsData + "')");
                    }
                });
                break;
            case 5: // 暂停/或者当视频播放完毕时
                webView.post(new Runnable() {
                    @Override
                    public void run() {
                        webView.loadUrl("javascript:videoPauseOrEnd('" + jsData + "')");
                    }
                });
                break;
            case 6: // 定时请求每10秒请求一次app存储当前播放秒数
                webView.post(new Runnable() {
                    @Override
                    public void run() {
                        webView.loadUrl("javascript:sendVideoTime('" + jsData + "')");
                    }
                });
                break;
            case 7: // 返回上一个页面时，传递已签字的图片
                webView.post(new Runnable() {
                    @Override
                    public void run() {
                        webView.loadUrl("javascript:updatePlanSignFuc('" + jsData + "')");
                    }
                });
                break;
            case 8: // 关闭文档时通知H5
                webView.post(new Runnable() {
                    @Override
                    public void run() {
                        webView.loadUrl("javascript:addDocumentPeriod('" + jsData + "')");
                    }
                });
                break;
        }
    }

    // 将字符串转换为JS字符串字面量的内容（字母数字以外的字符使用\\uXXXX表示）
    private static String toJsStringContent(String value) {
        // A null value becomes the four letters null, which the callers then place inside quotes,
        // so the page receives the string "null".
        if (value == null) {
            return "null";
        }
        StringBuilder sb = new StringBuilder(value.length() * 2);
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            if ((c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z') || (c >= '0' && c <= '9')) {
                sb.append(c);
            } else {
                String hex = Integer.toHexString(c);
                sb.append("\\u");
                for (int j = hex.length(); j < 4; j++) {
                    sb.append('0');
                }
                sb.append(hex);
            }
        }
        return sb.toString();
    }

    // 是否显示webView，如果显示webView就不显示课程学习界面
    private void isShowWebView(boolean isShow) {
        // Switches between state 1 (web page and main toolbar) and state 2 (study layout, toolbar
        // hidden); the face layout is hidden in both cases.
        if (isShow) {
            currentLayoutState = 1;
            llayout_webview.setVisibility(View.VISIBLE);
            llayout_studyDetail.setVisibility(View.GONE);
            face_framelayout.setVisibility(View.GONE);
            toolbar_main.setVisibility(View.VISIBLE);
        } else {
            currentLayoutState = 2;
            llayout_webview.setVisibility(View.GONE);
            llayout_studyDetail.setVisibility(View.VISIBLE);
            face_framelayout.setVisibility(View.GONE);

            toolbar_main.setVisibility(View.GONE);
        }
        // 取消Dialog
        PRogFaceDialog.ProgressDialogDismiss();
    }

    /**
     * Drops the preview size, drawing helper and captured bitmap, resets the face counter, and
     * releases the camera; hiding faceRectView is what lets startToFaceDetect start the camera
     * again later.
     */
    public void closeCamera() {
        if (previewSize != null) {
            previewSize = null;
        }
        if (drawHelper != null) {
            drawHelper = null;
        }
        if (mainBitmap != null) {
            mainBitmap = null;
        }
        getFaceCount = 0;
        if (faceRectView != null) {
            faceRectView.clearFaceInfo();
        }

        if (cameraHelper != null) {
            cameraHelper.release();
            cameraHelper = null;
        }
        faceRectView.setVisibility(View.GONE);
    }

    /**
     * Leaves the face layout: an exam check (faceType "1") returns to the web page as state 1, a
     * study check returns to the study layout as state 2; the take-photo button is enabled again.
     */
    public void finishFaceDetect() {
        txt_takePhoto.setEnabled(true);
        face_framelayout.setVisibility(View.GONE);
        PRogFaceDialog.ProgressDialogDismiss();
        if (faceType.equals("1")) {  // 考试
            llayout_webview.setVisibility(View.VISIBLE);
            toolbar_main.setVisibility(View.VISIBLE);
            currentLayoutState=1;
        } else {
            llayout_studyDetail.setVisibility(View.VISIBLE);
            currentLayoutState = 2;
        }
        // 横屏时恢复竖屏
        if (!myVideoView.getIsShuPing()) {
            myVideoView.setScreenPortrait();
        }
    }

    // 返回详情界面
    @Override
    public void Back() {
        // Called by the video view's back control and closes the study layout the same way as the
        // back key does.
        finishStudyDetail();
    }

    /**
     * Restores portrait, stops the video, forgets the playing id, tells the page to close its list
     * (type 3), then shows the web page through IS_SHOW_WEBVIEW.
     */
    public void finishStudyDetail() {
        if (!myVideoView.getIsShuPing()) {
            myVideoView.setScreenPortrait();
        }
        isBeginStartPlay = false;
        myVideoView.hideBigPlayImg();
        myVideoView.stopVideo();
        detail_id_temp = "";
        sendMessageToHTML(null, 3);
        Message message = new Message();
        message.what = IS_SHOW_WEBVIEW;
        message.obj = true;
        // Set here as well as in isShowWebView, because the message is handled later and code
        // running before it must already see state 1.
        currentLayoutState = 1;
        handler.sendMessage(message);
    }

    // 选择课程或者章节  播放课程或章节
    @Override
    public void selectOne(String s) {
        // The loading dialog is dismissed by whichever bridge handler the page calls next.
        PRogDialog.showProgressDialog(this, "加载中...");
        sendMessageToHTML(s, 2);

    }

    // 清除播放状态状态
    @Override
    public void cleanPlayingUIState() {
        // Clearing the id means the next setVideo call for any video, including the current one,
        // starts playback.
        detail_id_temp = "";
        studyDetailCatalogueFragment.cleanPlayingState();
    }

    // 立即开始学习按钮点击事件
    @Override
    public void nowGoStudyBtnClick() {
        // Picks the first catalogue entry not marked finished and requests it like a tap, with its
        // list index as rowIndex; an empty list or one with all entries finished shows the "all
        // done" toast.
        int i = 0;
        boolean inNoPassChapter = true;
        for (i = 0; i < catalogListBeanBeans_temp.size(); i++) {
            if (!catalogListBeanBeans_temp.get(i).isIsfinish()) {
                CatalogListBean catalogListBean = catalogListBeanBeans_temp.get(i);
                SelectOneDetailBean selectOneDetailBean = new SelectOneDetailBean();
                selectOneDetailBean.setId(catalogListBean.getId());
                selectOneDetailBean.setDetailType(catalogListBean.getType());
                selectOneDetailBean.setRowIndex(i);
                selectOneDetailBean.setPassState(catalogListBean.getPassState());
                String s = new Gson().toJson(selectOneDetailBean);
                selectOne(s);
                inNoPassChapter = false;
                break;
            }
        }

        if (inNoPassChapter) {
            ToastUtil.showLongToast(this, "恭喜您，当前课程已全部学完！");
        }
    }

    @Override
    public void init() {
        instance = this;
        // Shows and immediately dismisses the dialog so the field always holds an instance for the
        // later isShowing and dismiss calls.
        waittingDialog2 = ProgressDialog.show(PlatformDetailCourseActivity.this, null, "人像对比中...", true, false);
        waittingDialog2.dismiss();
        toolbar_main.setMainTitle("教育平台");
        toolbar_main.setMainLeftArrow(toolbar_main, this, new CustomToolbar.LeftArrowClickListener() {
            @Override
            public void onClick(Toolbar toolbar) {
                toolbarLeftBack();
            }
        });

        toolbar.setMainTitle("人脸识别");
        // Back arrow on the face screen sends "cancel" to the page as the type-1 reply instead of
        // closing the activity.
        toolbar.setMainLeftArrow(toolbar, this, new CustomToolbar.LeftArrowClickListener() {
            @Override
            public void onClick(Toolbar toolbar) {
                Message message = new Message();
                message.what = UPLOAD_FACE_TO_DETECT_SUCCESS;
                message.obj = "cancel";
                handler.sendMessage(message);
            }
        });


        txt_userName.setText(TApplication.userBean.getName());

        if (courseDetailBean != null && !TextUtils.isEmpty(courseDetailBean.getUrl())) {
            initWebView();
            // Appends the user's id number, the platform tag and the hash route, giving <course
            // url>/?idNumber=<idNumber>&Type=Android#/.
            String url = courseDetailBean.getUrl() + "/?idNumber=" + TApplication.userBean.getIdNumber() + "&Type=Android" + "#/";
            // 地址中带有证件号，只在调试日志开启时输出
            if (SystemBiz.isShowPrintLog) {
                Log.e("地址",url);
            }
            webView.loadUrl(url);
            // The fragments must exist before setMagicIndicator, whose navigator count reads
            // listFragment, and before TabAdapter is built from the same list.
            mDataList = Arrays.asList(CHANNELS);
            setListFragment();
            setMagicIndicator();

            adapter = new TabAdapter(getSupportFragmentManager(), listFragment);
            vp.setAdapter(adapter);
            // Opens on index 1, the catalogue tab.
            vp.setCurrentItem(1);
            myVideoView.setActivity(this);
            myVideoView.setVideoScreenListener(this);
        } else {
            ToastUtil.showLongToast(this, "网页地址为空");
            // No URL means there is nothing to show, so the activity closes after the toast.
            finish();
        }
        previewView.setDrawingCacheEnabled(false);

    }

    /**
     * 设置标题栏
     */
    private void setMagicIndicator() {
        MagicIndicator magicIndicator = (MagicIndicator) findViewById(R.id.activity_study_detail_magic_indicator9);
        magicIndicator.setBackgroundColor(Color.WHITE);
        CommonNavigator commonNavigator = new CommonNavigator(this);
        // The navigator settings and title colours below only affect how the two tab titles look;
        // clicks on a title move the pager to that index.
        commonNavigator.setScrollPivotX(0.15F);
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return listFragment == null ? 0 : listFragment.size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                TriangularPagerIndicator triangularPagerIndicator = new TriangularPagerIndicator(context);
                triangularPagerIndicator.setLineColor(Color.parseColor("#ffffff"));
                return null;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new SimplePagerTitleView(context);
                simplePagerTitleView.setText(mDataList.get(index));
                simplePagerTitleView.setTextSize(16);
                simplePagerTitleView.setNormalColor(Color.parseColor("#2f302f"));
                simplePagerTitleView.setSelectedColor(Color.parseColor("#4da7ff"));
                simplePagerTitleView.setNormalTextBackground(R.mipmap.study_no_tab_bg);
                simplePagerTitleView.setSelectTextBackground(R.mipmap.study_tab_bg);
                simplePagerTitleView.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        vp.setCurrentItem(index);
                    }
                });
                return simplePagerTitleView;
            }
        });
        magicIndicator.setNavigator(commonNavigator);

        LinearLayout titleContainer = commonNavigator.getTitleContainer(); // must after setNavigator
        titleContainer.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        titleContainer.setDividerDrawable(new ColorDrawable() {
            @Override
            public int getIntrinsicWidth() {
                // The divider between titles is an empty ColorDrawable whose only effect is its
                // width of 100 dp.
                return UIUtil.dip2px(PlatformDetailCourseActivity.this, 100);
            }
        });

        // Links the indicator to the pager so swipes and title clicks stay in step.
        ViewPagerHelper.bind(magicIndicator, vp);
    }

    /**
     * 设置选中哪一个
     *
     * @param catalogListBeanBeans
     */
    private void setPlayingState(ArrayList<CatalogListBean> catalogListBeanBeans) {
        // Marks the row whose id, as a string, equals detail_id_temp as playing and clears the
        // unfinished marker on every row. Example: detail_id_temp "12", rows 11 (finished), 12
        // (unfinished, type 0), 13 gives row 12 both playing and the unfinished marker.
        if (catalogListBeanBeans != null && catalogListBeanBeans.size() > 0) {
            for (int i = 0; i < catalogListBeanBeans.size(); i++) {
                if (("" + catalogListBeanBeans.get(i).getId()).equals(detail_id_temp)) {
                    catalogListBeanBeans.get(i).setPlaying(true);
                } else {
                    catalogListBeanBeans.get(i).setPlaying(false);
                }
                catalogListBeanBeans.get(i).setWatchedButNotFinishVideo(false);  //都设置没看完的视频
            }

            //这套数据中，第一个没看完的视频，就是最后看过的视频
            for (int i = 0; i < catalogListBeanBeans.size(); i++) {
                CatalogListBean catalogListBean = catalogListBeanBeans.get(i);
                // Only rows with type 0 can take the marker, and only the first such unfinished
                // row gets it.
                if (!catalogListBean.isIsfinish()&&catalogListBean.getType()==0) {
                    catalogListBeanBeans.get(i).setWatchedButNotFinishVideo(true);
                    break;
                }
            }
        }
        // The copy is always refreshed; a null list leaves it empty, so nowGoStudyBtnClick then
        // shows the "all done" toast.
        catalogListBeanBeans_temp.clear();
        if (catalogListBeanBeans != null) {
            catalogListBeanBeans_temp.addAll(catalogListBeanBeans);
        }
    }

    /**
     * 通过fragment内容
     */
    private void setListFragment() {
        listFragment = new ArrayList();
        studyDetailCatalogueFragment = new StudyDetailCatalogueFragment();
        // Only the catalogue tab reports selections back to this activity through selectOne.
        studyDetailCatalogueFragment.setStudyDetailSelectOneInterface(this);
        studyDetailIntroduceFragment = new StudyDetailIntroduceFragment();
        listFragment.add(studyDetailIntroduceFragment);
        listFragment.add(studyDetailCatalogueFragment);
    }

    /**
     * 获取上一个页面传递过来的数据
     */
    @Override
    public void initGetData() {
        // The course bean travels as a Serializable extra under a key from string resources;
        // without extras it stays null and init finishes the activity.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            courseDetailBean = (CourseDetailBean) bundle.getSerializable(ResourceUtil.getString(PlatformDetailCourseActivity.this, R.string.bundle_course_detail_bean_key));
        }
    }


    @Override
    public void findViews() {
        // Must run first so the @BindView fields, previewView included, exist before they are used
        // below.
        ButterKnife.bind(this);
        previewView.getViewTreeObserver().addOnGlobalLayoutListener(this);
        llayout_studyDetail = (LinearLayout) findViewById(R.id.activity_platform_course_llayout_studyDetail);
        vp = (ViewPager) findViewById(R.id.activity_study_detail_vp_content);
        myVideoView = (MyVideoView) findViewById(R.id.activity_video_detail_view_myVideo);
        myVideoView.setVideoGoStudyNowListener(this);
        llayouyt_content = (LinearLayout) findViewById(R.id.activity_study_detail_llayouyt_content);

        llayout_webview = (LinearLayout) findViewById(R.id.activity_platform_course_llayout_webview);
        face_framelayout = (FrameLayout) findViewById(R.id.face_framelayout);
        pg1 = (ProgressBar) findViewById(R.id.progressBar);
        toolbar_main = (CustomToolbar) findViewById(R.id.toolbar_main);

        // Added by code; addView gives it the parent's default LinearLayout.LayoutParams, which is
        // why the cast below works before the size is set to fill the parent.
        webView = new BridgeWebView(getApplicationContext());
        add_bridge_webview_linearlayout = (LinearLayout) findViewById(R.id.add_bridge_webview_linearlayout);
        add_bridge_webview_linearlayout.addView(webView);
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) webView.getLayoutParams();
        params.width = LinearLayout.LayoutParams.MATCH_PARENT;
        params.height = LinearLayout.LayoutParams.MATCH_PARENT;
        webView.setLayoutParams(params);
    }

    // 点击事件监听
    @Override
    public void widgetListener() {
        txt_notice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IntentUtil.startActivity(PlatformDetailCourseActivity.this, LoginNoticeWebViewActivity.class);
            }
        });

        // 开始拍照
        txt_takePhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Disabled so repeated taps cannot start the camera twice; finishFaceDetect and a
                // denied permission enable it again.
                txt_takePhoto.setEnabled(false);
                checkPermission();
            }
        });
    }

    // 暂停播放视频
    @Override
    public void pauseVideo() {
        // Called by the video view on pause; the page is told through type 5, but only for
        // unfinished videos.
        myVideoView.changePlayButton(false);
        isBeginStartPlay = false;
        sendVideoPause(currentSecond); //让H5暂停
    }

    // 播放视频
    @Override
    public void playVideo() {
        myVideoView.changePlayButton(true);
    }

    // 停止视频
    @Override
    public void stopVideo() {
        // Called on stop or at the end of the video; sends the last second through type 5 for
        // unfinished videos.
        isBeginStartPlay = false;
        sendVideoEnd(currentSecond);
    }

    //播放 currentSecond秒数
    @Override
    public void playing(int currentSecond) {
        // Runs for every progress tick; finished videos (completeState other than 0) update
        // currentSecond but send nothing and schedule no face checks.
        this.currentSecond = currentSecond;
        if(playSourcesRemoteBean.getCompleteState()==0){
            if (!isBeginStartPlay) {  //通知H5开始视频播放
                VideoPauseOrEndBean videoPauseOrEndBean = new VideoPauseOrEndBean();
                videoPauseOrEndBean.setCurrentTime(currentSecond);
                String json = new Gson().toJson(videoPauseOrEndBean);
                sendMessageToHTML(json, 4);
                isBeginStartPlay = true;
            }
            // Compares only the first pending time and needs an exact match; e.g. with faceTimes
            // [300, 900], reaching second 300 schedules the check in 300 ms and leaves [900].
            if (faceTimes.size() > 0 && faceTimes.get(0) == currentSecond) {
                handler.postDelayed(runnableFace, 300);
                faceTimes.remove(0);
            }
        }
    }

    //播放结束
    private void sendVideoEnd(int currentSecond) {
        if(playSourcesRemoteBean.getCompleteState()==0){
            VideoPauseOrEndBean videoPauseOrEndBean = new VideoPauseOrEndBean();
            videoPauseOrEndBean.setCurrentTime(currentSecond);
            String json = new Gson().toJson(videoPauseOrEndBean);
            sendMessageToHTML(json, 5);
        }
    }

    //播放暂停
    private void sendVideoPause(int currentSecond) {
        // Any exception, including a null bean before the first playSourcesRemote call, is
        // swallowed so the pause still takes effect in the player.
        try{
            if(playSourcesRemoteBean.getCompleteState()==0){
                VideoPauseOrEndBean videoPauseOrEndBean = new VideoPauseOrEndBean();
                videoPauseOrEndBean.setCurrentTime(currentSecond);
                String json = new Gson().toJson(videoPauseOrEndBean);
                sendMessageToHTML(json, 5);
            }
        }catch (Exception e){
        }
    }

    //考试判断是否需要重新上传服务器
    private void showFaceToUpLoadDialog(final String message) {
        // Confirm reopens the frame gate so the next preview frame is checked again; cancel leaves
        // the face and study layouts and releases the camera.
        DialogUtil.showFailFaceDialog(this, message + ",是否再次上传？", new DialogUtil.ExitConfirmClickListener() {
            @Override
            public void onClick() {
                isFaceDetect = false;
            }
        }, new DialogUtil.CancelConfirmClickListener() {
            @Override
            public void onClick() {
                finishFaceDetect();
                finishStudyDetail();
                closeCamera();
            }
        });
    }

    // 设置屏幕全屏
    @Override
    public void screenLandScape() {
        // Hides the tabs area and goes fullscreen so only the video view stays on screen;
        // screenPortrait below reverses both.
        llayouyt_content.setVisibility(View.GONE);
        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    // 设置屏幕竖屏
    @Override
    public void screenPortrait() {
        llayouyt_content.setVisibility(View.VISIBLE);
        this.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    // 播放视频
    private void setVideo(PlaySourcesRemoteBean playSourcesRemoteBean) {
        // An empty file URL does nothing; an empty remembered id or a different id starts
        // playback; the same id only shows "already playing".
        String detail_id = playSourcesRemoteBean.getDetailId();
        if (!TextUtils.isEmpty(playSourcesRemoteBean.getFileUrl())) {
            Uri videoUri = Uri.parse(playSourcesRemoteBean.getFileUrl());
            myVideoView.setVideoPlayListener(this);
            if (detail_id_temp.equals("")) {  //第一次点击
                studyVideoPlay(playSourcesRemoteBean, videoUri);
            } else if (detail_id_temp.equals(detail_id)) { //点击当前正在播放的视频
                ToastUtil.showToast(this, "当前视频正在播放");
            } else {  //点击了其他视频
                studyVideoPlay(playSourcesRemoteBean, videoUri);
            }
        }
    }

    //视频播放
    private void studyVideoPlay(PlaySourcesRemoteBean playSourcesRemoteBean, Uri videoUri) {
        // Remembers the id first so the catalogue icon refresh and later setVideo calls see the
        // new video.
        detail_id_temp = playSourcesRemoteBean.getDetailId();
        myVideoView.hideBigPlayImg();
        if (myVideoView.isPlaying()) {
            myVideoView.stopVideo();
        }
        // Unfinished videos resume from currentSecond with dragging off and get their face checks
        // scheduled; finished videos start at 0 with dragging on and no checks.
        if(playSourcesRemoteBean.getCompleteState()==0){  // 未学完的视频进行播放，已学完的允许进度条拖动
            setTimer();  // 启动人脸识别的时间数据
            calculateFaceTime(); //计算出需要人脸识别的时间
            myVideoView.setCurrentPos(currentSecond);
            myVideoView.setIsCanDrag(false);
            myVideoView.setMaxPlayPos(0);
            myVideoView.setVideoPath(videoUri);
        }else{
            myVideoView.setCurrentPos(0);
            myVideoView.setIsCanDrag(true);
            // 已学完的视频允许用户拖动播放
            myVideoView.setVideoPath(videoUri);
        }
        studyDetailCatalogueFragment.refreshPlayStateIcon(detail_id_temp);
    }

    //从总的字符串中获取人脸识别的时间点
    private void calculateFaceTime() {
        // Keeps only randomList seconds after the saved watch time. Example: watchDuration 120 and
        // randomList [60, 300, 900] give faceTimes [300, 900], so checks already passed are not
        // repeated.
        if (playSourcesRemoteBean != null) {
            int[] randomList = playSourcesRemoteBean.getRandomList();
            faceTimes.clear();
            if (randomList != null) {
                for (int i = 0; i < randomList.length; i++) {
                    if (playSourcesRemoteBean.getWatchDuration() < randomList[i]) {
                        faceTimes.add(randomList[i]);
                    }
                }
            }


            // With debug logging on, the pending times are also logged and shown in a toast.
            if (SystemBiz.isShowPrintLog) {
                String listTime = "";
                for (int i = 0; i < faceTimes.size(); i++) {
                    listTime += TimeUtils.secondToTime(faceTimes.get(i)) + ", ";
                }
                Log.e("时间总：", listTime);
                ToastUtil.showLongToast(PlatformDetailCourseActivity.this, "人脸识别时间：" + listTime);
            }

        }
    }

    private void setTimer() {
        if (playSourcesRemoteBean != null) {
            //-1 -表示未认证 0学习前认证、1学习后认证、2中间认证(随机认证),3单选题，4多选题，5判断题
            //在学习之前的认证
            int type = playSourcesRemoteBean.getIsStudyAuth();
            // Types 0, 2 and 3 get a check one second after the video is loaded; type 5 and every
            // other value start none here.
            if (type == 5) {
                // 判断题不在此处启动人脸识别
            } else if (type == 0 || type == 2 || type == 3) {
                handler.postDelayed(runnableFace, 1000);
            }
        }
    }

    //当到随机播放时间时，暂停播放
    public Runnable runnableFace = new Runnable() {
        @Override
        public void run() {
            handler.sendEmptyMessage(FACE_TO_DETECT);
        }
    };

    @Override
    public void onResume() {
        super.onResume();
        // Dismisses the loading dialog that onStop or a screen-off showed, once the player is back
        // at position 0.
        if (currentLayoutState == 2) {
            if (myVideoView.getCurrentPos() == 0) {
                PRogDialog.ProgressDialogDismiss();
            }
        }
        //防止旋转时Dialog不消失
        if (face_framelayout.getVisibility() == View.VISIBLE) {
            PRogFaceDialog.ProgressDialogDismiss();
            checkPermission();
        }
    }

    @Override
    public void onPause() {
        // Only the study layout pauses the video; during a face check the video is already paused
        // by openFaceDetect.
        if(currentLayoutState==2){
            myVideoView.pauseVideo(false);
        }
        super.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();
        //停止
        if(currentLayoutState==2){
            PRogDialog.showProgressDialog(this, "视频加载中...");
            myVideoView.stopVideo();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // 销毁视频
        if (myVideoView != null) {
            // Tears down the video view, removes any pending face check, releases the camera and
            // shuts down the detection thread, so no callback reaches this activity after it is
            // destroyed.
            myVideoView.removeAllViews();
            myVideoView.destoryView();
        }
        handler.removeCallbacks(runnableFace);
        if (cameraHelper != null) {
            cameraHelper.release();
            cameraHelper = null;
        }
        // 停止人脸加载线程
        if (mExecutorService != null) {
            mExecutorService.shutdown();
            mExecutorService = null;
        }
    }

    @Override
    public void setFilterActions() {
        super.setFilterActions();
        // Adds screen-off to the actions the base class receives, so onReceive below sees it.
        filter.addAction(Intent.ACTION_SCREEN_OFF);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        super.onReceive(context, intent);
        String action = intent.getAction();
        // Screen off stops the video like onStop and, if the face layout is up, releases the
        // camera; onResume then restarts it because faceRectView was hidden.
        if (action.equals(Intent.ACTION_SCREEN_OFF)) {
            Log.e("用户熄灭了屏幕！！！！", "熄灭了。。。");
            //停止
            if(currentLayoutState==2){
                PRogDialog.showProgressDialog(this, "视频加载中...");
                myVideoView.stopVideo();
            }

            if(face_framelayout.getVisibility()==View.VISIBLE){
                closeCamera();
            }
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Only logs the new orientation; layout changes for landscape are made in screenLandScape
        // and screenPortrait.
        switch (newConfig.orientation) {
            case Configuration.ORIENTATION_LANDSCAPE:
                Log.e("aaaaaaaaa横屏", "222222");
                break;
            case Configuration.ORIENTATION_PORTRAIT:
                Log.e("aaaaaaaaa竖屏", "1111");
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Only the camera request is handled here; a denial enables the take-photo button again so
        // the user can retry.
        if (requestCode == PERMISSION_CODE_CARMER) {
            if (!PermissionUtil.verifyPermissions(grantResults)) {
                txt_takePhoto.setEnabled(true);
                ToastUtil.showLongToast(this, "允许权限后才能使用");
            } else {
                startToFaceDetect();
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /* 人脸识别start */
    public void openFaceDetect() {
        // Opens the gate, moves to state 3, hides every other layout and pauses the video;
        // previewView stays hidden until the delayed runnable in startToFaceDetect shows it.
        isFaceDetect = false;
        currentLayoutState = 3;
        face_framelayout.setVisibility(View.VISIBLE);
        previewView.setVisibility(View.GONE);

        llayout_webview.setVisibility(View.GONE);
        llayout_studyDetail.setVisibility(View.GONE);
        toolbar_main.setVisibility(View.GONE);
        myVideoView.pauseVideo(true);
        myVideoView.setVideoState(false);
        // 横屏时恢复竖屏
        if (!myVideoView.getIsShuPing()) {
            myVideoView.setScreenPortrait();
        }
        // Starts the camera now if permission is already granted, otherwise after
        // onRequestPermissionsResult.
        checkPermission();
    }

    private void checkPermission() {
        if (Build.VERSION.SDK_INT >= 23) {
            // A false result from PermissionUtil.checkPermissions is the path that starts the
            // camera; otherwise the request result arrives in onRequestPermissionsResult.
            if (!PermissionUtil.checkPermissions(PlatformDetailCourseActivity.this, PERMISSION_CODE_CARMER, NEEDED_PERMISSIONS)) {
                startToFaceDetect();
            }
        } else {
            startToFaceDetect();
        }
    }

    /**
     * 启动人脸识别
     */
    private void startToFaceDetect() {
        // A visible faceRectView means the camera is already running, so repeated calls do nothing
        // until closeCamera hides it.
        if (faceRectView.getVisibility() != View.VISIBLE) {
            faceRectView.setVisibility(View.VISIBLE);
            // The preview and the blocking "recognising" dialog appear one second later, while the
            // camera is set up and started right away.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    PRogFaceDialog.showProgressDialog_noCancel(PlatformDetailCourseActivity.this, "人像识别中...", true);
                    previewView.setVisibility(View.VISIBLE);
                }
            }, 1000);
            initCamera();
            if (cameraHelper != null) {
                cameraHelper.start();
            }
        }
    }

    /**
     * 初始化相机
     */
    private void initCamera() {
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        final CameraListener cameraListener = new CameraListener() {
            @Override
            public void onCameraOpened(Camera camera, int cameraId, int displayOrientation, boolean isMirror) {
                //获取预览返回的大小
                Camera.Parameters cameraParameters = camera.getParameters();
                // Stores the preview size for detectFace and builds the DrawHelper from the
                // preview size, the view size, orientation and mirroring.
                Camera.Size previewSize = cameraParameters.getPreviewSize();
                PlatformDetailCourseActivity.this.previewSize = previewSize;
                int measuredWidth = previewView.getWidth();
                int measuredHeight = previewView.getHeight();
                drawHelper = new DrawHelper(previewSize.width, previewSize.height, measuredWidth, measuredHeight,
                        displayOrientation, cameraId, isMirror);
            }

            @Override
            public void onPreview(final byte[] nv21, Camera camera) {
                //清除之前的人脸对比框
                if (faceRectView != null) {
                    faceRectView.clearFaceInfo();
                }
                // A frame is handed to detection only while no other frame is being checked.
                if (!isFaceDetect) {
                    // 开始准备人脸数据
                    faceToDetect(nv21);
                }
            }

            @Override
            public void onCameraClosed() {
            }

            @Override
            public void onCameraError(Exception e) {
            }

            //针对前置摄像头
            @Override
            public void onCameraConfigurationChanged(int cameraID, int displayOrientation) {
                // Keeps drawing aligned after a rotation; ignored if the camera has not opened
                // yet.
                if (drawHelper != null) {
                    drawHelper.setCameraDisplayOrientation(displayOrientation);
                }
            }
        };

        // Built from the measured preview size and current display rotation, drawing into
        // previewView and reporting to the listener above; init must run before start, which
        // startToFaceDetect calls next.
        cameraHelper = new CameraHelper.Builder()
                .previewViewSize(new Point(previewView.getMeasuredWidth(), previewView.getMeasuredHeight()))
                .rotation(getWindowManager().getDefaultDisplay().getRotation())
                .specificCameraId(cameraID != null ? cameraID : Camera.CameraInfo.CAMERA_FACING_FRONT)
                .isMirror(false)
                .previewOn(previewView)
                .cameraListener(cameraListener)
                .build();
        cameraHelper.init();
    }

    //开启人脸识别
    private void faceToDetect(final byte[] nv21) {
        // Closes the gate before queueing, so later preview frames are dropped until detectFace
        // decides; the single thread runs checks one after another.
        isFaceDetect = true;
        if (mExecutorService == null) {
            mExecutorService = Executors.newSingleThreadExecutor();
        }
        mExecutorService.submit(new Runnable() {
            @Override
            public void run() {
                detectFace(nv21);
            }
        });
    }

    private ExecutorService mExecutorService;

    private void detectFace(byte[] nv21) {
        // Turns the NV21 preview frame into a JPEG at quality 60 and decodes it back to a Bitmap,
        // since FaceDetector takes bitmaps, not raw frames.
        YuvImage yuvImage = new YuvImage(nv21, ImageFormat.NV21, previewSize.width, previewSize.height, null);
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        yuvImage.compressToJpeg(new Rect(0, 0, previewSize.width, previewSize.height), 60, byteArrayOutputStream);
        byte[] jpegData = byteArrayOutputStream.toByteArray();
        //人脸对比
        mainBitmap = BitmapFactory.decodeByteArray(jpegData, 0, jpegData.length);
        mainBitmap = BitmapUtils.rotateBitmap(mainBitmap, 270);
        mainBitmap = mainBitmap.copy(Bitmap.Config.RGB_565, true);//FaceDetector需要RGB_565格式
        //判断是否有人 并且人像数据大于三次
        FaceDetector faceDetector = new FaceDetector(mainBitmap.getWidth(), mainBitmap.getHeight(), 1);
        FaceDetector.Face[] faces = new FaceDetector.Face[1];
        int faceCount = faceDetector.findFaces(mainBitmap, faces);
        // A frame with a face raises the counter; until the count passes 3 the gate reopens for
        // the next frame, and frames without a face reopen it without counting. Example: faces in
        // four frames in a row capture on the fourth.
        if (faceCount > 0) {  //检测到人脸
            getFaceCount++;
            if (getFaceCount > 3) {
                isFaceDetect = true;
                mainBitmap = BitmapUtils.changeBitmapSize(mainBitmap);
                // 压缩大小
                int quality = 200;
                mainBitmap = BitmapUtils.qualityCompress(mainBitmap, quality);
                // The Handler does the Base64 encoding and upload on the UI thread; the gate stays
                // closed so no further frames are checked.
                handler.sendEmptyMessage(GET_FACE_TO_DETECT_SUCCESS);
            } else {
                isFaceDetect = false;
            }
        } else {
            isFaceDetect = false;
        }
    }

    //请求的人像数据上传  从原生触发
    private void uploadBase64(final String userId, final String picData) {

        // Runs the upload on RequestExecutor; the results are sent back to the Handler as
        // messages, and a logged-out response goes through TApplication.loginOut.
        RequestExecutor.addTask(new BaseTask() {
            @Override
            public void loginOut() {
                TApplication.loginOut(PlatformDetailCourseActivity.this);
            }

            @Override
            public void onFail(ResponseBean response) {
                Message message = new Message();
                message.what = UPLOAD_FACE_TO_DETECT_FAIL;
                message.obj = response.getMessage();
                handler.sendMessage(message);
                ToastUtil.showLongToast(PlatformDetailCourseActivity.this, response.getMessage());
            }

            @Override
            public void onSuccess(ResponseBean response) {
                // The response data is taken as the uploaded image's URL; an empty one shows a
                // toast, sends no message, and leaves the gate closed.
                String imageUrl = (String) response.getData();
                if (!TextUtils.isEmpty(imageUrl)) {
                    Message message = new Message();
                    message.what = UPLOAD_FACE_TO_DETECT_SUCCESS;
                    message.obj = imageUrl;
                    handler.sendMessage(message);
                } else {
                    ToastUtil.showToast(PlatformDetailCourseActivity.this, "图片地址为空");
                }
            }

            @Override
            public ResponseBean sendRequest() {
                return UserBiz.uploadBase64(userId, picData);
            }
        });
    }


    private void toolbarLeftBack() {
        // When the page has history, back first closes the study layout, or cancels the face
        // check, or steps the page back; with no history the activity finishes.
        if (webView.canGoBack()) {
            //退回的时候判断H5是否在详情界面再进行退回
            if (llayout_studyDetail.getVisibility() == View.VISIBLE) {
                finishStudyDetail();
            } else if (face_framelayout.getVisibility() == View.VISIBLE) {
                Message message = new Message();
                message.what = UPLOAD_FACE_TO_DETECT_SUCCESS;
                message.obj = "cancel";
                handler.sendMessage(message);
            } else {
                webView.goBack();
            }
        } else {
            finish();
        }
    }

    //返回键判断返回的是翻阅浏览器，还是app
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Same order as toolbarLeftBack; with no page history the key goes to the default
        // handling.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
            //退回的时候判断H5是否在详情界面再进行退回
            if (llayout_studyDetail.getVisibility() == View.VISIBLE) {
                finishStudyDetail();
            } else if (face_framelayout.getVisibility() == View.VISIBLE) {
                Message message = new Message();
                message.what = UPLOAD_FACE_TO_DETECT_SUCCESS;
                message.obj = "cancel";
                handler.sendMessage(message);
            } else {
                webView.goBack();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void showTipDialog() {
        if (waittingDialog2.isShowing()) {
            waittingDialog2.dismiss();
        }
        // Confirm reopens the frame gate for another try; cancel tells the page "cancel", returns
        // to the web page and releases the camera.
        DialogUtil.showFailFaceDialog(this, "人脸识别失败,是否要重新验证？", new DialogUtil.ExitConfirmClickListener() {
            @Override
            public void onClick() {
                isFaceDetect = false;
            }
        }, new DialogUtil.CancelConfirmClickListener() {
            @Override
            public void onClick() {
                Message message = new Message();
                message.what = UPLOAD_FACE_TO_DETECT_SUCCESS;
                message.obj = "cancel";
                handler.sendMessage(message);
                finishFaceDetect();
                finishStudyDetail();
                closeCamera();
            }
        });
    }

    @Override
    public void onGlobalLayout() {
        // Unregisters itself on the first layout pass, so the listener added in findViews runs
        // once.
        previewView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
    }
}
