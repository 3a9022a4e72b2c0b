// Stand-in for XXPermissions (not served): runs a request. The default asks the platform (through the
// activity's ActivityResultRegistry, so the activity must be a ComponentActivity) and answers the
// callback with what the platform then reports as granted or denied.
package com.hjq.permissions;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

public interface OnPermissionInterceptor {

    default void launchPermissionRequest(Activity activity, List<String> allPermissions, OnPermissionCallback callback) {
        // This stub needs a ComponentActivity and fails with a ClassCastException on any other
        // Activity. The library runs its request through a fragment it attaches to the activity.
        ComponentActivity host = (ComponentActivity) activity;
        String key = "XXPermissions#" + Requests.NEXT_KEY.incrementAndGet();
        ActivityResultLauncher<String[]>[] launcher = new ActivityResultLauncher[1];
        launcher[0] = host.getActivityResultRegistry().register(key, new ActivityResultContracts.RequestMultiplePermissions(),
                (Map<String, Boolean> result) -> {
                    launcher[0].unregister();
                    List<String> granted = new ArrayList<>();
                    List<String> denied = new ArrayList<>();
                    for (String permission : allPermissions) {
                        if (activity.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED) {
                            granted.add(permission);
                        } else {
                            denied.add(permission);
                        }
                    }
                    if (callback == null) {
                        return;
                    }
                    if (!denied.isEmpty()) {
                        boolean doNotAskAgain = false;
                        for (String permission : denied) {
                            doNotAskAgain |= !activity.shouldShowRequestPermissionRationale(permission);
                        }
                        callback.onDenied(denied, doNotAskAgain);
                    }
                    if (!granted.isEmpty()) {
                        callback.onGranted(granted, denied.isEmpty());
                    }
                });
        launcher[0].launch(allPermissions.toArray(new String[0]));
    }

    /** 每次请求在 ActivityResultRegistry 里用一个新的 key */
    final class Requests {
        static final AtomicInteger NEXT_KEY = new AtomicInteger();

        private Requests() {
        }
    }
}
