/*
 * Drives the home search screen end to end against the test server controlled through AppServer,
 * reading adapters, page indexes and views straight from the activity's and fragments' fields.
 * Every test starts with open(), so the fragments in mFragment exist before any tab is read. The
 * base class supplies texts, pull and click. choose chains taps in the area popup so that each tap
 * waits for its own search result before the next one.
 */
package com.zalnolor.yianpei.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.zalnolor.yianpei.R;
import com.zalnolor.yianpei.activities.HomeSearchActivity;
import com.zalnolor.yianpei.activities.NewsDetailActivity;
import com.zalnolor.yianpei.activities.VideoDetailActivity;
import com.zalnolor.yianpei.bean.NewsBean;
import com.zalnolor.yianpei.bean.VideoBean;
import com.zalnolor.yianpei.configs.TApplication;
import com.zalnolor.yianpei.fragment.home.AreaFragment;
import com.zalnolor.yianpei.fragment.home.NewsFragment;
import com.zalnolor.yianpei.fragment.home.PolicyFragment;
import com.zalnolor.yianpei.fragment.home.VideoFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.util.ReflectionHelpers;

import java.util.Arrays;

import server.AppServer;

/** 搜索页：新闻类型、四个分类列表（分页）、关键字搜索、空结果、按地区搜索 */
public class HomeSearchTest extends NewsScreenTest {

    /**
     * Returns only once the pager has an adapter, so callers can index mFragment directly; the tab
     * order used below is news 0, policy 1, video 2, area 3.
     */
    private HomeSearchActivity open() {
        HomeSearchActivity search = Robolectric.buildActivity(HomeSearchActivity.class).setup().get();
        await(() -> search.viewpager.getAdapter() != null);
        return search;
    }

    /**
     * The four news types come from opening the screen, since the base class clears them before
     * each test. The server is stopped partway through, so the finally block must restart it or
     * every later step and test would lose it.
     */
    @Test
    public void theNewsTypesAreLoadedAndEachTabListsItsNewsPageByPage() {
        HomeSearchActivity search = open();
        assertEquals(4, TApplication.newsTypeBeans.size());

        NewsFragment news = (NewsFragment) search.mFragment.get(0);
        // The null check comes first so getCount is never called on an adapter the fragment has
        // not assigned yet; the same guard is used on every tab.
        await(() -> news.newsAdapter != null && news.newsAdapter.getCount() == 2);
        // 置顶的在前
        assertEquals(Arrays.asList("道路运输驾驶员安全培训开班", "夏季行车安全提示"),
                texts(news.mPullRefreshListView.getRefreshableView(), R.id.item_new_txt_newsContent));

        // 政策有11条：第一页10条，上拉再加载第二页
        search.viewpager.setCurrentItem(1);
        PolicyFragment policy = (PolicyFragment) search.mFragment.get(1);
        await(() -> policy.newsAdapter != null && policy.newsAdapter.getCount() == 10);
        pull(policy.mPullRefreshListView, true);
        await(() -> policy.newsAdapter.getCount() == 11);
        assertEquals(2, policy.pageIndex);
        // 下拉回到第一页，列表换成第一页的10条
        pull(policy.mPullRefreshListView, false);
        await(() -> policy.newsAdapter.getCount() == 10);
        assertEquals(1, policy.pageIndex);
        // 下拉刷新失败：旧行不留在列表里，点不到已不在的新闻
        AppServer.stop();
        try {
            pull(policy.mPullRefreshListView, false);
            // The count is checked right after the gesture, with no wait, so the rows must already
            // be gone when the refresh starts, before the failed request ends.
            assertEquals(0, policy.newsAdapter.getCount());
            // The pull-to-refresh view's private refreshing flag is read by reflection; waiting
            // for it to clear shows that the failure path also ends the refresh.
            await(() -> !(boolean) ReflectionHelpers.getField(policy.mPullRefreshListView, "refreshing"));
        } finally {
            AppServer.start();
        }

        search.viewpager.setCurrentItem(3);
        AreaFragment area = (AreaFragment) search.mFragment.get(3);
        await(() -> area.newsAdapter != null && area.newsAdapter.getCount() == 1);
        // Position 1 is the first news row because position 0 of these lists is a header row;
        // texts skips headers the same way.
        shadowOf(area.mPullRefreshListView.getRefreshableView()).performItemClick(1);
        Intent detail = shadowOf(search).getNextStartedActivity();
        assertEquals(NewsDetailActivity.class.getName(), detail.getComponent().getClassName());
        NewsBean bean = (NewsBean) detail.getExtras().getSerializable(search.getString(R.string.bundle_news_bean_key));
        assertEquals("南京市客运企业年度考核通知", bean.getNewsTitle());

        search.viewpager.setCurrentItem(2);
        VideoFragment video = (VideoFragment) search.mFragment.get(2);
        await(() -> video.videoAdapter != null && video.videoAdapter.getCount() == 1);
        shadowOf(video.mPullRefreshListView.getRefreshableView()).performItemClick(1);
        Intent play = shadowOf(search).getNextStartedActivity();
        assertEquals(VideoDetailActivity.class.getName(), play.getComponent().getClassName());
        assertEquals("安全驾驶教学视频", ((VideoBean) play.getExtras().getSerializable(search.getString(R.string.bundle_video_bean_key))).getNewsTitle());
    }

    /**
     * Only the IME search action submits the keyword; the result panel replaces the history panel
     * and lists both titles containing the keyword, in server order.
     */
    @Test
    public void theSearchBoxListsTheMatchingNews() {
        HomeSearchActivity search = open();
        assertEquals(View.GONE, search.llayout_result.getVisibility());

        search.etSearch.setText("安全");
        search.etSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        await(() -> search.llayout_result.getVisibility() == View.VISIBLE);

        assertEquals(View.GONE, search.llayout_historyRecord.getVisibility());
        assertEquals(Arrays.asList("道路运输驾驶员安全培训开班", "夏季行车安全提示"),
                texts(search.mPullRefreshListView.getRefreshableView(), R.id.item_home_search_txt_newsTitle));
    }

    @Test
    public void aSearchWithoutResultsShowsTheEmptyMessage() {
        HomeSearchActivity search = open();
        search.etSearch.setText("没有这条新闻");
        search.etSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        await(() -> search.llayout_result.getVisibility() == View.VISIBLE);

        ListView results = search.mPullRefreshListView.getRefreshableView();
        // The adapter count includes header rows, so subtracting getHeaderViewsCount leaves only
        // data rows; with one header, an empty result gives 1 - 1 = 0.
        assertEquals(0, results.getAdapter().getCount() - results.getHeaderViewsCount());
        assertEquals(View.VISIBLE, search.emptyView.getVisibility());
        assertEquals("暂无数据", ((TextView) search.emptyView.findViewById(R.id.view_empty_tvEmptyMessage)).getText().toString());
    }

    /**
     * The area popup is a tree: tapping a node both searches that area and inserts its children
     * below it, so row positions shift after the first tap.
     */
    @Test
    public void theAreaFilterLoadsTheChosenAreasChildrenAndSearchesInIt() {
        HomeSearchActivity search = open();
        click(search, R.id.activity_home_search_txt_addressNew);
        PopupWindow popup = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ListView areas = popup.getContentView().findViewById(R.id.view_area_info_pop_list);
        await(() -> areas.getAdapter().getCount() == 2);
        assertEquals(Arrays.asList("江苏省", "北京市"), texts(areas, R.id.id_treenode_label));

        // 点江苏省：发出的是它的地区号，返回它的下级，而不是再来一遍同样的列表（同时按江苏省搜索）
        choose(search, areas, 0);
        // Expanding row 0 turns two rows into four, with the two children directly below it, which
        // is why the later taps use positions 1 and 2.
        await(() -> areas.getAdapter().getCount() == 4);
        assertEquals(Arrays.asList("江苏省", "南京市", "无锡市", "北京市"), texts(areas, R.id.id_treenode_label));

        // 选无锡市：按无锡搜索，没有结果
        choose(search, areas, 2);
        assertEquals("320200", search.areaID);
        assertEquals(View.VISIBLE, search.llayout_result.getVisibility());
        ListView results = search.mPullRefreshListView.getRefreshableView();
        assertEquals(0, results.getAdapter().getCount() - results.getHeaderViewsCount());

        // 选南京市：南京的两条新闻
        choose(search, areas, 1);
        assertTrue(popup.isShowing());
        assertEquals(Arrays.asList("道路运输驾驶员安全培训开班", "夏季行车安全提示"),
                texts(results, R.id.item_home_search_txt_newsTitle));
    }

    /** 在地区弹窗里点第 position 行，等这次按地区搜索的结果回来 */
    private void choose(HomeSearchActivity search, ListView areas, int position) {
        Object before = search.homeSearchAdapter.data;
        shadowOf(areas).performItemClick(position);
        // Comparing by identity counts any newly assigned data list as arrival, even an empty one
        // like the second child's result, so a search that finds nothing still ends the wait.
        await(() -> search.homeSearchAdapter.data != before);
    }
}
