/*
 * Copies a caller-chosen cutout mode into the given window layout parameters.
 */
package com.zalnolor.yianpei;

import android.view.WindowManager;

public final class DisplayCutoutHelper {
    public static void setCutoutMode(WindowManager.LayoutParams params, int mode) {
        params.layoutInDisplayCutoutMode = mode;
    }
}
