/*
 * Runs the face-recognition step of identity verification. The screen is a camera preview with a
 * spinning ring, and a take button that is enabled only while a usable face is seen. doOnCreate
 * wires the toolbar, the step indicator, the take button and Back handling, then calls
 * startFaceDetection. That method builds a FaceDetectHelper, which reports through
 * faceDetectCallback. onSuccess passes the captured Base64 image to uploadBase64. uploadBase64
 * chains three AccountApi calls: compare the face with the stored ID photo, upload the photo, then
 * submit the identity data. It ends on IdentityVerFinishActivity or offers a retry.
 * rotationAnimator, faceDetectHelper and cameraReady are shared by these paths and released in
 * onDestroy.
 */
package com.zalnolor.yianpei.activities;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.LinearInterpolator;

import androidx.activity.OnBackPressedCallback;
import androidx.core.content.ContextCompat;

import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider;

import loading.LoadingTransformer;

import dispose.AutoDisposeConverter;

import logger.LogUtils;

import com.zalnolor.yianpei.ApplicationVMProvider;
import com.zalnolor.yianpei.GlobalViewModel;
import com.zalnolor.yianpei.R;
import com.zalnolor.yianpei.common.bean.ResponseBean;
import com.zalnolor.yianpei.common.ui.activity.BaseAppCompatActivity;
import com.zalnolor.yianpei.component.aop.ClickMethodProxy;
import com.zalnolor.yianpei.component.camera.face_detect.FaceDetectHelper;
import com.zalnolor.yianpei.databinding.ActivityIdentityVerNextBinding;
import com.zalnolor.yianpei.utils.SpHelper;
import com.zalnolor.yianpei.utils.StatusBarUtils;
import com.zalnolor.yianpei.view.CustomToolbar;
import com.zalnolor.yianpei.view.StepsView;
import com.hjq.toast.o;
import com.kongzue.dialogx.dialogs.MessageDialog;

import aspect.ClickEvent;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.observers.DisposableSingleObserver;
import io.reactivex.rxjava3.schedulers.Schedulers;

import api.AccountApi;

public class IdentityVerNextActivity extends BaseAppCompatActivity<ActivityIdentityVerNextBinding> {
    /**
     * Assigned in initView and used at the start of doOnCreate, so initView has to run first or
     * doOnCreate throws a NullPointerException.
     */
    CustomToolbar toolbar;

    // shared by the toolbar and take button click listeners
    private ClickMethodProxy clickProxy;

    /**
     * Shared exit for the toolbar icon, Back, the retry dialog's second button and camera errors.
     * finish() removes this screen, so Back on the ID screen does not return here.
     */
    private void openIdentityVer() {
        Intent intent = new Intent(IdentityVerNextActivity.this, IdentityVerActivity.class);
        IdentityVerNextActivity.this.startActivity(intent);
        IdentityVerNextActivity.this.finish();
    }

    @Override
    protected void doOnCreate() {
        this.toolbar.setMainTitleWithWhite("实名认证");
        // In #AARRGGBB form the alpha byte is 00, so the toolbar background is fully transparent
        // whatever the RGB part is.
        this.toolbar.setBackgroundColor(Color.parseColor("#00ff0000"));
        this.toolbar.setIconButton(R.mipmap.identityverlate, 50, 50, new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // Created lazily on the first click of either listener, and the same instance is
                // then used by both.
                if (clickProxy == null) {
                    clickProxy = new ClickMethodProxy();
                }
                ClickEvent clickEvent = ClickEvent.create("com/zalnolor/yianpei/activities/IdentityVerNextActivity", "lambda$doOnCreate$0", new Object[]{view});
                // When onClickProxy returns true the click is swallowed and the navigation below
                // does not run.
                if (clickProxy.onClickProxy(clickEvent)) {
                    return;
                }
                IdentityVerNextActivity.this.openIdentityVer();
            }
        });

        StatusBarUtils.setStatusBarColor(this, ContextCompat.getColor(this, R.color.lightBlue));
        // 设置步骤标题和步骤颜色
        getBinding().activityIdentityVerNextSteps
                .steps(stepTitles)//设置步骤标题
                .animationType(StepsView.AnimationType.Scale)//动画类型
                .animate(true)
                .textColor(Color.parseColor("#333333"))
                .selectedTextColor(Color.parseColor("#333333"))
                .lineLength(100f)
                .circleRadius(20f)
                .defaultColor(Color.parseColor("#C3D9FF"))
                .selectedColor(Color.parseColor("#188BFF"))
                .doneColor(Color.parseColor("#188BFF"))
                .doneLineColor(Color.parseColor("#188BFF"))
                .titleTextSize(18f)
                .numberTextSize(12f)
                .currentStep(currentStep)
                .selectedTitleTextSize(13f)
                .commit();

        // The button stays disabled until the detector calls onFaceReady, so a picture can only be
        // requested while a usable face is in view.
        getBinding().takeBtn.setEnabled(false);
        getBinding().takeBtn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                if (clickProxy == null) {
                    clickProxy = new ClickMethodProxy();
                }
                ClickEvent clickEvent = ClickEvent.create("com/zalnolor/yianpei/activities/IdentityVerNextActivity", "lambda$doOnCreate$1", new Object[]{view});
                // Same gating as the toolbar listener, using the shared proxy.
                if (clickProxy.onClickProxy(clickEvent)) {
                    return;
                }
                // faceDetectHelper is assigned only in startFaceDetection, which runs at the end
                // of doOnCreate, so this guard covers a click before that point.
                if (faceDetectHelper != null) {
                    faceDetectHelper.takePicture();
                }
            }
        });

        // Enabled for the whole life of the activity, so Back always goes to the ID screen instead
        // of simply finishing this one.
        getOnBackPressedDispatcher().addCallback(new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                IdentityVerNextActivity.this.openIdentityVer();
            }
        });

        // Runs last because the helper's callbacks touch takeBtn and the prompt text, which are
        // set up above.
        startFaceDetection();

    }

    @Override
    public void initView() {
        this.toolbar = (CustomToolbar) this.findViewById(R.id.activity_identity_ver_next_toolbar);
    }

    @Override
    public ActivityIdentityVerNextBinding createBinding() {
        return ActivityIdentityVerNextBinding.inflate(getLayoutInflater());
    }


    /**
     * Replaced on each startFaceDetection call. It is stopped on success, on camera error and in
     * onDestroy.
     */
    private ObjectAnimator rotationAnimator;


    private void startFaceDetection(){
        // Resetting the flag lets the next frame callback hide the cover again. On a retry the
        // cover stays shown until a fresh first frame arrives.
        cameraReady = false;
        getBinding().cameraCover.setVisibility(View.VISIBLE);
        getBinding().previewView.setDrawingCacheEnabled(false);
        getBinding().customcircleprogressview.clearAnimation();
        // One full turn from 0 to 360 degrees every 3600 ms with a linear interpolator is a steady
        // 100 degrees per second. The infinite repeat keeps it spinning until it is cancelled.
        rotationAnimator = ObjectAnimator.ofFloat(getBinding().customcircleprogressview, "rotation", 0f, 360f);
        rotationAnimator.setDuration(3600);
        rotationAnimator.setInterpolator(new LinearInterpolator()); // 使用线性插值器，保证旋转速度恒定
        rotationAnimator.setRepeatCount(ValueAnimator.INFINITE); // 设置无限循环次数

        // 开始动画
        rotationAnimator.start();

        // The display rotation is read once here. A later change reaches the detector only when
        // detection is started again.
        WindowManager windowManager = (WindowManager)getSystemService(WINDOW_SERVICE);
        int rotation = windowManager.getDefaultDisplay().getRotation();
        // Each call builds a new helper tied to this activity's lifecycle and reporting to
        // faceDetectCallback. The field then points to the newest one.
        faceDetectHelper = new FaceDetectHelper(getBinding().previewView, rotation, getLifecycle(), faceDetectCallback);
    }

    private void showRetryDialog(String message) {
        // setCancelable(false) means the dialog can only be closed by a button. OK restarts
        // detection on this screen, and the other button returns to the ID screen. The caller's
        // message gets a fixed retry question appended.
        MessageDialog.show("提示", message+",是否重新识别？", "确定", "重新上传证件照片")
                .setCancelable(false)
                .setOkButtonClickListener((dialog, v) -> {
                    startFaceDetection();
                    return false;
                })
                .setCancelButtonClickListener((dialog, v) -> {
                    openIdentityVer();
                    return false;
                });
    }
    private final String[] stepTitles = {"身份信息","人脸识别","认证结果"};
    /**
     * Passed to the step view with stepTitles; this screen is the second of the three titles.
     */
    int currentStep = 1;

    /**
     * Becomes true when the first of onFaceReady, onFaceInvalid or onNoFace fires after
     * startFaceDetection, so the cover is hidden exactly once per start.
     */
    private boolean cameraReady = false;
    /**
     * Handed to every FaceDetectHelper. The three frame callbacks share the same first-frame cover
     * logic and differ only in button state and prompt. onSuccess and onCameraError end detection.
     */
    public final FaceDetectHelper.DetectListener faceDetectCallback = new FaceDetectHelper.DetectListener(){
        @Override
        public void onSuccess(String Base64) {
            LogUtils.logInfo("camera", "本地人脸校验通过");
            // Null only after onDestroy has cleared it. Cancelling stops the ring to show that the
            // capture is done.
            if (rotationAnimator != null) {
                rotationAnimator.pause();
                rotationAnimator.cancel();
            }
            // Disabled so no second picture can be taken while the upload runs. Only onFaceReady
            // enables it again, which needs detection to restart.
            getBinding().takeBtn.setEnabled(false);
            //验证成功
            uploadBase64(Base64);
        }

        @Override
        public void onFaceReady() {
            // With no binding there are no views to update, so the frame result is dropped.
            if (getBinding()==null){
                return;
            }
            if (!cameraReady){
                cameraReady = true;
                LogUtils.logInfo("camera", "预览开始，收到第一帧");
                getBinding().cameraCover.setVisibility(View.GONE);
            }

            // Only this callback enables the button; onFaceInvalid and onNoFace disable it again,
            // so the state follows the latest frame.
            getBinding().takeBtn.setEnabled(true);
            getBinding().promptmessage.setText("");
        }
        @Override
        public void onFaceInvalid() {
            if (getBinding()==null){
                return;
            }
            if (!cameraReady){
                cameraReady = true;
                LogUtils.logInfo("camera", "预览开始，收到第一帧");
                getBinding().cameraCover.setVisibility(View.GONE);
            }

            getBinding().takeBtn.setEnabled(false);
            getBinding().promptmessage.setText("请面向屏幕\n避免在弱光、强光环境下识别");
        }

        @Override
        public void onNoFace() {
            if (getBinding()==null){
                return;
            }
            if (!cameraReady){
                cameraReady = true;
                LogUtils.logInfo("camera", "预览开始，收到第一帧");
                getBinding().cameraCover.setVisibility(View.GONE);
            }

            getBinding().takeBtn.setEnabled(false);
            getBinding().promptmessage.setText("未检测到人脸");
        }

        @Override
        public void onCameraError() {
            LogUtils.logInfo("camera", "onQuitUnexpectedly");
            // Same stop as in onSuccess. The screen is then left for the ID screen rather than
            // retrying here.
            if (rotationAnimator != null) {
                rotationAnimator.pause();
                rotationAnimator.cancel();
            }
            // 在这里处理闪退逻辑
            o.k("人脸识别出现异常，请重试");
            openIdentityVer();
        }
    };

    /**
     * Runs compareFace, uploadBase64Photo and authIdentity one after another, each on the io
     * scheduler, and checks each response on the main thread. A failed response shows the retry
     * dialog and returns Single.never(), so the chain stops without reaching the final observer. A
     * thrown exception at any step goes to onError instead.
     */
    private void uploadBase64(String Base64) {
        // The new capture is compared with the ID head photo stored under
        // "head_IDcard_photo_base64", read at the time of the call.
        Single.fromCallable(() ->
                        AccountApi.compareFace(
                                SpHelper.getSpUtil().getString("head_IDcard_photo_base64",""),
                                Base64))
                .compose(LoadingTransformer.loading(this, "正在识别中",false))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(bean -> {
                    // On a failed comparison the retry dialog shows the server message and
                    // Single.never() is returned, so no later step or final observer runs.
                    if (ResponseBean.isSuccess(bean)) {
                        // memberId is stored as an int and sent as a string; a missing value sends
                        // "0".
                        return Single.fromCallable(() ->
                                AccountApi.uploadBase64Photo(
                                        String.valueOf(SpHelper.getSpUtil().getInt("memberId",0)),
                                        Base64))
                                .subscribeOn(Schedulers.io());
                    } else {
                        // Runs on the main thread because of the observeOn before this flatMap,
                        // which the dialog needs.
                        showRetryDialog(bean.getMessage());
                        return Single.never();
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(bean -> {
                    // The upload response's data is cast to String as the photo URL. Data of
                    // another type throws ClassCastException here, which RxJava routes to onError.
                    if (ResponseBean.isSuccess(bean) && bean.getData()!=null) {
                        String photoUrl = (String) bean.getData();
                        // A blank URL, for example "   ", counts as a failed upload even if the
                        // response was a success.
                        if (photoUrl!=null&&!photoUrl.isBlank()){
                            // 步骤三
                            return Single.fromCallable(() ->
                                            AccountApi.authIdentity(
                                                    String.valueOf(SpHelper.getSpUtil().getInt("memberId",0)),
                                                    SpHelper.getSpUtil().getString("userName",""),
                                                    SpHelper.getSpUtil().getString("idNumber",""),
                                                    SpHelper.getSpUtil().getString("address",""),
                                                    photoUrl,
                                                    SpHelper.getSpUtil().getString("IDcard_front_photoUrl",""),
                                                    SpHelper.getSpUtil().getString("IDcard_back_photoUrl","")
                                                    ))
                                    .subscribeOn(Schedulers.io());
                        }else {
                            // Retry with a fixed upload-failed message instead of a server
                            // message.
                            showRetryDialog("上传图片失败");
                            return Single.never();
                        }
                    } else {
                        showRetryDialog(bean.getMessage());
                        return Single.never();
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .to(AutoDisposeConverter.autoDispose(AndroidLifecycleScopeProvider.from(getLifecycle())))
                .subscribe(new DisposableSingleObserver<ResponseBean>() {
                    @Override
                    public void onSuccess(@NonNull ResponseBean bean) {
                        // Only the authIdentity response reaches here. On success the auth state
                        // is stored as 1 and the shared GlobalViewModel is told to refresh it
                        // before the success screen opens.
                        if(ResponseBean.isSuccess(bean)){
                            SpHelper.getSpUtil().put("authState",1); // 设置认证标识为1
                            ApplicationVMProvider.Companion.getViewModel(GlobalViewModel.class).notifyRefreshAuthState();
                            Intent intent = new Intent(IdentityVerNextActivity.this,IdentityVerFinishActivity.class);
                            intent.putExtra("isSuccess",true);
                            intent.putExtra("result_txt","认证成功");
                            IdentityVerNextActivity.this.startActivity(intent);
                            IdentityVerNextActivity.this.finish();
                        }else {
                            // The server's message goes to the result screen as fail_reason.
                            Intent intent = new Intent(IdentityVerNextActivity.this,IdentityVerFinishActivity.class);
                            intent.putExtra("isSuccess",false);
                            intent.putExtra("result_txt","认证失败");
                            intent.putExtra("fail_reason",bean.getMessage());
                            IdentityVerNextActivity.this.startActivity(intent);
                            IdentityVerNextActivity.this.finish();
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable throwable) {
                        // Reached on any exception from the three calls or the cast above. The
                        // result screen then gets a generic fail_reason, not the exception text.
                        o.k(throwable.getMessage());
                        Intent intent = new Intent(IdentityVerNextActivity.this,IdentityVerFinishActivity.class);
                        intent.putExtra("isSuccess",false);
                        intent.putExtra("result_txt","认证失败");
                        intent.putExtra("fail_reason","认证失败，请重试！");
                        IdentityVerNextActivity.this.startActivity(intent);
                        IdentityVerNextActivity.this.finish();
                    }
                });
    }

    /**
     * Set only by startFaceDetection and read by the take button and onDestroy.
     */
    FaceDetectHelper faceDetectHelper;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clearing the field makes the null checks in the callbacks skip the animator after
        // destroy.
        if (rotationAnimator != null) {
            rotationAnimator.pause();
            rotationAnimator.cancel();
            rotationAnimator = null;
        }
        // Only the newest helper is destroyed, since the field holds just the last one built.
        if (faceDetectHelper != null){
            faceDetectHelper.destroy();
        }
    }

}
