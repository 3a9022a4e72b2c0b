/*
 * Runs a camera preview that scans frames for a face and, after enough hits, uploads a compressed
 * image and passes the server's reply to a web page in another activity. Frames reach the
 * CameraListener built in initCamera; the isFaceDetect flag admits one frame at a time to a
 * single-thread executor, where detectFace counts hits in getFaceCount. The main-thread handler
 * then uploads the Base64 image and sends the result either to a JavaScript call on the other
 * activity's web view or to a retry dialog. startToFaceDetect opens the camera, which is released
 * on pause or destroy and reopened on resume.
 */
package com.zalnolor.yianpei.activities;

import android.Manifest;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ImageFormat;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.YuvImage;
import android.hardware.Camera;
import android.media.FaceDetector;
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalnolor.baseproject.activity.BaseActivity;
import com.zalnolor.baseproject.bean.ResponseBean;
import com.zalnolor.baseproject.executor.BaseTask;
import com.zalnolor.baseproject.executor.RequestExecutor;
import com.zalnolor.baseproject.util.DialogUtil;
import com.zalnolor.baseproject.util.IntentUtil;
import com.zalnolor.baseproject.util.ResourceUtil;
import com.zalnolor.baseproject.util.ToastUtil;
import com.zalnolor.yianpei.R;
import com.zalnolor.yianpei.biz.UserBiz;
import com.zalnolor.yianpei.configs.TApplication;
import com.zalnolor.yianpei.interfaces.CameraListener;
import com.zalnolor.yianpei.utils.BitmapUtils;
import com.zalnolor.yianpei.utils.CameraHelper;
import com.zalnolor.yianpei.utils.DrawHelper;
import com.zalnolor.yianpei.utils.FileUtil;
import com.zalnolor.yianpei.utils.PermissionUtil;
import com.zalnolor.yianpei.view.CustomToolbar;
import com.zalnolor.yianpei.view.FaceRectView;

import java.io.ByteArrayOutputStream;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class FaceDetectActivity extends BaseActivity implements ViewTreeObserver.OnGlobalLayoutListener {

    private static final String TAG = "FaceDetectActivity";
    //权限需求
    private static final String[] NEEDED_PERMISSIONS = new String[]{
            Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };
    @BindView(R.id.texture_preview)
    public View previewView;
    private CameraHelper cameraHelper;
    /**
     * Null is allowed; initCamera then falls back to the front camera.
     */
    private Integer cameraID = Camera.CameraInfo.CAMERA_FACING_FRONT;
    private int afCode = -1;
    private Camera.Size previewSize;
    private DrawHelper drawHelper;
    /**
     * Gate for preview frames: true while a frame is queued or being checked, or after a face has
     * been accepted for upload. detectFace clears it on a miss, and the retry buttons of both
     * dialogs clear it too.
     */
    public boolean isFaceDetect = false;
    /**
     * Created lazily on the first checked frame and shut down in onDestroy; because it has one
     * thread, frames are checked one after another.
     */
    private ExecutorService mExecutorService;
    /**
     * Codes for handler messages. Code 4 is sent from the worker thread after a face is accepted;
     * codes 1 and 2 come from the upload callbacks, and code 2 also from the back key and the tip
     * dialog's cancel button.
     */
    private final int UPLOAD_FACE_TO_DETECT_FAIL  = 1; //上传人脸到后台失败
    private final int UPLOAD_FACE_TO_DETECT_SUCCESS  = 2; //上传人脸到后台成功
    private final int GET_FACE_TO_DETECT_SUCCESS  = 4; //获取人脸成功
    private final int GET_FACE_TOTAL_COUNT  = 5; //获取人脸总数
    /**
     * Created once in init and reused: shown when an upload starts and dismissed when either
     * upload result is handled.
     */
    private ProgressDialog waittingDialog;
    /**
     * Written by detectFace on the worker thread and read by the handler when it builds the Base64
     * upload, so it must hold the final compressed image before GET_FACE_TO_DETECT_SUCCESS is
     * sent.
     */
    public Bitmap mainBitmap;
    /**
     * Number of checked frames with a face since the last upload result. Frames without a face
     * leave it unchanged, and both upload outcomes reset it to 0.
     */
    public int getFaceCount = 0;
/**
 * Obtained in init from PlatformDetailCourseActivity.getInstance(); its webView receives the
 * JavaScript call built from the upload result.
 */
public PlatformDetailCourseActivity platformDetailCourseActivity;

    public String reconType = "";

    @BindView(R.id.face_rect_view)
    public FaceRectView faceRectView;

    @BindView(R.id.activity_preview_txt_takePhoto)
    public TextView txt_takePhoto;
    @BindView(R.id.activity_preview_txt_notice)
    public TextView txt_notice;
    @BindView(R.id.activity_preview_txt_userName)
    public TextView txt_userName;
    @BindView(R.id.activity_preview_toolbar)
    public CustomToolbar toolbar;

    /**
     * Request code passed to PermissionUtil and matched again in onRequestPermissionsResult.
     */
    private int PERMISSION_CODE_CARMER = 2;
    /**
     * Stays "2" unless the starting intent supplies a value; when it is "1", the activity finishes
     * after the JavaScript call has run.
     */
    private String faceType = "2";


    /**
     * On API 23 and later, the camera starts here only when PermissionUtil.checkPermissions
     * returns false. After a permission request, onRequestPermissionsResult starts it once
     * verifyPermissions accepts the results. Below API 23 there is no runtime check.
     */
    private void checkPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            boolean checkPermissions = PermissionUtil.checkPermissions(this, PERMISSION_CODE_CARMER, NEEDED_PERMISSIONS);
            if (!checkPermissions) {
                startToFaceDetect();
            }
        } else {
            startToFaceDetect();
        }
    }

    @Override
    public void findViews() {
        ButterKnife.bind(this);
        // Registered so onGlobalLayout runs after the first layout pass.
        previewView.getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    @Override
    public void init() {
        platformDetailCourseActivity = PlatformDetailCourseActivity.getInstance();
        toolbar.setMainTitle("人脸识别");
        toolbar.setMainLeftArrow(toolbar, this, new CustomToolbar.LeftArrowClickListener() {
            @Override
            public void onClick(Toolbar toolbar) {
                showTipDialog();
            }
        });
        // Showing and then dismissing at once creates the non-cancelable dialog with its text, so
        // the handler can later show and dismiss this same instance.
        waittingDialog = ProgressDialog.show(FaceDetectActivity.this, null, "人像对比中...", true, false);
        waittingDialog.dismiss();
        // Name of the signed-in user, taken from the application's shared user bean.
        txt_userName.setText(TApplication.userBean.getName());
    }

    @Override
    public void initGetData() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // Replaces the default "2"; the extra's key is read from string resources.
            faceType = bundle.getString(ResourceUtil.getString(this,R.string.bundle_face_type_key));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // A camera released on pause is opened again.
        if (faceRectView.getVisibility() == View.VISIBLE) {
            startToFaceDetect();
        }
    }

    @Override
    public void onPause() {
        // Releasing the helper and setting it to null is what lets startToFaceDetect open the
        // camera again in onResume.
        if (cameraHelper != null) {
            cameraHelper.release();
            cameraHelper = null;
        }
        super.onPause();
    }

    @Override
    public void onDestroy() {
        if (cameraHelper != null) {
            cameraHelper.release();
            cameraHelper = null;
        }
        super.onDestroy();
        if (mExecutorService != null) {
            // shutdown lets an already-submitted frame check finish but accepts no new tasks.
            mExecutorService.shutdown();
            mExecutorService = null;
        }
    }

    @Override
    public void onGlobalLayout() {
        // Removes itself on the first call, so later layout passes do nothing here.
        previewView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Message mesaage = new Message();
            // Back passes "cancel" to the page through the same JavaScript path as an upload
            // result, and the activity stays open.
            mesaage.what = UPLOAD_FACE_TO_DETECT_SUCCESS;
            mesaage.obj = "cancel";
            handler.sendMessage(mesaage);
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        super.onReceive(context, intent);
        // Both actions are registered in setFilterActions. Success reports RESULT_OK to the caller
        // and closes the activity.
        if (intent.getAction().equals("com.zalnolor.yianpei.actionauthSuccess")) {
            setResult(Activity.RESULT_OK);
            finish();
        } else if (intent.getAction().equals("com.zalnolor.yianpei.actionauthFail")) {
            //人脸识别失败，重新认证对话框
            showTipDialog();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode == PERMISSION_CODE_CARMER) {
            // A denial only shows a toast and leaves the camera closed.
            if (!PermissionUtil.verifyPermissions(grantResults)) {
                ToastUtil.showLongToast(this,"允许权限后才能使用");
            }
            else{
                startToFaceDetect();
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void setFilterActions() {
        super.setFilterActions();
        // Adds the two actions handled in onReceive to the filter provided by the base activity.
        filter.addAction("com.zalnolor.yianpei.actionauthSuccess");
        filter.addAction("com.zalnolor.yianpei.actionauthFail");
    }

    @Override
    public void widgetListener() {
        txt_notice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IntentUtil.startActivity(FaceDetectActivity.this,LoginNoticeWebViewActivity.class);
            }
        });
        txt_takePhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the take-photo button runs the permission check, which may open the
                // camera.
                checkPermission();
            }
        });

    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_preview;
    }

    /**
     * 初始化相机
     */
    private void initCamera() {
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);

        // Callbacks from CameraHelper. onCameraOpened must run before the first frame is checked,
        // because detectFace reads previewSize.
        CameraListener cameraListener = new CameraListener() {
            @Override
            public void onCameraOpened(Camera camera, int cameraId, int displayOrientation, boolean isMirror) {
                Log.i(TAG, "onCameraOpened: " + cameraId + "  " + displayOrientation + " " + isMirror);
                previewSize = camera.getParameters().getPreviewSize();
                // Maps preview coordinates to the view's size for the given orientation and
                // mirroring.
                drawHelper = new DrawHelper(previewSize.width, previewSize.height, previewView.getWidth(), previewView.getHeight(), displayOrientation
                        , cameraId, isMirror);
            }

            @Override
            public void onPreview(byte[] nv21, Camera camera) {
                if (faceRectView != null) {
                    // Face rectangles are cleared on every frame; nothing in this class draws new
                    // ones.
                    faceRectView.clearFaceInfo();
                }
                // Frames are dropped while a check is queued or running, or after a face was
                // accepted.
                if(!isFaceDetect){
                    faceToDetect(nv21);
                }
            }

            @Override
            public void onCameraClosed() {
                Log.i(TAG, "onCameraClosed: ");
            }

            @Override
            public void onCameraError(Exception e) {
                Log.i(TAG, "onCameraError: " + e.getMessage());
            }

            @Override
            public void onCameraConfigurationChanged(int cameraID, int displayOrientation) {
                if (drawHelper != null) {
                    drawHelper.setCameraDisplayOrientation(displayOrientation);
                }
                Log.i(TAG, "onCameraConfigurationChanged: " + cameraID + "  " + displayOrientation);
            }
        };
        // Uses the measured size of the preview view, so it must run after layout. Mirroring is
        // off, and a null cameraID falls back to the front camera.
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

    private void faceToDetect(final byte[] nv21) {
        // Set before the task is submitted, so later frames are dropped until detectFace or a
        // dialog button clears the flag.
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

    private void detectFace(byte[] nv21) {
        // Converts the NV21 frame at preview size to a JPEG at quality 60, decodes it back to a
        // Bitmap, and rotates it by 270 degrees before the face search.
        YuvImage yuvimage = new YuvImage(nv21,
                ImageFormat.NV21, previewSize.width, previewSize.height, null);
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        yuvimage.compressToJpeg(new Rect(0, 0, previewSize.width, previewSize.height), 60, baos);// 60--JPG图片的质量[0-100],100最高
        byte[] rawImage = baos.toByteArray();
        Bitmap bitmap = BitmapFactory.decodeByteArray(rawImage, 0, rawImage.length);
        Bitmap rotaBitmap = BitmapUtils.rotateBitmap(bitmap, 270);

        // android.media.FaceDetector accepts only RGB_565 bitmaps, hence the copy. The detector is
        // limited to one face.
        Bitmap bmp = rotaBitmap.copy(Bitmap.Config.RGB_565, true);
        mainBitmap = bmp;
        FaceDetector.Face[] faces = new FaceDetector.Face[1];
        FaceDetector facetector = new FaceDetector(
                bmp.getWidth(), bmp.getHeight(), 1);
        int  facesFound = facetector
                .findFaces(bmp, faces);
        Log.e(TAG, "识别到的人脸数" + facesFound);
        // Example: the first five frames with a face raise getFaceCount from 1 to 5 and clear the
        // flag, so scanning goes on. The sixth raises it to 6, which is above 5, so the flag stays
        // set, the image is shrunk and compressed into mainBitmap, and the handler is told to
        // upload.
        if(facesFound > 0){
            getFaceCount += 1;
            if(getFaceCount > 5){
                isFaceDetect = true;
                //首先进行大小压缩
                rotaBitmap = BitmapUtils.changeBitmapSize(bmp);
                //大图再压缩
                rotaBitmap = BitmapUtils.qualityCompress(rotaBitmap, 200);
                mainBitmap = rotaBitmap;
                handler.sendEmptyMessage(GET_FACE_TO_DETECT_SUCCESS);
            }
            else{
                isFaceDetect = false;
            }
        }
        else{
            // No face: the flag is cleared so the next preview frame is checked, and getFaceCount
            // is left unchanged.
            isFaceDetect = false;
        }
    }

    private void startToFaceDetect() {
        // Does nothing while the face view is visible and a camera helper exists, so repeated taps
        // or resumes don't open the camera twice.
        if (faceRectView.getVisibility() != View.VISIBLE || cameraHelper == null) {
            faceRectView.setVisibility(View.VISIBLE);
            initCamera();
            if (cameraHelper != null) {
                cameraHelper.start();
            }
        }
    }

    /**
     * Built during activity construction on the main thread, so every message is handled there,
     * including those sent from the worker thread or the upload callbacks.
     */
    public Handler handler = new Handler() {
        public void handleMessage(android.os.Message msg) {
            switch (msg.what) {
                case UPLOAD_FACE_TO_DETECT_FAIL:
                    // 上传识别失败的处理
                    getFaceCount = 0;
                    if(waittingDialog.isShowing()){
                        waittingDialog.dismiss();
                    }
                    // Both failure senders put the text to show in obj.
                    String errorMsg = msg.obj.toString();
                    showFaceToUpLoadDialog(errorMsg);
                    break;
                case UPLOAD_FACE_TO_DETECT_SUCCESS:
                    // The string is either the server's result or "cancel" from the back key or
                    // the tip dialog's cancel button.
                    String jsFunStr = (String) msg.obj;
                    getFaceCount = 0;
                    sendMessageToHTML(jsFunStr,1);
                    if(waittingDialog.isShowing()){
                        waittingDialog.dismiss();
                    }
                    break;
                case GET_FACE_TO_DETECT_SUCCESS:
                    waittingDialog.show();
                    // The Base64 text of mainBitmap gets a PNG data URI prefix and is sent with
                    // the signed-in user's member ID.
                    String base64 = "data:image/png;base64,"+ FileUtil.imgToBase64(mainBitmap);
                    //上传后台识别
                    uploadBase64(TApplication.userBean.getMemberId()+"",base64);
                    break;
            }
            super.handleMessage(msg);
        }
    };

    private void showFaceToUpLoadDialog(String errorMsg){
        // Retry clears isFaceDetect so the next preview frame is checked (the handler has already
        // reset getFaceCount); cancel closes the activity.
        DialogUtil.showFailFaceDialog(FaceDetectActivity.this, errorMsg + "，是否再次上传？", new DialogUtil.ExitConfirmClickListener() {
            @Override
            public void onClick() {
                isFaceDetect = false;
            }
        }, new DialogUtil.CancelConfirmClickListener() {
            @Override
            public void onClick() {
                finish();
            }
        });
    }

    private void showTipDialog(){
        // Shown from the toolbar back arrow and on the authentication-failure broadcast. Retry
        // resumes scanning; cancel sends "cancel" to the web page and closes the activity.
        DialogUtil.showFailFaceDialog(FaceDetectActivity.this, "人脸识别失败，是否要重新验证？", new DialogUtil.ExitConfirmClickListener() {
            @Override
            public void onClick() {
                isFaceDetect = false;
            }
        }, new DialogUtil.CancelConfirmClickListener() {
            @Override
            public void onClick() {
                Message mesaage = new Message();
                mesaage.what = UPLOAD_FACE_TO_DETECT_SUCCESS;
                mesaage.obj = "cancel";
                handler.sendMessage(mesaage);
                // The message is already queued, so the handler still delivers "cancel" to the web
                // page after finish is requested.
                finish();
            }
        });
    }

    public void sendMessageToHTML(String jsFunStr,int type){
        final String jsFun = jsFunStr;
        // Only type 1 is handled; other values do nothing.
        if(type == 1){
            // Posting runs loadUrl on the web view's thread, and the activity finishes only after
            // that call, when faceType is "1".
            platformDetailCourseActivity.webView.post(new Runnable() {
                @Override
                public void run() {
                    Log.e("PlatformDetailCourse","人脸识别后提交数据");
                    // The result is placed inside a single-quoted JavaScript string, so it is
                    // escaped first.
                    platformDetailCourseActivity.webView.loadUrl("javascript:callJsFunction('"+escapeJsString(jsFun)+"')");
                    if(faceType.equals("1")){
                        finish();
                    }
                }
            });
        }
    }

    private static String escapeJsString(String value) {
        if (value == null) {
            return "";
        }
        // The capacity is only a starting size; the builder grows when escapes need more room.
        StringBuilder sb = new StringBuilder(value.length() * 2);
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            if ((c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z') || (c >= '0' && c <= '9')
                    || c == ',' || c == '.' || c == '_' || c == '-' || c == ' ' || c == ':' || c == '/') {
                sb.append(c);
            } else {
                sb.append(String.format("\\u%04x", (int) c));
            }
        }
        return sb.toString();
    }

    private void uploadBase64(final String memberId,final String base64) {
        // The task's sendRequest performs the upload through UserBiz, and its callbacks turn the
        // outcome into handler messages.
        RequestExecutor.addTask(new BaseTask() {

            @Override
            public void loginOut() {
                TApplication.loginOut(FaceDetectActivity.this);
            }

            @Override
            public void onFail(ResponseBean responseBean) {
                Message mesaage = new Message();
                // The handler resets the count and offers a retry dialog with this text.
                mesaage.what = UPLOAD_FACE_TO_DETECT_FAIL;
                mesaage.obj = responseBean.getMessage();
                handler.sendMessage(mesaage);
                // The toast shows the same server message as the retry dialog the handler opens.
                ToastUtil.showLongToast(FaceDetectActivity.this,
                        responseBean.getMessage());
            }

            @Override
            public void onSuccess(ResponseBean responseBean) {
                String jsFunStr = (String) responseBean.getData();
                    // An empty result shows a toast and is sent to the handler as a failure, so the
                    // count is reset, the progress dialog is dismissed and a retry is offered.
                    if (!TextUtils.isEmpty(jsFunStr)) {
                        Message mesaage = new Message();
                        mesaage.what = UPLOAD_FACE_TO_DETECT_SUCCESS;
                        mesaage.obj = jsFunStr;
                        handler.sendMessage(mesaage);
                    } else {
                        Message mesaage = new Message();
                        mesaage.what = UPLOAD_FACE_TO_DETECT_FAIL;
                        mesaage.obj = "图片地址为空";
                        handler.sendMessage(mesaage);
                        ToastUtil.showToast(FaceDetectActivity.this, "图片地址为空");
                    }


            }

            @Override
            public ResponseBean sendRequest() {
                return UserBiz.uploadBase64(memberId,base64);
            }

        });
    }
}
