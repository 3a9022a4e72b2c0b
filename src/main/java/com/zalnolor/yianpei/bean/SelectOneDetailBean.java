/*
 * Plain Serializable holder for one selected detail entry: a type, an id, a plan-phase flag, a
 * pass state and two index positions. It does not extend BaseBean and has no init, so every value
 * arrives through the setters or the public fields.
 */
package com.zalnolor.yianpei.bean;

import java.io.Serializable;

public class SelectOneDetailBean implements Serializable {
    public  int detailType;
    public  int id;
    public  int isPlanPhase;
    /**
     * The only String field; the type, flag and index fields are all ints, so passState must be
     * compared as text.
     */
    public  String passState;
    public  int phaseIndex;
    public  int rowIndex;

    public int getDetailType() {
        return detailType;
    }

    public int getId() {
        return id;
    }

    public int getIsPlanPhase() {
        return isPlanPhase;
    }

    public String getPassState() {
        return passState;
    }

    public int getPhaseIndex() {
        return phaseIndex;
    }

    public int getRowIndex() {
        return rowIndex;
    }

    public void setDetailType(int detailType) {
        this.detailType = detailType;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIsPlanPhase(int isPlanPhase) {
        this.isPlanPhase = isPlanPhase;
    }

    public void setPassState(String passState) {
        this.passState = passState;
    }

    public void setPhaseIndex(int phaseIndex) {
        this.phaseIndex = phaseIndex;
    }

    public void setRowIndex(int rowIndex) {
        this.rowIndex = rowIndex;
    }
}
