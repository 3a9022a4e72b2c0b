/*
 * Checks the signature pad reached from the H5 study page: openPad fires the planSignMethod bridge
 * call and builds HandWriteActivity from the intent it starts. A drawn stroke is saved, the pad
 * finishes, and the page receives updatePlanSignFuc with the plan, the staff member and the
 * uploaded file name, which is downloaded again and decoded as an image. An empty or cleared pad
 * only shows a prompt and leaves the page's last URL unchanged.
 */
package com.zalnolor.yianpei.course;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.SystemClock;
import android.view.MotionEvent;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zalnolor.yianpei.R;
import com.zalnolor.yianpei.activities.HandWriteActivity;
import com.zalnolor.yianpei.activities.PlatformDetailCourseActivity;
import com.zalnolor.yianpei.view.LinePathView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.URL;

import server.AppServer;

/** 手写签名：H5学习页要签名时打开，签好后上传，签名图片的地址交回学习页 */
public class HandWriteTest extends CourseTest {

    @Test
    public void aDrawnSignatureIsUploadedAndHandedBackToTheCoursePage() throws Exception {
        PlatformDetailCourseActivity course = openCoursePage();
        HandWriteActivity pad = openPad(course);

        draw(shown(pad, LinePathView.class, view -> true));
        shown(pad, "保存").performClick();
        await(pad::isFinishing);
        assertEquals("签名成功", ShadowToast.getTextOfLatestToast());

        String js = js(course);
        assertTrue(js, js.startsWith("javascript:updatePlanSignFuc('") && js.endsWith("')"));
        // Removing the function prefix and the trailing ') leaves the JSON argument.
        JsonObject sign = JsonParser.parseString(js.substring("javascript:updatePlanSignFuc('".length(), js.length() - 2)).getAsJsonObject();
        assertEquals(7, sign.get("planId").getAsInt());
        assertEquals(1001, sign.get("staffId").getAsInt());
        // 服务器收到的是签名板的图片
        Bitmap image;
        // planSign holds the uploaded file name, served under /upload/ on the test server.
        try (InputStream in = new URL(AppServer.url() + "/upload/" + sign.get("planSign").getAsString()).openStream()) {
            image = BitmapFactory.decodeStream(in);
        }
        // A null bitmap would mean the stored file is not a decodable image.
        assertNotNull(image);
    }

    @Test
    public void savingAnEmptyOrClearedPadAsksForASignatureAndUploadsNothing() {
        PlatformDetailCourseActivity course = openCoursePage();
        HandWriteActivity pad = openPad(course);
        // The page's last URL before anything happens; it must be unchanged at the end.
        String before = shadowOf(course.webView).getLastLoadedUrl();

        click(pad, R.id.activity_hand_write_txt_save);
        assertEquals("请签名,再保存", ShadowToast.getTextOfLatestToast());

        draw(pad.view_linePathView);
        // Writing again clears the stroke, so the touched flag drops back to false and saving is
        // refused just as on an empty pad.
        click(pad, R.id.activity_hand_write_txt_writeAgain);
        assertFalse(pad.view_linePathView.getTouched());
        // Reset so the second prompt is proven to come from this save and not the first.
        ShadowToast.reset();
        click(pad, R.id.activity_hand_write_txt_save);
        assertEquals("请签名,再保存", ShadowToast.getTextOfLatestToast());

        // Lets queued work run before proving that the pad stayed open and nothing reached the
        // page.
        await(() -> true);
        assertFalse(pad.isFinishing());
        assertEquals(before, shadowOf(course.webView).getLastLoadedUrl());
    }

    /** H5学习页要签名 */
    private HandWriteActivity openPad(PlatformDetailCourseActivity course) {
        // The bridge handlers are registered when the page finishes loading, so this must come
        // before dispatch.
        pageFinished(course);
        course.webView.dispatch("planSignMethod", "{\"planId\":7,\"staffId\":1001}", null);
        return Robolectric.buildActivity(HandWriteActivity.class, shadowOf(course).getNextStartedActivity()).setup().get();
    }

    /** 在签名板中间划一笔 */
    private void draw(LinePathView view) {
        long t = SystemClock.uptimeMillis();
        float w = view.getWidth(), h = view.getHeight();
        // One stroke from 30%/40% to 60%/50% of the view, e.g. on 600x400 from (180,160) via
        // (240,240) to (360,200).
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, w * 0.3f, h * 0.4f, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, w * 0.4f, h * 0.6f, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, w * 0.6f, h * 0.5f, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 30, MotionEvent.ACTION_UP, w * 0.6f, h * 0.5f, 0));
        assertTrue(view.getTouched());
    }
}
