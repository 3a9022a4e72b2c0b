/*
 * Collects a manual identity check: name, address, ID number, sex, and three photos (face, ID
 * portrait side, ID emblem side), each taken with the camera or picked from the gallery. Tapping
 * an upload area stores the slot number in pendingSlot and opens a bottom menu. After the camera
 * or media permission, the image is turned into a Base64 string by ImageCompressor and uploaded;
 * the file name the server returns is saved into that slot's path field and shown through Glide.
 * Once all three paths are non-empty, authReady is set and the submit button is enabled, and a
 * slot's close button clears that slot and disables submit again. Submit checks the text fields
 * and the ID number pattern, sends everything through submitRealAuth, then opens
 * IdentityVerFinishActivity with the outcome and finishes the host activity.
 */
package com.zalnolor.yianpei.fragment.authentication;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.FileProvider;

import loading.LoadingTransformer;

import com.bumptech.glide.Glide;
import com.zalnolor.yianpei.ApplicationVMProvider;
import com.zalnolor.yianpei.GlobalViewModel;
import com.zalnolor.yianpei.R;
import com.zalnolor.yianpei.activities.IdentityVerFinishActivity;
import com.zalnolor.yianpei.common.bean.ResponseBean;
import com.zalnolor.yianpei.common.ui.fragment.BaseFragment;
import com.zalnolor.yianpei.component.aop.ClickMethodProxy;
import com.zalnolor.yianpei.databinding.FragmentIdentityVerManualBinding;
import com.zalnolor.yianpei.utils.ImageCompressor;
import com.zalnolor.yianpei.utils.SpHelper;
import com.zalnolor.yianpei.utils.permission.CameraPermissionUtil;
import com.zalnolor.yianpei.utils.permission.MediaPermissionUtil;
import com.hjq.toast.o;
import com.kongzue.dialogx.dialogs.BottomMenu;
import com.kongzue.dialogx.interfaces.OnMenuItemClickListener;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import aspect.ClickEvent;
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider;
import dispose.AutoDisposeConverter;
import selector.PictureSelectorConfig;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.observers.DisposableSingleObserver;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Objects;
import java.util.regex.Pattern;

import engine.SelectorEngine;
import engine.ImageEngines;

import api.AccountApi;

import config.ApiConfig;

/**
 * setListeners and setupData read the view fields below, so bindViews must have filled them before
 * either of those runs.
 */
public class IdentityVerManualFragment extends BaseFragment<com.zalnolor.yianpei.databinding.FragmentIdentityVerManualBinding> {
    // 当前上传的照片：1 人脸，2 身份证人像面，3 身份证国徽面
    public static int pendingSlot;
    // 大图弹框的点击代理
    private static ClickMethodProxy bigImageClickProxy;

    /**
     * Its checked id decides sexValue through the listener attached in setListeners.
     */
    RadioGroup sexRadioGroup;

    /**
     * Each photo slot uses three views: the upload layout, shown while the slot is empty; the
     * photo frame, shown after a successful upload; and the image view inside that frame.
     */
    LinearLayout faceUploadLayout;
    FrameLayout facePhotoLayout;
    ImageView faceImageView;

    LinearLayout idFrontUploadLayout;
    FrameLayout idFrontPhotoLayout;
    ImageView idFrontImageView;

    LinearLayout idBackUploadLayout;
    FrameLayout idBackPhotoLayout;
    ImageView idBackImageView;
    Button submitButton;

    /**
     * These hold the bare server file names of the uploaded photos, and an empty string means the
     * slot is not filled. submitRealAuth sends these names, while display code puts
     * ApiConfig.IMAGE_BASE_URL in front of them.
     */
    String facePhotoPath = "";
    String idFrontPath = "";
    String idBackPath = "";
    /**
     * This is set to true only in the upload success path, once all three path fields are
     * non-empty, and resetPhotoSlot sets it back to false. The submit handler does nothing while
     * it is false.
     */
    boolean authReady = false;
    /**
     * The value is "1" when the male radio button is checked and "0" for any other checked id, and
     * it is sent as is to the server.
     */
    String sexValue = "0";

    /**
     * takePhoto assigns this Uri before it launches the camera, and the takePictureLauncher
     * callback reads it back to find the captured image.
     */
    private android.net.Uri photoUri;

    //相册
    private final ActivityResultLauncher<Intent> pickImageLauncher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
                // 1 拿到选取结果集
                if (result.getResultCode() == Activity.RESULT_OK && result.getData() != null) {
                    // The selector's result list is read from the returned Intent, so this
                    // launcher must be the one passed to forResult in openAlbum.
                    ArrayList<LocalMedia> select = PictureSelector.obtainSelectorList(result.getData());
                    // An empty selection uploads nothing and shows no message.
                    if (!select.isEmpty()) {
                        // 3 拿到选择的本地图片地址
                        String path = select.get(0).getAvailablePath();
                        // Only the first item is used; openAlbum already limits the selection to
                        // exactly one image.
                        uploadBase64(ImageCompressor.getBase64ByFilePath(path, 500));
                    }
                }
            });

    //拍照
    private final ActivityResultLauncher<Uri> takePictureLauncher =
            registerForActivityResult(new ActivityResultContracts.TakePicture(), useNewUri -> {
                // 1 确保拿到地址
                if (useNewUri) {
                    // The TakePicture contract reports true only when the camera saved an image to
                    // the given Uri, so a cancelled capture skips this whole block silently.
                    if (photoUri == null) {
                        o.k("拍摄失败");
                    } else {
                        // The image is read back from the content Uri the camera wrote to, not
                        // from a file path.
                        uploadBase64(ImageCompressor.getBase64ByURI(photoUri, 500));
                    }
                }
            });

    /**
     * Menu index 0 goes through the camera permission helper to takePhoto, and index 1 goes
     * through the media permission helper to openAlbum. Each helper gets a callback that starts
     * the capture or picker and returns null.
     */
    private void showPickerMenu() {
        BottomMenu.show(new String[]{"拍照", "从手机相册选择"}).setCancelButton("取消").setOnMenuItemClickListener(new OnMenuItemClickListener<BottomMenu>() {
            @Override
            public boolean onClick(BottomMenu bottomMenu, CharSequence text, int index) {
                if (index == 0) {
                    CameraPermissionUtil.requestCamera(requireActivity(),
                            unused -> {takePhoto();return null;}
                    );
                }
                if (index == 1) {
                    MediaPermissionUtil.requestMediaPermissions(requireActivity(),
                            unused -> {openAlbum();return null;}
                    );
                }
                return false;
            }
        });
    }

    // 上传图片
    private void uploadBase64(Single<String> base64StrSubscribe) {
        // The loading transformer wraps the Base64 source, and the source runs on the io
        // scheduler. flatMap runs on the main thread but moves the upload call itself back to io.
        // A null Base64 string becomes an error, so onError shows its message. memberId falls back
        // to 0 when nothing is stored. AutoDispose ties the subscription to the view lifecycle, so
        // the callbacks below do not run against destroyed views.
        base64StrSubscribe.compose(LoadingTransformer.loading(getActivity(), "正在上传中", false))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(base64Str -> {
                    // 检查base64Str是否为null，如果是，抛出异常
                    if (base64Str == null) {
                        throw new Exception("压缩图片失败");
                    } else {
                        return Single.fromCallable(
                                () -> AccountApi.uploadBase64Photo(String.valueOf(SpHelper.getSpUtil().getInt("memberId", 0)), base64Str)
                        ).subscribeOn(Schedulers.io());
                    }
                }).observeOn(AndroidSchedulers.mainThread())
                .to(AutoDisposeConverter.autoDispose(AndroidLifecycleScopeProvider.from(getViewLifecycleOwner())))
                .subscribe(new DisposableSingleObserver<ResponseBean>() {
                    @Override
                    public void onSuccess(@io.reactivex.rxjava3.annotations.NonNull ResponseBean responseBean) {
                        // The upload counts as a success only when ResponseBean.isSuccess passes
                        // and data is non-null; otherwise the server's message is shown.
                        if (ResponseBean.isSuccess(responseBean)
                                && responseBean.getData() != null) {
                            // The server returns a file name relative to ApiConfig.IMAGE_BASE_URL. The
                            // bare name is stored for submission, and the full URL is used only
                            // for display.
                            String fileName = (String) responseBean.getData();
                            // A null or blank file name is treated as a failed upload and leaves
                            // all slots unchanged.
                            if (fileName != null && !fileName.isBlank()) {
                                // No separator is inserted: a file name "abc.jpg" becomes
                                // IMAGE_BASE_URL immediately followed by "abc.jpg".
                                String fileUrl = ApiConfig.IMAGE_BASE_URL + fileName;
                                // pendingSlot is read when the response arrives, not when the
                                // upload started, so the most recently tapped slot receives the
                                // file. A value other than 1, 2 or 3 stores nothing, but the
                                // readiness check below still runs.
                                if (pendingSlot == 1) {
                                    facePhotoPath = fileName;
                                    // INVISIBLE rather than GONE keeps the slot's space in the
                                    // layout, so swapping the two views does not shift the form.
                                    faceUploadLayout.setVisibility(View.INVISIBLE);
                                    facePhotoLayout.setVisibility(View.VISIBLE);
                                    Glide.with(facePhotoLayout.getContext()).load(fileUrl).into(faceImageView);
                                } else if (pendingSlot == 2) {
                                    idFrontPath = fileName;
                                    idFrontUploadLayout.setVisibility(View.INVISIBLE);
                                    idFrontPhotoLayout.setVisibility(View.VISIBLE);
                                    Glide.with(facePhotoLayout.getContext()).load(fileUrl).into(idFrontImageView);
                                } else if (pendingSlot == 3) {
                                    idBackPath = fileName;
                                    idBackUploadLayout.setVisibility(View.INVISIBLE);
                                    idBackPhotoLayout.setVisibility(View.VISIBLE);
                                    Glide.with(facePhotoLayout.getContext()).load(fileUrl).into(idBackImageView);
                                }
                                // Readiness is re-checked after every successful upload. For
                                // example, with the face and front sides uploaded and the back
                                // side empty, the button stays disabled until the third upload
                                // lands.
                                if (!TextUtils.isEmpty(facePhotoPath)
                                        && !TextUtils.isEmpty(idFrontPath)
                                        && !TextUtils.isEmpty(idBackPath)) {
                                    authReady = true;
                                    submitButton.setEnabled(true);
                                    submitButton.setAlpha(1.0f);
                                }
                            } else {
                                o.k("上传失败，请重试!");
                            }
                        } else {
                            o.k(responseBean.getMessage());
                        }
                    }

                    @Override
                    public void onError(@io.reactivex.rxjava3.annotations.NonNull Throwable e) {
                        // Compression failures and network exceptions both end here, and the user
                        // sees the throwable's message.
                        o.k(e.getMessage());
                    }
                });
    }
    //手动认证代码start======================================================================
    // 拍照方法
    private android.net.Uri createPhotoUri() {
        // The file goes into the app's external pictures directory, and its name includes the
        // current milliseconds so each capture gets a new file.
        java.io.File imageFile = new java.io.File(
                requireActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES),
                "photo_" + System.currentTimeMillis() + ".jpg"
        );
        // The authority, package name plus ".fileprovider", must match a FileProvider declared for
        // the app. The camera app receives this content Uri instead of a raw file path.
        return FileProvider.getUriForFile(
                requireActivity(),
                requireActivity().getPackageName() + ".fileprovider",
                imageFile
        );
    }

    private void takePhoto() {
        // The Uri is stored before launch so the result callback can read the same location the
        // camera wrote to.
        photoUri = createPhotoUri();          // 1 创建 Uri
        takePictureLauncher.launch(photoUri); // 2 跳转到系统相机
    }

    private void openAlbum() {
        // Exactly one image can be chosen and the in-gallery camera entry is hidden. The result is
        // delivered through pickImageLauncher.
        PictureSelector.create(requireContext())
                .openGallery(PictureSelectorConfig.selectMimeType())
                .setImageEngine(ImageEngines.create())
                .setMaxSelectNum(1)
                .setMinSelectNum(1)
                .isDisplayCamera(false)
                .setSandboxFileEngine(new SelectorEngine())
                .forResult(pickImageLauncher);
    }

    //重置照片、回退到空白
    public void resetPhotoSlot(FrameLayout photoLayout, LinearLayout uploadLayout, ImageView imageView) {
        // This only resets the views and the submit state; callers must also clear the matching
        // path field themselves.
        photoLayout.setVisibility(View.INVISIBLE);
        uploadLayout.setVisibility(View.VISIBLE);
        Glide.with(imageView.getContext()).clear(imageView);
        // Submit is disabled even when the other two slots are still filled, and a later upload
        // re-enables it only once all three paths are non-empty again.
        authReady = false;
        submitButton.setEnabled(false);
        submitButton.setAlpha(0.6f);
    }

    // 提交身份证信息
    public void submitRealAuth(
            String memberId, String name, String phone,
            String contactAddress, String bCode, String idNumber,
            String personImgPath, String cardImgFrontPath, String cardImgBackPath, String sexValue
    ) {
        // Here the loading transformer wraps the network call itself, so the dialog covers the
        // whole submission. The subscription is bound to the view lifecycle in the same way as the
        // upload.
        Single.fromCallable(
                () -> AccountApi.realAuth(memberId, name, phone,
                        contactAddress,bCode,idNumber,
                        personImgPath,cardImgBackPath,cardImgFrontPath,sexValue)
        ).compose(LoadingTransformer.loading(requireActivity(), "正在提交审核中", false))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .to(AutoDisposeConverter.autoDispose(AndroidLifecycleScopeProvider.from(getViewLifecycleOwner())))
                .subscribe(new DisposableSingleObserver<ResponseBean>() {
                    @Override
                    public void onSuccess(@io.reactivex.rxjava3.annotations.NonNull ResponseBean responseBean) {
                        // Success requires both isSuccess and non-null data; anything else takes
                        // the failure branch and passes the server's message on.
                        if (ResponseBean.isSuccess(responseBean)
                                && responseBean.getData() != null) {
                            //将身份认证更新为审核中
                            SpHelper.getSpUtil().put("authState", 1);
                            // The shared GlobalViewModel is told to refresh, so other screens pick
                            // up the new stored authState.
                            GlobalViewModel vp = ApplicationVMProvider.Companion.getViewModel(GlobalViewModel.class);
                            vp.notifyRefreshAuthState();
                            //展示提交结果
                            Intent intent = new Intent(getContext(), IdentityVerFinishActivity.class);
                            intent.putExtra("isSuccess", true);
                            intent.putExtra("result_txt", "已提交审核");
                            startActivity(intent);
                            // Finishing the host activity means the back button from the result
                            // screen does not return to this form.
                            requireActivity().finish();
                        } else {
                            String falseReason = responseBean.getMessage();
                            Intent intent = new Intent(getContext(), IdentityVerFinishActivity.class);
                            intent.putExtra("isSuccess", false);
                            intent.putExtra("result_txt", "认证失败");
                            // The server's message is forwarded as fail_reason for the result
                            // screen to show.
                            intent.putExtra("fail_reason", falseReason);
                            startActivity(intent);
                            requireActivity().finish();
                        }
                    }

                    @Override
                    public void onError(@io.reactivex.rxjava3.annotations.NonNull Throwable e) {
                        // On a thrown error the server message is not available, so a fixed fail
                        // reason is sent instead.
                        Intent intent = new Intent(getContext(), IdentityVerFinishActivity.class);
                        intent.putExtra("isSuccess", false);
                        intent.putExtra("result_txt", "认证失败");
                        intent.putExtra("fail_reason", "提交审核失败");
                        startActivity(intent);
                        requireActivity().finish();
                    }
                });

    }

    //手动认证代码end======================================================================

    @Override
    protected void setupData() {
        // ADJUST_PAN makes the keyboard pan the window rather than resize it, so the form keeps
        // its layout while text is being typed.
        requireActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        // sexValue becomes "1" here only if setListeners has already attached the change listener;
        // otherwise it keeps its default of "0".
        sexRadioGroup.check(R.id.identity_ver_manual_rbMale);
    }

    @Override
    public FragmentIdentityVerManualBinding inflateBinding() {
        // The layout is inflated with no parent container.
        return FragmentIdentityVerManualBinding.inflate(getLayoutInflater());
    }

    @Override
    public void bindViews() {
        // Every view field in the class is filled here from the generated binding.
        sexRadioGroup = getBinding().identityVerManualRgSexual;
        faceUploadLayout = getBinding().identityVerManualFaceUploadLLayout;
        facePhotoLayout = getBinding().identityVerManualFacePhotoFLayout;
        faceImageView = getBinding().identityVerManualFaceImageView;
        idFrontUploadLayout = getBinding().identityVerManualFIdCardUploadLLayout;
        idFrontPhotoLayout = getBinding().identityVerManualFIdCardPhotoFLayout;
        idFrontImageView = getBinding().identityVerManualFIdCardImageView;
        idBackUploadLayout = getBinding().identityVerManualBIdCardUploadLLayout;
        idBackPhotoLayout = getBinding().identityVerManualBIdCardPhotoFLayout;
        idBackImageView = getBinding().identityVerManualBIdCardImageView;
        submitButton = getBinding().identityVerManualSubmitBtn;
    }

    @Override
    public void setListeners() {
        // The listener receives the newly checked id; any id other than the male button maps to
        // "0".
        sexRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                if (i == R.id.identity_ver_manual_rbMale) {
                    sexValue = "1";
                } else {
                    sexValue = "0";
                }
            }
        });
        //====================================================================手动认证，系列点击事件
        //==========点击人脸上传
        faceUploadLayout.setOnClickListener(new View.OnClickListener() {
            // Each listener creates its own proxy lazily on its first click and reuses it after
            // that.
            private ClickMethodProxy clickProxy;

            @Override
            public void onClick(View view) {
                if (clickProxy == null) {
                    clickProxy = new ClickMethodProxy();
                }
                // 由点击代理决定是否拦截本次点击
                ClickEvent event = ClickEvent.create("com/zalnolor/yianpei/fragment/authentication/IdentityVerManualFragment$2", "onClick",
                        new Object[]{view});
                if (clickProxy.onClickProxy(event)) {
                    return;
                }
                // The slot number must be set before the menu opens, because the upload callback
                // later reads it to pick the target views and path field.
                pendingSlot = 1;
                showPickerMenu();
            }
        });
        //==========点击关闭人脸照片
        getBinding().identityVerManualFaceCloseImageButton.setOnClickListener(new View.OnClickListener() {
            private ClickMethodProxy clickProxy;

            @Override
            public void onClick(View view) {
                if (clickProxy == null) {
                    clickProxy = new ClickMethodProxy();
                }
                ClickEvent event = ClickEvent.create("com/zalnolor/yianpei/fragment/authentication/IdentityVerManualFragment$3", "onClick",
                        new Object[]{view});
                if (clickProxy.onClickProxy(event)) {
                    return;
                }
                // The path is cleared after the reset, so showBigImage and the submit checks both
                // see an empty face slot.
                resetPhotoSlot(facePhotoLayout, faceUploadLayout, faceImageView);
                facePhotoPath = "";
            }
        });
        //==========点击看大图
        faceImageView.setOnClickListener(new View.OnClickListener() {
            private ClickMethodProxy clickProxy;

            @Override
            public void onClick(View view) {
                if (clickProxy == null) {
                    clickProxy = new ClickMethodProxy();
                }
                ClickEvent event = ClickEvent.create("com/zalnolor/yianpei/fragment/authentication/IdentityVerManualFragment$4", "onClick",
                        new Object[]{view});
                if (clickProxy.onClickProxy(event)) {
                    return;
                }
                // The image view lies inside the photo frame, which is visible only after a
                // successful upload, so facePhotoPath is normally filled when this runs.
                showBigImage( ApiConfig.IMAGE_BASE_URL+ facePhotoPath);
            }
        });
        //==========点击身份证正面上传
        idFrontUploadLayout.setOnClickListener(new View.OnClickListener() {
            private ClickMethodProxy clickProxy;

            @Override
            public void onClick(View view) {
                if (clickProxy == null) {
                    clickProxy = new ClickMethodProxy();
                }
                ClickEvent event = ClickEvent.create("com/zalnolor/yianpei/fragment/authentication/IdentityVerManualFragment$5", "onClick",
                        new Object[]{view});
                if (clickProxy.onClickProxy(event)) {
                    return;
                }
                // Slot 2 directs the next successful upload to the ID portrait side.
                pendingSlot = 2;
                showPickerMenu();
            }
        });
        //==========点击关闭身份证正面
        getBinding().identityVerManualFIdCardCloseImageButton.setOnClickListener(new View.OnClickListener() {
            private ClickMethodProxy clickProxy;

            @Override
            public void onClick(View view) {
                if (clickProxy == null) {
                    clickProxy = new ClickMethodProxy();
                }
                ClickEvent event = ClickEvent.create("com/zalnolor/yianpei/fragment/authentication/IdentityVerManualFragment$6", "onClick",
                        new Object[]{view});
                if (clickProxy.onClickProxy(event)) {
                    return;
                }
                // Resetting the front side also disables submit until all three photos are present
                // again.
                resetPhotoSlot(idFrontPhotoLayout, idFrontUploadLayout, idFrontImageView);
                idFrontPath = "";
            }
        });
        //==========点击看大图
        idFrontImageView.setOnClickListener(new View.OnClickListener() {
            private ClickMethodProxy clickProxy;

            @Override
            public void onClick(View view) {
                if (clickProxy == null) {
                    clickProxy = new ClickMethodProxy();
                }
                ClickEvent event = ClickEvent.create("com/zalnolor/yianpei/fragment/authentication/IdentityVerManualFragment$7", "onClick",
                        new Object[]{view});
                if (clickProxy.onClickProxy(event)) {
                    return;
                }
                // The full URL is built the same way the upload callback builds it for display.
                showBigImage( ApiConfig.IMAGE_BASE_URL+ idFrontPath );
            }
        });
        //==========点击身份证反面上传
        idBackUploadLayout.setOnClickListener(new View.OnClickListener() {
            private ClickMethodProxy clickProxy;

            @Override
            public void onClick(View view) {
                if (clickProxy == null) {
                    clickProxy = new ClickMethodProxy();
                }
                ClickEvent event = ClickEvent.create("com/zalnolor/yianpei/fragment/authentication/IdentityVerManualFragment$8", "onClick",
                        new Object[]{view});
                if (clickProxy.onClickProxy(event)) {
                    return;
                }
                // Slot 3 directs the next successful upload to the ID emblem side.
                pendingSlot = 3;
                showPickerMenu();
            }
        });
        //==========点击关闭身份证反面
        getBinding().identityVerManualBIdCardCloseImageButton.setOnClickListener(new View.OnClickListener() {
            private ClickMethodProxy clickProxy;

            @Override
            public void onClick(View view) {
                if (clickProxy == null) {
                    clickProxy = new ClickMethodProxy();
                }
                ClickEvent event = ClickEvent.create("com/zalnolor/yianpei/fragment/authentication/IdentityVerManualFragment$9", "onClick",
                        new Object[]{view});
                if (clickProxy.onClickProxy(event)) {
                    return;
                }
                // The back-side path is cleared after the view reset, as for the other two slots.
                resetPhotoSlot(idBackPhotoLayout, idBackUploadLayout, idBackImageView);
                idBackPath = "";
            }
        });
        //==========点击看大图
        idBackImageView.setOnClickListener(new View.OnClickListener() {
            private ClickMethodProxy clickProxy;

            @Override
            public void onClick(View view) {
                if (clickProxy == null) {
                    clickProxy = new ClickMethodProxy();
                }
                ClickEvent event = ClickEvent.create("com/zalnolor/yianpei/fragment/authentication/IdentityVerManualFragment$10", "onClick",
                        new Object[]{view});
                if (clickProxy.onClickProxy(event)) {
                    return;
                }
                // The back-side photo opens in the same enlarged dialog used for the other slots.
                showBigImage( ApiConfig.IMAGE_BASE_URL+ idBackPath );
            }
        });
        //==========提交手动认证
        submitButton.setOnClickListener(new View.OnClickListener() {
            private ClickMethodProxy clickProxy;

            @Override
            public void onClick(View view) {
                if (clickProxy == null) {
                    clickProxy = new ClickMethodProxy();
                }
                ClickEvent event = ClickEvent.create("com/zalnolor/yianpei/fragment/authentication/IdentityVerManualFragment$11", "onClick",
                        new Object[]{view});
                if (clickProxy.onClickProxy(event)) {
                    return;
                }
                // 防御式判断：按钮状态 + 数据不为空
                if (!authReady) return;
                // Text is taken as typed, with no trimming, so a name made only of spaces passes
                // the emptiness check.
                String name = getBinding().identityVerManualNameText.getText().toString();
                String address = getBinding().identityVerManualAddressText.getText().toString();
                String number = getBinding().identityVerManualIdNumberText.getText().toString();
                // The checks run in order and only the first failing one shows a message. The
                // photo checks repeat what authReady already guarantees.
                if (TextUtils.isEmpty(name)) {
                    o.m("真实姓名不能为空");
                } else if (TextUtils.isEmpty(number)) {
                    o.m("身份证号不能为空");
                } else if (TextUtils.isEmpty(facePhotoPath)) {
                    o.m("请上传人脸照片");
                } else if (TextUtils.isEmpty(idFrontPath)) {
                    o.m("请上传身份证人像面");
                } else if (TextUtils.isEmpty(idBackPath)) {
                    o.m("请上传身份证国徽面");
                } else {
                    // Pattern.matches must match the whole string: either exactly 15 digits, or 17
                    // digits followed by a digit or an uppercase X. For example, 17 digits plus
                    // "X" passes, while 16 digits or a trailing lowercase "x" fails.
                    String regexPattern =  "(^\\d{15}$)|(^\\d{17}([0-9]|X)$)"; //身份证号正则
                    if (Pattern.matches(regexPattern, number)) {
                        // Phone and bCode are sent as empty strings, and memberId falls back to 0
                        // when nothing is stored.
                        submitRealAuth(String.valueOf(SpHelper.getSpUtil().getInt("memberId", 0)),
                                name,"",address,"",number,
                                facePhotoPath,idFrontPath,idBackPath,sexValue);
                    } else {
                        o.m("身份证格式不正确");
                    }
                }
            }
        });
    }

    //==========大图查看
    public void showBigImage(String url) {
        // The raw screen pixel size is read here to size the dialog window below.
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        int width = metrics.widthPixels;
        int height = metrics.heightPixels;
        Dialog dialog = new Dialog(requireActivity());
        ImageView imageView =  new ImageView(getContext());
        // The content view must be set before getLayoutParams is read, because only then does the
        // image view have layout params to change.
        dialog.setContentView(imageView);
        dialog.show();
        //设置长款
        ViewGroup.LayoutParams params = imageView.getLayoutParams();
        // The image fills the dialog window, whose own size is set below.
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height= ViewGroup.LayoutParams.MATCH_PARENT;
        //加载图片
        Glide.with(requireActivity()).load(url).into(imageView);
        //设置尺寸参数
        WindowManager.LayoutParams param = Objects.requireNonNull(dialog.getWindow()).getAttributes();
        // The window takes 80 percent of the screen width and 90 percent of the height; for a 1080
        // by 2400 screen that gives 864 by 2160, truncated to int.
        param.width = (int) (width * 0.8);
        param.height = (int) (height * 0.9);
        param.gravity = Gravity.CENTER;
        dialog.getWindow().setAttributes(param);
        //设置弹框背景透明
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // Tapping the image closes the dialog. The static proxy is created on the first tap and
        // then shared by every enlarged-image dialog this class opens.
        imageView.setOnClickListener(view -> {
            if (bigImageClickProxy == null) {
                bigImageClickProxy = new ClickMethodProxy();
            }
            ClickEvent event = ClickEvent.create("com/zalnolor/yianpei/fragment/authentication/IdentityVerManualFragment",
                    "lambda$bigImageLoader$5", new Object[]{view});
            if (bigImageClickProxy.onClickProxy(event)) {
                return;
            }
            dialog.cancel();
        });
    }
}
