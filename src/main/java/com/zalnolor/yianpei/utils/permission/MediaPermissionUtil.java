/*
 * Ensures the three media read permissions (images, video and audio) before running an action. If
 * all three are held, the action runs immediately. Otherwise only the missing ones are requested,
 * with a storage-usage hint snackbar shown while the dialog launches. On a grant the action runs.
 * On a denial the action does not run, and only a permanent denial sends the user to the app's
 * permission settings.
 */
package com.zalnolor.yianpei.utils.permission;

import android.annotation.SuppressLint;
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
import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

public class MediaPermissionUtil {
    /**
     * InlinedApi is suppressed because the READ_MEDIA_* constants belong to a newer API level than
     * the minimum one.
     */
    @SuppressLint("InlinedApi")
    public static void requestMediaPermissions(FragmentActivity activity, Function<Void, Void> function) {

        List<String> required = new ArrayList<>();
        required.add(Permission.READ_MEDIA_IMAGES);
        required.add(Permission.READ_MEDIA_VIDEO);
        required.add(Permission.READ_MEDIA_AUDIO);


        // The list check is true only when every entry is held, so one missing permission leads to
        // the request.
        if (XXPermissions.isGranted(activity, required)) {
            function.apply(null);
        } else {
            // getDenied narrows the request to the missing entries; for example, with images
            // already held, only video and audio are asked for.
            XXPermissions.with(activity).permission(XXPermissions.getDenied(activity, required))
                    .interceptor(new OnPermissionInterceptor() {
                        @Override
                        public void launchPermissionRequest(@NonNull Activity overrideActivity, @NonNull List<String> allPermissions, @Nullable OnPermissionCallback callback) {
                            OnPermissionInterceptor.super.launchPermissionRequest(overrideActivity, allPermissions, callback);
                            String str = activity.getString(R.string.snackBar_readAndwrite_permission_title) + ": " + activity.getString(R.string.snackBar_readAndwrite_permission_usage);
                            SnackBarUtil.showSnackHint(activity, activity.getString(R.string.snackBar_permission_title), str);
                        }
                    })
                    .request(new ActivityPermissionCallback(activity) {
                        @Override
                        public void onGranted(@NonNull List<String> permissions, boolean allGranted) {
                            super.onGranted(permissions, allGranted);
                            // The action runs on any reported grant; allGranted is not checked.
                            function.apply(null);
                        }

                        @Override
                        public void onDenied(@NonNull List<String> permissions, boolean doNotAskAgain) {
                            super.onDenied(permissions, doNotAskAgain);
                            // An ordinary denial stops here with no call back to the caller; the
                            // settings page receives only the permissions denied in this callback.
                            if (doNotAskAgain) {
                                o.k("被永久拒绝授权，请手动授予权限");
                                // 如果是被永久拒绝就跳转到应用权限系统设置页面
                                XXPermissions.startPermissionActivity(activity, permissions);
                            }
                        }
                    });
        }
    }
}
