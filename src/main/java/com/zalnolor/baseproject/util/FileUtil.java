/*
 * Creates the app's folders and shrinks bitmaps in memory. Both compress methods first run scale,
 * which JPEG-encodes the image, reads its size from those bytes, and decodes it again with a
 * sample size that brings it near 480x800. compressScale then lowers quality step by step, while
 * compressScale_50 encodes once at quality 50.
 */
package com.zalnolor.baseproject.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.zalnolor.baseproject.config.FileConfigs;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;

/**
 * 文件及图片处理工具类
 */
public class FileUtil {

    /**
     * 创建程序所用的文件夹，无法创建时跳过
     */
    public static void createAllFile() {
        String[] paths = {FileConfigs.PATH_BASE, FileConfigs.PATH_LOG, FileConfigs.PATH_HTML,
                FileConfigs.PATH_DOWNLOAD, FileConfigs.PATH_CAMERA, FileConfigs.PATH_IMAGES,
                FileConfigs.PATH_PHOTOS, FileConfigs.PATH_UPDATE, FileConfigs.PATH_SYSTEM_IMAGE};
        // Each folder is tried on its own, so a SecurityException on one does not stop the rest. A
        // failed mkdirs is ignored.
        for (String path : paths) {
            try {
                File file = new File(path);
                if (!file.exists()) {
                    file.mkdirs();
                }
            } catch (SecurityException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 读取本地图片
     */
    public static Bitmap readBitmap(String path) {
        return BitmapFactory.decodeFile(path);
    }

    /**
     * 按比例缩小图片（不超过480*800），再压缩到100KB以内
     */
    public static Bitmap compressScale(Bitmap image) {
        return compressImage(scale(image), 100);
    }

    /**
     * 按比例缩小图片（不超过480*800），以50%的质量压缩
     */
    public static Bitmap compressScale_50(Bitmap image) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        scale(image).compress(Bitmap.CompressFormat.JPEG, 50, baos);
        return BitmapFactory.decodeByteArray(baos.toByteArray(), 0, baos.size());
    }

    private static Bitmap scale(Bitmap image) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        image.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        // 图片大于1M时先压缩，避免解码时内存溢出
        if (baos.size() / 1024 > 1024) {
            baos.reset();
            image.compress(Bitmap.CompressFormat.JPEG, 80, baos);
        }
        BitmapFactory.Options newOpts = new BitmapFactory.Options();
        // A bounds-only decode fills outWidth and outHeight without allocating any pixels.
        newOpts.inJustDecodeBounds = true;
        BitmapFactory.decodeStream(new ByteArrayInputStream(baos.toByteArray()), null, newOpts);
        newOpts.inJustDecodeBounds = false;
        int w = newOpts.outWidth;
        int h = newOpts.outHeight;
        float hh = 800f;
        float ww = 480f;
        // 缩放比，1表示不缩放
        int be = 1;
        // Divides the longer side by its limit. 1920x1080 gives 1920/480 = 4. 1000x3000 gives
        // 3000/800 = 3.75, truncated to 3, which the decoder rounds down to the power of two 2.
        if (w >= h && w > ww) {
            be = (int) (w / ww);
        } else if (w < h && h > hh) {
            be = (int) (h / hh);
        }
        if (be <= 0) {
            be = 1;
        }
        newOpts.inSampleSize = be;
        return BitmapFactory.decodeStream(new ByteArrayInputStream(baos.toByteArray()), null, newOpts);
    }

    /**
     * 质量压缩，直到不超过maxKb
     */
    private static Bitmap compressImage(Bitmap image, int maxKb) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        int options = 100;
        image.compress(Bitmap.CompressFormat.JPEG, options, baos);
        // Sizes are whole kilobytes by integer division, so anything under 101 KB passes a limit
        // of 100. Quality steps down 100, 90 and so on, and stops at 10 even if the image is still
        // too large.
        while (baos.size() / 1024 > maxKb && options > 10) {
            baos.reset();
            options -= 10;
            image.compress(Bitmap.CompressFormat.JPEG, options, baos);
        }
        // The limit applies only to the encoded JPEG; the memory used by the decoded bitmap
        // depends on its dimensions.
        return BitmapFactory.decodeByteArray(baos.toByteArray(), 0, baos.size());
    }
}
