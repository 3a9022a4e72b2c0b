/*
 * Static holder for SDK-wide state: the context, the init time, the SdkService instance, the hook
 * registry, the config holder and a lazily built SdkHelper. The package-private init must run
 * before getContext or getSdkInstance return anything but null. debug, level, channelId and
 * extraMap have only getters here, so they keep their defaults of false, 0, null and null, while
 * variant starts as "default".
 */
package app.core;

import android.annotation.SuppressLint;
import android.content.Context;

import java.util.concurrent.ConcurrentHashMap;

import sdk.ConfigHolder;
import sdk.SdkHelper;
import sdk.SdkService;

public final class SdkCore {

    private static Context context;
    private static long initTime;
    private static String variant = "default";

    private static boolean debug;
    @SuppressLint("StaticFieldLeak")
    private static SdkService sdkInstance;

    /**
     * volatile fields make a value written on one thread visible to readers on other threads.
     */
    private static volatile int level;
    private static volatile String channelId;
    private static volatile ConcurrentHashMap<Integer, String> extraMap;
    private static ConfigHolder configHolder = new ConfigHolder();

    private static HookRegistry registry = new HookRegistry();
    private static SdkHelper helper = null;

    public static String getVariant() {
        return variant;
    }

    public static ConcurrentHashMap<Integer, String> getExtraMap() {
        return extraMap;
    }

    public static boolean isDebug() {
        return debug;
    }

    public static HookRegistry getRegistry() {
        return registry;
    }

    public static ConfigHolder getConfigHolder() {
        return configHolder;
    }

    public static String getChannelId() {
        return channelId;
    }

    public static int getLevel() {
        return level;
    }

    public static Context getContext() {
        return context;
    }

    public static SdkHelper getHelper() {
        // The helper is built on the first call from the context stored at that moment and then
        // reused, so init needs to run first for the helper to receive a context.
        if (helper == null) {
            synchronized (SdkCore.class) {
                helper = new SdkHelper(context);
            }
        }
        return helper;
    }

    public static SdkService getSdkInstance() {
        return sdkInstance;
    }

    static void init(Context context, AppInfoProvider appInfo) {
        // getInitTime returns 0 until init has run.
        initTime = System.currentTimeMillis();
        // The context is stored exactly as given, and the static field keeps it for the life of
        // the process.
        SdkCore.context = context;
        // Each init call creates a new SdkService that replaces the previous one.
        sdkInstance = new SdkService(context, appInfo);
    }

    public static long getInitTime() {
        return initTime;
    }
}
