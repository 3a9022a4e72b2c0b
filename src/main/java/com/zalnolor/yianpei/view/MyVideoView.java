/*
 * Wraps a VideoView with a control bar, a big play button, a loading label and a cover layout, and
 * tracks playback in whole seconds. The host calls setActivity, sets the listeners and then
 * setVideoPath. Once the player is prepared, the prepared callback sizes the frame, fills in the
 * total time and seek bar range, and seeks to currentPos. It then starts playback if isCanPlay is
 * set and the user has not paused. While playing, a Runnable polls the player every 500 ms and
 * raises maxPlayPos, then posts a message whose handler refreshes the seek bar and time text and
 * reports the position.
 */
package com.zalnolor.yianpei.view;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.VideoView;

import com.zalnolor.baseproject.util.DialogUtil;
import com.zalnolor.baseproject.util.ToastUtil;
import com.zalnolor.yianpei.R;
import com.zalnolor.yianpei.dialog.PRogDialog;
import com.zalnolor.yianpei.interfaces.VideoGoStudyNowInterface;
import com.zalnolor.yianpei.interfaces.VideoPlayInterface;
import com.zalnolor.yianpei.interfaces.VideoScreenListener;
import com.zalnolor.yianpei.utils.DateUtil;

/**
 * 功能描述：带有控制器的播放视图
 */

public class MyVideoView extends FrameLayout {
	public Context context;
	@SuppressWarnings("unused")
	private ProgressDialog waittingDialog;//等待框
	public FrameLayout flayout_video;
	public VideoControlView videoControl;
	public LinearLayout ibn_back;
	public ImageButton ibn_back1;
	public ImageView img_big_play;
	public TextView loading_txt;

	public boolean isCanDrag;

	public VideoPlayInterface videoPlayInterface;
	public VideoScreenListener videoScreenListener;
	public VideoGoStudyNowInterface videoGoStudyNowInterface;
	public VideoView video;
	public Button now_go_study_btn;
	private View view_Parent;
	public Activity activity;
	/**
	 * True means portrait; the back and full-screen handlers read it to choose between leaving the
	 * screen and switching orientation.
	 */
	public boolean isShuPing = true;
	/**
	 * Passed to the control view on each tap of the video and then flipped, so taps alternate the
	 * value sent.
	 */
	public boolean isShowControlView = false;
	public LinearLayout llayout_zhe;

	/**
	 * Read only in onPrepared; without it a prepared video is neither sized nor started.
	 */
	public boolean isCanPlay = false;//是否可以播放

	private final int CHANGE_SEEKBAR_UI = 0X01;
	/**
	 * Kept in seconds and multiplied by 1000 for seekTo, e.g. 75 becomes seekTo(75000).
	 */
	public int currentPos = 0;//当前播放的位置,单位是秒
	/**
	 * Upper limit for dragging when isCanDrag is false; the poll only ever raises it, while
	 * setMaxPlayPos can set any value.
	 */
	public int maxPlayPos = 0;//最大播放位置
	/**
	 * Runs both the polling runnable and the refresh message, so removeCallbacks(runnable) on this
	 * handler ends the poll.
	 */
	public Handler handler = new Handler(){
		public void handleMessage(Message msg) {
			switch(msg.what){
			case CHANGE_SEEKBAR_UI:
				// Uses currentPos as it is when the message is handled, which the runnable has
				// just written.
				videoControl.setSeekBarPos(currentPos);
				String playTime = DateUtil.formatTimeS(currentPos);
				videoControl.setPlayTime(playTime);
				if(videoPlayInterface != null){
					videoPlayInterface.playing(currentPos);
				}
				break;
		}
		super.handleMessage(msg);
	};
};

	/**
	 * User pause is the only path to 2 (pauseVideo(false)), and onPrepared skips auto-start in
	 * that state.
	 */
	public int playState = 0;//视频播放状态  0  未播放   1 播放   2 暂停   3 停止

	public MyVideoView(Context context) {
		super(context);
		init(context);
	}

	public MyVideoView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init(context);
	}

	public MyVideoView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	private void init(Context context) {
		this.context = context;
		// Inflated with a null root, so the layout root's own layout_ attributes are ignored and
		// addView gives it default params.
		view_Parent = LayoutInflater.from(context).inflate(R.layout.view_my_video, null);
		addView(view_Parent);
		flayout_video = (FrameLayout) view_Parent.findViewById(R.id.view_my_video_flayout_video);
		video = (VideoView) view_Parent.findViewById(R.id.view_my_video_video);
		ibn_back = (LinearLayout) view_Parent.findViewById(R.id.view_my_video_ibn_back);
		ibn_back1 = (ImageButton) view_Parent.findViewById(R.id.view_my_video_ibn_back1);
		videoControl = (VideoControlView) view_Parent.findViewById(R.id.view_my_video_videoControl);
		img_big_play = (ImageView) view_Parent.findViewById(R.id.view_my_video_img_big_play);
		llayout_zhe = (LinearLayout) view_Parent.findViewById(R.id.view_my_video_llayout_zhe);
		loading_txt = (TextView) view_Parent.findViewById(R.id.loading_txt);
		now_go_study_btn = (Button) view_Parent.findViewById(R.id.now_go_study_btn);
		// Must follow the lookups above, since every listener refers to those views.
		widgetListener();
	}

	//播放视频
	private void playVideo(){
		playState = 1;
		Log.e("currentPos",""+currentPos);
		// Seeks before start so playback resumes at the stored second, e.g. currentPos 30 gives
		// seekTo(30000).
		video.seekTo(currentPos*1000);
		video.start();
		startUpdateUI();
		if(videoPlayInterface != null){
			videoPlayInterface.playVideo();
		}
	}

	//在播放的时候同步UI
	private void startUpdateUI(){
		handler.postDelayed(runnable, 500);
	}
	//在暂停或停止时要执行的操作
	private void stopUpdateUI(){
		handler.removeCallbacks(runnable);
	}

	private Runnable runnable = new Runnable() {
		@Override
		public void run() {
			// Integer division drops the milliseconds, e.g. 12900 ms becomes 12.
			currentPos = video.getCurrentPosition()/1000;
			if(maxPlayPos < currentPos){
				maxPlayPos = currentPos;
			}
			handler.sendEmptyMessage(CHANGE_SEEKBAR_UI);
			// Reschedules itself, so the loop runs until stopUpdateUI or destoryView removes it.
			handler.postDelayed(this, 500);
		}
	};

	//设置横竖屏
	//-------------------------------------------------------------------------------------------------------
	public void setScreenPortrait(){
		isShuPing = true;
		if(videoScreenListener != null){
			videoScreenListener.screenPortrait();
		}
		// Requires the frame's parent to be a LinearLayout, or the cast throws, and setActivity
		// must have been called before, since activity is used below.
		LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) flayout_video.getLayoutParams();
		params.height = LayoutParams.WRAP_CONTENT;
		flayout_video.setLayoutParams(params);
		activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
	}

	public void setScreenLandScape(){
		isShuPing = false;
		if(videoScreenListener != null){
			videoScreenListener.screenLandScape();
		}
		LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) flayout_video.getLayoutParams();
		// MATCH_PARENT lets the frame fill the landscape screen, whereas portrait goes back to
		// WRAP_CONTENT.
		params.height = LayoutParams.MATCH_PARENT;
		flayout_video.setLayoutParams(params);
		activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
	}
	//-------------------------------------------------------------------------------------------------------

	private void widgetListener(){
		img_big_play.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View view) {
				// Also lets a later onPrepared start playback, e.g. after a resume reopens the
				// video.
				isCanPlay = true;
				img_big_play.setVisibility(View.GONE);
				videoControl.showImgPause(true);
				playVideo();
			}
		});
		ibn_back.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View view) {
				// In portrait the listener decides how to leave; in landscape back only returns to
				// portrait.
				if(isShuPing){
					if(videoScreenListener != null){
						videoScreenListener.Back();
					}
				}else{
					setScreenPortrait();
				}
			}
		});
		ibn_back1.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View view) {
				ibn_back.performClick();
			}
		});
		now_go_study_btn.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// Not null-checked, so setVideoGoStudyNowListener must be called before this
				// button can be tapped.
				videoGoStudyNowInterface.nowGoStudyBtnClick();
			}
		});
		videoControl.setControlListener(new VideoControlView.ControlListener() {
			@Override
			public void videoPlay() {
				playVideo();
				img_big_play.setVisibility(View.GONE);
			}
			@Override
			public void videoPause() {
				pauseVideo(false);
				img_big_play.setVisibility(View.VISIBLE);
			}
			@Override
			public void setSeekBar(int pos) {
				String displayTime = DateUtil.formatTimeS(pos);
				videoControl.setPlayTime(displayTime);
				if(isCanDrag){
					video.seekTo(pos*1000);
				}else{
					// Multiplying both sides by 1000 keeps the second-based comparison, e.g.
					// maxPlayPos 120: dragging to 150 seeks to 120000 and shows the toast,
					// dragging to 90 seeks to 90000.
					if((pos*1000) > (maxPlayPos*1000)){
						video.seekTo(maxPlayPos*1000);
						ToastUtil.showToast(context, "不能超过您学习的最大进度！");
					}else{
						video.seekTo(pos*1000);
					}
				}
			}
			@Override
			public void fullScreen() {
				//点击图标,切换状态
				if(isShuPing){
					setScreenLandScape();
				}else{
					setScreenPortrait();
				}
			}
		});
		video.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// Sends the value before flipping it, so the first tap sends false.
				videoControl.isShowControlView(isShowControlView);
				isShowControlView = !isShowControlView;
			}
		});
		video.setOnErrorListener(new MediaPlayer.OnErrorListener() {
			@Override
			public boolean onError(MediaPlayer mp, int what, int extra) {
				// Stops polling and shows the cover before any dialog appears.
				stopVideo();//停止播放
				if(videoPlayInterface != null){
					videoPlayInterface.cleanPlayingUIState();
				}
				// 100 is MediaPlayer's server-died code; -1004 and -110 below are its I/O and
				// timed-out codes.
				if(what == 100){
					DialogUtil.showErrorDialog(context, "网络服务错误,视频无法继续播放");
					return true;
				}
				if(what == MediaPlayer.MEDIA_ERROR_UNKNOWN){
					if(extra == -1004){
						DialogUtil.showErrorDialog(context, "网络文件错误,视频无法继续播放");
					}else if(extra == -110){
						DialogUtil.showErrorDialog(context, "网络超时,视频无法继续播放");
					}else{
						DialogUtil.showErrorDialog(context, "视频播放出现异常，请关闭页面后重新打开");
					}
					return true;
				}else{
					DialogUtil.showErrorDialog(context, "视频播放出现异常，请关闭页面后重新打开");
				}
				// Every branch returns true, so VideoView treats the error as handled and does not
				// call the completion listener.
				return true;
			}
		});
	}
	//--------------------------对外开放的方法--------------------------------------------------------------------

	//设置是否可以拖拽
	public void setIsCanDrag(boolean isCanDrag){
		this.isCanDrag = isCanDrag;
	}
	//取当前播放位置
	public int getCurrentPos(){
		return currentPos;
	}
	//是否处于播放状态
	public boolean isPlaying(){
		return video.isPlaying();
	}
	//取是否在竖屏状态
	public boolean getIsShuPing(){
		return isShuPing;
	}
	//暂停播放
	public void pauseVideo(boolean isAutoCallBack){
		// With true, playState is left as it was, so a later onPrepared can still auto-start; with
		// false, the pause is recorded and auto-start is blocked.
		if(!isAutoCallBack){
			playState = 2;
		}
		stopUpdateUI();
		video.pause();
		if(videoPlayInterface != null){
			videoPlayInterface.pauseVideo();
		}
	}

	public void setVideoState(boolean canPlay){
		this.isCanPlay = canPlay;
	}

	public void hideNowGoStudyBtn(){
		now_go_study_btn.setVisibility(View.GONE);
	}

	//设置立即学习按钮点击监听
	public void setVideoGoStudyNowListener(VideoGoStudyNowInterface videoGoStudyNowInterface){
		this.videoGoStudyNowInterface = videoGoStudyNowInterface;
	}

	//视频播放期间暂停后再恢复播放
	public void videoResume(){
		// VideoView.resume reopens the current URI, which leads back to onPrepared, where
		// currentPos and playState decide the seek and restart.
		video.resume();
	}

	//设置记录播放的最大位置
	public void setMaxPlayPos(int maxPlayPos){
		this.maxPlayPos = maxPlayPos;
	}

	//设置记录播放的当前位置
	public void setCurrentPos(int currentPos){
		this.currentPos = currentPos;
	}
	//设置 Activity对象.用于做横竖屏的切换操作
	public void setActivity(Activity activity){
		this.activity = activity;
	}
	//设置播放的视频路径
	public void setVideoPath(Uri uri){
		// The label stays until the info listener or hideBigPlayImg hides it.
		loading_txt.setVisibility(View.VISIBLE);
		video.setVideoURI(uri);
		// Each call installs fresh listener instances on the VideoView.
		video.setOnCompletionListener(new MyPlayerOnCompletionListener());
		video.setOnPreparedListener(new MyPlayerOnPreparedListener());
		video.setOnInfoListener(new MyPlayerInfoListener());
	}
	//播放视频监听
	public void setVideoPlayListener(VideoPlayInterface videoPlayInterface){
		this.videoPlayInterface = videoPlayInterface;
	}
	//设置横竖屏切换时的监听
	public void setVideoScreenListener(VideoScreenListener videoScreenListener){
		this.videoScreenListener = videoScreenListener;
	}
	//隐藏控件的大的播放按钮
	public void hideBigPlayImg(){
		loading_txt.setVisibility(View.INVISIBLE);
		img_big_play.setVisibility(View.GONE);
		videoControl.showImgPause(true);
	}

	//播放时显示暂停按钮,暂停时隐藏
	public void changePlayButton(boolean isPlaying){
		videoControl.showImgPause(isPlaying);
	}

	//当在Fragment中调用时在onDestory中执行此方法
	//在vidoeView中调用该方法则不需要在添加handler.removeCallbacks...
	public void destoryView(){
		handler.removeCallbacks(runnable);
		if(video != null){
			video.stopPlayback();
			// After this, any method that touches video throws, so nothing else may be called on
			// this view.
			video = null;
		}
	}

	public void stopVideo(){
		playState = 3;
		stopUpdateUI();
		// Pauses instead of releasing the player, so the source stays loaded; the cover then
		// blocks the picture.
		video.pause();
		llayout_zhe.setVisibility(View.VISIBLE);
	}

	//一键关闭该界面
	public void closeStudyLin() {
		// Returns to portrait before the listener leaves, so the activity is not left in
		// landscape.
		if(!isShuPing){
			setScreenPortrait();
		}
		if(videoScreenListener != null){
			videoScreenListener.Back();
		}
	}
	//--------------------------------------------------------------------------
	/*
	 * 该接口用于监听加载视频
	 * */
	public class MyPlayerOnCompletionListener implements MediaPlayer.OnCompletionListener {
		@Override
		public void onCompletion(MediaPlayer mp) {
			if(videoPlayInterface != null){
				videoPlayInterface.stopVideo();
				videoPlayInterface.cleanPlayingUIState();
				// The cover is shown only when a play listener is set.
				llayout_zhe.setVisibility(View.VISIBLE);
			}
		}
	}
	public class MyPlayerOnPreparedListener implements MediaPlayer.OnPreparedListener {
		@Override
		public void onPrepared(MediaPlayer player) {
			if(isCanPlay){
				ViewGroup.LayoutParams params = flayout_video.getLayoutParams();
				params.height = LayoutParams.WRAP_CONTENT;
				params.width = LayoutParams.MATCH_PARENT;
				flayout_video.setLayoutParams(params);
				// Duration is in seconds, the same unit as currentPos and the seek bar, e.g.
				// 605000 ms gives 605.
				int duration = video.getDuration()/1000;
				String totalTime = DateUtil.formatTimeS(duration);
				videoControl.setTotalTime(totalTime);
				videoControl.setSeekBarMaxProgress(duration);
				video.seekTo(currentPos*1000);
				if(playState != 2){
					videoControl.setVisibility(View.VISIBLE);
					llayout_zhe.setVisibility(View.GONE);
					playVideo();
				}
			}
			// Runs on every prepare, whether or not playback started.
			PRogDialog.ProgressDialogDismiss();
		}
	}

	public class MyPlayerInfoListener implements MediaPlayer.OnInfoListener {
		@Override
		public boolean onInfo(MediaPlayer mp, int what, int extra) {
			if(what == MediaPlayer.MEDIA_INFO_BUFFERING_START){//开始缓冲
				loading_txt.setVisibility(View.VISIBLE);
			}else{
				// Any other info code hides the label, including buffering end and rendering
				// start.
				loading_txt.setVisibility(View.INVISIBLE);
			}
			return true;
		}
	}
}
