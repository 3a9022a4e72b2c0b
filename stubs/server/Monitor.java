// 代替应用的车辆监控服务器（/gps/...）、视频服务器（/video/...）以及平台配置、平台账号绑定和广告接口。
// 只按种子数据应答，不指挥任何设备。
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import static server.AppServer.Fail;
import static server.AppServer.Handler;
import static server.AppServer.Req;
import static server.AppServer.arr;
import static server.AppServer.find;
import static server.AppServer.s;

/** 车辆监控、视频、平台与广告接口 */
class Monitor {

    static void register(Map<String, Handler> r) {
        r.put("platformConfig/findPlatformList", req -> arr("platforms"));
        r.put("getBindUserInfo", req -> {
            JsonObject gps = req.p("loginId").isEmpty()
                    ? find("gpsUsers", "id", req.p("gpsUserId", "userId").isEmpty() ? req.header("userId") : req.p("gpsUserId", "userId"))
                    : gpsUser(req.p("loginId"), req.p("loginPwd", "password"));
            if (gps == null) {
                throw new Fail("平台用户不存在");
            }
            JsonObject info = new JsonObject();
            JsonObject user = new JsonObject();
            user.addProperty("id", gps.get("id").getAsInt());
            user.addProperty("agentId", gps.get("agentId").getAsInt());
            user.addProperty("userName", s(gps, "userName"));
            info.add("userInfo", user);
            info.add("menus", gps.getAsJsonArray("menus"));
            return info;
        });
        r.put("saveUserGroup", Monitor::saveUserGroup);

        r.put("findAgentList", req -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : arr("agents")) {
                if (under(e.getAsJsonObject(), agentId(req))) {
                    out.add(agent(e.getAsJsonObject()));
                }
            }
            return out;
        });
        r.put("findAgentAndCarList", req -> {
            String agentId = agentId(req);
            JsonArray agents = new JsonArray(), trucks = new JsonArray();
            for (JsonElement e : arr("agents")) {
                if (s(e.getAsJsonObject(), "parentId").equals(agentId)) {
                    agents.add(agent(e.getAsJsonObject()));
                }
            }
            for (JsonElement e : arr("trucks")) {
                if (s(e.getAsJsonObject(), "agentId").equals(agentId)) {
                    trucks.add(e);
                }
            }
            JsonObject company = new JsonObject();
            company.add("agentList", agents);
            company.add("truckList", trucks);
            JsonArray out = new JsonArray();
            out.add(company);
            return out;
        });
        r.put("findCarListByAgentId", req -> trucks(agentId(req), ""));
        r.put("findTruckInfoByTruckName", req -> trucks(agentId(req), req.p("truckName", "plateNo", "keyword", "carMark")));
        r.put("findTruckInfoByTruckId", req -> {
            JsonArray out = new JsonArray();
            for (String id : ids(req)) {
                JsonObject truck = find("trucks", "CarID", id);
                if (truck != null) {
                    out.add(truck);
                }
            }
            if (out.size() == 0) {
                throw new Fail("车辆不存在");
            }
            return out;
        });
        r.put("monitor/findHistoryTrackInfo", req -> {
            String carId = ids(req).get(0);
            JsonArray out = new JsonArray();
            for (JsonElement e : arr("tracks")) {
                JsonObject p = e.getAsJsonObject();
                if (s(p, "CarID").equals(carId) && between(s(p, "tUpStr"), req.p("beginTime", "startTime"), req.p("endTime"))) {
                    out.add(p);
                }
            }
            return out;
        });
        r.put("report/findTruckAlarmList", req -> {
            String carId = ids(req).get(0);
            JsonObject byType = new JsonObject();
            for (JsonElement e : arr("alarms")) {
                JsonObject a = e.getAsJsonObject();
                if (s(a, "CarID").equals(carId) && between(s(a, "startTime"), req.p("alarmStartTime", "startTime"), req.p("alarmEndTime", "endTime"))) {
                    if (!byType.has(s(a, "typeName"))) {
                        JsonObject type = new JsonObject();
                        type.addProperty("typeName", s(a, "typeName"));
                        type.add("alarmList", new JsonArray());
                        byType.add(s(a, "typeName"), type);
                    }
                    byType.getAsJsonObject(s(a, "typeName")).getAsJsonArray("alarmList").add(a);
                }
            }
            JsonArray types = new JsonArray();
            for (Map.Entry<String, JsonElement> e : byType.entrySet()) {
                JsonObject type = e.getValue().getAsJsonObject();
                type.addProperty("count", type.getAsJsonArray("alarmList").size());
                types.add(type);
            }
            JsonObject alarms = new JsonObject();
            alarms.add("arlarmTypeList", types);
            return alarms;
        });

        // 视频服务器：实时视频和录像回放回答一个本服务器上可播放的地址
        r.put("sendRealTimeVideoReq", req -> {
            JsonObject truck = terminal(req);
            return "{server}/video/live/" + s(truck, "TerminalID") + "_" + channel(req, truck) + ".wav";
        });
        r.put("sendPlayBackVideoReq", req -> {
            JsonObject truck = terminal(req);
            return "{server}/video/playback/" + s(truck, "TerminalID") + "_" + channel(req, truck) + "_" + req.p("startTime", "beginTime") + ".wav";
        });
        // 录像列表：该终端、通道上与查询时段（yyMMddHHmmss）有重叠的录像
        r.put("sendQueryItemsReq", req -> {
            JsonObject truck = terminal(req);
            String channel = req.p("channel", "channelId", "logicalChn");
            String start = req.p("startTime"), end = req.p("endTime");
            JsonArray out = new JsonArray();
            for (JsonElement e : arr("videos")) {
                JsonObject v = e.getAsJsonObject();
                if (s(v, "terminalNo").equals(s(truck, "TerminalID")) && (channel.isEmpty() || channel.equals("0") || s(v, "logicalChn").equals(channel))
                        && (start.isEmpty() || s(v, "endTime").compareTo(start) > 0) && (end.isEmpty() || s(v, "startTime").compareTo(end) < 0)) {
                    out.add(v);
                }
            }
            return out;
        });

        r.put("adAccess/findListByAgentId", req -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : arr("adAccess")) {
                if (req.p("agentId").isEmpty() || s(e.getAsJsonObject(), "agentId").equals(req.p("agentId"))) {
                    out.add(e);
                }
            }
            return out;
        });
    }

    /** 会员绑定的平台账号：可带 loginId/loginPwd（或 bindUserGroup）绑定、deleteUserGroup 解绑、appBind 选当前账号，返回该会员的账号列表 */
    private static Object saveUserGroup(Req req) {
        String memberId = req.p("memberId");
        JsonArray bindings = arr("bindings");
        JsonArray toBind = new JsonArray();
        if (!req.p("bindUserGroup").isEmpty()) {
            JsonElement group = JsonParser.parseString(req.p("bindUserGroup"));
            if (group.isJsonArray()) {
                toBind = group.getAsJsonArray();
            } else {
                toBind.add(group);
            }
        } else if (!req.p("loginId").isEmpty()) {
            JsonObject one = new JsonObject();
            one.addProperty("loginId", req.p("loginId"));
            one.addProperty("loginPwd", req.p("loginPwd"));
            toBind.add(one);
        }
        int id = 800;
        for (JsonElement e : bindings) {
            id = Math.max(id, e.getAsJsonObject().get("id").getAsInt());
        }
        for (JsonElement e : toBind) {
            JsonObject account = e.getAsJsonObject();
            if (gpsUser(s(account, "loginId"), s(account, "loginPwd")) == null) {
                throw new Fail("平台账号或密码错误");
            }
            JsonObject binding = new JsonObject();
            binding.addProperty("id", ++id);
            binding.addProperty("memberId", AppServer.toInt(memberId, 0));
            binding.addProperty("loginId", s(account, "loginId"));
            binding.addProperty("loginPwd", s(account, "loginPwd"));
            binding.addProperty("appBind", 0);
            bindings.add(binding);
        }
        List<String> delete = Arrays.asList(req.p("deleteUserGroup").replaceAll("[\\[\\]\"\\s]", "").split(","));
        for (int i = bindings.size() - 1; i >= 0; i--) {
            if (delete.contains(s(bindings.get(i).getAsJsonObject(), "id"))) {
                bindings.remove(i);
            }
        }
        String current = req.p("appBind").equals("1") ? req.p("id", "baseId") : "";
        JsonArray out = new JsonArray();
        for (JsonElement e : bindings) {
            JsonObject b = e.getAsJsonObject();
            if (s(b, "memberId").equals(memberId)) {
                if (!current.isEmpty()) {
                    b.addProperty("appBind", s(b, "id").equals(current) ? 1 : 0);
                }
                out.add(b);
            }
        }
        return out;
    }

    private static JsonObject gpsUser(String loginId, String loginPwd) {
        JsonObject gps = find("gpsUsers", "loginId", loginId);
        return gps != null && s(gps, "loginPwd").equals(loginPwd) ? gps : null;
    }

    /** 请求中的企业号；没给时用请求头 userId 对应平台用户的企业 */
    private static String agentId(Req req) {
        String agentId = req.p("agentId", "parentId");
        if (agentId.isEmpty()) {
            JsonObject gps = find("gpsUsers", "id", req.header("userId"));
            agentId = gps == null ? "" : s(gps, "agentId");
        }
        return agentId;
    }

    /** agent 是 agentId 本身或其下级企业 */
    private static boolean under(JsonObject agent, String agentId) {
        for (JsonObject a = agent; a != null; a = find("agents", "agentId", s(a, "parentId"))) {
            if (s(a, "agentId").equals(agentId)) {
                return true;
            }
        }
        return false;
    }

    /** AgentBean 读的字段，车辆数含下级企业 */
    private static JsonObject agent(JsonObject agent) {
        JsonObject item = agent.deepCopy();
        item.addProperty("carCount", trucks(s(agent, "agentId"), "").size());
        return item;
    }

    private static JsonArray trucks(String agentId, String carMark) {
        JsonArray out = new JsonArray();
        for (JsonElement e : arr("trucks")) {
            JsonObject t = e.getAsJsonObject();
            JsonObject agent = find("agents", "agentId", s(t, "agentId"));
            if ((agentId.isEmpty() || (agent != null && under(agent, agentId))) && s(t, "CarMark").contains(carMark)) {
                out.add(t);
            }
        }
        return out;
    }

    private static List<String> ids(Req req) {
        String ids = req.p("truckId", "truckIds[0]", "truckIds", "carId", "CarID", "id");
        if (ids.isEmpty()) {
            throw new Fail("请选择车辆");
        }
        return Arrays.asList(ids.replaceAll("[\\[\\]\"\\s]", "").split(","));
    }

    /** 时间在起止之间（同为 yyyy-MM-dd HH:mm:ss 时才比较） */
    private static boolean between(String time, String begin, String end) {
        return (begin.length() != time.length() || time.compareTo(begin) >= 0) && (end.length() != time.length() || time.compareTo(end) <= 0);
    }

    private static JsonObject terminal(Req req) {
        JsonObject truck = find("trucks", "TerminalID", req.p("terminalNo", "terminalId", "TerminalID"));
        if (truck == null) {
            throw new Fail("终端不在线");
        }
        return truck;
    }

    private static String channel(Req req, JsonObject truck) {
        String channel = req.p("channel", "channelId", "logicalChn");
        if (!Arrays.asList(s(truck, "CamerasChannel").split(",")).contains(channel)) {
            throw new Fail("通道不存在");
        }
        return channel;
    }
}
