/*
 * Checks the two personal lists, favourites and own comments. Each test builds the activity, waits
 * for its adapter to fill from the test server, clicks the first data row and follows the started
 * intent into the detail screen. The base class has already logged in member 1001, whose data
 * these lists show.
 */
package com.zalnolor.yianpei.news;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;

import com.zalnolor.yianpei.R;
import com.zalnolor.yianpei.activities.CommentDetailActivity;
import com.zalnolor.yianpei.activities.MyCollectActivity;
import com.zalnolor.yianpei.activities.MyCommentActivity;
import com.zalnolor.yianpei.activities.NewsDetailActivity;
import com.zalnolor.yianpei.bean.CommentListBean;
import com.zalnolor.yianpei.bean.NewsBean;
import com.zalnolor.yianpei.biz.NewsBiz;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.Arrays;

import server.AppServer;

/** 我的收藏、我的跟帖：列出并打开 */
public class MyNewsTest extends NewsScreenTest {

    @Test
    public void myFavouritesAreListedAndOpenTheirNews() {
        MyCollectActivity collect = Robolectric.buildActivity(MyCollectActivity.class).setup().get();
        ListView list = collect.mPullRefreshListView.getRefreshableView();
        await(() -> collect.myCollectAdapter.getCount() == 1);
        assertEquals(Arrays.asList("危险货物道路运输管理规定解读"), texts(list, R.id.item_my_collect_txt_content));

        // Position 1 skips the header row. The intent is fed to a real NewsDetailActivity build,
        // so the test can check its title and the page its web view loads: the server's mobile
        // page for news 3.
        shadowOf(list).performItemClick(1);
        Intent intent = shadowOf(collect).getNextStartedActivity();
        assertEquals(NewsDetailActivity.class.getName(), intent.getComponent().getClassName());
        NewsDetailActivity detail = Robolectric.buildActivity(NewsDetailActivity.class, intent).setup().get();
        assertEquals("危险货物道路运输管理规定解读", detail.txt_newsTitle.getText().toString());
        assertEquals(AppServer.url() + "/mobile/news/3", shadowOf(detail.webview).getLastLoadedUrl());
    }

    @Test
    public void myCommentsAreListedAndOpenTheCommentWithItsReplies() {
        // 张三也给自己的跟帖点了赞：共2个赞
        NewsBiz.praiseItem("1001", "1", "1", "1");
        // The praise is sent straight through NewsBiz before the screen opens, so the data the
        // list and the detail read already include it.
        MyCommentActivity mine = Robolectric.buildActivity(MyCommentActivity.class).setup().get();
        ListView list = mine.mPullRefreshListView.getRefreshableView();
        await(() -> mine.myCommentAdapter.getCount() == 1);
        assertEquals(Arrays.asList("培训很有用"), texts(list, R.id.item_my_comment_txt_content));
        assertEquals(Arrays.asList("道路运输驾驶员安全培训开班"), texts(list, R.id.item_my_comment_txt_title));

        shadowOf(list).performItemClick(1);
        Intent intent = shadowOf(mine).getNextStartedActivity();
        assertEquals(CommentDetailActivity.class.getName(), intent.getComponent().getClassName());
        CommentListBean comment = (CommentListBean) intent.getExtras().getSerializable(mine.getString(R.string.bundle_comment_list_bean_key));
        assertEquals("1", comment.getCommentId());
        assertEquals(1, ((NewsBean) intent.getExtras().getSerializable(mine.getString(R.string.bundle_news_bean_key))).getNewsId());

        CommentDetailActivity detail = Robolectric.buildActivity(CommentDetailActivity.class, intent).setup().get();
        assertEquals("培训很有用", detail.txt_commentContent.getText().toString());
        assertEquals("张三", detail.txt_commentName.getText().toString());
        // The detail shows the server's count, the earlier praise plus this member's, giving 2.
        // Its thumb uses the selected drawable because the logged-in member is among those who
        // praised.
        assertEquals("2", detail.txt_upCount.getText().toString());
        assertEquals(R.mipmap.icon_applaud_sel, shadowOf(detail.img_giveThumbsUp.getBackground()).getCreatedFromResId());
    }
}
