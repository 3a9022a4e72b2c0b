/*
 * Names the relative request paths and request parameter keys used to call the server, as string
 * fields grouped by feature. Some paths start with a module segment such as member/, and others
 * are bare method names. The fields are static but not final, so they are not compile-time
 * constants: each use reads the field, and a value assigned at run time is seen by every later
 * reader.
 */
package net.ellazo;

public class ApiConstants {

    // 用户相关
    public static String PATH_LOGIN = "member/login";
    /**
     * Register and logout share the member/ segment with login, so a change to that segment must
     * be made in every member path.
     */
    public static String PATH_REGISTER = "member/register";
    public static String PATH_LOGOUT = "member/logout";

    public static String PATH_GET_MEMBER_INFO_BY_IMAGE = "member/getMemberInfoByImage";
    /**
     * Not every path in this group has the member/ prefix; this one is a bare name.
     */
    public static String PATH_FIND_AGENT_AND_CAR_LIST = "findAgentAndCarList";
    public static String PATH_GET_USER_INFO = "member/getUserInfo";
    public static String PATH_CHANGE_PWD = "member/changePwd";
    public static String PATH_SEND_VER_CODE = "member/sendVerCode";
    public static String PATH_CHANGE_MOBILE_BY_PWD = "member/changeMoblieByPwd";
    public static String PATH_SET_NEW_PASSWORD = "member/setNewPassword";
    public static String PATH_FACE_VERIFICATION = "member/faceVerification";
    public static String PATH_VERIFY_EQUIPMENT_NO = "member/verificationEquipmentNo";
    public static String PATH_SUBMIT_REAL_AUTH = "member/submitRealAuth";
    public static String PATH_GET_SUBMIT_REAL_AUTH = "member/getSubmitRealAuth";
    public static String PATH_SAVE_FREE_PHOTO = "member/saveFreePhoto";

    /**
     * Shared paths outside the member module; several of them are bare names with no module
     * segment.
     */
    public static String PATH_UPLOAD_BASE64 = "apiUpload/uploadBase64";
    public static String PATH_GET_APP_VERSION = "version/getAppVersion";
    public static String PATH_GET_BIND_USER_INFO = "getBindUserInfo";
    public static String PATH_GET_SWIPE_INFO = "swipe/getSwipeInfo";
    public static String PATH_FIND_AGENT_LIST = "findAgentList";
    public static String PATH_FIND_CAR_LIST_BY_AGENT = "findCarListByAgentId";

    public static String PATH_GET_MY_LESSON_LIST = "lesson/getMyLessonList";
    public static String PATH_FIND_NOTICE_PAGE = "publicNotice/findNoticePage";
    public static String PATH_FIND_TRUCK_ALARM_LIST = "report/findTruckAlarmList";

    /**
     * The video and query requests use bare method names, while track history and the ad paths
     * carry monitor/, adAccess/ or adRecord/ segments.
     */
    public static String PATH_SEND_REALTIME_VIDEO_REQ = "sendRealTimeVideoReq";
    public static String PATH_SEND_PLAYBACK_VIDEO_REQ = "sendPlayBackVideoReq";
    public static String PATH_SEND_QUERY_ITEMS_REQ = "sendQueryItemsReq";
    public static String PATH_FIND_HISTORY_TRACK = "monitor/findHistoryTrackInfo";
    public static String PATH_FIND_ADACCESS_BY_AGENT = "adAccess/findListByAgentId";
    public static String PATH_INSERT_AD_RECORD_BATCH = "adRecord/insertBatch";
    public static String PATH_SAVE_USER_GROUP = "saveUserGroup";
    public static String PATH_FIND_TRUCK_BY_ID = "findTruckInfoByTruckId";
    public static String PATH_FIND_TRUCK_BY_NAME = "findTruckInfoByTruckName";
    public static String PATH_FIND_PLATFORM_LIST = "platformConfig/findPlatformList";


    // 请求参数名
    public static String PARAM_LOGIN_PWD = "loginPwd";

    /**
     * PARAM_LOGIN_PWD above and PARAM_PASSWORD here are different keys, loginPwd and password, so
     * use the one the endpoint expects.
     */
    public static String PARAM_LOGIN_ID = "loginId";
    public static String PARAM_PASSWORD = "password";
    public static String PARAM_NEW_PASSWORD = "newPassword";
    public static String PARAM_OLD_PASSWORD = "oldPassword";
    public static String PARAM_CHANNEL = "channel";
    public static String PARAM_DEVICE_INFO = "deviceInfo";
    public static String PARAM_APP_BIND = "appBind";
    public static String PARAM_AGENT_ID = "agentId";
    public static String PARAM_MEMBER_ID = "memberId";
    public static String PARAM_APP_PACKAGE_KEY = "appPackageKey";

    public static String PARAM_SEX = "sex";
    public static String PARAM_NAME = "name";
    public static String PARAM_PHOTO = "photo";
    /**
     * Holds the same string as PARAM_AGENT_ID, but it is a separate field, so reassigning one
     * leaves the other unchanged.
     */
    public static String PARAM_AGENT_ID_ALT = "agentId";
    public static String PARAM_PARENT_ID = "parentId";
    public static String PARAM_ID = "id";
    public static String PARAM_MOBILE = "mobile";
    public static String PARAM_VER_CODE = "verCode";
    public static String PARAM_TYPE = "type";
    public static String PARAM_USER_TYPE = "userType";
    public static String PARAM_PLATE_NO = "plateNo";
    /**
     * Same value as PARAM_VER_CODE; the next four lines likewise repeat type, password, mobile and
     * oldPassword.
     */
    public static String PARAM_VER_CODE_ALT = "verCode";
    public static String PARAM_TYPE_ALT = "type";
    public static String PARAM_PASSWORD_ALT = "password";
    public static String PARAM_MOBILE_ALT = "mobile";
    public static String PARAM_OLD_PASSWORD_ALT = "oldPassword";
    public static String PARAM_AUTH_STATE = "authState";
    public static String PARAM_PHONE_NUMBER = "phoneNumber";
    public static String PARAM_AUTH_ACCOUNT = "authAccount";
    public static String PARAM_ID_PHOTO_FRONT = "idPhotoFront";
    public static String PARAM_ID_PHOTO_BACK = "idPhotoBack";
    public static String PARAM_ADDRESS = "address";
    public static String PARAM_ID_NUMBER = "idNumber";
    public static String PARAM_IS_CHARGE = "isCharge";
    /**
     * Repeats the photo key of PARAM_PHOTO.
     */
    public static String PARAM_PHOTO_ALT = "photo";
    public static String PARAM_BIND_USER_GROUP = "bindUserGroup";
    public static String PARAM_DELETE_USER_GROUP = "deleteUserGroup";


    public static String PARAM_TERMINAL_NO = "terminalNo";
    public static String PARAM_CATEGORY = "category";
    public static String PARAM_PAGE_NUM = "pageNum";
    public static String PARAM_PAGE_SIZE = "pageSize";
    /**
     * Alarm queries use their own start and end keys, which are distinct from startTime and
     * endTime further down.
     */
    public static String PARAM_ALARM_START_TIME = "alarmStartTime";
    public static String PARAM_ALARM_END_TIME = "alarmEndTime";
    public static String PARAM_TRUCK_ID = "truckId";
    public static String PARAM_NOTICE_TYPE = "noticeType";

    public static String PARAM_CODE_TYPE = "codeType";
    public static String PARAM_IMG_STR = "imgStr";
    public static String PARAM_SIDE = "side";
    public static String PARAM_ID_IMAGE = "idImage";
    public static String PARAM_IMAGE1 = "image1";
    public static String PARAM_IMAGE2 = "image2";
    public static String PARAM_REPLAY_TYPE = "replayType";
    public static String PARAM_MULTIPLES = "multiples";
    /**
     * These differ from beginTime, which is used with the track keys below; PARAM_END_TIME_ALT
     * repeats endTime.
     */
    public static String PARAM_START_TIME = "startTime";
    public static String PARAM_END_TIME = "endTime";

    public static String PARAM_AREA_ID = "areaId";
    public static String PARAM_GPS_USER_ID = "gpsUserId";
    public static String PARAM_BASE_ID = "baseId";
    public static String PARAM_BEGIN_TIME = "beginTime";
    public static String PARAM_END_TIME_ALT = "endTime";
    /**
     * The bracketed index names the first element of an indexed truckIds parameter, so any other
     * index needs a key of its own.
     */
    public static String PARAM_TRUCK_IDS_FIRST = "truckIds[0]";
    public static String PARAM_IS_CONTAIN_LOCATION_POINT = "isContainLocationPoint";
    public static String PARAM_VIDEO_TYPE = "videoType";
    public static String PARAM_USER_ID = "userId";
    public static String PARAM_AD_RECORD_LIST = "adRecordList";
}
