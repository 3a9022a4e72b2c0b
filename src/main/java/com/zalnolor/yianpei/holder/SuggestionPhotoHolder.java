/*
 * Holds the single image view of one photo cell.
 */
package com.zalnolor.yianpei.holder;

import android.widget.ImageView;

public class SuggestionPhotoHolder {
    public ImageView img_photo;
}
