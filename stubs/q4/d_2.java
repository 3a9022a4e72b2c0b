// Stand-in for ML Kit face detection (not served): FaceDetectorOptions, under the code's obfuscated
// name q4.d_2 with its Builder a_2 (four int modes f/e/c/d, one switch b(), build a()). The stand-in
// detector uses none of them.
package q4;

public class d_2 {

    public static class a_2 {

        public a_2 f(int mode) {
            return this;
        }

        public a_2 e(int mode) {
            return this;
        }

        public a_2 c(int mode) {
            return this;
        }

        public a_2 d(int mode) {
            return this;
        }

        public a_2 b() {
            return this;
        }

        public d_2 a() {
            return new d_2();
        }
    }
}
