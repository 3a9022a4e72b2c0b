/*
 * Holds the same ten views, with the same names and types, as AreaHolder, only declared in another
 * order; callers assign each before use.
 */
package com.zalnolor.yianpei.holder;

import android.widget.ImageView;
import android.widget.TextView;

public class TrainHolder {
    public ImageView img_selected;
	public TextView txt_title;
    public TextView txt_driverSchoolName;
    public TextView txt_driverType;
    public TextView txt_pici;
    public TextView txt_courseType;
    public TextView txt_startTime;
    public TextView txt_endTime;
    public TextView txt_studyedTime;
    public TextView txt_unStudyTime;
}
