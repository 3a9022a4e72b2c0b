/*
 * Shows the signed-in member's stored real-name details and their photos, read-only once verified.
 * initData reads "authState" from SpHelper: 0 or 5 opens a dialog whose OK button finishes the
 * screen, and any other value fetches the record via AccountApi.getRealAuth. The fetch runs on an
 * IO thread, delivers on the main thread and is disposed with the lifecycle. A usable record fills
 * the text fields and, through setPersonInfoContent, the three photo URL fields. The photo click
 * listeners read those fields and open showBigImage. findViews must assign every view before
 * initData or setListeners runs.
 */
package com.zalnolor.yianpei.activities;

import aspect.ClickEvent;

import android.app.Dialog;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider;

import com.bumptech.glide.Glide;
import com.zalnolor.yianpei.R;
import com.zalnolor.yianpei.common.bean.ResponseBean;
import com.zalnolor.yianpei.common.network.bean.RealAuthBean;
import com.zalnolor.yianpei.common.ui.activity.BaseAppCompatActivity;
import com.zalnolor.yianpei.component.aop.ClickMethodProxy;
import com.zalnolor.yianpei.databinding.ActivityIdentityVerInfoBinding;
import com.zalnolor.yianpei.utils.SpHelper;
import com.zalnolor.yianpei.utils.StatusBarUtils;
import com.zalnolor.yianpei.view.CustomToolbar;
import com.hjq.toast.o;
import com.kongzue.dialogx.dialogs.MessageDialog;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.observers.DisposableSingleObserver;
import io.reactivex.rxjava3.schedulers.Schedulers;

import dispose.AutoDisposeConverter;

import api.AccountApi;

import config.ApiConfig;

/**
 *  实名认证信息
 */
public class IdentityVerInfoActivity extends BaseAppCompatActivity<ActivityIdentityVerInfoBinding> {

    /**
     * Static, so one proxy serves every enlarged-image dialog of every instance; it is created on
     * the first tap on such an image.
     */
    private static ClickMethodProxy bigImageClickProxy;
    CustomToolbar toolbar;
    EditText nameEdit;
    EditText idNumberEdit;
    EditText addressEdit;
    ImageView photoView;
    ImageView frontPhotoView;
    ImageView backPhotoView;
    /**
     * Shared by all three photo listeners and created by whichever photo is tapped first.
     */
    private ClickMethodProxy widgetClickProxy;
    /**
     * Relative image paths; empty means no photo, so the matching click listener does nothing.
     * They are set only in setPersonInfoContent, and only from non-empty bean values.
     */
    String photoUrl = "";
    String frontPhotoUrl = "";
    String backPhotoUrl = "";


    @Override
    protected void initData() {

        // toolbar is assigned only in findViews, which has to run before this.
        toolbar.setMainTitleWithWhite("实名认证");
        // Alpha 00 makes the toolbar fully transparent.
        toolbar.setBackgroundColor(Color.parseColor("#00ff0000"));

        toolbar.setIconButton(R.mipmap.w_close, 50, 50, new View.OnClickListener() {
            private ClickMethodProxy clickProxy;

            @Override
            public void onClick(View v) {
                if (clickProxy == null) {
                    clickProxy = new ClickMethodProxy();
                }
                // 点击先交给 ClickMethodProxy，返回 true 时不再处理
                ClickEvent event = ClickEvent.create("com/zalnolor/yianpei/activities/IdentityVerInfoActivity$1", "onClick", new Object[]{v});
                if (clickProxy.onClickProxy(event)) {
                    return;
                }
                // Unlike the finish screen, closing here only finishes; it sends no auth-state
                // refresh.
                finish();
            }
        });


        StatusBarUtils.setStatusBarColor(this, ContextCompat.getColor(this,R.color.color_0084FF));


        // A missing value reads as 0 and so goes straight to the failure dialog, with no network
        // call.
        int authState = SpHelper.getSpUtil().getInt("authState", 0);

        if (authState == 0 || authState == 5) {
            showIdentityVerFail();
        } else {
            // A missing memberId is sent as "0".
            fetchRealAuth(String.valueOf(SpHelper.getSpUtil().getInt("memberId", 0)));
        }

    }

    @Override
    public void findViews() {
        toolbar = findViewById(R.id.activity_identity_ver_info_toolbar);
        nameEdit = findViewById(R.id.identity_ver_info_name_text);
        idNumberEdit = findViewById(R.id.identity_ver_info_id_number_text);
        addressEdit = findViewById(R.id.identity_ver_info_address_text);
        photoView = findViewById(R.id.identity_ver_info_face_image_view);
        frontPhotoView = findViewById(R.id.identity_ver_info_f_id_card_image_view);
        backPhotoView = findViewById(R.id.identity_ver_info_b_id_card_image_view);
    }

    @Override
    public void setListeners() {
        photoView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (widgetClickProxy == null) {
                    widgetClickProxy = new ClickMethodProxy();
                }
                ClickEvent event = ClickEvent.create("com/zalnolor/yianpei/activities/IdentityVerInfoActivity", "lambda$widgetListener$0", new Object[]{v});
                // As in the toolbar listener, a true result from the proxy swallows the tap.
                if (widgetClickProxy.onClickProxy(event)) {
                    return;
                }
                // Paths are relative, so IMAGE_BASE_URL is prepended to form the full address.
                if (!TextUtils.isEmpty(photoUrl)) {
                    showBigImage(ApiConfig.IMAGE_BASE_URL + photoUrl);
                }
            }
        });


        frontPhotoView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (widgetClickProxy == null) {
                    widgetClickProxy = new ClickMethodProxy();
                }
                ClickEvent event = ClickEvent.create("com/zalnolor/yianpei/activities/IdentityVerInfoActivity", "lambda$widgetListener$1", new Object[]{v});
                if (widgetClickProxy.onClickProxy(event)) {
                    return;
                }
                if (!TextUtils.isEmpty(frontPhotoUrl)) {
                    showBigImage(ApiConfig.IMAGE_BASE_URL + frontPhotoUrl);
                }
            }
        });

        backPhotoView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (widgetClickProxy == null) {
                    widgetClickProxy = new ClickMethodProxy();
                }
                ClickEvent event = ClickEvent.create("com/zalnolor/yianpei/activities/IdentityVerInfoActivity", "lambda$widgetListener$2", new Object[]{v});
                if (widgetClickProxy.onClickProxy(event)) {
                    return;
                }
                if (!TextUtils.isEmpty(backPhotoUrl)) {
                    showBigImage(ApiConfig.IMAGE_BASE_URL + backPhotoUrl);
                }
            }
        });
    }

    @Override
    public ActivityIdentityVerInfoBinding createBinding() {
        return ActivityIdentityVerInfoBinding.inflate(getLayoutInflater());
    }


    /**
     * 查看大图
     *
     */
    public void showBigImage(String url) {
        DisplayMetrics dm = getResources().getDisplayMetrics();
        int screenWidth = dm.widthPixels;
        int screenHeight = dm.heightPixels;

        // The dialog holds only an ImageView, so the image is its whole content.
        Dialog dialog = new Dialog(this);
        ImageView imageView = new ImageView(this);
        dialog.setContentView(imageView);
        // The dialog is shown before it is sized. The ImageView's layout params are read only
        // after setContentView has added it to the dialog.
        dialog.show();

        ViewGroup.LayoutParams params = imageView.getLayoutParams();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        Glide.with(this).load(url).into(imageView);

        WindowManager.LayoutParams params1 = dialog.getWindow().getAttributes();
        // The window is 80% of the screen width and 90% of its height; on a 1080×2400 screen that
        // is 864×2160 px, centred.
        params1.width = (int) (screenWidth * 0.8);
        params1.height = (int) (screenHeight * 0.9);
        params1.gravity = Gravity.CENTER;
        dialog.getWindow().setAttributes(params1);
        // The transparent background leaves only the image visible around the sized window.
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (bigImageClickProxy == null) {
                    bigImageClickProxy = new ClickMethodProxy();
                }
                ClickEvent event = ClickEvent.create("com/zalnolor/yianpei/activities/IdentityVerInfoActivity", "lambda$bigImageLoader$5", new Object[]{v});
                if (bigImageClickProxy.onClickProxy(event)) {
                    return;
                }
                // Tapping the enlarged image closes it, unless the proxy consumed the tap.
                dialog.cancel();
            }
        });
    }

    public void fetchRealAuth(String memberId) {
        // getRealAuth runs inside fromCallable on Schedulers.io(), and the observer runs on the
        // main thread. AutoDispose ties the subscription to the lifecycle, so a response that
        // arrives after the screen is destroyed is dropped.
        Single.fromCallable(() -> AccountApi.getRealAuth(memberId)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).to(AutoDisposeConverter.autoDispose(AndroidLifecycleScopeProvider.from(getLifecycle()))).subscribe(new DisposableSingleObserver<ResponseBean>() {
            @Override
            public void onSuccess(@NonNull ResponseBean responseBean) {
                // Both a success flag and non-null data are needed before the data is cast to
                // RealAuthBean.
                if (ResponseBean.isSuccess(responseBean) && responseBean.getData() != null) {
                    RealAuthBean bean = (RealAuthBean) responseBean.getData();
                    if (bean != null) {
                        // A server state of 0 or 5 is handled like the same stored state in
                        // initData: the message goes to o.k and the failure dialog opens.
                        if (bean.getAuth_state() == 0 || bean.getAuth_state() == 5) {
                            o.k(responseBean.getMessage());
                            showIdentityVerFail();
                        } else {
                            // 应用个人信息
                            setPersonInfoContent(bean);
                        }
                    } else {
                        o.k(responseBean.getMessage());
                        showIdentityVerFail();
                    }
                } else {
                    // A failed response opens the failure dialog and also passes the server
                    // message to o.k.
                    showIdentityVerFail();
                    o.k(responseBean.getMessage());
                }
            }

            @Override
            public void onError(@NonNull Throwable e) {

                // Errors only pass the throwable's message to o.m. No dialog opens, so the fields
                // stay empty.
                o.m(e.getMessage());
            }
        });
    }

    private void setPersonInfoContent(RealAuthBean bean) {

        // The lock decision uses the stored authState, not the bean's state; the fields stay
        // editable only when the stored value is 5.
        int authState = SpHelper.getSpUtil().getInt("authState", 0);

        if(authState != 5){
            nameEdit.setEnabled(false);
            addressEdit.setEnabled(false);
            idNumberEdit.setEnabled(false);
        }

        nameEdit.setText(bean.getName());
        addressEdit.setText(bean.getAddress());
        idNumberEdit.setText(bean.getIdNumber());
        if (!TextUtils.isEmpty(bean.getPhoto())) {
            photoUrl = bean.getPhoto();
        }
        // Unlike the ID-card images, this load runs even when the bean has no photo. photoUrl then
        // keeps its earlier value, which is empty at first, so Glide gets IMAGE_BASE_URL alone.
        Glide.with(this).load(ApiConfig.IMAGE_BASE_URL + photoUrl).into(photoView);

        if (!TextUtils.isEmpty(bean.getIdPhotoFront())) {
            frontPhotoUrl = bean.getIdPhotoFront();
            Glide.with(this).load(ApiConfig.IMAGE_BASE_URL + frontPhotoUrl).into(frontPhotoView);
        }
        if (!TextUtils.isEmpty(bean.getIdPhotoBack())) {
            backPhotoUrl = bean.getIdPhotoBack();
            Glide.with(this).load(ApiConfig.IMAGE_BASE_URL + backPhotoUrl).into(backPhotoView);
        }

    }

    public void showIdentityVerFail() {
        // Opens the failure notice. The OK listener finishes the screen, so the user cannot stay
        // on an empty form.
        MessageDialog msgDialog = MessageDialog.show("提示", getString(R.string.identity_ver_fail_msg));
        msgDialog.setOkButton("确定");
        msgDialog.setOkButtonClickListener((baseDialog, v) -> {
            finish();
            return false;
        });
    }
}
