/*
 * Holds the server API's relative endpoint paths and the request parameter key names as public
 * static strings that the whole app reads. Most paths take a "module/action" form; the
 * comment-report path is the one single-segment entry. The fields are not final, so any code can
 * reassign one at run time and every later reader then sees the new value. Several key names are
 * stored twice under different constants, among them "mobile", "password", "type", "photo",
 * "verCode", "isCharge" and "oldPassword", so either constant of a pair yields the same key.
 */
package com.zalnolor.yianpei.configs;

/**
 *  名称：接口常量类
 */
public class MethodConfigs {


    // 发送验证码
    public static String METHOD_SEND_VER_CODE = "member/sendVerCode";

    // 登录
    public static String METHOD_LOGIN = "member/login";

    // 注册
    public static String METHOD_REGISTER = "member/register";

    // 修改密码
    public static String METHOD_CHANGE_PWD = "member/changePwd";

    // 设置新的密码
    public static String METHOD_SET_NEW_PASSWORD = "member/setNewPassword";

    // 设置新的手机号,需输入密码验证到
    public static String METHOD_SET_NEW_TEL = "member/changeMoblieByPwd";

    // 获取用户信息
    public static String METHOD_GET_USER_INFO = "member/getUserInfo";

    // 获取用户实名认证图片信息等
    public static String METHOD_GET_SUBMIT_REAl_AUTH = "member/getSubmitRealAuth";

    // 用户提交实名认证信息
    public static String METHOD_SUBMIT_REAL_AUTH = "member/submitRealAuth";

    // 获取新闻类型列表
    public static String METHOD_GET_NEWS_TYPE_LIST = "sysdic/getNewsTypeList";

    // 获取种类列表
    public static String METHOD_GET_CATEGORY_LIST = "sysdic/getCategoryList";

    // 获取新闻列表
    public static String METHOD_GET_NEWS_LIST = "news/getNewsList";

    // 获取我的收藏列表
    public static String METHOD_GET_MY_FAVORITE_LIST = "news/getMyFavoriteList";

    // 获取我的评论列表
    public static String METHOD_GET_MY_COMMENT_LIST = "news/getMyCommentList";

    // 搜索新闻内容，根据标题或内容模糊搜索
    public static String METHOD_SEARCH_NEWS_LIST = "news/searchNewsList";


    // 添加收藏
    public static String METHOD_ADD_FAVORITE = "favoriteNews/addFavorite";

    // 轮播信息
    public static String METHOD_GET_SWIPE_INFO = "swipe/getSwipeInfo";


    // 我的课程信息
    public static String METHOD_GET_MY_LESSON_LIIST = "lesson/getMyLessonList";

    // 公开课程信息
    public static String METHOD_GET_OPEN_LESSON_LIIST = "lesson/getOpenLessonList";

    // 学习中心--获取课程详情
    public static String METHOD_GET_OPEN_LESSON = "lesson/getOpenLesson";

    // 账号下消息管理
    public static String METHOD_GET_MESSAGE_LIST = "message/getMessageList";

    // 根据登录ID调整为已读
    public static String METHOD_ADD_READ_MESSAGE = "readMessage/addReadMessage";

    // 评论列表
    public static String METHOD_GET_COMMENT_LIST = "comment/getCommentList";

    // 获取指定评论的回复信息
    public static String METHOD_GET_CHILDREN_COMMENT = "comment/getChildrenComment";

    // 发布评论
    public static String METHOD_PUBLISH_COMMENT = "comment/publishComment";

    // 举报评论
    public static String METHOD_ACCUSE_COMMENT = "accuseComment";

    // 点赞
    public static String METHOD_PRAISE_ITEM = "giveThumbsUp/praiseItem";

    // 获取地区列表
    public static String METHOD_GET_AREA_LIST = "area/getAreaAllList";

    //  最新版本信息
    public static String UPDATE_VERSION = "version/getAppVersion";

    //  退出登录
    public static String LOGIN_OUT = "member/logout";


    /**
     * Relative path with no leading slash, in the same module/action form as the METHOD_ paths
     * above.
     */
    public static String METHOD_UPLOAD_BASE_64 = "apiUpload/uploadBase64";



    /**
     * The paths from here through MINE_MESSAGE_LIST follow the same module/action form as the
     * METHOD_ constants, even though their names drop that prefix.
     */
    public static String UPLOAD_USER_ICON = "member/saveFreePhoto";     //  上传用户头像
    public static String FACE_VERIFICATION = "member/faceVerification";     //  用户登陆确认加密串，进行最终身份校验
    public static String MEMBER_INFO_BY_IMAGE = "member/getMemberInfoByImage";     //  提交前后身份证，获取用户信息
    public static String VERIFICATION_EQUIPMENT_NO = "member/verificationEquipmentNo";     //  验证设备号码是否正常
    public static String MINE_MESSAGE_LIST = "publicNotice/findNoticePage";     //  公告列表接口
    /**
     * Holds the same string as ATTRIBUTE_PHOTO, so either constant names the same request key.
     */
    public static String USER_ICON = "photo";           //  图片参数名
    /**
     * Holds the same value as ATTRIBUTE_MOBILE below, so the two are interchangeable as key names.
     */
    public static String MOLILE = "mobile";             //  手机号
    public static String SIDE = "side";             //   正反面   1-正面   2-反面
    public static String AUTH_STATE = "authState";             //  实名认证状态，0-未认证，2-实名认证失败，1-已认证，3-审核中
    public static String IMAGE1 = "image1";
    public static String IMAGE2 = "image2";
    public static String ID_IMAGE = "idImage";
    /**
     * Same key string as ATTRIBUTE_IS_CHARGE, whose comment gives the 0/1 meaning.
     */
    public static String IS_CHARGE = "isCharge";
    /**
     * Same key string as ATTRIBUTE_VER_CODE.
     */
    public static String VERCODE = "verCode";
    public static String NOTICE_TYPE = "noticeType";            //      1-公告  2-通告     必传
    /**
     * Same key string as ATTRIBUTE_OLD_PASSWORD.
     */
    public static String OLD_PASSWORD = "oldPassword";

    public static String ATTRIBUTE_PHOTO = "photo";             // 头像
    public static String ATTRIBUTE_SEX = "sex";             // 性别
    public static String ATTRIBUTE_MOBILE = "mobile";             // 手机号
    public static String ATTRIBUTE_ADDRESS = "address";             // 地址
    public static String ATTRIBUTE_CATEGORY= "category";             // 社保种类
    public static String ATTRIBUTE_ID_NUMBER = "idNumber";             // 身份证号
    public static String ATTRIBUTE_ID_PHOTO_FRONT = "idPhotoFront";             // 身份证正面照
    public static String ATTRIBUTE_ID_PHOTO_BACK = "idPhotoBack";             // 身份证反面照
    public static String ATTRIBUTE_PAGENUM = "pageNum";           //  页码
    public static String ATTRIBUTE_PAGESIZE = "pageSize";         //  每页显示条数
    public static String ATTRIBUTE_IMG_STR = "imgStr";         //  照片的base64转码
    public static String ATTRIBUTE_SEARCH_TEXT = "searchText";         //  搜索内容
    public static String ATTRIBUTE_AREA_ID = "areaId";         //  地区ID
    public static String ATTRIBUTE_COMMENT_ID = "commentId";    // 评论ID，评论回复使用

    public static String ATTRIBUTE_PARENT_ID = "parentId";    // 父级地区ID

    public static String ATTRIBUTE_NEWS_TYPE = "newsType";             // 新闻类型
    public static String ATTRIBUTE_NEWS_ID = "newsId";             // 新闻ID
    public static String ATTRIBUTE_LESSON_ID = "lessonId";             // 课程ID
    public static String ATTRIBUTE_MES_TYPE = "mesType";             // 消息类型:1-公告，2-记录
    public static String ATTRIBUTE_MEMBER_ID = "memberId";           // 用户ID
    public static String ATTRIBUTE_VER_CODE = "verCode";           // 验证码
    public static String ATTRIBUTE_IS_CHARGE= "isCharge";           // 是否免费，0-否、1-是


    public static String ATTRIBUTE_CONTENT = "content";           //  内容、信息
    /**
     * The key is the exact string "messagId", and any request built with this constant sends that
     * name.
     */
    public static String ATTRIBUTE_MESSAGE_ID = "messagId";       //  消息ID
    public static String ATTRIBUTE_IS_PRAISE = "isPraise";        //  是否已经点赞，0-否、1-是
    /**
     * Shares the string "type" with ATTRIBUTE_TYPE, but the codes differ. Here 1 and 2 mean the
     * platform; there they mean the purpose of the verification code. One key name therefore
     * carries whichever meaning the request needs.
     */
    public static String APP_TYPE = "type";             //    type=1 -----android     type=2-------iOS
    public static String APP_PACKAGE_KEY = "appPackageKey";
    public static String ATTRIBUTE_PASSWORD = "password";             //  密码
    public static String ATTRIBUTE_TYPE = "type";             //  1-注册获取验证码，2-忘记密码获取验证码
    public static String ATTRIBUTE_NEW_PASSWORD = "newPassword";             //  新密码
    /**
     * "newId" and the "newsId" key above differ by one letter and are separate keys, so one cannot
     * stand in for the other.
     */
    public static String ATTRIBUTE_NEW_ID = "newId";
    public static String ATTRIBUTE_NAME = "name";             //  用户名
    /**
     * Same string as ATTRIBUTE_PASSWORD, so login and the other password fields all send the key
     * "password".
     */
    public static String ATTRIBUTE_LOGIN_PASSWORD = "password";             //  登录密码
    public static String ATTRIBUTE_OLD_PASSWORD = "oldPassword";             //  修改密码--原密码


}
