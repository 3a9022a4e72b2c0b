/*
 * Runs the face liveness check on top of the SDK's FaceLivenessActivity and returns one compressed
 * face image to the caller. When the SDK reports completion, onLivenessCompletion hands the
 * source-image map to getBestImage, which picks the top-ranked entry and decodes it with
 * base64ToBitmap. compressBitmap then shrinks and recompresses the image, and returnFaveLivePic
 * sets it as the RESULT_OK extra "faceLive_base64" before finishing. On a detection timeout the
 * background view is shown and a non-cancelable TimeoutDialog pauses the flow; its onReturn closes
 * the page and onRecollect hides the background and resumes. The back key is swallowed, so the
 * user cannot leave through it without finishing the check.
 */
package com.zalnolor.yianpei.activities;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Toast;

import com.baidu.idl.face.platform.FaceStatusNewEnum;
import com.baidu.idl.face.platform.model.ImageInfo;
import com.baidu.idl.face.platform.ui.FaceLivenessActivity;
import com.baidu.idl.face.platform.utils.Base64Utils;
import com.zalnolor.baseproject.util.ToastUtil;
import com.zalnolor.yianpei.MainTabActivity;
import com.zalnolor.yianpei.dialog.TimeoutDialog;
import com.zalnolor.yianpei.utils.BitmapUtils;
import com.zalnolor.yianpei.utils.FileUtil;
import com.zalnolor.yianpei.utils.PermissionUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 产品化的整个活体检测流程封装的Activity页面
 */
public class FaceLivenessExpActivity extends FaceLivenessActivity implements TimeoutDialog.OnTimeoutDialogClickListener  {
    /**
     * Holds the dialog built by the latest showMessageDialog; onReturn and onRecollect dismiss it
     * only when it exists.
     */
    private TimeoutDialog mTimeoutDialog;
    /**
     * Set in onCreate. The back-key toast, the result Intent and the permission toast all read it,
     * so they rely on onCreate having run.
     */
    private Context context;
    /**
     * 获取权限的requestCode
     */
    private final int CAMERA_PERMISSIONS_REQUEST_CODE = 3;

    public String[] needPermissions = {
            Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    @Override
    public void finish() {
        super.finish();

    }

    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        context = this;
    }


    @Override
    // 拦截返回键
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 4 is KeyEvent.KEYCODE_BACK. Returning true consumes it, so the base class never sees the
        // press and the page stays open with a reminder toast.
        if (keyCode == 4){
            ToastUtil.showToast(context, "请进行人脸识别！");
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Reports success to the caller: the encoded image travels in the result Intent, and finish()
     * ends the page so the caller's onActivityResult receives it.
     */
    public void returnFaveLivePic(String base64) {
        Intent intent = new Intent(context, MainTabActivity.class);
        intent.putExtra("faceLive_base64", base64);
        setResult(RESULT_OK, intent);
        finish();
    }
    @Override
    public void onLivenessCompletion(FaceStatusNewEnum status, String message,
                                     HashMap<String, ImageInfo> base64ImageCropMap, HashMap<String, ImageInfo> base64ImageSrcMap,
            int currentLivenessCount) {
        super.onLivenessCompletion(status, message, base64ImageCropMap, base64ImageSrcMap, currentLivenessCount);
        // 活体完成
        if (status == FaceStatusNewEnum.OK && mIsCompletion) {
            // Only the OK status together with the inherited mIsCompletion flag produces a result;
            // any other completion leaves the page open with nothing returned.
            getBestImage(base64ImageCropMap, base64ImageSrcMap);
        }else if (status == FaceStatusNewEnum.DetectRemindCodeTimeout) {
            // On the timeout path, the background view, if present, is made visible before the
            // dialog appears; onRecollect hides it again.
            if (mViewBg != null) {
                mViewBg.setVisibility(View.VISIBLE);
            }
            showMessageDialog();
        }
    }

    /**
     * base 64 转 bitmap
     *
     * @param string
     * @return
     */
    public static Bitmap base64ToBitmap(String string) {
        // Decodes the text to raw bytes and lets BitmapFactory build the image from the whole
        // array; decodeByteArray returns null when the bytes are not a supported image.
        byte[] bitmapArray = Base64Utils.decode(string,
                2);
        return BitmapFactory.decodeByteArray(bitmapArray, 0, bitmapArray.length);
    }

    private void compressBitmap(Bitmap bitmap) {

        // Resizes through BitmapUtils with the 100 and 150 arguments, then runs qualityCompress
        // with argument 1 and re-encodes the result as Base64 for returnFaveLivePic.
        Bitmap bm = BitmapUtils.changeBitmapSize(bitmap, 100, 150);
        bm = BitmapUtils.qualityCompress(bm, 1);
        String base64 = FileUtil.imgToBase64(bm);
        returnFaveLivePic(base64);
    }

    /*
     * 取Map里按key中第三段数值降序排序的第一张图
     */
    private void getBestImage(HashMap<String, ImageInfo> base64ImageCropMap, HashMap<String, ImageInfo> base64ImageSrcMap) {
        if (base64ImageCropMap != null && base64ImageCropMap.size() > 0) {
            List<Map.Entry<String, ImageInfo>> bestCropMapList = new ArrayList<Map.Entry<String, ImageInfo>>(base64ImageCropMap.entrySet());
            Collections.sort(bestCropMapList, new Comparator<Map.Entry<String, ImageInfo>>() {
                public int compare(Map.Entry<String, ImageInfo> o1, Map.Entry<String, ImageInfo> o2) {
                    String oo1 = o1.getKey().split("_")[2];
                    return Float.valueOf(o2.getKey().split("_")[2]).compareTo(Float.valueOf(oo1));
                }
            });
        }

        String bestSrcBase64 = null;
        if (base64ImageSrcMap != null && base64ImageSrcMap.size() > 0) {
            List<Map.Entry<String, ImageInfo>> bestSrcMapList = new ArrayList<Map.Entry<String, ImageInfo>>(base64ImageSrcMap.entrySet());
            Collections.sort(bestSrcMapList, new Comparator<Map.Entry<String, ImageInfo>>() {
                public int compare(Map.Entry<String, ImageInfo> o1, Map.Entry<String, ImageInfo> o2) {
                    // Keys are split on underscores and the third field is parsed as a float.
                    // Comparing o2 against o1 gives descending order, so keys a_b_0.91 and
                    // a_b_0.75 sort with 0.91 first. A key with fewer than three fields, or a
                    // non-numeric third field, makes the sort throw.
                    String oo1 = o1.getKey().split("_")[2];
                    return Float.valueOf(o2.getKey().split("_")[2]).compareTo(Float.valueOf(oo1));
                }
            });
            // After the descending sort, index 0 holds the entry with the highest third-field
            // value, and its Base64 payload becomes the returned image.
            bestSrcBase64 = bestSrcMapList.get(0).getValue().getBase64();
        }
        //返回最佳图片 压缩后返回
        compressBitmap(base64ToBitmap(bestSrcBase64));

    }

    @Override
    public void onReturn() {
        if (mTimeoutDialog != null) {
            mTimeoutDialog.dismiss();
        }
        // 退出当前页面
        finish();
    }

    /**
     * 重新验证
     */
    @Override
    public void onRecollect() {
        if (mTimeoutDialog != null) {
            mTimeoutDialog.dismiss();
        }
        if (mViewBg != null) {
            mViewBg.setVisibility(View.GONE);
        }
        // onResume restarts the detection that showMessageDialog halted with onPause, so the user
        // retries on the same page.
        onResume();
    }

    private void showMessageDialog() {
        // A new dialog is built on each timeout and replaces the previous reference. Touch-outside
        // and back cancellation are both off, so the user must choose onReturn or onRecollect.
        mTimeoutDialog = new TimeoutDialog(this);
        mTimeoutDialog.setDialogListener(this);
        mTimeoutDialog.setCanceledOnTouchOutside(false);
        mTimeoutDialog.setCancelable(false);
        mTimeoutDialog.show();

        // Halts detection while the dialog is up; onRecollect's onResume call is the matching
        // counterpart.
        onPause();
    }
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case CAMERA_PERMISSIONS_REQUEST_CODE:
                // A denied permission only produces a toast; nothing here repeats the request or
                // closes the page.
                if (!PermissionUtil.verifyPermissions(grantResults)) {
                    Toast.makeText(context, "请给予相应权限！", Toast.LENGTH_SHORT).show();
                }
                break;
            default:
                break;
        }
    }
}
