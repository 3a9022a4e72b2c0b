/*
 * Tests the login screen against the server: a good login saves the session in shared preferences
 * and opens the main tab screen, bad input is stopped on the device, a wrong password shows the
 * server's message, and the links and password toggle behave. Fields are filled by id through
 * setText and click, and later() advances the main looper between taps on the same view so the
 * double-tap guard lets the next one through.
 */
package com.zalnolor.yianpei.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.text.InputType;
import android.widget.EditText;

import com.zalnolor.yianpei.AppTest;
import com.zalnolor.yianpei.MainTabActivity;
import com.zalnolor.yianpei.R;
import com.zalnolor.yianpei.activities.AgreementActivity;
import com.zalnolor.yianpei.activities.LoginActivity;
import com.zalnolor.yianpei.activities.RegisterActivity;
import com.zalnolor.yianpei.activities.VerifyPhoneActivity;
import com.zalnolor.yianpei.utils.SpHelper;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** 登录 */
public class LoginTest extends AppTest {

    @Test
    public void loginSavesTheSessionAndOpensTheMainScreen() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // Here the fields are found by their hint and the button by its label, following what the
        // user sees rather than view ids.
        shown(login, "请输入用户名").setText("13800000001");
        shown(login, "请输入密码").setText("123456");

        shown(login, "登录").performClick();

        // Login answers asynchronously, so the started intent is awaited rather than read at once.
        Intent next = awaitStarted(login);
        assertEquals(MainTabActivity.class.getName(), next.getComponent().getClassName());
        // The main screen is asked to open on page 2.
        assertEquals(2, next.getIntExtra("page", 0));
        SpHelper sp = SpHelper.getSpUtil();
        // The read defaults to true, so false proves login wrote isFirst.
        assertFalse(sp.getBoolean("isFirst", true));
        assertEquals(1001, sp.getInt("memberId", 0));
        assertEquals("13800000001", sp.getString("mobile", ""));
        assertEquals("张三", sp.getString("userName", ""));
        assertEquals(2, sp.getInt("authState", 0));
        // Only the device number's prefix, which carries the member id 1001, is fixed; the rest
        // varies.
        assertTrue(sp.getString("equipmentNo", "").startsWith("EQ1001-"));
    }

    @Test
    public void anEmptyFieldLeavesTheButtonDisabledAndAShortPasswordShowsTheMessage() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();

        // 有一项为空时登录按钮不可用，点击什么也不做
        setText(login, R.id.usernameEdit, "13800000001");
        // With the password still empty the button does nothing, so no toast exists at all.
        click(login, R.id.loginText);
        assertNull(ShadowToast.getTextOfLatestToast());

        setText(login, R.id.usernameEdit, "");
        setText(login, R.id.passwordEdit, "123456");
        // Without this pause the next click could fall inside the guard window and be ignored,
        // letting the null check pass for the wrong reason.
        later();
        click(login, R.id.loginText);
        assertNull(ShadowToast.getTextOfLatestToast());

        setText(login, R.id.usernameEdit, "13800000001");
        setText(login, R.id.passwordEdit, "12345");
        later();
        click(login, R.id.loginText);
        // Five characters fills both fields, so the button works, but the password fails the
        // length rule on the device.
        assertEquals("密码长度需在6~20位之间", ShadowToast.getTextOfLatestToast());

        // Two seconds give any late request time to finish before checking that nothing started
        // and no member id was saved.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertNull(shadowOf(login).getNextStartedActivity());
        assertEquals(0, SpHelper.getSpUtil().getInt("memberId", 0));
    }

    @Test
    public void aWrongPasswordShowsTheServerMessage() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        setText(login, R.id.usernameEdit, "13800000001");
        setText(login, R.id.passwordEdit, "654321");

        click(login, R.id.loginText);

        // The message comes from the server's reply, so it is awaited.
        assertEquals("密码错误", awaitToast());
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void theLinksOpenTheirScreensAndTheEyeShowsThePassword() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();

        click(login, R.id.userAgreement);
        // Each link starts its screen at once, and getNextStartedActivity consumes the intent, so
        // each click is checked right after it.
        assertEquals(AgreementActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        click(login, R.id.forgetPassword);
        assertEquals(VerifyPhoneActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        click(login, R.id.registered);
        assertEquals(RegisterActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());

        EditText password = login.findViewById(R.id.passwordEdit);
        // The password starts hidden: the text class with the password variation.
        assertEquals(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD, password.getInputType());
        assertNotNull(login.findViewById(R.id.passwordToggle).getBackground());
        click(login, R.id.passwordToggle);
        // Shown, it has only the visible-password variation, without the text class flag.
        assertEquals(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD, password.getInputType());
        // The toggle is tapped twice in a row, so the guard must be passed in between.
        later();
        click(login, R.id.passwordToggle);
        assertEquals(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD, password.getInputType());
    }

    /** Past the click proxy's guard against double taps. */
    private void later() {
        // The same 600 ms the password tests' submit helpers wait.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
    }
}
