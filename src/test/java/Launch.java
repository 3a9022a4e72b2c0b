/*
 * main runs the Screen test through JUnit, prints each failure's trace, and exits 0 on success or
 * 1 otherwise. Screen follows at most one activity hop from the launcher. It then prints the
 * visible texts of the shown activity and of any showing dialog, and paints both into one bitmap,
 * with the dialog over a dimmed screen.
 */
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.FileOutputStream;
import java.time.Duration;

import server.AppServer;

/**
 * The start: runs the server replacement, boots the app from its manifest and launcher activity under Robolectric,
 * runs the main looper until the screen settles, prints the activity shown and its visible texts and writes
 * target/screen.png.
 * mvn -q test-compile exec:java -Dexec.mainClass=Launch -Dexec.classpathScope=test
 */
public class Launch {

    public static void main(String[] args) {
        // Makes Robolectric instrument the Android jars itself instead of using preinstrumented
        // ones.
        System.setProperty("robolectric.usePreinstrumentedJars", "false");
        Result result = JUnitCore.runClasses(Screen.class);
        for (Failure failure : result.getFailures()) {
            System.out.println(failure.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @RunWith(RobolectricTestRunner.class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public static class Screen {
        @Test
        public void show() throws Exception {
            AppServer.start();
            Activity launcher = Robolectric.buildActivity(
                    Class.forName("com.zalnolor.yianpei.activities.LoadingActivity").asSubclass(Activity.class)).setup().get();
            // idleFor advances the main looper's clock by one second, running every posted or
            // delayed task due by then.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            Activity shown = launcher;
            android.content.Intent next = shadowOf(launcher).peekNextStartedActivity();
            // The next activity is followed only when the launcher started another activity and
            // finished itself, and that activity is built from the same intent. A launcher that
            // stays open is what gets shown.
            if (next != null && launcher.isFinishing()) {
                ActivityController<? extends Activity> c = Robolectric.buildActivity(
                        Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup();
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
                shown = c.get();
            }
            System.out.println("Activity: " + shown.getClass().getName());
            View root = shown.getWindow().getDecorView();
            printTexts(root);
            // Only the most recent dialog counts, and only while it is showing.
            Dialog dialog = ShadowDialog.getLatestDialog();
            View dialogRoot = dialog != null && dialog.isShowing() ? dialog.getWindow().getDecorView() : null;
            if (dialogRoot != null) {
                System.out.println("Dialog:");
                printTexts(dialogRoot);
            }
            int w = 1080, h = 1920;
            Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            draw(root, canvas, w, h, 0);
            if (dialogRoot != null) {
                // Alpha 0x66 is 102 of 255, which dims the screen behind by about 40%.
                canvas.drawColor(0x66000000);
                // Dialog width is at least 4/5 of the screen and at most all of it. For example,
                // an unlaid dialog of width 0 gets max(0, 864) = 864 and is placed (1080 - 864) /
                // 2 = 108 px from the left and 480 px down.
                int dw = Math.min(w, Math.max(dialogRoot.getWidth(), w * 4 / 5));
                canvas.translate((w - dw) / 2f, h / 4f);
                draw(dialogRoot, canvas, dw, h / 2, 1);
            }
            try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("Screen: target/screen.png");
            AppServer.stop();
        }

        private static void draw(View view, Canvas canvas, int w, int h, int wrap) {
            // Measuring and laying out by hand gives the views sizes before drawing; with wrap 1
            // the height may shrink to the content, otherwise it is exactly h.
            view.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(h, wrap == 1 ? View.MeasureSpec.AT_MOST : View.MeasureSpec.EXACTLY));
            view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
            view.draw(canvas);
        }

        private static void printTexts(View view) {
            // A view that is not VISIBLE hides its whole subtree, so the walk stops there; empty
            // texts are skipped.
            if (view.getVisibility() != View.VISIBLE) {
                return;
            }
            if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
                System.out.println("  " + ((TextView) view).getText());
            }
            if (view instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                    printTexts(((ViewGroup) view).getChildAt(i));
                }
            }
        }
    }
}
