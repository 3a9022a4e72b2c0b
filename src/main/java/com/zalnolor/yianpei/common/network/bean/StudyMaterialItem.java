/*
 * Describes one study material entry: its id, type, display name, video and watched durations,
 * pass state and finished flag. It also records the plan phase id, label and order the entry
 * belongs to. All fields are private and reached only through getters and setters. equals and
 * hashCode both use all ten fields, so instances behave as values in sets and maps. Changing any
 * field after an instance is put into such a collection changes its hash.
 */
package com.zalnolor.yianpei.common.network.bean;

import java.util.Objects;

public class StudyMaterialItem {
    private int id;
    private int type;
    private String relatedShowName;
    /**
     * videoDuration and watchDuration are strings here, while StudyDetailBean and VideoInfo keep
     * watchDuration as an int. Converting between them is left to callers.
     */
    private String videoDuration;
    private String passState;
    private boolean isfinish;
    private String watchDuration;
    /**
     * These phase fields repeat the ones StudyChapterItem holds. Nothing here keeps the two in
     * step.
     */
    private int planPhaseId;
    private String planPhaseLabel;
    private int phaseOrder;

    @Override
    public boolean equals(Object o) {
        // Two items are equal only when every one of the ten fields matches. String fields go
        // through Objects.equals, so two nulls count as equal. Because watchDuration and isfinish
        // take part, the same material at two levels of progress gives two unequal items.
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        StudyMaterialItem that = (StudyMaterialItem) o;
        return id == that.id && type == that.type && isfinish == that.isfinish && planPhaseId == that.planPhaseId && phaseOrder == that.phaseOrder && Objects.equals(relatedShowName, that.relatedShowName) && Objects.equals(videoDuration, that.videoDuration) && Objects.equals(passState, that.passState) && Objects.equals(watchDuration, that.watchDuration) && Objects.equals(planPhaseLabel, that.planPhaseLabel);
    }

    public int getId() {
        return id;
    }

    public String getPassState() {
        return passState;
    }

    public int getPhaseOrder() {
        return phaseOrder;
    }

    public int getPlanPhaseId() {
        return planPhaseId;
    }

    public String getPlanPhaseLabel() {
        return planPhaseLabel;
    }

    public String getRelatedShowName() {
        return relatedShowName;
    }

    public int getType() {
        return type;
    }

    public String getVideoDuration() {
        return videoDuration;
    }

    public String getWatchDuration() {
        return watchDuration;
    }

    @Override
    public int hashCode() {
        // Hashes the same ten fields that equals compares, so equal items always share a hash.
        return Objects.hash(id, type, relatedShowName, videoDuration, passState, isfinish, watchDuration, planPhaseId, planPhaseLabel, phaseOrder);
    }

    public boolean isIsfinish() {
        return isfinish;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIsfinish(boolean isfinish) {
        this.isfinish = isfinish;
    }

    public void setPassState(String passState) {
        this.passState = passState;
    }

    public void setPhaseOrder(int phaseOrder) {
        this.phaseOrder = phaseOrder;
    }

    public void setPlanPhaseId(int planPhaseId) {
        this.planPhaseId = planPhaseId;
    }

    public void setPlanPhaseLabel(String planPhaseLabel) {
        this.planPhaseLabel = planPhaseLabel;
    }

    public void setRelatedShowName(String relatedShowName) {
        this.relatedShowName = relatedShowName;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setVideoDuration(String videoDuration) {
        this.videoDuration = videoDuration;
    }

    public void setWatchDuration(String watchDuration) {
        this.watchDuration = watchDuration;
    }
}
