/*
 * Holds one comment entry parsed from a JSON object. init reads seven keys and maps three of them
 * onto fields with different names, and the accessors expose title, time, content and news id.
 * commentId, giveThumbsUpNum and giveThumbsUp are filled by init but have no accessors, so they
 * can only be reached through the public fields.
 */
package com.zalnolor.yianpei.bean;

import com.zalnolor.baseproject.bean.BaseBean;
import com.zalnolor.yianpei.utils.RequestFormatUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class MyCommentBean extends BaseBean {
    public String commentTitle;
    public String commentTime;
    public String commentContent;
    /**
     * commentId and newsId are read as ints through formatInt; the other identifiers in this class
     * are text.
     */
    public int commentId;
    public int newsId;
    public int giveThumbsUpNum;
    public boolean giveThumbsUp;

    public String getCommentContent() {
        return commentContent;
    }

    public String getCommentTime() {
        return commentTime;
    }

    public String getCommentTitle() {
        return commentTitle;
    }

    public int getNewsId() {
        return newsId;
    }

    /**
     * JSON keys differ from the field names: newsTitle fills commentTitle, commentDate fills
     * commentTime, and content fills commentContent.
     */
    @Override
    public void init(JSONObject object) throws JSONException {
        this.commentId = RequestFormatUtil.formatInt("commentId", object);
        this.newsId = RequestFormatUtil.formatInt("newsId", object);
        this.commentTitle = RequestFormatUtil.formatString("newsTitle", object);
        this.commentTime = RequestFormatUtil.formatString("commentDate", object);
        this.commentContent = RequestFormatUtil.formatString("content", object);
        // The like count and the like flag are parsed separately, so changing giveThumbsUp does
        // not update giveThumbsUpNum; callers must adjust both.
        this.giveThumbsUpNum = RequestFormatUtil.formatInt("giveThumbsUpNum", object);
        this.giveThumbsUp = RequestFormatUtil.formatBoolean("giveThumbsUp", object);
    }

    public void setCommentContent(String commentContent) {
        this.commentContent = commentContent;
    }

    public void setCommentTime(String commentTime) {
        this.commentTime = commentTime;
    }

    public void setCommentTitle(String commentTitle) {
        this.commentTitle = commentTitle;
    }
}
