/*
 * Runs the face step of real-name verification. After a two-second delay and a permission check,
 * it opens the front camera and passes preview frames, one at a time, to a background face
 * detector. On the fourth frame that holds a face, the picture is compared with the ID-card head
 * photo and then uploaded, and the returned photo code is submitted with the ID data on the
 * application's user bean. Detection and network results reach the main thread as handler
 * messages, which start the next step or a retry dialog; the submit result opens the finish
 * screen.
 */
package com.zalnolor.yianpei.activities;

import android.Manifest;
import android.app.ProgressDialog;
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
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.TextureView;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.zalnolor.baseproject.activity.BaseImageActivity;
import com.zalnolor.baseproject.bean.ResponseBean;
import com.zalnolor.baseproject.executor.BaseTask;
import com.zalnolor.baseproject.executor.RequestExecutor;
import com.zalnolor.baseproject.util.DialogUtil;
import com.zalnolor.baseproject.util.IntentUtil;
import com.zalnolor.baseproject.util.StatusBarUtil;
import com.zalnolor.baseproject.util.ToastUtil;
import com.zalnolor.yianpei.R;
import com.zalnolor.yianpei.biz.UserBiz;
import com.zalnolor.yianpei.configs.TApplication;
import com.zalnolor.yianpei.interfaces.CameraListener;
import com.zalnolor.yianpei.provider.TextureVideoViewOutlineProvider;
import com.zalnolor.yianpei.utils.BitmapUtils;
import com.zalnolor.yianpei.utils.CameraHelper;
import com.zalnolor.yianpei.utils.DpOrPxChangeUtil;
import com.zalnolor.yianpei.utils.DrawHelper;
import com.zalnolor.yianpei.utils.FileUtil;
import com.zalnolor.yianpei.utils.PermissionUtil;
import com.zalnolor.yianpei.view.CustomToolbar;
import com.zalnolor.yianpei.view.FaceRectView;

import java.io.ByteArrayOutputStream;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class CertificationNewNextActivity extends BaseImageActivity implements ViewTreeObserver.OnGlobalLayoutListener {
    private String TAG = CertificationNewNextActivity.class.getSimpleName();

    public String memberID = "";

    /**
     * Camera and storage permissions are requested together; detection starts after the request
     * only when PermissionUtil.verifyPermissions accepts the grant results.
     */
    private static final String[] NEEDED_PERMISSIONS = new String[]{
            Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };
    /**
     * Request code checked in onRequestPermissionsResult; results for other codes go only to the
     * superclass.
     */
    private int PERMISSION_CODE_CARMER = 0x02;

    private CameraHelper cameraHelper;
    private DrawHelper drawHelper;
    private Unbinder unbinder;
    /**
     * Set in onCameraOpened; detectFace uses its width and height to wrap each NV21 frame.
     */
    private Camera.Size previewSize;
    private Integer cameraID = Camera.CameraInfo.CAMERA_FACING_FRONT;//摄像头id

    @BindView(R.id.texture_preview)
    public TextureView previewView;
    @BindView(R.id.face_rect_view)
    public FaceRectView faceRectView;
    @BindView(R.id.activity_certification_toolbar)
    public CustomToolbar toolbar;

    /**
     * Single-thread executor created lazily by faceToDetect, so frame analysis runs off the main
     * thread and in submission order; it is shut down in onDestroy.
     */
    private ExecutorService mExecutorService;

    /**
     * Written on the executor thread by detectFace and read on the main thread after the success
     * message, once for comparison and again for upload.
     */
    public Bitmap mainBitmap; //截取到的人脸图片
    /**
     * Acts as a gate: true while a frame is analysed or the captured face is verified or uploaded,
     * so onPreview skips frames; false lets the next frame through.
     */
    public boolean isFaceDetect = false;//是否检测到人脸

    /**
     * Message codes for handler, each distinct; GET_FACE_TOTAL_COUNT below is not a message code
     * but the capture threshold.
     */
    private final int UPLOAD_FACE_TO_DETECT_FAIL = 1;
    private final int UPLOAD_FACE_TO_DETECT_SUCCESS = 2;
    private final int FACE_VERIFICATION_SUCCESS = 3;
    private final int FACE_VERIFICATION_FAIL = 5;
    private final int GET_FACE_TO_DETECT_SUCCESS = 4;
    /**
     * A face must be found in more than this many frames, so four with the value 3, before the
     * picture is compared.
     */
    private final int GET_FACE_TOTAL_COUNT = 3;

    /**
     * Counts frames with a face and is not reset by frames without one, so the four need not be
     * consecutive; each upload or verification result message sets it back to 0.
     */
    public int getFaceCount = 0;//截取人脸次数

    /**
     * Created once in startToFaceDetect and replaced by each request's dialog; the handler
     * dismisses it on every message.
     */
    private ProgressDialog waittingDialog;

    /**
     * Covers the two-second wait in onResume before the camera starts.
     */
    private ProgressDialog facedialog;

    /**
     * Built on the main thread with the default constructor, so messages run there and can touch
     * dialogs and views; every message first dismisses the current waiting dialog.
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            waittingDialog.dismiss();
            switch (msg.what) {
                case UPLOAD_FACE_TO_DETECT_FAIL:
                    // 上传或对比失败,提示重新上传
                    getFaceCount = 0;
                    // msg.obj carries the server message or the local empty-code reason, shown
                    // with a prompt to upload again.
                    String result = msg.obj.toString();
                    showFaceToUpLoadDialog(result);
                    break;
                case UPLOAD_FACE_TO_DETECT_SUCCESS:
                    // 人脸图片上传成功，提交实名认证
                    getFaceCount = 0;
                    String resultPhotoCode = msg.obj.toString();
                    ToastUtil.showToast(CertificationNewNextActivity.this, "人脸识别图片上传成功");
                    // Submits the user bean's ID data with the new photo code; the gate stays
                    // closed, so no frames are captured while this runs.
                    submitRealAuth("" + TApplication.userBean.getMemberId(), TApplication.userBean.getName(), TApplication.userBean.getAddress(), TApplication.userBean.getIdNumber(), resultPhotoCode, TApplication.userBean.getIDcard_front_photoUrl(), TApplication.userBean.getIDcard_back_photoUrl());
                    break;
                // Reached after detectFace has resized and compressed mainBitmap; the gate stays
                // closed during comparison.
                case GET_FACE_TO_DETECT_SUCCESS:
                    //将人脸截图的图片转成base64
                    String testFaceCheckByteToBase = FileUtil.imgToBase64(mainBitmap);
                    //进行人脸对比
                    faceVerification(TApplication.userBean.getHead_IDcard_photo_base64(), testFaceCheckByteToBase);
                    break;
                case FACE_VERIFICATION_SUCCESS:
                    // The upload sends the same bitmap as a data URI, which is the prefix string
                    // joined to its base64 text.
                    String pic = "data:image/png;base64," + FileUtil.imgToBase64(mainBitmap);
                    uploadBase64("" + TApplication.userBean.getMemberId(), pic);
                    break;
                case FACE_VERIFICATION_FAIL:
                    //人脸对比失败
                    getFaceCount = 0;
                    String faceFailReason = msg.obj.toString();
                    verificationFailDialog(faceFailReason);
                    break;
            }
            super.handleMessage(msg);
        }
    };

    /**
     * Fires once per onResume after the delay; onPause removes the pending message, so a paused
     * screen never starts the camera from it.
     */
    private Handler face_handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            if (msg.what == 1) {
                facedialog.dismiss();
                checkPermission();
            }
            super.handleMessage(msg);
        }
    };

    @Override
    public int getContentViewId() {
        return R.layout.activity_certification_new_next;
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void findViews() {
        // Binding must come first, since the next lines use previewView.
        unbinder = ButterKnife.bind(this);
        previewView.getViewTreeObserver().addOnGlobalLayoutListener(this);
        // Gives the preview an outline built from 140 dp converted to pixels and clips the texture
        // to it; both outline calls need API 21, hence the annotation.
        previewView.setOutlineProvider(new TextureVideoViewOutlineProvider(DpOrPxChangeUtil.dip2px(this, 140.0F)));
        previewView.setClipToOutline(true);
    }

    @Override
    public void init() {
        toolbar.setMainTitleWithWhite("实名认证");
        toolbar.setMainLeftArrowWithWhite(toolbar, this);
        toolbar.setBackgroundColor(getResources().getColor(R.color.tou));

        StatusBarUtil.setStatusBarColor(this, getResources().getColor(R.color.certification_bg));
        previewView.setDrawingCacheEnabled(false);
    }

    @Override
    public void widgetListener() {

    }

    @Override
    public void initGetData() {
        memberID = String.valueOf(TApplication.userBean.getMemberId());
    }

    @Override
    public void onGlobalLayout() {
        // Removed on its first call, so this runs once per registration and does nothing more.
        previewView.getViewTreeObserver().removeOnGlobalLayoutListener(this);

    }

    @Override
    public void onResume() {
        super.onResume();
        // A non-cancelable dialog is shown during the delayed start; each resume shows a new one
        // and posts a new start.
        facedialog = ProgressDialog.show(this, null, "摄像头开启中...", true, false);
        face_handler.sendEmptyMessageDelayed(1, 2000L);
    }

    @Override
    public void onPause() {
        // The pending start is dropped before the camera is released, so it cannot reopen the
        // camera on a paused screen.
        face_handler.removeMessages(1);
        if (facedialog != null && facedialog.isShowing()) {
            facedialog.dismiss();
        }
        if (cameraHelper != null) {
            // Nulling cameraHelper lets startToFaceDetect build a new camera on the next resume,
            // even though faceRectView is already visible.
            cameraHelper.release();
            cameraHelper = null;
        }
        super.onPause();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode == PERMISSION_CODE_CARMER) {
            // A denial ends with a toast; the camera stays closed until the next resume checks
            // permissions again.
            if (!PermissionUtil.verifyPermissions(grantResults)) {
                ToastUtil.showLongToast(this, "允许权限后才能使用");
            } else {
                startToFaceDetect();
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onDestroy() {
        // The camera is released before the superclass runs and before the views are unbound.
        if (cameraHelper != null) {
            cameraHelper.release();
            cameraHelper = null;
        }
        super.onDestroy();
        unbinder.unbind();
        if (mExecutorService != null) {
            // shutdown lets an already submitted frame finish instead of interrupting it.
            mExecutorService.shutdown();
            mExecutorService = null;
        }
    }

    private void checkPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Detection starts here only when checkPermissions returns false; otherwise the start
            // waits for onRequestPermissionsResult with the same request code.
            boolean checkPermissionResult = PermissionUtil.checkPermissions(this, PERMISSION_CODE_CARMER, NEEDED_PERMISSIONS);

            if (!checkPermissionResult) {
                startToFaceDetect();
            }
        } else {
            // Below API 23, permissions are granted at install time, so detection starts directly.
            startToFaceDetect();
        }
    }

    private void startToFaceDetect() {
        // Showing and at once dismissing gives the handler a dialog object to dismiss even for
        // GET_FACE_TO_DETECT_SUCCESS, which no request precedes.
        if (waittingDialog == null) {
            waittingDialog = ProgressDialog.show(this, null, "人像识别中...", true, false);
            waittingDialog.dismiss();
        }
        // Visibility works as a started flag: the camera is initialised on the first call that
        // makes the face view visible, or again when it was released on pause.
        if (faceRectView.getVisibility() != View.VISIBLE) {
            faceRectView.setVisibility(View.VISIBLE);
        } else if (cameraHelper != null) {
            return;
        }
        initCamera();
        if (cameraHelper != null) {
            cameraHelper.start();
        }
    }

    /**
     * 截取人脸
     */
    private void faceToDetect(byte[] nv21) {
        // Closes the gate before the frame is queued, so frames arriving during analysis are
        // skipped.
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

    /**
     * 人脸识别
     */
    private void detectFace(byte[] nv21) {
        // Wraps the NV21 frame at the preview size, compresses the full frame to JPEG at quality
        // 100 and decodes that to get a Bitmap.
        YuvImage image = new YuvImage(nv21, ImageFormat.NV21, previewSize.width, previewSize.height, null);
        ByteArrayOutputStream outputSteam = new ByteArrayOutputStream();
        image.compressToJpeg(new Rect(0, 0, previewSize.width, previewSize.height), 100, outputSteam);
        mainBitmap = BitmapFactory.decodeByteArray(outputSteam.toByteArray(), 0,
                outputSteam.size());
        // The bitmap is rotated 270 degrees, then copied into RGB_565, the format
        // android.media.FaceDetector works on.
        mainBitmap = BitmapUtils.rotateBitmap(mainBitmap, 270);
        mainBitmap = mainBitmap.copy(Bitmap.Config.RGB_565, true);
        // Looks for at most one face, so foundFaces is 0 or 1.
        FaceDetector.Face[] faces = new FaceDetector.Face[1];
        FaceDetector build = new FaceDetector(mainBitmap.getWidth(), mainBitmap.getHeight(), 1);
        int foundFaces = build.findFaces(mainBitmap, faces);
        Log.e(TAG, "识别到的人脸数" + foundFaces);
        // Example: faces in frames 1, 2 and 3 raise the count to 3 and reopen the gate; the fourth
        // makes it 4, passes the threshold, keeps the gate closed and sends the success message.
        if (foundFaces > 0) {
            getFaceCount++;
            if (getFaceCount > GET_FACE_TOTAL_COUNT) {//延时，如果是第四次获取到人脸
                isFaceDetect = true;
                // The bitmap is resized, then compressed with the argument 200, before the handler
                // encodes it.
                mainBitmap = BitmapUtils.changeBitmapSize(mainBitmap);
                mainBitmap = BitmapUtils.qualityCompress(mainBitmap, 200);
                handler.sendEmptyMessage(GET_FACE_TO_DETECT_SUCCESS);
            } else {
                isFaceDetect = false;
            }
        } else {
            // A frame without a face only reopens the gate, and the count keeps its value.
            isFaceDetect = false;
        }

    }

    private void initCamera() {
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);

        CameraListener cameraListener = new CameraListener() {
            @Override
            public void onCameraOpened(Camera camera, int cameraId, int displayOrientation, boolean isMirror) {
                Log.i(TAG, "onCameraOpened: " + cameraId + "  " + displayOrientation + " " + isMirror);

                // The preview size comes from the opened camera's parameters, so it matches the
                // frames that onPreview delivers.
                previewSize = camera.getParameters().getPreviewSize();
                // Built from the preview size, view size, orientation, camera id and mirroring;
                // onCameraConfigurationChanged keeps its orientation current.
                drawHelper = new DrawHelper(previewSize.width, previewSize.height, previewView.getWidth(), previewView.getHeight(), displayOrientation
                        , cameraId, isMirror);
            }

            @Override
            public void onPreview(byte[] nv21, Camera camera) {
                if (faceRectView != null) {
                    // The overlay is cleared on every frame, whether or not that frame is
                    // analysed.
                    faceRectView.clearFaceInfo();
                }
                //没有正在检测的帧时才截取
                if (!isFaceDetect) {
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
        // Uses the preview's measured size and the current display rotation; init runs here, and
        // startToFaceDetect calls start afterwards.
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

    private void uploadBase64(final String userID, final String Base64) {
        // Replaces the waiting dialog with an upload dialog, which the handler dismisses on the
        // result message.
        waittingDialog = ProgressDialog.show(CertificationNewNextActivity.this, null, "人像上传中...", true, false);
        RequestExecutor.addTask(new BaseTask() {
            @Override
            public void onSuccess(ResponseBean responseBean) {
                // The response data is cast to String; this photo code is later submitted as the
                // face photo.
                String photoCode = (String) responseBean.getData();
                // An empty photo code shows a toast and is handled as an upload failure. Nothing is
                // submitted.
                if (!TextUtils.isEmpty(photoCode)) {
                    // 上传成功，提交实名认证
                    Message message = new Message();
                    message.what = UPLOAD_FACE_TO_DETECT_SUCCESS;
                    message.obj = photoCode;
                    handler.sendMessage(message);
                } else {
                    Message message = new Message();
                    message.what = UPLOAD_FACE_TO_DETECT_FAIL;
                    message.obj = "图片地址为空";
                    handler.sendMessage(message);
                    ToastUtil.showToast(CertificationNewNextActivity.this, "图片地址为空");
                }
            }

            @Override
            public void onFail(ResponseBean responseBean) {
                Message message = new Message();
                message.what = UPLOAD_FACE_TO_DETECT_FAIL;
                // The server message becomes the dialog text in the handler and is also shown as a
                // long toast.
                message.obj = responseBean.getMessage();
                handler.sendMessage(message);
                ToastUtil.showLongToast(CertificationNewNextActivity.this, responseBean.getMessage());
            }

            @Override
            public ResponseBean sendRequest() {
                return UserBiz.uploadBase64(userID, Base64);
            }

            @Override
            public void loginOut() {
                TApplication.loginOut(CertificationNewNextActivity.this);
            }
        });
    }

    private void faceVerification(final String userIDCardBase64, final String testFaceCheckJpgBase) {
        //进行人脸对比
        waittingDialog = ProgressDialog.show(CertificationNewNextActivity.this, null, "人像对比中...", true, false);
        RequestExecutor.addTask(new BaseTask() {
            @Override
            public void onSuccess(ResponseBean responseBean) {
                // Only a code equal to the text "true" counts as a match; any other code goes
                // through onFail.
                if (responseBean.getCode().equals("true")) {
                    //人脸对比成功
                    Message message = new Message();
                    message.what = FACE_VERIFICATION_SUCCESS;
                    // No payload is attached; the handler encodes mainBitmap again for the upload.
                    handler.sendMessage(message);
                } else {
                    onFail(responseBean);
                }
            }

            @Override
            public void onFail(ResponseBean responseBean) {
                // A failed comparison sends the comparison-failure message, so the user sees the
                // re-identify dialog.
                if (waittingDialog.isShowing()) {
                    waittingDialog.dismiss();
                }
                Message message = new Message();
                message.what = FACE_VERIFICATION_FAIL;
                message.obj = responseBean.getMessage();
                handler.sendMessage(message);
                ToastUtil.showLongToast(CertificationNewNextActivity.this, responseBean.getMessage());
            }

            @Override
            public ResponseBean sendRequest() {
                // Sends the ID-card head photo and the captured face, both as base64.
                return UserBiz.faceVerification(userIDCardBase64, testFaceCheckJpgBase);
            }

            @Override
            public void loginOut() {
                TApplication.loginOut(CertificationNewNextActivity.this);
            }
        });
    }

    /**
     * Final step, with no waiting dialog of its own; either result opens
     * CertificationNewFinishActivity and closes this screen.
     */
    public void submitRealAuth(final String memberID, final String name, final String addrss, final String userIdCard, final String pricode, final String IDcard_front, final String IDcard_back) {
        RequestExecutor.addTask(new BaseTask() {
            @Override
            public void onSuccess(ResponseBean responseBean) {
                //改变用户状态
                TApplication.userBean.setAuthState(1);
                // The auth state is set before this refresh broadcast is sent.
                IntentUtil.sendBroadcast(CertificationNewNextActivity.this, "com.zalnolor.yianpei.actionrefresh_real_auth");
                Intent intent = new Intent(CertificationNewNextActivity.this, CertificationNewFinishActivity.class);
                intent.putExtra("isSuccess", true);
                startActivity(intent);
                finish();
            }

            @Override
            public void onFail(ResponseBean responseBean) {
                Intent intent = new Intent(CertificationNewNextActivity.this, CertificationNewFinishActivity.class);
                intent.putExtra("isSuccess", false);
                // fail_reason carries the server message to the finish screen.
                intent.putExtra("fail_reason", responseBean.getMessage());
                startActivity(intent);
                finish();
            }

            @Override
            public ResponseBean sendRequest() {
                // UserBiz receives the ID number before the address, the reverse of this method's
                // parameter order.
                return UserBiz.submitRealAuth(memberID, name, userIdCard, addrss, pricode, IDcard_front, IDcard_back);
            }

            @Override
            public void loginOut() {
                TApplication.loginOut(CertificationNewNextActivity.this);
            }
        });
    }

    private void showFaceToUpLoadDialog(String msg) {
        // The confirm choice reopens the capture gate; the cancel choice leaves for
        // CertificationActivity and finishes this screen.
        DialogUtil.showFailFaceDialog_goManualAudit(this, msg + ",是否再次上传？", new DialogUtil.ExitConfirmClickListener() {
            @Override
            public void onClick() {
                // The handler has already zeroed the count, so four new frames with a face are
                // needed before verification runs again.
                isFaceDetect = false;
            }
        }, new DialogUtil.CancelConfirmClickListener() {
            @Override
            public void onClick() {
                startActivity(new Intent(CertificationNewNextActivity.this, CertificationActivity.class));
                finish();
            }
        });
    }

    private void verificationFailDialog(String msg) {
        DialogUtil.showFailFaceDialog_goManualAudit(this, msg + ",是否再次识别？", new DialogUtil.ExitConfirmClickListener() {
            @Override
            public void onClick() {
                // The camera is still running: reopening the gate lets the next frames be captured.
                isFaceDetect = false;
            }
        }, new DialogUtil.CancelConfirmClickListener() {
            @Override
            public void onClick() {
                // Leaves the face step for CertificationActivity; this screen is finished, so back
                // does not return to it.
                startActivity(new Intent(CertificationNewNextActivity.this, CertificationActivity.class));
                finish();
            }
        });
    }
}
