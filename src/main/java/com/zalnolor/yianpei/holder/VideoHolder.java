/*
 * Bare holder for one video row: the mVideo image view plus count, total and title texts.
 */
package com.zalnolor.yianpei.holder;

import android.widget.ImageView;
import android.widget.TextView;

public class VideoHolder {
    public ImageView mVideo;
    public TextView txt_watchCount;
    public TextView txt_commentCount;
    public TextView txt_goodCount;
    public TextView txt_total;
    public TextView txt_title;
}
