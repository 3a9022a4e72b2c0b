/*
 * Holds one chapter of a study plan, given by its phase id, label and order, together with the
 * study materials listed under it. The class has public fields with matching getters and setters,
 * and it does no validation.
 */
package com.zalnolor.yianpei.common.network.bean;

import java.util.List;

public class StudyChapterItem {
    /**
     * setChilds stores the list reference it is given, not a copy. Changes made through either
     * reference show in both, and the field is null until it is set.
     */
    public List<StudyMaterialItem> childs;
    public int phaseOrder;
    public int planPhaseId;
    public String planPhaseLabel;

    public List<StudyMaterialItem> getChilds() {
        return childs;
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

    public void setChilds(List<StudyMaterialItem> childs) {
        this.childs = childs;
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
}
