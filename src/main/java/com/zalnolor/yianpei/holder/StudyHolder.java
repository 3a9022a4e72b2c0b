/*
 * Holds the views for a row that groups several sections: a course title bar, an included course
 * block, an include_tuijianContent block, a banner frame with its Banner, and a platform frame;
 * callers assign each field.
 */
package com.zalnolor.yianpei.holder;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.youth.banner.Banner;

public class StudyHolder {
    public LinearLayout llayout_courseTitle;
    public TextView txt_courseTitle;
    public LinearLayout include_courseContent;
    public ImageView img_courseImage;
    public TextView txt_courseName;
    public TextView txt_courseDesc;
    public LinearLayout include_tuijianContent;
    public ImageView img_tuijianImage;
    public TextView txt_tuijianName;
    public TextView txt_tuijianDesc;
    public FrameLayout include_banner;
    /**
     * Banner comes from the com.youth.banner library, not from the Android widget set.
     */
    public Banner banner;
    public FrameLayout flayout_platform;
}
