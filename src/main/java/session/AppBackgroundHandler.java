/*
 * One shared listener: going to the background passes a fixed text to o.k, and returning to the
 * foreground does nothing.
 */
package session;

import com.hjq.toast.o;
import com.zalnolor.yianpei.component.jetpack.lifecycle.AppLifecycleObserver;

/**
 * 应用切到后台时提示用户（防止界面被劫持）；退出登录时先注销，避免关闭页面时误提示
 */
public class AppBackgroundHandler {

    public static final AppLifecycleObserver.AppBackgroundListener LISTENER = new AppLifecycleObserver.AppBackgroundListener() {
        @Override
        public void onAppBackground() {
            o.k("应用已切换到后台运行");
        }

        @Override
        public void onAppForeground() {
        }
    };
}
