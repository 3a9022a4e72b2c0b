// 代替应用的接口服务器：账号、验证码、实名认证、上传与版本接口（member/*、apiUpload/*、version/*）。
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;
import java.util.Random;

import static server.AppServer.Fail;
import static server.AppServer.Handler;
import static server.AppServer.Req;
import static server.AppServer.arr;
import static server.AppServer.find;
import static server.AppServer.s;

/** 账号相关接口：登录、设备号检查、验证码、改密码、改手机号、实名认证、头像与图片上传 */
class Accounts {

    static final String OTHER_DEVICE = "您的设备在另一台设备上登录，请重新登录";
    private static final Random random = new Random();

    static void register(Map<String, Handler> r) {
        r.put("member/login", Accounts::login);
        r.put("member/verificationEquipmentNo", req -> {
            JsonObject user = userByMobile(req.p("mobile"));
            if (!s(user, "equipmentNo").equals(req.p("equipmentNo"))) {
                throw new Fail(OTHER_DEVICE);
            }
            return null;
        });
        r.put("member/logout", req -> {
            user(req).addProperty("equipmentNo", "");
            return null;
        });
        r.put("member/sendVerCode", Accounts::sendVerCode);
        r.put("member/register", req -> {
            String mobile = req.p("mobile");
            if (find("users", "mobile", mobile) != null) {
                throw new Fail("该手机号已注册");
            }
            checkCode(mobile, req.p("verCode"));
            JsonObject user = new JsonObject();
            int memberId = 1000;
            for (JsonElement e : arr("users")) {
                memberId = Math.max(memberId, e.getAsJsonObject().get("memberId").getAsInt());
            }
            user.addProperty("memberId", memberId + 1);
            user.addProperty("mobile", mobile);
            user.addProperty("password", password(req.p("password")));
            user.addProperty("authState", 0);
            user.addProperty("equipmentNo", "");
            user.add("orgCodes", new JsonArray());
            arr("users").add(user);
            return userInfo(user);
        });
        r.put("member/setNewPassword", req -> {
            JsonObject user = userByMobile(req.p("mobile"));
            checkCode(req.p("mobile"), req.p("verCode"));
            user.addProperty("password", password(req.p("newPassword", "password")));
            return null;
        });
        r.put("member/changePwd", req -> {
            JsonObject user = user(req);
            if (!s(user, "password").equals(req.p("oldPassword"))) {
                throw new Fail("原密码错误");
            }
            user.addProperty("password", password(req.p("newPassword")));
            return null;
        });
        r.put("member/changeMoblieByPwd", req -> {
            JsonObject user = user(req);
            if (!s(user, "password").equals(req.p("oldPassword", "password"))) {
                throw new Fail("密码错误");
            }
            String mobile = req.p("mobile");
            if (find("users", "mobile", mobile) != null) {
                throw new Fail("该手机号已被使用");
            }
            checkCode(mobile, req.p("verCode"));
            user.addProperty("mobile", mobile);
            return null;
        });
        r.put("member/getUserInfo", req -> userInfo(user(req)));
        // 代替人脸比对服务（无法获得）：不比对图像，两张图都不为空即算同一人（测试可用 AppServer.setFaceMatch(false) 让比对失败）
        r.put("member/faceVerification", req -> {
            boolean match = !AppServer.db.has("faceMatch") || AppServer.db.get("faceMatch").getAsBoolean();
            if (req.p("image1").isEmpty() || req.p("image2").isEmpty() || !match) {
                throw new Fail("人脸比对失败，请重新采集");
            }
            return "比对成功";
        });
        // 代替身份证识别（OCR）服务（无法获得）：不识别图像，保存图片后，人像面（side 不为2）总是回答种子数据 idCard 的
        // 那一张身份证（李四），国徽面回答空信息；两面都带上保存的图片名 photo
        r.put("member/getMemberInfoByImage", req -> {
            String name = AppServer.saveImage(req.p("idImage", "imgStr"));
            JsonObject info = req.p("side").equals("2") ? new JsonObject() : AppServer.db.getAsJsonObject("idCard").deepCopy();
            info.addProperty("photo", name);
            return info;
        });
        r.put("member/getSubmitRealAuth", req -> realAuth(user(req)));
        r.put("member/submitRealAuth", req -> {
            JsonObject user = user(req);
            if (req.p("name").isEmpty() || req.p("idNumber").isEmpty()) {
                throw new Fail("姓名和身份证号不能为空");
            }
            for (String key : new String[]{"name", "idNumber", "address", "category", "areaId", "sex", "photo", "idPhotoFront", "idPhotoBack"}) {
                if (!req.p(key).isEmpty()) {
                    user.addProperty(key, req.p(key));
                }
            }
            JsonObject area = find("areas", "areaId", req.p("areaId"));
            if (area != null) {
                JsonObject parent = find("areas", "areaId", s(area, "parentId"));
                user.addProperty("fullAreaName", (parent == null ? "" : s(parent, "areaName")) + s(area, "areaName"));
            }
            user.addProperty("authState", AppServer.toInt(req.p("authState"), 1));
            return realAuth(user);
        });
        r.put("member/saveFreePhoto", req -> {
            String photo = req.p("photo", "freePhoto");
            if (photo.isEmpty()) {
                throw new Fail("头像不能为空");
            }
            user(req).addProperty("freePhoto", photo);
            return photo;
        });
        r.put("apiUpload/uploadBase64", req -> AppServer.saveImage(req.p("imgStr", "image", "base64")));
        r.put("version/getAppVersion", req -> AppServer.db.getAsJsonObject("version"));
    }

    private static Object login(Req req) {
        JsonObject user = find("users", "mobile", req.p("mobile", "phone", "loginId"));
        if (user == null) {
            throw new Fail("该手机号未注册");
        }
        if (!s(user, "password").equals(req.p("password", "loginPwd"))) {
            throw new Fail("密码错误");
        }
        newEquipmentNo(user);
        user.addProperty("loginTime", AppServer.now());
        JsonObject login = new JsonObject();
        login.addProperty("memberId", s(user, "memberId"));
        login.addProperty("mobile", s(user, "mobile"));
        login.addProperty("equipmentNo", s(user, "equipmentNo"));
        return login;
    }

    private static Object sendVerCode(Req req) {
        String mobile = req.p("mobile", "phone");
        if (!mobile.matches("1\\d{10}")) {
            throw new Fail("手机号格式不正确");
        }
        String type = req.p("type", "codeType");
        boolean known = find("users", "mobile", mobile) != null;
        if (type.equals("1") && known) {
            throw new Fail("该手机号已注册");
        }
        if (type.equals("2") && !known) {
            throw new Fail("该手机号未注册");
        }
        // The code is only kept in verCodes and is never delivered to the phone, unlike a working
        // verification-code service, which has to get it to the user; tests read it through
        // AppServer.lastVerCode.
        String code = String.format("%06d", random.nextInt(1000000));
        AppServer.verCodes.put(mobile, code);
        return null;
    }

    /** 只有最近一次发给该手机号的验证码有效，用过即作废 */
    private static void checkCode(String mobile, String code) {
        if (code.isEmpty() || !code.equals(AppServer.verCodes.get(mobile))) {
            throw new Fail("验证码错误");
        }
        AppServer.verCodes.remove(mobile);
    }

    private static String password(String password) {
        if (password.isEmpty()) {
            throw new Fail("密码不能为空");
        }
        return password;
    }

    static String newEquipmentNo(JsonObject user) {
        String no = "EQ" + s(user, "memberId") + "-" + AppServer.next();
        user.addProperty("equipmentNo", no);
        return no;
    }

    static JsonObject userByMobile(String mobile) {
        JsonObject user = find("users", "mobile", mobile);
        if (user == null) {
            throw new Fail("用户不存在");
        }
        return user;
    }

    /** 按 memberId 找用户，找不到时按手机号 */
    static JsonObject user(Req req) {
        JsonObject user = find("users", "memberId", req.p("memberId"));
        if (user == null) {
            user = find("users", "mobile", req.p("memberId", "mobile", "userName"));
        }
        if (user == null) {
            throw new Fail("用户不存在");
        }
        return user;
    }

    /** UserBean 读的字段（不含密码） */
    static JsonObject userInfo(JsonObject user) {
        JsonObject info = user.deepCopy();
        info.remove("password");
        info.remove("orgCodes");
        String memberId = s(user, "memberId");
        int favourites = 0, comments = 0, lessons = 0;
        for (JsonElement e : arr("favourites")) {
            favourites += s(e.getAsJsonObject(), "memberId").equals(memberId) ? 1 : 0;
        }
        for (JsonElement e : arr("comments")) {
            comments += s(e.getAsJsonObject(), "memberId").equals(memberId) ? 1 : 0;
        }
        for (JsonElement e : arr("lessons")) {
            lessons += AppServer.contains(e.getAsJsonObject().getAsJsonArray("members"), memberId) ? 1 : 0;
        }
        info.addProperty("favoriteNumber", favourites);
        info.addProperty("commentNumber", comments);
        info.addProperty("lessonNumber", lessons);
        return info;
    }

    /** RealAuthBean 读的字段 */
    static JsonObject realAuth(JsonObject user) {
        JsonObject auth = new JsonObject();
        for (String key : new String[]{"name", "idNumber", "address", "category", "photo", "idPhotoFront", "idPhotoBack", "fullAreaName", "sex", "areaId"}) {
            auth.addProperty(key, s(user, key));
        }
        auth.addProperty("auth_state", AppServer.toInt(s(user, "authState"), 0));
        auth.addProperty("authState", AppServer.toInt(s(user, "authState"), 0));
        return auth;
    }
}
