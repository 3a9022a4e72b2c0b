/*
 * Camera preview contract: open and close the camera, with NV21 frames and errors delivered
 * through CameraCallback.
 */
package camera;

/**
 * 相机预览的统一接口：打开、关闭，预览帧和错误通过CameraCallback回调
 */
public interface Camera2 {

    void openCamera();

    void closeCamera();

    interface CameraCallback {
        /**
         * 一帧NV21预览数据
         */
        void onFrame(int frameWidth, int frameHeight, int deviceOrientation, int cameraOrientation, int displayOrientation, byte[] nv21);

        void onError(String errorMsg);
    }
}
