// Stand-in for ML Kit face detection (not served): a detector that finds no face, unless a test
// hands it the faces for the next frame with setNextFaces. r(image) is the code's (obfuscated) name
// for process(image); it returns a completed gms Task.
package com.google.mlkit.vision.face;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Collections;
import java.util.List;

import o4.a_2;

public class FaceDetector {
    private static List<q4.a_2> nextFaces;

    /** 测试用：下一次 r(...) 返回这些人脸 */
    public static synchronized void setNextFaces(List<q4.a_2> faces) {
        nextFaces = faces;
    }

    /**
     * The image is never read here, unlike ML Kit's detector, which analyses it.
     */
    public Task<List<q4.a_2>> r(a_2 image) {
        List<q4.a_2> faces;
        synchronized (FaceDetector.class) {
            faces = nextFaces != null ? nextFaces : Collections.emptyList();
            nextFaces = null;
        }
        return Tasks.forResult(faces);
    }

    public void close() {
    }
}
