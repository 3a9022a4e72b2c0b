/*
 * Drives the recommended-course screens through Robolectric against AppServer: the open-lesson
 * list, a free lesson's detail pages and a paid lesson's purchase. Each test signs in, builds the
 * list activity and waits for its first page of three lessons. tapped() repeats that to get the
 * intent a given row starts, which the detail and buy tests feed into a fresh activity. Row 1 is
 * the free lesson and row 2 the paid one throughout, so every test depends on the server returning
 * the lessons in that order. The paging test stops the server mid-test and restarts it in a
 * finally block.
 */
package com.zalnolor.yianpei.course;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.VideoView;

import com.zalnolor.yianpei.R;
import com.zalnolor.yianpei.activities.BuyTuiJianDetailCourseActivity;
import com.zalnolor.yianpei.activities.TuiJianCourseActivity;
import com.zalnolor.yianpei.activities.TuiJianDetailCourseActivity;
import com.zalnolor.yianpei.activities.TuijianCourseWebViewActivity;
import com.zalnolor.yianpei.bean.CourseDetailBean;
import com.zalnolor.yianpei.bean.OutLineBean;
import com.zalnolor.yianpei.wxapi.WXPayEntryActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.AppServer;

/** 推荐课程：公开课列表，免费课程的详情，付费课程的购买 */
public class RecommendedCourseTest extends CourseTest {

    @Test
    public void listsOpenLessonsAndOpensFreeOnesToStudyAndPaidOnesToBuy() {
        signInZhangSan();
        TuiJianCourseActivity lessons = Robolectric.buildActivity(TuiJianCourseActivity.class).setup().get();
        // getRefreshableView gives the ListView inside the pull-to-refresh widget; the adapter and
        // the click shadow both act on that inner list.
        ListView list = lessons.mPullRefreshListView.getRefreshableView();
        // 打开时就有第一页
        await(() -> list.getAdapter().getCount() == 3);
        // getView is called directly with a null convertView, so the row is inflated fresh; index
        // 2 is the last lesson of the first page.
        assertEquals("危险货物运输专项培训", ((TextView) list.getAdapter().getView(2, null, list)
                .findViewById(R.id.item_tuijian_course_txt_name)).getText().toString());

        // Row 1 is the free lesson, so it opens the study detail screen; row 2 below is paid and
        // opens the buy screen instead, which is how the list tells the two kinds apart.
        shadowOf(list).performItemClick(1);
        assertEquals(TuiJianDetailCourseActivity.class.getName(), shadowOf(lessons).getNextStartedActivity().getComponent().getClassName());
        shadowOf(list).performItemClick(2);
        // getNextStartedActivity consumes the queued intent, so each tap's intent is read straight
        // after that tap.
        Intent buy = shadowOf(lessons).getNextStartedActivity();
        assertEquals(BuyTuiJianDetailCourseActivity.class.getName(), buy.getComponent().getClassName());
        // The paid lesson travels as a serialized CourseDetailBean in the extras; its price is
        // compared with a zero delta, so 99.0 must match exactly.
        assertEquals(99.0, lesson(lessons, buy).getPrice(), 0);
    }

    @Test
    public void refreshAndLoadMoreStopTheirSpinnersWithOrWithoutAnotherPage() {
        signInZhangSan();
        TuiJianCourseActivity lessons = Robolectric.buildActivity(TuiJianCourseActivity.class).setup().get();
        ListView list = lessons.mPullRefreshListView.getRefreshableView();
        await(() -> list.getAdapter().getCount() == 3);

        // After the false pull below, the page index reads 2, so false is the load-more and true
        // the refresh.
        pull(lessons.mPullRefreshListView, true);
        // The spinner is checked right after the pull and before await lets the request finish, so
        // this proves it starts and later stops.
        assertTrue(refreshing(lessons.mPullRefreshListView));
        await(() -> !refreshing(lessons.mPullRefreshListView));
        // A refresh replaces the first page instead of appending to it, so the count stays at 3.
        assertEquals(3, list.getAdapter().getCount());

        // 第二页没有课程：列表不变，加载圈也停下
        pull(lessons.mPullRefreshListView, false);
        assertTrue(refreshing(lessons.mPullRefreshListView));
        // pageIndex is already 2 while the load-more is still running.
        assertEquals(2, lessons.pageIndex);
        await(() -> !refreshing(lessons.mPullRefreshListView));
        assertEquals(3, list.getAdapter().getCount());

        // 服务器出错时也停下，没取到的页下次再取
        AppServer.stop();
        // The finally block restarts the server even if an assertion inside fails, because the
        // other tests need it running.
        try {
            pull(lessons.mPullRefreshListView, false);
            await(() -> !refreshing(lessons.mPullRefreshListView));
            assertEquals(2, lessons.pageIndex);
            // A refresh during the outage must also stop its spinner, or the await below would
            // never be satisfied.
            pull(lessons.mPullRefreshListView, true);
            await(() -> !refreshing(lessons.mPullRefreshListView));
        } finally {
            AppServer.start();
        }
    }

    @Test
    public void aFreeLessonShowsItsIntroductionAndPlaysOrOpensItsOutline() {
        signInZhangSan();
        // tapped(1) supplies the exact intent the list sends for the free lesson, so the detail
        // screen reads the same extras it would in the app.
        TuiJianDetailCourseActivity detail = Robolectric.buildActivity(TuiJianDetailCourseActivity.class, tapped(1)).setup().get();
        // The fragments fill their views only after the detail loads, so the wait covers both the
        // introduction's name field and the outline list before either is read.
        await(() -> detail.introduceFragment != null && detail.introduceFragment.txt_courseName != null
                && detail.catalogueFragment.listView != null);
        assertEquals("道路运输安全基础", detail.introduceFragment.txt_courseName.getText().toString());
        // A free lesson's price is shown with the currency sign and one decimal place, from 0.0.
        assertEquals("¥0.0", detail.introduceFragment.txt_coursePrice.getText().toString());
        assertEquals("王老师", detail.introduceFragment.txt_personName.getText().toString());

        ListView outline = detail.catalogueFragment.listView;
        // The outline has two entries: index 0 is a video chapter and index 1 a web page.
        assertEquals(2, outline.getAdapter().getCount());
        // 视频章节在本页的播放器里放
        shadowOf(outline).performItemClick(0);
        VideoView video = detail.myVideoView.video;
        // The expected URI is the server's address plus the chapter's upload path.
        assertEquals(AppServer.url() + "/upload/chapter1.wav", shadowOf(video).getVideoURIString());
        // 网页章节打开网页
        shadowOf(outline).performItemClick(1);
        Intent web = shadowOf(detail).getNextStartedActivity();
        assertEquals(TuijianCourseWebViewActivity.class.getName(), web.getComponent().getClassName());
        // The web chapter is passed whole, as a serialized OutLineBean under a string-resource
        // key, and its htmlUrl is still relative.
        OutLineBean page = (OutLineBean) web.getExtras().getSerializable(detail.getString(R.string.bundle_OutLineBean_key));
        assertEquals("material2.html", page.getHtmlUrl());
    }

    @Test
    public void eachTabOfAFreeLessonShowsThePageItNames() {
        signInZhangSan();
        TuiJianDetailCourseActivity detail = Robolectric.buildActivity(TuiJianDetailCourseActivity.class, tapped(1)).setup().get();
        await(() -> detail.adapter != null);
        // Each tab is matched by its label rather than its position, so reordering the tabs keeps
        // the test valid; any label other than the introduction must lead to the outline fragment.
        for (int i = 0; i < detail.tabs.getTabCount(); i++) {
            detail.tabs.getTabAt(i).select();
            Object page = "课程介绍".contentEquals(detail.tabs.getTabAt(i).getText()) ? detail.introduceFragment : detail.catalogueFragment;
            // assertSame compares instances, so the pager's current page must be the very fragment
            // object the activity holds.
            assertSame(page, detail.adapter.getItem(detail.vp_content.getCurrentItem()));
        }
    }

    @Test
    public void aPaidLessonShowsPriceAndDurationAndItsBuyButtonLeavesTheOrderUnpaid() {
        signInZhangSan();
        BuyTuiJianDetailCourseActivity buy = Robolectric.buildActivity(BuyTuiJianDetailCourseActivity.class, tapped(2)).setup().get();
        // The pager's adapter being set is taken as the sign that the paid lesson's detail has
        // loaded.
        await(() -> buy.vp_content.getAdapter() != null);
        assertEquals("危险货物运输专项培训", buy.txt_name.getText().toString());
        // Unlike the free lesson's ¥0.0, price and duration are shown here as bare numbers, and
        // the duration with two decimals.
        assertEquals("99.0", buy.txt_price.getText().toString());
        assertEquals("90.00", buy.txt_duration.getText().toString());
        assertEquals(2, buy.vp_content.getAdapter().getCount());
        assertEquals("立即购买", buy.txt_toBuy.getText().toString());

        // The buy button goes straight to the pay result screen; the test checks that the order is
        // left unpaid.
        buy.txt_toBuy.performClick();
        Intent pay = shadowOf(buy).getNextStartedActivity();
        assertEquals(WXPayEntryActivity.class.getName(), pay.getComponent().getClassName());
        // Robolectric does not start the next activity on its own, so the captured intent is fed
        // to a new activity by hand.
        WXPayEntryActivity result = Robolectric.buildActivity(WXPayEntryActivity.class, pay).setup().get();
        assertEquals("未支付", ((TextView) result.findViewById(R.id.activity_wxpay_entry_txt_result)).getText().toString());
        assertEquals("危险货物运输专项培训", ((TextView) result.findViewById(R.id.activity_wxpay_entry_txt_name)).getText().toString());
        // An unpaid result must not close the result screen.
        assertFalse(result.isFinishing());
    }

    @Test
    public void anOutlinePageLoadsFromTheServerAndWithoutOneTheLoadingDialogCloses() {
        signInZhangSan();
        TuiJianDetailCourseActivity detail = Robolectric.buildActivity(TuiJianDetailCourseActivity.class, tapped(1)).setup().get();
        await(() -> detail.catalogueFragment != null && detail.catalogueFragment.listView != null);
        shadowOf(detail.catalogueFragment.listView).performItemClick(1);
        TuijianCourseWebViewActivity page = Robolectric.buildActivity(TuijianCourseWebViewActivity.class,
                shadowOf(detail).getNextStartedActivity()).setup().get();
        // The page is loaded from the server's upload path plus the relative htmlUrl the outline
        // passed on.
        assertEquals(AppServer.url() + "/upload/material2.html", shadowOf(page.webview).getLastLoadedUrl());

        // Built with no intent, so there is no OutLineBean and therefore no address.
        TuijianCourseWebViewActivity none = Robolectric.buildActivity(TuijianCourseWebViewActivity.class).setup().get();
        // The latest dialog is the loading dialog; it must be dismissed when the address is
        // missing rather than left spinning.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals("网页地址不能为空", ShadowToast.getTextOfLatestToast());
        // Nothing at all is loaded into the web view without an address.
        assertNull(shadowOf(none.webview).getLastLoadedUrl());
    }

    private CourseDetailBean lesson(android.content.Context context, Intent intent) {
        // Reads the lesson bean that the list put in the intent, under the same string-resource
        // key the app uses.
        return (CourseDetailBean) intent.getExtras().getSerializable(context.getString(R.string.bundle_course_detail_bean_key));
    }

    /** 推荐课程列表上点第 position 行打开的界面 */
    private Intent tapped(int position) {
        TuiJianCourseActivity lessons = Robolectric.buildActivity(TuiJianCourseActivity.class).setup().get();
        ListView list = lessons.mPullRefreshListView.getRefreshableView();
        // Tapping before the first page arrives would hit an empty adapter, so this waits exactly
        // as the list tests do.
        await(() -> list.getAdapter().getCount() == 3);
        shadowOf(list).performItemClick(position);
        // The intent is returned unstarted, so each caller builds the target activity itself.
        return shadowOf(lessons).getNextStartedActivity();
    }
}
