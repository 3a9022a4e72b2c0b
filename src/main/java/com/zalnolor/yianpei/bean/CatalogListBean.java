/*
 * Models one row of a course catalog list, either a courseware item or a chapter exam, together
 * with its learning progress and playback state. init fills the id, type, name, durations, pass
 * state and finish flag from JSON. The chapter, exam, phase and row-position fields are not read
 * from JSON; they keep their defaults until a caller sets them. The getters and setters simply
 * read and write the public fields.
 */
package com.zalnolor.yianpei.bean;

import com.zalnolor.baseproject.bean.BaseBean;
import com.zalnolor.yianpei.utils.RequestFormatUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class CatalogListBean extends BaseBean {
	public int id;
	public int type;
	public String relatedShowName;// 课件名称
	public String videoDuration;// 课件时长
	/**
	 * Kept as a string code, so it must be compared as text rather than as a number.
	 */
	public String passState; // 0 未学习 1 学习完成 2 正在学习
	public boolean isfinish = false; // 是否完成学习
	public boolean isPlaying = false;
	/**
	 * Starts as an empty string rather than null, so it can be shown before init runs; init
	 * replaces it with whatever RequestFormatUtil returns.
	 */
	public String watchDuration = ""; // 已看时长
	public boolean isWatchedButNotFinishVideo = false; // 是否观看过但未看完该课件
	public String planPhaseId;// 作业id
	public String planPhaseLabel;// 作业名称
	public String phaseOrder;// 1.2.3.4
	public boolean isChapter = false; // "课件"还是"测试"
	/**
	 * Defaults to true, so an item counts as material until setMaterial(false) is called.
	 */
	public boolean isMaterial = true; //课件还是PPT
	
	public boolean isChapterExam = false; //是否是章节测试
	
	/**
	 * Also starts empty rather than null, and nothing in init assigns it.
	 */
	public String chapterExamData = ""; //JSON 测试数据
	
	/**
	 * Held as a string, not an int, so a caller must parse it before using it as a list index.
	 */
	public String chapterRowIndex; //在Listview的位置
	

	
	public String getChapterExamData() {
		return chapterExamData;
	}
	public void setChapterExamData(String chapterExamData) {
		this.chapterExamData = chapterExamData;
	}
	public boolean isChapterExam() {
		return isChapterExam;
	}
	public void setChapterExam(boolean isChapterExam) {
		this.isChapterExam = isChapterExam;
	}
	public boolean isMaterial() {
		return isMaterial;
	}
	public void setMaterial(boolean isMaterial) {
		this.isMaterial = isMaterial;
	}
	public boolean isChapter() {
		return isChapter;
	}
	public void setChapter(boolean isChapter) {
		this.isChapter = isChapter;
	}
	public String getPlanPhaseId() {
		return planPhaseId;
	}
	public void setPlanPhaseId(String planPhaseId) {
		this.planPhaseId = planPhaseId;
	}
	public String getPlanPhaseLabel() {
		return planPhaseLabel;
	}
	public void setPlanPhaseLabel(String planPhaseLabel) {
		this.planPhaseLabel = planPhaseLabel;
	}
	public boolean isPlaying() {
		return isPlaying;
	}
	public void setPlaying(boolean isPlaying) {
		this.isPlaying = isPlaying;
	}
	public String getPhaseOrder() {
		return phaseOrder;
	}
	public void setPhaseOrder(String phaseOrder) {
		this.phaseOrder = phaseOrder;
	}
	public boolean isIsfinish() {
		return isfinish;
	}
	public void setIsfinish(boolean isfinish) {
		this.isfinish = isfinish;
	}
	public String getWatchDuration() {
		return watchDuration;
	}
	public void setWatchDuration(String watchDuration) {
		this.watchDuration = watchDuration;
	}
	public boolean isWatchedButNotFinishVideo() {
		return isWatchedButNotFinishVideo;
	}
	public void setWatchedButNotFinishVideo(boolean isWatchedButNotFinishVideo) {
		this.isWatchedButNotFinishVideo = isWatchedButNotFinishVideo;
	}
	public int getId() {
		return id;
	}
	public void setId(int id) {
		this.id = id;
	}
	public int getType() {
		return type;
	}
	public void setType(int type) {
		this.type = type;
	}
	public String getRelatedShowName() {
		return relatedShowName;
	}
	public void setRelatedShowName(String relatedShowName) {
		this.relatedShowName = relatedShowName;
	}
	public String getVideoDuration() {
		return videoDuration;
	}
	public void setVideoDuration(String videoDuration) {
		this.videoDuration = videoDuration;
	}
	public String getPassState() {
		return passState;
	}
	public void setPassState(String passState) {
		this.passState = passState;
	}

	public String getChapterRowIndex() {
		return chapterRowIndex;
	}
	public void setChapterRowIndex(String chapterRowIndex) {
		this.chapterRowIndex = chapterRowIndex;
	}

	/**
	 * Reads seven keys. isfinish comes through formatBoolean while passState stays text, so the
	 * two progress fields are parsed separately and are not checked against each other.
	 */
	@Override
	public void init(JSONObject json) throws JSONException {
 
		 this.setId(RequestFormatUtil.formatInt("id", json));
		 this.setType(RequestFormatUtil.formatInt("type", json));
		 this.setRelatedShowName(RequestFormatUtil.formatString("relatedShowName", json));
		 this.setVideoDuration(RequestFormatUtil.formatString("videoDuration", json));
		 this.setPassState(RequestFormatUtil.formatString("passState", json));
		 this.setIsfinish(RequestFormatUtil.formatBoolean("isfinish", json));
		 this.setWatchDuration(RequestFormatUtil.formatString("watchDuration", json));

	}
 
}
