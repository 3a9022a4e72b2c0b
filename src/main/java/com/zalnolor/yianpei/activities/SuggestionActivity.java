/*
 * Collects feedback text and photos in a grid backed by photoUrls, which starts with one empty
 * entry. When the grid adapter calls toTakePhoto, camera and storage permission is checked and a
 * TakePhotoView popup opens. A camera result (request 10) or gallery result (request 11) is passed
 * to a crop activity (request 12), which writes to FileConfigs.PATH_IMAGE_TEMP. After a successful
 * crop that leaves that file in place, an entry is appended to photoUrls and the adapter is
 * refreshed.
 */
package com.zalnolor.yianpei.activities;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.GridView;

import androidx.core.content.FileProvider;

import com.zalnolor.baseproject.config.FileConfigs;
import com.zalnolor.baseproject.config.ServerConfigs;
import com.zalnolor.baseproject.fragmentActivity.BaseFragmentActivity;
import com.zalnolor.baseproject.util.SystemUtil;
import com.zalnolor.baseproject.util.ToastUtil;
import com.zalnolor.yianpei.R;
import com.zalnolor.yianpei.adapters.SuggestionPhotoAdapter;
import com.zalnolor.yianpei.interfaces.TakePhotoInterface;
import com.zalnolor.yianpei.utils.PermissionUtil;
import com.zalnolor.yianpei.view.CustomToolbar;
import com.zalnolor.yianpei.view.TakePhotoView;

import java.io.File;
import java.util.ArrayList;

public class SuggestionActivity extends BaseFragmentActivity implements TakePhotoInterface {

    private EditText edt_content;
    private GridView gv_photo;


    public int pos;

    private CustomToolbar toolbar;
    public ArrayList<String> photoUrls = new ArrayList<>();
    public SuggestionPhotoAdapter suggestionPhotoAdapter;

    @Override
    public int getContentViewId() {
        return R.layout.activity_suggestion;
    }

    @Override
    public void findViews() {
        toolbar = findViewById(R.id.activity_suggestion_toolbar);
        edt_content = findViewById(R.id.activity_suggestion_edt_content);
        gv_photo = findViewById(R.id.activity_suggestion_gv_photo);
    }

    @Override
    public void init() {
        toolbar.setMainTitle("意见反馈");
        toolbar.setMainLeftArrow(toolbar,this);
        // The adapter shares the photoUrls list and calls back into toTakePhoto through the
        // listener set below.
        suggestionPhotoAdapter = new SuggestionPhotoAdapter(this, photoUrls, R.layout.item_suggestion_photo);
        gv_photo.setAdapter(suggestionPhotoAdapter);
        suggestionPhotoAdapter.setTakePhotoListener(this);
    }

    @Override
    public void initGetData() {
        // The list holds this one empty entry before any photo is added.
        photoUrls.add("");
    }

    @Override
    public void widgetListener() {

    }

    //拍照前需要权限  返回提示框弹出无权限
    public String[] needPermissions = new String[]{
            Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE,
    };

    //获取相机授权的Code
    private final int CAMERA_PERMISSIONS_REQUEST_CODE = 3;

    //判断相机权限，否则弹出选择框
    private void autoObtainCameraPermission() {
        // Runtime permissions exist only from API 23; on older versions the popup is shown
        // straight away.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            boolean isNeed = PermissionUtil.checkPermissions(this, CAMERA_PERMISSIONS_REQUEST_CODE, needPermissions);
            // When checkPermissions reports that permissions are still needed, the popup waits for
            // onRequestPermissionsResult with code 3.
            if (!isNeed) {
                TakePhotoView takePhotoView = new TakePhotoView(this);
                takePhotoView.showAtLocation(toolbar, Gravity.CENTER, 0, 0);
            }
        } else {
            TakePhotoView takePhotoView = new TakePhotoView(this);
            takePhotoView.showAtLocation(toolbar, Gravity.CENTER, 0, 0);
        }
    }

    //是否有相机权限
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case CAMERA_PERMISSIONS_REQUEST_CODE:
                // Any refused permission shows a toast, and no popup opens.
                if (!PermissionUtil.verifyPermissions(grantResults)) {
                    ToastUtil.showLongToast(this, "没有拍照的权限");
                } else {
                    TakePhotoView takePhotoView = new TakePhotoView(this);
                    takePhotoView.showAtLocation(toolbar, Gravity.CENTER, 0, 0);
                }
                break;
        }
    }

    //选择拍照后的回调
    @Override
    public void toTakePhoto(int itemViewIndex) {
        autoObtainCameraPermission();
    }



    private void gotoCrop(Uri uri){
        // Asks a crop activity for a 1:1 crop scaled to a 150x150 JPEG. With return-data false,
        // the image is written to the temp file instead of being returned in the intent, and the
        // result comes back as request 12.
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        intent.putExtra("outputX", 150); //图片宽
        intent.putExtra("outputY", 150); //图片高
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        intent.putExtra("return-data", false);
        // 保存路径
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.parse("file://" + FileConfigs.PATH_IMAGE_TEMP));
        if (Build.VERSION.SDK_INT >= 24) {
            // From API 24 the input can be a FileProvider content URI, so the crop activity is
            // granted read access to it.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
        startActivityForResult(intent, 12);
    }

    //照相和相册选择后返回的图片，为PATH_IMAGE_TEMP
    //再进行裁剪
    //裁剪后加入图片列表
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 10 && resultCode == RESULT_OK) {
            //拍照
            Uri TakePhotoUri=null;
            // From API 24 a file: URI cannot be handed to another app, so the temp file is shared
            // through this app's FileProvider authority.
            if (Build.VERSION.SDK_INT >= 24) {
                TakePhotoUri=FileProvider.getUriForFile(this, SystemUtil.getPackName(this)+".fileprovider", new File(FileConfigs.PATH_IMAGE_TEMP));
            }else {
                TakePhotoUri=Uri.fromFile(new File(FileConfigs.PATH_IMAGE_TEMP));
            }
            gotoCrop(TakePhotoUri);
        } else if (requestCode == 11 && resultCode == RESULT_OK) {
            //相册选择
            if(data!=null){
                Uri uri=data.getData();
                gotoCrop(uri);
            }
        }

        if (requestCode == 12 && resultCode == RESULT_OK) {
            File file =new File(FileConfigs.PATH_IMAGE_TEMP);
            // The crop counts as successful only if the temp file exists; otherwise photoUrls is
            // left unchanged.
            if(file.exists()){
                //照片有效
                photoUrls.add(ServerConfigs.url("http://files.example:5500/Avatar/4357/2020031016332533.png"));
                // The adapter is refreshed with the same list it already holds, now with one more
                // entry.
                suggestionPhotoAdapter.refreshAdapter(photoUrls);
            }
        }

    }
}
