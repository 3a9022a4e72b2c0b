/*
 * Shows a course's catalogue and detail tabs under a video player, and passes playback state to an
 * H5 page in PlatformDetailCourseActivity's WebView. Broadcasts drive it: a play-source broadcast
 * stores the bean, sets the resume second and sets up the video. The player's playing callback
 * then reports the start, schedules face checks and updates currentSecond, which the getPlayTime
 * broadcast returns to the page. Every message to the page goes through sendMessageToHTML, which
 * posts a JavaScript call onto the WebView. A face check runs FaceDetectActivity for a result, and
 * a non-OK result closes this screen and tells the page to go back.
 */
package com.zalnolor.yianpei.activities;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.zalnolor.baseproject.fragmentActivity.BaseFragmentActivity;
import com.zalnolor.baseproject.util.DateUtil;
import com.zalnolor.baseproject.util.DialogUtil;
import com.zalnolor.baseproject.util.IntentUtil;
import com.zalnolor.baseproject.util.ResourceUtil;
import com.zalnolor.yianpei.R;
import com.zalnolor.yianpei.adapters.TabAdapter;
import com.zalnolor.yianpei.bean.ErrorMessageBean;
import com.zalnolor.yianpei.bean.PlaySourcesRemoteBean;
import com.zalnolor.yianpei.bean.StudyDetailBean;
import com.zalnolor.yianpei.bean.VideoPauseOrEndBean;
import com.zalnolor.yianpei.fragment.studydetail.StudyDetailCatalogueFragment;
import com.zalnolor.yianpei.fragment.studydetail.StudyDetailIntroduceFragment;
import com.zalnolor.yianpei.interfaces.StudyDetailSelectOneInterface;
import com.zalnolor.yianpei.interfaces.VideoPlayInterface;
import com.zalnolor.yianpei.interfaces.VideoScreenListener;
import com.zalnolor.yianpei.view.MyVideoView;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.TriangularPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

public class StudyDetailActivity extends BaseFragmentActivity implements VideoScreenListener, VideoPlayInterface, StudyDetailSelectOneInterface {

    //目录描述
    private final String[] CHANNELS = new String[]{"目录", "详情"};
    /**
     * Holds the catalogue fragment and then the detail fragment, in the same order as the CHANNELS
     * titles. The tab indicator takes its count from this list and its titles from mDataList by
     * the same index.
     */
    public ArrayList listFragment;
    public TabAdapter adapter;
    private List<String> mDataList;
    //人脸识别触发时间列表
    public ArrayList<Integer> faceTimes = new ArrayList<>();
    //ViewPager
    public ViewPager vp;
    //视频控件
    public MyVideoView myVideoView;
    //学院详情的跟页面
    public PlatformDetailCourseActivity platformDetailCourseActivity;

    /**
     * Content area under the player; the screen callbacks show it in portrait and hide it in
     * landscape.
     */
    public LinearLayout llayouyt_content;
    //课程
    public StudyDetailBean studyDetailBean;
    //初始化播放所需要的信息
    public PlaySourcesRemoteBean playSourcesRemoteBean;
    //用于刷新播放源时，防止每个间隔播放状态为播放时传给H5多个播放请求
    public boolean isBeginStartPlay = false;
    //用于结束
    public boolean isEndPlay = false;
    //Activity是否销毁 释放视频资源时防止调用
    public boolean isDestoryActivity = false;
    //当前播放多少秒
    public int currentSecond = 0;
    //目录页
    public StudyDetailCatalogueFragment studyDetailCatalogueFragment;
    //详情页
    public StudyDetailIntroduceFragment studyDetailIntroduceFragment;

    //------------------------------定时------------------------------------
    //检测是否是人脸识别时间定时器
    private final int FACE_TO_DETECT=5;
    //上传视频学时
    private final int UPLOAD_STUDY_PERIOD=6;

    //----------------------------requestCode--------------------------------
    //人脸识别
    private final int FACE_REQUEST_CODE=7;
    private final int REQUEST_CODE=1;

    public boolean isSelectVideo = false;


    @Override
    public int getContentViewId() {
        return R.layout.activity_study_detail;
    }

    @Override
    public void findViews() {
        vp=findViewById(R.id.activity_study_detail_vp_content);
        myVideoView=findViewById(R.id.activity_video_detail_view_myVideo);
        llayouyt_content=findViewById(R.id.activity_study_detail_llayouyt_content);
    }

    @Override
    public void init() {
        // Fetches the running course page so sendMessageToHTML can post into its webView; every
        // message path dereferences this reference.
        platformDetailCourseActivity = PlatformDetailCourseActivity.getInstance();
        mDataList = Arrays.asList(CHANNELS);
        
        // The fragment list must exist before the TabAdapter is built from it a few lines below.
        setListFragment();
        setMagicIndicator();
        adapter=new TabAdapter(getSupportFragmentManager(),listFragment);
        vp.setAdapter(adapter);
        // Orientation changes reach this activity through VideoScreenListener from here on;
        // playback callbacks arrive only after setVideo registers the play listener.
        myVideoView.setActivity(this);
        myVideoView.setVideoScreenListener(this);
        myVideoView.hideNowGoStudyBtn();
    }

    @Override
    public void initGetData() {
        Bundle bundle=getIntent().getExtras();
        if(bundle!=null){
            // Without extras, studyDetailBean stays null.
            studyDetailBean=(StudyDetailBean)bundle.getSerializable(ResourceUtil.getString(this,R.string.bundle_study_detail_bean_key));
        }
    }

    @Override
    public void widgetListener() {

    }
    
    @Override
    public void Back() {
        // Raising the stop flag first makes onPause skip pausing the player when finish runs.
        stopVideo();
        //通知前端关闭对话框(包括了视频界面  人脸识别界面)
        sendMessageToHTML(null,3);
        finish();
    }

    //设置指示器
    private void setMagicIndicator() {
        MagicIndicator magicIndicator = findViewById(R.id.activity_study_detail_magic_indicator9);
        magicIndicator.setBackgroundColor(Color.WHITE);
        CommonNavigator commonNavigator = new CommonNavigator(this);
        // With adjust mode on, the titles split the indicator width equally.
        commonNavigator.setScrollPivotX(0.15f);
        commonNavigator.setAdjustMode(true);//每等分
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return listFragment == null ? 0 : listFragment.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new SimplePagerTitleView(context);
                // Titles come from mDataList by index, so it needs at least as many entries as
                // listFragment; both have two here.
                simplePagerTitleView.setText(mDataList.get(index));
                simplePagerTitleView.setNormalColor(Color.parseColor("#4c4c4c"));
                simplePagerTitleView.setSelectedColor(Color.parseColor("#247eed"));
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Tapping a title switches the ViewPager page; the other direction, where
                        // swiping a page moves the indicator, comes from ViewPagerHelper.bind
                        // below.
                        vp.setCurrentItem(index);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                TriangularPagerIndicator linePagerIndicator = new TriangularPagerIndicator(context);
                linePagerIndicator.setLineColor(Color.parseColor("#247eed"));
                return linePagerIndicator;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        LinearLayout titleContainer = commonNavigator.getTitleContainer(); // must after setNavigator
        titleContainer.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        // The divider is an empty ColorDrawable whose only effect is a 5dp gap between titles,
        // converted to pixels for this screen.
        titleContainer.setDividerDrawable(new ColorDrawable() {
            @Override
            public int getIntrinsicWidth() {
                return UIUtil.dip2px(StudyDetailActivity.this, 5);
            }
        });
        ViewPagerHelper.bind(magicIndicator, vp);
    }

    //设置列表中的Fragment
    private void setListFragment() {
        listFragment = new ArrayList();
        studyDetailCatalogueFragment = new StudyDetailCatalogueFragment();
        studyDetailCatalogueFragment.setStudyDetailBean(studyDetailBean);
        studyDetailCatalogueFragment.setStudyDetailSelectOneInterface(this);
        studyDetailIntroduceFragment = new StudyDetailIntroduceFragment();
        studyDetailIntroduceFragment.setStudyDetailBean(studyDetailBean);
        listFragment.add(studyDetailCatalogueFragment);
        listFragment.add(studyDetailIntroduceFragment);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // The base class handles its own actions first; the four actions checked here are the ones
        // added in setFilterActions.
        super.onReceive(context,intent);
        if (intent.getAction().equals("com.zalnolor.yianpei.actionerrormessage")) {
            String error_json=intent.getStringExtra(ResourceUtil.getString(this,R.string.intent_errormessage_key));
            ErrorMessageBean errorMessageBean=new ErrorMessageBean();
            errorMessageBean.parseErrorMessage(error_json);
            if(!TextUtils.isEmpty(errorMessageBean.getErrorDesc())){
                DialogUtil.showErrorDialog(this, errorMessageBean.getErrorDesc());
            }
        }else if(intent.getAction().equals("com.zalnolor.yianpei.actionplaySourcesRemote")){
            Bundle bundle=intent.getExtras();
            PlaySourcesRemoteBean psr=(PlaySourcesRemoteBean)bundle.getSerializable(ResourceUtil.getString(this, R.string.bundle_PlaySourcesRemoteBean_key));
            // The bean is stored before setVideo because setTimer and calculateFaceTime read this
            // field, not the parameter.
            playSourcesRemoteBean=psr;
            //当前播放的秒
            currentSecond=psr.getWatchDuration();
            setVideo(psr);
        }else if(intent.getAction().equals("com.zalnolor.yianpei.actiongetPlayTime")){
            //H5拉取一次学习时间
            VideoPauseOrEndBean videoPauseOrEndBean=new VideoPauseOrEndBean();
            // Replies with the last second reported by playing, wrapped as JSON under message code
            // 6.
            videoPauseOrEndBean.setCurrentTime(currentSecond);
            String json=new Gson().toJson(videoPauseOrEndBean);
            sendMessageToHTML(json,6);
        }else if(intent.getAction().equals("com.zalnolor.yianpei.actiondialogDestroy")){
            //销毁视频界面
            stopVideo();
            finish();
        }
    }


    //初始化视频播放数据
    private void setVideo(PlaySourcesRemoteBean psr) {
        // An empty file URL leaves the player untouched and registers no play listener.
        if(!TextUtils.isEmpty(psr.getFileUrl())){
            Uri SDPath_Uri = Uri.parse(psr.getFileUrl());
            myVideoView.setVideoPlayListener(this);
            // For an unfinished course the face timer starts, and the face list is cleared and
            // rebuilt so repeated play-source broadcasts add no duplicates. The player then seeks
            // to the resume second.
            if(psr.getCompleteState()==0){
                //未完成
                setTimer();
                //计算人脸识别时间
                faceTimes.clear();
                calculateFaceTime();
                //设置当前播放的秒
                myVideoView.setCurrentPos(currentSecond);
            }else{
                // Other courses get free dragging, with no face timer and no face times.
                myVideoView.setIsCanDrag(true);
            }
            //设置播放视频路径
            myVideoView.setVideoPath(SDPath_Uri);
        }
    }

    //目录中选择视频的回调
    @Override
    public void selectOne(String json) {
        //通知H5选中的视频
        sendMessageToHTML(json,2);
    }

    /**
     * Dispatches by code: 2 selectOneDetail, 3 dialogReturn, 4 videoOperation, 5 videoPauseOrEnd,
     * 6 sendVideoTime; 1 and any other code do nothing. Each call is posted to the WebView so
     * loadUrl runs on its thread even when a broadcast or player callback triggers it. The JSON is
     * escaped into a single-quoted JavaScript literal. Code 3 ignores json, so callers pass null
     * there.
     */
    public void sendMessageToHTML(final String json, final int whatInt) {
        switch (whatInt){
            case 1:
                break;
            case 2:
                //选择视频后提交数据
                platformDetailCourseActivity.webView.post(new Runnable() {
                    @Override
                    public void run() {
                        Log.e("PlatformDetailCourse","选择视频后提交数据");
                        platformDetailCourseActivity.webView.loadUrl("javascript:selectOneDetail('" + escapeJsString(json) + "')");
                    }
                });
                break;
            case 3:
                //学习列表点击返回时通知H5 H5进行路由处理跳到上一页
                platformDetailCourseActivity.webView.post(new Runnable() {
                    @Override
                    public void run() {
                        Log.e("PlatformDetailCourse","学习列表点击返回时通知H5 H5进行路由处理跳到上一页");
                        platformDetailCourseActivity.webView.loadUrl("javascript:dialogReturn()");
                    }
                });
                break;
            case 4:
                platformDetailCourseActivity.webView.post(new Runnable() {
                    @Override
                    public void run() {
                        Log.e("PlatformDetailCourse","播放视频");
                        platformDetailCourseActivity.webView.loadUrl("javascript:videoOperation('" + escapeJsString(json) + "')");
                    }
                });
                break;
            case 5:
                //视频结束或暂停
                platformDetailCourseActivity.webView.post(new Runnable() {
                    @Override
                    public void run() {
                        Log.e("PlatformDetailCourse","视频暂停 视频结束");
                        platformDetailCourseActivity.webView.loadUrl("javascript:videoPauseOrEnd('" + escapeJsString(json) + "')");
                    }
                });
                break;
            case 6:
                //上传当前学时
                platformDetailCourseActivity.webView.post(new Runnable() {
                    @Override
                    public void run() {
                        Log.e("PlatformDetailCourse","每十秒时网页请求上传当前学时");
                        platformDetailCourseActivity.webView.loadUrl("javascript:sendVideoTime('"+ escapeJsString(json) + "')");
                    }
                });
                break;
        }
    }

    //将文本转为单引号JS字符串中的内容
    private static String escapeJsString(String value) {
        // String.valueOf turns a null argument into the text "null" instead of throwing.
        String text = String.valueOf(value);
        // The 16 extra characters give room for a few escapes before the builder grows.
        StringBuilder sb = new StringBuilder(text.length() + 16);
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            // Backslash and both quote kinds get a backslash prefix, so the value `it's` becomes
            // `it\'s` and cannot close the single-quoted literal.
            if (c == '\\') {
                sb.append("\\\\");
            } else if (c == '\'') {
                sb.append("\\'");
            } else if (c == '"') {
                sb.append("\\\"");
            } else if (c < 0x20 || c == '%' || c == '<' || c == '>' || c == 0x2028 || c == 0x2029) {
                sb.append(String.format("\\u%04x", (int) c));
            } else {
                sb.append(c);
            }
        }
        return sb.toString();
    }

    //时间定时器
    private void setTimer() {
        // Only studyAuth values 0 and 2 start the face timer, one second from now; 1, 3, 4, 5 and
        // any other value start nothing.
        if(playSourcesRemoteBean!=null){
            switch (playSourcesRemoteBean.getIsStudyAuth()) {
                case 0:
                    //开启定时器
                    handler.postDelayed(runnableFace, 1000);
                    break;
                case 1:
                    break;
                case 2:
                    //开启定时器
                    handler.postDelayed(runnableFace, 1000);
                    break;
                case 3:
                    break;
                case 4:
                    break;
                case 5:
                    break;
            }
        }

    }

    //计算人脸识别时间
    private void calculateFaceTime() {
        if (null != playSourcesRemoteBean) {
            int[] randomList = playSourcesRemoteBean.getRandomList();
            if (null != randomList) {
                for (int i = 0; i < randomList.length; i++) {
                    // Only random seconds later than the watch duration are kept. For example,
                    // randomList [30, 120, 600] with watchDuration 100 gives faceTimes [120, 600].
                    if (playSourcesRemoteBean.getWatchDuration() < randomList[i]) {
                        //当播放到该时间时进行人脸识别
                        faceTimes.add(randomList[i]);
                    }
                }
            }
        }
    }


    // 开始定时器
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // A FACE_TO_DETECT message opens FaceDetectActivity with face type "2" under
            // FACE_REQUEST_CODE; its result comes back in onActivityResult.
            if(msg.what==FACE_TO_DETECT){
                    Log.e("VideoActivity","人脸识别时间："+ DateUtil.getNow());

                    Bundle bundle=new Bundle();
                    bundle.putString(ResourceUtil.getString(StudyDetailActivity.this, R.string.bundle_face_type_key),"2");
                    IntentUtil.startActivityForResult(StudyDetailActivity.this, FaceDetectActivity.class,FACE_REQUEST_CODE,bundle);
            }
            super.handleMessage(msg);
        }

    };

    //人脸识别任务
    public Runnable runnableFace = new Runnable() {
        @Override
        public void run() {
            // It is posted either by setTimer after 1000 ms or by playing after 300 ms, and only
            // queues the message that handleMessage turns into a face check.
            handler.sendEmptyMessage(FACE_TO_DETECT);
        }
    };

    //视频开始播放  视频触摸时
    @Override
    public void playVideo() {

    }

    //视频暂停
    @Override
    public void pauseVideo() {
        // Clearing the flag lets the next playing callback send a fresh start message (code 4)
        // after playback resumes.
        isBeginStartPlay=false;
        sendVideoPause(currentSecond);
    }


    //视频播放中的回调
    @Override
    public void playing(int duration) {
        // The second is recorded for every course, but start reports and face checks happen only
        // when completeState is 0.
        this.currentSecond=duration;
        if(playSourcesRemoteBean.getCompleteState()==0){
            if(!isBeginStartPlay){
                //开始播放时
                VideoPauseOrEndBean videoPauseOrEndBean=new VideoPauseOrEndBean();
                videoPauseOrEndBean.setCurrentTime(currentSecond);
                String json=new Gson().toJson(videoPauseOrEndBean);
                sendMessageToHTML(json,4);
                isBeginStartPlay=true;
            }
            if(faceTimes.size()>0){
                // This is an exact match on the head only. With faceTimes [120, 600], playing(120)
                // schedules a check and leaves [600]; a head second that is never reported stays
                // in place, so later entries wait behind it.
                if(faceTimes.get(0) == duration){
                    //延迟300ms去人脸识别
                    handler.postDelayed(runnableFace,300);
                    //移除人脸识别时间
                    faceTimes.remove(0);
                }
            }
        }
    }

    //视频清除播放状态
    @Override
    public  void cleanPlayingUIState(){

    }

    //停止视频
    @Override
    public void stopVideo() {
        // Only raises the flag; onPause reads it to leave the player alone while the screen
        // closes.
        isDestoryActivity=true;
    }


    //竖屏
    @Override
    public void screenPortrait() {
        llayouyt_content.setVisibility(View.VISIBLE);
    }
    //横屏
    @Override
    public void screenLandScape() {
        llayouyt_content.setVisibility(View.GONE);
    }

    //视频暂停
    private void sendVideoPause(int currentSecond){
        // Pause reports (code 5) are sent only for unfinished courses.
        if(playSourcesRemoteBean.getCompleteState()==0){
            VideoPauseOrEndBean videoPauseOrEndBean=new VideoPauseOrEndBean();
            videoPauseOrEndBean.setCurrentTime(currentSecond);
            String json=new Gson().toJson(videoPauseOrEndBean);
            sendMessageToHTML(json,5);
        }
    }
    //视频结束
    private void sendVideoEnd(int currentSecond){
        if(playSourcesRemoteBean.getCompleteState()==0){
            // isEndPlay blocks a second end report, and nothing in this class resets it.
            if(!isEndPlay){
                VideoPauseOrEndBean videoPauseOrEndBean=new VideoPauseOrEndBean();
                videoPauseOrEndBean.setCurrentTime(currentSecond);
                String json=new Gson().toJson(videoPauseOrEndBean);
                sendMessageToHTML(json,5);
                isEndPlay=true;
            }
        }
    }


    @Override
    public void onPause() {
        // On an ordinary pause the player is paused; after stopVideo it is left for onDestroy to
        // release.
        if(!isDestoryActivity){
            myVideoView.pauseVideo(false);
        }
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if(myVideoView!=null){
            // Releases the player before pending face-check posts are removed below.
            myVideoView.destoryView();
        }
        //取消人脸检测定时器
        handler.removeCallbacks(runnableFace);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key takes the same path as Back: raise the stop flag, send code 3 to the page,
        // finish, and consume the event.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            stopVideo();
            //通知前端关闭对话框(包括了视频界面  人脸识别界面)
            sendMessageToHTML(null,3);
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void setFilterActions() {
        super.setFilterActions();
        // Each action added here is matched by its string in onReceive, so the two lists must
        // change together.
        filter.addAction("com.zalnolor.yianpei.actionerrormessage");
        filter.addAction("com.zalnolor.yianpei.actionplaySourcesRemote");
        filter.addAction("com.zalnolor.yianpei.actiongetPlayTime");
        filter.addAction("com.zalnolor.yianpei.actiondialogDestroy");
    }

    //接受人脸识别的返回
    @Override
    public void onActivityResult(int requestCode, int resultCode,Intent data) {
        if(resultCode==RESULT_OK){
            switch (requestCode){
                // 7 is FACE_REQUEST_CODE written as a literal; a passed face check needs no
                // further step.
                case 7:
                    //人脸识别完成
                    break;
            }
        }else{
            //请退出当前页面 通知H5关闭对话框
            switch (requestCode){
                // A cancelled or failed face check closes the screen and tells the page to go
                // back. Other request codes reach only the superclass call below.
                case 7:
                    sendMessageToHTML(null,3);
                    finish();
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

}
