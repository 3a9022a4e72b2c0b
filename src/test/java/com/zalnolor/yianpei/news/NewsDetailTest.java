/*
 * Exercises the news detail screen reached through openFirstNews, acting on comment rows and their
 * more menu. Each action is cross-checked against the server with NewsBiz calls made directly from
 * the test. Toasts are the feedback under test, so ShadowToast.reset is called between actions to
 * keep an earlier toast from being read as the next one.
 */
package com.zalnolor.yianpei.news;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.zalnolor.baseproject.bean.ListBean;
import com.zalnolor.yianpei.R;
import com.zalnolor.yianpei.activities.NewsDetailActivity;
import com.zalnolor.yianpei.bean.CommentDetailCircleItemBean;
import com.zalnolor.yianpei.bean.CommentListBean;
import com.zalnolor.yianpei.biz.NewsBiz;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;

import server.AppServer;

/** 新闻详情：新闻和评论、点赞、收藏、发表、举报、回复、空评论 */
public class NewsDetailTest extends NewsScreenTest {

    /**
     * Fetches the comment list for news 1 as member 1001 straight from the server; parentId "0"
     * gives the top-level comments, which the reply test uses to show that a reply did not land at
     * top level.
     */
    private ArrayList<CommentListBean> serverComments(String parentId) {
        return ((ListBean) NewsBiz.getCommentList("1001", "1", parentId, "10", "1").getData()).getModelList();
    }

    /**
     * row inflates a fresh row through the adapter, so the click goes to that copy's more icon;
     * the menu is the latest PopupWindow the application shadow recorded.
     */
    private PopupWindow openMore(ListView list, int i) {
        row(list, i).findViewById(R.id.item_comment_list_img_commentMore).performClick();
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    @Test
    public void theNewsShowsWithItsCommentsWhichCanBePraisedPublishedAndReported() {
        NewsDetailActivity detail = openFirstNews();
        assertEquals("道路运输驾驶员安全培训开班", detail.txt_newsTitle.getText().toString());
        assertEquals(AppServer.url() + "/mobile/news/1", shadowOf(detail.webview).getLastLoadedUrl());
        assertEquals(Arrays.asList("培训很有用"), texts(detail.listComment, R.id.item_comment_list_txt_commentContent));
        assertEquals(Arrays.asList("张三"), texts(detail.listComment, R.id.item_comment_list_txt_commentName));

        // 点赞：1 → 2，服务器也记下
        View first = row(detail.listComment, 0);
        first.findViewById(R.id.item_comment_list_img_giveThumbsUp).performClick();
        // The count is read from the same row view right after the click, with no wait, so the row
        // must update before any server reply; only the server check is awaited.
        assertEquals("2", ((android.widget.TextView) first.findViewById(R.id.item_comment_list_txt_upCount)).getText().toString());
        await(() -> serverComments("0").get(0).getGiveThumbsUp() && serverComments("0").get(0).getGiveThumbsUpNum() == 2);

        // 收藏，再收藏一次服务器说已收藏
        click(detail, R.id.include_to_comment_img_toCollect);
        assertEquals("收藏成功", awaitToast());
        ShadowToast.reset();
        click(detail, R.id.include_to_comment_img_toCollect);
        assertEquals("已收藏", awaitToast());

        // 发表评论后它出现在列表里，输入框清空
        ShadowToast.reset();
        setText(detail, R.id.include_to_comment_et_commentContent, "讲得很实用");
        click(detail, R.id.include_to_comment_img_toComment);
        assertEquals("评论成功", awaitToast());
        await(() -> detail.commentListAdapter.getCount() == 2);
        assertEquals(Arrays.asList("培训很有用", "讲得很实用"), texts(detail.listComment, R.id.item_comment_list_txt_commentContent));
        assertEquals("", detail.et_commentContent.getText().toString());

        // 举报第二条
        ShadowToast.reset();
        PopupWindow more = openMore(detail.listComment, 1);
        // In the more menu, position 2 is report; position 1 is reply, as the next test uses.
        shadowOf((ListView) more.getContentView()).performItemClick(2);
        assertEquals("举报成功", awaitToast());
    }

    /**
     * Choosing reply sets commentID to the target comment's id. Posting sends the reply under that
     * comment and sets commentID back to "0", so the next post is top-level again. The reply lands
     * second among the comment's children, and the top-level count stays 1.
     */
    @Test
    public void aReplyFromTheMoreMenuGoesUnderTheCommentAndTheNextPostIsTopLevelAgain() {
        NewsDetailActivity detail = openFirstNews();
        PopupWindow more = openMore(detail.listComment, 0);
        shadowOf((ListView) more.getContentView()).performItemClick(1);
        assertEquals("1", detail.commentID);

        setText(detail, R.id.include_to_comment_et_commentContent, "谢谢");
        click(detail, R.id.include_to_comment_img_toComment);
        assertEquals("回复成功", awaitToast());
        assertEquals("0", detail.commentID);
        ArrayList<CommentDetailCircleItemBean> replies = ((ListBean) NewsBiz.getChildrenComment("1001", "1", "1", "10", "1").getData()).getModelList();
        assertEquals("谢谢", replies.get(1).getContent());
        assertEquals(1, serverComments("0").size());
    }

    /**
     * The empty click and the spaces-only post must end with the same message; the server refuses
     * the spaces-only post. Neither attempt may add a comment on the server or in the list, so
     * both counts stay at 1.
     */
    @Test
    public void anEmptyCommentIsRefusedWithTheCodesMessage() {
        NewsDetailActivity detail = openFirstNews();
        click(detail, R.id.include_to_comment_img_toComment);
        assertEquals("评论内容不能为空", awaitToast());

        // 只有空格的评论由服务器拒绝，提示它的原因
        ShadowToast.reset();
        setText(detail, R.id.include_to_comment_et_commentContent, "   ");
        click(detail, R.id.include_to_comment_img_toComment);
        assertEquals("评论内容不能为空", awaitToast());
        assertEquals(1, serverComments("0").size());
        assertEquals(1, detail.commentListAdapter.getCount());
    }
}
