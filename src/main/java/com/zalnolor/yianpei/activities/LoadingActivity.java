/*
 * Runs the splash screen. On first launch it shows an agreement dialog and, once the user agrees,
 * moves to the guide screen; otherwise it reads the saved account and password and tries to log
 * in. Network work runs through RequestExecutor tasks whose callbacks post codes to the handler,
 * and the handler does all navigation: a login success queues TO_GET_USER_INFO, a user-info
 * success queues GO_HOME, and missing data or a failure queues GO_LOGIN. The handler also turns
 * SOFT_UPDATE_SUCCESS results into an update dialog, whose progress bar the update-progress
 * broadcast moves forward.
 */
package com.zalnolor.yianpei.activities;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import cn.jpush.android.api.JPushInterface;

import com.zalnolor.baseproject.bean.ResponseBean;
import com.zalnolor.baseproject.executor.BaseTask;
import com.zalnolor.baseproject.executor.RequestExecutor;
import com.zalnolor.baseproject.fragmentActivity.BaseFragmentActivity;
import com.zalnolor.baseproject.util.DeviceIdUtil;
import com.zalnolor.baseproject.util.IntentUtil;
import com.zalnolor.baseproject.util.ResourceUtil;
import com.zalnolor.baseproject.util.SpUtil;
import com.zalnolor.baseproject.util.SystemUtil;
import com.zalnolor.baseproject.util.ToastUtil;
import com.zalnolor.yianpei.MainTabActivity;
import com.zalnolor.yianpei.R;
import com.zalnolor.yianpei.bean.LoginBean;
import com.zalnolor.yianpei.bean.UpdateBean;
import com.zalnolor.yianpei.bean.UserBean;
import com.zalnolor.yianpei.biz.LoginBiz;
import com.zalnolor.yianpei.biz.UserBiz;
import com.zalnolor.yianpei.configs.TApplication;
import com.zalnolor.yianpei.view.UpdateDialogView;
import com.zalnolor.yianpei.view.XieYiDialogView;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * 闪屏
 */
public class LoadingActivity extends BaseFragmentActivity {
  /**
   * Codes for handler messages; only that they differ matters, since each msg.what value selects
   * one branch in handleMessage.
   */
  private final int GO_HOME = 17;
  private final int GO_GUIDE = 18;
  private final int GO_LOGIN = 19;
  private final int TO_GET_USER_INFO = 2;
  private final int SOFT_UPDATE_SUCCESS = 20;
  /**
   * Both fields are refreshed on every connectivity broadcast, not cached from an earlier state.
   */
  private ConnectivityManager mConnectivityManager;
  private NetworkInfo netInfo;
  private static final int MY_PERMISSIONS_REQUEST_WRITE_EXTERNAL_STORAGE = 3;
  public String[] needPermissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE};

  private void jump() {
    //不是第一次进来就直接登录
    toGo();
  }

  private void show(long time) {
    Runnable command = new Runnable() {
      @Override
      public void run() {
        System.exit(0);
      }
    };
    executor.schedule(command, time, TimeUnit.MILLISECONDS);
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
  }

  @Override
  public void onReceive(final Context context, final Intent intent) {
    super.onReceive(context, intent);

    if (intent.getAction().equals("com.zalnolor.yianpei.action.action_updateAPP")) {
      final Bundle mBundle = intent.getExtras();
      // The progress value is read as an int under the key taken from a string resource, and it is
      // set on the progress bar of the dialog last shown by the handler.
      int set = mBundle.getInt(ResourceUtil.getString(this, R.string.intent_getProgress_key));
      dialog.progressBar.setProgress(set);
    } else if (intent.getAction().equals(ConnectivityManager.CONNECTIVITY_ACTION)) {
      mConnectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
      netInfo = mConnectivityManager.getActiveNetworkInfo();
      // A null active network, or one that is not available, counts as a failure and shows a long
      // toast; an available network of any type is accepted without a message.
      if (netInfo != null && netInfo.isAvailable()) {
        String name = netInfo.getTypeName();
        if (netInfo.getType() == ConnectivityManager.TYPE_WIFI) {
        } else if (netInfo.getType() == ConnectivityManager.TYPE_ETHERNET) {

        } else if (netInfo.getType() == ConnectivityManager.TYPE_MOBILE) {
        }
      } else {
        ToastUtil.showLongToast(this, "网络连接失败，请检查网络设置");
      }
    }
  }

  @Override
  public void setFilterActions() {
    super.setFilterActions();
    // Both actions are added to the base filter so onReceive receives the connectivity and
    // update-progress broadcasts.
    filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
    filter.addAction("com.zalnolor.yianpei.action.action_updateAPP");

  }

  private void SoftUpdate(String version) {
  }

  /**
   * Holds whichever update dialog the handler built last; onReceive updates its progress bar.
   */
  private UpdateDialogView dialog;


  //跳转引导页
  @SuppressLint("HandlerLeak")
  private Handler handler = new Handler() {
    @Override
    public void handleMessage(Message msg) {
      // GO_HOME and GO_GUIDE start their screens and finish this one. GO_LOGIN starts the login
      // screen by name: the value from SystemUtil.getPackName plus ".activities.LoginActivity".
      switch (msg.what) {
        //进入首页
        case GO_HOME:
          IntentUtil.startActivityAndFinish(LoadingActivity.this, MainTabActivity.class);
          break;
        //进入引导页
        case GO_GUIDE:
          IntentUtil.startActivityAndFinish(LoadingActivity.this, GuideActivity.class);
          break;
        //登录页
        case GO_LOGIN//未登录
            :
          //	判断登录主方向
          IntentUtil.startActivityAndFinish(LoadingActivity.this,
              SystemUtil.getPackName(TApplication.context)+".activities.LoginActivity");
          break;
        //获取用户信息
        case TO_GET_USER_INFO:
          // The member id arrives as a String in msg.obj; toLogin's success callback puts it
          // there.
          String memberId = (String) msg.obj;
          getUserInfo(memberId);
          break;
        //软升级
        case SOFT_UPDATE_SUCCESS:
          final UpdateBean obj = (UpdateBean) msg.obj;
          // -1 shows no dialog and goes on to toGo. 1 shows a dialog whose right button reads 退出
          // and whose skip action closes this screen. 0 shows a dialog whose skip action continues
          // to toGo. Any other code does nothing, so the splash screen stays up.
          switch (obj.getResultCode()) {
            case -1:
              toGo();
              break;
            case 1:
              dialog = new UpdateDialogView(LoadingActivity.this);
              dialog.setUpdateBean(obj);
              dialog.setMessage(obj.getDetail());
              // Both dialogs block the back key and outside taps, so only the dialog's own buttons
              // can close them.
              dialog.setCancelable(false);
              dialog.setRightBtn("退出");
              dialog.setCanceledOnTouchOutside(false);
              dialog.setBtnSkip(new UpdateDialogView.OnClickListener() {
                @Override
                public void onClick(UpdateDialogView view, int which, final Object date) {
                  view.dismiss();
                  LoadingActivity.this.finish();
                }
              });
              dialog.show();
              break;
            case 0:
              dialog = new UpdateDialogView(LoadingActivity.this);
              dialog.setUpdateBean(obj);
              dialog.setMessage(obj.getDetail());
              dialog.setCancelable(false);
              dialog.setCanceledOnTouchOutside(false);
              dialog.setBtnSkip(new UpdateDialogView.OnClickListener() {
                @Override
                public void onClick(UpdateDialogView view, int which, final Object date) {
                  view.dismiss();
                  toGo();
                }
              });
              dialog.show();
              break;
          }
          break;
      }

    }

  };

  private void toGo() {
    // Both values default to "", so a missing account or password sends toLogin to its delayed
    // GO_LOGIN branch.
    String account =
        SpUtil.getSpUtil(this, ResourceUtil.getString(TApplication.context, R.string.sp_user_info),
            Context.MODE_PRIVATE)
            .getSPValue(ResourceUtil.getString(TApplication.context, R.string.sp_mobile), "");
    String password =
        SpUtil.getSpUtil(this, ResourceUtil.getString(TApplication.context, R.string.sp_user_info),
            Context.MODE_PRIVATE)
            .getSPValue(ResourceUtil.getString(TApplication.context, R.string.sp_password), "");
    toLogin(account, password);
  }

  private ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor();

  /**
   * 用已保存的账号密码自动登录
   */
  public void toLogin(final String userName, final String password) {
    DeviceIdUtil.getDeviceId(this);
    //如果已经登录
    if (!TextUtils.isEmpty(userName) && !TextUtils.isEmpty(password)) {
      // Login is tried only when both values are non-empty; for example, a saved account with an
      // empty password goes to the login screen after 2000 ms.
      RequestExecutor.addTask(new BaseTask() {
        @Override
        public ResponseBean sendRequest() {
          return LoginBiz.onLogin(userName, password);
        }

        @Override
        public void onSuccess(ResponseBean response) {

          final LoginBean data = (LoginBean) response.getData();
          // A successful response that carries no LoginBean is handled the same as not being
          // logged in.
          if (data == null) {
            handler.sendEmptyMessage(GO_LOGIN);
            return;
          }

          //保存手机号码
          SpUtil.getSpUtil(LoadingActivity.this,
              ResourceUtil.getString(TApplication.context, R.string.sp_user_info),
              Context.MODE_PRIVATE)
              .putSPValue(ResourceUtil.getString(TApplication.context, R.string.sp_mobile),
                  data.getMobile());
          //保存设备号
          SpUtil.getSpUtil(LoadingActivity.this,
              ResourceUtil.getString(TApplication.context, R.string.sp_user_info),
              Context.MODE_PRIVATE)
              .putSPValue(ResourceUtil.getString(TApplication.context, R.string.sp_equipmentNo),
                  data.getEquipmentNo());
          //获取用户信息
          Message message = new Message();
          // Passing the member id through the handler makes the user-info request start after the
          // login, and navigation waits for that request's result.
          message.what = TO_GET_USER_INFO;
          message.obj = data.getMemberId();
          handler.sendMessage(message);

          // The push setting defaults to 1, so a user who never changed it is tagged; the
          // equipment number from the login becomes the only JPush tag, sent with sequence 1.
          int push = SpUtil.getSpUtil(LoadingActivity.this,
              ResourceUtil.getString(TApplication.context, R.string.sp_user_info),
              Context.MODE_PRIVATE)
              .getSPValue(ResourceUtil.getString(TApplication.context, R.string.sp_user_push), 1);
          if (push == 1) {
            Set<String> tag = new HashSet<>();
            tag.add(data.getEquipmentNo());
            JPushInterface.setTags(LoadingActivity.this, 1, tag);
          }
        }

        @Override
        public void onFail(ResponseBean response) {

          if (handler != null) {
            handler.sendEmptyMessage(GO_LOGIN);
          }
          ToastUtil.showToast(LoadingActivity.this, response.getMessage());
        }

        @Override
        public void loginOut() {
        }
      });
    } else {
      if (handler != null) {
        // The 2000 ms delay keeps the splash screen visible before the login screen opens.
        handler.sendEmptyMessageDelayed(GO_LOGIN, 2000);
      }
    }
  }

  /**
   * 获取用户信息
   */
  public void getUserInfo(final String memberId) {
    RequestExecutor.addTask(new BaseTask() {
      @Override
      public ResponseBean sendRequest() {
        return UserBiz.getUserInfo(memberId);
      }

      @Override
      public void onSuccess(ResponseBean response) {
        UserBean data = (UserBean) response.getData();
        if (data != null) {
          // The fetched user is stored in TApplication.userBean and the saved password is copied
          // onto it; mode 0 here is Context.MODE_PRIVATE, so it reads the same preferences file
          // toGo uses.
          TApplication.userBean = data;
          String pwd = SpUtil.getSpUtil(LoadingActivity.this,
              ResourceUtil.getString(TApplication.context, R.string.sp_user_info), 0)
              .getSPValue(ResourceUtil.getString(TApplication.context, R.string.sp_password), "");
          TApplication.userBean.setPassword(pwd);
          // The 800 ms delay on GO_HOME applies only after a successful fetch; a failure goes to
          // login at once.
          handler.sendEmptyMessageDelayed(GO_HOME, 800);
        } else {
          handler.sendEmptyMessage(GO_LOGIN);
        }
      }

      @Override
      public void onFail(ResponseBean response) {
        handler.sendEmptyMessage(GO_LOGIN);
        ToastUtil.showToast(LoadingActivity.this, response.getMessage());
      }

      @Override
      public void loginOut() {
      }
    });
  }

  @Override
  public int getContentViewId() {
    return R.layout.activity_loading;
  }

  @Override
  public void findViews() {

  }

  @Override
  public void init() {

    // The flag defaults to true, so a device with no stored value sees the agreement dialog.
    boolean isFirst =
        SpUtil.getSpUtil(this, ResourceUtil.getString(this, R.string.sp_user_info),
            Context.MODE_PRIVATE)
            .getSPValue(ResourceUtil.getString(this, R.string.sp_isFirst), true);
    //第一次进入先弹出用户协议，否则直接比对用户信息
    if (isFirst) {
      XieYiDialogView xieYiDialogView = new XieYiDialogView(this);
      xieYiDialogView.setSummitClickListener(new XieYiDialogListener());
      xieYiDialogView.show();
    } else {
      // initAfterUserAgree runs on this path and in ensure, so it runs only after the agreement
      // has been accepted, now or on an earlier launch.
      TApplication.initAfterUserAgree();
      jump();
    }
  }

  @Override
  public void widgetListener() {

  }

  @Override
  public void initGetData() {

  }

  /**
   * Handles the agreement dialog's buttons: the two links open the policy and agreement screens,
   * cancel closes the splash, and ensure continues to the guide.
   */
  public class XieYiDialogListener implements XieYiDialogView.OnClickListener {

    @Override
    public void zhengce() {
      IntentUtil.startActivity(LoadingActivity.this, PolicyActivity.class);
    }

    @Override
    public void xieyi() {
      IntentUtil.startActivity(LoadingActivity.this, LoginNoticeWebViewActivity.class);
    }

    @Override
    public void cancel() {
      LoadingActivity.this.finish();
    }

    @Override
    public void ensure() {
      TApplication.initAfterUserAgree();
      // After agreeing, first-launch users wait 2000 ms and then go to the guide screen instead of
      // trying the saved login.
      handler.postDelayed(new Runnable() {
        @Override
        public void run() {
          handler.sendEmptyMessage(GO_GUIDE);
        }
      }, 2000);
    }
  }
}
