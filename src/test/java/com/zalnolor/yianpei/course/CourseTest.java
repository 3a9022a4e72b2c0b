package com.zalnolor.yianpei.course;

import android.os.SystemClock;
import android.view.MotionEvent;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.zalnolor.yianpei.configs.TApplication;
import com.zalnolor.yianpei.main.MainScreenTest;

import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

/** 课程各测试的起点：经登录页登录、打开主界面（它据登录结果建立旧版会话），再打开课程界面 */
public abstract class CourseTest extends MainScreenTest {

    /** 登录张三（已实名，有课程）；启动页在用户同意协议后注册微信等 SDK，这里照做 */
    protected void signInZhangSan() {
        TApplication.initAfterUserAgree();
        openMain("13800000001", "123456");
    }

    /** 在列表上拖过它高度的一半：down 为 true 时下拉刷新，否则上拉加载 */
    protected void pull(PullToRefreshBase<?> list, boolean down) {
        long t = SystemClock.uptimeMillis();
        float x = list.getWidth() / 2f;
        float from = down ? list.getHeight() * 0.2f : list.getHeight() * 0.8f;
        float to = down ? list.getHeight() * 0.7f : list.getHeight() * 0.3f;
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, from, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, x, (from + to) / 2, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, x, to, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 30, MotionEvent.ACTION_UP, x, to, 0));
        ShadowLooper.idleMainLooper();
    }

    /** 列表是否还在转刷新圈 */
    protected boolean refreshing(PullToRefreshBase<?> list) {
        return ReflectionHelpers.getField(list, "refreshing");
    }
}
