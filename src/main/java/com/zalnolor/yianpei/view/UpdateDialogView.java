/*
 * Shows a non-cancelable update prompt whose buttons depend on the result code in an UpdateBean.
 * Pressing update downloads the new package through UpdateApkUtil and then starts installation. On
 * API 26 and above, installation goes through a permission activity when the app may not request
 * package installs. Every constructor runs init, which inflates the layout, finds the views and
 * wires the default listeners. setUpdateBean must be called before the update button is pressed,
 * because its click handler reads updateBean. Download progress is rebroadcast as a percentage and
 * is never written to progressBar here.
 */
package com.zalnolor.yianpei.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.daimajia.numberprogressbar.NumberProgressBar;
import com.zalnolor.baseproject.util.IntentUtil;
import com.zalnolor.baseproject.util.ResourceUtil;
import com.zalnolor.baseproject.util.ToastUtil;
import com.zalnolor.baseproject.util.UpdateApkUtil;
import com.zalnolor.yianpei.R;
import com.zalnolor.yianpei.activities.AndroidOPermissionActivity;
import com.zalnolor.yianpei.bean.UpdateBean;

/**
 * 描述:APP更新弹框View
 */
public class UpdateDialogView extends Dialog {

    /**
     * These equal the layout button ids and are passed as the which argument to OnClickListener,
     * so a caller can tell which button fired.
     */
    public static final int ID_BUTTON_UPDATE = R.id.view_update_dialog_btn_update;
    public static final int ID_BUTTON_CANCLE = R.id.view_update_dialog_btn_cancle;
    public static final int ID_BUTTON_SKIP = R.id.view_update_dialog_btn_skip;

    /**
     * Found in init and made visible when a download starts; nothing in this class sets its value.
     */
    public NumberProgressBar progressBar;

    private View view_Title;
    private View view_Content;
    private View view_Buttons;
    private View view_Progress;
    private LinearLayout view_Custom;

    private TextView txt_Title;
    private TextView txt_Message;

    private Button btnCancle;
    private Button btnUpdate;
    private Button btnSkip;

    private Context context;
    private Window window = null;
    /**
     * Stays null until setUpdateBean is called, and the update button's handler dereferences it.
     */
    private UpdateBean updateBean;
    /**
     * Created in init; performs both the download and installApk, and its single DownListener is
     * set in widgetListener.
     */
    private UpdateApkUtil updateApkUtil;

    public UpdateDialogView(Context context) {
        super(context, R.style.dialog_style);
        init(context);
    }

    public UpdateDialogView(Context context, int themeResId) {
        super(context, themeResId);
        init(context);
    }

    public UpdateDialogView(Context context, boolean cancelable,
                            DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        init(context);
    }

    public UpdateDialogView(Context context, Boolean bl) {
        super(context, R.style.dialog_style);
        init(context);
    }

    /**
     * Default handlers, wired once from init after all views and updateApkUtil exist.
     */
    private void widgetListener() {
        btnUpdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                progressBar.setVisibility(View.VISIBLE);
                view_Buttons.setVisibility(View.GONE);
                // HTML-escaped ampersands are restored before downloading, so a?x=1&amp;y=2
                // becomes a?x=1&y=2.
                String url = updateBean.getUrl().replace("&amp;", "&");

                updateApkUtil.startDownLoading(url);
            }
        });

        btnSkip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        btnCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel closes the whole app: it dismisses the dialog, kills its own process and
                // calls System.exit.
                dismiss();
                android.os.Process.killProcess(android.os.Process.myPid());
                System.exit(0);
            }
        });

        updateApkUtil.setDownListener(new UpdateApkUtil.DownListener() {
            @Override
            public void downLoadOver() {
                // The dialog is closed first, then the install permission is checked.
                dismiss();
                checkInstallApkPermission();
            }

            @Override
            public void progress(int progress, int maxLength) {
                // The percentage is computed in float and truncated, so 512 of 2048 gives 25. A
                // maxLength of 0 gives Infinity or NaN, which casts to Integer.MAX_VALUE or 0.
                Bundle bundle = new Bundle();
                bundle.putInt(ResourceUtil.getString(context, R.string.intent_getProgress_key),
                        (int) (((float) progress / (float) maxLength) * 100));
                // Progress leaves this class only as this broadcast, so a receiver must register
                // for this exact action string and read the key from the string resource.
                IntentUtil.sendBroadcast(context, "com.zalnolor.yianpei.action.action_updateAPP", bundle);
            }
        });
    }

    //检测是否有安装权限
    public void checkInstallApkPermission() {
        //这里需要对 android 8.0的安装权限申请做个处理
        if (Build.VERSION.SDK_INT >= 26) {
            // When installs may not be requested, a callback is stored in the static
            // AndroidOPermissionActivity.sListener before the activity is started, so the
            // permission result can reach installApk or the failure toast. Setting it after
            // starting would risk a missing listener.
            if (!context.getPackageManager().canRequestPackageInstalls()) {
                AndroidOPermissionActivity.sListener = new UpdateApkUtil.AndroidOInstallPermissionListener() {
                    @Override
                    public void permissionSuccess() {
                        updateApkUtil.installApk();
                    }

                    @Override
                    public void permissionFail() {
                        ToastUtil.showToast(context, "授权失败，无法安装应用");
                    }
                };
                Intent intent = new Intent(context, AndroidOPermissionActivity.class);
                context.startActivity(intent);
            } else {
                // Permission is already granted, so the package is installed directly.
                updateApkUtil.installApk();
            }
        } else {
            updateApkUtil.installApk();
        }
    }

    //初始化控件
    public void init(Context context) {
        this.context = context;


        // The back key and outside touches can't close the dialog, so the only ways out are the
        // buttons or a finished download.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        // This must run before the findViewById calls below, or they return null.
        setContentView(R.layout.new_view_update_dialog);

        // 获取Dialog的Window
        window = this.getWindow();

        // 设置动画
        window.setWindowAnimations(R.style.dialogWindowAnim);


        // 获取控件
        view_Title = findViewById(R.id.view_update_dialog_view_title);
        view_Buttons = findViewById(R.id.view_update_dialog_view_buttons);
        view_Custom = (LinearLayout) findViewById(R.id.view_update_dialog_view_custom);
        view_Content = findViewById(R.id.view_update_dialog_view_content);
        txt_Title = (TextView) findViewById(R.id.view_update_dialog_txt_title);
        txt_Message = (TextView) findViewById(R.id.view_update_dialog_txt_message);
        progressBar = (NumberProgressBar) findViewById(R.id.view_update_dialog_pb_progress);

        btnUpdate = (Button) findViewById(R.id.view_update_dialog_btn_update);
        btnCancle = (Button) findViewById(R.id.view_update_dialog_btn_cancle);
        btnSkip = (Button) findViewById(R.id.view_update_dialog_btn_skip);

        updateApkUtil = new UpdateApkUtil(getContext());
        widgetListener();

    }


    /**
     * 设置更新对象
     */
    public void setUpdateBean(UpdateBean updateBean) {
        this.updateBean = updateBean;

        // A code of 0 shows skip and update, and 1 shows cancel and update. Any other code changes
        // nothing and leaves the layout's default visibility. Visibility is only ever set to
        // VISIBLE here, so calling this first with 0 and then with 1 leaves skip and cancel both
        // shown.
        int resultCode = updateBean.getResultCode();
        switch (resultCode) {
            case 0:
                view_Buttons.setVisibility(View.VISIBLE);
                btnSkip.setVisibility(View.VISIBLE);
                btnUpdate.setVisibility(View.VISIBLE);
                break;
            case 1:
                view_Buttons.setVisibility(View.VISIBLE);
                btnCancle.setVisibility(View.VISIBLE);
                btnUpdate.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }

    /**
     * 设置主标题
     *
     * @see Dialog#setTitle(CharSequence)
     */
    @Override
    public void setTitle(CharSequence title) {
        // Overrides Dialog's own title so the text goes into the layout's title view, which is
        // made visible.
        view_Title.setVisibility(View.VISIBLE);
        txt_Title.setText(title);
    }

    /**
     * 设置文本内容
     *
     * @param message 文本内容
     */
    public void setMessage(String message) {

        txt_Message.setVisibility(View.VISIBLE);
        txt_Message.setText(message);

    }

    /**
     * 设置右按钮文字
     *
     * @param text 文字
     */
    public void setRightBtn(String text) {
        // Only the skip button's label changes; its handler stays the same.
        btnSkip.setText(text);
    }


    /**
     * 按钮点击事件监听器
     */
    public interface OnClickListener {
        /**
         * which is one of the ID_BUTTON_ constants, and data is always null in this class.
         */
        void onClick(UpdateDialogView dialog, int which, Object data);
    }

    /**
     * 设置关闭app按钮的点击监听
     *
     * @param listener 点击监听
     */

    public void setBtnCancle(final OnClickListener listener) {

        // Replaces the default cancel handler, so the dialog is no longer dismissed and the
        // process no longer exits unless the listener does so.
        btnCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClick(UpdateDialogView.this, ID_BUTTON_CANCLE, null);
            }
        });
    }

    /**
     * 跳过后不更新app的button
     *
     * @param listener 点击监听
     */
    public void setBtnSkip(final OnClickListener listener) {

        // Replaces the default skip handler, so dismissal happens only if the listener calls it.
        btnSkip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClick(UpdateDialogView.this, ID_BUTTON_SKIP, null);
            }
        });
    }
}
