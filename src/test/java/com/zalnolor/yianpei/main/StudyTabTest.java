package com.zalnolor.yianpei.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.zalnolor.yianpei.MainTabActivity;
import com.zalnolor.yianpei.R;
import com.zalnolor.yianpei.activities.TuiJianCourseActivity;
import com.zalnolor.yianpei.activities.TuiJianDetailCourseActivity;
import com.zalnolor.yianpei.bean.CourseDetailBean;
import com.zalnolor.yianpei.fragment.HomeFragment;
import com.zalnolor.yianpei.fragment.PlatformFragment;
import com.zalnolor.yianpei.fragment.StudyFragment;

import org.junit.Test;

import server.AppServer;

/** 学习页（banner、公开课、通知）与首页（网页） */
public class StudyTabTest extends MainScreenTest {

    @Test
    public void studyTabShowsBannerOpenLessonsAndNoticesAndOpensTheCourseScreens() {
        MainTabActivity main = openMain("13800000001", "123456");
        StudyFragment study = (StudyFragment) shown(main);
        ViewGroup flipper = study.getView().findViewById(R.id.viewsFlipper);
        await(() -> study.tuijian_list.getAdapter().getCount() == 2 && study.banner.getRealCount() == 2 && flipper.getChildCount() == 1);

        assertEquals(View.VISIBLE, study.message_lin.getVisibility());
        assertEquals("平台将于周日凌晨维护", ((TextView) flipper.getChildAt(0).findViewById(R.id.msg1)).getText().toString());
        assertEquals(View.GONE, study.view_tuijian.getVisibility());

        shadowOf(study.tuijian_list).performItemClick(1);
        Intent detail = shadowOf(main).getNextStartedActivity();
        assertEquals(TuiJianDetailCourseActivity.class.getName(), detail.getComponent().getClassName());
        CourseDetailBean lesson = (CourseDetailBean) detail.getExtras().getSerializable(main.getString(R.string.bundle_course_detail_bean_key));
        assertEquals("危险货物运输专项培训", lesson.getLessonName());

        // 点在屏幕上的"更多"和"立即学习"上
        tap(study.llayout_my_tuijian);
        assertEquals(TuiJianCourseActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        // 立即学习：切到中间的学习平台tab
        tap(study.go_study_now_img);
        await(() -> shown(main) instanceof PlatformFragment);
    }

    @Test
    public void anUncertifiedUserWithoutIdNumberGetsNoNoticeStrip() {
        MainTabActivity main = openMain("13800000002", "abc123");
        StudyFragment study = (StudyFragment) shown(main);
        await(() -> study.tuijian_list.getAdapter().getCount() == 2);
        assertEquals(View.GONE, study.message_lin.getVisibility());
    }

    @Test
    public void homeTabLoadsItsPageFromTheServerSetting() {
        MainTabActivity main = openMain("13800000001", "123456");
        click(main, R.id.tab2_lin);
        HomeFragment home = (HomeFragment) shown(main);

        WebView web = findWebView(home.fragment_home_webview);
        assertEquals(AppServer.url() + "/backMobile/#/", shadowOf(web).getLastLoadedUrl());
        // 网页的容器占满这一页
        assertEquals(home.getView().getHeight(), home.fragment_home_webview.getHeight());
    }

    private WebView findWebView(View view) {
        if (view instanceof WebView) {
            return (WebView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                WebView web = findWebView(((ViewGroup) view).getChildAt(i));
                if (web != null) {
                    return web;
                }
            }
        }
        return null;
    }
}
