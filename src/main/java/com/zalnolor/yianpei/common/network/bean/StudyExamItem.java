/*
 * Describes one exam paper by its id, name, finished flag and pass state. It defines value
 * equality, so two instances with the same four fields compare equal and give the same hash.
 */
package com.zalnolor.yianpei.common.network.bean;

import androidx.annotation.NonNull;

import java.util.Objects;

public class StudyExamItem {
    int id;
    boolean isfinish;
    String paperName;
    String passState;

    @Override
    public boolean equals(Object o) {
        // All four fields are compared. paperName and passState go through Objects.equals, so two
        // nulls count as a match. The exact getClass check means a subclass instance never equals
        // a base-class instance.
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        StudyExamItem that = (StudyExamItem) o;
        return id == that.id && isfinish == that.isfinish && Objects.equals(paperName, that.paperName) && Objects.equals(passState, that.passState);
    }

    public int getId() {
        return id;
    }

    public String getPaperName() {
        return paperName;
    }

    public String getPassState() {
        return passState;
    }

    @Override
    public int hashCode() {
        // Hashes the same four fields that equals compares, so equal items always share a hash.
        // The field order differs from equals, which does not affect that consistency.
        return Objects.hash(id, paperName, isfinish, passState);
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

    public void setPaperName(String paperName) {
        this.paperName = paperName;
    }

    public void setPassState(String passState) {
        this.passState = passState;
    }

    @NonNull
    @Override
    public String toString() {
        return "StudyExamItem{" +
                "id=" + id +
                ", paperName='" + paperName + '\'' +
                ", isfinish=" + isfinish +
                ", passState='" + passState + '\'' +
                '}';
    }
}
