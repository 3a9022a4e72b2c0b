/*
 * A Robolectric shadow for android.media.FaceDetector: findFaces ignores the bitmap and reports
 * the face count the test stored in facesInFrame.
 */
package com.zalnolor.yianpei.cert;

import android.graphics.Bitmap;
import android.media.FaceDetector;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Robolectric has no face finder behind android.media.FaceDetector: this one finds as many faces in a
 * frame as the test puts in front of the camera (none unless a test says so).
 */
@Implements(FaceDetector.class)
public class FaceInFrameShadow {

    /**
     * Volatile so a count set by the test thread is seen by the thread that runs detection; it is
     * static, so it persists across tests until reset.
     */
    static volatile int facesInFrame;

    @Implementation
    protected void __constructor__(int width, int height, int maxFaces) {
    }

    @Implementation
    protected int findFaces(Bitmap bitmap, FaceDetector.Face[] faces) {
        // Capped by the array size, e.g. facesInFrame 3 with a 1-slot array reports 1.
        return Math.min(facesInFrame, faces.length);
    }
}
