// 代替应用的服务器（接口服务器、车辆监控服务器、视频服务器、网页与图片服务器）：在本机回环地址上起一个
// com.sun.net.httpserver 服务，数据从 stubs/server/seed.json 读入内存。
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;

/**
 * 应用服务器的替身。start() 返回 "http://127.0.0.1:端口" 并写入系统属性 yianpei.server，
 * ServerConfigs.url(...) 用它替换代码中各地址的协议、主机和端口。
 * <p>
 * 路径：旧接口 /exapi/business/模块/方法，新接口 BASE_URL 下的同名路径，车辆监控服务器 /gps/...，
 * 视频服务器 /video/...；GET 请求返回网页、上传的图片或一段很短的音视频。
 */
public class AppServer {

    /** 接口处理：返回结果数据（JsonElement、String 或 null），失败时抛出 Fail */
    interface Handler {
        Object handle(Req req);
    }

    /** 失败应答，msg 即返回给应用的提示 */
    static class Fail extends RuntimeException {
        Fail(String msg) {
            super(msg);
        }
    }

    /** 一次请求：路径、参数（JSON 正文、表单与查询串合在一起）和请求头 */
    static class Req {
        final String path;
        final Map<String, String> params = new HashMap<>();
        final JsonObject json;
        final HttpExchange exchange;

        Req(String path, JsonObject json, HttpExchange exchange) {
            this.path = path;
            this.json = json;
            this.exchange = exchange;
        }

        /** 依次取几个参数名中第一个有值的参数，都没有时返回 "" */
        String p(String... names) {
            for (String name : names) {
                String value = params.get(name);
                if (value != null && !value.isEmpty() && !value.equals("null")) {
                    return value;
                }
            }
            return "";
        }

        String header(String name) {
            String value = exchange.getRequestHeaders().getFirst(name);
            return value == null ? "" : value;
        }
    }

    // 接口服务器与车辆监控服务器的应答键，新旧两代代码都按它解析
    static final String KEY_CODE = "success";
    static final String KEY_MSG = "msg";
    static final String KEY_DATA = "result";
    // 视频服务器的应答键（HttpUtil.postFormToPlatform 读 res/resMsg/obj）
    static final String VIDEO_CODE = "res";
    static final String VIDEO_MSG = "resMsg";
    static final String VIDEO_DATA = "obj";
    static final String VIDEO_OK = "0";

    private static final Map<String, Handler> routes = new HashMap<>();
    private static HttpServer http;
    private static String base;
    private static int port;
    static JsonObject db;
    static final Map<String, byte[]> uploads = new ConcurrentHashMap<>();
    static final Map<String, String> verCodes = new ConcurrentHashMap<>();
    static int sequence;

    static {
        Accounts.register(routes);
        Contents.register(routes);
        Monitor.register(routes);
    }

    /** 启动替身服务器（已启动时直接返回地址），并把地址写入系统属性 yianpei.server */
    public static synchronized String start() {
        if (http == null) {
            try {
                reset();
                // 重启时先试原来的端口：已按地址初始化的常量（SERVER_API_URL、BASE_URL）仍然可用
                try {
                    http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
                } catch (IOException e) {
                    http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
                }
                http.createContext("/", AppServer::serve);
                http.setExecutor(Executors.newCachedThreadPool(r -> {
                    Thread t = new Thread(r, "app-server");
                    t.setDaemon(true);
                    return t;
                }));
                http.start();
                port = http.getAddress().getPort();
                base = "http://127.0.0.1:" + port;
            } catch (IOException e) {
                throw new IllegalStateException("替身服务器启动失败", e);
            }
        }
        System.setProperty("yianpei.server", base);
        return base;
    }

    public static synchronized void stop() {
        if (http != null) {
            http.stop(0);
            http = null;
            System.clearProperty("yianpei.server");
        }
    }

    /** 重新读入种子数据，清掉上传的文件和验证码 */
    public static synchronized void reset() {
        String path = System.getProperty("yianpei.server.seed", "stubs/server/seed.json");
        try (Reader reader = Files.newBufferedReader(new File(path).toPath(), StandardCharsets.UTF_8)) {
            db = JsonParser.parseReader(reader).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException("读不到种子数据 " + path, e);
        }
        uploads.clear();
        verCodes.clear();
        sequence = 0;
    }

    public static String url() {
        return base;
    }

    /** 测试用：改 version/getAppVersion 返回的版本号 */
    public static synchronized void setAppVersion(int version) {
        db.getAsJsonObject("version").addProperty("version", version);
    }

    /** 测试用：最近一次发给该手机号的验证码（只有它有效），没有时返回 null */
    public static String lastVerCode(String mobile) {
        return verCodes.get(mobile);
    }

    /** 测试用：该手机号的账号在另一台设备登录，换一个设备号，原设备的检查随之失败 */
    public static synchronized String loginElsewhere(String mobile) {
        return Accounts.newEquipmentNo(Accounts.userByMobile(mobile));
    }

    /** 测试用：人脸比对的结果，false 时 member/faceVerification 比对不通过（reset 后为通过） */
    public static synchronized void setFaceMatch(boolean match) {
        db.addProperty("faceMatch", match);
    }

    /** 测试用：身份证照片认不出姓名和身份证号（reset 后恢复种子数据） */
    public static synchronized void setIdCardUnreadable() {
        db.add("idCard", new JsonObject());
    }

    // ---------------------------------------------------------------- 请求分发

    private static void serve(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            if (!ex.getRequestMethod().equals("POST")) {
                Pages.get(ex, path);
                return;
            }
            String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            JsonObject json = body.trim().startsWith("{") ? JsonParser.parseString(body).getAsJsonObject() : null;
            Req req = new Req(path, json, ex);
            if (json != null) {
                for (Map.Entry<String, JsonElement> e : json.entrySet()) {
                    JsonElement v = e.getValue();
                    req.params.put(e.getKey(), v.isJsonPrimitive() ? v.getAsString() : v.toString());
                }
            } else {
                form(body, req.params);
            }
            form(ex.getRequestURI().getRawQuery(), req.params);
            answer(ex, req);
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private static void answer(HttpExchange ex, Req req) throws IOException {
        boolean video = req.path.startsWith("/video/");
        String[] parts = req.path.replaceAll("^/+|/+$", "").split("/");
        Handler handler = null;
        if (parts.length >= 2) {
            handler = routes.get(parts[parts.length - 2] + "/" + parts[parts.length - 1]);
        }
        if (handler == null) {
            handler = routes.get(parts[parts.length - 1]);
        }
        JsonObject envelope = new JsonObject();
        int status = 200;
        if (handler == null) {
            status = 404;
            put(envelope, video, false, "接口不存在：" + req.path, null);
        } else {
            try {
                Object data;
                synchronized (AppServer.class) {
                    data = handler.handle(req);
                }
                put(envelope, video, true, "操作成功", data);
            } catch (Fail f) {
                put(envelope, video, false, f.getMessage(), null);
            }
        }
        String text = envelope.toString().replace("{server}", base);
        send(ex, status, "application/json;charset=utf-8", text.getBytes(StandardCharsets.UTF_8));
    }

    /** 应答信封：结果数据是 JSON 文本的字符串（对象或数组），文件名、地址等是字符串本身 */
    private static void put(JsonObject envelope, boolean video, boolean ok, String msg, Object data) {
        String result = data == null ? "" : data instanceof JsonPrimitive ? ((JsonPrimitive) data).getAsString() : data.toString();
        if (video) {
            envelope.addProperty(VIDEO_CODE, ok ? VIDEO_OK : "1");
            envelope.addProperty(VIDEO_MSG, msg);
            envelope.addProperty(VIDEO_DATA, result);
        } else {
            envelope.addProperty(KEY_CODE, ok ? "true" : "false");
            envelope.addProperty(KEY_MSG, msg);
            envelope.addProperty(KEY_DATA, result);
        }
    }

    static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        boolean head = ex.getRequestMethod().equals("HEAD");
        ex.sendResponseHeaders(status, head ? -1 : bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            if (!head) {
                out.write(bytes);
            }
        }
    }

    private static void form(String text, Map<String, String> into) {
        if (text == null || text.isEmpty()) {
            return;
        }
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            into.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
    }

    // ---------------------------------------------------------------- 数据帮手

    static JsonArray arr(String name) {
        return db.getAsJsonArray(name);
    }

    /** 数组中键值（按文本比较）相等的第一项，没有时返回 null */
    static JsonObject find(String name, String key, String value) {
        for (JsonElement e : arr(name)) {
            JsonObject o = e.getAsJsonObject();
            if (o.has(key) && o.get(key).getAsString().equals(value)) {
                return o;
            }
        }
        return null;
    }

    static String s(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static boolean contains(JsonArray array, String value) {
        for (JsonElement e : array) {
            if (e.getAsString().equals(value)) {
                return true;
            }
        }
        return false;
    }

    static void remove(JsonArray array, String value) {
        for (int i = array.size() - 1; i >= 0; i--) {
            if (array.get(i).getAsString().equals(value)) {
                array.remove(i);
            }
        }
    }

    /** 按 pageSize/pageNum（从 1 数起）取一页，没有分页参数时全部返回 */
    static JsonArray page(JsonArray all, Req req) {
        int size = toInt(req.p("pageSize"), all.size());
        int num = toInt(req.p("pageNum"), 1);
        JsonArray out = new JsonArray();
        for (int i = (num - 1) * size; i >= 0 && i < all.size() && i < num * size; i++) {
            out.add(all.get(i));
        }
        return out;
    }

    static int toInt(String text, int fallback) {
        try {
            return Integer.parseInt(text.trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    static synchronized int next() {
        return ++sequence;
    }

    static String now() {
        return new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", java.util.Locale.CHINA).format(new java.util.Date());
    }

    /** 存一张 base64 图片（可带 data:image/...;base64, 前缀），返回文件名 */
    static String saveImage(String base64) {
        if (base64.isEmpty()) {
            throw new Fail("图片不能为空");
        }
        byte[] bytes;
        try {
            bytes = Base64.getMimeDecoder().decode(base64.substring(base64.indexOf(',') + 1));
        } catch (IllegalArgumentException e) {
            throw new Fail("图片格式错误");
        }
        String name = "img" + System.currentTimeMillis() + "_" + next() + ".jpg";
        uploads.put(name, bytes);
        return name;
    }

}
