/*
 * Tests the settings screen for a logged-in user. Setup stores memberId and mobile before building
 * the screen, because the screen reads them as it is created. The tests cover the entries that
 * open other screens, the two switches saved as ints, cache clearing, the version label, and
 * logout, which must clear the session and leave the next launch going straight to login.
 */
package com.zalnolor.yianpei.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.zalnolor.yianpei.AppTest;
import com.zalnolor.yianpei.R;
import com.zalnolor.yianpei.activities.AgreementActivity;
import com.zalnolor.yianpei.activities.CallMeActivity;
import com.zalnolor.yianpei.activities.ChangePassWordActivity;
import com.zalnolor.yianpei.activities.LoadingActivity;
import com.zalnolor.yianpei.activities.LoginActivity;
import com.zalnolor.yianpei.activities.PolicyActivity;
import com.zalnolor.yianpei.activities.SettingActivity;
import com.zalnolor.yianpei.activities.UpdatePhoneActivity;
import com.zalnolor.yianpei.utils.SpHelper;
import com.zalnolor.yianpei.view.XieYiDialogView;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

/** 设置 */
public class SettingTest extends AppTest {

    private SettingActivity setting;

    @Before
    public void openAsTheLoggedInUser() {
        SpHelper.getSpUtil().putInt("memberId", 1001);
        SpHelper.getSpUtil().putString("mobile", "13800000001");
        setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
    }

    @Test
    public void eachEntryOpensItsScreen() {
        assertOpens(R.id.protocolLayout, AgreementActivity.class);
        assertOpens(R.id.policyLayout, PolicyActivity.class);
        assertOpens(R.id.passwordLayout, ChangePassWordActivity.class);
        assertOpens(R.id.phoneLayout, UpdatePhoneActivity.class);
        assertOpens(R.id.contactLayout, CallMeActivity.class);
        // The logged-in layout is expected here because setup stored memberId 1001.
        assertEquals(View.VISIBLE, setting.findViewById(R.id.logout_layout).getVisibility());
        assertEquals(View.GONE, setting.findViewById(R.id.goLoginLayout).getVisibility());
    }

    @Test
    public void theSwitchesKeepTheChoiceAndTheCacheIsCleared() throws Exception {
        CompoundButton recommend = setting.findViewById(R.id.recommendBtn);
        CompoundButton shake = setting.findViewById(R.id.shakeBtn);
        // With nothing saved, recommendations start on and shake starts off.
        assertTrue(recommend.isChecked());
        assertFalse(shake.isChecked());
        recommend.performClick();
        shake.performClick();
        // Each default passed to getInt is the opposite of the expected value, so a missing key
        // fails the check instead of passing by accident.
        assertEquals(0, SpHelper.getSpUtil().getInt("openPersonalizedPush", 1));
        assertEquals(1, SpHelper.getSpUtil().getInt("openShake", 0));

        // A 4096-byte file guarantees there is something to clear, so "0K" afterwards shows the
        // size was recounted, not just left empty.
        File cached = new File(setting.getCacheDir(), "page.html");
        try (FileOutputStream out = new FileOutputStream(cached)) {
            out.write(new byte[4096]);
        }
        click(setting, R.id.cacheLayout);
        assertFalse(cached.exists());
        assertEquals("缓存已清除", ShadowToast.getTextOfLatestToast());
        assertEquals("0K", ((TextView) setting.findViewById(R.id.cacheText)).getText().toString());
    }

    @Test
    public void showsTheCurrentVersion() {
        assertEquals("3.0", ((TextView) setting.findViewById(R.id.versionText)).getText().toString());
    }

    @Test
    public void logoutEndsTheSessionAndOpensLogin() {
        // Marks the agreement as already accepted; the launch check at the end relies on this flag
        // surviving logout.
        SpHelper.getSpUtil().putBoolean("isFirst", false);
        click(setting, R.id.logout_layout);

        // Logout finishes asynchronously; awaitStarted waits for the login screen to be started.
        Intent next = awaitStarted(setting);
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(0, SpHelper.getSpUtil().getInt("memberId", 0));
        assertEquals("", SpHelper.getSpUtil().getString("mobile", ""));

        // 下次启动不再弹用户协议，直接到登录页
        LoadingActivity loading = Robolectric.buildActivity(LoadingActivity.class).setup().get();
        // getShownDialogs includes every dialog shown during the test, so no agreement dialog may
        // have appeared at all.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            assertFalse(dialog instanceof XieYiDialogView);
        }
        assertEquals(LoginActivity.class.getName(), awaitStarted(loading).getComponent().getClassName());
    }

    private void assertOpens(int entry, Class<?> screen) {
        // A 600 ms wait before each click lets the double-tap guard from the previous click
        // expire; without it every entry after the first would be ignored.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        click(setting, entry);
        // getNextStartedActivity takes the intent off the queue, so each entry is checked only
        // against the screen it opened.
        assertEquals(screen.getName(), shadowOf(setting).getNextStartedActivity().getComponent().getClassName());
    }
}
