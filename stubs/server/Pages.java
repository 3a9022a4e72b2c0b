// 代替应用的网页与文件服务器：GET 网页路径（/backMobile/...、/#/...、/mobile/...、/monitorH5/...）回一个小网页，
// /upload/<文件名> 回上传的图片（没有时回一张小图），音视频地址回一段很短的静音。
package server;

import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

/** GET 请求：网页、图片和音视频 */
class Pages {

    static void get(HttpExchange ex, String path) throws IOException {
        String name = path.substring(path.lastIndexOf('/') + 1);
        byte[] uploaded = path.startsWith("/upload/") ? AppServer.uploads.get(name) : null;
        if (uploaded != null) {
            AppServer.send(ex, 200, "image/jpeg", uploaded);
        } else if (name.matches(".*\\.(wav|mp4|m3u8|flv)")) {
            // Every .wav, .mp4, .m3u8 or .flv address is answered with the same half-second silent
            // clip sent as audio/wav, whatever the extension asks for, where a real media server
            // would send that file in its own format.
            AppServer.send(ex, 200, "audio/wav", wav());
        } else if (name.matches(".*\\.(png|jpg|jpeg|gif)")) {
            AppServer.send(ex, 200, "image/png", png());
        } else if (name.endsWith(".apk")) {
            // An .apk download always gets an empty body with the package content type, so a
            // client that installs or checks the file receives zero bytes instead of a real
            // package.
            AppServer.send(ex, 200, "application/vnd.android.package-archive", new byte[0]);
        } else if (path.startsWith("/upload/") && !name.endsWith(".html")) {
            AppServer.send(ex, 404, "text/plain;charset=utf-8", "文件不存在".getBytes(StandardCharsets.UTF_8));
        } else {
            AppServer.send(ex, 200, "text/html;charset=utf-8", html(path).getBytes(StandardCharsets.UTF_8));
        }
    }

    /** 小网页：显示路径和 # 后的页面名；监控 H5 调用的 getMenusList 也在这里 */
    private static String html(String path) {
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>驾培学习</title></head><body>"
                + "<h3>驾培学习</h3><p id=\"page\">" + path.replace("<", "&lt;") + "</p><p id=\"menus\"></p>"
                + "<script>document.getElementById('page').textContent=location.pathname+location.hash;"
                + "function getMenusList(m){document.getElementById('menus').textContent=m;}</script>"
                + "</body></html>";
    }

    /** 8×8 的蓝色 PNG */
    private static byte[] png() throws IOException {
        ByteArrayOutputStream raw = new ByteArrayOutputStream();
        try (DeflaterOutputStream z = new DeflaterOutputStream(raw)) {
            for (int y = 0; y < 8; y++) {
                z.write(0);
                for (int x = 0; x < 8; x++) {
                    z.write(new byte[]{0x1E, (byte) 0x88, (byte) 0xE5});
                }
            }
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(png);
        out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1A, '\n'});
        chunk(out, "IHDR", new byte[]{0, 0, 0, 8, 0, 0, 0, 8, 8, 2, 0, 0, 0});
        chunk(out, "IDAT", raw.toByteArray());
        chunk(out, "IEND", new byte[0]);
        return png.toByteArray();
    }

    private static void chunk(DataOutputStream out, String type, byte[] data) throws IOException {
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        out.writeInt(data.length);
        out.write(t);
        out.write(data);
        out.writeInt((int) crc.getValue());
    }

    /** 半秒 8kHz 8 位单声道静音 WAV */
    private static byte[] wav() throws IOException {
        int samples = 4000;
        ByteArrayOutputStream wav = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(wav);
        out.writeBytes("RIFF");
        out.writeInt(Integer.reverseBytes(36 + samples));
        out.writeBytes("WAVEfmt ");
        out.writeInt(Integer.reverseBytes(16));
        out.writeShort(Short.reverseBytes((short) 1));
        out.writeShort(Short.reverseBytes((short) 1));
        out.writeInt(Integer.reverseBytes(8000));
        out.writeInt(Integer.reverseBytes(8000));
        out.writeShort(Short.reverseBytes((short) 1));
        out.writeShort(Short.reverseBytes((short) 8));
        out.writeBytes("data");
        out.writeInt(Integer.reverseBytes(samples));
        for (int i = 0; i < samples; i++) {
            out.write(0x80);
        }
        return wav.toByteArray();
    }
}
