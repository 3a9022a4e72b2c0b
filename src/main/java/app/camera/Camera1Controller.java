/*
 * Opens one legacy Android camera (front or back), sets its preview size and focus, and draws the
 * preview into the SurfaceView. It hands every fifth NV21 preview frame to the CameraCallback,
 * together with the device, sensor and display rotations. openCamera must run first, because it
 * sets camera, previewSize and the orientation fields that the preview callback reads. The
 * callback and closeCamera both hold lock, and closeCamera nulls camera, so later frames are
 * dropped; failures reach listener.onError instead of being thrown.
 */
package app.camera;

import android.graphics.ImageFormat;
import android.hardware.Camera;
import android.util.DisplayMetrics;
import android.view.SurfaceView;

import logger.LogUtils;

import com.tencent.bugly.crashreport.CrashReport;

import java.io.IOException;
import java.util.List;

import camera.Camera2;

public class Camera1Controller implements Camera2 {
    /**
     * Static, so this frame counter is shared by every instance of the class and is not reset when
     * a new camera opens.
     */
    private static int frameCount = 0;
    private final String tag = "Camera1Controller";
    private final SurfaceView surfaceView;
    // 设备当前旋转方向（0~3）
    private final int deviceOrientation;
    private final boolean useFrontCamera;
    private final CameraCallback listener;
    private Camera camera;
    private int orientation;
    private int displayOrientation;
    private Camera.Size previewSize;
    private final Object lock = new Object();

    public Camera1Controller(SurfaceView surfaceView,
                             int deviceOrientation,
                             boolean useFrontCamera, CameraCallback listener) {
        this.surfaceView = surfaceView;
        this.deviceOrientation = deviceOrientation;
        this.useFrontCamera = useFrontCamera;
        this.listener = listener;
    }

    @Override
    public void openCamera() {
        int cameraId = useFrontCamera ? CameraUtils.getFrontCameraId() : CameraUtils.getBackCameraId();
        if (cameraId == -1) {
            if (listener != null) {
                listener.onError("未找到可用的相机");
            }
            return;
        }
        try {
            camera = Camera.open(cameraId);
            Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
            Camera.getCameraInfo(cameraId, cameraInfo);
            orientation = cameraInfo.orientation;
            // Example: back camera with sensor 90 and deviceOrientation 1 gives (90 - 90 + 360) %
            // 360 = 0.
            displayOrientation = CameraUtils.computeDisplayRotation(deviceOrientation, cameraInfo.orientation, useFrontCamera);

            LogUtils.debug(tag, "deviceOrientation: " + deviceOrientation);
            LogUtils.debug(tag, "info.orientation: " + cameraInfo.orientation);
            LogUtils.debug(tag, "displayOrientation: " + displayOrientation);
            camera.setDisplayOrientation(displayOrientation);
            Camera.Parameters camPara = camera.getParameters();
            camPara.setPreviewFormat(ImageFormat.NV21);

            // This default size is kept only when the device reports no supported sizes.
            previewSize = camPara.getPreviewSize();
            List<Camera.Size> sizes = camPara.getSupportedPreviewSizes();
            if (sizes != null && !sizes.isEmpty()) {
                if (useFrontCamera) {
                    previewSize = CameraUtils.chooseBestPreviewSize(sizes);
                } else {
                    DisplayMetrics metrics = surfaceView.getContext().getResources().getDisplayMetrics();
                    // Long side over short side, so the ratio is at least 1 in either screen
                    // orientation; a 2340x1080 screen gives about 2.17.
                    float screenAspectRatio = Math.max(metrics.widthPixels, metrics.heightPixels) / 1.0f / Math.min(metrics.widthPixels, metrics.heightPixels);
                    previewSize = CameraUtils.chooseClosestAspectSize(sizes, screenAspectRatio);
                }
            }

            if (previewSize == null) {
                if (listener != null) {
                    listener.onError("找不到可用的预览尺寸");
                }
                // The opened camera stays in the camera field on this return, so closeCamera still
                // releases it.
                return;
            }
            LogUtils.debug(tag, previewSize.width + "-" + previewSize.height);
            camPara.setPreviewSize(previewSize.width, previewSize.height);
            List<String> focusModes = camPara.getSupportedFocusModes();
            if (focusModes != null && !focusModes.isEmpty()) {
                // Preference order is continuous picture, then continuous video, then auto; if
                // none is supported, the default focus mode is left as is.
                if (focusModes.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
                    camPara.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
                } else if (focusModes.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO)) {
                    camPara.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO);
                } else if (focusModes.contains(Camera.Parameters.FOCUS_MODE_AUTO)) {
                    camPara.setFocusMode(Camera.Parameters.FOCUS_MODE_AUTO);
                }
            }
            // Applied before startPreview, since the preview size cannot be changed while a
            // preview is running.
            camera.setParameters(camPara);
            camera.setPreviewDisplay(surfaceView.getHolder());
            camera.setPreviewCallback(previewCallback);
            camera.startPreview();
        } catch (Exception e) {
            // Any failure from opening through startPreview lands here: it is sent to the crash
            // reporter, logged, and turned into one onError message.
            CrashReport.postCatchedException(e);
            LogUtils.error(tag, e.getMessage());
            if (listener != null) {
                listener.onError("打开相机失败");
            }
        }
    }

    private final Camera.PreviewCallback previewCallback = new Camera.PreviewCallback() {
        @Override
        public void onPreviewFrame(byte[] bytes, Camera camera) {
            synchronized (lock) {
                // camera is null before a successful open and after closeCamera, so frames
                // arriving then are ignored.
                if (Camera1Controller.this.camera != null && previewSize != null && listener != null) {
                    // 每5帧回调一次
                    if (frameCount++ % 5 == 0) {
                        // Trace: old value 10000 passes and leaves 10001, which resets to 1;
                        // counts 1 to 4 are skipped and 5 is delivered, keeping the five-frame
                        // spacing.
                        if (frameCount >= 10000) {
                            frameCount = 1;
                        }
                        listener.onFrame(previewSize.width,
                                previewSize.height,
                                deviceOrientation,
                                orientation,
                                displayOrientation, bytes);
                    }

                }
            }
        }
    };

    @Override
    public void closeCamera() {
        synchronized (lock) {
            if (camera != null) {
                try {
                    // These steps run in order under lock; setPreviewDisplay declares IOException,
                    // the only checked failure caught below.
                    camera.stopPreview();
                    camera.setPreviewCallbackWithBuffer(null);
                    camera.setPreviewCallback(null);
                    camera.setPreviewDisplay(null);
                    camera.release();
                } catch (IOException e) {
                    LogUtils.error(tag, "关闭相机失败：" + e.getMessage());
                } finally {
                    // Nulling in finally makes a second closeCamera a no-op and stops the callback
                    // from forwarding frames, even if a step above threw.
                    camera = null;
                }
            }
        }
    }
}
