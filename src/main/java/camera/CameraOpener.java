/*
 * Factory that hides the concrete controller: create always returns a Camera1Controller typed as
 * Camera2, built from the surface, orientation, lens choice and callback.
 */
package camera;

import android.view.SurfaceView;

import app.camera.Camera1Controller;

/**
 * 创建相机预览控制器
 */
public final class CameraOpener {

    private CameraOpener() {
    }

    /**
     * @param deviceOrientation 设备当前旋转方向（0~3）
     * @param useFrontCamera    是否使用前置摄像头
     */
    public static Camera2 create(SurfaceView surfaceView, int deviceOrientation, boolean useFrontCamera, Camera2.CameraCallback callback) {
        return new Camera1Controller(surfaceView, deviceOrientation, useFrontCamera, callback);
    }
}
