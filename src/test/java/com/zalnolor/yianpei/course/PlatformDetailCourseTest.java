/*
 * Exercises the H5 study page's native bridge under Robolectric with the camera frame and face
 * detector shadows installed. Each test opens the page through CourseTest and calls pageFinished
 * so the bridge handlers exist. It then dispatches bridge calls by name with a JSON argument and
 * reads the page's reply as its last javascript: URL. currentLayoutState tracks the panel on
 * screen: 1 the web page, 2 the study detail, 3 the face check. The setup grants camera and
 * storage permissions, registers one front camera and clears the face count.
 */
package com.zalnolor.yianpei.course;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.net.Uri;
import android.os.Looper;
import android.view.TextureView;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ListView;
import android.widget.TextView;

import com.zalnolor.yianpei.R;
import com.zalnolor.yianpei.activities.HandWriteActivity;
import com.zalnolor.yianpei.activities.PlatformCourseActivity;
import com.zalnolor.yianpei.activities.PlatformDetailCourseActivity;
import com.zalnolor.yianpei.bean.PlanSignBean;
import com.zalnolor.yianpei.cert.CameraFrameShadow;
import com.zalnolor.yianpei.cert.FaceInFrameShadow;
import com.zalnolor.yianpei.dialog.PdfDialog;
import com.zalnolor.yianpei.fragment.studydetail.StudyDetailCatalogueFragment;
import com.zalnolor.yianpei.fragment.studydetail.StudyDetailIntroduceFragment;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;

import server.AppServer;

/** 平台课程的H5学习页：页面经桥调用原生（学时、签名、错误、视频、文档、人脸），原生把结果交回页面 */
@Config(shadows = {CameraFrameShadow.class, FaceInFrameShadow.class})
public class PlatformDetailCourseTest extends CourseTest {

    /** 页面 getPlanDetailList 交来的学习计划：一个视频、一个文档 */
    static final String PLAN = "{\"planName\":\"2024年度继续教育\",\"entName\":\"南京某运输公司\",\"effectDate\":\"2024-01-01\","
            + "\"expireDate\":\"2024-12-31\",\"publishDate\":\"2023-12-20\",\"remarks\":\"全年不少于24学时\",\"isPlanPhase\":\"0\","
            + "\"catalogList\":[{\"id\":11,\"type\":0,\"relatedShowName\":\"安全驾驶视频\",\"videoDuration\":\"10:00\",\"passState\":\"0\",\"isfinish\":false},"
            + "{\"id\":12,\"type\":1,\"relatedShowName\":\"安全手册\",\"passState\":\"0\",\"isfinish\":false}]}";

    @Before
    public void aFrontCamera() {
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // One front-facing camera at index 0 with orientation 270; the list is cleared first so
        // cameras from earlier tests do not remain.
        Camera.CameraInfo front = new Camera.CameraInfo();
        front.facing = Camera.CameraInfo.CAMERA_FACING_FRONT;
        front.orientation = 270;
        ShadowCamera.clearCameraInfo();
        ShadowCamera.addCameraInfo(0, front);
        // The count is static and outlives a test, so it is reset here so that no face is seen
        // until a test sets one.
        ReflectionHelpers.setStaticField(FaceInFrameShadow.class, "facesInFrame", 0);
    }

    @Test
    public void loadsTheCoursePageAndAnswersItsBridgeCalls() {
        PlatformDetailCourseActivity course = openCoursePage();
        // The page URL carries the signed-in user's ID number and Type=Android, ending in a hash
        // route.
        assertEquals(AppServer.url() + "/mobile/plan/?idNumber=320102199001011234&Type=Android#/", shadowOf(course.webView).getLastLoadedUrl());
        // Nothing can be dispatched before this, because the handlers are registered on page
        // finish.
        pageFinished(course);

        // 页面每10秒取一次学时
        course.webView.dispatch("getPlayTime", "", null);
        // Before any video plays, the reported time is 0.
        assertEquals("javascript:sendVideoTime('{\"currentTime\":0}')", js(course));

        // 签名：打开手写签名页，带上计划与学员
        course.webView.dispatch("planSignMethod", "{\"planId\":7,\"staffId\":1001}", null);
        // planSignMethod starts the signature pad and passes the plan in a PlanSignBean under the
        // bundle_plan_sign_bean_key string.
        Intent sign = shadowOf(course).getNextStartedActivity();
        assertEquals(HandWriteActivity.class.getName(), sign.getComponent().getClassName());
        PlanSignBean plan = (PlanSignBean) sign.getExtras().getSerializable(course.getString(R.string.bundle_plan_sign_bean_key));
        assertEquals(7, plan.getPlanId());

        // 页面出错：弹出它的说明
        course.webView.dispatch("showError", "{\"errorDesc\":\"学习计划已过期\"}", null);
        // showError shows a dialog whose text includes errorDesc; texts flattens the dialog's view
        // tree so it can be searched.
        Dialog error = ShadowDialog.getLatestDialog();
        assertTrue(error.isShowing());
        assertTrue(texts(error.getWindow().getDecorView()).contains("学习计划已过期"));

        // 微信、支付宝的支付链接交给系统，不在页面里打开
        WebViewClient client = shadowOf(course.webView).getWebViewClient();
        assertTrue(client.shouldOverrideUrlLoading(course.webView, "weixin://wap/pay?prepayid=1"));
        Intent pay = shadowOf(course).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, pay.getAction());
        assertEquals(Uri.parse("weixin://wap/pay?prepayid=1"), pay.getData());
        assertTrue(client.shouldOverrideUrlLoading(course.webView, "alipays://platformapi/startapp"));
        assertEquals("alipays", shadowOf(course).getNextStartedActivity().getData().getScheme());
        // A link on the app's own server stays in the page: false is returned and nothing is
        // started.
        assertFalse(client.shouldOverrideUrlLoading(course.webView, AppServer.url() + "/mobile/plan/next"));
        assertNull(shadowOf(course).getNextStartedActivity());
    }

    @Test
    public void theStudyScreenShowsThePlanPlaysTheChosenVideoAndReturnsToThePage() {
        PlatformDetailCourseActivity course = openCoursePage();
        pageFinished(course);
        View web = course.findViewById(R.id.activity_platform_course_llayout_webview);
        View study = course.findViewById(R.id.activity_platform_course_llayout_studyDetail);

        // getPlanDetailList with PLAN switches to the study detail panel, state 2.
        course.webView.dispatch("getPlanDetailList", PLAN, null);
        await(() -> course.currentLayoutState == 2);
        assertEquals(View.GONE, web.getVisibility());
        assertEquals(View.VISIBLE, study.getVisibility());
        StudyDetailIntroduceFragment introduce = fragment(course, StudyDetailIntroduceFragment.class);
        StudyDetailCatalogueFragment catalogue = fragment(course, StudyDetailCatalogueFragment.class);
        assertEquals("2024年度继续教育", introduce.txtPlanName.getText().toString());
        // The effect date and the expiry date are joined with 至.
        assertEquals("2024-01-01 至 2024-12-31", introduce.txtPlanTime.getText().toString());
        ListView rows = catalogue.mPullRefreshListView.getRefreshableView();
        // Two catalogue entries plus one extra row at position 0, so position 1 is the first entry
        // and is reported as rowIndex 0.
        assertEquals(2 + 1, rows.getAdapter().getCount());

        // 点目录中的视频：告诉页面选了哪一项
        shadowOf(rows).performItemClick(1);
        // The reply echoes the entry id, its type as detailType, passState, isPlanPhase as a
        // number, and rowIndex.
        assertEquals("javascript:selectOneDetail('{\"id\":11,\"detailType\":0,\"passState\":\"0\",\"isPlanPhase\":0,\"rowIndex\":0}')", js(course));

        // 页面交来播放源：在本页的播放器里播放
        course.webView.dispatch("playSourcesRemote", "{\"fileUrl\":\"" + AppServer.url() + "/upload/chapter1.wav\",\"completeState\":1,"
                + "\"watchDuration\":0,\"detailId\":\"11\",\"isStudyAuth\":-1,\"randomList\":\"[]\"}", null);
        await(() -> true);
        assertEquals(AppServer.url() + "/upload/chapter1.wav", videoUri(course));

        // 返回：通知页面，回到网页
        course.Back();
        await(() -> course.currentLayoutState == 1 && web.getVisibility() == View.VISIBLE);
        assertEquals("javascript:dialogReturn()", js(course));
        assertEquals(View.GONE, study.getVisibility());
    }

    @Test
    public void aDocumentOpensInTheViewerAndItsClosingIsReported() {
        PlatformDetailCourseActivity course = openCoursePage();
        pageFinished(course);
        String pdf = AppServer.url() + "/upload/handbook.pdf";
        // documentURL opens a PdfDialog that loads the given URL in its own WebView; the other
        // three fields come back in the closing report.
        course.webView.dispatch("documentURL", "{\"documentURL\":\"" + pdf + "\",\"materialType\":\"1\",\"performId\":\"5\",\"materialId\":\"12\"}", null);
        await(() -> ShadowDialog.getLatestDialog() instanceof PdfDialog);
        PdfDialog viewer = (PdfDialog) ShadowDialog.getLatestDialog();
        assertTrue(viewer.isShowing());
        assertEquals(pdf, shadowOf((WebView) viewer.findViewById(R.id.webView)).getLastLoadedUrl());

        // 点返回关闭
        tap(viewer.findViewById(R.id.back_btn));
        assertFalse(viewer.isShowing());
        await(() -> true);
        // Closing reports addDocumentPeriod with materialType, performId and materialId unchanged,
        // once queued work has run.
        assertEquals("javascript:addDocumentPeriod('{\"materialType\":\"1\",\"performId\":\"5\",\"materialId\":\"12\"}')", js(course));
    }

    @Test
    public void anExamFaceCheckUploadsTheFaceAndHandsItsAddressToThePage() {
        PlatformDetailCourseActivity course = openCoursePage();
        pageFinished(course);
        // Saved to prove that no reply reaches the page while no face is seen.
        String before = shadowOf(course.webView).getLastLoadedUrl();

        course.webView.dispatch("submitFromWeb", "", null);
        // submitFromWeb switches to the face-check panel, state 3, which hides the web page and
        // shows the user's name.
        await(() -> course.currentLayoutState == 3);
        assertEquals(View.VISIBLE, course.findViewById(R.id.face_framelayout).getVisibility());
        assertEquals(View.GONE, course.findViewById(R.id.activity_platform_course_llayout_webview).getVisibility());
        assertEquals("张三", ((TextView) course.findViewById(R.id.activity_preview_txt_userName)).getText().toString());
        ((TextureView) course.previewView).getSurfaceTextureListener().onSurfaceTextureAvailable(new SurfaceTexture(0), 480, 640);
        Camera camera = ReflectionHelpers.getField(ReflectionHelpers.getField(course, "cameraHelper"), "mCamera");

        // 没有人脸：一直采集，什么也不上传
        frames(camera, 6);
        // Six frames without a face leave the page's last URL unchanged.
        assertEquals(before, shadowOf(course.webView).getLastLoadedUrl());

        // From now on every frame reports one face.
        ReflectionHelpers.setStaticField(FaceInFrameShadow.class, "facesInFrame", 1);
        // Frames are fed one per await pass until the panel returns to the web page, state 1.
        await(() -> {
            frames(camera, 1);
            return course.currentLayoutState == 1;
        });
        // The page receives callJsFunction with an uploaded name of the form img, digits,
        // underscore, digits, .jpg.
        assertTrue(js(course), js(course).matches("javascript:callJsFunction\\('img\\d+_\\d+\\.jpg'\\)"));
        assertEquals(View.GONE, course.findViewById(R.id.face_framelayout).getVisibility());
        assertEquals(View.VISIBLE, course.findViewById(R.id.activity_platform_course_llayout_webview).getVisibility());
    }

    private String videoUri(PlatformDetailCourseActivity course) {
        // Reads the URI last set on the player's VideoView through its shadow.
        return shadowOf((android.widget.VideoView) course.findViewById(R.id.view_my_video_video)).getVideoURIString();
    }

    private <T> T fragment(PlatformDetailCourseActivity course, Class<T> type) {
        // Returns the first attached fragment of the given type and fails the test if there is
        // none.
        for (androidx.fragment.app.Fragment f : course.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        throw new AssertionError(type.getSimpleName());
    }

    // Collects text depth first: a TextView gives its text, a ViewGroup joins its children's text
    // with newlines, and any other view gives an empty string.
    private String texts(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        StringBuilder out = new StringBuilder();
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                out.append(texts(((android.view.ViewGroup) view).getChildAt(i))).append('\n');
            }
        }
        return out.toString();
    }

    private void frames(Camera camera, int count) {
        Camera.Size size = camera.getParameters().getPreviewSize();
        for (int i = 0; i < count; i++) {
            // Each frame is a zeroed buffer of width*height*3/2 bytes, e.g. 640x480 gives 460800.
            shadowOf(camera).invokePreviewCallback(new byte[size.width * size.height * 3 / 2]);
            await(() -> true);
            // After running pending work, the clock moves on 300 ms so delayed tasks due in that
            // time also run before the next frame.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        }
    }
}
