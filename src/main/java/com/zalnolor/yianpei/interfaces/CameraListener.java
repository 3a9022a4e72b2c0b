/*
 * Callback contract for a camera wrapper: it reports opening with orientation and mirroring, each
 * preview frame's bytes, closing, errors and orientation changes.
 */
package com.zalnolor.yianpei.interfaces;

import android.hardware.Camera;

public interface CameraListener {

    /**
     * 相机打开
     */
    void onCameraOpened(Camera camera, int cameraId, int displayOrientation,
            boolean isMirror);

    /**
     * 预览
     */
    void onPreview(byte[] data, Camera camera);

    /**
     * 相机关闭
     */
    void onCameraClosed();

    /**
     * 相机出错
     */
    void onCameraError(Exception e);

    /**
     * 相机配置变化
     */
    void onCameraConfigurationChanged(int cameraID, int displayOrientation);
}
