/*
 * Holds one image view and one content text view for a row.
 */
package com.zalnolor.yianpei.holder;

import android.widget.ImageView;
import android.widget.TextView;

public class NewsDetailHolder {
    public ImageView img_newsImage;
    public TextView txt_newsContent;
}
