/*
 * Captures a handwritten signature on a LinePathView and delivers it as a Base64 JPEG data URI to
 * a page hosted by PlatformFragment or PlatformDetailCourseActivity. Saving is allowed only after
 * the pad has been touched. When the extras set platformGetPic, the image goes straight to
 * PlatformFragment.sendMessageToHTML: under code 17 as an hdcSign JSON object if
 * platformGetPic_dangerCheck is set, otherwise under code 11 as a VehicleSignBean. Otherwise
 * uploadBase64 posts it to the server, and handler wraps the returned path with the plan and staff
 * ids from planSignBean and sends it under code 7. The back key asks for confirmation before
 * leaving.
 */
package com.zalnolor.yianpei.activities;

import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.zalnolor.baseproject.activity.BaseActivity;
import com.zalnolor.baseproject.bean.ResponseBean;
import com.zalnolor.baseproject.executor.BaseTask;
import com.zalnolor.baseproject.executor.RequestExecutor;
import com.zalnolor.baseproject.util.DialogUtil;
import com.zalnolor.baseproject.util.ResourceUtil;
import com.zalnolor.baseproject.util.ToastUtil;
import com.zalnolor.yianpei.R;
import com.zalnolor.yianpei.bean.PlanSignBean;
import com.zalnolor.yianpei.bean.UpdatePlanSignBean;
import com.zalnolor.yianpei.bean.VehicleSignBean;
import com.zalnolor.yianpei.biz.UserBiz;
import com.zalnolor.yianpei.configs.TApplication;
import com.zalnolor.yianpei.fragment.PlatformFragment;
import com.zalnolor.yianpei.utils.FileUtil;
import com.zalnolor.yianpei.view.LinePathView;
import com.google.gson.Gson;

import org.json.JSONObject;

public class HandWriteActivity extends BaseActivity {

    public TextView txt_writeAgain;

    public TextView txt_save;

    public LinePathView view_linePathView;

    /**
     * Both host references come from their classes' getInstance in init; isJumpPlatformFragment
     * decides which one receives the uploaded signature.
     */
    public PlatformFragment platformFragment;
    public PlanSignBean planSignBean;
    public PlatformDetailCourseActivity platformDetailCourseActivity;
    public ProgressDialog waittingDialog;
    /**
     * These flags are filled from the launching Intent's extras in initGetData, and each is false
     * when its extra is absent or no extras were sent.
     */
    private boolean isJumpPlatformFragment=false;
    private boolean platformGetPic = false;
    private boolean platformGetPic_dangerCheck = false;
    private ProgressDialog imageWaittingDialog;
    /**
     * Message code that uploadBase64 uses to hand the server's image path to handler.
     */
    private final int UPLOAD_PIC_SECCUSS = 4;
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case UPLOAD_PIC_SECCUSS:
                    // The path comes from the upload response. planSignBean must have been
                    // supplied in the extras, since only initGetData sets it.
                    String imagePath = (String) msg.obj;
                    UpdatePlanSignBean updatePlanSignBean = new UpdatePlanSignBean();
                    updatePlanSignBean.setPlanSign(imagePath);
                    updatePlanSignBean.setPlanId(planSignBean.getPlanId());
                    updatePlanSignBean.setStaffId(planSignBean.getStaffId());
                    Gson gson = new Gson();
                    String planSignJson = gson.toJson(updatePlanSignBean);
                    // Code 7 goes to the fragment when the signature was started from it,
                    // otherwise to the detail activity.
                    if(isJumpPlatformFragment) {
                        platformFragment.sendMessageToHTML(planSignJson, 7);
                    }else{
                        platformDetailCourseActivity.sendMessageToHTML(planSignJson, 7);
                    }
                    ToastUtil.showToast(HandWriteActivity.this, "签名成功");
                    // On the upload path, the page closes only here, after a non-empty path came
                    // back. A failed upload keeps it open so the user can save again.
                    finish();
                    break;
            }

            super.handleMessage(msg);
        }
    };

    private void showLoginDialog() {
        // Back-key confirmation: the confirm listener closes the page without sending any
        // signature, and cancel leaves everything as it was.
        DialogUtil.showFailFaceDialog(this, ResourceUtil.getString(this, R.string.intent_hand_write), new DialogUtil.ExitConfirmClickListener() {
            @Override
            public void onClick() {
                finish();
            }
        }, new DialogUtil.CancelConfirmClickListener() {
            @Override
            public void onClick() {
            }
        });
    }

    private void uploadBase64(final String memberId, final String pic) {
        // One progress dialog is created on first use and reused for later uploads; it is
        // indeterminate and not cancelable, so the user waits for the response.
        if (imageWaittingDialog == null) {
            imageWaittingDialog = ProgressDialog.show(this, null, "图片上传中...", true,
                    false);
        } else {
            imageWaittingDialog.show();
        }
        RequestExecutor.addTask(new BaseTask() {
            @Override
            public ResponseBean sendRequest() {
                // UserBiz.uploadBase64 runs inside the executor's task, and its ResponseBean
                // drives onSuccess or onFail.
                ResponseBean result = UserBiz.uploadBase64(memberId, pic);
                return result;
            }

            @Override
            public void onSuccess(final ResponseBean result) {
                if (imageWaittingDialog.isShowing()) {
                    imageWaittingDialog.dismiss();
                }

                // The response data is read as the stored image path. An empty or null path only
                // closes the progress dialog and leaves the page open with no message.
                String imagePath = (String) result.getData();
                if (!TextUtils.isEmpty(imagePath)) {
                    Message msg = new Message();
                    msg.what = UPLOAD_PIC_SECCUSS;
                    msg.obj = imagePath;
                    handler.sendMessage(msg);
                }
            }

            @Override
            public void onFail(ResponseBean result) {
                if (imageWaittingDialog.isShowing()) {
                    imageWaittingDialog.dismiss();
                }
                // The server's message is shown, and the drawing on the pad is left in place for
                // another attempt.
                ToastUtil.showLongToast(HandWriteActivity.this, result.getMessage());
            }

            @Override
            public void loginOut() {
                // A logged-out response hands off to the application's logout handling.
                TApplication.loginOut(HandWriteActivity.this);
            }
        });
    }

    @Override
    public void findViews() {
        txt_writeAgain = ((TextView) findViewById(R.id.activity_hand_write_txt_writeAgain));
        txt_save = ((TextView) findViewById(R.id.activity_hand_write_txt_save));
        view_linePathView = ((LinePathView) findViewById(R.id.avtivity_hand_write_view_linePathView));
    }

    @Override
    public void init() {
        platformDetailCourseActivity = PlatformDetailCourseActivity.getInstance();
        platformFragment = PlatformFragment.getInstance();
        waittingDialog = ProgressDialog.show(this, null, "程序正在加载，请稍候...", true,
                false);
        waittingDialog.dismiss();
    }



    @Override
    public void initGetData() {
        Bundle bundle = getIntent().getExtras();
        if (null != bundle) {
            // The bundle key is read from a string resource, so the launching screen must put the
            // bean under that same resource string.
            planSignBean = (PlanSignBean) bundle.getSerializable(ResourceUtil.getString(this, R.string.bundle_plan_sign_bean_key));
            isJumpPlatformFragment = bundle.getBoolean("isJumpPlatformFragment");
            platformGetPic = bundle.getBoolean("platformGetPic", false);
            platformGetPic_dangerCheck = bundle.getBoolean("platformGetPic_dangerCheck", false);

        }
    }

    @Override
    public void widgetListener() {
        //重写
        txt_writeAgain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                view_linePathView.clear();
            }
        });

        //保存
        txt_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //判断是否已签名
                boolean touched = view_linePathView.getTouched();
                if (touched) {
                    // A null bitmap skips everything below, so the click does nothing.
                    Bitmap bitmap = view_linePathView.saveToBitmap(true, 10);
                    if (bitmap != null) {
                        // The data URI prefix is added here, so the direct paths and the upload
                        // all carry the same prefixed string.
                        String base64 = "data:image/jpg;base64," + FileUtil.imgToBase64(bitmap);
                        if (platformGetPic) {
                            if(platformGetPic_dangerCheck) {
                                // Any exception from building or sending the JSON is caught here,
                                // and the page still finishes below.
                                try {
                                    JSONObject jsonObject=new JSONObject();
                                    jsonObject.put("hdcSign", base64);
                                    String json = jsonObject.toString();
                                    platformFragment.sendMessageToHTML(json, 17);
                                }catch (Exception e){}
                            }else {
                                //平台
                                VehicleSignBean vehicleSignBean = new VehicleSignBean();
                                vehicleSignBean.setVehicleSign(base64);
                                Gson gson = new Gson();
                                String planSignJson = gson.toJson(vehicleSignBean);
                                platformFragment.sendMessageToHTML(planSignJson, 11);
                            }
                            // The direct paths close the page right away, with no upload, progress
                            // dialog or success toast.
                            finish();
                        } else {
                            //上传签名图片
                            uploadBase64("" + TApplication.userBean.getMemberId(), base64);
                        }
                    }
                } else {
                    ToastUtil.showToast(HandWriteActivity.this, "请签名,再保存");
                }
            }
        });
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_hand_write;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back (keyCode 4) is consumed and replaced by the confirmation dialog.
        if (keyCode == 4) {
            showLoginDialog();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

}
