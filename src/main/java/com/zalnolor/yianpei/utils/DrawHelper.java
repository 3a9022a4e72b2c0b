/*
 * Holds the camera preview size, the canvas size, the display orientation, the camera id and the
 * mirror flag together for mapping face boxes onto the canvas. Only the orientation can be changed
 * after construction; the other values stay as constructed.
 */
package com.zalnolor.yianpei.utils;

/**
 * 记录相机预览与画布的尺寸、方向和镜像，供人脸框换算使用
 */
public class DrawHelper {
    private int previewWidth, previewHeight, canvasWidth, canvasHeight, cameraDisplayOrientation, cameraId;
    private boolean isMirror;

    public DrawHelper(int previewWidth, int previewHeight, int canvasWidth, int canvasHeight,
                      int cameraDisplayOrientation, int cameraId, boolean isMirror) {
        this.previewWidth = previewWidth;
        this.previewHeight = previewHeight;
        this.canvasWidth = canvasWidth;
        this.canvasHeight = canvasHeight;
        this.cameraDisplayOrientation = cameraDisplayOrientation;
        this.cameraId = cameraId;
        this.isMirror = isMirror;
    }

    public void setCameraDisplayOrientation(int cameraDisplayOrientation) {
        this.cameraDisplayOrientation = cameraDisplayOrientation;
    }
}
