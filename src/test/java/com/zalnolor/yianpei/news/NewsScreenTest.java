package com.zalnolor.yianpei.news;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.zalnolor.yianpei.AppTest;
import com.zalnolor.yianpei.bean.UserBean;
import com.zalnolor.yianpei.configs.TApplication;

import org.junit.Before;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** 资讯各页面测试的起点：张三（1001，南京市）已登录，新闻类型还没加载 */
public abstract class NewsScreenTest extends AppTest {

    @Before
    public void loggedIn() {
        UserBean user = new UserBean();
        user.setMemberId(1001);
        user.setMobile("13800000001");
        user.setName("张三");
        user.setAreaId("320100");
        TApplication.userBean = user;
        TApplication.newsTypeBeans = null;
        ShadowToast.reset();
    }

    /** 列表中 textId 的文字，按行序（不含表头） */
    protected List<String> texts(ListView list, int textId) {
        List<String> texts = new ArrayList<>();
        for (int i = list.getHeaderViewsCount(); i < list.getAdapter().getCount(); i++) {
            View row = list.getAdapter().getView(i, null, list);
            texts.add(((TextView) row.findViewById(textId)).getText().toString());
        }
        return texts;
    }

    /** 在下拉刷新列表上拖动一下：up 为上拉（先滚到底），否则下拉 */
    protected void pull(PullToRefreshListView view, boolean up) {
        ListView list = view.getRefreshableView();
        if (up) {
            list.setSelection(list.getCount() - 1);
        }
        ShadowLooper.idleMainLooper();
        System.out.println("DBG h=" + view.getHeight() + " w=" + view.getWidth() + " lh=" + list.getHeight() + " children=" + list.getChildCount() + " first=" + list.getFirstVisiblePosition() + " last=" + list.getLastVisiblePosition() + " count=" + list.getCount() + " shown=" + view.isShown());
        float x = view.getWidth() / 2f;
        float from = up ? view.getHeight() - 10 : 10;
        float to = up ? 10 : view.getHeight() - 10;
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, from, 0));
        for (int i = 1; i <= 5; i++) {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, x, from + (to - from) * i / 5, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 60, MotionEvent.ACTION_UP, x, to, 0));
        ShadowLooper.idleMainLooper();
    }

    /** 视图树中第一个该类型的视图 */
    protected <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
