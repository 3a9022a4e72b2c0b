/*
 * Bare holder for one row: a RoundImageView plus title, publish-time and issuer text views.
 */
package com.zalnolor.yianpei.holder;

import android.widget.TextView;

import com.zalnolor.yianpei.view.RoundImageView;

public class EnterpriseHolder {
    public RoundImageView blue_round_dou;
    public TextView txt_title;
    public TextView txt_publishTime;
    public TextView txt_issuer;
}
