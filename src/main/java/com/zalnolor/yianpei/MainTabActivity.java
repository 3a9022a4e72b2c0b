/*
 * Hosts the main screen, where a bottom bar of four tabs and a center button switches among six
 * fragments held in one array, with one shown at a time. A tap goes through onClick to
 * setTabStyle, which restyles the bar and broadcasts the change, and to changeFragment, which
 * hides the old fragment and shows the new one. The center button instead picks the platform or
 * no-platform fragment from the user's auth state and a course request. On start the activity
 * rebuilds the shared user from saved preferences, starts a device check that runs again ten
 * seconds after each success, and checks for a newer app version. It also passes camera, gallery,
 * crop, QR and face results on by broadcast or upload, and exits the app on a double back press.
 */
package com.zalnolor.yianpei;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.allenliu.versionchecklib.v2.AllenVersionChecker;
import com.allenliu.versionchecklib.v2.builder.DownloadBuilder;
import com.allenliu.versionchecklib.v2.builder.UIData;
import com.allenliu.versionchecklib.v2.callback.ForceUpdateListener;
import com.zalnolor.baseproject.bean.ResponseBean;
import com.zalnolor.baseproject.config.FileConfigs;
import com.zalnolor.baseproject.config.ServerConfigs;
import com.zalnolor.baseproject.executor.BaseTask;
import com.zalnolor.baseproject.executor.RequestExecutor;
import com.zalnolor.baseproject.fragmentActivity.BaseFragmentActivity;
import com.zalnolor.baseproject.util.IntentUtil;
import com.zalnolor.baseproject.util.LogUtil;
import com.zalnolor.baseproject.util.ResourceUtil;
import com.zalnolor.baseproject.util.SpUtil;
import com.zalnolor.baseproject.util.StatusBarUtil;
import com.zalnolor.baseproject.util.SystemUtil;
import com.zalnolor.baseproject.util.ToastUtil;
import com.zalnolor.yianpei.activities.CertificationNewActivity;
import com.zalnolor.yianpei.bean.CourseBean;
import com.zalnolor.yianpei.bean.CourseDetailBean;
import com.zalnolor.yianpei.bean.UserBean;
import com.zalnolor.yianpei.bean.VersionUpdateBean;
import com.zalnolor.yianpei.biz.LoginBiz;
import com.zalnolor.yianpei.biz.NewsBiz;
import com.zalnolor.yianpei.biz.UserBiz;
import com.zalnolor.yianpei.configs.TApplication;
import com.zalnolor.yianpei.database.DataBaseManager;
import com.zalnolor.yianpei.dialog.PRogDialog;
import com.zalnolor.yianpei.dialog.TeachDialog;
import com.zalnolor.yianpei.dialog.TipGoRenzhengDialog;
import com.zalnolor.yianpei.fragment.EnterpriseInfoFragment;
import com.zalnolor.yianpei.fragment.HomeFragment;
import com.zalnolor.yianpei.fragment.MyFragment;
import com.zalnolor.yianpei.fragment.NoPlatformFragment;
import com.zalnolor.yianpei.fragment.PlatformFragment;
import com.zalnolor.yianpei.fragment.StudyFragment;
import com.zalnolor.yianpei.utils.AppMsgUtil;
import com.zalnolor.yianpei.utils.BitmapUtils;
import com.zalnolor.yianpei.utils.DataCacheCleanUtil;
import com.zalnolor.yianpei.utils.FileUtil;
import com.zalnolor.yianpei.utils.PermissionUtil;
import com.zalnolor.yianpei.utils.SpHelper;
import com.zalnolor.yianpei.view.TakePhotoView;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 专门用来模拟主界面的Tabbar的
 *
 */
public class MainTabActivity extends BaseFragmentActivity implements View.OnClickListener {
    /**
     * Set in init and returned by getInstance, so it is null until init has run and then refers to
     * the latest instance that ran init.
     */
    private static MainTabActivity instance;
    /**
     * Request code for the camera permission; onRequestPermissionsResult opens the photo chooser
     * only for this code.
     */
    private final int CAMERA_PERMISSIONS_REQUEST_CODE = 3;
    public ImageView tab_center_img, tab1_img, tab2_img, tab3_img, tab4_img;
    private LinearLayout tab1_lin, tab2_lin, tab3_lin, tab4_lin;
    private TextView tab1_txt, tab2_txt, tab3_txt, tab4_txt;
    private ConstraintLayout tab_all_layout;

    /**
     * Active bar item: 1 to 4 for the side tabs, 0 for the center button. onKeyDown and
     * onActivityResult branch on it, so each tap sets it before setTabStyle runs.
     */
    private int nowTab = 1;
    /**
     * Written to the saved-state bundle under the key "variable" and read back on recreation,
     * defaulting to 0.
     */
    private int mCustomVariable;
    private StudyFragment studyFragment;
    private HomeFragment homeFragment;
    private MyFragment myFragment;
    private NoPlatformFragment noPlatformFragment;
    private EnterpriseInfoFragment enterpriseInfoFragment;
    private PlatformFragment platformFragment;
    /**
     * The order fixes the indexes changeFragment uses: 0 study, 1 home, 2 platform, 3 enterprise
     * info, 4 my, 5 no-platform.
     */
    private Fragment[] fragments;
    /**
     * Index in fragments of the fragment now shown; it starts at 0, so the first changeFragment
     * call hides fragments[0].
     */
    private int prePos;

    /**
     * Request codes matched in onActivityResult, whose results are rebroadcast rather than handled
     * here.
     */
    public static final int REQUEST_CODE_SCAN = 32;
    public static final int REQUEST_CODE_BAIDU_LIVE_FACE = 33;

    public static MainTabActivity getInstance() {
        return instance;
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_main_tab;
    }

    @Override
    public void findViews() {
        tab_center_img = (ImageView) findViewById(R.id.tab_center_img);
        tab1_img = (ImageView) findViewById(R.id.tab1_img);
        tab2_img = (ImageView) findViewById(R.id.tab2_img);
        tab3_img = (ImageView) findViewById(R.id.tab3_img);
        tab4_img = (ImageView) findViewById(R.id.tab4_img);

        tab1_txt = (TextView) findViewById(R.id.tab1_txt);
        tab2_txt = (TextView) findViewById(R.id.tab2_txt);
        tab3_txt = (TextView) findViewById(R.id.tab3_txt);
        tab4_txt = (TextView) findViewById(R.id.tab4_txt);

        tab1_lin = (LinearLayout) findViewById(R.id.tab1_lin);
        tab2_lin = (LinearLayout) findViewById(R.id.tab2_lin);
        tab3_lin = (LinearLayout) findViewById(R.id.tab3_lin);
        tab4_lin = (LinearLayout) findViewById(R.id.tab4_lin);

        tab_all_layout = (ConstraintLayout) findViewById(R.id.tab_all_layout);

        // All five bar views share this activity as listener, and onClick tells them apart by view
        // id.
        tab_center_img.setOnClickListener(this);
        tab1_lin.setOnClickListener(this);
        tab2_lin.setOnClickListener(this);
        tab3_lin.setOnClickListener(this);
        tab4_lin.setOnClickListener(this);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        //处理功能碎片
        List<Fragment> fragmentList = this.getSupportFragmentManager().getFragments();
        if (fragmentList == null) {
            return;
        }
        // Every non-null attached fragment gets the same result whatever the request code, before
        // the camera check below runs.
        for (Fragment fragment : fragmentList) {
            if (fragment != null) {
                fragment.onRequestPermissionsResult(requestCode, permissions, grantResults);
            }
        }


        if (requestCode == CAMERA_PERMISSIONS_REQUEST_CODE) {
            // When the permission is granted, the photo chooser pops up centered, and the center
            // bar image serves only as the anchor view for showAtLocation.
            if (!PermissionUtil.verifyPermissions(grantResults)) {
                ToastUtil.showLongToast(this, "请到设置中开启拍照权限");
            } else {
                new TakePhotoView(this).showAtLocation(tab_center_img, Gravity.CENTER, 0, 0);
            }
        }
    }

    @Override
    public void init() {
        // Set before anything else in init, so getInstance returns this activity from here on.
        instance = this;
        // 新版登录页只把用户信息存进SpHelper，旧版各页面用的TApplication.userBean由此补上（保存的会话是另一个会员时也换掉；
        // 旧版登录只存了账号密码、没有memberId时，留着启动页刚登录的用户）
        int savedMemberId = SpHelper.getSpUtil().getInt("memberId", 0);
        // && binds tighter than ||, so the bean is rebuilt when it is null or when a nonzero saved
        // id differs. With a saved id of 42 and a userBean id of 7 the bean is rebuilt, and with a
        // saved id of 0 the current bean stays whatever its id.
        if (TApplication.userBean == null || savedMemberId != 0 && TApplication.userBean.getMemberId() != savedMemberId) {
            TApplication.userBean = sessionUser();
        }
        // The fragments are created once here and afterwards only hidden and shown, so each keeps
        // its state across tab switches.
        studyFragment = new StudyFragment();
        homeFragment = new HomeFragment();
        enterpriseInfoFragment = new EnterpriseInfoFragment();
        myFragment = new MyFragment();
        platformFragment = new PlatformFragment();
        noPlatformFragment = new NoPlatformFragment();

        fragments = new Fragment[]{studyFragment, homeFragment, platformFragment, enterpriseInfoFragment, myFragment, noPlatformFragment};

        // Shows the study fragment at start, matching nowTab = 1 and nowFragmentIsStudy = true;
        // setTabStyle is not called, so the bar keeps the look the layout gives it.
        changeFragment(0);

        try {
            // The database is created from the user's mobile number. Any failure, including a null
            // userBean, is logged and start-up goes on.
            DataBaseManager.createDataBase(TApplication.userBean.getMobile());
        } catch (RuntimeException e) {
            LogUtil.writeError(e);
        } catch (Exception e) {
            LogUtil.writeError(e);
        }

        // Starts the repeating device check; checkLogOutHandler and the task's onSuccess keep it
        // going.
        checkEquipmentNo();
    }

    @Override
    public void initGetData() {
        // Runs the version check each time initGetData is called.
        checkVersionUpdate();
    }

    /**
     * 由新版登录存下的用户信息（SpHelper）生成旧版的UserBean
     */
    private UserBean sessionUser() {
        // Each field falls back to 0 or an empty string when its key is missing, so a session that
        // was never saved gives a user with memberId 0.
        SpHelper sp = SpHelper.getSpUtil();
        UserBean user = new UserBean();
        user.setMemberId(sp.getInt("memberId", 0));
        user.setMobile(sp.getString("mobile", ""));
        user.setName(sp.getString("userName", ""));
        user.setIdNumber(sp.getString("idNumber", ""));
        user.setAddress(sp.getString("address", ""));
        user.setFreePhoto(sp.getString("freePhoto", ""));
        user.setAuthState(sp.getInt("authState", 0));
        user.setAreaId(sp.getString("areaId", ""));
        user.setCategory(sp.getString("category", ""));
        user.setPassword(sp.getString("password", ""));
        return user;
    }

    /**
     * First resets all four icons and labels to the idle look, then colors the given label and
     * swaps in the active icon for index 1 to 4. Index 0, the center button, passes a null label
     * and highlights nothing.
     */
    private void setTabStyle(int index, TextView txt) {
        tab1_img.setImageResource(R.mipmap.tab1_no);
        tab2_img.setImageResource(R.mipmap.tab2_no);
        tab3_img.setImageResource(R.mipmap.tab3_no);
        tab4_img.setImageResource(R.mipmap.tab4_no);

        tab1_txt.setTextColor(getResources().getColor(R.color.color_999999));
        tab2_txt.setTextColor(getResources().getColor(R.color.color_999999));
        tab3_txt.setTextColor(getResources().getColor(R.color.color_999999));
        tab4_txt.setTextColor(getResources().getColor(R.color.color_999999));

        if (txt != null) {
            txt.setTextColor(getResources().getColor(R.color.content));
        }

        switch (index) {
            case 1:
                tab1_img.setImageResource(R.mipmap.tab1);
                break;
            case 2:
                tab2_img.setImageResource(R.mipmap.tab2);
                break;
            case 3:
                tab3_img.setImageResource(R.mipmap.tab3);
                break;
            case 4:
                tab4_img.setImageResource(R.mipmap.tab4);
                break;
        }

        // Tab 1 sends the main-tab broadcast and leaves the status bar alone; every other index
        // sets a white status bar and sends the not-main-tab broadcast.
        if(index == 1){
            nowFragmentIsStudy = true;
            IntentUtil.sendBroadcast(MainTabActivity.this, "com.zalnolor.yianpei.actionchangeMainTab");
        }else{
            nowFragmentIsStudy = false;
            StatusBarUtil.setStatusBarColor(MainTabActivity.this, Color.parseColor("#ffffff"));
            IntentUtil.sendBroadcast(MainTabActivity.this, "com.zalnolor.yianpei.actionchangeNotMainTab");
            // Index 0 is the center button. With authState 0 it goes straight to the no-platform
            // fragment (index 5); otherwise the choice waits for the course list in
            // getMyLessonList.
            if(index == 0){
                if(TApplication.userBean.getAuthState() == 0){
                    changeFragment(5);
                }else{
                    // Sends the member id as a string, a null course type, a page size of 20 and
                    // page 1.
                    getMyLessonList("" + TApplication.userBean.getMemberId(),null,"20","1");
                }
            }
        }
    }

    /**
     * Public flag that is true only while tab 1 is active; setTabStyle is the only place that
     * changes it.
     */
    public boolean nowFragmentIsStudy = true;

    @Override
    public void widgetListener() {

    }

    @Override
    public void onClick(View v) {
        // Bar position and fragment index differ: tab 2 shows fragments[1] (home), tab 3 shows
        // fragments[3] (enterprise info) and tab 4 shows fragments[4] (my). fragments[2] and
        // fragments[5] are reached only through the center button.
        switch (v.getId()) {
            case R.id.tab1_lin:
                nowTab = 1;
                setTabStyle(1, tab1_txt);
                changeFragment(0);
                break;
            case R.id.tab2_lin:
                nowTab = 2;
                setTabStyle(2, tab2_txt);
                changeFragment(1);
                break;
            case R.id.tab3_lin:
                nowTab = 3;
                setTabStyle(3, tab3_txt);
                changeFragment(3);
                break;
            case R.id.tab4_lin:
                nowTab = 4;
                setTabStyle(4, tab4_txt);
                changeFragment(4);
                break;
            case R.id.tab_center_img:
                // There is no changeFragment call here because setTabStyle(0, ...) switches the
                // fragment itself, either at once or after the course request returns.
                nowTab = 0;
                setTabStyle(0, null);
                break;
        }
    }

    /**
     * Hides the old fragment, adds the new one to R.id.realtabcontent on first use, then shows it.
     * commitAllowingStateLoss lets this run after the state has been saved, as from a network
     * callback, where commit would throw IllegalStateException. Passing the current prePos hides
     * and then shows the same fragment, so it stays visible.
     */
    private void changeFragment(int position) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.hide(fragments[prePos]);

        prePos = position;
        if (!fragments[position].isAdded()) {
            transaction.add(R.id.realtabcontent, fragments[position]);
        }
        transaction.show(fragments[position]).commitAllowingStateLoss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restores the value only when the activity is recreated; a fresh start keeps 0.
        if (savedInstanceState != null) {
            mCustomVariable = savedInstanceState.getInt("variable", 0);
        }
    }

    @Override
    @SuppressLint("MissingSuperCall")
    public void onSaveInstanceState(Bundle outState) {
        // mCustomVariable is the only value written to the bundle.
        outState.putInt("variable", mCustomVariable);
    }

    /**
     * isQuit marks a first back press within the last second, and the timer clears it.
     */
    private boolean isQuit = false;
    private Timer timer = new Timer();

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is always consumed. On the center page the platform fragment
        // (toolbarLeftBack(false)) handles it first, and on tab 2 the home fragment
        // (backLastWebPage) does; the exit prompt runs only when that call returns true.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (nowTab == 0) {
                if (platformFragment.toolbarLeftBack(false)) {
                    doubleClickBackQuitApp();
                }
            } else if (nowTab == 2) {
                if (homeFragment.backLastWebPage()) {
                    doubleClickBackQuitApp();
                }
            } else {
                doubleClickBackQuitApp();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Two presses within 1000 ms exit the app. The first shows the hint and sets isQuit, which a
     * timer task clears a second later. A second press in that window logs and clears the app
     * cache, finishes this and every activity in ServerConfigs.activityArrayList, empties that
     * list and ends the process. Presses at 0 ms and 600 ms exit, while presses at 0 ms and 1500
     * ms only show the hint twice.
     */
    private void doubleClickBackQuitApp() {
        if (isQuit == false) {
            isQuit = true;
            ToastUtil.showLongToast(this, ResourceUtil.getString(this, R.string.hint_exit_program));
            TimerTask task = new TimerTask() {
                @Override
                public void run() {
                    isQuit = false;
                }
            };
            timer.schedule(task, 1000);
        } else {
            // Cache errors are printed and ignored so the exit still goes ahead.
            try {
                Log.e("app内缓存","缓存共" + DataCacheCleanUtil.getTotalCacheSize(getApplicationContext()));
                DataCacheCleanUtil.clearAllCache(getApplicationContext());
            } catch (Exception e) {
                e.printStackTrace();
            }
            finish();
            for (int i = 0; i < ServerConfigs.activityArrayList.size(); i++) {
                ServerConfigs.activityArrayList.get(i).finish();
            }
            ServerConfigs.activityArrayList.clear();
            System.exit(0);
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Handles the actions registered in setFilterActions. Show and hide toggle the whole bar,
        // and the back-to-mine action fakes a tap on tab 4, so nowTab, the styling and the
        // fragment all change as for a real tap.
        super.onReceive(context, intent);
        if (intent.getAction().equals("com.zalnolor.yianpei.actionmainTabbarShow")) {
            tab_all_layout.setVisibility(View.VISIBLE);
        } else if (intent.getAction().equals("com.zalnolor.yianpei.actionmainTabbarHide")) {
            tab_all_layout.setVisibility(View.GONE);
        }

        if (intent.getAction().equals("com.zalnolor.yianpei.actionbackToMineFragment")) {
            tab4_lin.performClick();
        }
    }

    /**
     * Message 99 runs checkEquipmentNo again. It is posted only from that task's onSuccess and
     * removed in onDestroy.
     */
    private Handler checkLogOutHandler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if (msg.what == 99) {
                checkEquipmentNo();
            }
        }
    };

    /**
     * Each success schedules the next check 10 * 1000 = 10000 ms later, so checks repeat about
     * every ten seconds plus the request time. A failure shows the server message, if there is
     * one, and does not reschedule, which ends the loop. The loginOut callback passes the session
     * end to TApplication.loginOut.
     */
    private void checkEquipmentNo() {
        RequestExecutor.addTask(new BaseTask() {
            @Override
            public void onSuccess(ResponseBean sendData) {
                checkLogOutHandler.sendEmptyMessageDelayed(99, 10 * 1000);
            }

            @Override
            public void onFail(ResponseBean sendData) {
                if (sendData.getMessage() != null) {
                    ToastUtil.showLongToast(MainTabActivity.this, sendData.getMessage());
                }
            }

            @Override
            public ResponseBean sendRequest() {
                return LoginBiz.checkEquipmentNo();
            }

            @Override
            public void loginOut() {
                TApplication.loginOut(MainTabActivity.this);
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops any pending check so the loop stops once the activity is destroyed.
        checkLogOutHandler.removeMessages(99);
    }

    public void checkVersionUpdate(){
        // The local version code is read before the task is queued and captured by the callback.
        // With a local code of 12, a server version of 13 starts an update and a server version of
        // 12 does nothing.
        int versionCode = AppMsgUtil.getVersionCode(this);
        RequestExecutor.addTask(new BaseTask() {
            @Override
            public ResponseBean sendRequest() {
                return NewsBiz.versionUpdateMessage(MainTabActivity.this);
            }

            @Override
            public void onSuccess(ResponseBean sendData) {
                VersionUpdateBean bean = (VersionUpdateBean) sendData.getData();
                Log.e("apk路径",bean.getAppUrl());
                if (bean.getVersion() > versionCode) {
                    //更新
                    updateVersion(bean.getIsForce(),bean.getAppUrl());
                }
            }

            // Failures and the logout callback are ignored here, so a failed check passes without
            // notice.
            @Override
            public void onFail(ResponseBean sendData) {

            }

            @Override
            public void loginOut() {

            }
        });
    }

    /**
     * Starts a download with the version-checker library, using a fixed title and text. When
     * isForce is 1, a force-update listener cancels every mission and exits the app; any other
     * value leaves the update optional.
     */
    private void updateVersion(int isForce,String downloadUrl) {
        DownloadBuilder builder = AllenVersionChecker
                .getInstance()
                .downloadOnly(UIData.create()
                        .setTitle("版本更新提醒")
                        .setContent("检测到最新版本，请及时更新！")
                        .setDownloadUrl(downloadUrl));
        if (isForce == 1) {
            //强制更新
            builder.setForceUpdateListener(new ForceUpdateListener() {
                @Override
                public void onShouldForceUpdate() {
                    AllenVersionChecker.getInstance().cancelAllMission();
                    finshApp();//结束应用
                }
            });
        }
        builder.executeMission(this);
    }

    /**
     * The same shutdown as the second back press, without clearing the cache.
     */
    private void finshApp() {
        finish();
        for (int i = 0; i < ServerConfigs.activityArrayList.size(); i++) {
            ServerConfigs.activityArrayList.get(i).finish();
        }
        ServerConfigs.activityArrayList.clear();
        System.exit(0);
    }

    /**
     * Shows a progress dialog, then asks for the first page of up to 20 courses. The dialog is
     * dismissed inside sendRequest once the call returns, not in the callbacks. A non-empty list
     * shows the platform fragment (index 2) and broadcasts the study-tab change, an empty or null
     * list shows index 5, and a null data bean leaves the screen as it is.
     */
    private void getMyLessonList(String memberId,String courseType,String pageSize,String pageIndex) {
        PRogDialog.showProgressDialog(MainTabActivity.this, "加载中...");
        RequestExecutor.addTask(new BaseTask() {
            @Override
            public ResponseBean sendRequest() {
                ResponseBean responseBean = NewsBiz.getMyLessonList(memberId,courseType,pageSize,pageIndex,true);
                PRogDialog.ProgressDialogDismiss();
                return responseBean;
            }

            @Override
            public void onSuccess(ResponseBean bean) {
                CourseBean dataBean = (CourseBean) bean.getData();
                if(dataBean != null){
                    ArrayList<CourseDetailBean> list = dataBean.getCourseDetailBeans();
                    if(list != null && list.size() >0){
                        changeFragment(2);
                        IntentUtil.sendBroadcast(MainTabActivity.this, "com.zalnolor.yianpei.actionchangeStudyTab");
                    }else{
                        changeFragment(5);
                    }
                }
            }

            @Override
            public void onFail(ResponseBean sendData) {
                ToastUtil.showLongToast(MainTabActivity.this, sendData.getMessage());
            }

            @Override
            public void loginOut() {
                TApplication.loginOut(MainTabActivity.this);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // The first-run flag defaults to true when unset. The tutorial dialog is built on the
        // first resume, and the flag is then written as false through the inherited context, so
        // later resumes skip it.
        boolean isFirst = SpUtil.getSpUtil(this,
                ResourceUtil.getString(this, R.string.sp_user_info),
                Context.MODE_PRIVATE).getSPValue(ResourceUtil.getString(this, R.string.sp_isFirst), true);
        if (isFirst) {
            TeachDialog teachDialog = new TeachDialog(this);

            SpUtil.getSpUtil(context,
                    ResourceUtil.getString(context, R.string.sp_user_info),
                    Context.MODE_PRIVATE)
                    .putSPValue(ResourceUtil.getString(context, R.string.sp_isFirst), false);
        }
    }

    @Override
    public void setFilterActions() {
        super.setFilterActions();
        // onReceive reacts to these three actions.
        filter.addAction("com.zalnolor.yianpei.actionmainTabbarShow");
        filter.addAction("com.zalnolor.yianpei.actionmainTabbarHide");
        filter.addAction("com.zalnolor.yianpei.actionbackToMineFragment");

        try {
            // The certification prompt appears only when the launching intent carries this extra
            // and authState is 0 or 5. Any exception, such as one from a null userBean, is printed
            // and skipped.
            if(getIntent().getStringExtra("needShowRenzhengDialog") != null){
                if(TApplication.userBean.getAuthState() == 0 || TApplication.userBean.getAuthState() == 5){
                    showGoRenzhengDialog();
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Confirming with tag 1 opens the certification screen; other tags do nothing here.
     */
    private void showGoRenzhengDialog(){
        TipGoRenzhengDialog renzhengDialog = new TipGoRenzhengDialog(this) {
            @Override
            public void onConfirm(int tag) {
                if(tag == 1){
                    IntentUtil.startActivity(MainTabActivity.this,CertificationNewActivity.class);
                }
            }
        };
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Codes 10, 11 and 12 are camera, gallery and crop. Camera and gallery results go to
        // studyPlatformGetPic while the center page is active (nowTab 0), and on any other tab
        // they go to the crop for the head-image upload.
        super.onActivityResult(requestCode, resultCode, data);
        //请求拍照的回调 onActivityResult
        if (requestCode == 10 && resultCode == RESULT_OK) {
            Uri uri;
            //拍照回调
            File file = new File(FileConfigs.PATH_IMAGE_TEMP);
            /**
             * 7.0 以上要通过FileProvider将File转化为Uri
             */
            if (Build.VERSION.SDK_INT >= 24) {
                //通过FileProvider创建一个content类型的Uri
                uri = FileProvider.getUriForFile(this, SystemUtil.getPackName(this) + ".fileprovider", file);
            } else {
                uri = Uri.fromFile(file);
            }
            if(nowTab == 0){
                studyPlatformGetPic(uri);
            }else{
                gotoCrop(uri);
            }
        } else if (requestCode == 11 && resultCode == RESULT_OK) {
            //相册回调
            if (data != null) {
                // Reached only with a non-null result intent; an empty result is ignored.
                Uri uri = data.getData();
                if(nowTab == 0){
                    studyPlatformGetPic(uri);
                }else{
                    gotoCrop(uri);
                }
            }
        } else if (requestCode == 12 && resultCode == RESULT_OK) {
            //裁剪回调
            String path = FileConfigs.PATH_IMAGE_TEMP;
            // The crop wrote its output to the same temp path (see gotoCrop), so this reads the
            // cropped image, encodes it as a base64 data URI and uploads it for the current
            // member. If the file is missing, nothing is uploaded.
            File imageFile = new File(path);
            if (imageFile.exists()) {
                String imgPath = imageFile.getAbsolutePath();
                Bitmap bm = com.zalnolor.baseproject.util.FileUtil.readBitmap(imgPath);
                String bitStr = FileUtil.imgToBase64(bm);
                String imgBase64 = "data:image/jpg;base64," + bitStr;
                uploadBase64("" + TApplication.userBean.getMemberId(), imgBase64);
            }
        }else if (requestCode == REQUEST_CODE_SCAN) {
            // The scan result is always rebroadcast within this package: the decoded text on
            // success, or an empty string on cancel or failure, so the listener always gets an
            // answer.
            Intent intent = new Intent();
            if (resultCode == RESULT_OK) {
                String data1 = data.getStringExtra("codedContent");
                intent.putExtra("QRcodeMsg",data1);
            }else{
                intent.putExtra("QRcodeMsg","");
            }
            intent.setAction("com.zalnolor.yianpei.actionstudyPlatformGetQRmsg");
            intent.setPackage(getPackageName());
            sendBroadcast(intent);

        }else if(requestCode == REQUEST_CODE_BAIDU_LIVE_FACE){
            // The face result is forwarded only on success; a cancel sends nothing.
            if(resultCode == RESULT_OK){
                String faceLive_base64 = data.getStringExtra("faceLive_base64");
                Intent intent = new Intent();
                intent.putExtra("faceLive_base64",faceLive_base64);
                intent.setAction("com.zalnolor.yianpei.actionstudyPlatformGetBaiduFacelive");
                intent.setPackage(getPackageName());
                sendBroadcast(intent);
            }
        }
    }

    private void gotoCrop(Uri uri) {
        Intent intent = new Intent("com.android.camera.action.CROP");
        // 设置数据Uri和类型
        intent.setDataAndType(uri, "image/*");
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        intent.putExtra("outputX", 150);
        intent.putExtra("outputY", 150);
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        intent.putExtra("return-data", false);
        intent.putExtra("output", Uri.parse("file://" + FileConfigs.PATH_IMAGE_TEMP));
        if (Build.VERSION.SDK_INT >= 24) {
            // 授权裁剪程序读取Uri
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
        startActivityForResult(intent, 12);
    }

    /**
     * Decodes the picked image and shrinks it, first with qualityCompress, then with
     * changeBitmapSize at 200 and 400. It then stores the image as a base64 data URI in the
     * user-info preferences under the platform-picture key and broadcasts so a listener can read
     * it there. A missing file is printed, and nothing is stored or broadcast.
     */
    private void studyPlatformGetPic(Uri uri){
        try {
            InputStream is = getContentResolver().openInputStream(uri);
            //把图片变成Bitmap
            Bitmap bit = BitmapFactory.decodeStream(is);
            bit = BitmapUtils.qualityCompress(bit, 1);//压缩文件大小
            bit = BitmapUtils.changeBitmapSize(bit, 200, 400);//压缩文件尺寸

            String imgpath = FileUtil.imgToBase64(bit);
            String base64 = "data:image/jpg;base64," + imgpath;  //图片转成BA64编码
            SpUtil.getSpUtil(MainTabActivity.this,
                    ResourceUtil.getString(TApplication.context,R.string.sp_user_info), Context.MODE_PRIVATE)
                    .putSPValue(ResourceUtil.getString(TApplication.context, R.string.sp_platform_pic), base64);

            IntentUtil.sendBroadcast(MainTabActivity.this,"com.zalnolor.yianpei.actionstudyPlatformGetPic");

        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * On success the response data is the image name, which is sent in a broadcast limited to this
     * package under the upload-image key for the UI to show. A failure shows the server message.
     */
    private void uploadBase64(String memberId, String imgBase64) {
        RequestExecutor.addTask(new BaseTask() {
            @Override
            public void onSuccess(ResponseBean sendData) {
                String imgName = (String) sendData.getData();
                //更新UI
                Intent intent = new Intent();
                intent.putExtra(ResourceUtil.getString(MainTabActivity.this, R.string.bundle_upload_image_key), imgName);
                intent.setAction("com.zalnolor.yianpei.actionrefresh_head_sucess");
                intent.setPackage(getPackageName());
                sendBroadcast(intent); //把图片名字传递进行显示到ui上
            }

            @Override
            public void onFail(ResponseBean sendData) {
                ToastUtil.showLongToast(MainTabActivity.this, sendData.getMessage());
            }

            @Override
            public ResponseBean sendRequest() {
                return UserBiz.uploadBase64(memberId, imgBase64);
            }

            @Override
            public void loginOut() {
                TApplication.loginOut(MainTabActivity.this);
            }
        });
    }
}
