/*
 * Bare holder for one row: an image, content and source texts, and a status layout.
 */
package com.zalnolor.yianpei.holder;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class MyCollectHolder {
    public ImageView image;
    public TextView txt_content;
    public LinearLayout llayout_status;
    public TextView txt_source;
}
