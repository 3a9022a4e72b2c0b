/*
 * Drives the identity-verification screen, where a member enters name, region, industry, address
 * and ID number and uploads three photos (a bare-headed portrait and the front and back of the ID
 * card). On start it either loads an earlier submission and shows it read-only, or prepares the
 * form by fetching industry categories from the server and region data from the local database,
 * falling back to the server and caching the result first. Background tasks from RequestExecutor
 * and DataBaseExecutor report back, and the handler chains the region steps through message codes
 * 5 to 9. Each photo upload sets the static imgType before it starts, so the handler knows which
 * path and ImageView the returned server path belongs to. Submitting is allowed only after all
 * three photo paths are filled in this session.
 */
package com.zalnolor.yianpei.activities;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bumptech.glide.Glide;
import com.zalnolor.baseproject.activity.BaseActivity;
import com.zalnolor.baseproject.bean.ListBean;
import com.zalnolor.baseproject.bean.ResponseBean;
import com.zalnolor.baseproject.config.FileConfigs;
import com.zalnolor.baseproject.config.ServerConfigs;
import com.zalnolor.baseproject.executor.BaseTask;
import com.zalnolor.baseproject.executor.DataBaseExecutor;
import com.zalnolor.baseproject.executor.DataBaseRespon;
import com.zalnolor.baseproject.executor.DataBaseTask;
import com.zalnolor.baseproject.executor.RequestExecutor;
import com.zalnolor.baseproject.util.IntentUtil;
import com.zalnolor.baseproject.util.SystemUtil;
import com.zalnolor.baseproject.util.ToastUtil;
import com.zalnolor.yianpei.R;
import com.zalnolor.yianpei.bean.AreaBean;
import com.zalnolor.yianpei.bean.CityBean;
import com.zalnolor.yianpei.bean.DistrictBean;
import com.zalnolor.yianpei.bean.ProviceBean;
import com.zalnolor.yianpei.bean.RealAuthBean;
import com.zalnolor.yianpei.bean.TrainTypeBean;
import com.zalnolor.yianpei.biz.UserBiz;
import com.zalnolor.yianpei.configs.TApplication;
import com.zalnolor.yianpei.database.DataBaseUtils;
import com.zalnolor.yianpei.dialog.PRogDialog;
import com.zalnolor.yianpei.utils.PermissionUtil;
import com.zalnolor.yianpei.view.CustomToolbar;
import com.zalnolor.yianpei.view.TakePhotoView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 实名认证
 *
 */
public class CertificationActivity extends BaseActivity {

    /**
     * Toolbar that carries the screen title and the back arrow set up in init.
     */
    @BindView(R.id.activity_certification_toolbar)
    public CustomToolbar toolbar;

    /**
     * Real-name input; onViewClicked reads it into the local variable named address and requires
     * it to be non-empty.
     */
    @BindView(R.id.activity_certification_et_personName)
    public EditText etPersonName;
    @BindView(R.id.activity_certification_et_industrial)
    public EditText et_industrial;
    /**
     * Region field filled by the two-level picker; tapping it opens initOptionPicker rather than
     * accepting typed text.
     */
    @BindView(R.id.activity_certification_et_region)
    public TextView et_region;
    @BindView(R.id.activity_certification_et_address)
    public EditText etAddress;
    @BindView(R.id.activity_certification_et_idCard)
    public EditText etIdCard;

    /**
     * Portrait photo view; tapping it sets imgType to 1 before the photo flow starts.
     */
    @BindView(R.id.activity_certification_img_mianguan)
    public ImageView imgMianguan;
    @BindView(R.id.activity_certification_img_zIDCard)
    public ImageView imgZIDCard;
    @BindView(R.id.activity_certification_img_fIDCard)
    public ImageView imgFIDCard;

    /**
     * Submit area; it stays clickable, but onViewClicked ignores taps until isCanCertification is
     * true, and the handler restyles it once all three photos exist.
     */
    @BindView(R.id.activity_certification_llayout_summit)
    public LinearLayout llayoutSummit;
    @BindView(R.id.activity_certification_llayout_sex)
    public LinearLayout llayout_sex;
    @BindView(R.id.activity_certification_txt_summit)
    public TextView txt_summit;

    @BindView(R.id.activity_certification_et_sex)
    public EditText et_sex;

    /**
     * Held so onDestroy can release the ButterKnife bindings made in findViews.
     */
    public Unbinder unbinder;

    /**
     * Server-relative paths of the portrait, ID-front and ID-back photos, filled by upload results
     * or by an earlier submission; an empty string means no photo yet, which blocks submitting.
     */
    public String mPicPath = "";
    public String zPicPath = "";
    public String fPicPath = "";

    /**
     * Selects the photo slot that the next upload result fills: 1 portrait, 2 ID front, 3 ID back.
     * Because it is static, the value is shared by every instance and outlives the activity.
     */
    public static int imgType = 0;

    /**
     * Camera and storage permissions checked together before any photo is taken on API 23 and
     * above.
     */
    public String[] needPermissions = {Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};
    //请求拍照权限码
    private final int CAMERA_PERMISSIONS_REQUEST_CODE = 3;
    /**
     * Handler message sent after an upload returns a non-empty path, with that path as msg.obj.
     */
    private final int UPLOAD_PIC_SECCUSS = 4;
    /**
     * Handler message that starts loading the form's data: the category list and the region list.
     */
    private final int CAN_CERTIFICATION = 5;

    /**
     * Holds the last non-empty area list returned by getAreaList; the handler copy of the list
     * goes on to be cached in the database.
     */
    public ArrayList<AreaBean> areaBeans = new ArrayList<>();
    /**
     * Set to true only in the upload handler once all three photo paths are non-empty; the submit
     * tap does nothing while it is false.
     */
    public boolean isCanCertification = false;

    /**
     * String form of the current member id, set in init and passed to every request.
     */
    public String memberID = "";
    /**
     * Parent id sent to getAreaList; "0" is the value this screen always uses.
     */
    public String parentID = "0";

    //列表入库成功
    private final int INSERT_AREA_INFO_SUCCESS = 6;
    //将要缓存
    private final int TO_INSERT_AREA_INFO = 7;
    //将要从接口获取列表
    private final int TO_GET_AREA_INFO = 8;
    //获取本地的最新列表成功，开始匹配
    private final int TO_GET_AREA_INFO_SUCCESS = 9;

    /**
     * First picker level; initJsonData replaces it with the province list read from the database.
     */
    private ArrayList<ProviceBean> options1Items = new ArrayList<>();//省
    /**
     * Second picker level; entry i holds the cities of province i in options1Items, and the picker
     * relies on that index match.
     */
    private ArrayList<ArrayList<CityBean>> options2Items = new ArrayList<>();//市

    /**
     * Sex code sent on submit; the picker maps its first choice to "1" and its second to "0", and
     * "0" is also the value when nothing is picked.
     */
    public String sex = "0";

    /**
     * Industry categories from getCategoryList; trainChildren.get(i) holds the subcategories of
     * trainParent.get(i), because both lists are filled in the same loop.
     */
    public ArrayList<TrainTypeBean> trainParent = new ArrayList<>();
    public ArrayList<ArrayList<TrainTypeBean>> trainChildren = new ArrayList<>();
    /**
     * Comma-joined parent and child dictionary values of the chosen industry, or empty if none was
     * picked.
     */
    public String categoryID = "";
    /**
     * Id of the chosen city from the region picker, sent as the area id on submit; empty if none
     * was picked.
     */
    public String areID = "";

    /**
     * Spinner shown while a photo uploads; it is created on the first upload and reused
     * afterwards.
     */
    private ProgressDialog imageWaittingDialog;
    /**
     * Spinner shown while region data loads; it is dismissed on any failure in the region chain or
     * once the picker data is built.
     */
    private ProgressDialog waittingDialog;

    /**
     * Layout that the base activity inflates before findViews and init run.
     */
    @Override
    public int getContentViewId() {
        return R.layout.activity_certification;
    }

    @Override
    public void findViews() {
        unbinder = ButterKnife.bind(this);
    }

    /**
     * Decides between showing the form and showing an earlier submission, based on the member's
     * auth state held in TApplication.
     */
    @Override
    public void init() {

        toolbar.setMainTitle("实名认证");
        toolbar.setMainLeftArrow(toolbar,this);

        memberID = String.valueOf(TApplication.userBean.getMemberId());
        // Auth states 0 and 5 go straight to an editable form; any other state first asks the
        // server for the saved submission.
        if (TApplication.userBean.getAuthState() != 0 && TApplication.userBean.getAuthState() != 5){
            getSubmitRealAuth(memberID);
        }else{
            handler.sendEmptyMessage(CAN_CERTIFICATION);
        }

    }

    @Override
    public void initGetData() {

    }

    @Override
    public void widgetListener() {

    }

    /**
     * Single click handler for the photo views, the three picker fields and the submit area.
     */
    @OnClick({R.id.activity_certification_img_zIDCard, R.id.activity_certification_img_mianguan
            , R.id.activity_certification_llayout_summit,R.id.activity_certification_et_sex
            , R.id.activity_certification_img_fIDCard, R.id.activity_certification_et_region
            , R.id.activity_certification_et_industrial})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Each photo case records its slot in imgType before the photo flow starts, because
            // the upload result is matched to a slot only through that field.
            case R.id.activity_certification_img_zIDCard:
                imgType = 2;
                takePermission(imgZIDCard);
                break;
            case R.id.activity_certification_img_fIDCard:
                imgType = 3;
                takePermission(imgFIDCard);
                break;
            case R.id.activity_certification_img_mianguan:
                imgType = 1;
                takePermission(imgMianguan);
                break;
            case R.id.activity_certification_et_region:
                initOptionPicker();
                break;
            case R.id.activity_certification_et_sex:
                initOptionSex();
                break;
            // Opens with whatever categories have arrived so far; if getCategoryList has not
            // returned yet, both lists are empty.
            case R.id.activity_certification_et_industrial:
                initOptionTrainType(trainParent,trainChildren);
                break;
            case R.id.activity_certification_llayout_summit:
                // Validation order is name, ID number, then portrait, front and back photos; the
                // first missing item shows its own toast and nothing is sent.
                if (isCanCertification){
                    String address = etPersonName.getText().toString();
                    String address1 = etAddress.getText().toString();
                    String idCard = etIdCard.getText().toString();
                    String member = String.valueOf(TApplication.userBean.getMemberId());
                    if(TextUtils.isEmpty(address)){
                        ToastUtil.showLongToast(this, "真实姓名不能为空");
                    }else if(TextUtils.isEmpty(idCard)){
                        ToastUtil.showLongToast(this, "身份证号不能为空");
                    }else {
                        if(TextUtils.isEmpty(mPicPath)){
                            ToastUtil.showLongToast(this, "请选择免冠照片");
                        }else if(TextUtils.isEmpty(zPicPath)){
                            ToastUtil.showLongToast(this, "请选择身份证正面照片");
                        }else if(TextUtils.isEmpty(fPicPath)){
                            ToastUtil.showLongToast(this, "请选择身份证反面照片");
                        }else {
                            // Region, address, industry and sex are not checked, so areID and
                            // categoryID may still be empty strings here.
                            submitRealAuth(member,address,areID,address1,categoryID,idCard,mPicPath,zPicPath,fPicPath,sex);
                        }
                    }
                }
                break;
        }
    }

    /**
     * Runs the follow-up steps for the background tasks, so all view updates and chained requests
     * happen from handleMessage.
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                // Shows the region spinner, then starts the category request and the local region
                // lookup; the two run independently.
                case CAN_CERTIFICATION:
                    waittingDialog = ProgressDialog
                            .show(CertificationActivity.this, null, "地区信息获取中...", true,
                                    false);

                    // The category request never dismisses the spinner; only the region chain
                    // does.
                    getCategoryList(memberID);
                    getAlarmInfoList();
                    break;

                // After the server list is cached, the database is read again, so the picker is
                // always built from the stored ProviceBean form.
                case INSERT_AREA_INFO_SUCCESS:
                    getAlarmInfoList();
                    break;
                // The server list arrives as AreaBean and is written to the database before being
                // read back as provinces.
                case TO_INSERT_AREA_INFO:
                    ArrayList<AreaBean> areaBeans = (ArrayList<AreaBean>) msg.obj;
                    insertCityInfoList(areaBeans);
                    break;
                case TO_GET_AREA_INFO:
                    getAreaList(memberID,parentID);
                    break;
                // The province list is non-empty here, because getAlarmInfoList sends this code
                // only in that case.
                case TO_GET_AREA_INFO_SUCCESS:
                    ArrayList<ProviceBean> areaList = (ArrayList<ProviceBean>) msg.obj;
                    initJsonData(areaList);
                    if(waittingDialog!=null&&waittingDialog.isShowing()){
                        waittingDialog.dismiss();
                    }
                    break;
                // Stores the returned path in the slot chosen by imgType and shows the image
                // loaded from the upload base URL plus that path.
                case UPLOAD_PIC_SECCUSS:
                    //再次刷新
                    String obj = (String) msg.obj;
                    String s = ServerConfigs.url("http://203.0.113.10:9000/upload/") + obj;
                    if (imgType == 1){
                        mPicPath = obj;
                        Glide.with(CertificationActivity.this).load(s).into(imgMianguan);
                    }else if (imgType == 2){
                        zPicPath = obj;
                        Glide.with(CertificationActivity.this).load(s).into(imgZIDCard);
                    }else if (imgType == 3){
                        fPicPath = obj;
                        Glide.with(CertificationActivity.this).load(s).into(imgFIDCard);
                    }

                    // Submitting is unlocked only when all three paths are set; for example, after
                    // the portrait and the ID front, the ID-back upload is what enables the
                    // button.
                    if (!TextUtils.isEmpty(mPicPath) && !TextUtils.isEmpty(zPicPath) && !TextUtils.isEmpty(fPicPath)){
                        isCanCertification = true;
                        llayoutSummit.setBackgroundResource(R.drawable.bg_button_enable);
                        txt_summit.setTextColor(Color.parseColor("#ffffff"));
                    }

                    // Needs no null check, because uploadBase64 always creates this dialog before
                    // the upload that leads here.
                    if(imageWaittingDialog.isShowing()){
                        imageWaittingDialog.dismiss();
                    }
                    break;
            }
        }
    };

    /**
     * 裁剪图片
     *
     * @param uri 图片uri
     */
    private void gotoCrop(Uri uri) {
        // Asks a crop activity to cut the image to a 2:1 area, for example 600 by 300 pixels, and
        // write it as JPEG to the temp image path.
        Intent intent = new Intent("com.android.camera.action.CROP");

        intent.setDataAndType(uri, "image");// uri是已经选择的图片Uri
        intent.putExtra("crop", "true");// 可裁剪
        // aspectX aspectY 是宽高的比例
        intent.putExtra("aspectX", 2);
        intent.putExtra("aspectY", 1);
        // outputX outputY 是裁剪图片宽高
        intent.putExtra("outputX", 600);
        intent.putExtra("outputY", 300);
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());

        // No bitmap comes back in the result; the cropped image is read from the EXTRA_OUTPUT file
        // instead.
        intent.putExtra("return-data", false);

        intent.putExtra(MediaStore.EXTRA_OUTPUT,
                Uri.parse("file://"+ FileConfigs.PATH_IMAGE_TEMP));

        // On API 24 and above the crop activity also gets read access to the given uri.
        if (Build.VERSION.SDK_INT >= 24) {
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }

        // Request code 12 is the crop case in onActivityResult.
        startActivityForResult(intent, 12);
    }

    /**
     * Sends the filled-in form to UserBiz.submitRealAuth on the request executor, with the shared
     * progress dialog shown until the task reports back.
     */
    public void submitRealAuth(final String member, final String address,
                                  final String areID, final String address1, final String categoryID,
                                  final String idCard, final String mPicPath,
                                  final String zPicPath,
                                  final String fPicPath,
                                  final String sex) {
        PRogDialog.showProgressDialog(this, "加载中...");
        RequestExecutor.addTask(new BaseTask() {

            @Override
            public void loginOut() {
                PRogDialog.ProgressDialogDismiss();
                TApplication.loginOut(CertificationActivity.this);
            }

            @Override
            public void onFail(ResponseBean responseBean) {
                PRogDialog.ProgressDialogDismiss();

                ToastUtil.showLongToast(CertificationActivity.this, responseBean.getMessage());
                //返回失败
            }

            @Override
            public void onSuccess(ResponseBean responseBean) {
                PRogDialog.ProgressDialogDismiss();
                finish();
                TApplication.userBean.setAuthState(1);
                IntentUtil.sendBroadcast(CertificationActivity.this, "com.zalnolor.yianpei.actionrefresh_real_auth");
                //返回成功
                ToastUtil.showLongToast(CertificationActivity.this, "身份提交成功待审核");
            }

            @Override
            public ResponseBean sendRequest() {
                // Argument order here matches UserBiz.submitRealAuth; the photo paths are passed
                // as mPicPath, fPicPath, zPicPath.
                return UserBiz.submitRealAuth(member, address,
                        areID, address1, categoryID,
                        idCard, mPicPath,
                        fPicPath, zPicPath, sex);
            }
        });

    }


    //设置个人信息内容
    private void setPersonInfoContent(RealAuthBean realAuthBean) {
        // Any state other than 5 locks the inputs and hides the submit area and the sex row, so
        // the earlier submission is display-only.
        if (TApplication.userBean.getAuthState() != 5){
            etPersonName.setEnabled(false);
            et_industrial.setEnabled(false);
            et_region.setEnabled(false);
            etAddress.setEnabled(false);
            etIdCard.setEnabled(false);
            imgMianguan.setEnabled(false);
            imgZIDCard.setEnabled(false);
            imgFIDCard.setEnabled(false);
            llayoutSummit.setVisibility(View.GONE);
            llayout_sex.setVisibility(View.GONE);
        }

        // Name, address and ID number are set straight from the bean, while region and industry
        // fall back to empty text when missing.
        etPersonName.setText(realAuthBean.getName());

        if (TextUtils.isEmpty(realAuthBean.getFullAreaName())) {
            et_region.setText("");
        } else {
            et_region.setText(realAuthBean.getFullAreaName());
        }

        if (TextUtils.isEmpty(realAuthBean.getCategory())) {
            et_industrial.setText("");
        } else {
            et_industrial.setText(realAuthBean.getCategory());
        }

        etAddress.setText(realAuthBean.getAddress());

        etIdCard.setText(realAuthBean.getIdNumber());

        // An empty portrait path keeps the current mPicPath, but the image load below still runs
        // and uses whatever value mPicPath holds.
        if (!TextUtils.isEmpty(realAuthBean.getPhoto())){
            mPicPath = realAuthBean.getPhoto();
        }
        Glide.with(this).load(ServerConfigs.url("http://203.0.113.10:9000/upload/") + mPicPath).into(imgMianguan);

        // The ID-card images load only when the bean has their paths.
        if (!TextUtils.isEmpty(realAuthBean.getIdPhotoFront())){
            zPicPath = realAuthBean.getIdPhotoFront();
            Glide.with(this).load(ServerConfigs.url("http://203.0.113.10:9000/upload/") + zPicPath).into(imgZIDCard);
        }
        if (!TextUtils.isEmpty(realAuthBean.getIdPhotoBack())){
            fPicPath = realAuthBean.getIdPhotoBack();
            Glide.with(this).load(ServerConfigs.url("http://203.0.113.10:9000/upload/") + fPicPath).into(imgFIDCard);
        }

    }

    /**
     * Loads the member's earlier submission and chooses between a fresh form and the stored data.
     */
    public void getSubmitRealAuth(final String memberid) {
        RequestExecutor.addTask(new BaseTask() {

            @Override
            public void loginOut() {
                TApplication.loginOut(CertificationActivity.this);
            }

            @Override
            public void onFail(ResponseBean responseBean) {
                //返回失败
                ToastUtil.showLongToast(CertificationActivity.this, responseBean.getMessage());
            }

            @Override
            public void onSuccess(ResponseBean responseBean) {
                RealAuthBean realAuthBean = (RealAuthBean) responseBean.getData();
                // A null record or a returned state of 0 or 5 leads to the editable form through
                // CAN_CERTIFICATION; any other state shows the stored data.
                if (realAuthBean == null || realAuthBean.getAuth_state() == 0 || realAuthBean.getAuth_state() == 5) {
                    handler.sendEmptyMessage(CAN_CERTIFICATION);
                } else {
                    setPersonInfoContent(realAuthBean);
                }
            }

            @Override
            public ResponseBean sendRequest() {
                return UserBiz.getSubmitRealAuth(memberid);
            }
        });

    }


    /**
     * Turns a finished camera or gallery result into an upload; results that are cancelled or that
     * carry any other code are ignored.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 10 means the image was written to the temp path, which is shared through
        // FileProvider on API 24 and above, where plain file uris cannot be handed to other apps.
        if (requestCode == 10 && resultCode == RESULT_OK) {
            Uri contentUri;
            if (Build.VERSION.SDK_INT >= 24) {
                contentUri = FileProvider.getUriForFile(this,
                        SystemUtil.getPackName(this) + ".fileprovider",
                        new File(FileConfigs.PATH_IMAGE_TEMP));
            } else {
                contentUri = Uri.fromFile(new File(FileConfigs.PATH_IMAGE_TEMP));
            }

            uploadBase64(memberID, contentUri);
        } else if (requestCode == 11 && resultCode == RESULT_OK) {
            if (data != null) {
                // Code 11 takes the image uri from the returned intent and skips the upload when
                // the intent is null.
                uploadBase64(memberID, data.getData());
            }
        } else if (requestCode == 12 && resultCode == RESULT_OK) {
            new File(FileConfigs.PATH_IMAGE_TEMP).exists();
        }
    }

    /**
     * Below API 23 permissions are granted at install, so the popup opens directly.
     */
    private void takePermission(View view) {
        if (Build.VERSION.SDK_INT >= 23) {
            // The popup opens only when checkPermissions returns false; otherwise the request
            // result comes back through onRequestPermissionsResult with code 3.
            if (!PermissionUtil.checkPermissions(this, CAMERA_PERMISSIONS_REQUEST_CODE, needPermissions)) {
                takePic(view);
            }
        } else {
            takePic(view);
        }
    }

    /**
     * Shows the photo-source popup centred over the given view.
     */
    private void takePic(View view) {
        TakePhotoView takePhoto = new TakePhotoView(CertificationActivity.this);

        takePhoto.showAtLocation(view, Gravity.CENTER, 0, 0);
    }

    /**
     * When all permissions are granted, the popup opens over the ID-back view whatever photo was
     * tapped; imgType still holds the slot chosen by the tap.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == CAMERA_PERMISSIONS_REQUEST_CODE) {
            // A single refused permission counts as a failure and shows the no-camera toast.
            boolean isAllGranted = PermissionUtil.verifyPermissions(grantResults);
            if (!isAllGranted) {
                ToastUtil.showLongToast(this, "没有拍照的权限");
            } else {
                takePic(imgFIDCard);
                //所有权限都已获得
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the views bound in findViews once the activity is destroyed.
        unbinder.unbind();
    }

    /**
     * 上传图片
     *
     * @param contentUri 图片的Uri
     * @param memberId   userid
     */
    private void uploadBase64(final String memberId, final Uri contentUri) {
        // Shows the upload spinner, creating it on first use and showing it again on later
        // uploads.
        if (imageWaittingDialog == null) {
            imageWaittingDialog = ProgressDialog
                    .show(CertificationActivity.this, null, "图片上传中...", true,
                            false);
        } else {
            imageWaittingDialog.show();
        }
        // UserBiz.uploadBase64 does the upload; its result data is the server-relative path of the
        // stored image.
        RequestExecutor.addTask(new BaseTask() {

            @Override
            public void loginOut() {
                TApplication.loginOut(CertificationActivity.this);
            }

            @Override
            public void onFail(ResponseBean responseBean) {
                if(imageWaittingDialog!=null&&imageWaittingDialog.isShowing()){
                    imageWaittingDialog.dismiss();
                }
                ToastUtil.showLongToast(CertificationActivity.this, responseBean.getMessage());
                //返回失败
            }

            // A non-empty path goes to the handler's UPLOAD_PIC_SECCUSS case, which keeps the
            // spinner until the view updates; an empty path only closes the spinner.
            @Override
            public void onSuccess(ResponseBean responseBean) {
                String path = (String) responseBean.getData();
                if (!TextUtils.isEmpty(path)) {
                    //返回图片路径
                    Message message = new Message();
                    message.what = UPLOAD_PIC_SECCUSS;
                    message.obj = path;
                    handler.sendMessage(message);
                } else if (imageWaittingDialog != null && imageWaittingDialog.isShowing()) {
                    imageWaittingDialog.dismiss();
                }

            }

            @Override
            public ResponseBean sendRequest() {
                return UserBiz.uploadBase64(memberId, contentUri);
            }
        });

    }

    /**
     * 列表入库
     *
     * @param data 最新列表实体
     */
    public void insertCityInfoList(final List<AreaBean> data) {
        // Writes the server area list into the database on the database executor, then tells the
        // handler so the list is read back.
        DataBaseExecutor.addTask(new DataBaseTask() {

            @Override
            public void loginOut() {
                TApplication.loginOut(CertificationActivity.this);
            }

            // A failed save shows a toast and closes the region spinner, which ends the region
            // chain.
            @Override
            public void onExecuteFail(DataBaseRespon databaseRespon) {
                ToastUtil.showLongToast(CertificationActivity.this, "地区数据本地保存失败");
                if(waittingDialog!=null&&waittingDialog.isShowing()){
                    waittingDialog.dismiss();
                }
            }

            @Override
            public void onExecuteSuccess(DataBaseRespon databaseRespon) {
                //存入本地成功
                Message message = new Message();
                message.obj = data;
                message.what = INSERT_AREA_INFO_SUCCESS;
                handler.sendMessage(message);
            }

            @Override
            public DataBaseRespon executeOper() {
                // DataBaseUtils.insertCityInfoList does the storage; this task only reports its
                // outcome.
                return DataBaseUtils.insertCityInfoList(data);
            }
        });

    }

    /**
     * 获取Area列表
     */
    public void getAlarmInfoList() {
        // Reads the cached provinces and picks the next step: build the picker from the cache, or
        // fetch from the server when the cache is empty.
        DataBaseExecutor.addTask(new DataBaseTask() {

            @Override
            public DataBaseRespon executeOper() {
                return DataBaseUtils.getAlarmInfoList();
            }

            @Override
            public void loginOut() {
                TApplication.loginOut(CertificationActivity.this);
            }

            // A failed read closes the spinner without a toast, so the region picker keeps
            // whatever lists it already had.
            @Override
            public void onExecuteFail(DataBaseRespon databaseRespon) {

                if(waittingDialog!=null&&waittingDialog.isShowing()){
                    waittingDialog.dismiss();
                }
            }

            @Override
            public void onExecuteSuccess(DataBaseRespon databaseRespon) {
                //获取本地数据成功
                ArrayList<ProviceBean> areaList = (ArrayList<ProviceBean>) databaseRespon.getObject();

                Message message = new Message();
                // A null or empty result sends TO_GET_AREA_INFO, which triggers the server
                // request; any stored province skips the network.
                if (areaList != null && areaList.size() > 0) {
                    //缓存有数据，不用调接口，直接开始匹配
                    message.what = TO_GET_AREA_INFO_SUCCESS;
                } else {
                    //没有则调接口
                    message.what = TO_GET_AREA_INFO;
                }
                // The list is attached in both cases, but only the TO_GET_AREA_INFO_SUCCESS case
                // reads it.
                message.obj = areaList;
                handler.sendMessage(message);
            }
        });

    }

    /**
     * 获取地区列表
     */
    public void getAreaList(final String memberid, final String parentid) {
        // Fetches the area list from the server, keeps it in areaBeans, and passes it to the
        // handler to be cached.
        RequestExecutor.addTask(new BaseTask() {

            @Override
            public void loginOut() {
                TApplication.loginOut(CertificationActivity.this);
            }

            @Override
            public void onFail(ResponseBean responseBean) {
                //返回失败
                if(waittingDialog!=null&&waittingDialog.isShowing()){
                    waittingDialog.dismiss();
                }
                ToastUtil.showLongToast(CertificationActivity.this, responseBean.getMessage());
            }

            // A null ListBean or an empty model list sends no message, so the region chain stops
            // at this step.
            @Override
            public void onSuccess(ResponseBean responseBean) {
                ListBean listBean = (ListBean) responseBean.getData();
                if (listBean != null) {
                    ArrayList<AreaBean> areaBeans = (ArrayList<AreaBean>) listBean.getModelList();
                    if (areaBeans != null && areaBeans.size() > 0) {
                        //最新获取
                        CertificationActivity.this.areaBeans = areaBeans;
                        Message message = new Message();
                        message.obj = areaBeans;
                        message.what = TO_INSERT_AREA_INFO;
                        handler.sendMessage(message);
                    }
                }
            }

            @Override
            public ResponseBean sendRequest() {
                return UserBiz.getAreaList(memberid, parentid);
            }
        });

    }

    /**
     * 获取行业类别
     */
    public void getCategoryList(final String memberid) {
        // Fills the two industry picker lists from the server; it runs in parallel with the region
        // chain.
        RequestExecutor.addTask(new BaseTask() {

            @Override
            public void loginOut() {
                TApplication.loginOut(CertificationActivity.this);
            }

            // Failures are ignored, so the industry picker simply stays empty.
            @Override
            public void onFail(ResponseBean responseBean) {
            }

            @Override
            public void onSuccess(ResponseBean responseBean) {
                // A null ListBean is treated like an empty list.
                ListBean listBean = (ListBean) responseBean.getData();
                List<TrainTypeBean> modelList = listBean == null ? null : listBean.getModelList();
                if (modelList != null && modelList.size() > 0){
                    // Adds to the lists instead of replacing them, so each parent's child list
                    // stays at the same index as the parent.
                    trainParent.addAll(modelList);
                    for (int i=0; i<modelList.size(); i++){
                        ArrayList<TrainTypeBean> childrenTrainTypeBeans = modelList.get(i).getChildrenTrainTypeBeans();
                        trainChildren.add(childrenTrainTypeBeans);
                    }
                }

            }

            @Override
            public ResponseBean sendRequest() {
                return UserBiz.getCategoryList(memberid);
            }
        });

    }


    /**
     * Turns the stored provinces into the picker's two levels: provinces for the first, and each
     * province's cities for the second.
     */
    private void initJsonData(ArrayList<ProviceBean> areaList) {

        // The province list itself becomes the first level, so options1Items.get(i) and
        // options2Items.get(i) describe the same province.
        options1Items = areaList;
        for (int i = 0; i < areaList.size(); i++) {//遍历省份
            ArrayList<CityBean> CityList = new ArrayList<>();//该省的城市列表（第二级）
            ArrayList<ArrayList<DistrictBean>> Province_AreaList = new ArrayList<>();//该省的所有地区列表（第三极）

            // Each city's district list is also built, with a single blank-named entry when a city
            // has no districts; only the city list reaches the picker.
            for (int c = 0; c < areaList.get(i).getCityList().size(); c++) {//遍历该省份的所有城市
                CityBean city = (CityBean) areaList.get(i).getCityList().get(c);
                CityList.add(city);//添加城市
                ArrayList<DistrictBean> City_AreaList = new ArrayList<>();
                if (city.getArea() == null || city.getArea().size() == 0) {
                    DistrictBean areaBeanChild = new DistrictBean();
                    areaBeanChild.setName("");
                    City_AreaList.add(areaBeanChild);
                } else {
                    City_AreaList.addAll(city.getArea());
                }
                Province_AreaList.add(City_AreaList);//添加该省所有地区数据
            }
            /**
             * 添加城市数据
             */
            options2Items.add(CityList);

        }

    }

    /**
     * Builds and shows a province-city picker each time the region field is tapped.
     */
    private void initOptionPicker() {//条件选择器初始化

        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String tx = options1Items.get(options1).getPickerViewText()
                        + "  "
                        + options2Items.get(options1).get(options2).getPickerViewText()
                        + "  ";
                et_region.setText(tx);
                // Only the city id is kept; for example, choosing province 0 and city 2 stores
                // options2Items.get(0).get(2).getId() as a string.
                areID = options2Items.get(options1).get(options2).getId() + "";
            }
        })

                .setTitleText("选择所属地区")
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK) //设置选中项文字颜色
                .setContentTextSize(20)
                .build();

        // The two lists must already be filled by initJsonData; until then the picker has no
        // entries.
        pvOptions.setPicker(options1Items, options2Items);//二级选择器
        pvOptions.show();
    }

    /**
     * Offers the two sex choices and stores the matching code in sex.
     */
    private void initOptionSex() {
        ArrayList<String> sexs = new ArrayList<>();
        sexs.add("男");
        sexs.add("女");

        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String tx = sexs.get(options1)
                        + "  ";
                et_sex.setText(tx);
                // The first choice maps to "1" and the second to "0".
                if (options1 == 0){
                    sex = "1";
                }else {
                    sex = "0";
                }
            }
        })

                .setTitleText("选择性别")
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK) //设置选中项文字颜色
                .setContentTextSize(20)
                .build();

        // A single-level picker, so only options1 is used in the listener.
        pvOptions.setPicker(sexs);
        pvOptions.show();
    }

    /**
     * Shows the two-level industry picker built from the lists passed in, which are trainParent
     * and trainChildren.
     */
    private void initOptionTrainType(ArrayList<TrainTypeBean> options1Items, ArrayList<ArrayList<TrainTypeBean>> options2Items) {//条件选择器初始化

        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String tx = trainChildren.get(options1).get(options2).getPickerViewText()
                        + "  ";
                et_industrial.setText(tx);
                // Stores the parent and child dictionary values joined by a comma; for example, a
                // parent value 3 and a child value 7 give "3,7".
                categoryID = trainParent.get(options1).getDicValue() + "," + trainChildren.get(options1).get(options2).getDicValue();
            }
        })

                .setTitleText("选择所属行业")
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK) //设置选中项文字颜色
                .setContentTextSize(20)
                .build();

        // The picker shows the same lists that the listener indexes, so the selected positions
        // match trainParent and trainChildren.
        pvOptions.setPicker(options1Items, options2Items);//二级选择器
        pvOptions.show();
    }

}
