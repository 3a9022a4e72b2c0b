/*
 * Holds one comment row's title, time, content and delete text views; callers assign them.
 */
package com.zalnolor.yianpei.holder;

import android.widget.TextView;

public class MyCommentHolder {
    public TextView txt_commentTitle;
    public TextView txt_commentTime;
    public TextView txt_commentContent;
    public TextView txt_commentDelete;
}
