/*
 * Obtains location permission, preferring fine location, and then runs the caller's action.
 * requestLocationWithFallback checks fine location first, then coarse. If only coarse is held, it
 * goes straight to requestFineOrCoarseLocation to ask for fine location again. If neither is held,
 * it requests both, and a grant that still lacks fine location hands over to the same request
 * through requestLocationFallback. Each request shows a top hint snackbar while the dialog
 * launches, and the ActivityPermissionCallback base clears it on every result.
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
import com.hjq.toast.o;
import com.zalnolor.yianpei.R;
import logger.LogUtils;

import java.util.List;
import java.util.function.Function;

public class LocationPermissionUtil {
    /**
     * Package-visible route into the fine-or-coarse request, used by the grant callback below when
     * fine location is still missing.
     */
    static void requestLocationFallback(FragmentActivity activity, Function<Void, Void> function, Function<Void, Void> function1) {
        requestFineOrCoarseLocation(activity, function, function1);
    }

    /**
     * Same as requestLocationWithFallback with no denial action.
     */
    public static void requestLocation(FragmentActivity activity, Function<Void, Void> function) {
        requestLocationWithFallback(activity, function, null);
    }

    public static void requestLocationWithFallback(FragmentActivity activity, Function<Void, Void> function, Function<Void, Void> function1) {
        // Fine location already held: the action runs with no request.
        if (XXPermissions.isGranted(activity, Permission.ACCESS_FINE_LOCATION)) {
            function.apply(null);
        } else {
            // Only coarse held: the combined request is skipped and fine location is asked for
            // directly.
            if (XXPermissions.isGranted(activity, Permission.ACCESS_COARSE_LOCATION)) {
                requestFineOrCoarseLocation(activity, function, function1);
            } else {
                XXPermissions.with(activity)
                        .permission(Permission.ACCESS_COARSE_LOCATION, Permission.ACCESS_FINE_LOCATION)
                        .interceptor(new OnPermissionInterceptor() {
                            @Override
                            public void launchPermissionRequest(@NonNull Activity context, @NonNull List<String> allPermissions, @Nullable OnPermissionCallback callback) {
                                OnPermissionInterceptor.super.launchPermissionRequest(context, allPermissions, callback);
                                // Joins title and usage with a full-width colon, unlike the camera
                                // hint's ASCII colon.
                                String str = activity.getString(R.string.snackBar_location_permission_title) + "：" + activity.getString(R.string.snackBar_location_permission_usage);
                                SnackBarUtil.showSnackHint(activity, activity.getString(R.string.snackBar_permission_title), str);
                            }
                        })
                        .request(new ActivityPermissionCallback(activity) {
                            @Override
                            public void onGranted(@NonNull List<String> permissions, boolean allGranted) {
                                super.onGranted(permissions, allGranted);
                                // Fine location is read back from the system instead of relying on
                                // allGranted, because the result for the pair can leave only
                                // coarse granted.
                                if (XXPermissions.isGranted(activity, Permission.ACCESS_FINE_LOCATION)) {
                                    // 获取到了精细位置权限，执行精细位置获取的逻辑
                                    function.apply(null);
                                } else {
                                    // 仅获取到了粗略位置权限，继续申请精确位置权限
                                    requestLocationFallback(activity, function, function1);
                                }
                            }

                            @Override
                            public void onDenied(@NonNull List<String> permissions, boolean doNotAskAgain) {
                                super.onDenied(permissions, doNotAskAgain);
                                // A coarse grant returns here before the toast and the fallback,
                                // so only a denial of both permissions reaches them.
                                if (XXPermissions.isGranted(activity, Permission.ACCESS_COARSE_LOCATION)) {
                                    // 仅获取到了粗略位置权限，由 onGranted 继续申请精确位置权限
                                    return;
                                }
                                o.m("请到设置中开启定位权限");
                                // The fallback is optional; with null, a full denial ends after
                                // the message.
                                if (function1 != null) {
                                    function1.apply(null);
                                }
                            }
                        });
            }
        }
    }

    /**
     * Requests fine and coarse together and reports the outcome to the caller. Unlike the grant
     * callback above, onGranted here does not recheck fine location: it runs the action whenever
     * the library reports a grant. onDenied logs the denial, shows a message and runs the fallback
     * if one was given.
     */
    private static void requestFineOrCoarseLocation(FragmentActivity activity, Function<Void, Void> function, Function<Void, Void> function1) {
        XXPermissions.with(activity)
                .permission(Permission.ACCESS_FINE_LOCATION, Permission.ACCESS_COARSE_LOCATION)
                .interceptor(new OnPermissionInterceptor() {
                    @Override
                    public void launchPermissionRequest(@NonNull Activity context, @NonNull List<String> allPermissions, @Nullable OnPermissionCallback callback) {
                        // The system request is launched before the usage hint is shown, matching
                        // the other requests.
                        OnPermissionInterceptor.super.launchPermissionRequest(context, allPermissions, callback);
                        String str = activity.getString(R.string.snackBar_location_permission_title) + "：" + activity.getString(R.string.snackBar_location_permission_usage);
                        SnackBarUtil.showSnackHint(activity, activity.getString(R.string.snackBar_permission_title), str);
                    }
                })
                .request(new ActivityPermissionCallback(activity) {
                    @Override
                    public void onGranted(@NonNull List<String> permissions, boolean allGranted) {
                        super.onGranted(permissions, allGranted);
                        LogUtils.logInfo("Permissions", "精确位置权限已获取");
                        // The action can run with coarse location alone, because no fine-location
                        // check is made here.
                        function.apply(null);
                    }

                    @Override
                    public void onDenied(@NonNull List<String> permissions, boolean doNotAskAgain) {
                        super.onDenied(permissions, doNotAskAgain);
                        LogUtils.error("Permissions", "精确位置权限被拒绝");
                        o.k("请授予精确位置权限");
                        // Null fallback means the denial ends after the log and the message.
                        if (function1 != null) {
                            function1.apply(null);
                        }
                    }
                });
    }

}
