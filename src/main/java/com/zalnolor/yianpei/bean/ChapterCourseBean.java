/*
 * Groups a phase (its id, label and order) with the list of child course items under it, as a
 * plain holder that does no JSON parsing of its own.
 */
package com.zalnolor.yianpei.bean;

import java.util.ArrayList;
import java.util.List;

public class ChapterCourseBean {
	
		private String planPhaseId;//作业id
		private String planPhaseLabel;//作业名称
		private String phaseOrder;//1.2.3.4
	 
		/**
		 * Starts as an empty list, so getChilds is non-null unless setChilds is passed null.
		 * setChilds keeps the given list itself rather than copying it.
		 */
		private List<Childs> childs = new ArrayList<Childs>();
		
		
		
		public List<Childs> getChilds() {
			return childs;
		}
		public void setChilds(List<Childs> childs) {
			this.childs = childs;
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
		public String getPhaseOrder() {
			return phaseOrder;
		}
		public void setPhaseOrder(String phaseOrder) {
			this.phaseOrder = phaseOrder;
		}
	 
		/**
		 * A non-static inner class, so each instance needs an enclosing ChapterCourseBean and is
		 * created with outer.new Childs(). Each child repeats the phase id, label and order
		 * alongside its own id, type, name, duration and progress, all held as strings except
		 * isfinish.
		 */
		public class Childs{
		
			/**
			 * id and type are strings here, while CatalogListBean holds the same values as ints,
			 * so moving data between the two needs parsing.
			 */
			private String id;
			private String type;
			private String relatedShowName;//课件名称
			private String videoDuration;//课件时长
			public String getId() {
				return id;
			}
			public void setId(String id) {
				this.id = id;
			}
			public String getType() {
				return type;
			}
			public void setType(String type) {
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
			public boolean isIsfinish() {
				return isfinish;
			}
			public void setIsfinish(boolean isfinish) {
				this.isfinish = isfinish;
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
			public String getPhaseOrder() {
				return phaseOrder;
			}
			public void setPhaseOrder(String phaseOrder) {
				this.phaseOrder = phaseOrder;
			}
			public String getWatchDuration() {
				return watchDuration;
			}
			public void setWatchDuration(String watchDuration) {
				this.watchDuration = watchDuration;
			}

			private String passState;//0未学习 1学习完成 2正在学习 
			private boolean isfinish; //是否完成学习 
			 
			private String planPhaseId;//作业id
			private String planPhaseLabel;//作业名称
			private String phaseOrder;//1.2.3.4
			
			private String watchDuration;//已看时长
		}
}
