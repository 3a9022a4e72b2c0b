/*
 * Bare holder for one catalogue row: number and name texts, icon, time texts, playing and material
 * images, plus material and chapter layouts and a chapter title; nothing here assigns or toggles
 * them.
 */
package com.zalnolor.yianpei.holder;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class StudyDetailCatalogueHolder {
    public TextView txt_Num;
    public TextView txt_name;
    public ImageView img_icon;
    public TextView txt_totalTime;
    public TextView txt_valueTime;
    public ImageView playing_img;
    public ImageView material_img;
    public LinearLayout material_lin;
    public LinearLayout chapter_lin;
    public TextView chapter_title_txt;

}
