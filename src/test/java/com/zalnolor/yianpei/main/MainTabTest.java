/*
 * Tests the main tab screen reached through login. The cases are tab switching and the tab text
 * colours, the centre study-platform tab for a certified and an uncertified account, the certify
 * prompt, the device check that logs out when the account is used elsewhere, the version check
 * dialog, and the back key. Account 13800000001 is certified with lessons and 13800000002 is not,
 * as the server answers.
 */
package com.zalnolor.yianpei.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.zalnolor.yianpei.MainTabActivity;
import com.zalnolor.yianpei.R;
import com.zalnolor.yianpei.activities.CertificationNewActivity;
import com.zalnolor.yianpei.activities.LoginActivity;
import com.zalnolor.yianpei.dialog.TipGoRenzhengDialog;
import com.zalnolor.yianpei.fragment.EnterpriseInfoFragment;
import com.zalnolor.yianpei.fragment.HomeFragment;
import com.zalnolor.yianpei.fragment.MyFragment;
import com.zalnolor.yianpei.fragment.NoPlatformFragment;
import com.zalnolor.yianpei.fragment.PlatformFragment;
import com.zalnolor.yianpei.fragment.StudyFragment;
import com.zalnolor.yianpei.utils.AppMsgUtil;
import com.zalnolor.yianpei.utils.SpHelper;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import server.AppServer;

/** 主界面：四个tab与中间的学习平台tab、去认证提示、设备号检查、版本检查、返回键 */
public class MainTabTest extends MainScreenTest {

    @Test
    public void tabsShowTheirPagesAndMarkTheTab() {
        MainTabActivity main = openMain("13800000001", "123456");
        // The study page is shown as soon as the screen opens.
        assertTrue(shown(main) instanceof StudyFragment);

        click(main, R.id.tab2_lin);
        // Tab changes are checked right after the click with no wait, so switching must happen
        // synchronously.
        assertTrue(shown(main) instanceof HomeFragment);
        assertMarked(main, R.id.tab2_txt);
        click(main, R.id.tab3_lin);
        assertTrue(shown(main) instanceof EnterpriseInfoFragment);
        assertMarked(main, R.id.tab3_txt);
        click(main, R.id.tab4_lin);
        assertTrue(shown(main) instanceof MyFragment);
        assertMarked(main, R.id.tab4_txt);
        click(main, R.id.tab1_lin);
        assertTrue(shown(main) instanceof StudyFragment);
        assertMarked(main, R.id.tab1_txt);
    }

    @Test
    public void centreTabShowsTheStudyPlatformOfACertifiedUserWithLessons() {
        MainTabActivity main = openMain("13800000001", "123456");

        click(main, R.id.tab_center_img);
        // The centre page is chosen from a server answer, so its fragment is awaited.
        await(() -> shown(main) instanceof PlatformFragment);
        WebView web = shown(main).getView().findViewById(R.id.bridgeWebView);
        await(() -> shadowOf(web).getLastLoadedUrl() != null);
        // The URL carries the certified user's ID number from the test server and the Type=Android
        // marker.
        assertEquals(AppServer.url() + "/mobile/?idNumber=320102199001011234&Type=Android#/", shadowOf(web).getLastLoadedUrl());
        // 学习平台的网页占着标题栏下面的地方
        assertTrue(shown(main).getView().findViewById(R.id.refreshWebView).getHeight() > shown(main).getView().getHeight() / 2);
    }

    @Test
    public void anUncertifiedUserIsAskedToCertifyAndGetsTheNoPlatformPage() {
        // The extra is added to the login's intent before the screen is built, so the prompt is
        // already showing when setup returns.
        MainTabActivity main = openMain(signIn("13800000002", "abc123").putExtra("needShowRenzhengDialog", "1"));
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertTrue(prompt instanceof TipGoRenzhengDialog);
        assertTrue(prompt.isShowing());

        // Confirming must both dismiss the prompt and start the certification screen.
        prompt.findViewById(R.id.dialog_tip_confirm_tv).performClick();
        assertFalse(prompt.isShowing());
        assertEquals(CertificationNewActivity.class.getName(), awaitStarted(main).getComponent().getClassName());

        click(main, R.id.tab_center_img);
        await(() -> shown(main) instanceof NoPlatformFragment);
        View page = shown(main).getView();
        // For an uncertified user the real-name empty state shows, not the platform-empty state.
        assertEquals(View.VISIBLE, page.findViewById(R.id.shiming_empty_lin).getVisibility());
        assertEquals(View.GONE, page.findViewById(R.id.platform_empty_lin).getVisibility());
        // tap goes through real hit testing, so the button must be visible and on top to start
        // certification.
        tap(page.findViewById(R.id.goIdentifyBtn));
        assertEquals(CertificationNewActivity.class.getName(), awaitStarted(main).getComponent().getClassName());
    }

    @Test
    public void anotherAccountSignedInAfterwardsBringsItsOwnSession() {
        // The first account's screen is left open on purpose; the second screen must use its own
        // session and show the no-platform page.
        openMain("13800000001", "123456");
        MainTabActivity main = openMain("13800000002", "abc123");

        click(main, R.id.tab_center_img);
        await(() -> shown(main) instanceof NoPlatformFragment);
    }

    @Test
    public void aCertifiedUserIsNotAskedToCertify() {
        // The same extra is set as for the uncertified case; a certified user gets no prompt.
        openMain(signIn("13800000001", "123456").putExtra("needShowRenzhengDialog", "1"));
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            assertFalse(dialog instanceof TipGoRenzhengDialog);
        }
    }

    @Test
    public void aDeviceCheckRefusedForAnotherDeviceLogsOutToTheLoginScreen() {
        Intent intent = signIn("13800000001", "123456");
        // The account is marked as logged in elsewhere between login and opening the main screen,
        // so the screen's first device check is refused.
        AppServer.loginElsewhere("13800000001");
        MainTabActivity main = openMain(intent);

        assertEquals(LoginActivity.class.getName(), awaitStarted(main).getComponent().getClassName());
        assertEquals("您的账号在另一台设备上登录，请重新登录", ShadowToast.getTextOfLatestToast());
        // The default "x" makes the check fail unless the key holds an empty string.
        assertEquals("", SpHelper.getSpUtil().getString("mobile", "x"));
        assertTrue(main.isFinishing());
    }

    @Test
    public void aNewerVersionOnTheServerShowsTheUpdateDialog() {
        // The server reports a version one above the installed one; if the app's code is N, the
        // server answers N+1.
        AppServer.setAppVersion(AppMsgUtil.getVersionCode(context()) + 1);
        openMain("13800000001", "123456");

        // The dialog appears only after the version reply arrives, so it is awaited.
        await(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        assertEquals("版本更新提醒", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
    }

    @Test
    public void theSameVersionShowsNoUpdateDialog() {
        openMain("13800000001", "123456");
        // 版本检查的应答处理时先记下安装包地址
        await(() -> !ShadowLog.getLogsForTag("apk路径").isEmpty());
        // The log entry shows the version reply was already handled, so null here means no dialog
        // will appear, not that it has yet to.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void backOnceShowsTheExitHintAndKeepsTheApp() {
        MainTabActivity main = openMain("13800000001", "123456");

        // true means the key was consumed; a first press only shows the exit hint and does not
        // finish the screen.
        assertTrue(main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertEquals(main.getString(R.string.hint_exit_program), ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
    }

    private void assertMarked(MainTabActivity main, int marked) {
        for (int id : new int[]{R.id.tab1_txt, R.id.tab2_txt, R.id.tab3_txt, R.id.tab4_txt}) {
            // Only the marked tab's text uses the content colour, and the other three use
            // color_999999, so one stale colour fails the check.
            int colour = main.getColor(id == marked ? R.color.content : R.color.color_999999);
            assertEquals(colour, ((TextView) main.findViewById(id)).getCurrentTextColor());
        }
    }
}
