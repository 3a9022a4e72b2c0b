// Stand-in for ML Kit face detection (not served): FaceContour, under the code's obfuscated name q4.b.
package q4;

import android.graphics.PointF;

import java.util.List;

public class b {
    private final List<PointF> points;

    public b(List<PointF> points) {
        this.points = points;
    }

    public List<PointF> getPoints() {
        return points;
    }
}
