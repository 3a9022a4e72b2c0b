/*
 * Tests changing the phone number of logged-in member 1001. sendCode enters the new phone, asks
 * for a code, waits for "已发送" and returns the code the server issued. submit then enters the
 * password and code and taps OK. On success the user is logged out to the login screen and the
 * server accepts only the new phone. A wrong password leaves both the session and the old phone as
 * they were.
 */
package com.zalnolor.yianpei.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.zalnolor.yianpei.AppTest;
import com.zalnolor.yianpei.R;
import com.zalnolor.yianpei.activities.LoginActivity;
import com.zalnolor.yianpei.activities.UpdatePhoneActivity;
import com.zalnolor.yianpei.common.bean.ResponseBean;
import com.zalnolor.yianpei.utils.SpHelper;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import api.PhoneApi;
import server.AppServer;

/** 修改手机号码 */
public class UpdatePhoneTest extends AppTest {

    private UpdatePhoneActivity update;

    @Before
    public void openAsTheLoggedInUser() {
        // Stored before the screen is built, since the screen is created during setup.
        SpHelper.getSpUtil().putInt("memberId", 1001);
        update = Robolectric.buildActivity(UpdatePhoneActivity.class).setup().get();
    }

    @Test
    public void theNewPhoneIsKeptAndTheUserLogsInAgain() {
        String code = sendCode("13900000009");

        submit("123456", code);

        // The change is answered asynchronously, so the test waits for the login screen to start
        // before checking the toast and session.
        Intent next = awaitStarted(update);
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("已更新手机号码，请重新登录", ShadowToast.getTextOfLatestToast());
        assertEquals(0, SpHelper.getSpUtil().getInt("memberId", 0));
        assertTrue(ResponseBean.isSuccess(PhoneApi.login("13900000009", "123456")));
        // The old number no longer works with the same password, so the account moved rather than
        // gaining a second number.
        assertFalse(ResponseBean.isSuccess(PhoneApi.login("13800000001", "123456")));
    }

    @Test
    public void aWrongPasswordIsRefused() {
        String code = sendCode("13900000009");

        submit("654321", code);

        assertEquals("密码错误", awaitToast());
        // memberId is still 1001, so a refused change does not log the user out.
        assertEquals(1001, SpHelper.getSpUtil().getInt("memberId", 0));
        assertTrue(ResponseBean.isSuccess(PhoneApi.login("13800000001", "123456")));
    }

    /** Sends the code; the OK button works once the countdown has started. */
    private String sendCode(String phone) {
        setText(update, R.id.activity_verify_phone_et_telphone, phone);
        click(update, R.id.activity_verify_phone_txt_get_verification_code);
        assertEquals("已发送", awaitToast());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The server has issued the code by now, since "已发送" came back before this read.
        return AppServer.lastVerCode(phone);
    }

    private void submit(String password, String code) {
        // Clears "已发送" and other earlier toasts so the tests' toast checks see only what the
        // submission produced.
        ShadowToast.reset();
        setText(update, R.id.activity_et_login_password, password);
        setText(update, R.id.activity_verify_phone_et_get_verification_code, code);
        click(update, R.id.activity_ok);
    }
}
