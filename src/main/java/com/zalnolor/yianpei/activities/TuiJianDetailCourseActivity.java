/*
 * Plays a recommended course's videos above two tabs that hold its catalogue and its introduction.
 * initGetData takes the course from the launching intent, then init loads the tab titles and
 * requests the full lesson. Only when that request succeeds are the two fragments built with the
 * lesson and attached to the pager and tab bar. The catalogue fragment reports a chosen video
 * through toPlayVideo, which starts it in the video view. The video view reports fullscreen
 * changes through screenLandScape and screenPortrait, which hide or show the content below it.
 */
package com.zalnolor.yianpei.activities;

import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.zalnolor.baseproject.bean.ResponseBean;
import com.zalnolor.baseproject.executor.BaseTask;
import com.zalnolor.baseproject.executor.RequestExecutor;
import com.zalnolor.baseproject.fragmentActivity.BaseFragmentActivity;
import com.zalnolor.baseproject.util.ResourceUtil;
import com.zalnolor.yianpei.R;
import com.zalnolor.yianpei.adapters.TabAdapter;
import com.zalnolor.yianpei.bean.CourseDetailBean;
import com.zalnolor.yianpei.bean.TuiJianDetailCourseBean;
import com.zalnolor.yianpei.biz.NewsBiz;
import com.zalnolor.yianpei.configs.TApplication;
import com.zalnolor.yianpei.fragment.course.CatalogueFragment;
import com.zalnolor.yianpei.fragment.course.IntroduceFragment;
import com.zalnolor.yianpei.interfaces.VideoPlayInterface;
import com.zalnolor.yianpei.interfaces.VideoScreenListener;
import com.zalnolor.yianpei.view.CustomToolbar;
import com.zalnolor.yianpei.view.MyVideoView;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

public class TuiJianDetailCourseActivity extends BaseFragmentActivity implements CatalogueFragment.VideoInterface, VideoScreenListener, VideoPlayInterface {

    public List<Fragment> listFragment;

    public TabLayout tabs;
    public ViewPager vp_content;

    public TabAdapter adapter;
    public CustomToolbar toolbar;

    /**
     * Tab titles are read in init before the lesson request is sent, so they are ready when the
     * success callback builds the adapter.
     */
    public String[] mDataList;

    public CourseDetailBean courseDetailBean;

    public CatalogueFragment catalogueFragment;
    public IntroduceFragment introduceFragment;

    public MyVideoView myVideoView;


    public TuiJianDetailCourseBean tuiJianDetailCourseBean;

    /**
     * Both fragments share one arguments bundle holding the lesson, and their order in
     * listFragment (catalogue, then introduction) must match the order of titles in mDataList.
     */
    private void setListFragment() {


        Bundle bundle = new Bundle();
        bundle.putSerializable(ResourceUtil.getString(this, R.string.bundle_tuijian_course_detail_bean_key), tuiJianDetailCourseBean);

        listFragment = new ArrayList<>();
        catalogueFragment = new CatalogueFragment();
        introduceFragment = new IntroduceFragment();
        catalogueFragment.setArguments(bundle);
        // Lets the catalogue fragment call back into toPlayVideo when a video is chosen.
        catalogueFragment.setVideoPlayInterface(this);
        introduceFragment.setArguments(bundle);
        listFragment.add(catalogueFragment);
        listFragment.add(introduceFragment);
    }


    public LinearLayout llayout_content;

    private void setVideo(String url){
        // A null or empty URL leaves the video view untouched, so anything already playing keeps
        // playing.
        if(!TextUtils.isEmpty(url)) {
            Uri videoPath= Uri.parse(url);
            myVideoView.setVideoPlayListener(this);
            myVideoView.setIsCanDrag(true);
            myVideoView.setVideoState(true);
            myVideoView.setVideoPath(videoPath);
        }
    }



    @Override
    public void Back() {
        finish();
    }

    @Override
    public void findViews() {
        toolbar = findViewById(R.id.activity_tuijian_detail_course_toolbar);
        tabs = findViewById(R.id.activity_tuijian_detail_course_tab);
        vp_content = findViewById(R.id.activity_tuijian_detail_course_vp_content);
        myVideoView = findViewById(R.id.activity_video_detail_view_myVideo);
        llayout_content = (LinearLayout) findViewById(R.id.activity_tuijian_detail_llayout_content);
    }

    public void getOpenLesson(final String memberId, final String lessonId) {

        RequestExecutor.addTask(new BaseTask() {

            @Override
            public void loginOut() {
                TApplication.loginOut(TuiJianDetailCourseActivity.this);
            }

            @Override
            public void onSuccess(ResponseBean responseBean) {
                TuiJianDetailCourseBean bean = (TuiJianDetailCourseBean) responseBean.getData();
                if (bean != null) {
                    tuiJianDetailCourseBean = bean;

                    if (tuiJianDetailCourseBean != null) {

                        setListFragment();
                        // ViewPager treats values below 1 as 1, so the neighbouring page is still
                        // kept alive.
                        vp_content.setOffscreenPageLimit(0);
                        // The first color is for unselected tabs and the second is for the
                        // selected one.
                        tabs.setTabTextColors(Color.parseColor("#111111"), Color.parseColor("#4da7ff"));
                        adapter = new TabAdapter(getSupportFragmentManager(), listFragment, mDataList);
                        vp_content.setAdapter(adapter);
                        tabs.setupWithViewPager(vp_content);

                    }
                }
            }

            // On failure no fragments are created, so the tab bar and pager stay empty.
            @Override
            public void onFail(ResponseBean responseBean) {
            }

            @Override
            public ResponseBean sendRequest() {
                return NewsBiz.getOpenLesson(memberId, lessonId);
            }
        });

    }

    @Override
    public void init() {

        toolbar.setMainTitle("我的课程");

        mDataList = ResourceUtil.getStringArray(TuiJianDetailCourseActivity.this, R.array.txt_tab_report);
        // Dereferences courseDetailBean, so initGetData must already have read it from the intent.
        getOpenLesson(TApplication.userBean.getMemberId() + "", courseDetailBean.getLessonId() + "");

        // 自定义
        myVideoView.setActivity(this);
        myVideoView.setVideoScreenListener(this);
        myVideoView.hideNowGoStudyBtn();
    }


    @Override
    public void initGetData() {
        Bundle bundle = getIntent().getExtras();

        if (bundle != null) {
            // Without extras the bean stays null.
            courseDetailBean = (CourseDetailBean) bundle.getSerializable(ResourceUtil.getString(this, R.string.bundle_course_detail_bean_key));
        }


    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if(myVideoView != null) {
            myVideoView.destoryView();
        }
    }

    @Override
    public void onPause() {
        // Pausing before the superclass call stops playback as soon as the activity leaves the
        // foreground.
        myVideoView.pauseVideo(false);
        super.onPause();
    }

    @Override
    public void widgetListener() {
        toolbar.setMainLeftArrow(toolbar,this);

    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_tuijian_detail_course;
    }

    @Override
    public void cleanPlayingUIState() {

    }

    @Override
    public void playing(int lessonPartID) {

    }

    @Override
    public void playVideo() {

    }

    @Override
    public void pauseVideo() {

    }

    @Override
    public void stopVideo() {

    }

    @Override
    public void screenLandScape() {
        // 全屏
        llayout_content.setVisibility(View.GONE);
        // Hiding the content and setting FLAG_FULLSCREEN lets the video fill the screen, and
        // screenPortrait undoes both steps.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    @Override
    public void screenPortrait() {
        // 竖屏
        llayout_content.setVisibility(View.VISIBLE);

        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }


    public Handler handler=new Handler(){
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
        }
    };

    @Override
    public void toPlayVideo(String filePath) {
        // Video paths from the catalogue fragment arrive here and go to setVideo.
        setVideo(filePath);
    }
}
