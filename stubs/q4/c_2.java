// Stand-in for ML Kit face detection (not served): FaceDetection, under the code's obfuscated name
// q4.c_2; a(options) = getClient(options).
package q4;

import com.google.mlkit.vision.face.FaceDetector;

public class c_2 {

    public static FaceDetector a(d_2 options) {
        return new FaceDetector();
    }
}
