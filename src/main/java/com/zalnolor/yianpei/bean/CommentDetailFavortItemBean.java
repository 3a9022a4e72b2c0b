/*
 * Pairs a like's id with the user who gave it; getCurUserFavortId in the circle item bean matches
 * on that user's id.
 */
package com.zalnolor.yianpei.bean;

import java.io.Serializable;

/**
 * 查看详情点赞列表实体
 */
public class CommentDetailFavortItemBean implements Serializable {

	private static final long serialVersionUID = 1L;
	private String id;
	private CommentDetailUserBean user;

	public String getId() {
		return id;
	}

	public CommentDetailUserBean getUser() {
		return user;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setUser(CommentDetailUserBean user) {
		this.user = user;
	}

}
