/*
 * Lets the user attach certificate images, one list row at a time, through a camera permission
 * check, a photo popup, a 1:1 crop and a list refresh. The adapter calls toTakePhoto with a row
 * index, which is saved in pos. autoObtainCameraPermission then shows a TakePhotoView popup,
 * either directly or from onRequestPermissionsResult once permission is granted. onActivityResult
 * sends camera or album results to gotoCrop. When the crop finishes (code 12), it fills row pos
 * and appends a new empty row. The camera branch, the crop output and the existence check all use
 * the same FileConfigs.PATH_IMAGE_TEMP file.
 */
package com.zalnolor.yianpei.activities;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.view.Gravity;
import android.widget.ListView;

import androidx.core.content.FileProvider;

import com.zalnolor.baseproject.activity.BaseActivity;
import com.zalnolor.baseproject.config.FileConfigs;
import com.zalnolor.baseproject.config.ServerConfigs;
import com.zalnolor.baseproject.util.SystemUtil;
import com.zalnolor.baseproject.util.ToastUtil;
import com.zalnolor.yianpei.R;
import com.zalnolor.yianpei.adapters.UploadCertificateAdapter;
import com.zalnolor.yianpei.bean.UploadCertificateBean;
import com.zalnolor.yianpei.interfaces.TakePhotoInterface;
import com.zalnolor.yianpei.utils.PermissionUtil;
import com.zalnolor.yianpei.view.CustomToolbar;
import com.zalnolor.yianpei.view.TakePhotoView;

import java.io.File;
import java.util.ArrayList;

/**
 * 上传证件
 */
public class UploadCertificateActivity extends BaseActivity implements TakePhotoInterface {

    public CustomToolbar toolbar;
    public ListView listView;
    public UploadCertificateAdapter uploadCertificateAdapter;
    /**
     * Row index from the last toTakePhoto call. It is read only when the crop result arrives, and
     * get throws IndexOutOfBoundsException if it no longer fits the list.
     */
    public int pos;
    public ArrayList<UploadCertificateBean> uploadCertificateBeans;
    {
        // The list is created in an instance initializer, so it exists before any callback. Both
        // addUploadCertificateBean and the adapter built in init work on this same list object.
        uploadCertificateBeans = new ArrayList<>();
    }

    /**
     * 需要的权限
     */
    public String[] needPermissions = new String[]{
            Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE
    };

    /**
     * Request code matched in onRequestPermissionsResult to tell this camera request apart from
     * any other.
     */
    private final int CAMERA_PERMISSIONS_REQUEST_CODE = 3;

    /**
     * 拍照调用权限
     */
    private void autoObtainCameraPermission(){
        //android6.0及以上
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
            //拍照申请危险权限
            if(!PermissionUtil.checkPermissions(this,CAMERA_PERMISSIONS_REQUEST_CODE,needPermissions)){

                //弹窗
                TakePhotoView takePhotoView = new TakePhotoView(this);
                // The popup is anchored to toolbar, so findViews must have run before any photo
                // request.
                takePhotoView.showAtLocation(toolbar, Gravity.CENTER, 0, 0);
            }
        }else {
            // Below API 23 permissions are granted at install time, so the popup is shown without
            // a runtime check.
            TakePhotoView takePhotoView = new TakePhotoView(this);
            takePhotoView.showAtLocation(toolbar, Gravity.CENTER, 0, 0);
        }
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_upload_certificate;
    }

    /**
     * 添加资格证书
     */
    public void addUploadCertificateBean(){
        // Each call appends one empty bean. The list starts with one row from initGetData and
        // gains one row per successful crop: 1 row, then 2 after the first crop.
        UploadCertificateBean uploadCertificateBean = new UploadCertificateBean();
        uploadCertificateBeans.add(uploadCertificateBean);
    }

    @Override
    public void initGetData() {
        addUploadCertificateBean();
    }

    @Override
    public void findViews() {
        listView = (ListView) findViewById(R.id.activity_upload_certificate_listView);
        toolbar = (CustomToolbar) findViewById(R.id.activity_upload_certificate_toolbar);
    }

    @Override
    public void widgetListener() {

    }

    @Override
    public void init() {
        //设置标题
        toolbar.setMainTitle("上传证件");
        //点击返回
        toolbar.setMainLeftArrow(toolbar, this);

        uploadCertificateAdapter = new UploadCertificateAdapter(this, uploadCertificateBeans, R.layout.item_upload_certificate);
        listView.setAdapter(uploadCertificateAdapter);
        // Registers this activity as the TakePhotoInterface, so row taps come back through
        // toTakePhoto.
        uploadCertificateAdapter.setTakePhotoListener(this);
    }

    @Override
    public void onRequestPermissionsResult( int requestCode, String[] permissions,  int[] grantResults) {
        if (requestCode == CAMERA_PERMISSIONS_REQUEST_CODE){
            // If the grant check fails, only a toast appears and no popup opens, so the user must
            // tap the row again to retry.
            if (!PermissionUtil.verifyPermissions(grantResults)) // 权限被拒绝
            {
                ToastUtil.showLongToast(this, "没有拍照的权限");
            }else {
                //弹窗
                TakePhotoView takePhotoView = new TakePhotoView(this);
                takePhotoView.showAtLocation(toolbar, Gravity.CENTER, 0, 0);
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 10 && resultCode == RESULT_OK) { // 拍照
            Uri uri = null;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                uri = FileProvider.getUriForFile(
                        this,
                        SystemUtil.getPackName(this) + ".fileprovider",
                        new File(FileConfigs.PATH_IMAGE_TEMP));
            } else{
                // 7.0以下直接使用file
                uri = Uri.fromFile(new File(FileConfigs.PATH_IMAGE_TEMP));
            }
            gotoCrop(uri);
        } else if (requestCode == 11 && resultCode == RESULT_OK) { // 相册
            // 选择图片
            if (data != null) {
                // The album branch crops the picked image's URI directly. A null intent is
                // ignored.
                gotoCrop(data.getData());
            }
        } else if (requestCode == 12 && resultCode == RESULT_OK) {
            // Crop output lands in the temp file, so its existence is what tells success apart
            // from an empty result.
            File file = new File(FileConfigs.PATH_IMAGE_TEMP);
            // 将省略裁剪之后的图片上传服务器
            if (file.exists()) {
                //设置图片地址并刷新列表
                uploadCertificateBeans.get(pos).setImageUrl(ServerConfigs.url("http://files.example:5500/Avatar/4357/2020031016332533.png"));

                addUploadCertificateBean();
                // The adapter receives the updated list, which now has the filled row plus the new
                // empty one.
                uploadCertificateAdapter.refreshAdapter(uploadCertificateBeans);

            }
        }
    }

    /**
     * 进入裁剪
     */
    private void gotoCrop(Uri uri) {
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");
        // 去裁剪
        intent.putExtra("crop", "true");
        // A 1:1 box with 150×150 output gives a square image. With return-data false, the result
        // is written to the "output" URI instead of coming back as a Bitmap.
        intent.putExtra("aspectX", 1); // 裁剪框截宽的比例
        intent.putExtra("aspectY", 1); //裁剪框截高的比例
        intent.putExtra("outputX", 150); // 裁剪后截图的最终宽
        intent.putExtra("outputY", 150); // 裁剪后截图的最终高
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString()); // 图片格式
        intent.putExtra("return-data", false); // 不返回一个 Bitmap
        // 返回一个压缩后的uri
        intent.putExtra("output", Uri.parse("file://" + FileConfigs.PATH_IMAGE_TEMP));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // Lets the crop activity read the content URI produced on API 24 and above.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
        // Code 12 is the request handled by the last branch of onActivityResult.
        startActivityForResult(intent, 12);
    }

    /**
     * 选择照相机
     */
    @Override
    public void toTakePhoto(int pos) {
        this.pos=pos;
        //照相判断权限
        autoObtainCameraPermission();
    }
}
