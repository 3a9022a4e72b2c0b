/*
 * Tests the face check used during study. A course page is built first and the face screen is
 * opened with face type "1". The screen's front camera opens after the take-photo tap and the
 * surface callback, which the test raises itself. Frames are fed by hand: while FaceInFrameShadow
 * reports no face, nothing is uploaded and the course WebView loads nothing. Once a face is
 * reported, frames continue until the face screen finishes. The course page's WebView has then
 * loaded a javascript: URL that calls callJsFunction with the uploaded file's name.
 */
package com.zalnolor.yianpei.cert;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.os.Looper;
import android.view.TextureView;
import android.widget.TextView;

import com.zalnolor.yianpei.AppTest;
import com.zalnolor.yianpei.R;
import com.zalnolor.yianpei.activities.FaceDetectActivity;
import com.zalnolor.yianpei.activities.PlatformDetailCourseActivity;
import com.zalnolor.yianpei.bean.UserBean;
import com.zalnolor.yianpei.configs.TApplication;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;

/** 学习时的人脸核验：前置摄像头采集，第6帧有人脸时上传，把服务器的回复交给课程页面 */
@Config(shadows = {CameraFrameShadow.class, FaceInFrameShadow.class})
public class FaceCheckTest extends AppTest {

    // The user's name is set because the face screen shows it, and facesInFrame is static, so it
    // is reset to 0 for each test.
    @Before
    public void aStudentOnACoursePage() {
        UserBean user = new UserBean();
        user.setMemberId(1001);
        user.setMobile("13800000001");
        user.setName("张三");
        TApplication.userBean = user;
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Camera.CameraInfo front = new Camera.CameraInfo();
        front.facing = Camera.CameraInfo.CAMERA_FACING_FRONT;
        front.orientation = 270;
        ShadowCamera.clearCameraInfo();
        ShadowCamera.addCameraInfo(0, front);
        FaceInFrameShadow.facesInFrame = 0;
    }

    @Test
    public void aFaceInFrameIsUploadedAndTheAnswerHandedToTheCoursePage() {
        // The course page is created before the face screen so it exists when the server's reply
        // is handed over.
        PlatformDetailCourseActivity course = Robolectric.buildActivity(PlatformDetailCourseActivity.class).setup().get();
        Intent intent = new Intent(context(), FaceDetectActivity.class)
                .putExtra(context().getString(R.string.bundle_face_type_key), "1");
        FaceDetectActivity face = Robolectric.buildActivity(FaceDetectActivity.class, intent).setup().get();
        assertEquals("张三", ((TextView) face.findViewById(R.id.activity_preview_txt_userName)).getText().toString());

        // The camera opens only after the take-photo tap and an available surface, so both happen
        // before the camera field is read.
        click(face, R.id.activity_preview_txt_takePhoto);
        ((TextureView) face.findViewById(R.id.texture_preview)).getSurfaceTextureListener()
                .onSurfaceTextureAvailable(new SurfaceTexture(0), 480, 640);
        Camera camera = ReflectionHelpers.getField(ReflectionHelpers.getField(face, "cameraHelper"), "mCamera");

        // 没有人脸：一直采集，什么也不上传
        frames(camera, 8);
        // Eight faceless frames load nothing into the course WebView and leave the face screen
        // open.
        assertNull(shadowOf(course.webView).getLastLoadedUrl());
        assertFalse(face.isFinishing());

        FaceInFrameShadow.facesInFrame = 1;
        // One frame per poll until the face screen has finished.
        await(() -> {
            frames(camera, 1);
            return face.isFinishing();
        });
        String js = shadowOf(course.webView).getLastLoadedUrl();
        // The loaded URL must be a single call such as javascript:callJsFunction('img12_34.jpg'),
        // with the server's file name quoted.
        assertTrue(js, js.matches("javascript:callJsFunction\\('img\\d+_\\d+\\.jpg'\\)"));
    }

    private void frames(Camera camera, int count) {
        Camera.Size size = camera.getParameters().getPreviewSize();
        for (int i = 0; i < count; i++) {
            // Each frame is width × height × 3 / 2 bytes, the NV21 preview size, with 300 ms of
            // virtual time between frames.
            shadowOf(camera).invokePreviewCallback(new byte[size.width * size.height * 3 / 2]);
            await(() -> true);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        }
    }
}
