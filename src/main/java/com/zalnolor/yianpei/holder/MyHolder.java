/*
 * Holds an icon with content text plus header views (user and nick names, head image, real-auth
 * layout, state text); callers assign each one.
 */
package com.zalnolor.yianpei.holder;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class MyHolder {
    public ImageView iconImg;
    public TextView txt_content;
    public LinearLayout llayout_head;
    public TextView txt_userName;
    public TextView txt_nickName;
    public ImageView headImg;
    public LinearLayout llayout_realAuth;
    public TextView txt_state;
}
