/*
 * Keeps the application context in a static field. getContext returns null until the constructor
 * has run once, and each new instance replaces the stored context.
 */
package global;

import android.content.Context;

/**
 * 全局App Context持有者，在Application.onCreate中创建
 */
public class AppContextHolder {

    private static Context context;

    public AppContextHolder(Context context) {
        AppContextHolder.context = context.getApplicationContext();
    }

    public static Context getContext() {
        return context;
    }
}
