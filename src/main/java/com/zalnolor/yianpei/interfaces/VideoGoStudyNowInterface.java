/*
 * No-argument callback fired when the study-now button is clicked.
 */
package com.zalnolor.yianpei.interfaces;

public interface VideoGoStudyNowInterface {

    /**学习当前 * */
    public abstract void nowGoStudyBtnClick();

}
