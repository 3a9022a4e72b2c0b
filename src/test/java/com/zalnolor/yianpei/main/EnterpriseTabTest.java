/*
 * Tests the info tab of the main screen, reached by tab3_lin. It holds three fragments in a
 * ViewPager: platform, enterprise and industrial management. Each fragment fills its
 * enterpriseBeans list from the test server, so the tests await list sizes rather than assume
 * timing. Tapping a row opens the detail screen and marks the message read. Pull-up appends the
 * next page, pull-down reloads page 1, and the search entry opens the search screen.
 */
package com.zalnolor.yianpei.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import com.zalnolor.yianpei.MainTabActivity;
import com.zalnolor.yianpei.R;
import com.zalnolor.yianpei.activities.EnterpriseDetailActivity;
import com.zalnolor.yianpei.activities.EnterpriseSearchActivity;
import com.zalnolor.yianpei.bean.EnterpriseBean;
import com.zalnolor.yianpei.fragment.EnterpriseInfoFragment;
import com.zalnolor.yianpei.fragment.enterprise.EnterpriseFragment;
import com.zalnolor.yianpei.fragment.enterprise.IndustrialManagementFragment;
import com.zalnolor.yianpei.fragment.enterprise.PlatformFragment;

import org.junit.Test;
import org.robolectric.Robolectric;

import server.AppServer;

/** 资讯页：平台、企业、行业管理三类消息，刷新与加载更多，点开标为已读并显示详情 */
public class EnterpriseTabTest extends MainScreenTest {

    @Test
    public void eachPageListsItsMessagesAndATapMarksItReadAndShowsIt() {
        EnterpriseInfoFragment info = openInfo();
        PlatformFragment platform = (PlatformFragment) info.mFragment.get(0);
        ListView list = platform.mPullRefreshListView.getRefreshableView();
        // The server's first page of platform messages holds 10 items.
        await(() -> platform.enterpriseBeans.size() == 10);
        assertEquals("平台使用说明", platform.enterpriseBeans.get(0).getMesTitle());
        // The blue dot is shown only for unread messages.
        assertEquals(View.VISIBLE, row(list, 0).findViewById(R.id.blue_round_dou).getVisibility());

        // 列表有地方显示它的行
        assertTrue(list.getChildCount() > 1);
        // 列表上方有一行刷新提示，数据从位置1开始
        shadowOf(list).performItemClick(1);
        Intent intent = shadowOf(info.getActivity()).getNextStartedActivity();
        assertEquals(EnterpriseDetailActivity.class.getName(), intent.getComponent().getClassName());
        // Marking read is answered asynchronously; once the bean's flag is 1, a freshly built row
        // hides the dot as INVISIBLE, keeping its space.
        await(() -> platform.enterpriseBeans.get(0).getIsRead() == 1);
        assertEquals(View.INVISIBLE, row(list, 0).findViewById(R.id.blue_round_dou).getVisibility());

        EnterpriseDetailActivity detail = Robolectric.buildActivity(EnterpriseDetailActivity.class, intent).setup().get();
        WebView web = detail.findViewById(R.id.webView);
        // The detail intent from the tap is replayed into a real detail screen, which must load
        // the message page from the test server.
        assertEquals(AppServer.url() + "/mobile/message/1", shadowOf(web).getLastLoadedUrl());

        // 读过的消息再次拉取时仍是已读
        platform.onPullDownToRefresh(platform.mPullRefreshListView);
        await(() -> platform.enterpriseBeans.size() == 10);
        assertEquals(1, platform.enterpriseBeans.get(0).getIsRead());

        // Selecting a page makes its fragment load its own list; the enterprise list has exactly
        // one message.
        info.mViewPager.setCurrentItem(1);
        EnterpriseFragment enterprise = (EnterpriseFragment) info.mFragment.get(1);
        await(() -> enterprise.enterpriseBeans.size() == 1);
        assertEquals("企业安全例会通知", ((TextView) row(enterprise.mPullRefreshListView.getRefreshableView(), 0).findViewById(R.id.item_enterprise_txt_title)).getText().toString());

        info.mViewPager.setCurrentItem(2);
        IndustrialManagementFragment industry = (IndustrialManagementFragment) info.mFragment.get(2);
        await(() -> industry.enterpriseBeans.size() == 1);
        assertEquals("行业管理通报", industry.enterpriseBeans.get(0).getMesTitle());
        // This message comes from the server already read, so the read flag is taken from the data
        // and not only set by taps.
        assertEquals(1, industry.enterpriseBeans.get(0).getIsRead());
    }

    @Test
    public void pullUpLoadsTheNextPageAndPullDownStartsAgain() {
        PlatformFragment platform = (PlatformFragment) openInfo().mFragment.get(0);
        await(() -> platform.enterpriseBeans.size() == 10);

        platform.onPullUpToRefresh(platform.mPullRefreshListView);
        // The next page adds one message, so the list grows from 10 to 11.
        await(() -> platform.enterpriseBeans.size() == 11);
        assertEquals("平台通知13", platform.enterpriseBeans.get(10).getMesTitle());
        // The adapter also counts the refresh header row, so 11 beans plus 1 header gives 12,
        // minus 1 is 11.
        assertEquals(11, platform.mPullRefreshListView.getRefreshableView().getAdapter().getCount() - 1);

        platform.onPullDownToRefresh(platform.mPullRefreshListView);
        await(() -> platform.enterpriseBeans.size() == 10);
        // Pull-down replaces the list with the first page and resets pageNum, so the next pull-up
        // starts again from page 2.
        assertEquals(1, platform.pageNum);
    }

    @Test
    public void theSearchEntryOpensTheSearch() {
        EnterpriseInfoFragment info = openInfo();
        // tap sends a real touch at the centre of the text, so the entry must be the view on top
        // at that point.
        tap(shown(info.getActivity(), "搜索"));
        assertEquals(EnterpriseSearchActivity.class.getName(), shadowOf(info.getActivity()).getNextStartedActivity().getComponent().getClassName());
    }

    private EnterpriseInfoFragment openInfo() {
        MainTabActivity main = openMain("13800000001", "123456");
        click(main, R.id.tab3_lin);
        // shown returns the single visible fragment in the tab area; the cast fails if the info
        // tab did not show.
        return (EnterpriseInfoFragment) shown(main);
    }

    private View row(ListView list, int index) {
        // Adding the header count turns a data index into an adapter position; example: index 0
        // with one header is position 1. Passing null builds a fresh row from the bean's current
        // state.
        int position = index + list.getHeaderViewsCount();
        return list.getAdapter().getView(position, null, list);
    }
}
