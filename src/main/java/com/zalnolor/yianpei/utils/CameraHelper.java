/*
 * Opens a Camera once the given TextureView or SurfaceView has a surface, sets the display
 * orientation and the preview size closest to the view's aspect ratio, starts preview, and
 * forwards every preview frame plus open, close and error events to a CameraListener. It is
 * configured through Builder, and init() must then be called to hook the surface callbacks, which
 * call start() when the surface appears and stop() when it is destroyed. start, stop and release
 * are synchronized on the helper, and a non-null mCamera marks an open camera. release() stops the
 * camera and drops the view, so later start calls do nothing.
 */
package com.zalnolor.yianpei.utils;

import android.graphics.Point;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.TextureView;
import android.view.View;

import com.zalnolor.yianpei.interfaces.CameraListener;

import java.io.IOException;
import java.util.List;

/**
 * 相机辅助类：打开指定相机，把预览显示在TextureView或SurfaceView上，并把预览帧交给CameraListener
 */
public class CameraHelper implements Camera.PreviewCallback {

    /**
     * Non-null exactly while a camera is open; start and stop use it as the open flag.
     */
    private Camera mCamera;
    /**
     * Index of the opened camera, chosen in start and read by getCameraOri to fetch CameraInfo.
     */
    private int mCameraId;
    private final Point previewViewSize;
    /**
     * Not final because release sets it to null, after which start returns at once.
     */
    private View previewDisplayView;
    /**
     * A Surface rotation constant from 0 to 3, turned into degrees in getCameraOri.
     */
    private final int rotation;
    /**
     * Null means the highest camera index is used.
     */
    private final Integer specificCameraId;
    private final boolean isMirror;
    private final CameraListener cameraListener;
    /**
     * Degrees passed to setDisplayOrientation, also reported to the listener in onCameraOpened.
     */
    private int displayOrientation = 0;

    private CameraHelper(Builder builder) {
        previewDisplayView = builder.previewDisplayView;
        specificCameraId = builder.specificCameraId;
        cameraListener = builder.cameraListener;
        rotation = builder.rotation;
        previewViewSize = builder.previewViewSize;
        isMirror = builder.isMirror;
    }

    /**
     * 监听预览控件，控件可用时打开相机
     */
    public void init() {
        if (previewDisplayView instanceof TextureView) {
            TextureView textureView = (TextureView) previewDisplayView;
            textureView.setSurfaceTextureListener(textureListener);
            // A surface that already exists before the listener is set will not be announced
            // through onSurfaceTextureAvailable, so start is called directly.
            if (textureView.isAvailable()) {
                start();
            }
        } else if (previewDisplayView instanceof SurfaceView) {
            ((SurfaceView) previewDisplayView).getHolder().addCallback(surfaceCallback);
        }
    }

    /**
     * 打开相机并开始预览，已打开时不重复打开
     */
    public synchronized void start() {
        if (mCamera != null || previewDisplayView == null) {
            return;
        }
        try {
            // The default is the last index, e.g. 1 with two cameras; a specificCameraId above
            // that, such as 3 with two cameras, is ignored and 1 is used.
            mCameraId = Camera.getNumberOfCameras() - 1;
            if (specificCameraId != null && specificCameraId <= mCameraId) {
                mCameraId = specificCameraId;
            }
            // With no cameras the count 0 gives -1, and the thrown exception is passed to
            // onCameraError by the catch below.
            if (mCameraId < 0) {
                throw new IllegalStateException("没有可用的相机");
            }
            mCamera = Camera.open(mCameraId);
            // getCameraOri reads mCameraId, so it must run after the id is chosen and the camera
            // opened.
            displayOrientation = getCameraOri(rotation);
            mCamera.setDisplayOrientation(displayOrientation);
            Camera.Parameters parameters = mCamera.getParameters();
            Camera.Size previewSize = getBestSupportedSize(parameters.getSupportedPreviewSizes(), previewViewSize);
            // A null size, from an empty or missing list, keeps the camera's default preview size.
            if (previewSize != null) {
                parameters.setPreviewSize(previewSize.width, previewSize.height);
            }
            mCamera.setParameters(parameters);
            if (previewDisplayView instanceof TextureView) {
                mCamera.setPreviewTexture(((TextureView) previewDisplayView).getSurfaceTexture());
            } else {
                mCamera.setPreviewDisplay(((SurfaceView) previewDisplayView).getHolder());
            }
            // The frame callback is set before startPreview so the first frames already reach
            // onPreviewFrame.
            mCamera.setPreviewCallback(this);
            mCamera.startPreview();
            if (cameraListener != null) {
                cameraListener.onCameraOpened(mCamera, mCameraId, displayOrientation, isMirror);
            }
        } catch (Exception e) {
            // Every failure in opening, configuring or starting the camera ends here and is
            // reported only to the listener.
            if (cameraListener != null) {
                cameraListener.onCameraError(e);
            }
        }
    }

    private synchronized void stop() {
        if (mCamera == null) {
            return;
        }
        // The frame callback is cleared before stopPreview and release so no frame is delivered
        // for a released camera.
        mCamera.setPreviewCallback(null);
        mCamera.stopPreview();
        mCamera.release();
        // Clearing the field lets a later surface creation open the camera again.
        mCamera = null;
        if (cameraListener != null) {
            cameraListener.onCameraClosed();
        }
    }

    /**
     * 关闭相机并释放预览控件
     */
    public synchronized void release() {
        stop();
        // With the view gone, start returns at once, so surface callbacks that arrive later cannot
        // reopen the camera.
        previewDisplayView = null;
    }

    /**
     * 按屏幕方向计算预览需要旋转的角度
     */
    private int getCameraOri(int rotation) {
        // Surface.ROTATION_0/90/180/270 的值为0、1、2、3
        int degrees = rotation * 90;
        Camera.CameraInfo info = new Camera.CameraInfo();
        Camera.getCameraInfo(mCameraId, info);
        int result;
        // A front camera's angle is negated to undo mirroring: sensor 270 with rotation 0 gives
        // (270+0)%360 = 270, then (360-270)%360 = 90; a back camera with sensor 90 and rotation 1
        // gives (90-90+360)%360 = 0.
        if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
            result = (info.orientation + degrees) % 360;
            result = (360 - result) % 360;
        } else {
            result = (info.orientation - degrees + 360) % 360;
        }
        return result;
    }

    /**
     * 选宽高比与预览控件最接近的预览尺寸
     */
    private Camera.Size getBestSupportedSize(List<Camera.Size> sizes, Point viewSize) {
        if (sizes == null || sizes.isEmpty()) {
            return null;
        }
        Camera.Size bestSize = sizes.get(0);
        // Without a usable view size the first listed size is returned.
        if (viewSize == null || viewSize.x == 0 || viewSize.y == 0) {
            return bestSize;
        }
        // 竖屏时预览尺寸的宽对应控件的高
        float ratio = (float) Math.max(viewSize.x, viewSize.y) / Math.min(viewSize.x, viewSize.y);
        // The view ratio is long side over short side, so a 1080×1920 view gives 1.778; a
        // 1920×1080 size (1.778) then beats 640×480 (1.333), and on a tie the earlier size stays
        // because the comparison is strict.
        for (Camera.Size size : sizes) {
            float sizeRatio = (float) size.width / size.height;
            float bestRatio = (float) bestSize.width / bestSize.height;
            if (Math.abs(sizeRatio - ratio) < Math.abs(bestRatio - ratio)) {
                bestSize = size;
            }
        }
        return bestSize;
    }

    @Override
    public void onPreviewFrame(byte[] nv21, Camera camera) {
        // Frames are passed on unchanged together with the camera; with no listener they are
        // dropped.
        if (cameraListener != null) {
            cameraListener.onPreview(nv21, camera);
        }
    }

    /**
     * Links the TextureView's surface lifetime to the camera: it opens when the surface is
     * available and closes when the surface is destroyed.
     */
    private final TextureView.SurfaceTextureListener textureListener = new TextureView.SurfaceTextureListener() {
        @Override
        public void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int width, int height) {
            start();
        }

        @Override
        public void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int width, int height) {
        }

        @Override
        public boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
            stop();
            return false;
        }

        @Override
        public void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {
        }
    };

    private final SurfaceHolder.Callback surfaceCallback = new SurfaceHolder.Callback() {
        @Override
        public void surfaceCreated(SurfaceHolder holder) {
            start();
        }

        @Override
        public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        }

        @Override
        public void surfaceDestroyed(SurfaceHolder holder) {
            // The camera is closed with the surface; a new surfaceCreated opens it again through
            // start.
            stop();
        }
    };

    /**
     * All settings are optional, but previewOn must be given or start returns at once; rotation
     * defaults to 0 and isMirror to false.
     */
    public static final class Builder {
        private Point previewViewSize;
        private View previewDisplayView;
        private int rotation;
        private Integer specificCameraId;
        private boolean isMirror;
        private CameraListener cameraListener;

        public Builder() {
        }

        /**
         * 预览控件的宽高
         */
        public Builder previewViewSize(Point val) {
            previewViewSize = val;
            return this;
        }

        /**
         * 显示预览的控件：TextureView或SurfaceView
         */
        public Builder previewOn(View val) {
            previewDisplayView = val;
            return this;
        }

        /**
         * 屏幕方向，即Display.getRotation()
         */
        public Builder rotation(int val) {
            rotation = val;
            return this;
        }

        public Builder specificCameraId(Integer val) {
            specificCameraId = val;
            return this;
        }

        public Builder isMirror(boolean val) {
            isMirror = val;
            return this;
        }

        public Builder cameraListener(CameraListener val) {
            cameraListener = val;
            return this;
        }

        /**
         * build performs no checks and opens nothing; init must still be called on the result.
         */
        public CameraHelper build() {
            return new CameraHelper(this);
        }
    }
}
