// Stand-in for ML Kit (not served): InputImage, under the code's obfuscated name o4.a_2;
// a(bytes, width, height, rotation, format) = fromByteArray(...).
package o4;

import java.nio.ByteBuffer;

public class a_2 {
    private final ByteBuffer byteBuffer;

    private a_2(ByteBuffer byteBuffer) {
        this.byteBuffer = byteBuffer;
    }

    /**
     * Keeps only the bytes, unchecked; ML Kit's fromByteArray rejects an unsupported format or a
     * rotation not 0, 90, 180 or 270.
     */
    public static a_2 a(byte[] bytes, int width, int height, int rotation, int format) {
        return new a_2(ByteBuffer.wrap(bytes));
    }

    public ByteBuffer getByteBuffer() {
        return byteBuffer;
    }
}
