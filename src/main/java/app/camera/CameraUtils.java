/*
 * Static helpers for the legacy camera API that find a camera id by facing and turn a device
 * rotation into a preview display rotation. They also pick a preview size from a supported list,
 * either the one nearest a 1080x1080 square or the one nearest a target aspect ratio. The id
 * lookups return -1 instead of throwing, and both size pickers return null for an empty list.
 */
package app.camera;

import android.hardware.Camera;

import androidx.annotation.NonNull;

import com.tencent.bugly.crashreport.CrashReport;

import java.util.List;

public class CameraUtils {

    public static int computeDisplayRotation(int rotation, int sensorOrientation, boolean isCameraFront) {
        // 将设备旋转方向换算为角度
        int degrees = 0;
        // Rotation values other than 1, 2 and 3, including 0, leave degrees at 0.
        switch (rotation) {
            case 1: // 横屏
                degrees = 90;
                break;
            case 2:
                degrees = 180;
                break;
            case 3:
                degrees = 270;
                break;
        }

        // 计算最终的旋转角度
        int result;
        if (isCameraFront) {
            // 前置摄像头需要镜像翻转
            result = (sensorOrientation + degrees) % 360;
            // Example: front sensor 270 at rotation 0 gives 270, then (360 - 270) % 360 = 90.
            result = (360 - result) % 360;  // compensate the mirror
        } else {  // back-facing
            // Adding 360 keeps the result non-negative; sensor 90 at rotation 3 gives (90 - 270 +
            // 360) % 360 = 180.
            result = (sensorOrientation - degrees + 360) % 360;
        }

        return result;
    }





    //宽高均逼近1080
    public static Camera.Size chooseBestPreviewSize(@NonNull List<Camera.Size> sizes) {
        // 优先选择完全匹配1080x1080的分辨率
        for (Camera.Size size : sizes) {
            if (size.width == 1080 && size.height == 1080) {
                return size;
            }
        }
        // 其次选择最接近1:1比例且最接近1080x1080的分辨率
        Camera.Size bestSize = null;
        double minAspectRatioDiff = Double.MAX_VALUE;
        int minResolutionDiff = Integer.MAX_VALUE;
        for (Camera.Size size : sizes) {
            double aspectRatio = (double) size.width / size.height;
            double aspectRatioDiff = Math.abs(aspectRatio - 1.0); // 1:1比例与1的差异
            int resolutionDiff = Math.abs(size.width - 1080) + Math.abs(size.height - 1080);
            // Squareness is compared first, and distance from 1080x1080 only breaks ties; strict
            // comparisons keep the earliest of equal sizes. Example: 1440x1080 (diff 0.33) beats
            // 1280x720 (diff 0.78).
            if (aspectRatioDiff < minAspectRatioDiff ||
                    (aspectRatioDiff == minAspectRatioDiff && resolutionDiff < minResolutionDiff)) {
                bestSize = size;
                minAspectRatioDiff = aspectRatioDiff;
                minResolutionDiff = resolutionDiff;
            }
        }
        // Null only when sizes is empty.
        return bestSize;
    }


    public static Camera.Size chooseClosestAspectSize(List<Camera.Size> supportedPreviewSizes, float targetAspectRatio) {
        Camera.Size closestSize = null;
        float minDifference = Float.MAX_VALUE;

        for (Camera.Size size : supportedPreviewSizes) {
            float aspectRatio = (float) size.width / size.height;
            float difference = Math.abs(aspectRatio - targetAspectRatio);

            // Strict less-than keeps the first of equally close sizes; for example, target 2.17
            // prefers 2160x1080 (ratio 2.0) over 1920x1080 (about 1.78).
            if (difference < minDifference) {
                minDifference = difference;
                closestSize = size;
            }
        }

        return closestSize;
    }

    public static boolean hasCamera(boolean isFront) {
        if (isFront) {
            return CameraUtils.getFrontCameraId() != -1;
        } else {
            return CameraUtils.getBackCameraId() != -1;
        }
    }

    public static int getBackCameraId() {
        try {
            int numberOfCameras = Camera.getNumberOfCameras();
            Camera.CameraInfo info = new Camera.CameraInfo();
            for (int i = 0; i < numberOfCameras; i++) {
                Camera.getCameraInfo(i, info);
                // Returns the first back-facing index; returns -1 after the loop when none
                // matches.
                if (info.facing == Camera.CameraInfo.CAMERA_FACING_BACK) {
                    return i;
                }
            }
            return -1;
        } catch (Exception e) {
            // A failure from the camera query is reported to the crash reporter and treated as no
            // camera.
            CrashReport.postCatchedException(e);
        }
        return -1;
    }

    public static int getFrontCameraId() {
        try {
            int numberOfCameras = Camera.getNumberOfCameras();
            Camera.CameraInfo info = new Camera.CameraInfo();
            for (int i = 0; i < numberOfCameras; i++) {
                Camera.getCameraInfo(i, info);
                // Same scan as getBackCameraId, matching front-facing instead.
                if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                    return i;
                }
            }
            return -1;
        } catch (Exception e) {
            CrashReport.postCatchedException(e);
        }
        return -1;
    }
}
