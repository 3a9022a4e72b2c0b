/*
 * Base permission callback that holds the activity weakly and, on grant or denial, dismisses every
 * snackbar queued for that activity through SnackBarUtil. Subclasses call super first, so the hint
 * is cleared before their own action runs.
 */
package com.zalnolor.yianpei.utils.permission;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.hjq.permissions.OnPermissionCallback;

import java.lang.ref.WeakReference;
import java.util.List;

public abstract class ActivityPermissionCallback implements OnPermissionCallback {
    /**
     * Weak so that a pending permission request does not keep a finished activity alive; once it
     * is collected, the callbacks skip the dismissal.
     */
    private final WeakReference<FragmentActivity> activityRef;

    public ActivityPermissionCallback(FragmentActivity activity) {
        this.activityRef = new WeakReference<>(activity);
    }

    @Override
    public void onDenied(@NonNull List<String> permissions, boolean doNotAskAgain) {
        if (activityRef.get() != null) {
            SnackBarUtil.dismissSnackbars(activityRef.get());
        }
    }

    @Override
    public void onGranted(@NonNull List<String> permissions, boolean allGranted) {
        if (activityRef.get() != null) {
            SnackBarUtil.dismissSnackbars(activityRef.get());
        }
    }

}
