package com.zalnolor.yianpei.misc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.zalnolor.baseproject.config.FileConfigs;
import com.zalnolor.yianpei.R;
import com.zalnolor.yianpei.activities.MyOrderActivity;
import com.zalnolor.yianpei.activities.PayRecordActivity;
import com.zalnolor.yianpei.activities.SuggestionActivity;
import com.zalnolor.yianpei.activities.TestActivity;
import com.zalnolor.yianpei.main.MainScreenTest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;

import server.AppServer;

/** 我的订单（网页）、缴费记录、意见反馈（加照片）、测试页 */
public class OrdersAndRecordsTest extends MainScreenTest {

    @Test
    public void myOrdersShowTheOrderPageOfTheSignedInUser() {
        openMain("13800000001", "123456");
        MyOrderActivity orders = Robolectric.buildActivity(MyOrderActivity.class).setup().get();
        WebView web = find(orders.web_lin, WebView.class);
        assertEquals(AppServer.url() + "/backMobile/?idNumber=320102199001011234#/order", shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void payRecordsListTheSampleRecordTwice() {
        PayRecordActivity records = Robolectric.buildActivity(PayRecordActivity.class).setup().get();
        ListView list = records.mPullRefreshListView.getRefreshableView();
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 4000);
        int rows = 0;
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView title = list.getChildAt(i).findViewById(R.id.item_pay_record_txt_courseTitle);
            if (title != null) {
                assertEquals("普货安全驾驶课程", title.getText().toString());
                rows++;
            }
        }
        assertEquals(2, rows);
    }

    @Test
    public void aSuggestionGainsAPhotoPickedFromTheAlbumAndCropped() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE);
        SuggestionActivity suggestion = Robolectric.buildActivity(SuggestionActivity.class).setup().get();
        GridView grid = suggestion.findViewById(R.id.activity_suggestion_gv_photo);
        grid.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 480, 800);
        assertEquals(1, grid.getChildCount());

        grid.getChildAt(0).findViewById(R.id.item_suggestion_photo_img_photo).performClick();
        PopupWindow source = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertNotNull(source);
        findText(source.getContentView(), "从相册选择").performClick();
        Intent album = shadowOf(suggestion).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, album.getAction());

        shadowOf(suggestion).receiveResult(album, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/external/images/media/7")));
        Intent crop = shadowOf(suggestion).getNextStartedActivityForResult().intent;
        assertEquals("com.android.camera.action.CROP", crop.getAction());
        File cropped = new File(FileConfigs.PATH_IMAGE_TEMP);
        cropped.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(cropped)) {
            out.write(new byte[]{1, 2, 3});
        }
        shadowOf(suggestion).receiveResult(crop, Activity.RESULT_OK, null);
        assertEquals(2, suggestion.photoUrls.size());
        assertEquals(AppServer.url() + "/Avatar/4357/2020031016332533.png", suggestion.photoUrls.get(1));
        assertEquals(2, grid.getAdapter().getCount());
    }

    @Test
    public void theTestPageLoadsItsAddressAndThePageCanShowAToast() {
        TestActivity test = Robolectric.buildActivity(TestActivity.class).setup().get();
        assertEquals(AppServer.url() + "/mobile/?idNumber=000000000000000000&Type=Android#/", shadowOf(test.myWebView).getLastLoadedUrl());

        test.btn_test2.performClick();
        assertEquals("javascript:window.$App.showToast('2020/9/15/2ac47a80-b54f-4b0f-9a9d-63372698185a.png');", shadowOf(test.myWebView).getLastLoadedUrl());
        ((TestActivity.JavaScriptinterface) shadowOf(test.myWebView).getJavascriptInterface("$App")).showToast("2020/9/15/2ac47a80.png");
        assertEquals("2020/9/15/2ac47a80.png", awaitToast());
        test.timer.cancel();
    }

    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static View findText(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
