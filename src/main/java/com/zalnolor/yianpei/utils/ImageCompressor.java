/*
 * Loads an image from a file path or a content Uri, decoding it with a power-of-two sample size so
 * the long side stays near 1280 px, then encodes it as JPEG at falling quality until it fits a KB
 * limit, 200 by default. The bytes become Base64 text or are written to a file. The public methods
 * wrap this in a Single, so nothing runs until subscription and read failures arrive as onError.
 * saveToGallery separately writes a Bitmap into MediaStore.
 */
package com.zalnolor.yianpei.utils;

import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import global.AppContextHolder;
import io.reactivex.rxjava3.core.Single;

/**
 * 图片压缩：读取相册/拍照的图片，缩小尺寸并按质量压缩到目标大小，再转Base64或写入文件
 */
public class ImageCompressor {

    /**
     * 默认压缩到的大小，单位KB
     */
    private static final int DEFAULT_MAX_KB = 200;
    /**
     * 长边最大像素
     */
    private static final int MAX_SIDE = 1280;

    public static Single<String> getBase64ByFilePath(String path) {
        return getBase64ByFilePath(path, DEFAULT_MAX_KB);
    }

    /**
     * @param maxKb 压缩后的最大大小，单位KB
     */
    public static Single<String> getBase64ByFilePath(String path, int maxKb) {
        // fromCallable does the decoding and compression on the subscribing thread unless a
        // scheduler is applied.
        return Single.fromCallable(() -> byteArrayToBase64(compress(decodeFile(path), maxKb)));
    }

    public static Single<String> getBase64ByURI(Uri uri) {
        return getBase64ByURI(uri, DEFAULT_MAX_KB);
    }

    public static Single<String> getBase64ByURI(Uri uri, int maxKb) {
        return Single.fromCallable(() -> byteArrayToBase64(compress(decodeUri(uri), maxKb)));
    }

    /**
     * 压缩后写入outFile，返回文件路径
     */
    public static Single<String> getCompressFileByURI(Uri uri, File outFile) {
        return Single.fromCallable(() -> {
            byte[] bytes = compress(decodeUri(uri), DEFAULT_MAX_KB);
            // try-with-resources closes the file even when the write fails; the IOException then
            // reaches the Single's subscriber.
            try (FileOutputStream out = new FileOutputStream(outFile)) {
                out.write(bytes);
            }
            return outFile.getAbsolutePath();
        });
    }

    /**
     * 字节数组转Base64（不换行）
     */
    public static String byteArrayToBase64(byte[] bytes) {
        return Base64.encodeToString(bytes, Base64.NO_WRAP);
    }

    /**
     * 保存图片到系统相册（Pictures目录）
     *
     * @return 保存后的Uri，失败返回null
     */
    public static Uri saveToGallery(Context context, Bitmap bitmap, String fileName) {
        if (bitmap == null) {
            return null;
        }
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, fileName);
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        // RELATIVE_PATH exists only from Android Q; on earlier versions the entry takes the
        // default images location.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES);
        }
        Uri uri = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        if (uri == null) {
            return null;
        }
        try (OutputStream out = context.getContentResolver().openOutputStream(uri)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            return uri;
        } catch (IOException e) {
            e.printStackTrace();
            // A failed write deletes the inserted row, so no empty entry is left in the gallery.
            context.getContentResolver().delete(uri, null, null);
            return null;
        }
    }

    private static Bitmap decodeFile(String path) throws IOException {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The first pass reads only the dimensions, without pixels, so the sample size can be
        // chosen before the full decode.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        options.inSampleSize = sampleSize(options.outWidth, options.outHeight);
        options.inJustDecodeBounds = false;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        // decodeFile returns null for a missing or undecodable file; this becomes an IOException
        // so that the Single fails.
        if (bitmap == null) {
            throw new IOException("图片读取失败：" + path);
        }
        return bitmap;
    }

    private static Bitmap decodeUri(Uri uri) throws IOException {
        // The Context comes from AppContextHolder, so callers pass only the Uri.
        Context context = AppContextHolder.getContext();
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            BitmapFactory.decodeStream(in, null, options);
        }
        options.inSampleSize = sampleSize(options.outWidth, options.outHeight);
        options.inJustDecodeBounds = false;
        Bitmap bitmap;
        // The stream is opened a second time because the bounds pass already consumed the first
        // one.
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            bitmap = BitmapFactory.decodeStream(in, null, options);
        }
        if (bitmap == null) {
            throw new IOException("图片读取失败：" + uri);
        }
        return bitmap;
    }

    /**
     * 长边缩到MAX_SIDE以内的采样率
     */
    private static int sampleSize(int width, int height) {
        int sampleSize = 1;
        // The sample size doubles until the long side divided by it is at most 1280 using integer
        // division: 4000 px gives 4 (4000/4 = 1000), and 2560 px gives 2 (2560/2 = 1280).
        while (Math.max(width, height) / sampleSize > MAX_SIDE) {
            sampleSize *= 2;
        }
        return sampleSize;
    }

    /**
     * JPEG质量从90起每次降10，直到不大于maxKb或质量降到10
     */
    private static byte[] compress(Bitmap bitmap, int maxKb) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int quality = 90;
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        // Sizes are compared in whole KB rounded down; qualities 90 to 10 give at most nine
        // encodings, and the quality-10 bytes are returned even if still over maxKb.
        while (out.size() / 1024 > maxKb && quality > 10) {
            out.reset();
            quality -= 10;
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        }
        return out.toByteArray();
    }
}
