/*
 * Drives LoadingActivity's start-up from login details saved in the userinfo preferences, and
 * checks which screen it opens next. With a good saved login it opens MainTabActivity with the
 * logged-in member. It opens LoginActivity after a refused password, after the server stops during
 * the login, or when no account is saved. Each test calls saved() before building the activity.
 * The tests share static state in TApplication.userBean and in AppServer, which the second test
 * stops and restarts.
 */
package com.zalnolor.yianpei.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.zalnolor.baseproject.executor.RequestExecutor;
import com.zalnolor.yianpei.AppTest;
import com.zalnolor.yianpei.MainTabActivity;
import com.zalnolor.yianpei.activities.LoadingActivity;
import com.zalnolor.yianpei.activities.LoginActivity;
import com.zalnolor.yianpei.configs.TApplication;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.concurrent.ThreadPoolExecutor;

import server.AppServer;

/** 以后的启动：用保存的账号密码自动登录 */
public class LaterRunTest extends AppTest {

    @Test
    public void theSavedAccountLogsInAndOpensTheMainScreen() {
        saved("13800000001", "123456");
        // Cleared so that the checks below prove the loading screen set userBean, and not an
        // earlier test.
        TApplication.userBean = null;
        LoadingActivity loading = Robolectric.buildActivity(LoadingActivity.class).setup().get();

        Intent next = awaitStarted(loading);

        assertEquals(MainTabActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("张三", TApplication.userBean.getName());
        assertEquals("123456", TApplication.userBean.getPassword());

        // 只存了账号密码（没有memberId）：主界面留着启动页登录的会员
        ActivityController<MainTabActivity> main = Robolectric.buildActivity(MainTabActivity.class, next).setup();
        assertEquals(1001, TApplication.userBean.getMemberId());
        main.pause().stop().destroy();
    }

    @Test
    public void whenTheMemberCannotBeReadAfterTheSavedLoginTheLoginScreenOpens() throws Exception {
        saved("13800000001", "123456");
        LoadingActivity loading;
        // 登录已答复，取会员信息之前服务器停了
        synchronized (AppServer.class) {
            loading = Robolectric.buildActivity(LoadingActivity.class).setup().get();
        }
        // get(null) works only because executorService is a static field of RequestExecutor; if it
        // is renamed or made per-instance, this lookup throws.
        Field pool = RequestExecutor.class.getDeclaredField("executorService");
        pool.setAccessible(true);
        ThreadPoolExecutor requests = (ThreadPoolExecutor) pool.get(null);
        // Polls every 10 ms until no request is running or queued, so the server stops only after
        // every request already sent has been answered.
        while (requests.getActiveCount() > 0 || !requests.getQueue().isEmpty()) {
            Thread.sleep(10);
        }
        AppServer.stop();
        try {
            assertEquals(LoginActivity.class.getName(), awaitStarted(loading).getComponent().getClassName());
        } finally {
            // Restarted even when the assertion fails, so later tests can still reach the server.
            AppServer.start();
        }
    }

    @Test
    public void withNoSavedAccountTheLoginScreenOpensAfterItsDelay() {
        saved("", "");
        LoadingActivity loading = Robolectric.buildActivity(LoadingActivity.class).setup().get();

        // 1900 ms on the paused main looper is just short of the delay, and 200 ms more (2100 ms
        // in all) passes it, so the delay lies between the two.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1900));
        assertNull(shadowOf(loading).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));

        assertEquals(LoginActivity.class.getName(), shadowOf(loading).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aRefusedSavedPasswordShowsTheServerMessageAndOpensLogin() {
        saved("13800000001", "000000");
        LoadingActivity loading = Robolectric.buildActivity(LoadingActivity.class).setup().get();

        Intent next = awaitStarted(loading);

        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        // The toast must carry the server's refusal text for the wrong password 000000.
        assertEquals("密码错误", ShadowToast.getTextOfLatestToast());
    }

    /** What a former login left in the userinfo preferences. */
    private void saved(String mobile, String password) {
        // commit() writes before it returns, so the activity built next sees these values; an
        // empty mobile and password is how the third test stores no account.
        context().getSharedPreferences("userinfo", Context.MODE_PRIVATE).edit()
                .putBoolean("isFirst", false)
                .putString("mobile", mobile)
                .putString("password", password)
                .commit();
    }
}
