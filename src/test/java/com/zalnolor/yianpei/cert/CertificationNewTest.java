/*
 * Tests the new real-name flow from start to finish against the test server. The card screen sends
 * each side of the ID card to the card camera and reads a name and a number back. The face screen
 * opens a front camera whose preview frames the test pushes by hand, and the finish screen counts
 * down and closes. FaceInFrameShadow.facesInFrame decides whether a frame holds a face, so
 * switching it from 0 to 1 moves the face screen from collecting to comparing.
 * TApplication.userBean carries state across the screens: the card screen fills it, and the face
 * screen reads it and sets authState. AppServer switches such as setIdCardUnreadable and
 * setFaceMatch choose the server's answer before the screen makes its request.
 */
package com.zalnolor.yianpei.cert;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.os.Looper;
import android.view.TextureView;
import android.view.View;
import android.widget.TextView;

import com.gamerole.orcameralib.CameraActivity;
import com.zalnolor.baseproject.config.FileConfigs;
import com.zalnolor.yianpei.AppTest;
import com.zalnolor.yianpei.R;
import com.zalnolor.yianpei.activities.CertificationActivity;
import com.zalnolor.yianpei.activities.CertificationNewActivity;
import com.zalnolor.yianpei.activities.CertificationNewFinishActivity;
import com.zalnolor.yianpei.activities.CertificationNewNextActivity;
import com.zalnolor.yianpei.bean.UserBean;
import com.zalnolor.yianpei.common.network.bean.RealAuthBean;
import com.zalnolor.yianpei.configs.TApplication;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import api.AccountApi;
import server.AppServer;

/** 新版实名认证流程：拍身份证正反面（识别姓名、身份证号）→ 人脸采集与比对 → 提交 → 认证结果 */
@Config(shadows = {CameraFrameShadow.class, FaceInFrameShadow.class})
public class CertificationNewTest extends AppTest {

    // Each test starts as a member with authState 0, camera and storage permissions granted, and
    // one front camera at index 0 for the face screen to open.
    @Before
    public void loggedInAsANewUser() {
        UserBean user = new UserBean();
        user.setMemberId(1002);
        user.setMobile("13800000002");
        user.setAuthState(0);
        TApplication.userBean = user;
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Camera.CameraInfo front = new Camera.CameraInfo();
        front.facing = Camera.CameraInfo.CAMERA_FACING_FRONT;
        front.orientation = 270;
        // ShadowCamera's camera table and facesInFrame are static, so both are reset here;
        // otherwise a previous test's cameras or faces would carry over.
        ShadowCamera.clearCameraInfo();
        ShadowCamera.addCameraInfo(0, front);
        FaceInFrameShadow.facesInFrame = 0;
        CertImages.forgetFileProviderRoots();
    }

    @Test
    public void bothSidesOfTheCardThenTheFaceAreCheckedAndTheIdentitySubmitted() throws Exception {
        CertificationNewActivity card = Robolectric.buildActivity(CertificationNewActivity.class).setup().get();
        // Tapping next before any card photo only shows a toast and starts nothing.
        click(card, R.id.next_step_btn);
        assertEquals("请上传身份证信息并核对无误后操作", ShadowToast.getTextOfLatestToast());

        capture(card, R.id.shenfenzheng_front_img, "IDCardFront");
        // The side's camera icon is hidden once the server has read the photo, so waiting for
        // INVISIBLE waits for recognition to finish.
        await(() -> card.findViewById(R.id.shenfenzheng_front_camera_img).getVisibility() == View.INVISIBLE);
        assertEquals("姓名：李四", text(card, R.id.name_txt));
        assertEquals("身份证号：320102199202023456", text(card, R.id.shenfenzheng_num_txt));
        capture(card, R.id.shenfenzheng_back_img, "IDCardBack");
        await(() -> card.findViewById(R.id.shenfenzheng_back_camera_img).getVisibility() == View.INVISIBLE);
        UserBean user = TApplication.userBean;
        assertEquals("李四", user.getName());
        assertEquals("320102199202023456", user.getIdNumber());
        // The stored photo fields hold the names the server gave the uploads, which start with
        // "img".
        assertTrue(user.getHead_IDcard_photo_base64().startsWith("img"));
        assertTrue(user.getIDcard_front_photoUrl().startsWith("img") && user.getIDcard_back_photoUrl().startsWith("img"));

        // A one-second pause precedes the tap, as before every tap in this file.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        click(card, R.id.next_step_btn);
        // Next starts the face screen and closes the card screen.
        Intent next = shadowOf(card).getNextStartedActivity();
        assertEquals(CertificationNewNextActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(card.isFinishing());

        // The face screen is built from the captured intent, so any extras the card screen added
        // reach it.
        CertificationNewNextActivity face = Robolectric.buildActivity(CertificationNewNextActivity.class, next).setup().get();
        Camera camera = openCamera(face);
        // 镜头前没有人脸：一直在采集
        frames(camera, 6);
        // Six frames without a face start no activity.
        assertNull(shadowOf(face).getNextStartedActivity());
        // 有人脸：第4帧有人脸时比对、上传、提交
        FaceInFrameShadow.facesInFrame = 1;
        Intent finish = framesUntilStarted(face, camera);
        assertEquals(CertificationNewFinishActivity.class.getName(), finish.getComponent().getClassName());
        assertTrue(finish.getBooleanExtra("isSuccess", false));
        assertTrue(face.isFinishing());
        // A successful submission sets authState to 1 on the shared user.
        assertEquals(1, TApplication.userBean.getAuthState());
        // The server's stored record is compared with the values the card screen collected, so the
        // same photo names must reach both.
        RealAuthBean auth = (RealAuthBean) AccountApi.getRealAuth("1002").getData();
        assertEquals("李四", auth.getName());
        assertEquals("320102199202023456", auth.getIdNumber());
        assertEquals(user.getIDcard_front_photoUrl(), auth.getIdPhotoFront());
        assertEquals(user.getIDcard_back_photoUrl(), auth.getIdPhotoBack());
        assertTrue(auth.getPhoto().startsWith("img"));

        CertificationNewFinishActivity done = Robolectric.buildActivity(CertificationNewFinishActivity.class, finish).setup().get();
        assertEquals("立即返回", text(done, R.id.back_btn));
        // The finish screen first shows a countdown text and then closes itself, so both waits are
        // needed.
        await(() -> text(done, R.id.result_txt).equals("认证成功，1秒后返回"));
        await(done::isFinishing);
    }

    @Test
    public void aCardWithoutAReadableNumberClosesTheWaitAndAsksAgain() throws Exception {
        // The server is told to return no readable ID number for the next card photo.
        AppServer.setIdCardUnreadable();
        CertificationNewActivity card = Robolectric.buildActivity(CertificationNewActivity.class).setup().get();
        capture(card, R.id.shenfenzheng_front_img, "IDCardFront");
        // The latest dialog right after the capture is the wait shown while the card is read; it
        // must close even though reading fails.
        Dialog reading = ShadowDialog.getLatestDialog();
        await(() -> !reading.isShowing());
        assertEquals("请上传身份证信息并核对无误后操作", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, card.findViewById(R.id.shenfenzheng_front_camera_img).getVisibility());
        assertFalse(text(card, R.id.shenfenzheng_num_txt).contains("3201"));
        // A failed read leaves the side's camera icon visible and stores no front photo on the
        // user.
        assertNull(TApplication.userBean.getIDcard_front_photoUrl());
    }

    @Test
    public void aRefusedComparisonOffersToLookAgainOrGoToTheManualForm() throws Exception {
        // These fields are what the card screen would have stored, so the face screen can be
        // opened directly.
        UserBean user = TApplication.userBean;
        user.setName("李四");
        user.setIdNumber("320102199202023456");
        user.setHead_IDcard_photo_base64("head1002.png");
        AppServer.setFaceMatch(false);
        CertificationNewNextActivity face = Robolectric.buildActivity(CertificationNewNextActivity.class).setup().get();
        Camera camera = openCamera(face);
        FaceInFrameShadow.facesInFrame = 1;
        Dialog refused = awaitDialogWith(camera, "人脸比对失败，请重新采集,是否再次识别？");
        assertEquals("人脸比对失败，请重新采集", ShadowToast.getTextOfLatestToast());
        // A refused comparison submits nothing, so the server record stays at auth_state 0.
        assertEquals(0, ((RealAuthBean) AccountApi.getRealAuth("1002").getData()).getAuth_state());

        // 再次识别：继续采集，这次比对通过
        AppServer.setFaceMatch(true);
        // Confirming the dialog resumes frame collection, and this time the server reports a
        // match.
        CertImages.clickText(refused, "确定");
        Intent finish = framesUntilStarted(face, camera);
        assertEquals(CertificationNewFinishActivity.class.getName(), finish.getComponent().getClassName());

        // 比对不通过时也可以转人工审核
        AppServer.setFaceMatch(false);
        // A fresh face screen with facesInFrame still 1, so the first frames already hold a face.
        CertificationNewNextActivity again = Robolectric.buildActivity(CertificationNewNextActivity.class).setup().get();
        Camera camera2 = openCamera(again);
        Dialog refusedAgain = awaitDialogWith(camera2, "人脸比对失败，请重新采集,是否再次识别？");
        CertImages.clickText(refusedAgain, "人工审核");
        // Choosing manual review opens the old CertificationActivity form and closes the face
        // screen.
        assertEquals(CertificationActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
        assertTrue(again.isFinishing());
    }

    /** 点身份证一面，身份证相机拍下照片写到给定的文件，交回结果 */
    private void capture(CertificationNewActivity card, int side, String contentType) throws Exception {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        click(card, side);
        Intent camera = shadowOf(card).getNextStartedActivityForResult().intent;
        // Robolectric records a started-for-result intent in the plain started list too; popping
        // it here keeps later getNextStartedActivity calls from returning the camera intent.
        shadowOf(card).getNextStartedActivity();
        assertEquals(CameraActivity.class.getName(), camera.getComponent().getClassName());
        assertEquals(contentType, camera.getStringExtra("contentType"));
        // The output path comes from the intent's extras and must equal the shared temp path,
        // which the card screen then reads.
        File photo = new File(camera.getStringExtra("outputFilePath"));
        assertEquals(FileConfigs.PATH_IMAGE_TEMP, photo.getPath());
        photo.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // An 85 by 54 image has the proportions of an ID card.
            out.write(CertImages.jpeg(85, 54));
        }
        // An empty result intent is enough, because the screen reads the photo from the path it
        // passed.
        shadowOf(card).receiveResult(camera, Activity.RESULT_OK, new Intent());
    }

    /** 两秒后开摄像头；预览画面可用时相机打开 */
    private Camera openCamera(CertificationNewNextActivity face) {
        // 2100 ms is just past the screen's two-second delay before it opens the camera.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
        TextureView preview = face.findViewById(R.id.texture_preview);
        // Without a real display no surface ever becomes available, so the test raises the
        // listener itself with a 480 by 640 surface.
        preview.getSurfaceTextureListener().onSurfaceTextureAvailable(new SurfaceTexture(0), 480, 640);
        assertEquals(View.VISIBLE, face.findViewById(R.id.face_rect_view).getVisibility());
        // The opened camera is read reflectively from cameraHelper.mCamera, so renaming either
        // field breaks these tests.
        return org.robolectric.util.ReflectionHelpers.getField(
                org.robolectric.util.ReflectionHelpers.getField(face, "cameraHelper"), "mCamera");
    }

    private void frames(Camera camera, int count) {
        Camera.Size size = camera.getParameters().getPreviewSize();
        for (int i = 0; i < count; i++) {
            // Each frame is width × height × 3 / 2 bytes, the size of an NV21 preview buffer; a
            // 640 × 480 preview gives 460800 bytes.
            shadowOf(camera).invokePreviewCallback(new byte[size.width * size.height * 3 / 2]);
            await(() -> true);
            // The clock moves 300 ms between frames, so six frames span 1.8 seconds of virtual
            // time.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        }
    }

    // Sends one frame per poll until the screen starts an activity; the array carries the intent
    // out of the lambda.
    private Intent framesUntilStarted(Activity activity, Camera camera) {
        Intent[] started = new Intent[1];
        await(() -> {
            frames(camera, 1);
            return (started[0] = shadowOf(activity).getNextStartedActivity()) != null;
        });
        return started[0];
    }

    // Sends one frame per poll until the latest dialog is showing and contains the message, then
    // returns that dialog.
    private Dialog awaitDialogWith(Camera camera, String message) {
        await(() -> {
            frames(camera, 1);
            Dialog latest = ShadowDialog.getLatestDialog();
            return latest != null && latest.isShowing() && CertImages.texts(latest).contains(message);
        });
        return ShadowDialog.getLatestDialog();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
