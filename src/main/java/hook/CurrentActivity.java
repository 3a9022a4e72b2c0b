/*
 * Static shortcut that returns whatever activity the shared AppLifecycleObserver instance
 * currently records; it keeps no state itself.
 */
package hook;

import android.app.Activity;

import com.zalnolor.yianpei.component.jetpack.lifecycle.AppLifecycleObserver;

/**
 * 取得当前在前台的Activity（由AppLifecycleObserver记录）
 */
public final class CurrentActivity {

    private CurrentActivity() {
    }

    public static Activity get() {
        return AppLifecycleObserver.getInstance().getCurrentActivity();
    }
}
