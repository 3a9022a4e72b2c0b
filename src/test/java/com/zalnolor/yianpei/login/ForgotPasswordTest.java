/*
 * Covers resetting a forgotten password over two screens: the phone screen, which requests a
 * texted code and counts down, and the reset screen, which takes the new password. The first test
 * walks the whole path, reading the server's code through AppServer.lastVerCode, passing the phone
 * screen's intent to the reset activity by hand and returning the result to the phone screen. The
 * second test opens the reset screen directly with a wrong code and shows that the local checks
 * run before the server checks the code.
 */
package com.zalnolor.yianpei.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.zalnolor.yianpei.AppTest;
import com.zalnolor.yianpei.R;
import com.zalnolor.yianpei.activities.UnRememberPassWordActivity;
import com.zalnolor.yianpei.activities.VerifyPhoneActivity;
import com.zalnolor.yianpei.common.bean.ResponseBean;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import api.PhoneApi;
import server.AppServer;

/** 忘记密码：验证手机号，再设置新密码 */
public class ForgotPasswordTest extends AppTest {

    @Test
    public void theTextedCodeSetsANewPassword() {
        VerifyPhoneActivity verify = Robolectric.buildActivity(VerifyPhoneActivity.class).setup().get();
        setText(verify, R.id.activity_verify_phone_et_telphone, "13800000001");
        // 画面帧不拨时钟：倒计时只按测试给的时间走
        ShadowChoreographer.setPaused(true);
        click(verify, R.id.activity_verify_phone_txt_get_verification_code);
        // The toast follows the server's answer to the code request, so it is awaited.
        assertEquals("已发送", awaitToast());
        TextView getCode = verify.findViewById(R.id.activity_verify_phone_txt_get_verification_code);
        assertFalse(getCode.isEnabled());
        // Two seconds on the looper clock bring the countdown to 58, so it ticks once per second
        // from 60.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals("58", getCode.getText().toString());
        assertEquals(View.VISIBLE, verify.findViewById(R.id.activity_verify_txt_second).getVisibility());

        // The code comes from the server's own record for this number, so no real text message is
        // needed.
        setText(verify, R.id.activity_verify_phone_et_get_verification_code, AppServer.lastVerCode("13800000001"));
        click(verify, R.id.activity_verify_phone_txt_next);
        // The phone screen starts the reset screen for a result, and that intent carries what the
        // reset screen needs.
        Intent next = shadowOf(verify).getNextStartedActivityForResult().intent;
        UnRememberPassWordActivity reset = Robolectric.buildActivity(UnRememberPassWordActivity.class, next).setup().get();
        setText(reset, R.id.activity_unremember_password_register_et_password, "654321");
        setText(reset, R.id.activity_unremember_password_register_et_password_again, "654321");
        click(reset, R.id.activity_unremember_password_txt_modify);

        await(reset::isFinishing);
        assertEquals("修改密码成功", ShadowToast.getTextOfLatestToast());
        assertEquals(Activity.RESULT_OK, shadowOf(reset).getResultCode());
        // Handing RESULT_OK back to the phone screen is what closes it.
        shadowOf(verify).receiveResult(next, Activity.RESULT_OK, null);
        assertTrue(verify.isFinishing());
        assertTrue(ResponseBean.isSuccess(PhoneApi.login("13800000001", "654321")));
        assertFalse(ResponseBean.isSuccess(PhoneApi.login("13800000001", "123456")));
    }

    @Test
    public void aWrongCodeOrABadPasswordIsRefused() {
        PhoneApi.sendVerificationCode("13800000001");
        // Picks whichever of two fixed codes differs from the one just sent, so the code is wrong
        // whatever the server generated.
        String wrong = AppServer.lastVerCode("13800000001").equals("000000") ? "000001" : "000000";
        Intent intent = new Intent(context(), UnRememberPassWordActivity.class)
                .putExtra(context().getString(R.string.phone), "13800000001")
                .putExtra(context().getString(R.string.code), wrong);
        UnRememberPassWordActivity reset = Robolectric.buildActivity(UnRememberPassWordActivity.class, intent).setup().get();

        // A five-character password fails the length rule before the two entries are compared.
        submit(reset, "65432", "65432");
        assertEquals("密码长度需在6~20位之间", ShadowToast.getTextOfLatestToast());
        // Both long enough but different, so the match check refuses them.
        submit(reset, "654321", "654322");
        assertEquals("两次密码不一致", ShadowToast.getTextOfLatestToast());
        submit(reset, "654321", "654321");
        // Only a valid pair reaches the server, which then rejects the code.
        assertEquals("验证码错误", awaitToast());

        assertFalse(reset.isFinishing());
        // The old password still logs in, so nothing changed on the server.
        assertTrue(ResponseBean.isSuccess(PhoneApi.login("13800000001", "123456")));
    }

    private void submit(UnRememberPassWordActivity reset, String password, String again) {
        ShadowToast.reset();
        // Moves the clock past the click guard so each repeated tap registers.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        setText(reset, R.id.activity_unremember_password_register_et_password, password);
        setText(reset, R.id.activity_unremember_password_register_et_password_again, again);
        click(reset, R.id.activity_unremember_password_txt_modify);
    }
}
