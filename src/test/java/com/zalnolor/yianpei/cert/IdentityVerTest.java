/*
 * Drives the real-name verification screens under Robolectric: the manual form with three camera
 * photos and text fields, the result screen, and the info screen. Every test starts as member 1002
 * with authState 0 and camera permission granted. takePhoto plays the camera's part by writing a
 * JPEG to the URI the activity put in EXTRA_OUTPUT and then delivering RESULT_OK. After
 * submitting, the tests check both the started screen and the record read back through AccountApi.
 */
package com.zalnolor.yianpei.cert;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.kongzue.dialogx.dialogs.BottomMenu;
import com.kongzue.dialogx.dialogs.MessageDialog;
import com.zalnolor.yianpei.AppTest;
import com.zalnolor.yianpei.R;
import com.zalnolor.yianpei.activities.IdentityVerActivity;
import com.zalnolor.yianpei.activities.IdentityVerFinishActivity;
import com.zalnolor.yianpei.activities.IdentityVerInfoActivity;
import com.zalnolor.yianpei.common.bean.ResponseBean;
import com.zalnolor.yianpei.common.network.bean.RealAuthBean;
import com.zalnolor.yianpei.utils.SpHelper;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.io.OutputStream;

import api.AccountApi;

/** 新版实名认证：手动认证表单、认证结果、实名信息 */
public class IdentityVerTest extends AppTest {

    @Before
    public void loggedInWithoutRealName() {
        SpHelper.getSpUtil().putInt("memberId", 1002);
        // authState 0 marks the user as not yet verified; the submit test expects it to become 1.
        SpHelper.getSpUtil().putInt("authState", 0);
        shadowOf(RuntimeEnvironment()).grantPermissions(Manifest.permission.CAMERA);
        CertImages.forgetFileProviderRoots();
    }

    @Test
    public void theManualFormUploadsThreePhotosAndSubmitsForReview() throws Exception {
        IdentityVerActivity ver = Robolectric.buildActivity(IdentityVerActivity.class).setup().get();
        // The form's views may not exist yet right after setup, so wait for the submit button
        // before touching it.
        await(() -> ver.findViewById(R.id.identity_ver_manual_submit_btn) != null);
        // Submit stays disabled until all three photos are present.
        assertFalse(ver.findViewById(R.id.identity_ver_manual_submit_btn).isEnabled());

        // Face, ID front, ID back in turn; takePhoto returns only after each thumbnail is shown,
        // so the button state below reflects all three.
        takePhoto(ver, R.id.identity_ver_manual_face_upload_LLayout);
        takePhoto(ver, R.id.identity_ver_manual_f_id_card_upload_LLayout);
        takePhoto(ver, R.id.identity_ver_manual_b_id_card_upload_LLayout);
        assertTrue(ver.findViewById(R.id.identity_ver_manual_submit_btn).isEnabled());

        setText(ver, R.id.identity_ver_manual_name_text, "李四");
        setText(ver, R.id.identity_ver_manual_id_number_text, "320102199202023456");
        setText(ver, R.id.identity_ver_manual_address_text, "江苏省南京市鼓楼区北京西路2号");
        click(ver, R.id.identity_ver_manual_submit_btn);

        // awaitStarted waits for the result screen to be started, because submission completes
        // asynchronously.
        Intent finish = awaitStarted(ver);
        assertEquals(IdentityVerFinishActivity.class.getName(), finish.getComponent().getClassName());
        assertTrue(finish.getBooleanExtra("isSuccess", false));
        assertEquals("已提交审核", finish.getStringExtra("result_txt"));
        // The form closes itself after handing over to the result screen, and the local authState
        // moves from 0 to 1.
        assertTrue(ver.isFinishing());
        assertEquals(1, SpHelper.getSpUtil().getInt("authState", 0));

        // Reading the stored record back shows that the data reached the server, not just that the
        // UI moved on.
        RealAuthBean auth = (RealAuthBean) AccountApi.getRealAuth("1002").getData();
        assertEquals("李四", auth.getName());
        assertEquals("320102199202023456", auth.getIdNumber());
        assertEquals(1, auth.getAuth_state());
        // Each photo is stored as an uploaded name starting with img, and the two ID sides must be
        // separate uploads even though both files hold the same 60x40 JPEG.
        assertTrue(auth.getPhoto().startsWith("img") && auth.getIdPhotoFront().startsWith("img") && auth.getIdPhotoBack().startsWith("img"));
        assertFalse(auth.getIdPhotoFront().equals(auth.getIdPhotoBack()));
    }

    @Test
    public void theManualFormChecksItsFieldsBeforeSubmitting() throws Exception {
        IdentityVerActivity ver = Robolectric.buildActivity(IdentityVerActivity.class).setup().get();
        await(() -> ver.findViewById(R.id.identity_ver_manual_submit_btn) != null);
        takePhoto(ver, R.id.identity_ver_manual_face_upload_LLayout);
        takePhoto(ver, R.id.identity_ver_manual_f_id_card_upload_LLayout);
        takePhoto(ver, R.id.identity_ver_manual_b_id_card_upload_LLayout);

        // clickLater waits first, because the click guard drops a click that follows right after
        // the previous one, and these submits come one after another.
        clickLater(ver, R.id.identity_ver_manual_submit_btn);
        // Checks run in the order name, ID number, ID format, so filling one field reveals the
        // next message.
        assertEquals("真实姓名不能为空", ShadowToast.getTextOfLatestToast());
        setText(ver, R.id.identity_ver_manual_name_text, "李四");
        clickLater(ver, R.id.identity_ver_manual_submit_btn);
        assertEquals("身份证号不能为空", ShadowToast.getTextOfLatestToast());
        // An 18-character number ending in a lowercase x is expected to fail the format check.
        setText(ver, R.id.identity_ver_manual_id_number_text, "32010219920202345x");
        clickLater(ver, R.id.identity_ver_manual_submit_btn);
        assertEquals("身份证格式不正确", ShadowToast.getTextOfLatestToast());

        // 去掉一张照片后提交按钮不可用
        click(ver, R.id.identity_ver_manual_b_id_card_close_imageButton);
        // Removing the back ID photo disables submit again; nothing was started and the record for
        // 1002 still has auth_state 0.
        assertFalse(ver.findViewById(R.id.identity_ver_manual_submit_btn).isEnabled());
        assertNull(shadowOf(ver).getNextStartedActivity());
        assertEquals(0, ((RealAuthBean) AccountApi.getRealAuth("1002").getData()).getAuth_state());
    }

    @Test
    public void theResultScreenCountsDownAndClosesOrShowsTheReason() {
        // The result screen is built directly from an intent carrying the same extras the form
        // sends.
        Intent success = new Intent(context(), IdentityVerFinishActivity.class)
                .putExtra("isSuccess", true).putExtra("result_txt", "认证成功");
        IdentityVerFinishActivity done = Robolectric.buildActivity(IdentityVerFinishActivity.class, success).setup().get();
        TextView result = done.findViewById(R.id.resultTxt);
        assertEquals("立即返回", ((TextView) done.findViewById(R.id.backBtn)).getText().toString());
        // On success the text gains a countdown suffix, and the screen finishes by itself; await
        // keeps running the looper until that happens.
        await(() -> result.getText().toString().equals("认证成功5秒后返回"));
        await(done::isFinishing);

        Intent fail = new Intent(context(), IdentityVerFinishActivity.class)
                .putExtra("isSuccess", false).putExtra("result_txt", "认证失败").putExtra("fail_reason", "身份证号已被认证");
        IdentityVerFinishActivity failed = Robolectric.buildActivity(IdentityVerFinishActivity.class, fail).setup().get();
        // On failure the text has no countdown suffix, the reason shows in its own view, and the
        // button only closes the screen when tapped.
        assertEquals("认证失败", ((TextView) failed.findViewById(R.id.resultTxt)).getText().toString());
        assertEquals("身份证号已被认证", ((TextView) failed.findViewById(R.id.resultFailTxt)).getText().toString());
        assertEquals("重新认证", ((TextView) failed.findViewById(R.id.backBtn)).getText().toString());
        click(failed, R.id.backBtn);
        assertTrue(failed.isFinishing());
    }

    @Test
    public void theInfoScreenShowsTheVerifiedIdentity() {
        // Member 1001 with authState 2 is the verified user whose name, number and address the
        // screen loads.
        SpHelper.getSpUtil().putInt("memberId", 1001);
        SpHelper.getSpUtil().putInt("authState", 2);
        IdentityVerInfoActivity info = Robolectric.buildActivity(IdentityVerInfoActivity.class).setup().get();
        TextView name = info.findViewById(R.id.identity_ver_info_name_text);
        await(() -> name.getText().length() > 0);
        assertEquals("张三", name.getText().toString());
        assertEquals("320102199001011234", ((TextView) info.findViewById(R.id.identity_ver_info_id_number_text)).getText().toString());
        assertEquals("江苏省南京市玄武区中山路1号", ((TextView) info.findViewById(R.id.identity_ver_info_address_text)).getText().toString());
        // The fetched fields are shown disabled, so they cannot be edited.
        assertFalse(name.isEnabled());
    }

    @Test
    public void theInfoScreenWithoutARealNameSaysSoAndCloses() {
        IdentityVerInfoActivity info = Robolectric.buildActivity(IdentityVerInfoActivity.class).setup().get();
        // Without a real name the info screen shows a MessageDialog; confirming it closes the
        // screen.
        MessageDialog dialog = CertImages.awaitDialog(this::await, info, MessageDialog.class);
        assertEquals(context().getString(R.string.identity_ver_fail_msg), dialog.getMessage().toString());
        dialog.getDialogImpl().btnSelectPositive.performClick();
        assertTrue(info.isFinishing());
    }

    /** 点击代理会丢掉紧跟着的第二次点击 */
    private void clickLater(FragmentActivity activity, int id) {
        // Moves the main looper's clock on by 1000 ms, running any tasks due in that time, so the
        // click guard treats the next click as a new one.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(1000));
        click(activity, id);
    }

    /** 点上传框，在底部菜单选“拍照”，相机把照片写到给定的地址 */
    private void takePhoto(FragmentActivity activity, int uploadLayout) throws Exception {
        clickLater(activity, uploadLayout);
        BottomMenu menu = CertImages.awaitDialog(this::await, activity, BottomMenu.class);
        // The listener is called directly for item 0 with the text 拍照, so the menu is dismissed by
        // hand afterwards.
        menu.getOnMenuItemClickListener().onClick(menu, "拍照", 0);
        menu.dismiss();
        // The camera request sits in both the for-result list and the plain started list; popping
        // it from the second keeps later getNextStartedActivity checks from seeing it.
        Intent camera = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).getNextStartedActivity();
        Uri output = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // Writes a 60x40 JPEG to the output URI, as the camera app would.
        try (OutputStream out = activity.getContentResolver().openOutputStream(output)) {
            out.write(CertImages.jpeg(60, 40));
        }
        // The count is taken before the result arrives so the wait can detect the new thumbnail;
        // the result carries no data because the photo is already at the output URI.
        int uploads = CertImages.shownPhotos(activity);
        shadowOf(activity).receiveResult(camera, android.app.Activity.RESULT_OK, null);
        await(() -> CertImages.shownPhotos(activity) > uploads);
        // Clears toasts from the upload so the validation test reads only its own messages.
        ShadowToast.reset();
    }

    /**
     * Returns the Robolectric application, used to grant the camera permission.
     */
    private static android.app.Application RuntimeEnvironment() {
        return org.robolectric.RuntimeEnvironment.getApplication();
    }
}
