/*
 * Checks the study detail screen, which works beside the platform course web page: the course page
 * is opened first so the JavaScript the study screen sends can be read back through js(course).
 * openStudy builds the screen from the PLAN fixture parsed into a StudyDetailBean. play delivers a
 * play source by broadcast, the way the web page does, using a PlaySourcesRemoteBean that source()
 * fills with one fixed video and detail id. The tests cover resuming an unfinished video with face
 * checks, a check demanded before study, and a finished video.
 */
package com.zalnolor.yianpei.course;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.ListView;
import android.widget.VideoView;

import com.zalnolor.baseproject.util.IntentUtil;
import com.zalnolor.yianpei.R;
import com.zalnolor.yianpei.activities.FaceDetectActivity;
import com.zalnolor.yianpei.activities.PlatformDetailCourseActivity;
import com.zalnolor.yianpei.activities.StudyDetailActivity;
import com.zalnolor.yianpei.bean.PlaySourcesRemoteBean;
import com.zalnolor.yianpei.bean.StudyDetailBean;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.util.Arrays;

import server.AppServer;

/** 课程学习页：目录与详情两个tab，选中的视频在本页播放，播放进度交给H5学习页 */
public class StudyDetailTest extends CourseTest {

    @Test
    public void showsThePlanPlaysTheChosenVideoAndReportsItsProgressToTheCoursePage() {
        PlatformDetailCourseActivity course = openCoursePage();
        StudyDetailActivity study = openStudy();
        assertEquals("2024年度继续教育", study.studyDetailIntroduceFragment.txtPlanName.getText().toString());
        assertEquals("南京某运输公司", study.studyDetailIntroduceFragment.txtCompanyName.getText().toString());
        // 本页不接“立即学习”，不显示这个按钮
        assertFalse(study.myVideoView.now_go_study_btn.isShown());
        ListView rows = study.studyDetailCatalogueFragment.mPullRefreshListView.getRefreshableView();
        // The plan's two entries plus one extra row ahead of them make three, so position 1 is the
        // first entry, whose id 11 the page is told about.
        assertEquals(2 + 1, rows.getAdapter().getCount());

        // 选一个视频：告诉H5学习页
        shadowOf(rows).performItemClick(1);
        // The selection goes out as a JSON string inside a JavaScript call with escaped quotes;
        // only the start, up to the id, is pinned.
        assertTrue(js(course).startsWith("javascript:selectOneDetail('{\\\"id\\\":11,"));

        // H5 交来播放源（上次看到第30秒）：从第30秒接着放，并告诉页面开始播放
        play(study, source(0, 1, 30, 20, 60));
        VideoView video = study.myVideoView.video;
        assertEquals(AppServer.url() + "/upload/chapter1.wav", shadowOf(video).getVideoURIString());
        // Of the two face times, only 60 is expected to remain: the one later than the 30-second
        // resume point.
        assertEquals(Arrays.asList(60), study.faceTimes);
        // Playback starts only on the big play button; the wait covers both the seek to 30 and the
        // JavaScript call that follows it.
        study.myVideoView.img_big_play.performClick();
        await(() -> study.currentSecond == 30 && js(course).startsWith("javascript:videoOperation"));
        assertEquals("javascript:videoOperation('{\\\"currentTime\\\":30}')", js(course));

        // H5 来取学时
        IntentUtil.sendBroadcast(study, "com.zalnolor.yianpei.actiongetPlayTime");
        // The reply carries the current second, still 30, because no playing time has passed.
        await(() -> js(course).startsWith("javascript:sendVideoTime"));
        assertEquals("javascript:sendVideoTime('{\\\"currentTime\\\":30}')", js(course));

        // 返回：通知H5关闭对话框
        study.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals("javascript:dialogReturn()", js(course));
        // The key event is handled directly, so the screen is finishing as soon as this call
        // returns.
        assertTrue(study.isFinishing());
    }

    @Test
    public void aCheckBeforeStudyingAsksForTheFaceAndAFailedCheckClosesTheVideo() {
        PlatformDetailCourseActivity course = openCoursePage();
        StudyDetailActivity study = openStudy();

        // 学习前认证（isStudyAuth 0）：一秒后打开人脸识别
        play(study, source(0, 0, 0));
        // A one-element array lets the lambda keep the matching intent, since a lambda cannot
        // assign a local variable.
        ShadowActivity.IntentForResult[] started = new ShadowActivity.IntentForResult[1];
        // Each poll pops the next started-for-result intent until a face-detection one appears, so
        // other activities started first do not break the wait.
        await(() -> (started[0] = shadowOf(study).getNextStartedActivityForResult()) != null
                && started[0].intent.getComponent().getClassName().equals(FaceDetectActivity.class.getName()));
        ShadowActivity.IntentForResult face = started[0];
        assertEquals(7, face.requestCode);
        assertEquals("2", face.intent.getStringExtra(study.getString(R.string.bundle_face_type_key)));

        // A cancelled face check counts as failed: the page is told to close its dialog and the
        // study screen finishes.
        shadowOf(study).receiveResult(face.intent, Activity.RESULT_CANCELED, null);
        assertEquals("javascript:dialogReturn()", js(course));
        assertTrue(study.isFinishing());
    }

    @Test
    public void aFinishedVideoIsFreeToDragAndReportsNothing() {
        PlatformDetailCourseActivity course = openCoursePage();
        StudyDetailActivity study = openStudy();
        // The URL the course web view last loaded before playback; any progress report would
        // replace it.
        String before = shadowOf(course.webView).getLastLoadedUrl();

        // completeState 1 marks the video finished; its one face time, 30, is expected to be
        // dropped.
        play(study, source(1, 0, 0, 30));
        assertTrue(study.myVideoView.isCanDrag);
        assertTrue(study.faceTimes.isEmpty());
        study.myVideoView.img_big_play.performClick();
        // The condition is already true, so this only lets queued work run before the URL is
        // compared.
        await(() -> true);
        // The web view loaded nothing new, so a finished video sent no progress to the page.
        assertEquals(before, shadowOf(course.webView).getLastLoadedUrl());
    }

    private StudyDetailActivity openStudy() {
        StudyDetailBean plan = new StudyDetailBean();
        // PLAN is the plan text the course page test also uses, so both screens describe one plan.
        plan.parseStudyDetail(PlatformDetailCourseTest.PLAN);
        Intent intent = new Intent().putExtra(context().getString(R.string.bundle_study_detail_bean_key), plan);
        ActivityController<StudyDetailActivity> controller = Robolectric.buildActivity(StudyDetailActivity.class, intent).setup();
        // The introduction's fields exist only once its fragment has made its views, so reading
        // them earlier would hit null.
        await(() -> controller.get().studyDetailIntroduceFragment.txtPlanName != null);
        return controller.get();
    }

    /** H5 学习页交来的播放源（PlatformDetailCourseActivity 之外的学习页由广播收到） */
    private void play(StudyDetailActivity study, PlaySourcesRemoteBean source) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(study.getString(R.string.bundle_PlaySourcesRemoteBean_key), source);
        IntentUtil.sendBroadcast(study, "com.zalnolor.yianpei.actionplaySourcesRemote", bundle);
        // Lets the broadcast be delivered before the caller checks its effects.
        await(() -> true);
    }

    private PlaySourcesRemoteBean source(int completeState, int isStudyAuth, int watchDuration, int... faceTimes) {
        PlaySourcesRemoteBean source = new PlaySourcesRemoteBean();
        // Every source points at the same chapter file and detail id 11, the entry the first test
        // selects.
        source.setFileUrl(AppServer.url() + "/upload/chapter1.wav");
        source.setDetailId("11");
        source.setCompleteState(completeState);
        source.setIsStudyAuth(isStudyAuth);
        source.setWatchDuration(watchDuration);
        source.setRandomList(faceTimes);
        return source;
    }
}
