/*
 * Ties a camera preview to face detection and capture for a lifecycle owner. The constructor
 * builds the camera with cameraCallback and, if that succeeds, an analyzer and a lifecycle
 * observer; resume schedules the camera open after 800 ms, pause cancels that and closes the
 * camera, and destroy tears everything down. Preview frames go from cameraCallback to the
 * analyzer, whose int results become DetectListener calls on the main thread while detecting is
 * true. takePicture stops analysis, reads the last stored JPEG and hands it to the listener as
 * Base64, or re-enables detection when that fails.
 */
package com.zalnolor.yianpei.component.camera.face_detect;

import android.os.Handler;
import android.os.Looper;
import android.view.SurfaceView;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import logger.LogUtils;

import com.zalnolor.yianpei.utils.ImageCompressor;
import com.hjq.toast.o;
import com.tencent.bugly.crashreport.CrashReport;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.observers.DisposableSingleObserver;
import io.reactivex.rxjava3.schedulers.Schedulers;

import camera.CameraOpener;
import camera.Camera2;

public class FaceDetectHelper {

    private final String tag = "FaceDetectHelper";

    private final Camera2 camera;
    private DetectListener listener;
    private Lifecycle lifecycle;
    private FaceAnalyzer analyzer;
    /**
     * Set once the camera opens and cleared by takePicture. It is checked both when a result
     * arrives and when its posted callback runs, so results queued before a capture are dropped.
     */
    private volatile boolean detecting = false;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());


    /**
     * Result 1 arrives from the analyzer's compression thread, so each result is posted to the
     * main thread before the listener is called. Values other than -1, 0 and 1 are ignored.
     */
    private FaceAnalyzer.ResultListener analyzeListener = resultType -> {
        if (detecting) {
            if (resultType == -1) {
                mainHandler.post(() -> {
                    if (listener != null && detecting) {
                        listener.onNoFace();
                    }
                });
            }
            if (resultType == 0) {
                mainHandler.post(() -> {
                    if (listener != null && detecting) {
                        listener.onFaceInvalid();
                    }
                });
            }
            if (resultType == 1) {
                mainHandler.post(() -> {
                    if (listener != null && detecting) {
                        listener.onFaceReady();
                    }
                });
            }
        }
    };

    /**
     * Lifecycle events drive detection: resume schedules the open, pause closes the camera, and
     * destroy releases everything, including this observer's registration.
     */
    private final DefaultLifecycleObserver lifecycleObserver = new DefaultLifecycleObserver() {
        @Override
        public void onResume(@NonNull LifecycleOwner owner) {
            startDetect();
        }

        @Override
        public void onPause(@NonNull LifecycleOwner owner) {
            endDetect();
        }

        @Override
        public void onDestroy(@NonNull LifecycleOwner owner) {
            destroy();
        }
    };

    private Camera2.CameraCallback cameraCallback = new Camera2.CameraCallback() {

        @Override
        public void onFrame(int frameWidth, int frameHeight, int rotation, int format, int fps, byte[] nv21) {
            // Every preview frame is offered here; the analyzer itself drops frames while one is
            // being processed.
            analyzer.submitFrame(frameWidth, frameHeight, rotation, format, nv21);
        }

        @Override
        public void onError(String errorMsg) {
            com.hjq.toast.o.k(errorMsg);
            // Posted at the front so onCameraError runs before other pending main-thread work,
            // such as result callbacks already queued.
            mainHandler.postAtFrontOfQueue(() -> {
                if (listener != null) {
                    listener.onCameraError();
                }
            });
        }

    };

    /**
     * Opens the camera and only then enables result delivery; kept as a field so endDetect can
     * cancel an open that is still pending.
     */
    private Runnable openCameraTask = new Runnable() {
        @Override
        public void run() {
            LogUtils.debug(tag, "openCamera");
            if (camera != null) {
                camera.openCamera();
                detecting = true;
            } else {
                o.k("打开相机预览失败!");
            }
        }
    };

    /**
     * When CameraOpener.create returns null, no observer or analyzer is set up, so the helper does
     * nothing beyond the error report.
     */
    public FaceDetectHelper(SurfaceView surfaceView, int cameraFacing, Lifecycle lifecycle, DetectListener listener) {
        this.lifecycle = lifecycle;
        this.listener = listener;

        camera = CameraOpener.create(surfaceView, cameraFacing, true, cameraCallback);
        if (camera != null) {
            this.lifecycle.addObserver(lifecycleObserver);
            analyzer = new FaceAnalyzer(analyzeListener);
        } else {
            o.k("初始化相机失败");
            if (listener != null) {
                listener.onCameraError();
            }
        }
    }

    /**
     * Clears the listener first so nothing is reported during teardown. Removing all handler
     * messages drops any pending open and queued result callbacks. Called on lifecycle destroy and
     * after a successful capture.
     */
    public void destroy() {
        LogUtils.debug(tag, "destroy");
        listener = null;
        if (lifecycle != null) {
            lifecycle.removeObserver(lifecycleObserver);
            lifecycle = null;
        }
        if (analyzer != null) {
            analyzer.release();
            analyzer = null;
        }
        if (camera != null) {
            camera.closeCamera();
        }
        openCameraTask = null;
        cameraCallback = null;
        analyzeListener = null;
        mainHandler.removeCallbacksAndMessages(null);
    }

    /**
     * Cancels an open scheduled by startDetect that has not run yet, so pausing within the 800 ms
     * delay does not open the camera afterwards.
     */
    private void endDetect() {
        LogUtils.debug(tag, "endDetect");
        mainHandler.removeCallbacks(openCameraTask);
        if (camera != null) {
            LogUtils.debug(tag, "closeCamera");
            camera.closeCamera();
        }
    }


    /**
     * Turning detecting and analysis off before the read stops new frames from being analyzed and
     * keeps results from reaching the listener while the stored JPEG is fetched.
     */
    public void takePicture() {
        LogUtils.debug(tag, "takePicture");
        // Without an analyzer, because camera creation failed or the helper was already destroyed,
        // there is no frame to take.
        if (analyzer == null) {
            LogUtils.error(tag, "拍摄失败0");
            o.k("拍摄失败，请退出重试！");
            detecting = false;
            return;
        }
        detecting = false;
        analyzer.setAnalyze(false);

        // The read runs on the computation scheduler and the result is handled on the main thread;
        // a null stored JPEG arrives here as onError.
        analyzer.getLastBitmapAsyncWithTimeout()
                .subscribeOn(Schedulers.computation())
                .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new DisposableSingleObserver<byte[]>() {
                    @Override
                    public void onSuccess(byte[] jpegData) {
                        try {
                            if (jpegData == null || jpegData.length == 0) {
                                LogUtils.error(tag, "jpegData为空");
                                onCaptureFailed();
                                return;
                            }

                            String imageBase64 = ImageCompressor.byteArrayToBase64(jpegData);

                            if (listener != null) {
                                listener.onSuccess(imageBase64);
                                destroy();  // 拍完后销毁资源
                            } else {
                                LogUtils.error(tag, "Listener为空");
                                onCaptureFailed();
                            }
                        } catch (Exception e) {
                            CrashReport.postCatchedException(e);
                            LogUtils.error(tag, "拍照异常：" + e.getMessage());
                            onCaptureFailed();
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        LogUtils.error(tag, "获取图片失败：" + e.getMessage());
                        onCaptureFailed();
                    }
                });
    }

    /**
     * Re-enables both gates so detection resumes and a new frontal face can refill the stored JPEG
     * for another try.
     */
    private void onCaptureFailed() {
        o.k("拍摄失败，请重试！");
        detecting = true;
        if (analyzer != null) {
            analyzer.setAnalyze(true);
        }
    }

    /**
     * The camera opens 800 ms after resume; endDetect or destroy cancels the delay if it has not
     * elapsed.
     */
    private void startDetect() {
        LogUtils.debug(tag, "startDetect");
        mainHandler.postDelayed(openCameraTask, 800);
    }

    /**
     * All callbacks run on the main thread through mainHandler or observeOn, except onCameraError
     * from the constructor, which runs on the constructing thread. onSuccess receives the JPEG as
     * a Base64 string.
     */
    public interface DetectListener {
        void onFaceReady();

        void onSuccess(String bitmap);

        void onNoFace();

        void onCameraError();

        void onFaceInvalid();
    }
}
