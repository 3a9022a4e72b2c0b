/*
 * Pairs an image view with an editable description field for one item.
 */
package com.zalnolor.yianpei.holder;

import android.widget.EditText;
import android.widget.ImageView;

public class UploadCertificateHolder {
    public ImageView img_certificate;
    public EditText et_description;
}
