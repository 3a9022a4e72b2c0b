/*
 * Application subclass that sets up logging, the app context, lifecycle tracking, toast style and
 * dialog style at startup. It starts the third-party SDKs only when the stored isFirst flag is
 * false. initThirdPartySdks first tries OAID setup, then in a finally block starts the ad SDK
 * whatever that outcome. It then configures crash reporting, analytics, sharing and map keys, and
 * queues an idle handler that runs the deferred init stages. The static logout tears down the
 * session and, when a current activity is known, clears stored preferences and restarts at the
 * login screen in a new task.
 */
package com.zalnolor.yianpei;

import android.app.Activity;
import android.content.Intent;
import android.location.Location;
import android.os.Build;
import android.os.Looper;

import com.zalnolor.yianpei.configs.TApplication;

import ad.dialog.AdConfigStore;
import app.net.logging.HttpLoggingInterceptor2;

import cn.admobiletop.adsuyi.ADSuyiSdk;
import cn.admobiletop.adsuyi.config.ADSuyiInitConfig;
import cn.admobiletop.adsuyi.config.CustomDeviceInfoController;
import cn.admobiletop.adsuyi.listener.ADSuyiInitListener;

import com.baidu.location.BDLocation;
import com.baidu.mapapi.SDKInitializer;
import com.zalnolor.yianpei.activities.LoginActivity;
import com.zalnolor.yianpei.common.secret.KeyProvider;
import com.zalnolor.yianpei.component.OAIDHelper;
import com.zalnolor.yianpei.component.jetpack.lifecycle.AppLifecycleObserver;
import com.zalnolor.yianpei.component.location.BaiduMapLocationHelper;
import com.zalnolor.yianpei.utils.SpHelper;
import com.hjq.toast.o;
import com.kongzue.dialogx.DialogX;
import com.kongzue.dialogx.style.MIUIStyle;
import com.tencent.bugly.crashreport.CrashReport;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.socialize.PlatformConfig;

import logger.LogManager;
import logger.LogUtils;

import style.AppToastStyle;

import session.AppBackgroundHandler;
import session.SessionManager;

import startup.DeferredTasks;

import global.AppContextHolder;
import global.DeviceIdentifiers;

public class SystemApplication extends TApplication {

    /**
     * The session clear and listener removal happen on every call; everything else, including the
     * preference wipe, runs only when AppLifecycleObserver reports a current activity, so with
     * none the user is not redirected.
     */
    public static void logout() {
        SessionManager.INSTANCE.clear();
        AppLifecycleObserver.getInstance().unregisterAppBackgroundListener(AppBackgroundHandler.LISTENER);
        // 跳转到登录界面
        Activity activity = AppLifecycleObserver.getInstance().getCurrentActivity();
        if (activity != null) {
            AdConfigStore.getInstance(AppLifecycleObserver.getInstance().getApplication()).resetConfig();
            MobclickAgent.onProfileSignOff();
            SpHelper.clear();
            Intent intent = new Intent(activity, LoginActivity.class);
            // NEW_TASK with CLEAR_TASK starts the login screen as the root of a fresh task,
            // dropping the existing back stack; finishAffinity then finishes the calling activity
            // and those below it with the same affinity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            activity.startActivity(intent);
            activity.finishAffinity();
        }
    }

    public void initThirdPartySdks() {
        // 获取OAID
        try {
            // An Exception from OAID setup is reported to CrashReport and logged rather than
            // aborting startup, and the finally block still initializes the ad SDK either way.
            new OAIDHelper().init(this);
        } catch (Exception e) {
            o.k("");
            CrashReport.postCatchedException(e);
            LogUtils.error("", e.getMessage());
        } finally {
            // 初始化阿德SDK
            ADSuyiSdk.getInstance().init(
                    this,
                    new ADSuyiInitConfig.Builder()
                        .appId("")
                        // 调试模式，在正式版本中应该设置成false
                        .debug(false)
                        // 同意隐私策略
                        .agreePrivacyStrategy(true)
                        // 是否使用定位
                        .isCanUseLocation(false)
                        // 是否使用手机状态
                        .isCanUsePhoneState(true)
                        // 是否允许获取安装列表
                        .isCanReadInstallList(true)
                        // 是否允许获取读写外部存储
                        .isCanUseReadWriteExternal(true)
                        // 是否允许获取Wifi状态
                        .isCanUseWifiState(false)
                        // 是否允许获取Oaid
                        .isCanUseOaid(true)
                        // 是否允许获取传感器信息
                        .isCanUseSensor(SpHelper.getSpUtil().getInt("openShake", 0) == 1)
                        // 自定义设备信息控制器
                        .setCustomDeviceInfoController(new CustomDeviceInfoController() {
                            // Returns null until BaiduMapLocationHelper.lastLocation has been set;
                            // the field is read on each call, so a later fix is picked up without
                            // re-initializing the SDK.
                            @Override
                            public Location getLocation() {
                                // 得到location
                                BDLocation location = BaiduMapLocationHelper.lastLocation;
                                if (location == null) {
                                    return null;
                                }
                                return BaiduMapLocationHelper.toLocation(location);
                            }

                            @Override
                            public String getOaid() {
                                return DeviceIdentifiers.getInstance().getOaid();
                            }

                            @Override
                            public String getVaid() {
                                return DeviceIdentifiers.getInstance().getVaid();
                            }
                        })
                        .build(),
                    new ADSuyiInitListener()
                    {
                        @Override
                        public void onSuccess()
                        {
                            LogUtils.logInfo("", "ADSuyi init Success");
                        }

                        @Override
                        public void onFailed(String s)
                        {
                            LogUtils.error("", "" + s);
                        }
                    }
            );

            // On later launches the stored openPersonalizedPush value decides, defaulting to 1, so
            // a stored 0 disables personalized ads; on a first launch 1 is written and
            // personalized ads are enabled.
            if (!SpHelper.getSpUtil().getBoolean("isFirst", true))
                ADSuyiSdk.setPersonalizedAdEnabled(SpHelper.getSpUtil().getInt("openPersonalizedPush", 1) == 1);
            else {
                SpHelper.getSpUtil().putInt("openPersonalizedPush", 1);
                ADSuyiSdk.setPersonalizedAdEnabled(true);
            }
        }

        // 异常日志上报
        CrashReport.initCrashReport(this, "", false);
        // The channel string androidxm is also passed to UMConfigure.init and UMConfigure.preInit,
        // so change them together.
        CrashReport.setAppChannel(this, "androidxm");
        CrashReport.setDeviceModel(this, Build.VERSION.RELEASE);
        CrashReport.setIsDevelopmentDevice(this, false);
        // 友盟隐私政策授权
        UMConfigure.submitPolicyGrantResult(this, true);
        // 友盟日志上报初始化
        UMConfigure.setLogEnabled(false);
        // The same UM_KEY secret from KeyProvider is also passed to the PlatformConfig.setWeixin
        // call below.
        UMConfigure.init(this, KeyProvider.getSecretByKey("UM_KEY"), "androidxm", UMConfigure.DEVICE_TYPE_PHONE, "");
        // 友盟页面收集模式初始化
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);

        // 友盟分享初始化
        PlatformConfig.setWeixin("", KeyProvider.getSecretByKey("UM_KEY"));
        PlatformConfig.setFileProvider("");

        SDKInitializer.setAgreePrivacy(this, true);

        // The map API key comes from KeyProvider under BAIDU_MAP_KEY and is set after the privacy
        // consent on the previous call.
        SDKInitializer.setApiKey(KeyProvider.getSecretByKey("BAIDU_MAP_KEY"));
        SDKInitializer.setDebugMode(false);

        // When called from onCreate, Looper.myQueue is the main thread's queue. The handler fires
        // once that queue has no pending messages and runs logging setup and the four
        // DeferredTasks stages in order within that single callback.
        Looper.myQueue().addIdleHandler(() -> {
            LogUtils.debug("IdleHandler", "UI线程空闲了，执行延迟任务");
            LogManager.initOnIdle(AppLifecycleObserver.getInstance().getApplication());
            DeferredTasks.initFirstStage(AppLifecycleObserver.getInstance().getApplication());
            DeferredTasks.initSecondStage(AppLifecycleObserver.getInstance().getApplication());
            DeferredTasks.initThirdStage(AppLifecycleObserver.getInstance().getApplication());
            DeferredTasks.initFourthStage(AppLifecycleObserver.getInstance().getApplication());
            return false; // 如果任务执行完毕，移除IdleHandler，否则返回true继续保持空闲时的回调能力
        });
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Logging is set up first so the steps that follow can log.
        LogManager.init(this);
        // 全局App Context初始化
        new AppContextHolder(this);
        // LiveData初始化
        ApplicationVMProvider.Companion.init(this);
        // 前后台切换监听器初始化
        AppLifecycleObserver.getInstance().init(this);
        // Toast初始化（第三方SDK初始化失败时会弹Toast）
        o.b(this);
        // Toast setup here comes before initThirdPartySdks, whose OAID catch block calls into the
        // same helper.
        o.setStyle(new AppToastStyle());
        // isFirst defaults to true when unset, so a fresh install skips the SDK startup here.
        if (!SpHelper.getSpUtil().getBoolean("isFirst", true))
            initThirdPartySdks();

        UMConfigure.preInit(this, KeyProvider.getSecretByKey("UM_KEY"), "androidxm");
        HttpLoggingInterceptor2.addIgnoredUrls("verificationEquipmentNo");
        // 不打印日志的请求数据
        HttpLoggingInterceptor2.addIgnoredBodyUrls("uploadBase64", "saveFreePhoto", "getMemberInfoByImage");
        DialogX.init(this);
        // The global style is assigned after DialogX.init, so dialogs built from here on use
        // MIUIStyle.
        DialogX.globalStyle = new MIUIStyle();
        LogUtils.debug("app", "application onCreate");
    }
}
