/*
 * Holds one reply in a comment detail view: its id, its text, the author, and the user being
 * replied to.
 */
package com.zalnolor.yianpei.bean;

import java.io.Serializable;

/**
 * 查看详情的评论列表实体
 */
public class CommentDetailItemBean implements Serializable {

	private String id;
	private String content;
	/**
	 * user is the one who wrote this reply, and toReplyUser is the one it answers; both use
	 * CommentDetailUserBean.
	 */
	private CommentDetailUserBean user;
	private CommentDetailUserBean toReplyUser;// 被评论人信息

	public String getContent() {
		return content;
	}

	public String getId() {
		return id;
	}

	public CommentDetailUserBean getToReplyUser() {
		return toReplyUser;
	}

	public CommentDetailUserBean getUser() {
		return user;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setToReplyUser(CommentDetailUserBean toReplyUser) {
		this.toReplyUser = toReplyUser;
	}

	public void setUser(CommentDetailUserBean user) {
		this.user = user;
	}

}
