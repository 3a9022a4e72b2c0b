/*
 * Bare holder for one news row: content, source and time texts, an image with the
 * llayout_newsImage layout, and txt_zhiding.
 */
package com.zalnolor.yianpei.holder;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class NewsHolder {
    public TextView txt_newsContent;
    public TextView txt_newsSource;
    public TextView txt_newsTime;
    public LinearLayout llayout_newsImage;
    public ImageView img_newsImage;
    public TextView txt_zhiding;
}
