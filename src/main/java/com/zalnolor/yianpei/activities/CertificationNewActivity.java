/*
 * Guides the user through photographing both sides of an ID card, uploading each photo and
 * unlocking the next certification step once both are stored. A tap on either side records the
 * side in the static imgType and opens CameraActivity, which writes to a shared temp file;
 * onActivityResult then turns that file into a Uri. A front photo first goes through
 * getMemberInfoByImage, and the handler copies the recognised name and ID number into
 * TApplication.userBean before calling uploadBase64. A back photo goes straight to uploadBase64.
 * Both network tasks report back by posting messages to handler, which updates the views, the
 * stored paths and the shared progress dialog.
 */
package com.zalnolor.yianpei.activities;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.gamerole.orcameralib.CameraActivity;
import com.zalnolor.baseproject.activity.BaseImageActivity;
import com.zalnolor.baseproject.bean.ResponseBean;
import com.zalnolor.baseproject.config.FileConfigs;
import com.zalnolor.baseproject.config.ServerConfigs;
import com.zalnolor.baseproject.executor.BaseTask;
import com.zalnolor.baseproject.executor.RequestExecutor;
import com.zalnolor.baseproject.util.SystemUtil;
import com.zalnolor.baseproject.util.ToastUtil;
import com.zalnolor.yianpei.R;
import com.zalnolor.yianpei.bean.ShenfenIDMessageBean;
import com.zalnolor.yianpei.biz.UserBiz;
import com.zalnolor.yianpei.configs.TApplication;
import com.zalnolor.yianpei.utils.PermissionUtil;
import com.zalnolor.yianpei.view.CustomToolbar;
import com.zalnolor.yianpei.view.TakePhotoView;

import java.io.File;

public class CertificationNewActivity extends BaseImageActivity {
    @BindView(R.id.shenfenzheng_front_img)
    public ImageView shenfenzhengFrontImg;
    @BindView(R.id.shenfenzheng_front_camera_img)
    public ImageView shenfenzhengFrontCameraImg;
    @BindView(R.id.shenfenzheng_back_img)
    public ImageView shenfenzhengBackImg;
    @BindView(R.id.shenfenzheng_back_camera_img)
    public ImageView shenfenzhengBackCameraImg;
    @BindView(R.id.name_txt)
    public TextView nameTxt;
    @BindView(R.id.shenfenzheng_num_txt)
    public TextView shenfenzhengNumTxt;
    @BindView(R.id.next_step_btn)
    public Button nextStepBtn;
    @BindView(R.id.activity_certification_toolbar)
    public CustomToolbar toolbar;
    private Unbinder unbinder;
    /**
     * Filled from the logged-in member in initGetData and passed as the user id to both upload
     * calls.
     */
    public String memberID = "";
    /**
     * Server-relative paths of the uploaded front and back photos. They are set only in the
     * UPLOAD_PIC_SECCUSS branch, and the next step unlocks once both are non-empty.
     */
    public String zPicPath = "";
    public String fPicPath = "";
    public String[] needPermissions = {Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};
    /**
     * Request code handed to PermissionUtil.checkPermissions for the camera and storage
     * permissions.
     */
    private final int CAMERA_PERMISSIONS_REQUEST_CODE = 3;
    private ProgressDialog waittingDialog;
    /**
     * Message what codes for handler: an upload success carries the relative image path, and a
     * recognition success carries the ShenfenIDMessageBean.
     */
    private final int UPLOAD_PIC_SECCUSS = 4;
    private final int PIC_INFO_SECCUSS = 6;
    private final int CAN_CERTIFICATION = 5;
    /**
     * Gates the next-step button. It becomes true once both photos are uploaded and is never set
     * back to false in this activity.
     */
    public boolean isCanCertification = false;
    /**
     * Shared by both network tasks. uploadBase64 replaces it with a new dialog each time, while
     * getMemberInfoByImage shows an existing one again.
     */
    private ProgressDialog imageWaittingDialog;
    /**
     * Side being captured: 2 for front, 3 for back, 0 before any tap. Both sides use the same
     * request code and temp file, so this static value is the only record of the side, and it is
     * read again when camera results and upload replies arrive.
     */
    public static int imgType = 0;
    /**
     * Uri of the last captured temp file. It is set in onActivityResult and reused by the handler
     * to upload the front photo after recognition.
     */
    private Uri uri;
    /**
     * Created on the main thread during activity construction, so every message is handled there
     * and may touch views.
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case UPLOAD_PIC_SECCUSS:
                    String imgUrl = (String) msg.obj;
                    // The display URL is the configured server base joined with the relative path
                    // from the upload; only the relative path is stored.
                    String imgAddress = ServerConfigs.url("http://203.0.113.10:9000/upload/") + imgUrl;
                    // The side comes from imgType as it stands when this message is handled, not
                    // from the upload that produced the message.
                    if (CertificationNewActivity.imgType == 2) {
                        zPicPath = imgUrl;
                        TApplication.userBean.setIDcard_front_photoUrl(imgUrl);
                        Glide.with(CertificationNewActivity.this).load(imgAddress).into(shenfenzhengFrontImg);
                        shenfenzhengFrontCameraImg.setVisibility(View.INVISIBLE);
                    } else if (CertificationNewActivity.imgType == 3) {
                        fPicPath = imgUrl;
                        TApplication.userBean.setIDcard_back_photoUrl(imgUrl);
                        Glide.with(CertificationNewActivity.this).load(imgAddress).into(shenfenzhengBackImg);
                        shenfenzhengBackCameraImg.setVisibility(View.INVISIBLE);
                    }
                    // Example: a front upload sets zPicPath while fPicPath is still empty, so
                    // nothing changes. The later back upload sets fPicPath, both checks pass, and
                    // the button turns red.
                    if (!TextUtils.isEmpty(zPicPath) && !TextUtils.isEmpty(fPicPath)) {
                        isCanCertification = true;
                        nextStepBtn.setBackgroundResource(R.drawable.bg_button_red);
                    }
                    if (imageWaittingDialog != null && imageWaittingDialog.isShowing()) {
                        imageWaittingDialog.dismiss();
                    }
                    break;
                case PIC_INFO_SECCUSS:
                    ShenfenIDMessageBean temp = (ShenfenIDMessageBean) msg.obj;
                    // Recognised identity fields go into the shared TApplication.userBean, which
                    // outlives this activity.
                    TApplication.userBean.setHead_IDcard_photo_base64(temp.getPhoto());
                    TApplication.userBean.setIdNumber(temp.getIdNumber());
                    TApplication.userBean.setName(temp.getName());
                    TApplication.userBean.setAddress(temp.getAddress());
                    nameTxt.setText("姓名：" + temp.getName());
                    shenfenzhengNumTxt.setText("身份证号：" + temp.getIdNumber());

                    if (imageWaittingDialog.isShowing()) {
                        imageWaittingDialog.dismiss();
                    }
                    // After the front side is recognized, upload the image itself
                    uploadBase64(memberID, uri);

                    break;
            }
        }
    };

    @Override
    public int getContentViewId() {
        return R.layout.activity_certification_new;
    }

    @Override
    public void findViews() {
        unbinder = ButterKnife.bind(this);

    }

    @Override
    public void widgetListener() {

    }

    @Override
    public void init() {
        toolbar.setMainTitleWithWhite("实名认证");
        toolbar.setMainLeftArrowWithWhite(toolbar, this);
        toolbar.setBackgroundColor(getResources().getColor(R.color.tou));
    }

    @Override
    public void initGetData() {
        memberID = String.valueOf(TApplication.userBean.getMemberId());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the ButterKnife bindings made in findViews.
        unbinder.unbind();
    }

    @OnClick({R.id.shenfenzheng_front_img, R.id.shenfenzheng_front_camera_img, R.id.shenfenzheng_back_img, R.id.shenfenzheng_back_camera_img, R.id.next_step_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.shenfenzheng_front_img:
            case R.id.shenfenzheng_front_camera_img:
                // The side must be recorded before the camera opens, because onActivityResult and
                // the handler read it back.
                imgType = 2;
                takePermission(1);
                break;
            case R.id.shenfenzheng_back_img:
            case R.id.shenfenzheng_back_camera_img:
                imgType = 3;
                takePermission(2);
                break;
            case R.id.next_step_btn:
                // This is true only after both uploads succeed. Otherwise a toast asks the user to
                // upload and check the ID card.
                if (isCanCertification) {
                    startActivity(new Intent(this, CertificationNewNextActivity.class));
                    finish();
                } else {
                    ToastUtil.showToast(this, "请上传身份证信息并核对无误后操作");
                }
                break;
        }
    }

    private void takePermission(int type) {
        // Runtime permissions exist only from Android 6.0 (M), so below it the camera opens
        // directly. type 1 is front, 2 is back, and any other value does nothing.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            switch (type) {
                case 1:
                    takePic_front();
                    break;
                case 2:
                    takePic_back();
                    break;
                default:
            }
        } else {
            // The camera opens only when checkPermissions returns false; when it returns true,
            // nothing is launched here.
            boolean boo = PermissionUtil.checkPermissions(this, CAMERA_PERMISSIONS_REQUEST_CODE, needPermissions);
            if (!boo) {
                switch (type) {
                    case 1:
                        takePic_front();
                        break;
                    case 2:
                        takePic_back();
                        break;
                    default:
                }

            }
        }
    }

    private void takePic(View v) {
        TakePhotoView takePhotoView = new TakePhotoView(this);
        takePhotoView.showAtLocation(v, Gravity.CENTER, 0, 0);
    }

    private void takePic_front() {
        Intent intent = new Intent(this, CameraActivity.class);
        // Both sides write to the same temp path under request code 11, so each capture overwrites
        // the previous file.
        intent.putExtra("outputFilePath", FileConfigs.PATH_IMAGE_TEMP);
        intent.putExtra("contentType", "IDCardFront");
        startActivityForResult(intent, 11);
    }

    private void takePic_back() {
        Intent intent = new Intent(this, CameraActivity.class);
        intent.putExtra("outputFilePath", FileConfigs.PATH_IMAGE_TEMP);
        intent.putExtra("contentType", "IDCardBack");
        startActivityForResult(intent, 11);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        int currentapiVersion = android.os.Build.VERSION.SDK_INT;
        super.onActivityResult(requestCode, resultCode, data);
        // Request codes 10 and 11 build the Uri the same way; 11 also requires a non-null result
        // Intent.
        if (requestCode == 10 && resultCode == RESULT_OK) {
            // From API 24 the file is exposed through the app's FileProvider, whose authority is
            // the package name plus ".fileprovider". Older versions use a plain file Uri.
            if (currentapiVersion >= 24) {
                uri = FileProvider.getUriForFile(this, SystemUtil.getPackName(this) + ".fileprovider", new File(FileConfigs.PATH_IMAGE_TEMP));
            } else {
                uri = Uri.fromFile(new File(FileConfigs.PATH_IMAGE_TEMP));
            }
            // Front photos go to recognition first and are uploaded from the handler afterwards;
            // any other imgType uploads directly.
            if (imgType == 2) {
                getMemberInfoByImage(uri, "front");
            } else {
                uploadBase64(memberID, uri);
            }


        } else if (requestCode == 11 && resultCode == RESULT_OK) {
            if (data != null) {

                if (currentapiVersion >= 24) {
                    uri = FileProvider.getUriForFile(this, SystemUtil.getPackName(this) + ".fileprovider", new File(FileConfigs.PATH_IMAGE_TEMP));
                } else {
                    uri = Uri.fromFile(new File(FileConfigs.PATH_IMAGE_TEMP));
                }
                if (imgType == 2) {
                    getMemberInfoByImage(uri, "front");
                } else {
                    uploadBase64(memberID, uri);
                }

            }

        } else if (requestCode == 12 && resultCode == RESULT_OK) {
            File file = new File(FileConfigs.PATH_IMAGE_TEMP);
            if (file.exists()) {

            }
        }
    }

    private void uploadBase64(final String userGuid, final Uri uri) {
        // A new non-cancelable, indeterminate dialog replaces whatever dialog the field held
        // before.
        imageWaittingDialog = ProgressDialog.show(this, null, "图片上传中...", true, false);
        imageWaittingDialog.show();
        RequestExecutor.addTask(new BaseTask() {
            @Override
            public ResponseBean sendRequest() {
                return UserBiz.uploadBase64(userGuid, uri);
            }

            @Override
            public void loginOut() {
                TApplication.loginOut(CertificationNewActivity.this);
            }

            @Override
            public void onFail(ResponseBean bean) {
                ToastUtil.showLongToast(CertificationNewActivity.this, bean.getMessage());
                if (imageWaittingDialog != null && imageWaittingDialog.isShowing()) {
                    imageWaittingDialog.dismiss();
                }
            }

            @Override
            public void onSuccess(ResponseBean bean) {
                // data is read as the relative path of the stored image. An empty path only closes
                // the dialog, with no message to the user.
                String imgUrl = (String) bean.getData();
                if (!TextUtils.isEmpty(imgUrl)) {
                    Message msg = new Message();
                    msg.what = UPLOAD_PIC_SECCUSS;
                    msg.obj = imgUrl;
                    // Passing the result through handler runs the view updates on the main thread.
                    handler.sendMessage(msg);
                } else if (imageWaittingDialog != null && imageWaittingDialog.isShowing()) {
                    imageWaittingDialog.dismiss();
                }
            }
        });
    }


    private void getMemberInfoByImage(final Uri uri, final String side) {
        // An existing dialog is shown again with its current message, so after an earlier upload
        // it still says uploading. Only the first use creates the recognising dialog.
        if (imageWaittingDialog == null) {
            imageWaittingDialog = ProgressDialog.show(this, null, "信息识别中...", true, false);
        } else {
            imageWaittingDialog.show();
        }

        RequestExecutor.addTask(new BaseTask() {
            @Override
            public ResponseBean sendRequest() {
                // side is always "front" here, because the only caller passes that value.
                return UserBiz.getMemberInfoByImage(uri, side);
            }

            @Override
            public void loginOut() {
                TApplication.loginOut(CertificationNewActivity.this);
            }

            @Override
            public void onFail(ResponseBean bean) {
                ToastUtil.showLongToast(CertificationNewActivity.this, bean.getMessage());
                if (imageWaittingDialog.isShowing()) {
                    imageWaittingDialog.dismiss();
                }
            }

            @Override
            public void onSuccess(ResponseBean bean) {
                ShenfenIDMessageBean temp = (ShenfenIDMessageBean) bean.getData();
                // Recognition counts as successful only when an ID number came back. Otherwise the
                // dialog is closed and the user is asked for the ID card again.
                if (!TextUtils.isEmpty(temp.getIdNumber())) {
                    Message msg = new Message();
                    msg.what = PIC_INFO_SECCUSS;
                    msg.obj = temp;
                    handler.sendMessage(msg);
                } else {
                    ToastUtil.showToast(CertificationNewActivity.this, "请上传身份证信息并核对无误后操作");
                    imageWaittingDialog.dismiss();
                }
            }
        });
    }


}
