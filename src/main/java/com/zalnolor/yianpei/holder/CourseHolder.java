/*
 * Bare holder for one course row: two image views and two text views, assigned by the caller.
 */
package com.zalnolor.yianpei.holder;

import android.widget.ImageView;
import android.widget.TextView;

public class CourseHolder {
    public ImageView platform_bg_img;
    public ImageView item_course_txt_newsImage;
    public TextView item_course_txt_name;
    public TextView item_course_go_study_txt;
}
