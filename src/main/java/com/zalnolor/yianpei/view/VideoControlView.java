/*
 * Inflates a playback control bar with pause, play and fullscreen icons, a seek bar and time
 * labels, and forwards each user action to a single ControlListener. The host pushes state back in
 * through the setters for time text, seek position and seek maximum. The seek bar reports only
 * once, when a drag ends. Pause and play also switch the pause icon's visibility here.
 */
package com.zalnolor.yianpei.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.zalnolor.yianpei.R;

/**
 * 描述:视频播放控制器View
 */
public class VideoControlView extends LinearLayout implements View.OnClickListener {
    public ImageView imgPause;
    public TextView txtPlayTime;
    public SeekBar seekBar;
    public TextView txtTotalTime;
    public ImageView fullscreen;
    public LinearLayout llayout_control;
    public ImageView img_play;
    /**
     * May be null, in which case every forwarding call is skipped.
     */
    public ControlListener controlListener;

    /**
     * 描述:SeekBar拖动监听
     */
    public SeekBar.OnSeekBarChangeListener SeekBarListener = new SeekBar.OnSeekBarChangeListener() {
        //停止触摸拖拽滚动条进度条
        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            int progress = seekBar.getProgress();

            if (controlListener != null) {
                //告诉监听者SeekBar的位置
                controlListener.setSeekBar(progress);
            }
        }

        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
        }
    };
    public VideoControlView(Context context) {
        super(context);
        init(context);
    }

    public VideoControlView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public VideoControlView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        // Inflated without a parent, so the layout's root params are ignored and replaced by
        // params filling both dimensions when it is added below.
        View view = LayoutInflater.from(context).inflate(R.layout.view_video_control, null);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams
                .FILL_PARENT,
                LinearLayout.LayoutParams.FILL_PARENT);


        imgPause = (ImageView) view.findViewById(R.id.view_video_control_img_pause);
        imgPause.setOnClickListener(this);

        txtPlayTime = (TextView) view.findViewById(R.id.view_video_control_txt_playTime);
        seekBar = (SeekBar) view.findViewById(R.id.view_video_control_seekBar);
        txtTotalTime = (TextView) view.findViewById(R.id.view_video_control_txt_totalTime);
        fullscreen = (ImageView) view.findViewById(R.id.view_video_control_img_fullscreen);
        llayout_control = (LinearLayout) view.findViewById(R.id.view_video_control_llayout_control);
        img_play = (ImageView) view.findViewById(R.id.view_video_control_img_play);

        fullscreen.setOnClickListener(this);
        img_play.setOnClickListener(this);
        seekBar.setOnSeekBarChangeListener(SeekBarListener);

        addView(view, params);


    }

    /**
     * flag为true时隐藏控制器布局，否则显示
     *
     * @param flag
     */
    public void isShowControlView(boolean flag) {
        // The flag is inverted: true hides the control row and false shows it.
        if (flag) {
            llayout_control.setVisibility(GONE);
        } else {
            llayout_control.setVisibility(VISIBLE);
        }
    }

    /**
     * 是否显示暂停按钮
     *
     * @param flag
     */
    public void showImgPause(boolean flag) {
        if (flag) {
            imgPause.setVisibility(VISIBLE);
        } else {
            imgPause.setVisibility(GONE);
        }
    }

    /**
     * 设置进度条位置
     */
    public void setSeekBarPos(int pos) {
        // Uses the same units as setSeekBarMaxProgress; with a max of 1000, a pos of 250 puts the
        // thumb a quarter of the way along.
        seekBar.setProgress(pos);
    }

    /**
     * 显示视频总时长
     *
     * @param time
     */
    public void setTotalTime(String time) {
        txtTotalTime.setText(time);
    }

    /**
     * 设置视频播放时间
     *
     * @param playTime
     */
    public void setPlayTime(String playTime) {
        txtPlayTime.setText(playTime);
    }

    /**
     * 设置SeekBar总进度
     *
     * @param max
     */
    public void setSeekBarMaxProgress(int max) {
        seekBar.setMax(max);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            //暂停
            case R.id.view_video_control_img_pause:

                if (controlListener != null) {
                    controlListener.videoPause();
                }
                // Unlike the play case, the pause icon is hidden whether or not a listener is set.
                imgPause.setVisibility(GONE);
                break;

            case R.id.view_video_control_img_fullscreen:
                if (controlListener != null) {
                    controlListener.fullScreen();
                }
                break;

            case R.id.view_video_control_img_play:
                if (controlListener != null) {
                    controlListener.videoPlay();
                    // The pause icon reappears only when a listener received the play call.
                    imgPause.setVisibility(VISIBLE);
                }
                break;
            default:
                break;
        }
    }

    /**
     * 设置控制器监听对象
     *
     * @param controlListener
     */
    public void setControlListener(ControlListener controlListener) {
        this.controlListener = controlListener;
    }

    /**
     * 描述:控制器按钮监听接口
     */
    public interface ControlListener {

        //播放
        void videoPlay();

        //暂停
        void videoPause();

        //全屏显示
        void fullScreen();

        //SeekBar停止拖动
        void setSeekBar(int pos);

    }
}
