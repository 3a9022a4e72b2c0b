/*
 * Full-screen popup with a dimmed backdrop and a bottom panel of three choices: camera, album and
 * cancel. Camera and album each dismiss the popup and start an activity for result from the given
 * Activity, using REQUEST_CODE_CAMERA or REQUEST_CODE_ALBUM, so that Activity's onActivityResult
 * must handle both codes. The camera writes its photo to the fixed FileConfigs.PATH_IMAGE_TEMP
 * file, which the caller reads after a successful result.
 */
package com.zalnolor.yianpei.view;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.zalnolor.baseproject.config.FileConfigs;

import java.io.File;

/**
 * 选择图片来源的弹窗：拍照（请求码10，照片存到PATH_IMAGE_TEMP）、相册（请求码11）、取消。
 * 结果由弹出它的Activity在onActivityResult中处理。
 */
public class TakePhotoView extends PopupWindow {

    /**
     * Public so the receiving Activity can tell the two results apart.
     */
    public static final int REQUEST_CODE_CAMERA = 10;
    public static final int REQUEST_CODE_ALBUM = 11;

    private final Activity activity;

    public TakePhotoView(Activity activity) {
        this.activity = activity;
        FrameLayout root = new FrameLayout(activity);
        root.setBackgroundColor(Color.parseColor("#66000000"));
        // Tapping the dimmed area around the panel closes the popup.
        root.setOnClickListener(v -> dismiss());

        LinearLayout panel = new LinearLayout(activity);
        panel.setOrientation(LinearLayout.VERTICAL);
        panel.setBackgroundColor(Color.WHITE);
        panel.addView(createItem("拍照", v -> {
            dismiss();
            takePhoto();
        }));
        panel.addView(createItem("从相册选择", v -> {
            dismiss();
            pickFromAlbum();
        }));
        panel.addView(createItem("取消", v -> dismiss()));
        // The panel spans the full width and sits at the bottom of the full-screen root.
        root.addView(panel, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));

        setContentView(root);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    private TextView createItem(String text, View.OnClickListener listener) {
        TextView item = new TextView(activity);
        item.setText(text);
        item.setGravity(Gravity.CENTER);
        item.setTextColor(Color.parseColor("#333333"));
        item.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        // Each row is 50 dp tall, converted to pixels.
        int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 50,
                activity.getResources().getDisplayMetrics());
        item.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        item.setOnClickListener(listener);
        return item;
    }

    //拍照，照片保存到临时文件
    private void takePhoto() {
        // The same file is the target of every capture.
        File file = new File(FileConfigs.PATH_IMAGE_TEMP);
        // Creates any missing parent folders so the camera app has a place to write the file.
        if (file.getParentFile() != null) {
            file.getParentFile().mkdirs();
        }
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider", file);
        } else {
            uri = Uri.fromFile(file);
        }
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        // Grants the camera app write access to the content URI.
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        activity.startActivityForResult(intent, REQUEST_CODE_CAMERA);
    }

    //从相册选择
    private void pickFromAlbum() {
        // Picks from the shared image collection; the result's data carries the URI of the chosen
        // image.
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");
        activity.startActivityForResult(intent, REQUEST_CODE_ALBUM);
    }
}
