/*
 * Produces Bitmaps from an existing one by rotating it, scaling it to a given or half size, or
 * re-encoding it as JPEG at falling quality until it is under a size limit and decoding it back.
 * rotateBitmap returns its input as is when it is null or the angle is a multiple of 360.
 */
package com.zalnolor.yianpei.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;

import java.io.ByteArrayOutputStream;

/**
 * 图片处理工具类：旋转、改尺寸、质量压缩
 */
public class BitmapUtils {

    /**
     * 旋转图片
     *
     * @param degrees 顺时针旋转角度，如270
     */
    public static Bitmap rotateBitmap(Bitmap bitmap, int degrees) {
        // Any multiple of 360, including 0 and -360, leaves the image unrotated, so the input
        // object itself is returned.
        if (bitmap == null || degrees % 360 == 0) {
            return bitmap;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    /**
     * 尺寸缩小一半
     */
    public static Bitmap changeBitmapSize(Bitmap bitmap) {
        // Integer division rounds down, so a 1081×721 bitmap becomes 540×360.
        return changeBitmapSize(bitmap, bitmap.getWidth() / 2, bitmap.getHeight() / 2);
    }

    /**
     * 把图片缩放到给定的宽高
     */
    public static Bitmap changeBitmapSize(Bitmap bitmap, int newWidth, int newHeight) {
        Matrix matrix = new Matrix();
        // Each scale factor is target over source, e.g. 1000 px wide to 500 gives 0.5; the filter
        // flag true smooths the scaled pixels.
        matrix.postScale((float) newWidth / bitmap.getWidth(), (float) newHeight / bitmap.getHeight());
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    /**
     * 质量压缩：JPEG质量从100起每次降10，直到不大于maxSizeKb或质量降到10
     *
     * @param maxSizeKb 目标大小，单位KB
     */
    public static Bitmap qualityCompress(Bitmap bitmap, int maxSizeKb) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        int quality = 100;
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos);
        // Size is compared in whole KB rounded down, so a 200 KB limit accepts up to 206847 bytes;
        // qualities 100, 90, …, 10 give at most ten encodings, and the quality-10 result is
        // returned even if still too large.
        while (baos.size() / 1024 > maxSizeKb && quality > 10) {
            baos.reset();
            quality -= 10;
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos);
        }
        byte[] bytes = baos.toByteArray();
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }
}
