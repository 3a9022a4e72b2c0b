/*
 * Runs the app's main screen: a four-tab host of study, home, enterprise-info and profile
 * fragments, plus app-wide checks and the profile-photo flow. init builds the tabs and creates the
 * database for the logged-in user's mobile number. It then starts a device check that, after each
 * success, posts itself again through checkLogOutHandler every ten seconds. initGetData asks the
 * server for a newer version and may start a download. Camera or gallery results go through the
 * system crop screen, then a Base64 upload, then a broadcast. A second back press within one
 * second clears caches and ends the process.
 */
package com.zalnolor.yianpei.activities;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TabHost;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;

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
import com.zalnolor.baseproject.util.FileUtil;
import com.zalnolor.baseproject.util.IntentUtil;
import com.zalnolor.baseproject.util.LogUtil;
import com.zalnolor.baseproject.util.ResourceUtil;
import com.zalnolor.baseproject.util.SpUtil;
import com.zalnolor.baseproject.util.StatusBarUtil;
import com.zalnolor.baseproject.util.SystemUtil;
import com.zalnolor.baseproject.util.ToastUtil;
import com.zalnolor.yianpei.R;
import com.zalnolor.yianpei.bean.VersionUpdateBean;
import com.zalnolor.yianpei.biz.LoginBiz;
import com.zalnolor.yianpei.biz.NewsBiz;
import com.zalnolor.yianpei.biz.UserBiz;
import com.zalnolor.yianpei.configs.TApplication;
import com.zalnolor.yianpei.database.DataBaseManager;
import com.zalnolor.yianpei.dialog.TeachDialog;
import com.zalnolor.yianpei.dialog.TipGoRenzhengDialog;
import com.zalnolor.yianpei.fragment.EnterpriseInfoFragment;
import com.zalnolor.yianpei.fragment.HomeFragment;
import com.zalnolor.yianpei.fragment.MyFragment;
import com.zalnolor.yianpei.fragment.StudyFragment;
import com.zalnolor.yianpei.utils.AppMsgUtil;
import com.zalnolor.yianpei.utils.DataCacheCleanUtil;
import com.zalnolor.yianpei.utils.PermissionUtil;
import com.zalnolor.yianpei.view.TakePhotoView;
import com.zalnolor.yianpei.widget.MyFragmentTabHost;

import java.io.File;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 主要功能
 * <p>
 * 1，版本更新
 * <p>
 * 2，fragmentTabHost功能
 * <p>
 * 3，拍照裁剪功能，（跟TakePhotoView配合使用的）
 */

public class MainActivity extends BaseFragmentActivity {

    /**
     * 是否双击退出程序
     */
    private boolean isQuit = false;
    /**
     * Used only to reset isQuit one second after the first back press.
     */
    private Timer timer = new Timer();
    /**
     * 选项卡fragment对应的Class文件
     */
    @SuppressWarnings("rawtypes")
    private Class[] fragmentArray;
    /**
     * 选项卡图片
     */
    private int[] imageArray;
    /**
     * 选项卡文字
     */
    private String[] textArray;
    /**
     * Set in init, so getInstance returns null until init has run.
     */
    private static MainActivity instance;

    /**
     * Assigned in findViews; init, widgetListener, onReceive and the permission popup all depend
     * on it being set first.
     */
    public MyFragmentTabHost fragmentTabHost;
    private LayoutInflater layoutInflater;
    private Context context;

    public static MainActivity getInstance() {
        return instance;
    }

    /**
     * True while tab 0 (StudyFragment) is selected; updated on each tab change after the first
     * callback.
     */
    public boolean nowFragmentIsStudy = true;


    public MainActivity() {
    }


    /**
     * A permission result with this code shows the TakePhotoView popup when permission is granted.
     */
    private final int CAMERA_PERMISSIONS_REQUEST_CODE = 3;


    /**
     * Index of the tab whose text colour is reset on the next tab change.
     */
    public int preTabIndex = 0;

    /**
     * Makes onTabChanged skip its first callback, so that call changes no colour or index and
     * sends no broadcast.
     */
    public boolean isFirst = true;


    /**
     * 一些自定义的方法
     */

    /**
     * 检查deviceNo是否与后台设备一致，如果不一致则登陆异常退出应用
     */

    private void checkEquipmentNo() {
        // Polling keeps going only through onSuccess. A failure shows the server message once and
        // schedules no further check, so polling stops.
        RequestExecutor.addTask(new BaseTask() {

            @Override
            public ResponseBean sendRequest() {
                return LoginBiz.checkEquipmentNo();
            }

            @Override
            public void onSuccess(ResponseBean responseBean) {
                // 1000 * 10 = 10000 ms, so the next device check runs ten seconds after a
                // successful one; message code 99 must match handleMessage and onDestroy.
                checkLogOutHandler.sendEmptyMessageDelayed(99, 1000 * 10);
            }

            @Override
            public void onFail(ResponseBean responseBean) {
                if (responseBean.getMessage() != null) {
                    ToastUtil.showLongToast(MainActivity.this, responseBean.getMessage());
                }
            }

            @Override
            public void loginOut() {
                TApplication.loginOut(MainActivity.this);
            }
        });
    }

    /**
     * Runs on the thread that created the activity, so each repeat check is queued from the UI
     * thread.
     */
    private Handler checkLogOutHandler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            // Only code 99 is handled; other messages are ignored.
            if (msg.what == 99) {
                //检查DeviceNo
                checkEquipmentNo();
            }
        }
    };


    /**
     * 退出程序
     */
    private void finshApp() {
        // Finishes this activity and then every activity tracked in
        // ServerConfigs.activityArrayList. The list is cleared so no stale references remain, and
        // then the process ends.
        finish();
        for (int i = 0; i < ServerConfigs.activityArrayList.size(); i++) {
            ServerConfigs.activityArrayList.get(i).finish();
        }
        ServerConfigs.activityArrayList.clear();
        System.exit(0);
    }

    /**
     * 点击输出选项卡的图片，文字在此设置
     *
     * @param currentPosition
     * @return 选项卡视图
     */
    private View getTabView(int currentPosition) {
        // 获得选项卡
        View view = layoutInflater.inflate(R.layout.view_tab, null);
        // Looked up but not used further in this method.
        LinearLayout viewTabLayout = (LinearLayout) view.findViewById(R.id.view_tab_viewTab);
        // 设置图片
        ImageView imageTab = (ImageView) view.findViewById(R.id.tab_img_tab);
        // Uses the drawable as a background resource, so selector-state drawables can change with
        // the tab state.
        imageTab.setBackgroundResource(imageArray[currentPosition]);
        // 设置文字
        TextView textTab = (TextView) view.findViewById(R.id.tab_tv_tab);
        textTab.setText(textArray[currentPosition]);
        // Every new tab starts in the secondary text colour; onTabChanged resets the previous tab
        // back to this colour.
        textTab.setTextColor(ResourceUtil.getColor(this, R.color.secondary_text));
        // 写好就返回
        return view;
    }

    /**
     * 实现裁剪功能
     *
     * @param uri
     */
    private void gotoCrop(Uri uri) {
        // 隐式意图
        Intent intent = new Intent("com.android.camera.action.CROP");
        // Gives a 1:1, 150x150 JPEG crop. The result is written to the temp image file instead of
        // being returned in the intent, and comes back as request code 12.
        intent.setDataAndType(uri, "image/*");
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        intent.putExtra("outputX", 150);
        intent.putExtra("outputY", 150);
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        // 不返回数据
        intent.putExtra("return-data", false);
        //将Uri指定到file文件下
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.parse("file://" + FileConfigs.PATH_IMAGE_TEMP));

        // From Android 7.0 a content URI from FileProvider is passed in, so the crop app needs a
        // read grant to open it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // 7.0需要临时添加读权限
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
        // Request code 12 is handled in onActivityResult, which reads the cropped file and uploads
        // it.
        startActivityForResult(intent, 12);
    }

    /**
     * 提示用户去认证
     */
    private void showGoRenzhengDialog() {
        new TipGoRenzhengDialog(MainActivity.this) {
            /**
             * 点击事件
             */
            @Override
            public void onConfirm(int type) {
                // Only type 1 opens the certification screen; any other type just closes without
                // further action.
                if (type == 1) {
                    IntentUtil.startActivity(MainActivity.this, CertificationNewActivity.class);
                }
            }
        };
    }

    /**
     * 版本更新
     */
    private void updateVersion(int isForce, String appUrl) {
        DownloadBuilder builder = AllenVersionChecker.getInstance()
                .downloadOnly(UIData.create().setTitle("版本更新提醒").setContent("检测到最新版本，请及时更新！").setDownloadUrl(appUrl));
        // Only a value of 1 makes the update mandatory; for any other value the dialog can be
        // dismissed and the app continues.
        if (isForce == 1) {
            //强制更新
            builder.setForceUpdateListener(new ForceUpdateListener() {
                @Override
                public void onShouldForceUpdate() {
                    //取消所有下载任务
                    AllenVersionChecker.getInstance().cancelAllMission();
                    // A refused mandatory update cancels the download and then shuts the whole app
                    // down through finshApp.
                    finshApp();
                }
            });
        }
        builder.executeMission(this);
    }

    /**
     * 上传base64格式的图片
     */
    private void uploadBase64(final String memberId, final String picData) {
        RequestExecutor.addTask(new BaseTask() {
            @Override
            public ResponseBean sendRequest() {
                return UserBiz.uploadBase64(memberId, picData);
            }

            @Override
            public void onSuccess(ResponseBean responseBean) {
                // The server returns the new avatar URL as the response data. It is broadcast
                // under the upload-image key so that listening screens can refresh the head image.
                String urlImage = (String) responseBean.getData();
                Intent intent = new Intent();
                intent.putExtra(ResourceUtil.getString(MainActivity.this, R.string.bundle_upload_image_key), urlImage);
                intent.setAction("com.zalnolor.yianpei.actionrefresh_head_sucess");
                sendBroadcast(intent);

            }

            @Override
            public void onFail(ResponseBean responseBean) {
                ToastUtil.showLongToast(MainActivity.this, responseBean.getMessage());
            }

            @Override
            public void loginOut() {
                TApplication.loginOut(MainActivity.this);
            }
        });
    }

    public void checkVersionUpdate() {
        // Read once before the request, so the comparison in onSuccess uses the installed build's
        // version code.
        final int versionCode = AppMsgUtil.getVersionCode(MainActivity.this);
        RequestExecutor.addTask(new BaseTask() {

            @Override
            public ResponseBean sendRequest() {
                return NewsBiz.versionUpdateMessage(MainActivity.this);
            }

            // Failures and logout signals are ignored here, so a failed version check never
            // interrupts the user.
            @Override
            public void loginOut() {

            }

            @Override
            public void onFail(ResponseBean responseBean) {
            }

            @SuppressWarnings("unchecked")
            @Override
            public void onSuccess(ResponseBean responseBean) {
                VersionUpdateBean versionUpdateBean = (VersionUpdateBean) responseBean.getData();
                Log.e("apk路径", versionUpdateBean.getAppUrl());

                //后台版本的对应为版本号
                if (versionUpdateBean.getVersion() > versionCode) {
                    updateVersion(versionUpdateBean.getIsForce(), versionUpdateBean.getAppUrl());
                }
            }
        });
    }


    /**
     * 系统的方法
     */

    @Override
    public int getContentViewId() {
        return R.layout.activity_main;
    }

    @Override
    public void findViews() {
        layoutInflater = LayoutInflater.from(this);
        fragmentTabHost = (MyFragmentTabHost) findViewById(android.R.id.tabhost);

    }

    @SuppressWarnings("deprecation")
    @Override
    public void init() {

        // Any exception during tab or database setup is logged and swallowed. checkEquipmentNo
        // below still runs because it is outside the try.
        try {
            // 上下文环境
            instance = this;

            //初始化fragment Array
            fragmentArray = new Class[]{StudyFragment.class, HomeFragment.class, EnterpriseInfoFragment.class,
                    MyFragment.class};

            imageArray = new int[]{R.drawable.study_tab, R.drawable.home_tab, R.drawable.info_tab, R.drawable.my_tab};

            textArray = ResourceUtil.getStringArray(this, R.array.txt_tab);

            //这句放在前面
            fragmentTabHost.setup(this, getSupportFragmentManager(), R.id.realtabcontent);

            //去掉底部的一条黑线
            fragmentTabHost.getTabWidget().setDividerDrawable(null);

            // Four tabs; textArray must have at least four entries, or the loop throws and the
            // rest of the setup is skipped.
            int count = imageArray.length;

            for (int i = 0; i < count; i++) {
                // 实例化选项卡，选项卡对应的文字信息
                TabHost.TabSpec tabSpec = fragmentTabHost.newTabSpec(textArray[i])
                        // 选项卡样式
                        .setIndicator(getTabView(i));
                // 给选项卡加内容
                fragmentTabHost.addTab(tabSpec, fragmentArray[i], null);
            }
            //创建库
            DataBaseManager.createDataBase(TApplication.userBean.getMobile());
        } catch (RuntimeException e) {
            LogUtil.writeError(e);
        } catch (Exception e) {
            LogUtil.writeError(e);
        }

        //判断是否已经别的地方登陆了
        checkEquipmentNo();


    }

    @Override
    public void initGetData() {
        checkVersionUpdate();
    }

    @Override
    public void widgetListener() {
        // 对选项卡进行监听
        fragmentTabHost.setOnTabChangedListener(new TabHost.OnTabChangeListener() {

            @Override
            public void onTabChanged(String tabId) {
                if (isFirst) {
                    isFirst = false;
                } else {
                    // Restores the default text colour on the tab that was selected before, using
                    // preTabIndex from the previous change.
                    TextView textViewPre = (TextView) fragmentTabHost.getTabWidget().getChildTabViewAt(preTabIndex).findViewById(R.id.tab_tv_tab);
                    textViewPre.setTextColor(ResourceUtil.getColor(MainActivity.this, R.color.secondary_text));

                    preTabIndex = fragmentTabHost.getCurrentTab();

                    // Tab 0 leaves the status bar as it is and sends the main-tab broadcast. Any
                    // other tab turns the status bar white and sends the not-main-tab broadcast.
                    if (preTabIndex == 0) {
                        nowFragmentIsStudy = true;
                        IntentUtil.sendBroadcast(MainActivity.this, "com.zalnolor.yianpei.actionchangeMainTab");
                    } else {
                        nowFragmentIsStudy = false;
                        StatusBarUtil.setStatusBarColor(MainActivity.this, Color.parseColor("#ffffff"));
                        IntentUtil.sendBroadcast(MainActivity.this, "com.zalnolor.yianpei.actionchangeNotMainTab");

                    }
                }
            }
        });

    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 10 && resultCode == RESULT_OK) {// 拍照后返回的
            Uri cameraUri = null;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // android 7.0 系统解决拍照的问题
                cameraUri = FileProvider.getUriForFile(MainActivity.this, SystemUtil.getPackName(MainActivity.this) + ".fileprovider", new File(FileConfigs.PATH_IMAGE_TEMP));
            } else {
                cameraUri = Uri.fromFile(new File(FileConfigs.PATH_IMAGE_TEMP));
            }
            gotoCrop(cameraUri);
        } else {
            if (requestCode == 11 && resultCode == RESULT_OK) {// 选择图片后返回的
                // The gallery's chosen image URI goes straight to the crop step; a null intent
                // means nothing is cropped.
                if (data != null) {
                    gotoCrop(data.getData());
                }
            } else {
                if (requestCode == 12 && resultCode == RESULT_OK) {// 裁剪后返回的
                    String path = FileConfigs.PATH_IMAGE_TEMP;

                    File file = new File(path);

                    // If the crop app wrote no file, the result is dropped silently and nothing is
                    // uploaded.
                    if (!file.exists()) {
                        return;
                    }
                    Bitmap headImgBitmap = FileUtil.readBitmap(file.getAbsolutePath());

                    String base64Image = com.zalnolor.yianpei.utils.FileUtil.imgToBase64(headImgBitmap);

                    // Prefixes the Base64 text so it forms a data URI for a JPEG image before it
                    // is sent.
                    base64Image = "data:image/jpg;base64," + base64Image;

                    uploadBase64("" + TApplication.userBean.getMemberId(), base64Image);

                }
            }
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();

        // Stops the ten-second device-check loop, so no queued check fires after the activity is
        // destroyed.
        checkLogOutHandler.removeMessages(99);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // A second back press while isQuit is still true clears the app cache, finishes every
            // tracked activity and ends the process. A cache-clearing error is printed and does
            // not stop the exit.
            if (isQuit) {
                try {
                    Log.e("app内缓存", "缓存共" + DataCacheCleanUtil.getTotalCacheSize(getApplicationContext()));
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
            } else {
                isQuit = true;
                ToastUtil.showLongToast(MainActivity.this, ResourceUtil.getString(MainActivity.this, R.string.hint_exit_program));
                TimerTask task = new TimerTask() {

                    @Override
                    public void run() {
                        isQuit = false;
                    }
                };
                // After 1000 ms isQuit returns to false, so only two presses within one second
                // exit the app.
                timer.schedule(task, 1000);
            }
            // Consumes the back key, so the default back handling never finishes MainActivity on
            // its own.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        super.onReceive(context, intent);

        // The action is registered in setFilterActions; tab 3 is MyFragment, the fourth entry in
        // fragmentArray.
        if (intent.getAction().equals("com.zalnolor.yianpei.actionbackToMineFragment")) {
            fragmentTabHost.setCurrentTab(3);
        }

    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == CAMERA_PERMISSIONS_REQUEST_CODE) {
            // Without the grant only a toast is shown; with it the TakePhotoView popup opens
            // centred over the tab host.
            if (!PermissionUtil.verifyPermissions(grantResults)) {
                ToastUtil.showLongToast(this, "没有拍照的权限");
            } else {
                // 创建PopupWindow实例
                TakePhotoView trumpetDialog = new TakePhotoView(this);
                // 居中显示
                trumpetDialog.showAtLocation(fragmentTabHost, Gravity.CENTER, 0, 0);
            }
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        //第一次安装app需要加个遮罩层
        SpUtil mainSpUtil = SpUtil.getSpUtil(MainActivity.this, ResourceUtil.getString(MainActivity.this, R.string.sp_user_info), Context.MODE_PRIVATE);

        // This local variable hides the isFirst field. The guide dialog is built on every resume
        // for as long as the stored flag stays true, and the flag defaults to true when it is
        // absent.
        boolean isFirst = mainSpUtil.getSPValue(ResourceUtil.getString(MainActivity.this, R.string.sp_isFirst), true);
        //首次安装，提示指南
        if (isFirst) {
            TeachDialog teachDialog = new TeachDialog(MainActivity.this);
        }

    }


    @Override
    public void setFilterActions() {
        super.setFilterActions();
        filter.addAction("com.zalnolor.yianpei.actionbackToMineFragment");

        try {
            // Any non-null value for this extra counts as a request, whatever its text is.
            boolean needShowRenzhengDialog = getIntent().getStringExtra("needShowRenzhengDialog") != null;
            if (needShowRenzhengDialog == true) {
                //如果用户没有认证，则提示去认证
                if (TApplication.userBean.getAuthState() == 0 || TApplication.userBean.getAuthState() == 5) {
                    showGoRenzhengDialog();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


    }
}
