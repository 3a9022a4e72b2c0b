/*
 * Bare holder for one outline row: a play layout plus name, number and two watch text views.
 */
package com.zalnolor.yianpei.holder;

import android.widget.LinearLayout;
import android.widget.TextView;

public class OutLineHolder {
    public LinearLayout llayout_play;
    public TextView txt_name;
    public TextView txt_num;
    public TextView txt_watchTotal;
    public TextView txt_watchTime;
}
