// Stand-in for XXPermissions (not served): the answer to a request. onGranted gets the granted
// permissions (allGranted when none was refused); onDenied gets the refused ones (doNotAskAgain when
// the system will not ask again for one of them).
package com.hjq.permissions;

import java.util.List;

public interface OnPermissionCallback {

    void onGranted(List<String> permissions, boolean allGranted);

    default void onDenied(List<String> permissions, boolean doNotAskAgain) {
    }
}
