/*
 * Converts camera preview frames in NV21 format into JPEG bytes. nv21ToJpeg first encodes the
 * frame at full quality, decodes it to a Bitmap and applies any rotation and mirroring, then
 * re-encodes it at falling quality until it fits a size limit. One static output stream is reused
 * for every call and released by releaseResources, so calls must not run on more than one thread
 * at a time.
 */
package com.zalnolor.yianpei.component;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ImageFormat;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.YuvImage;

import java.io.ByteArrayOutputStream;

/**
 * 相机帧压缩工具：把NV21预览帧转成旋转好的JPEG，并压到指定大小以内
 */
public class CompressUtil {

    //复用的输出缓冲区，只在单线程中使用
    private static ByteArrayOutputStream outputStream;

    /**
     * @param nv21      NV21格式的预览帧
     * @param rotation  需要顺时针旋转的角度
     * @param mirror    是否左右镜像（前置摄像头）
     * @param maxSizeKb 压缩后的最大大小（KB）
     * @return JPEG数据，转换失败时返回null
     */
    public static byte[] nv21ToJpeg(byte[] nv21, int width, int height, int rotation, boolean mirror, int maxSizeKb) {
        // Null data or a non-positive size returns null before any work is done.
        if (nv21 == null || width <= 0 || height <= 0) {
            return null;
        }
        if (outputStream == null) {
            // The buffer is created lazily, so this also runs again after releaseResources has set
            // it to null.
            outputStream = new ByteArrayOutputStream();
        }
        // reset drops the previous call's bytes, which keeps the stream from growing across
        // frames.
        outputStream.reset();
        YuvImage yuvImage = new YuvImage(nv21, ImageFormat.NV21, width, height, null);
        // The first JPEG is at quality 100 only so that it can be decoded into a Bitmap for
        // rotation.
        if (!yuvImage.compressToJpeg(new Rect(0, 0, width, height), 100, outputStream)) {
            return null;
        }
        byte[] source = outputStream.toByteArray();
        Bitmap bitmap = BitmapFactory.decodeByteArray(source, 0, source.length);
        if (bitmap == null) {
            return null;
        }
        if (rotation != 0 || mirror) {
            Matrix matrix = new Matrix();
            matrix.postRotate(rotation);
            if (mirror) {
                // The mirror is applied after the rotation, so a front-camera frame is flipped
                // left to right in its already rotated orientation.
                matrix.postScale(-1, 1);
            }
            Bitmap rotated = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
            // createBitmap can return the same instance as its input; recycling in that case would
            // free the bitmap still in use.
            if (rotated != bitmap) {
                bitmap.recycle();
            }
            bitmap = rotated;
        }
        // 质量从90开始递减，直到不超过maxSizeKb
        int quality = 90;
        // Traced example: the JPEG is written at quality 90, 80 and so on down to 20. After the
        // write at 20, quality drops to 10 and the loop stops, so 20 is the lowest quality used
        // and the result can still be larger than maxSizeKb.
        do {
            outputStream.reset();
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, outputStream);
            quality -= 10;
        } while (outputStream.size() / 1024 > maxSizeKb && quality > 10);
        bitmap.recycle();
        // toByteArray returns a copy of the buffer, so the next call's reset does not change the
        // returned bytes.
        return outputStream.toByteArray();
    }

    //释放复用的缓冲区
    public static void releaseResources() {
        // Lets the buffer be collected; the next nv21ToJpeg call creates a new one.
        outputStream = null;
    }
}
