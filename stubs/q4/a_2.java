// Stand-in for ML Kit face detection (not served): Face, under the code's obfuscated name q4.a_2;
// a(type) = getContour(type). Made only by tests (see FaceDetector.setNextFaces).
package q4;

import java.util.Map;

public class a_2 {
    private final Map<Integer, b> contours;

    public a_2(Map<Integer, b> contours) {
        this.contours = contours;
    }

    public b a(int contourType) {
        return contours.get(contourType);
    }
}
