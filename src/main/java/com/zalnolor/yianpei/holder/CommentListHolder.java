/*
 * Holds one comment row's views as public fields with no logic, so whoever inflates the row must
 * set each one; replies get both a container layout and a count text.
 */
package com.zalnolor.yianpei.holder;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class CommentListHolder {
    public TextView txt_commentName;
    public TextView txt_commentContent;
    public TextView txt_commentTime;
    public ImageView img_commentImageUrl;
    public ImageView img_commentMore;
    public TextView txt_upCount;
    public ImageView img_giveThumbsUp;
    public LinearLayout llayout_replyCount;
    public TextView txt_replyCount;
    public TextView txt_location;

}
