/*
 * Same three text views as EnterpriseHolder, without the round image.
 */
package com.zalnolor.yianpei.holder;

import android.widget.TextView;

public class EnterpriseSearchHolder {
    public TextView txt_title;
    public TextView txt_publishTime;
    public TextView txt_issuer;
}
