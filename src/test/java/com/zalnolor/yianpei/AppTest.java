/*
 * Base for the app's Robolectric tests. The server starts once when this class is loaded and is
 * reset before every test. SpHelper's cached preferences are cleared so that each test's
 * Application gets its own. The helpers drive the paused main looper: await polls a condition
 * while advancing the looper clock, and the lookups find views by what is shown on screen.
 */
package com.zalnolor.yianpei;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Assert;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

import server.AppServer;

/**
 * Base of the app's tests: the server replacement runs on a loopback port (ServerConfigs reads it from the
 * yianpei.server property), is reset to its seed before each test, and the app is the one the manifest names.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    static {
        AppServer.start();
    }

    @Before
    public void resetServer() {
        AppServer.reset();
    }

    /** SpHelper keeps the SharedPreferences of the first test's Application; each test has its own. */
    @Before
    public void forgetCachedPreferences() throws ReflectiveOperationException {
        // getDeclaredField plus setAccessible reach the field whatever its access, and the null
        // target fits a static field.
        java.lang.reflect.Field cached = com.zalnolor.yianpei.utils.SpHelper.class.getDeclaredField("spUtil");
        cached.setAccessible(true);
        cached.set(null, null);
    }

    protected Context context() {
        return RuntimeEnvironment.getApplication();
    }

    /** Runs the main looper (and its clock) while background requests finish, until the condition holds. */
    protected void await(BooleanSupplier condition) {
        // The 15 s limit is wall-clock time. Each round also moves the looper clock 100 ms and
        // sleeps 20 ms so background threads can post their results.
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not met in time");
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        // Once the condition holds, the tasks already due are run so the state it caused settles.
        ShadowLooper.idleMainLooper();
    }

    /** The next activity the given one started, once it has. */
    protected Intent awaitStarted(Activity activity) {
        Intent[] next = new Intent[1];
        // getNextStartedActivity removes the intent from the queue, so a later call waits for a
        // further start.
        await(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return next[0];
    }

    protected String awaitToast() {
        // Any toast counts, including one shown earlier in the same test.
        await(() -> ShadowToast.getTextOfLatestToast() != null);
        return ShadowToast.getTextOfLatestToast();
    }

    protected void setText(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    protected void click(Activity activity, int id) {
        View view = activity.findViewById(id);
        view.performClick();
        // Runs the tasks posted by the click that are due now, without moving the clock.
        ShadowLooper.idleMainLooper();
    }

    /** The one shown view of this type that pick accepts, found on the screen as a user finds it, not by id. */
    protected <T extends View> T shown(Activity activity, Class<T> type, Predicate<T> pick) {
        List<T> found = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), type, pick, found);
        // Fails on zero or several matches, so pick must single out one view.
        Assert.assertEquals("shown " + type.getSimpleName() + " views", 1, found.size());
        return found.get(0);
    }

    /** The one shown text view that reads these words, as its text or its hint. */
    protected TextView shown(Activity activity, String words) {
        // contentEquals compares characters, so styled text matches too; a missing hint becomes
        // the text null.
        return shown(activity, TextView.class, view -> words.contentEquals(view.getText()) || words.equals(String.valueOf(view.getHint())));
    }

    private static <T extends View> void collect(View view, Class<T> type, Predicate<T> pick, List<T> found) {
        // isShown needs the view and every ancestor to be visible; children are still searched
        // after a match.
        if (type.isInstance(view) && view.isShown() && pick.test(type.cast(view))) {
            found.add(type.cast(view));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), type, pick, found);
            }
        }
    }
}
