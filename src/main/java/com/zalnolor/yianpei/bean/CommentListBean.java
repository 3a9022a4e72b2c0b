/*
 * Holds one comment from a list response: the commenter's name, the comment id, time and text, the
 * like count and whether it is liked, all read from JSON by init.
 */
package com.zalnolor.yianpei.bean;

import com.zalnolor.baseproject.bean.BaseBean;
import com.zalnolor.yianpei.utils.RequestFormatUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class CommentListBean extends BaseBean
{
	public String	commentName;	// 评论人姓名
	public String	commentId;		// 评论ID
	public String	commentTime;	// 评论时间
	public String	commentContent;	// 评论内容

	public int		giveThumbsUpNum;
	/**
	 * A boolean here, while CommentDetailCircleItemBean keeps the same giveThumbsUp key as an int
	 * 1 or 0, so values cannot be copied directly between the two beans.
	 */
	public boolean	giveThumbsUp;

	public String getCommentContent()
	{
		return commentContent;
	}

	public String getCommentId()
	{
		return commentId;
	}

	public String getCommentName()
	{
		return commentName;
	}

	public String getCommentTime()
	{
		return commentTime;
	}

	public boolean getGiveThumbsUp()
	{
		return giveThumbsUp;
	}

	public int getGiveThumbsUpNum()
	{
		return giveThumbsUpNum;
	}

	/**
	 * Reads name into commentName, commentDate into commentTime and content into commentContent.
	 * giveThumbsUp goes through formatBoolean and giveThumbsUpNum through formatInt.
	 */
	@Override
	public void init(JSONObject json) throws JSONException
	{
		this.setCommentName(RequestFormatUtil.formatString("name", json));
		this.setCommentId(RequestFormatUtil.formatString("commentId", json));
		this.setCommentTime(
				RequestFormatUtil.formatString("commentDate", json));
		this.setCommentContent(
				RequestFormatUtil.formatString("content", json));
		this.setGiveThumbsUpNum(
				RequestFormatUtil.formatInt("giveThumbsUpNum", json));
		this.setGiveThumbsUp(
				RequestFormatUtil.formatBoolean("giveThumbsUp", json));
	}

	public void setCommentContent(String commentContent)
	{
		this.commentContent = commentContent;
	}

	public void setCommentId(String commentId)
	{
		this.commentId = commentId;
	}

	public void setCommentName(String commentName)
	{
		this.commentName = commentName;
	}

	public void setCommentTime(String commentTime)
	{
		this.commentTime = commentTime;
	}

	public void setGiveThumbsUp(boolean giveThumbsUp)
	{
		this.giveThumbsUp = giveThumbsUp;
	}

	public void setGiveThumbsUpNum(int giveThumbsUpNum)
	{
		this.giveThumbsUpNum = giveThumbsUpNum;
	}

}
