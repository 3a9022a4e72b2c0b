/*
 * Checks the comment detail screen reached from the first news item's first comment. The header
 * shows the comment, the reply list loads its one reply, and sending a reply adds it and clears
 * the input. openFirstNews, row, find, setText and click come from NewsScreenTest. Each read of a
 * reply row first lays out the list at a fixed size so its child views exist. Every wait also
 * requires the pull-to-refresh spinner to have stopped.
 */
package com.zalnolor.yianpei.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.malinskiy.superrecyclerview.SuperRecyclerView;
import com.zalnolor.yianpei.R;
import com.zalnolor.yianpei.activities.CommentDetailActivity;
import com.zalnolor.yianpei.activities.NewsDetailActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

/** 评论详情：从新闻详情的评论点开，回复列表、回复、刷新圈停下、点赞数不随重绑增长 */
public class CommentDetailTest extends NewsScreenTest {

    private CommentDetailActivity openFirstComment() {
        NewsDetailActivity news = openFirstNews();
        // Clicking the reply-count area of comment row 0 only records the intent, which is then
        // built into an activity by hand with Robolectric.
        row(news.listComment, 0).findViewById(R.id.item_comment_list_llayout_replyCount).performClick();
        Intent intent = shadowOf(news).getNextStartedActivity();
        assertEquals(CommentDetailActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(CommentDetailActivity.class, intent).setup().get();
    }

    private RecyclerView laidOut(RecyclerView list) {
        // An exact 480-wide, 20000-tall size creates views for all rows, so getChildAt finds them.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 20000);
        return list;
    }

    private String text(RecyclerView list, int row, int id) {
        // Lays the list out on every read, so rows added since the last call are present.
        return ((TextView) laidOut(list).getChildAt(row).findViewById(id)).getText().toString();
    }

    @Test
    public void theRepliesShowAndAReplyIsAddedWhileTheSpinnerStopsAndTheLikeCountStays() {
        CommentDetailActivity detail = openFirstComment();
        assertEquals("培训很有用", detail.txt_commentContent.getText().toString());
        assertEquals("张三", detail.txt_commentName.getText().toString());
        assertEquals("1", detail.txt_upCount.getText().toString());

        SuperRecyclerView replies = find(detail.getWindow().getDecorView(), SuperRecyclerView.class);
        RecyclerView list = find(replies, RecyclerView.class);
        await(() -> list.getAdapter().getItemCount() == 1 && !replies.getSwipeToRefresh().isRefreshing());
        assertEquals("李四", text(list, 0, R.id.nameTv));
        assertEquals("同意", text(list, 0, R.id.contentText));
        assertEquals("0", text(list, 0, R.id.item_comment_list_txt_upCount));

        // 重绑不改点赞数
        list.getAdapter().notifyDataSetChanged();
        laidOut(list);
        // The change notice is sent before and after a layout so the row is bound again; the count
        // must still read 0 afterwards.
        list.getAdapter().notifyDataSetChanged();
        assertEquals("0", text(list, 0, R.id.item_comment_list_txt_upCount));

        setText(detail, R.id.include_to_comment_et_commentContent, "我也同意");
        click(detail, R.id.include_to_comment_img_toComment);
        assertEquals("回复成功", awaitToast());
        // Sending the reply reloads the list, so the wait needs both two rows and a stopped
        // spinner.
        await(() -> list.getAdapter().getItemCount() == 2 && !replies.getSwipeToRefresh().isRefreshing());
        assertEquals("我也同意", text(list, 1, R.id.contentText));
        assertEquals("张三", text(list, 1, R.id.nameTv));
        // A successful reply empties the input field.
        assertEquals("", detail.et_commentContent.getText().toString());
        assertFalse(replies.getSwipeToRefresh().isRefreshing());
    }
}
