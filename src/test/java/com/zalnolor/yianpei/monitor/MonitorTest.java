package com.zalnolor.yianpei.monitor;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;

import com.zalnolor.yianpei.AppTest;
import com.zalnolor.yianpei.utils.SpHelper;

import org.junit.Before;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/**
 * Base of the monitoring tests: a member is logged in with nothing else saved, and the device clock is
 * moved past every earlier test's clicks (the app's static click proxies keep the last click time, while
 * Robolectric restarts the clock for each test).
 */
public abstract class MonitorTest extends AppTest {

    @Before
    public void loginMember() {
        SpHelper.clear();
        SpHelper.getSpUtil().putInt("memberId", 1001);
        ShadowToast.reset();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(System.currentTimeMillis() - SystemClock.elapsedRealtime()));
    }

    /** The platform of the seed, chosen, with its account demo (gpsUserId 501, company 1) bound. */
    protected void bindDemoPlatform() {
        String server = System.getProperty("yianpei.server");
        SpHelper.getSpUtil().putString("clwServerUrl", server + "/gps/");
        SpHelper.getSpUtil().putString("clwPlatformName", "演示监控平台");
        SpHelper.getSpUtil().putString("webSocketUrl", server + "/video/");
        SpHelper.getSpUtil().putString("monitorH5Url", server + "/monitorH5/");
        SpHelper.getSpUtil().putString("nginxApiPrefix", server + "/gps/");
        SpHelper.getSpUtil().putString("gpsUserId", "501");
        SpHelper.getSpUtil().putString("agentId", "1");
    }

    /** Idles the main looper past the click proxies' 500 ms guard. */
    protected void pause() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }
}
