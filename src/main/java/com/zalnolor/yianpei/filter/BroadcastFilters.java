/*
 * Adds app-specific broadcast action strings to those inherited from BaseBroadcastFilters, one per
 * event that screens and dialogs announce to each other, such as auth success or failure, tab
 * switching, tab bar visibility, video control, study-platform results and app update. A receiver
 * matches only the exact string, so sender and registration must use the same constant. As static
 * final String constants with literal values they are inlined at compile time into the classes
 * that use them, so any class referring to a changed value must be recompiled.
 */
package com.zalnolor.yianpei.filter;

import com.zalnolor.baseproject.filter.BaseBroadcastFilters;

public class BroadcastFilters extends BaseBroadcastFilters {

    /**
     * 授权成功
     */
    public final static String ACTION_AUTH_SUCCESS = "com.zalnolor.yianpei.actionauthSuccess";

    /**
     * 授权失败
     */
    public final static String ACTION_AUTH_FAIL = "com.zalnolor.yianpei.actionauthFail";

    /**
     * 设置顶头图像
     */
    public final static String ACTION_REFRESH_HEAD_SCUESS = "com.zalnolor.yianpei.actionrefresh_head_sucess";

    /**
     * 主要的Tab图标
     */
    public final static String ACTION_CHANGE_MAIN_TAB = "com.zalnolor.yianpei.actionchangeMainTab";

    /**
     * 非主要的Tab图标
     */
    public final static String ACTION_CHANGE_NOT_MAIN_TAB = "com.zalnolor.yianpei.actionchangeNotMainTab";

    /**
     * Action for switching to the study tab, alongside the main and non-main tab actions above.
     */
    public final static String ACTION_CHANGE_STUDY_TAB = "com.zalnolor.yianpei.actionchangeStudyTab";

    //返回到我的页面
    public final static String BACK_TO_HOME_MINE_TAB = "com.zalnolor.yianpei.actionbackToMineFragment";

    //错误信息
    public final static String ACTION_ERROR_MESSAGE = "com.zalnolor.yianpei.actionerrormessage";

    //tab隐藏
    public final static String MAIN_TABBAR_HIDE = "com.zalnolor.yianpei.actionmainTabbarHide";
    //tab显示
    public final static String MAIN_TABBAR_SHOW = "com.zalnolor.yianpei.actionmainTabbarShow";

    //播放视频时操作改变状态
    public final static String ACTION_VIDEO_OPERATION = "com.zalnolor.yianpei.actionvideoOperation";

    //播放远程视频控制资源
    public final static String ACTION_PLAY_SOURCES_REMOTE = "com.zalnolor.yianpei.actionplaySourcesRemote";

    //学习平台模块刷新实名认证
    public final static String ACTION_REFRESH_REAL_AUTH = "com.zalnolor.yianpei.actionrefresh_real_auth";

    //学习平台获取图片
    public final static String STUDY_PLATFORM_GET_PIC = "com.zalnolor.yianpei.actionstudyPlatformGetPic";

    //学习平台获取活体检测结果
    public final static String STUDY_PLATFORM_GET_BAIDU_FACELIVE = "com.zalnolor.yianpei.actionstudyPlatformGetBaiduFacelive";
    //学习平台获取二维码信息
    public final static String STUDY_PLATFORM_GET_QRCODE_MSG = "com.zalnolor.yianpei.actionstudyPlatformGetQRmsg";

    //获取播放时间
    public final static String ACTION_GET_PALY_TIME = "com.zalnolor.yianpei.actiongetPlayTime";

    //销毁Dialog
    public final static String ACTION_DIALOG_DESTORY = "com.zalnolor.yianpei.actiondialogDestroy";

    //微信登陆获取到用户的openId
    public final static String ACTION_WEIXIN_LOGIN_GET_OPENID = "com.zalnolor.yianpei.actionweixinGetLoginOpenId";

    //APP升级
    public final static String ACTION_UPDATE_APP = "com.zalnolor.yianpei.action.action_updateAPP";
}
