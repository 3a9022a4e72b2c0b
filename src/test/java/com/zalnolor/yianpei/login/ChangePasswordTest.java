/*
 * Exercises the change-password screen against the server for a user whose memberId is put into
 * shared preferences before each test. submit clears the last toast and advances the main looper
 * 600 ms before filling the three fields and tapping modify, so repeated submits in one test are
 * not lost as double taps and each toast that is read belongs to that submit. PhoneApi.login then
 * asks the server directly which password works.
 */
package com.zalnolor.yianpei.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.zalnolor.yianpei.AppTest;
import com.zalnolor.yianpei.R;
import com.zalnolor.yianpei.activities.ChangePassWordActivity;
import com.zalnolor.yianpei.common.bean.ResponseBean;
import com.zalnolor.yianpei.utils.SpHelper;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import api.PhoneApi;

/** 修改密码 */
public class ChangePasswordTest extends AppTest {

    private ChangePassWordActivity change;

    @Before
    public void openAsTheLoggedInUser() {
        // Stored before the activity is built, so the screen opens as the logged-in user.
        SpHelper.getSpUtil().putInt("memberId", 1001);
        change = Robolectric.buildActivity(ChangePassWordActivity.class).setup().get();
    }

    @Test
    public void theServerKeepsTheNewPassword() {
        submit("123456", "654321", "654321");

        // Waiting for the screen to finish covers the server round trip before the toast and
        // result are read.
        await(change::isFinishing);
        assertEquals("修改密码成功", ShadowToast.getTextOfLatestToast());
        assertEquals(Activity.RESULT_OK, shadowOf(change).getResultCode());
        // The new password is also kept locally under the password key.
        assertEquals("654321", SpHelper.getSpUtil().getString("password", ""));
        assertTrue(ResponseBean.isSuccess(PhoneApi.login("13800000001", "654321")));
        // The old password must now fail, so the server replaced it.
        assertFalse(ResponseBean.isSuccess(PhoneApi.login("13800000001", "123456")));
    }

    @Test
    public void theChecksAndAWrongOldPasswordKeepTheOldOne() {
        submit("123456", "654321", "654322");
        // Mismatch and length checks answer at once, so the toast is read directly; only the wrong
        // old password needs the server, hence awaitToast.
        assertEquals("新密码和确认密码不一致", ShadowToast.getTextOfLatestToast());
        submit("123456", "65432", "65432");
        assertEquals("密码位数不能小于6位，请重新填写", ShadowToast.getTextOfLatestToast());
        submit("111111", "654321", "654321");
        assertEquals("原密码错误", awaitToast());

        assertFalse(change.isFinishing());
        // After all three refusals the original password still logs in.
        assertTrue(ResponseBean.isSuccess(PhoneApi.login("13800000001", "123456")));
    }

    private void submit(String old, String password, String again) {
        // Reset first, so a toast left by the previous submit cannot satisfy the next check.
        ShadowToast.reset();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        setText(change, R.id.activity_change_password_register_et_old_password, old);
        setText(change, R.id.activity_change_password_register_et_password, password);
        setText(change, R.id.activity_change_password_register_et_password_again, again);
        click(change, R.id.activity_change_password_txt_modify);
    }
}
