/*
 * Tests the register screen against the test server. The first test asks for a code, takes the
 * code the server issued from AppServer.lastVerCode, registers, and proves the account exists by
 * logging in through PhoneApi. The second test checks the password field's input type before and
 * after the eye is tapped, and that the back arrow finishes the screen.
 */
package com.zalnolor.yianpei.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.text.InputType;
import android.widget.EditText;
import android.widget.ImageView;

import com.zalnolor.yianpei.AppTest;
import com.zalnolor.yianpei.R;
import com.zalnolor.yianpei.activities.RegisterActivity;
import com.zalnolor.yianpei.common.bean.ResponseBean;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import api.PhoneApi;
import server.AppServer;

/** 注册（登录页的“注册”入口） */
public class RegisterTest extends AppTest {

    @Test
    public void aNewPhoneRegistersAndCanLogIn() {
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        setText(register, R.id.activity_register_etUserName, "13900000008");
        click(register, R.id.activity_register_txtGetVerificationCode);
        // awaitToast waits for the code request to answer; the reset afterwards keeps later
        // latest-toast reads from seeing this toast.
        assertEquals("已发送", awaitToast());
        ShadowToast.reset();
        // the screen's clicks share one guard against double taps
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));

        // The code is read only after "已发送", because the server issues it while handling that
        // request.
        setText(register, R.id.activity_register_etVerCode, AppServer.lastVerCode("13900000008"));
        setText(register, R.id.activity_register_etPassword, "abc123");
        click(register, R.id.activity_register_txtRegister);

        // Registration answers asynchronously, so the test polls until the screen finishes before
        // checking the success toast.
        await(register::isFinishing);
        assertEquals("注册成功", ShadowToast.getTextOfLatestToast());
        // Logging in directly through the API proves the server stored the phone with this
        // password.
        assertTrue(ResponseBean.isSuccess(PhoneApi.login("13900000008", "abc123")));
    }

    @Test
    public void thePasswordStartsHiddenTheEyeShowsItAndTheArrowGoesBack() {
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        EditText password = register.findViewById(R.id.activity_register_etPassword);
        // The exact value 1 | 128 = 129 is expected, so a field with any extra flag fails here.
        assertEquals(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD, password.getInputType());
        assertNotNull(((ImageView) register.findViewById(R.id.activity_register_imgPasswordShow)).getDrawable());
        click(register, R.id.activity_register_imgPasswordShow);
        // After the tap the field holds the visible-password variation alone (144), with no class
        // bit added.
        assertEquals(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD, password.getInputType());

        assertNotNull(((ImageView) register.findViewById(R.id.common_toolbar_back_btn)).getDrawable());
        // Same wait as in the first test, so the back click is not swallowed as part of the eye
        // click.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        click(register, R.id.common_toolbar_back_btn);
        assertTrue(register.isFinishing());
    }
}
