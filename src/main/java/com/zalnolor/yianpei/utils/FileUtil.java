/*
 * Encodes a Bitmap as JPEG at quality 100 and returns the bytes as single-line Base64 text.
 */
package com.zalnolor.yianpei.utils;

import android.graphics.Bitmap;
import android.util.Base64;

import java.io.ByteArrayOutputStream;

/**
 * 图片转Base64
 */
public class FileUtil {

    /**
     * 图片按JPEG编码后转为Base64（不带"data:image"前缀，不换行）
     */
    public static String imgToBase64(Bitmap bitmap) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // There is no size limit here, so the text grows with the image; JPEG keeps no
        // transparency.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
    }
}
