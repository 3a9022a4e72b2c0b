/*
 * Shows one video and its details. The video comes as a VideoBean serialized in the launching
 * intent's extras. initGetData reads the bean, findViews binds the views (listComment through
 * ButterKnife, the rest through findViewById), and init starts the player and fills the text
 * fields. Through VideoScreenListener the player hides the details scroll view in landscape,
 * restores it in portrait and closes the activity through Back. onDestroy releases the ButterKnife
 * binding and the video view.
 */
package com.zalnolor.yianpei.activities;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.zalnolor.baseproject.activity.BaseActivity;
import com.zalnolor.baseproject.util.ResourceUtil;
import com.zalnolor.yianpei.R;
import com.zalnolor.yianpei.bean.VideoBean;
import com.zalnolor.yianpei.interfaces.VideoScreenListener;
import com.zalnolor.yianpei.view.MyVideoView;
import com.zalnolor.yianpei.view.Mylistview;

/**
 * 视频详情
 */
public class VideoDetailActivity extends BaseActivity implements VideoScreenListener {
    public TextView txt_title, txt_commentCount, txt_playbackCount, txt_origin, txt_publishDate;
    public Unbinder unbinder;
    public VideoBean videoBean;
    @BindView(R.id.activity_video_detail_list_comment)
    public Mylistview listComment;
    public ScrollView slview_content;
    public MyVideoView view_myVideo;
    public ImageView img_big_play;

    @Override
    public int getContentViewId() {
        return R.layout.activity_video_detail;
    }

    @Override
    public void initGetData() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // The key comes from a string resource, so sender and receiver must use the same
            // resource. Without extras, videoBean stays null and init leaves every text empty.
            videoBean = (VideoBean) bundle.getSerializable(ResourceUtil.getString(VideoDetailActivity.this, R.string.bundle_video_bean_key));
        }
    }

    @Override
    public void findViews() {
        // ButterKnife.bind sets only the @BindView field listComment and returns the Unbinder that
        // onDestroy releases.
        unbinder = ButterKnife.bind(this);
        txt_title = (TextView) findViewById(R.id.activity_video_detail_txt_title);
        txt_commentCount = (TextView) findViewById(R.id.activity_video_detail_txt_commentCount);
        txt_playbackCount = (TextView) findViewById(R.id.activity_video_detail_txt_playbackCount);
        txt_origin = (TextView) findViewById(R.id.activity_video_detail_txt_origin);
        txt_publishDate = (TextView) findViewById(R.id.activity_video_detail_txt_publishDate);
        slview_content = (ScrollView) findViewById(R.id.activity_video_detail_slview_content);
        img_big_play = (ImageView) findViewById(R.id.activity_video_img_big_play);
        view_myVideo = (MyVideoView) findViewById(R.id.activity_video_detail_view_myVideo);
    }

    @Override
    public void widgetListener() {

    }

    @Override
    public void init() {

        view_myVideo.setActivity(this);
        // The player's go-study button is hidden on this screen.
        view_myVideo.hideNowGoStudyBtn();
        if (videoBean != null) {
            // The screen listener and the video path are set only for a non-empty URL. Without
            // one, the landscape, portrait and back callbacks are never wired to this activity.
            if (!TextUtils.isEmpty(videoBean.getUrl())) {
                Uri uri = Uri.parse(videoBean.getUrl());
                view_myVideo.setVideoScreenListener(this);
                view_myVideo.setVideoPath(uri); // 设置要播放的视频
            }

            // The counts are turned into strings before setText; the other fields are shown as the
            // bean gives them.
            txt_commentCount.setText(String.valueOf(videoBean.getCommentNumber()));
            txt_title.setText(videoBean.getNewsTitle());
            txt_playbackCount.setText(String.valueOf(videoBean.getWatchNumber()));
            txt_origin.setText(videoBean.getOriName());
            txt_publishDate.setText(videoBean.getPublishDate());
        }

    }

    @Override
    public void Back() {
        // Called by the video view through VideoScreenListener and closes the detail screen.
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears listComment through the binding, then releases the player. unbinder is set in
        // findViews, so this relies on findViews having run.
        unbinder.unbind();
        view_myVideo.destoryView();

    }

    @Override
    public void screenLandScape() {
        // In landscape only the player stays visible; screenPortrait brings the details back.
        slview_content.setVisibility(View.GONE);
    }

    @Override
    public void screenPortrait() {
        slview_content.setVisibility(View.VISIBLE);

    }
}
