/*
 * Runs a caller action once camera permission is held. If the permission is already granted, the
 * action runs at once. Otherwise it is requested through XXPermissions, and a top snackbar
 * explains the camera use while the system dialog launches. The ActivityPermissionCallback base
 * clears that hint on either outcome. On denial, an optional fallback runs and then the app's
 * permission settings page is opened.
 */
package com.zalnolor.yianpei.utils.permission;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.OnPermissionInterceptor;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;

import com.zalnolor.yianpei.R;
import java.util.List;
import java.util.function.Function;

public class CameraPermissionUtil {

    /**
     * Same as requestCameraWithFallback with no denial action; the function is applied to null and
     * its result is ignored.
     */
    public static void requestCamera(FragmentActivity activity, Function<Void, Void> function) {
        requestCameraWithFallback(activity, function, null);
    }

    public static void requestCameraWithFallback(FragmentActivity activity, Function<Void, Void> function, Function<Void, Void> function1) {
        if (XXPermissions.isGranted(activity, Permission.CAMERA)) {
            function.apply(null);
        } else {
            XXPermissions.with(activity)
                    .permission(Permission.CAMERA)
                    .interceptor(new OnPermissionInterceptor() {
                        @Override
                        public void launchPermissionRequest(@NonNull Activity overrideActivity, @NonNull List<String> allPermissions, @Nullable OnPermissionCallback callback) {
                            // The default launch starts the system request first, and then the
                            // hint is shown over it.
                            OnPermissionInterceptor.super.launchPermissionRequest(overrideActivity, allPermissions, callback);
                            // Hint text is the camera title and usage strings joined by an ASCII
                            // colon.
                            String str = activity.getString(R.string.snackBar_camera_permission_title)+":"+activity.getString(R.string.snackBar_camera_permission_usage);
                            SnackBarUtil.showSnackHint(activity, activity.getString(R.string.snackBar_permission_title), str);
                        }
                    })
                    .request(new ActivityPermissionCallback(activity) {
                        @Override
                        public void onGranted(@NonNull List<String> permissions, boolean allGranted) {
                            super.onGranted(permissions, allGranted);
                            function.apply(null);
                        }

                        @Override
                        public void onDenied(@NonNull List<String> permissions, boolean doNotAskAgain) {
                            super.onDenied(permissions, doNotAskAgain);
                            if (function1 != null) {
                                function1.apply(null);
                            }
                            // Opens the settings page on every denial, after the fallback, whether
                            // or not doNotAskAgain is set.
                            XXPermissions.startPermissionActivity(activity, Permission.CAMERA);
                        }
                    });
        }
    }
}
