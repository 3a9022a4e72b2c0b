/*
 * Groups three kinds of calls. Monitoring queries start from signedRequest and go through
 * HttpUtil.postSignedForm. Video calls build a plain map and use HttpUtil.postFormToPlatform. The
 * platform list and account saving use HttpUtil.postJson, like the other api classes. Every call
 * puts its endpoint under "method". List replies go through ResponseParser.toList and single
 * objects through toBean, while the two video address calls return the reply's data as it came.
 */
package api;

import app.net.logging.HttpUtil;

import com.zalnolor.yianpei.common.bean.ResponseBean;
import com.zalnolor.yianpei.common.network.bean.AgentBean;
import com.zalnolor.yianpei.common.network.bean.BindGpsUserInfoBean;
import com.zalnolor.yianpei.common.network.bean.CarLocusBean;
import com.zalnolor.yianpei.common.network.bean.CarThreadBean;
import com.zalnolor.yianpei.common.network.bean.GpsPlatformBean;
import com.zalnolor.yianpei.common.network.bean.GpsUserBean;
import com.zalnolor.yianpei.common.network.bean.HistoryLocusAlarmBean;
import com.zalnolor.yianpei.common.network.bean.HistoryVideoBean;
import com.zalnolor.yianpei.common.network.bean.SelectCompanyBean;
import com.zalnolor.yianpei.utils.HashUtil;

import net.ellazo.ApiConstants;

import java.util.HashMap;

/**
 * 车辆监控接口（绑定平台的监控服务器）和视频接口（视频服务器）
 */
public class AlarmApi {

    /**
     * 监控服务器的签名参数
     */
    private static HashMap<String, String> signedRequest(String method) {
        // A new map per call, so parameters added by one query never leak into another.
        HashMap<String, String> request = new HashMap<>();
        // One clock reading feeds both the timestamp parameter and the sign, so the two always
        // agree within a request.
        String timestamp = String.valueOf(System.currentTimeMillis());
        request.put("method", method);
        request.put("appKey", "YOUR_APP_KEY");
        request.put("timestamp", timestamp);
        // The sign is the HashUtil digest of the app key, secret, timestamp and salt joined in
        // that order, then uppercased. Changing the order or the timestamp text changes the sign.
        request.put("sign", HashUtil.digest("YOUR_APP_KEY" + "YOUR_APP_SECRET" + timestamp + "YOUR_SIGN_SALT").toUpperCase());
        return request;
    }

    /**
     * 企业及下级企业列表，数据为AgentBean的ListBean
     */
    public static ResponseBean findAgentList(String agentId) {
        HashMap<String, String> request = signedRequest(ApiConstants.PATH_FIND_AGENT_LIST);
        request.put(ApiConstants.PARAM_AGENT_ID, agentId);
        // Each element of the returned array becomes an AgentBean inside a ListBean.
        return ResponseParser.toList(HttpUtil.postSignedForm(request), AgentBean.class);
    }

    /**
     * 企业的下级企业和车辆，数据为SelectCompanyBean的ListBean
     */
    public static ResponseBean findAgentAndCarList(String agentId) {
        HashMap<String, String> request = signedRequest(ApiConstants.PATH_FIND_AGENT_AND_CAR_LIST);
        request.put(ApiConstants.PARAM_AGENT_ID, agentId);
        return ResponseParser.toList(HttpUtil.postSignedForm(request), SelectCompanyBean.class);
    }

    /**
     * 企业及其下级企业的全部车辆，数据为CarThreadBean的ListBean
     */
    public static ResponseBean findCarListByAgentId(String agentId) {
        HashMap<String, String> request = signedRequest(ApiConstants.PATH_FIND_CAR_LIST_BY_AGENT);
        request.put(ApiConstants.PARAM_AGENT_ID, agentId);
        return ResponseParser.toList(HttpUtil.postSignedForm(request), CarThreadBean.class);
    }

    /**
     * 按车牌号搜索企业的车辆，数据为CarThreadBean的ListBean
     */
    public static ResponseBean queryTruckInfo(String plateNo, String agentId) {
        HashMap<String, String> request = signedRequest(ApiConstants.PATH_FIND_TRUCK_BY_NAME);
        request.put(ApiConstants.PARAM_PLATE_NO, plateNo);
        request.put(ApiConstants.PARAM_AGENT_ID, agentId);
        return ResponseParser.toList(HttpUtil.postSignedForm(request), CarThreadBean.class);
    }

    /**
     * 按车辆ID查询车辆实时信息，数据为CarThreadBean的ListBean
     */
    public static ResponseBean queryCarThread(String truckId) {
        HashMap<String, String> request = signedRequest(ApiConstants.PATH_FIND_TRUCK_BY_ID);
        request.put(ApiConstants.PARAM_TRUCK_ID, truckId);
        return ResponseParser.toList(HttpUtil.postSignedForm(request), CarThreadBean.class);
    }

    /**
     * 历史轨迹，数据为CarLocusBean的ListBean
     *
     * @param containLocationPoint "true"：包含未定位的点
     */
    public static ResponseBean findHistoryTrackInfo(String truckId, String beginTime, String endTime, String containLocationPoint) {
        HashMap<String, String> request = signedRequest(ApiConstants.PATH_FIND_HISTORY_TRACK);
        // The truck id goes under PARAM_TRUCK_IDS_FIRST and the end time under PARAM_END_TIME_ALT.
        // These keys differ from the ones queryAlarmList and the video calls use.
        request.put(ApiConstants.PARAM_TRUCK_IDS_FIRST, truckId);
        request.put(ApiConstants.PARAM_BEGIN_TIME, beginTime);
        request.put(ApiConstants.PARAM_END_TIME_ALT, endTime);
        // The flag text is passed as given; per the doc, "true" asks for unlocated points as well.
        request.put(ApiConstants.PARAM_IS_CONTAIN_LOCATION_POINT, containLocationPoint);
        return ResponseParser.toList(HttpUtil.postSignedForm(request), CarLocusBean.class);
    }

    /**
     * 车辆报警列表，数据为HistoryLocusAlarmBean
     */
    public static ResponseBean queryAlarmList(String truckId, String startTime, String endTime) {
        HashMap<String, String> request = signedRequest(ApiConstants.PATH_FIND_TRUCK_ALARM_LIST);
        request.put(ApiConstants.PARAM_TRUCK_ID, truckId);
        request.put(ApiConstants.PARAM_ALARM_START_TIME, startTime);
        request.put(ApiConstants.PARAM_ALARM_END_TIME, endTime);
        // Unlike the other monitoring queries, the reply is parsed as one HistoryLocusAlarmBean,
        // not a ListBean.
        return ResponseParser.toBean(HttpUtil.postSignedForm(request), HistoryLocusAlarmBean.class);
    }

    /**
     * 实时视频播放地址，数据为地址文本
     */
    public static ResponseBean getCameraUrl(String terminalNo, String channel) {
        // Video calls are not signed and send the channel under the literal key "channel".
        HashMap<String, String> request = new HashMap<>();
        request.put("method", ApiConstants.PATH_SEND_REALTIME_VIDEO_REQ);
        request.put(ApiConstants.PARAM_TERMINAL_NO, terminalNo);
        request.put("channel", channel);
        // No parsing: the data is the address text itself.
        return HttpUtil.postFormToPlatform(request);
    }

    /**
     * 录像回放地址，数据为地址文本
     */
    public static ResponseBean getHistoryVideoUrl(String terminalNo, String channel, String startTime, String endTime,
                                                  String replayType, String multiples, String videoType) {
        HashMap<String, String> request = new HashMap<>();
        request.put("method", ApiConstants.PATH_SEND_PLAYBACK_VIDEO_REQ);
        request.put(ApiConstants.PARAM_TERMINAL_NO, terminalNo);
        request.put("channel", channel);
        request.put(ApiConstants.PARAM_START_TIME, startTime);
        request.put(ApiConstants.PARAM_END_TIME, endTime);
        request.put(ApiConstants.PARAM_REPLAY_TYPE, replayType);
        request.put(ApiConstants.PARAM_MULTIPLES, multiples);
        request.put(ApiConstants.PARAM_VIDEO_TYPE, videoType);
        return HttpUtil.postFormToPlatform(request);
    }

    /**
     * 终端的录像列表，数据为HistoryVideoBean的ListBean
     */
    public static ResponseBean queryHistoryVideos(String terminalNo, String channel, String startTime, String endTime) {
        HashMap<String, String> request = new HashMap<>();
        request.put("method", ApiConstants.PATH_SEND_QUERY_ITEMS_REQ);
        request.put(ApiConstants.PARAM_TERMINAL_NO, terminalNo);
        request.put("channel", channel);
        request.put(ApiConstants.PARAM_START_TIME, startTime);
        request.put(ApiConstants.PARAM_END_TIME, endTime);
        // The only video call that parses its reply, into a ListBean of HistoryVideoBean.
        return ResponseParser.toList(HttpUtil.postFormToPlatform(request), HistoryVideoBean.class);
    }

    /**
     * 可绑定的监控平台列表，数据为GpsPlatformBean的ListBean
     */
    public static ResponseBean findPlatformList() {
        HashMap<String, String> request = new HashMap<>();
        request.put("method", ApiConstants.PATH_FIND_PLATFORM_LIST);
        // Needs no member parameter; only the endpoint is sent.
        return ResponseParser.toList(HttpUtil.postJson(request), GpsPlatformBean.class);
    }

    /**
     * 保存会员的平台账号：添加账号（bindUserGroup）、删除账号（deleteUserGroup）或选定当前账号（bindId），
     * 不需要的传null；数据为会员全部平台账号（GpsUserBean）的ListBean
     */
    public static ResponseBean saveUserGroup(String memberId, String bindUserGroup, String deleteUserGroup, String bindId) {
        HashMap<String, String> request = new HashMap<>();
        request.put("method", ApiConstants.PATH_SAVE_USER_GROUP);
        request.put(ApiConstants.PARAM_MEMBER_ID, memberId);
        // HashMap keeps null values, so an unused bindUserGroup or deleteUserGroup is still in the
        // map as a null entry.
        request.put(ApiConstants.PARAM_BIND_USER_GROUP, bindUserGroup);
        request.put(ApiConstants.PARAM_DELETE_USER_GROUP, deleteUserGroup);
        // Choosing a current account adds the app-bind flag "1" and the account id; without bindId
        // neither key is sent.
        if (bindId != null) {
            request.put(ApiConstants.PARAM_APP_BIND, "1");
            request.put(ApiConstants.PARAM_ID, bindId);
        }
        // The reply lists all of the member's platform accounts after the change.
        return ResponseParser.toList(HttpUtil.postJson(request), GpsUserBean.class);
    }

    /**
     * 平台账号的用户信息和菜单权限，数据为BindGpsUserInfoBean
     */
    public static ResponseBean getBindUserInfo(String loginId, String loginPwd) {
        // The platform login id and password go through the signed form, the same path as the
        // monitoring queries.
        HashMap<String, String> request = signedRequest(ApiConstants.PATH_GET_BIND_USER_INFO);
        request.put(ApiConstants.PARAM_LOGIN_ID, loginId);
        request.put(ApiConstants.PARAM_LOGIN_PWD, loginPwd);
        return ResponseParser.toBean(HttpUtil.postSignedForm(request), BindGpsUserInfoBean.class);
    }
}
