/*
 * Sets up the status bar in one call: optionally lets content draw under a transparent bar, and
 * picks dark or light text and icons.
 */
package com.zalnolor.yianpei.utils;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * 系统状态栏设置
 */
public class SystemBarUtils {

    /**
     * @param transparent 内容延伸到状态栏下，状态栏透明
     * @param darkText    状态栏文字和图标用深色
     */
    public static void applyStatusBar(Activity activity, boolean transparent, boolean darkText) {
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // Starts from the current flags so unrelated system UI flags survive.
        int flags = window.getDecorView().getSystemUiVisibility();
        if (transparent) {
            // The layout flags let content extend under the status bar with stable insets; the
            // transparent color lets that content show through.
            flags |= View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
            window.setStatusBarColor(Color.TRANSPARENT);
        }
        // The light bit is set or cleared explicitly, so a call with darkText false undoes an
        // earlier dark-text setting. When transparent is false, the bar color is left as it was.
        if (darkText) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        window.getDecorView().setSystemUiVisibility(flags);
    }
}
