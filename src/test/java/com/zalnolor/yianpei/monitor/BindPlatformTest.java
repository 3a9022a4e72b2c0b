/*
 * Exercises the monitoring-platform binding screen through its RecyclerView rows and DialogX
 * message dialogs. Each test starts the activity with start(), clicks or long-clicks rows found by
 * their tvName text, fills the dialog fields and presses its buttons. It then checks SpHelper
 * values, toasts and the next started Intent. awaitDialog skips dialogs recorded in stale, so a
 * dialog handled earlier is not picked up again. list() lays the RecyclerView out at a fixed size
 * on every read so that its rows exist as children.
 */
package com.zalnolor.yianpei.monitor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.RecyclerView;

import com.kongzue.dialogx.dialogs.MessageDialog;
import com.kongzue.dialogx.interfaces.BaseDialog;
import com.zalnolor.yianpei.R;
import com.zalnolor.yianpei.activities.clw.BindPlatformActivity;
import com.zalnolor.yianpei.activities.clw.CarMonitorActivity;
import com.zalnolor.yianpei.utils.SpHelper;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import kotlin.sequences.SequencesKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

/**
 * 绑定平台账号：选择平台、添加账号（服务器验证密码）、按"intention"继续，删除账号
 */
public class BindPlatformTest extends MonitorTest {

    @Test
    public void selectsPlatformBindsAccountAndContinues() {
        // The intention extra is an Intent for CarMonitorActivity, and after a successful bind
        // that screen must be the one started.
        Intent intent = new Intent(context(), BindPlatformActivity.class)
                .putExtra("intention", new Intent(context(), CarMonitorActivity.class));
        BindPlatformActivity activity = start(BindPlatformActivity.class, intent);
        await(() -> rows(activity).contains("请选择监控平台"));

        // 返回键关掉平台对话框：选择就此结束，不再等着
        clickRow(activity, "请选择监控平台", true);
        MessageDialog closed = awaitDialog();
        closed.dismiss();
        // The lifecycle scope's Job is the parent of the screen's coroutines; waiting until it has
        // no children shows that the coroutine behind the closed dialog has ended instead of still
        // waiting.
        Job screen = JobKt.getJob(LifecycleOwnerKt.getLifecycleScope(activity).getCoroutineContext());
        await(() -> SequencesKt.none(screen.getChildren()));
        // The dismissed dialog may stay in DialogX's running list, so it is recorded as stale to
        // keep awaitDialog from returning it.
        stale.add(closed);

        clickRow(activity, "请选择监控平台", true);
        // The positive button picks the platform. The demo account row then appears, and both
        // addresses are saved as the yianpei.server property plus /gps/ and /monitorH5/.
        awaitDialog().getDialogImpl().btnSelectPositive.performClick();
        await(() -> rows(activity).contains("demo"));
        assertEquals(System.getProperty("yianpei.server") + "/gps/", SpHelper.getSpUtil().getString("clwServerUrl", ""));
        assertEquals(System.getProperty("yianpei.server") + "/monitorH5/", SpHelper.getSpUtil().getString("monitorH5Url", ""));
        assertEquals("已绑定平台：演示监控平台", rows(activity).get(0));

        clickRow(activity, "添加平台账号", true);
        MessageDialog dialog = awaitDialog();
        ((EditText) dialog.getCustomView().findViewById(R.id.usernameDropdown)).setText("fleet2");
        ((EditText) dialog.getCustomView().findViewById(R.id.PasswordEditText)).setText("fleet456");
        dialog.getDialogImpl().btnSelectPositive.performClick();

        // The server checks the password; on success the intention's activity is started, this
        // screen finishes, and the account's ids 502 and 2 are stored.
        Intent next = awaitStarted(activity);
        assertEquals(CarMonitorActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
        assertEquals("绑定成功", ShadowToast.getTextOfLatestToast());
        assertEquals("502", SpHelper.getSpUtil().getString("gpsUserId", ""));
        assertEquals("2", SpHelper.getSpUtil().getString("agentId", ""));
    }

    @Test
    public void refusesAccountWithWrongPassword() {
        BindPlatformActivity activity = startWithPlatform();
        clickRow(activity, "添加平台账号", true);
        MessageDialog dialog = awaitDialog();
        ((EditText) dialog.getCustomView().findViewById(R.id.usernameDropdown)).setText("fleet2");
        ((EditText) dialog.getCustomView().findViewById(R.id.PasswordEditText)).setText("wrong");
        dialog.getDialogImpl().btnSelectPositive.performClick();

        // A failed check only shows a toast: gpsUserId stays empty, the screen stays open and no
        // row is added.
        await(() -> "绑定失败".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("", SpHelper.getSpUtil().getString("gpsUserId", ""));
        assertFalse(activity.isFinishing());
        assertFalse(rows(activity).contains("fleet2"));
    }

    @Test
    public void switchesToAccountAndDeletesItOnlyWithItsPassword() {
        BindPlatformActivity activity = startWithPlatform();
        // A plain click on an account row switches to that account, storing gpsUserId 501 and
        // agentId 1 without leaving the screen.
        clickRow(activity, "demo", true);
        await(() -> "501".equals(SpHelper.getSpUtil().getString("gpsUserId", "")));
        assertEquals("1", SpHelper.getSpUtil().getString("agentId", ""));
        assertFalse(activity.isFinishing());
        // 当前账号一行带上标记图
        ImageView mark = row(activity, "demo").findViewById(R.id.ivBound);
        assertEquals(View.VISIBLE, mark.getVisibility());
        assertNotNull(mark.getDrawable());

        // A long click opens the delete dialog, which asks only for the password; a wrong password
        // keeps the row.
        clickRow(activity, "demo", false);
        MessageDialog dialog = awaitDialog();
        ((EditText) dialog.getCustomView().findViewById(R.id.PasswordEditText)).setText("nope");
        dialog.getDialogImpl().btnSelectPositive.performClick();
        await(() -> "密码验证失败，移除目标账号失败!".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(rows(activity).contains("demo"));

        clickRow(activity, "demo", false);
        dialog = awaitDialog();
        ((EditText) dialog.getCustomView().findViewById(R.id.PasswordEditText)).setText("demo123");
        dialog.getDialogImpl().btnSelectPositive.performClick();
        // 删除的是当前账号：平台和账号都清除，只剩选择平台一行
        await(() -> rows(activity).equals(List.of("请选择监控平台")));
        // Both the current user id and the platform address end up empty.
        assertEquals("", SpHelper.getSpUtil().getString("gpsUserId", ""));
        assertEquals("", SpHelper.getSpUtil().getString("clwServerUrl", ""));
    }

    /**
     * Binds the demo platform, clears gpsUserId so that no account is current, and starts the
     * screen with no intent, returning once the demo row shows.
     */
    private BindPlatformActivity startWithPlatform() {
        bindDemoPlatform();
        SpHelper.getSpUtil().putString("gpsUserId", "");
        BindPlatformActivity activity = start(BindPlatformActivity.class, null);
        await(() -> rows(activity).contains("demo"));
        return activity;
    }

    /** Dialogs that earlier tests left in DialogX's static list. */
    private final List<BaseDialog> stale = BaseDialog.getRunningDialogList();

    /**
     * Returns the last matching running MessageDialog that is not stale and whose DialogImpl
     * exists, because the buttons used afterwards live on it. The one-element array carries the
     * result out of the lambda.
     */
    private MessageDialog awaitDialog() {
        MessageDialog[] found = new MessageDialog[1];
        await(() -> {
            for (BaseDialog d : BaseDialog.getRunningDialogList()) {
                if (d instanceof MessageDialog && !stale.contains(d) && ((MessageDialog) d).getDialogImpl() != null) {
                    found[0] = (MessageDialog) d;
                }
            }
            return found[0] != null;
        });
        return found[0];
    }

    /**
     * Measures and lays out at exactly 1080×1920 on every call so the adapter's rows become child
     * views; only rows that fit that height are children.
     */
    private static RecyclerView list(BindPlatformActivity activity) {
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    /** 列表各行显示的名称 */
    private static List<String> rows(BindPlatformActivity activity) {
        RecyclerView list = list(activity);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            // Collects each child's tvName text in layout order; the list is empty when no row was
            // laid out.
            names.add(((TextView) list.getChildAt(i).findViewById(R.id.tvName)).getText().toString());
        }
        return names;
    }

    /**
     * Calls pause() before the lookup, clicks when click is true and long-clicks when it is false,
     * then idles the main looper so work posted by the click runs before returning.
     */
    private void clickRow(BindPlatformActivity activity, String name, boolean click) {
        pause();
        View row = row(activity, name);
        if (click) {
            row.performClick();
        } else {
            row.performLongClick();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** 名称为 name 的一行 */
    private static View row(BindPlatformActivity activity, String name) {
        RecyclerView list = list(activity);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (name.equals(((TextView) row.findViewById(R.id.tvName)).getText().toString())) {
                return row;
            }
        }
        // Fails the test when no laid-out row has that name.
        throw new AssertionError("no row " + name);
    }
}
