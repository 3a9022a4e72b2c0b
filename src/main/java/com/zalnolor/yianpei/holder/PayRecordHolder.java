/*
 * Bare holder for one payment record row; all seven fields are text views that the adapter fills.
 */
package com.zalnolor.yianpei.holder;

import android.widget.TextView;

public class PayRecordHolder {
    public TextView txt_courseTitle;
    public TextView txt_payMethod;
    public TextView txt_payValueTime;
    public TextView txt_payValueTimeLength;
    public TextView txt_payNum;
    public TextView txt_payTime;
    public TextView txt_money;
}
