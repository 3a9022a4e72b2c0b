/*
 * Bare holder for one suggested course row: an image plus name, teacher and introduction texts.
 */
package com.zalnolor.yianpei.holder;

import android.widget.ImageView;
import android.widget.TextView;

public class SuggestCourseHolder {
    public ImageView course_img;
    public TextView course_name_txt;
    public TextView course_teacher_txt;
    public TextView course_introduce_txt;
}
