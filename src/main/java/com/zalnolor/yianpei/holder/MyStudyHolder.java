/*
 * Bare holder for one row: an image, title, content and money texts, and imgSub.
 */
package com.zalnolor.yianpei.holder;

import android.widget.ImageView;
import android.widget.TextView;

public class MyStudyHolder {
    public ImageView image;
    public TextView txt_title;
    public TextView txt_content;
    public TextView txt_money;
    public ImageView imgSub;
}
