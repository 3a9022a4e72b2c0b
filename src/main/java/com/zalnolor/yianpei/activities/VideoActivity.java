/*
 * Plays a video from a path given in the intent extras, with a toolbar showing the given title and
 * a back arrow, plus standard media controls. findViews looks up the views and reads the extras
 * into public fields, and doOnCreate then uses those fields. Because of this, findViews must run
 * before doOnCreate, or the toolbar and video view are still null.
 */
package com.zalnolor.yianpei.activities;

import android.os.BaseBundle;
import android.widget.MediaController;
import android.widget.VideoView;

import com.zalnolor.yianpei.R;
import com.zalnolor.yianpei.common.ui.activity.BaseAppCompatActivity;
import com.zalnolor.yianpei.databinding.ActivityVideoBinding;
import com.zalnolor.yianpei.utils.ResourceUtils;
import com.zalnolor.yianpei.view.CustomToolbar;

public class VideoActivity extends BaseAppCompatActivity<ActivityVideoBinding>
{

    public CustomToolbar toolbar;
    public String title;
    public String videoPath;
    public VideoView videoView;

    @Override
    public void doOnCreate() {
        toolbar.setMainTitle(title);
        toolbar.setMainLeftArrow(this);

        // Playback starts right away; the media controller is attached after start.
        videoView.setVideoPath(videoPath);
        videoView.start();

        MediaController controller = new MediaController(this);
        videoView.setMediaController(controller);
    }

    @Override
    public void findViews() {
        videoView = getBinding().activityVideoVideoPlayer;

        toolbar = getBinding().toolbar.getRoot();

        // Both values are read under the keys InstallAndShareActivity puts them with.
        BaseBundle bundle = getIntent().getExtras();
        // Without extras, title and videoPath stay null, and doOnCreate passes those nulls on.
        if (bundle != null) {
            title = bundle.getString(ResourceUtils.getString(this, R.string.buddle_title));
            videoPath = bundle.getString(ResourceUtils.getString(this, R.string.buddle_url));
        }
    }

    @Override
    public ActivityVideoBinding createBinding() {
        return ActivityVideoBinding.inflate(getLayoutInflater());
    }
}
