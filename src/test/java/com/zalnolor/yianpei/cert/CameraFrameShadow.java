/*
 * Replaces YuvImage.compressToJpeg under Robolectric. The Y bytes inside the rectangle become grey
 * ARGB pixels, and Bitmap JPEG compression writes them to the stream at the caller's quality.
 */
package com.zalnolor.yianpei.cert;

import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.YuvImage;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;

import java.io.OutputStream;

/**
 * Robolectric has no JPEG encoder for camera frames (YuvImage.compressToJpeg answers false): this one
 * turns the frame's luminance plane into a grey picture and writes it as JPEG, as the device would.
 */
@Implements(YuvImage.class)
public class CameraFrameShadow {

    @RealObject
    private YuvImage frame;

    @Implementation
    protected boolean compressToJpeg(Rect rectangle, int quality, OutputStream stream) {
        byte[] yuv = frame.getYuvData();
        int width = rectangle.width();
        int height = rectangle.height();
        int[] pixels = new int[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                // Y plane rows are read with the frame width as stride and masked to 0..255. For
                // example, left 2 and top 1 in a 640-wide frame reads index 642 for the first
                // pixel.
                int luma = yuv[(rectangle.top + y) * frame.getWidth() + rectangle.left + x] & 0xff;
                // Equal red, green and blue with full alpha give grey; luma 128 becomes
                // 0xff808080.
                pixels[y * width + x] = 0xff000000 | luma << 16 | luma << 8 | luma;
            }
        }
        return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888)
                .compress(Bitmap.CompressFormat.JPEG, quality, stream);
    }
}
