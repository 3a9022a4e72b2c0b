/*
 * Models one comment in a detail view together with its author, likes, replies, photos and an
 * optional link or video. init fills the id, text, date, like count, like flag and author from one
 * JSON object. The lists, link, video and type fields are set by callers through setters.
 * hasFavort and hasComment guard the lists, and getCurUserFavortId relies on hasFavort before it
 * searches for the current user's like.
 */
package com.zalnolor.yianpei.bean;

import android.text.TextUtils;

import com.zalnolor.baseproject.bean.BaseBean;
import com.zalnolor.yianpei.utils.RequestFormatUtil;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class CommentDetailCircleItemBean extends BaseBean {
	// "1":url "2":图片类型
	public static final String TYPE_URL = "1";
	public static final String TYPE_IMG = "2";

	private static final long serialVersionUID = 1L;
	private String id;
	private String content;
	private String createTime;
	/**
	 * UI state for expanded text; it is not read from JSON and stays false until setExpand(true)
	 * is called.
	 */
	private boolean isExpand;
	private String linkTitle;
	private String videoUrl;
	private String videoImgUrl;
	private String linkImg;
	private String type;
	private int giveThumbsUp; // 赞返回：1 没赞返回：0
	private int giveThumbsUpNum; // 赞数量
	private CommentDetailUserBean user;

	private List<CommentDetailFavortItemBean> favorters;
	private List<CommentDetailItemBean> comments;
	private List<PhotoInfoBean> photos;

	public List<CommentDetailItemBean> getComments() {
		return comments;
	}

	public String getContent() {
		return content;
	}

	public String getCreateTime() {
		return createTime;
	}

	/**
	 * Returns the like id belonging to userId, or "" when userId is null or empty, when there are
	 * no likes, or when no like matches. For example, with favorters holding a like "f1" by user
	 * "u2", it gives "f1" for "u2" and "" for "u3". Each like's user must be non-null, because
	 * getUser().getId() is called on it.
	 */
	public String getCurUserFavortId(String userId) {
		if (!TextUtils.isEmpty(userId) && hasFavort()) {
			for (CommentDetailFavortItemBean item : favorters) {
				if (userId.equals(item.getUser().getId())) {
					return item.getId();
				}
			}
		}
		return "";
	}

	public List<CommentDetailFavortItemBean> getFavorters() {
		return favorters;
	}

	public int getGiveThumbsUp() {
		return giveThumbsUp;
	}

	public int getGiveThumbsUpNum() {
		return giveThumbsUpNum;
	}

	public String getId() {
		return id;
	}

	public String getLinkImg() {
		return linkImg;
	}

	public String getLinkTitle() {
		return linkTitle;
	}

	public List<PhotoInfoBean> getPhotos() {
		return photos;
	}

	public String getType() {
		return type;
	}

	public CommentDetailUserBean getUser() {
		return user;
	}

	public String getVideoImgUrl() {
		return videoImgUrl;
	}

	public String getVideoUrl() {
		return videoUrl;
	}

	/**
	 * True only for a non-null, non-empty list, so callers can test it before iterating.
	 */
	public boolean hasComment() {
		if (comments != null && comments.size() > 0) {
			return true;
		}
		return false;
	}

	public boolean hasFavort() {
		if (favorters != null && favorters.size() > 0) {
			return true;
		}
		return false;
	}

	/**
	 * Maps commentId to the id and commentDate to the creation time. The author is built by
	 * formatBean from this same json object, which is passed whole. The lists, link, video and
	 * type are left as they were.
	 */
	@Override
	public void init(JSONObject json) throws JSONException {
		this.setId(RequestFormatUtil.formatString("commentId", json));
		this.setContent(RequestFormatUtil.formatString("content", json));
		this.setCreateTime(RequestFormatUtil.formatString("commentDate", json));
		this.setGiveThumbsUpNum(RequestFormatUtil.formatInt("giveThumbsUpNum",
				json));
		this.setGiveThumbsUp(RequestFormatUtil.formatInt("giveThumbsUp", json));
		this.setUser((CommentDetailUserBean) RequestFormatUtil.formatBean(
				CommentDetailUserBean.class, json));
	}

	public boolean isExpand() {
		return isExpand;
	}

	public void setComments(List<CommentDetailItemBean> comments) {
		this.comments = comments;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public void setCreateTime(String createTime) {
		this.createTime = createTime;
	}

	public void setExpand(boolean isExpand) {
		this.isExpand = isExpand;
	}

	public void setFavorters(List<CommentDetailFavortItemBean> favorters) {
		this.favorters = favorters;
	}

	public void setGiveThumbsUp(int giveThumbsUp) {
		this.giveThumbsUp = giveThumbsUp;
	}

	public void setGiveThumbsUpNum(int giveThumbsUpNum) {
		this.giveThumbsUpNum = giveThumbsUpNum;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setLinkImg(String linkImg) {
		this.linkImg = linkImg;
	}

	public void setLinkTitle(String linkTitle) {
		this.linkTitle = linkTitle;
	}

	public void setPhotos(List<PhotoInfoBean> photos) {
		this.photos = photos;
	}

	public void setType(String type) {
		this.type = type;
	}

	public void setUser(CommentDetailUserBean user) {
		this.user = user;
	}

	public void setVideoImgUrl(String videoImgUrl) {
		this.videoImgUrl = videoImgUrl;
	}

	public void setVideoUrl(String videoUrl) {
		this.videoUrl = videoUrl;
	}

}
