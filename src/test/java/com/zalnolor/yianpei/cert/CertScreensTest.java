/*
 * Drives three screens through Robolectric: a liveness activity whose licence check is refused, a
 * test screen whose button announces a finished certification, and the certificate upload list.
 * The upload test walks a photo through the whole chain: a popup choice starts the camera, the
 * camera result starts a crop, and the crop result adds a new row. Both results are delivered with
 * no data intent, so the activity reads the picture from FileConfigs.PATH_IMAGE_TEMP. The test
 * writes a JPEG to that path before each result it delivers. The helpers texts and clickText walk
 * a view tree depth-first, and click comes from AppTest.
 */
package com.zalnolor.yianpei.cert;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.baidu.idl.face.platform.LivenessTypeEnum;
import com.zalnolor.baseproject.config.FileConfigs;
import com.zalnolor.yianpei.AppTest;
import com.zalnolor.yianpei.R;
import com.zalnolor.yianpei.activities.FaceLivenessExpActivity;
import com.zalnolor.yianpei.activities.ShiMingTestActivity;
import com.zalnolor.yianpei.activities.UploadCertificateActivity;
import com.zalnolor.yianpei.bean.UploadCertificateBean;
import com.zalnolor.yianpei.configs.TApplication;
import com.zalnolor.yianpei.precenter.FaceLivePrecenter;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

/** 活体检测（百度人脸 SDK 授权被拒）、实名测试页、上传证件 */
public class CertScreensTest extends AppTest {

    @Test
    public void theLivenessCheckIsRefusedItsLicenceAndSaysSo() {
        // setup() runs the activity through its create, start and resume steps, so the screen is
        // live before the licence is initialised.
        FaceLivenessExpActivity live = Robolectric.buildActivity(FaceLivenessExpActivity.class).setup().get();
        // A one-element array lets the anonymous subclass record a call, because the lambda-free
        // inner class may only capture effectively final locals.
        boolean[] licensed = new boolean[1];
        // The subclass overrides only the no-argument initLicense, so the flag shows whether
        // initLicense(live) went on to call it after the refusal; the test expects that it did
        // not.
        new FaceLivePrecenter() {
            @Override
            public void initLicense() {
                licensed[0] = true;
            }
        }.initLicense(live);
        // Lets posted main-thread work run so the refusal toast is already shown when it is read.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("人脸识别授权验证失败", ShadowToast.getTextOfLatestToast());
        assertFalse(licensed[0]);
        // After the refusal the liveness list holds the single Eye action.
        assertEquals(Collections.singletonList(LivenessTypeEnum.Eye), TApplication.livenessList);
        // 活体检测未完成前不能返回
        live.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals("请进行人脸识别！", ShadowToast.getTextOfLatestToast());
        // The back key is swallowed: the activity neither finishes nor sets a result, so the
        // result code keeps its default RESULT_CANCELED.
        assertFalse(live.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(live).getResultCode());
    }

    @Test
    public void theTestScreenAnnouncesACompletedCertification() {
        ShiMingTestActivity test = Robolectric.buildActivity(ShiMingTestActivity.class).setup().get();
        click(test, R.id.button);

        // Reads the action of every broadcast the application sent, in order, so the list
        // comparison also checks the order of the three broadcasts.
        List<String> sent = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getBroadcastIntents().stream()
                .map(Intent::getAction).collect(Collectors.toList());
        assertEquals(Arrays.asList("com.zalnolor.yianpei.actionchangeMainTab", "com.zalnolor.yianpei.actionbackToMineFragment",
                "com.zalnolor.yianpei.actionrefresh_real_auth"), sent);
        // The screen finishes right after broadcasting.
        assertTrue(test.isFinishing());
    }

    @Test
    public void aCertificatePhotoIsTakenCroppedAndANewRowOffered() throws Exception {
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        CertImages.forgetFileProviderRoots();
        UploadCertificateActivity upload = Robolectric.buildActivity(UploadCertificateActivity.class).setup().get();
        ListView list = upload.findViewById(R.id.activity_upload_certificate_listView);
        // The list starts with one empty row to fill.
        assertEquals(1, list.getAdapter().getCount());
        assertEquals("上传证件", texts(upload.findViewById(R.id.activity_upload_certificate_toolbar)).get(0));

        View row = list.getAdapter().getView(0, null, list);
        row.findViewById(R.id.item_upload_certificate_img_certificate).performClick();
        // Tapping the row's image opens a popup window, fetched as the latest popup the
        // application showed.
        PopupWindow popup = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        clickText(popup.getContentView(), "拍照");
        Intent camera = shadowOf(upload).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        // The file must exist before the result arrives, because the camera result carries no
        // data.
        write(new File(FileConfigs.PATH_IMAGE_TEMP));
        // A RESULT_OK camera result makes the activity start the crop request.
        shadowOf(upload).receiveResult(camera, Activity.RESULT_OK, null);

        Intent crop = shadowOf(upload).getNextStartedActivityForResult().intent;
        assertEquals("com.android.camera.action.CROP", crop.getAction());
        // The crop request asks for a 150-pixel-wide output, matching the 150 by 150 image the
        // test writes.
        assertEquals(150, crop.getIntExtra("outputX", 0));
        // The crop writes to the same temp path, so the file is written again before the crop
        // result.
        write(new File(FileConfigs.PATH_IMAGE_TEMP));
        shadowOf(upload).receiveResult(crop, Activity.RESULT_OK, null);

        // Once the cropped image is uploaded, the first row holds its server URL and a fresh empty
        // row is appended: 1 row becomes 2.
        assertEquals(2, list.getAdapter().getCount());
        UploadCertificateBean first = (UploadCertificateBean) list.getAdapter().getItem(0);
        // The URL's prefix is the test server's base URL.
        assertTrue(first.getImageUrl().startsWith(server.AppServer.url()));
        assertEquals(null, ((UploadCertificateBean) list.getAdapter().getItem(1)).getImageUrl());
    }

    private static void write(File file) throws Exception {
        // Creates the temp directory first, because it may not yet exist in the test file system.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(CertImages.jpeg(150, 150));
        }
    }

    /**
     * Collects the text of every TextView below the view, depth-first, and drops empty strings;
     * the toolbar's title is therefore the first entry.
     */
    private static List<String> texts(View view) {
        List<String> texts = new java.util.ArrayList<>();
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts.stream().filter(t -> !t.isEmpty()).collect(Collectors.toList());
    }

    /**
     * Clicks every TextView whose text matches exactly, so two matching entries would both be
     * clicked.
     */
    private void clickText(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) {
            // Before the click the main looper clock moves one second forward, the same pause the
            // other helpers take before a tap.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
            view.performClick();
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                clickText(((ViewGroup) view).getChildAt(i), text);
            }
        }
    }
}
