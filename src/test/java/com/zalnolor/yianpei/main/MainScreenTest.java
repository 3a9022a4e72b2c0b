/*
 * Base for the main-screen tests. Before each test it clears the static session and the cached
 * SpHelper instance and resets toasts. signIn drives the login screen and returns the intent it
 * started. openMain builds MainTabActivity from that intent and records its controller. After each
 * test it waits until RequestExecutor's pool is idle, then destroys every recorded screen. The
 * helpers find the shown tab fragment, lay out a RecyclerView, send a touch through the window,
 * and find a row by its text.
 */
package com.zalnolor.yianpei.main;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnolor.baseproject.executor.RequestExecutor;
import com.zalnolor.yianpei.AppTest;
import com.zalnolor.yianpei.MainTabActivity;
import com.zalnolor.yianpei.R;
import com.zalnolor.yianpei.activities.LoginActivity;
import com.zalnolor.yianpei.configs.TApplication;
import com.zalnolor.yianpei.utils.SpHelper;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ThreadPoolExecutor;

/**
 * 主界面各测试的起点：每个测试像新进程一样没有旧版会话，经登录页登录后打开主界面
 */
public abstract class MainScreenTest extends AppTest {

    /**
     * Every main screen opened with openMain, in opening order; closeMain destroys all of them, so
     * a test that opens two screens closes both.
     */
    private final List<ActivityController<?>> opened = new ArrayList<>();

    @Before
    public void freshProcess() throws ReflectiveOperationException {
        TApplication.userBean = null;
        // SpHelper留着上一个测试的Application的SharedPreferences，旧版SpUtil读的却是这次的
        Field sp = SpHelper.class.getDeclaredField("spUtil");
        // The field is static, so it is set on null; reflection is needed because it is private.
        sp.setAccessible(true);
        sp.set(null, null);
        // Later toast checks read only the latest toast, so an earlier test's toast must not
        // linger.
        ShadowToast.reset();
    }

    /** 在登录页登录，返回它打开主界面的 Intent */
    protected Intent signIn(String mobile, String password) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        setText(login, R.id.usernameEdit, mobile);
        setText(login, R.id.passwordEdit, password);
        click(login, R.id.loginText);
        // The login reply is asynchronous, so this waits for the next screen; the assertion fails
        // if login led anywhere but the main screen.
        Intent next = awaitStarted(login);
        assertEquals(MainTabActivity.class.getName(), next.getComponent().getClassName());
        // The intent is returned unstarted so callers can add extras, such as
        // needShowRenzhengDialog, before openMain.
        return next;
    }

    protected MainTabActivity openMain(String mobile, String password) {
        return openMain(signIn(mobile, password));
    }

    protected MainTabActivity openMain(Intent intent) {
        // setup runs create, start and resume with the login intent, so the screen sees the same
        // extras the login screen sent.
        ActivityController<MainTabActivity> controller = Robolectric.buildActivity(MainTabActivity.class, intent).setup();
        opened.add(controller);
        await(() -> true);
        return controller.get();
    }

    /** 关掉本测试打开的主界面，它每10秒一次的设备号检查不再延续到下一个测试 */
    @After
    public void closeMain() throws ReflectiveOperationException {
        // 等主界面发出的请求都回来、回调跑完再关，免得回调落到下一个测试里已关掉的碎片上
        Field pool = RequestExecutor.class.getDeclaredField("executorService");
        pool.setAccessible(true);
        // The pool is a static field read with get(null); the cast assumes it is a
        // ThreadPoolExecutor so its activity can be read.
        ThreadPoolExecutor requests = (ThreadPoolExecutor) pool.get(null);
        // Both conditions are needed: no running task and nothing queued means every request and
        // its callback have finished.
        await(() -> requests.getActiveCount() == 0 && requests.getQueue().isEmpty());
        for (ActivityController<?> controller : opened) {
            // The lifecycle is ended in order, pause then stop then destroy, so the screen's
            // repeating checks are torn down.
            controller.pause().stop().destroy();
        }
    }

    /** tab内容区里当前显示（已添加且未隐藏）的唯一碎片 */
    protected Fragment shown(FragmentActivity activity) {
        Fragment shown = null;
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            // Only fragments in the realtabcontent container count; hidden or detached ones are
            // skipped.
            if (fragment.getId() == R.id.realtabcontent && fragment.isAdded() && !fragment.isHidden()) {
                // A second visible fragment fails the test; with none the method returns null.
                assertEquals("only one fragment shows", null, shown);
                shown = fragment;
            }
        }
        return shown;
    }

    /** 给列表一个足够高的尺寸并排好，每一行都有视图 */
    protected RecyclerView laidOut(RecyclerView list) {
        // 480 by 20000 pixels exactly; the great height makes the list attach a view for every
        // row, which row relies on since it scans only attached children.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 20000);
        return list;
    }

    /** 像手指一样点在控件中心：按下和抬起发给整个窗口，点中的是那里显示的控件 */
    protected void tap(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // Example: a view at (100, 200) in the window, 80 by 40 in size, is touched at (140, 220).
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        // Sent to the root view, not the target, so normal hit testing picks whichever view is on
        // top there; the up event comes 50 ms after the down.
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        // Runs the main-looper tasks the click posted before the caller checks its effects.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** 列表中 textId 文字为 text 的一行 */
    protected View row(RecyclerView list, int textId, String text) {
        // getChildCount covers only rows that currently have views, hence laidOut first.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (text.equals(((TextView) list.getChildAt(i).findViewById(textId)).getText().toString())) {
                return list.getChildAt(i);
            }
        }
        // Fails with the missing text named, rather than returning null.
        throw new AssertionError("no row " + text);
    }
}
