/*
 * Drives the second identity-verification screen under Robolectric, from a front camera preview
 * either to the finish screen or back to step one. Setup stores the step-one results in SpHelper
 * and registers one front camera. show() feeds preview frames until the queued detector result has
 * been consumed, and face() builds contour maps whose tilt decides whether the take button
 * unlocks. The first test walks the prompt and button through no face, a tilted face and a level
 * face, then checks the submitted record. The second test makes the server refuse the match.
 */
package com.zalnolor.yianpei.cert;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.PointF;
import android.hardware.Camera;
import android.widget.TextView;

import com.google.mlkit.vision.face.FaceDetector;
import com.kongzue.dialogx.dialogs.MessageDialog;
import com.zalnolor.yianpei.AppTest;
import com.zalnolor.yianpei.R;
import com.zalnolor.yianpei.activities.IdentityVerActivity;
import com.zalnolor.yianpei.activities.IdentityVerFinishActivity;
import com.zalnolor.yianpei.activities.IdentityVerNextActivity;
import com.zalnolor.yianpei.common.network.bean.RealAuthBean;
import com.zalnolor.yianpei.utils.SpHelper;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicBoolean;

import api.AccountApi;
import q4.a_2;
import q4.b;
import server.AppServer;

/** 人脸识别：前置摄像头预览，ML Kit 人脸检测（替身：测试给它人脸），拍照后比对、上传并提交实名认证 */
@org.robolectric.annotation.Config(shadows = CameraFrameShadow.class)
public class FaceDetectTest extends AppTest {

    /**
     * Seeds the values the verification screen reads from SpHelper under memberId 1002; the tests
     * later read the server record back through AccountApi.getRealAuth("1002").
     */
    @Before
    public void theIdentityStepIsDone() {
        // 第一步（身份信息）留下的数据
        SpHelper.getSpUtil().putInt("memberId", 1002);
        SpHelper.getSpUtil().put("userName", "李四");
        SpHelper.getSpUtil().put("idNumber", "320102199202023456");
        SpHelper.getSpUtil().put("address", "江苏省南京市鼓楼区北京西路2号");
        SpHelper.getSpUtil().put("head_IDcard_photo_base64", "head1002.png");
        SpHelper.getSpUtil().put("IDcard_front_photoUrl", "front1002.png");
        SpHelper.getSpUtil().put("IDcard_back_photoUrl", "back1002.png");
        // Clearing the list and then adding at index 0 leaves exactly one camera, a front-facing
        // one with orientation 270.
        Camera.CameraInfo front = new Camera.CameraInfo();
        front.facing = Camera.CameraInfo.CAMERA_FACING_FRONT;
        front.orientation = 270;
        ShadowCamera.clearCameraInfo();
        ShadowCamera.addCameraInfo(0, front);
        // nextFaces is static, so a list left by an earlier test is dropped here; show() relies on
        // null meaning nothing is pending.
        FaceDetector.setNextFaces(null);
    }

    @Test
    public void aFacingFaceIsTakenComparedUploadedAndTheIdentitySubmitted() {
        // setup() drives the activity through create, start and resume before any frame is fed.
        IdentityVerNextActivity next = Robolectric.buildActivity(IdentityVerNextActivity.class).setup().get();
        TextView prompt = next.findViewById(R.id.promptmessage);
        TextView take = next.findViewById(R.id.take_btn);

        // 没有人脸：一直提示，拍照按钮不可用
        show(next, Collections.emptyList());
        // The empty list still counts as a consumed result, and the prompt must then settle on the
        // no-face text.
        await(() -> prompt.getText().toString().equals("未检测到人脸"));
        assertFalse(take.isEnabled());

        // 侧脸：提示面向屏幕
        show(next, Collections.singletonList(face(40)));
        // With face(40), the second contour sits about 83.9 px lower over a 100 px run (tan 40° ≈
        // 0.839), so the prompt must start with the face-the-screen text.
        await(() -> prompt.getText().toString().startsWith("请面向屏幕"));
        assertFalse(take.isEnabled());

        // 正脸：这一帧的 JPEG 压好之前不能拍照
        Object analyzer = ReflectionHelpers.getField(ReflectionHelpers.getField(next, "faceDetectHelper"), "analyzer");
        CountDownLatch compressing = new CountDownLatch(1);
        ((ExecutorService) ReflectionHelpers.getField(analyzer, "singleExecutor")).submit(() -> {
            compressing.await();
            return null;
        });
        show(next, Collections.singletonList(face(0)));
        // When busy turns false, detection of the level face is done; idling the main looper then
        // runs any posted UI update, so a still-disabled button shows that the held-back work is
        // what gates it.
        await(() -> !((AtomicBoolean) ReflectionHelpers.getField(analyzer, "busy")).get());
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertFalse(take.isEnabled());
        // Opening the latch lets the queued work run; the button must then become enabled and the
        // prompt must clear.
        compressing.countDown();
        await(take::isEnabled);
        assertEquals("", prompt.getText().toString());
        takeWhenThePhotoIsReady(take);

        // The Intent returned by awaitStarted must target the finish screen with isSuccess true
        // and the success text, and authState must be saved as 1.
        Intent finish = awaitStarted(next);
        assertEquals(IdentityVerFinishActivity.class.getName(), finish.getComponent().getClassName());
        assertTrue(finish.getBooleanExtra("isSuccess", false));
        assertEquals("认证成功", finish.getStringExtra("result_txt"));
        assertEquals(1, SpHelper.getSpUtil().getInt("authState", 0));
        // The server record for member 1002 must carry the step-one name, ID number and front
        // photo, plus a photo name beginning with img.
        RealAuthBean auth = (RealAuthBean) AccountApi.getRealAuth("1002").getData();
        assertEquals("李四", auth.getName());
        assertEquals("320102199202023456", auth.getIdNumber());
        assertEquals("front1002.png", auth.getIdPhotoFront());
        assertTrue(auth.getPhoto().startsWith("img"));
    }

    @Test
    public void aRefusedComparisonOffersToTryAgainAndSubmitsNothing() {
        // Makes the server refuse the face comparison, so the take flow ends at a retry dialog
        // instead of a submission.
        AppServer.setFaceMatch(false);
        IdentityVerNextActivity next = Robolectric.buildActivity(IdentityVerNextActivity.class).setup().get();
        TextView take = next.findViewById(R.id.take_btn);
        show(next, Collections.singletonList(face(0)));
        await(take::isEnabled);
        takeWhenThePhotoIsReady(take);

        MessageDialog dialog = CertImages.awaitDialog(this::await, next, MessageDialog.class);
        assertEquals("人脸比对失败，请重新采集,是否重新识别？", dialog.getMessage().toString());
        // auth_state staying 0 shows that nothing was submitted, and the screen stays open while
        // the dialog waits.
        assertEquals(0, ((RealAuthBean) AccountApi.getRealAuth("1002").getData()).getAuth_state());
        assertFalse(next.isFinishing());

        // 重新上传证件照片：回到第一步
        dialog.getDialogImpl().btnSelectNegative.performClick();
        // The negative button starts the first step's screen and finishes this one.
        Intent back = awaitStarted(next);
        assertEquals(IdentityVerActivity.class.getName(), back.getComponent().getClassName());
        assertTrue(next.isFinishing());
    }

    /** 拍照按钮可用时这一帧的 JPEG 已压好：过一会儿（用户的反应时间）点拍照 */
    private void takeWhenThePhotoIsReady(TextView take) {
        // Advances the main looper's clock by 1000 ms, which runs the delayed messages due in that
        // span before the click.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        take.performClick();
    }

    /** 镜头前出现这些人脸：相机送出预览帧，直到检测器看过一帧 */
    private void show(IdentityVerNextActivity next, List<a_2> faces) {
        // Each await pass feeds at most one frame, and only when the camera object exists and
        // faces are still pending; the condition holds once nextFaces is back to null.
        FaceDetector.setNextFaces(faces);
        await(() -> {
            Object helper = ReflectionHelpers.getField(next, "faceDetectHelper");
            Camera camera = ReflectionHelpers.getField(ReflectionHelpers.getField(helper, "camera"), "camera");
            if (camera != null && ReflectionHelpers.getStaticField(FaceDetector.class, "nextFaces") != null) {
                // 相机每5帧交给检测一帧，检测中送来的帧被丢掉
                Camera.Size size = camera.getParameters().getPreviewSize();
                // The buffer holds width × height × 3/2 bytes; for example, a 640×480 preview
                // gives 460800.
                shadowOf(camera).invokePreviewCallback(new byte[size.width * size.height * 3 / 2]);
            }
            return ReflectionHelpers.getStaticField(FaceDetector.class, "nextFaces") == null;
        });
    }

    /** 一张人脸：各轮廓点数够，两眼中心的连线与水平线成 tiltDegrees 度 */
    private static a_2 face(double tiltDegrees) {
        // Keys 6 and 7 hold 4-point contours 100 px apart in x, with the second shifted by dy;
        // keys 8 to 15 hold 5-point contours at y 158 to 165.
        Map<Integer, b> contours = new HashMap<>();
        // dy = 100 · tan(tilt): 0 for tilt 0 and about 83.9 for tilt 40. Both 4-point contours are
        // centred 0.5 px left of their x, so the line between the centres makes exactly the tilt
        // angle.
        float dy = (float) (100 * Math.tan(Math.toRadians(tiltDegrees)));
        contours.put(6, contour(100, 100, 4));
        contours.put(7, contour(200, 100 + dy, 4));
        for (int type = 8; type <= 15; type++) {
            contours.put(type, contour(150, 150 + type, 5));
        }
        return new a_2(contours);
    }

    private static b contour(float x, float y, int count) {
        List<PointF> points = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            // The points lie on one y, with x offsets starting at −count/2: for count 4 they are
            // −2, −1, 0, 1, and for count 5 they run from −2.5 to 1.5.
            points.add(new PointF(x + i - count / 2f, y));
        }
        return new b(points);
    }
}
