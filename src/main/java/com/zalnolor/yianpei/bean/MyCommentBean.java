package com.zalnolor.yianpei.bean;

import com.zalnolor.baseproject.bean.BaseBean;
import com.zalnolor.yianpei.utils.RequestFormatUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class MyCommentBean extends BaseBean {
    public String commentTitle;
    public String commentTime;
    public String commentContent;
    public int commentId;

    public String getCommentContent() {
        return commentContent;
    }

    public String getCommentTime() {
        return commentTime;
    }

    public String getCommentTitle() {
        return commentTitle;
    }

    /**
     * Only commentId is read from JSON. commentTitle, commentTime and commentContent keep their
     * current values and change only through the setters.
     */
    @Override
    public void init(JSONObject object) throws JSONException {
        this.commentId = RequestFormatUtil.formatInt("commentId", object);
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
