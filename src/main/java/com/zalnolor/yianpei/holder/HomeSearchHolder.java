/*
 * Bare holder for one search result row: an image, title, publishing and source texts, a
 * txt_stickTop label and three counter texts; nothing here assigns them.
 */
package com.zalnolor.yianpei.holder;

import android.widget.ImageView;
import android.widget.TextView;

public class HomeSearchHolder {
    public ImageView img_url;
    public TextView txt_newsTitle;
    public TextView txt_publishDate;
    public TextView txt_publishBy;
    public TextView txt_oriUrl;
    public TextView txt_oriName;
    public TextView txt_stickTop;
    public TextView txt_commentNumber;
    public TextView txt_praiseNumber;
    public TextView txt_watchNumber;
}
