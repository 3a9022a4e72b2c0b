/*
 * Puts a known member into the application's static state before each test. It also provides
 * helpers that read list text, drag pull-to-refresh lists, search view trees, open the first news
 * detail and build comment rows. TApplication fields are static and survive between tests, so
 * loggedIn resets the user, the news types and recorded toasts every time.
 */
package com.zalnolor.yianpei.news;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.zalnolor.yianpei.AppTest;
import com.zalnolor.yianpei.activities.HomeSearchActivity;
import com.zalnolor.yianpei.activities.NewsDetailActivity;
import com.zalnolor.yianpei.bean.UserBean;
import com.zalnolor.yianpei.configs.TApplication;
import com.zalnolor.yianpei.fragment.home.NewsFragment;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** 资讯各页面测试的起点：张三（1001，南京市）已登录，新闻类型还没加载 */
public abstract class NewsScreenTest extends AppTest {

    /**
     * The member id matches the 1001 the tests pass to NewsBiz. Setting newsTypeBeans to null
     * forces the search screen to load the types afresh.
     */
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
        // Starting at the header count skips header rows. Each row is inflated anew with a null
        // convertView, so this reads what the adapter binds, not what is on screen.
        for (int i = list.getHeaderViewsCount(); i < list.getAdapter().getCount(); i++) {
            View row = list.getAdapter().getView(i, null, list);
            texts.add(((TextView) row.findViewById(textId)).getText().toString());
        }
        return texts;
    }

    /** 在下拉刷新列表上拖动一下：up 为上拉（先滚到底），否则下拉（先滚到顶） */
    protected void pull(PullToRefreshListView view, boolean up) {
        ListView list = view.getRefreshableView();
        // Fifty half-height scrolls, idling the looper after each, bring the list to its end (up)
        // or top (down) whatever its length, so the drag starts where a pull is accepted.
        for (int i = 0; i < 50; i++) {
            list.scrollListBy(up ? list.getHeight() / 2 : -list.getHeight() / 2);
            ShadowLooper.idleMainLooper();
        }
        ShadowLooper.idleMainLooper();
        float x = view.getWidth() / 2f;
        // The drag runs from 10 px inside one edge to 10 px inside the other in five moves, 10 ms
        // apart. On an 800 px view pulled up, y goes 790, 634, 478, 322, 166, 10, and the up event
        // comes at 60 ms.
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
        // Depth-first pre-order: the root itself is returned if it matches, children are searched
        // in index order, and null means no match anywhere.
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

    /** 在搜索页的新闻列表里点第一条（置顶的“道路运输驾驶员安全培训开班”），打开它的详情 */
    protected NewsDetailActivity openFirstNews() {
        HomeSearchActivity search = Robolectric.buildActivity(HomeSearchActivity.class).setup().get();
        await(() -> search.viewpager.getAdapter() != null);
        NewsFragment news = (NewsFragment) search.mFragment.get(0);
        await(() -> news.newsAdapter != null && news.newsAdapter.getCount() == 2);
        // Position 1 is the first row after the header, the pinned news; the detail is returned
        // only once it has a comment.
        shadowOf(news.mPullRefreshListView.getRefreshableView()).performItemClick(1);
        Intent intent = shadowOf(search).getNextStartedActivity();
        NewsDetailActivity detail = Robolectric.buildActivity(NewsDetailActivity.class, intent).setup().get();
        await(() -> detail.commentListAdapter.getCount() > 0);
        return detail;
    }

    /** 评论列表第 i 条评论的行 */
    protected View row(ListView list, int i) {
        return list.getAdapter().getView(i, null, list);
    }
}
