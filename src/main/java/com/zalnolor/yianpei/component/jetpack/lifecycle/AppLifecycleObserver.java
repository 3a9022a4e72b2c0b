/*
 * Tracks app-wide foreground state and the latest shown activity by registering as activity
 * lifecycle callbacks on the application given to init. A count of started activities decides the
 * switch: the first start notifies listeners of foreground and the last stop notifies background.
 * The current activity is held weakly, refreshed on create and resume, and cleared when that same
 * activity is destroyed. Nothing is tracked until init has been called.
 */
package com.zalnolor.yianpei.component.jetpack.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 应用前后台切换监听器：记录当前显示的Activity，应用切到后台/回到前台时通知监听者
 */
public class AppLifecycleObserver implements Application.ActivityLifecycleCallbacks {

    /**
     * 应用前后台切换监听
     */
    public interface AppBackgroundListener {
        void onAppBackground();

        void onAppForeground();
    }

    private static final AppLifecycleObserver INSTANCE = new AppLifecycleObserver();

    /**
     * Copy-on-write, so a listener can register or unregister while the callbacks iterate over
     * this list.
     */
    private final List<AppBackgroundListener> listeners = new CopyOnWriteArrayList<>();
    private Application application;
    private WeakReference<Activity> currentActivity = new WeakReference<>(null);
    /**
     * Started minus stopped activities; moving between two activities starts the new one before
     * stopping the old, so the count goes 1, 2, 1 and never hits 0.
     */
    private int startedCount = 0;

    public static AppLifecycleObserver getInstance() {
        return INSTANCE;
    }

    public void init(Application application) {
        // Registering only for a different application object keeps repeated init calls from
        // adding the callbacks twice.
        if (this.application != application) {
            this.application = application;
            application.registerActivityLifecycleCallbacks(this);
        }
    }

    public Application getApplication() {
        return application;
    }

    @Nullable
    public Activity getCurrentActivity() {
        return currentActivity.get();
    }

    public void registerAppBackgroundListener(AppBackgroundListener listener) {
        // Skips duplicates so each listener is notified once per switch.
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void unregisterAppBackgroundListener(AppBackgroundListener listener) {
        listeners.remove(listener);
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
        currentActivity = new WeakReference<>(activity);
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
        startedCount++;
        if (startedCount == 1) {
            // 回到前台
            for (AppBackgroundListener listener : listeners) {
                listener.onAppForeground();
            }
        }
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
        currentActivity = new WeakReference<>(activity);
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
        startedCount--;
        if (startedCount == 0) {
            // 切到后台
            for (AppBackgroundListener listener : listeners) {
                listener.onAppBackground();
            }
        }
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
        // Clears only when the destroyed activity is the tracked one, since a newer activity may
        // already have replaced it.
        if (currentActivity.get() == activity) {
            currentActivity.clear();
        }
    }
}
