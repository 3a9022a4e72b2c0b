/*
 * Checks the two ways a video plays inside the app: from the search screen's video tab into
 * VideoDetailActivity, and from the install-and-share page into VideoActivity. Playback is read
 * from the VideoView shadow's recorded state and from the custom player's own playState field. The
 * tests expect playState to be 1 while playing and 2 while paused.
 */
package com.zalnolor.yianpei.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;
import android.widget.VideoView;

import com.zalnolor.yianpei.R;
import com.zalnolor.yianpei.activities.HomeSearchActivity;
import com.zalnolor.yianpei.activities.InstallAndShareActivity;
import com.zalnolor.yianpei.activities.VideoActivity;
import com.zalnolor.yianpei.activities.VideoDetailActivity;
import com.zalnolor.yianpei.fragment.home.VideoFragment;
import com.zalnolor.yianpei.view.CustomToolbar;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowVideoView;

import server.AppServer;

/** 视频：搜索页视频列表打开的视频详情，安装分享页打开的教程视频，都在应用的播放器里播放 */
public class VideoTest extends NewsScreenTest {

    /** 在搜索页的视频tab里点第一条视频 */
    private VideoDetailActivity openVideo() {
        // Same route as the search test: the video tab is index 2, and position 1 is the first row
        // below the header.
        HomeSearchActivity search = Robolectric.buildActivity(HomeSearchActivity.class).setup().get();
        await(() -> search.viewpager.getAdapter() != null);
        search.viewpager.setCurrentItem(2);
        VideoFragment videos = (VideoFragment) search.mFragment.get(2);
        await(() -> videos.videoAdapter != null && videos.videoAdapter.getCount() == 1);
        shadowOf(videos.mPullRefreshListView.getRefreshableView()).performItemClick(1);
        Intent intent = shadowOf(search).getNextStartedActivity();
        return Robolectric.buildActivity(VideoDetailActivity.class, intent).setup().get();
    }

    @Test
    public void aVideoFromTheVideoTabPlaysInTheAppsPlayer() {
        VideoDetailActivity detail = openVideo();
        assertEquals("安全驾驶教学视频", detail.txt_title.getText().toString());
        assertEquals("88", detail.txt_playbackCount.getText().toString());
        VideoView player = detail.view_myVideo.video;
        // The player has the server's video URI as soon as the screen is set up, but its state
        // turns to START only after the big play button is clicked.
        assertEquals(AppServer.url() + "/upload/video4.wav", shadowOf(player).getVideoURIString());
        // 视频详情不接“立即学习”，不显示这个按钮
        assertFalse(detail.view_myVideo.now_go_study_btn.isShown());

        detail.view_myVideo.img_big_play.performClick();
        assertEquals(ShadowVideoView.START, shadowOf(player).getCurrentVideoState());
        assertEquals(1, detail.view_myVideo.playState);
    }

    @Test
    public void theControlBarPausesTheVideoAndPlaysItAgain() {
        VideoDetailActivity detail = openVideo();
        VideoView player = detail.view_myVideo.video;
        // Playback is started first so that pause has something to act on. Pausing and then
        // playing again must return both the shadow state and playState to the playing values and
        // show the pause button again.
        detail.view_myVideo.img_big_play.performClick();

        detail.view_myVideo.videoControl.imgPause.performClick();
        assertEquals(ShadowVideoView.PAUSE, shadowOf(player).getCurrentVideoState());
        assertEquals(2, detail.view_myVideo.playState);

        detail.view_myVideo.videoControl.img_play.performClick();
        assertEquals(ShadowVideoView.START, shadowOf(player).getCurrentVideoState());
        assertEquals(1, detail.view_myVideo.playState);
        assertTrue(detail.view_myVideo.videoControl.imgPause.isShown());
    }

    /**
     * The page's play button starts VideoActivity with a title and a path in the intent. That
     * activity shows the title as the first TextView in its toolbar, sets the path on its player
     * and starts playing during setup, without a tap.
     */
    @Test
    public void theInstallTutorialPlaysWithTheTitleAndAddressItWasSent() {
        InstallAndShareActivity page = Robolectric.buildActivity(InstallAndShareActivity.class).setup().get();
        click(page, R.id.activity_install_and_share_img_play);
        Intent intent = shadowOf(page).getNextStartedActivity();

        VideoActivity video = Robolectric.buildActivity(VideoActivity.class, intent).setup().get();
        CustomToolbar toolbar = video.getBinding().toolbar.getRoot();
        assertEquals("协助他人安装APP教程", find(toolbar, TextView.class).getText().toString());
        VideoView player = video.getBinding().activityVideoVideoPlayer;
        assertEquals("https://media.example/fxxz.mp4", shadowOf(player).getVideoPath());
        assertEquals(ShadowVideoView.START, shadowOf(player).getCurrentVideoState());
    }
}
