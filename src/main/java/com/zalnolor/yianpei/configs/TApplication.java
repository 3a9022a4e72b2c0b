/*
 * Application subclass that keeps app-wide state in static fields and runs setup at set points in
 * the app's life. onCreate stores the application context and the instance first, and every static
 * helper here reads that context, so those helpers only work after onCreate. initAfterUserAgree
 * starts JPush and registers the WeChat API, which leaves api null until it runs. loginOut,
 * clearUserInfo and getUserInfo all work on the same preferences file, named by sp_user_info:
 * loginOut blanks selected keys, clearUserInfo wipes the whole file, and getUserInfo reads name
 * and password back.
 */
package com.zalnolor.yianpei.configs;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import androidx.multidex.MultiDex;

import cn.jpush.android.api.JPushInterface;

import com.baidu.idl.face.platform.LivenessTypeEnum;
import com.zalnolor.baseproject.config.ServerConfigs;
import com.zalnolor.baseproject.util.FileUtil;
import com.zalnolor.baseproject.util.IntentUtil;
import com.zalnolor.baseproject.util.ResourceUtil;
import com.zalnolor.baseproject.util.SpUtil;
import com.zalnolor.yianpei.R;
import com.zalnolor.yianpei.activities.LoginActivity;
import com.zalnolor.yianpei.bean.NewsTypeBean;
import com.zalnolor.yianpei.bean.UserBean;
import com.zalnolor.yianpei.utils.CacheUtil;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.List;

/**
 * 项目Application
 */
public class TApplication extends Application {

    public static String EMPTY_CODE = "888";
    /**
     * Assigned in onCreate from getApplicationContext, so it is the app-wide context rather than
     * an activity's, and it is null before onCreate.
     */
    public static Context context;
    /**
     * Set in onCreate, so getInstance returns null if called before then.
     */
    private static TApplication instance;
    public static ArrayList<NewsTypeBean> newsTypeBeans;   // 新闻类型
    public static final String APP_ID = "YOUR_WECHAT_APP_ID";  // 微信开放平台审核通过的应用APPID
    public static final String API_KEY = "YOUR_API_KEY";
    public static final String APP_SECRET = "YOUR_APP_SECRET";
    public static final String MCH_ID = "YOUR_MCH_ID";
    /**
     * Created and registered only in initAfterUserAgree, and null until that runs.
     */
    public static IWXAPI api;
    /**
     * DataBaseUtils builds the database file name from userBean.getMobile(), so this field must be
     * set before any of those database calls.
     */
    public static UserBean userBean;

    public static TApplication getInstance() {
        return instance;
    }

    /**
     *  同意用户协议后初始化相关信息
     *
     */
    public static void initAfterUserAgree(){
        //SDK日志输出
        JPushInterface.setDebugMode(true);
        //SDK初始化
        JPushInterface.init(context);
        //  注册微信api
        api = WXAPIFactory.createWXAPI(context, TApplication.APP_ID, true);
        api.registerApp(TApplication.APP_ID);
    }


    /**
     *  退出登录
     */
    public static void loginOut(Activity mContext){
        // Only the listed keys are overwritten, so other values in the sp_user_info file (for
        // example the saved user name) survive logout; clearUserInfo is the call that wipes
        // everything.
        SpUtil spUtil = SpUtil.getSpUtil(TApplication.context, ResourceUtil.
                getString(TApplication.context, R.string.sp_user_info), MODE_PRIVATE);
        spUtil.putSPValue(ResourceUtil.
                getString(TApplication.context, R.string.sp_password), "");
        spUtil.putSPValue(ResourceUtil.
                getString(TApplication.context, R.string.sp_mobile), "");
        spUtil.putSPValue(ResourceUtil.
                getString(TApplication.context, R.string.sp_equipmentNo), "");
        spUtil.putSPValue(ResourceUtil.
                getString(TApplication.context, R.string.sp_index_platform), "");
        spUtil.putSPValue(ResourceUtil.
                getString(TApplication.context, R.string.sp_index_platform_url), "");
        // The push setting is reset to the int 1 rather than blanked like the string keys above.
        spUtil.putSPValue(ResourceUtil.
                getString(TApplication.context, R.string.sp_user_push), 1);


        IntentUtil.startActivity(mContext, LoginActivity.class);

        //并关闭所有页面
        for (int i = 0; i < ServerConfigs.activityArrayList.size(); i++) {
            ServerConfigs.activityArrayList.get(i).finish();
        }
        // Emptying the list after finishing each activity drops the references, so a later logout
        // does not finish the same activities again.
        ServerConfigs.activityArrayList.clear();
        //清除标签
        JPushInterface.cleanTags(mContext, 1);

        //  清除缓存
        CacheUtil.clearAllCache(TApplication.context);
    }

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // MultiDex.install has to run here, after super.attachBaseContext, so that classes in
        // secondary dex files can load before onCreate uses them.
        MultiDex.install(this);
    }

    /**
     * 清除用户信息
     */
    public void clearUserInfo() {
        SpUtil sp = SpUtil.getSpUtil(TApplication.context, ResourceUtil.
                getString(TApplication.context, R.string.sp_user_info), MODE_PRIVATE);
        // Removes every key in the sp_user_info file, not just the ones loginOut blanks.
        sp.clear();
    }

    /**
     * 获取用户信息
     */
    public UserBean getUserInfo() {
        SpUtil sp = SpUtil.getSpUtil(TApplication.context, ResourceUtil.
                getString(TApplication.context, R.string.sp_user_info), MODE_PRIVATE);

        // A fresh UserBean is built on each call and only name and password are filled, each
        // defaulting to "" when missing; every other field keeps its default.
        UserBean user =new UserBean();
        user.setName(sp.getSPValue(ResourceUtil.
                getString(TApplication.context, R.string.sp_user_name), ""));
        user.setPassword(sp.getSPValue(ResourceUtil.
                getString(TApplication.context, R.string.sp_password), ""));

        return user;
    }

    // 活体动作列表，由开发者自行配置
    public static List<LivenessTypeEnum> livenessList =new ArrayList<>();

    // 是否开启动作活体
    public static boolean isActionLive = true;

    // 是否开启提示音
    public static boolean isOpenSound =true;

    // 动作活体是否随机
    public static boolean isLivenessRandom=true;

    // 图片质量等级
    public static int qualityLevel = 0;

    @Override
    public void onCreate() {
        // context and instance are assigned before FileUtil.createAllFile and super.onCreate, so
        // any code they reach can already use TApplication.context.
        TApplication.context = getApplicationContext();
        instance = this;

        // 创建文件夹
        FileUtil.createAllFile();
        super.onCreate();
    }



}
