package com.zalnolor.yianpei.course;

import static org.robolectric.Shadows.shadowOf;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.zalnolor.yianpei.activities.PlatformCourseActivity;
import com.zalnolor.yianpei.activities.PlatformDetailCourseActivity;
import com.zalnolor.yianpei.configs.TApplication;
import com.zalnolor.yianpei.main.MainScreenTest;

import org.robolectric.Robolectric;
import org.robolectric.util.ReflectionHelpers;

/** 课程各测试的起点：经登录页登录、打开主界面（它据登录结果建立旧版会话），再打开课程界面 */
public abstract class CourseTest extends MainScreenTest {

    /** 登录张三（已实名，有课程）；启动页在用户同意协议后注册微信等 SDK，这里照做 */
    protected void signInZhangSan() {
        TApplication.initAfterUserAgree();
        openMain("13800000001", "123456");
    }

    /** 在列表上拖过它高度的一半：down 为 true 时下拉刷新，否则上拉加载（不跑主线程，请求的结果留到 await） */
    protected void pull(PullToRefreshBase<?> list, boolean down) {
        long t = SystemClock.uptimeMillis();
        float x = list.getWidth() / 2f;
        // A downward pull goes from 20% to 70% of the height, an upward one from 80% to 30%; with
        // height 1000 a refresh drags y 200, 450, 700.
        float from = down ? list.getHeight() * 0.2f : list.getHeight() * 0.8f;
        float to = down ? list.getHeight() * 0.7f : list.getHeight() * 0.3f;
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, from, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, x, (from + to) / 2, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, x, to, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 30, MotionEvent.ACTION_UP, x, to, 0));
    }

    /** 列表是否还在转刷新圈 */
    protected boolean refreshing(PullToRefreshBase<?> list) {
        // Reads the field named refreshing by reflection.
        return ReflectionHelpers.getField(list, "refreshing");
    }

    /** 在我的课程里点平台课程打开的H5学习页 */
    protected PlatformDetailCourseActivity openCoursePage() {
        signInZhangSan();
        PlatformCourseActivity courses = Robolectric.buildActivity(PlatformCourseActivity.class).setup().get();
        ListView list = courses.mPullRefreshListView.getRefreshableView();
        // Waits for the four rows to load; row 3 is the platform course that opens the study page.
        await(() -> list.getAdapter().getCount() == 4);
        shadowOf(list).performItemClick(3);
        // The study page is built from the intent the list started, so it receives the course the
        // list passed.
        return Robolectric.buildActivity(PlatformDetailCourseActivity.class, shadowOf(courses).getNextStartedActivity()).setup().get();
    }

    /** 页面加载完（桥在这时注册处理函数） */
    protected static void pageFinished(PlatformDetailCourseActivity course) {
        shadowOf(course.webView).getWebViewClient().onPageFinished(course.webView, shadowOf(course.webView).getLastLoadedUrl());
    }

    /** 页面最后收到的 javascript: 调用，参数还原成原文 */
    protected String js(PlatformDetailCourseActivity course) {
        // An always-true await only lets queued main-thread work run before the URL is read.
        await(() -> true);
        return unescape(shadowOf(course.webView).getLastLoadedUrl());
    }

    protected static String unescape(String js) {
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < js.length(); i++) {
            // Only a complete six-character escape is decoded; in the string backslash u 0 0 4 1
            // x, the four hex digits become one char, i moves to 5 and the loop's i++ lands on x.
            // A shorter tail is copied as is, and non-hex digits throw NumberFormatException.
            if (js.startsWith("\\u", i) && i + 6 <= js.length()) {
                out.append((char) Integer.parseInt(js.substring(i + 2, i + 6), 16));
                i += 5;
            } else {
                out.append(js.charAt(i));
            }
        }
        return out.toString();
    }

}
