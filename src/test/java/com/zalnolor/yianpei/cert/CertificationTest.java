/*
 * Tests the older real-name form. Region, industry and sex come from picker dialogs, three photos
 * come from the album through a popup, and submission sends everything to the test server. The
 * tests then read the stored record back through AccountApi. Areas are cached in a local SQLite
 * database named after the mobile number, and the cache test edits the cityInfo table between two
 * openings to show that the second opening reads from it. open waits for the loading dialog and
 * resets toasts, so later toast checks see only what the test itself caused.
 */
package com.zalnolor.yianpei.cert;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.zalnolor.yianpei.AppTest;
import com.zalnolor.yianpei.R;
import com.zalnolor.yianpei.activities.CertificationActivity;
import com.zalnolor.yianpei.bean.UserBean;
import com.zalnolor.yianpei.common.network.bean.RealAuthBean;
import com.zalnolor.yianpei.configs.TApplication;
import com.zalnolor.yianpei.database.DataBaseManager;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.Arrays;
import java.util.List;

import api.AccountApi;

/** 旧版实名认证表单：地区（本地库缓存）、行业、性别、三张照片、提交审核 */
public class CertificationTest extends AppTest {

    /**
     * createDataBase uses the mobile number as the database name, the same name the cache test
     * opens directly.
     */
    @Before
    public void loggedInAsANewUser() {
        // 登录后主页面做的事：旧版页面的用户信息，和以手机号命名的本地库
        UserBean user = new UserBean();
        user.setMemberId(1002);
        user.setMobile("13800000002");
        user.setAuthState(0);
        TApplication.userBean = user;
        DataBaseManager.createDataBase("13800000002");
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @Test
    public void theFormIsFilledFromThePickersAndThreePhotosAndSubmittedForReview() throws Exception {
        CertificationActivity cert = open();
        // pick returns the first column before selecting; (0, 0) chooses the first province and
        // its first city.
        assertEquals(Arrays.asList("江苏省", "北京市"), pick(cert, R.id.activity_certification_et_region, 0, 0));
        // Each chosen level is followed by two spaces in the field text.
        assertEquals("江苏省  南京市  ", text(cert, R.id.activity_certification_et_region));
        // Index 1 in the first column refills the second column with that item's children, and
        // index 0 picks the first of them; the server later records this choice as category
        // "2,21".
        assertEquals(Arrays.asList("道路旅客运输", "危险货物运输", "普通货物运输"), pick(cert, R.id.activity_certification_et_industrial, 1, 0));
        assertEquals("危化品运输  ", text(cert, R.id.activity_certification_et_industrial));
        // Sex has a single column, so second is -1 and only index 1 is set.
        pick(cert, R.id.activity_certification_et_sex, 1, -1);
        assertEquals("女  ", text(cert, R.id.activity_certification_et_sex));
        photo(cert, R.id.activity_certification_img_mianguan);
        photo(cert, R.id.activity_certification_img_zIDCard);
        photo(cert, R.id.activity_certification_img_fIDCard);

        setText(cert, R.id.activity_certification_et_personName, "李四");
        setText(cert, R.id.activity_certification_et_idCard, "320102199202023456");
        setText(cert, R.id.activity_certification_et_address, "江苏省南京市鼓楼区北京西路2号");
        // All three photos are uploaded before this tap, so submission proceeds to the server.
        click(cert, R.id.activity_certification_llayout_summit);

        await(cert::isFinishing);
        assertEquals("身份提交成功待审核", ShadowToast.getTextOfLatestToast());
        assertEquals(1, TApplication.userBean.getAuthState());
        RealAuthBean auth = (RealAuthBean) AccountApi.getRealAuth("1002").getData();
        assertEquals("李四", auth.getName());
        assertEquals("320102199202023456", auth.getIdNumber());
        // The stored area name joins the levels without the spaces the field shows, and the user's
        // areaId becomes the chosen city's.
        assertEquals("江苏省南京市", auth.getFullAreaName());
        assertEquals("2,21", auth.getCategory());
        assertEquals("320100", ((com.zalnolor.yianpei.common.network.bean.UserBean) AccountApi.getUserInfo("1002").getData()).getAreaId());
        assertEquals(1, auth.getAuth_state());
        assertTrue(auth.getPhoto().startsWith("img") && auth.getIdPhotoFront().startsWith("img") && auth.getIdPhotoBack().startsWith("img"));
    }

    @Test
    public void theSecondOpeningReadsTheAreasFromTheLocalCache() {
        // The first opening loads the areas from the server and fills the cache.
        open().finish();
        try (SQLiteDatabase db = context().openOrCreateDatabase("13800000002", 0, null)) {
            // The cache holds five rows after the first load.
            assertEquals(5, android.database.DatabaseUtils.queryNumEntries(db, "cityInfo"));
            // Renaming the province row makes any read from the cache visible in the picker.
            db.execSQL("update cityInfo set areaName=? where areaId=?", new Object[]{"江苏省（缓存）", "320000"});
        }
        CertificationActivity again = open();
        // The edited name appearing proves the second opening read the local table; (0, 1) picks
        // the second city.
        assertEquals(Arrays.asList("江苏省（缓存）", "北京市"), pick(again, R.id.activity_certification_et_region, 0, 1));
        assertEquals("江苏省（缓存）  无锡市  ", text(again, R.id.activity_certification_et_region));
    }

    @Test
    public void submittingChecksTheNameAndNumberAndNeedsAllThreePhotos() throws Exception {
        CertificationActivity cert = open();
        click(cert, R.id.activity_certification_llayout_summit);
        // With fewer than three photos the submit tap shows no toast at all; null is readable here
        // only because open reset the toasts.
        assertEquals(null, ShadowToast.getTextOfLatestToast());
        photo(cert, R.id.activity_certification_img_mianguan);
        photo(cert, R.id.activity_certification_img_zIDCard);
        click(cert, R.id.activity_certification_llayout_summit);
        assertEquals(null, ShadowToast.getTextOfLatestToast());
        photo(cert, R.id.activity_certification_img_fIDCard);

        click(cert, R.id.activity_certification_llayout_summit);
        // With all photos present, the name is checked first and the number second.
        assertEquals("真实姓名不能为空", ShadowToast.getTextOfLatestToast());
        setText(cert, R.id.activity_certification_et_personName, "李四");
        click(cert, R.id.activity_certification_llayout_summit);
        assertEquals("身份证号不能为空", ShadowToast.getTextOfLatestToast());
        assertFalse(cert.isFinishing());
        // The failed submissions leave the server record at auth_state 0.
        assertEquals(0, ((RealAuthBean) AccountApi.getRealAuth("1002").getData()).getAuth_state());
    }

    @Test
    public void aVerifiedUserSeesTheSubmissionReadOnly() {
        // Member 1001 with authState 2 makes the form load that member's stored record instead of
        // an empty form.
        TApplication.userBean.setMemberId(1001);
        TApplication.userBean.setAuthState(2);
        CertificationActivity cert = Robolectric.buildActivity(CertificationActivity.class).setup().get();
        // The record arrives asynchronously, so the test waits until the name field is filled.
        await(() -> text(cert, R.id.activity_certification_et_personName).length() > 0);
        assertEquals("张三", text(cert, R.id.activity_certification_et_personName));
        assertEquals("320102199001011234", text(cert, R.id.activity_certification_et_idCard));
        assertEquals("江苏省南京市", text(cert, R.id.activity_certification_et_region));
        assertFalse(cert.findViewById(R.id.activity_certification_et_personName).isEnabled());
        assertEquals(View.GONE, cert.findViewById(R.id.activity_certification_llayout_summit).getVisibility());
    }

    /** 打开表单，等地区信息加载完 */
    private CertificationActivity open() {
        CertificationActivity cert = Robolectric.buildActivity(CertificationActivity.class).setup().get();
        // The loading dialog is captured right after setup, before any later dialog becomes the
        // latest.
        Dialog loading = ShadowDialog.getLatestDialog();
        await(() -> !loading.isShowing());
        ShadowToast.reset();
        return cert;
    }

    /** 点开选择器，记下第一列，选中给定的位置（second 为 -1 时只有一列）后确定 */
    private List<String> pick(Activity activity, int field, int first, int second) {
        click(activity, field);
        Dialog picker = ShadowDialog.getLatestDialog();
        // The picker's views are searched from the dialog's content root.
        ViewGroup root = (ViewGroup) picker.findViewById(android.R.id.content);
        List<NumberPicker> wheels = new java.util.ArrayList<>();
        List<TextView> texts = new java.util.ArrayList<>();
        collect(root, wheels, texts);
        List<String> firstColumn = Arrays.asList(wheels.get(0).getDisplayedValues());
        // NumberPicker.setValue does not call the value-change listener, so for two columns the
        // listener is called by hand to refill the second column.
        wheels.get(0).setValue(first);
        // 滚动第一列时第二列换成它的下级
        if (second >= 0) {
            shadowOf(wheels.get(0)).getOnValueChangeListener().onValueChange(wheels.get(0), 0, first);
            wheels.get(1).setValue(second);
        }
        // Every TextView reading "确定" is clicked, which confirms the picker.
        for (TextView t : texts) {
            if (t.getText().toString().equals("确定")) {
                t.performClick();
            }
        }
        return firstColumn;
    }

    /**
     * NumberPicker is tested before ViewGroup, so its own inner text field is never collected and
     * it is not searched further; Button extends TextView, so buttons land in texts.
     */
    private static void collect(View view, List<NumberPicker> wheels, List<TextView> texts) {
        if (view instanceof NumberPicker) {
            wheels.add((NumberPicker) view);
        } else if (view instanceof TextView) {
            texts.add((TextView) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), wheels, texts);
            }
        }
    }

    /** 点照片框，在弹窗里选“从相册选择”，相册交回一张图片，等它上传完 */
    private void photo(Activity activity, int image) throws Exception {
        // Pauses one second before tapping the photo frame.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        click(activity, image);
        PopupWindow popup = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        List<NumberPicker> none = new java.util.ArrayList<>();
        List<TextView> items = new java.util.ArrayList<>();
        // The same walker is reused; any wheels found in the popup are ignored.
        collect(popup.getContentView(), none, items);
        for (TextView t : items) {
            if (t.getText().toString().equals("从相册选择")) {
                t.performClick();
            }
        }
        Intent album = shadowOf(activity).getNextStartedActivityForResult().intent;
        // Pops the plain-start copy of the album intent so it does not surface in later
        // started-activity checks.
        shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, album.getAction());
        // nanoTime in the file name gives each of the three photos its own file in the cache
        // directory.
        File file = new File(activity.getCacheDir(), "album" + System.nanoTime() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(CertImages.jpeg(60, 40));
        }
        shadowOf(activity).receiveResult(album, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        // An upload dialog must already be showing right after the album result; the helper
        // returns only after it closes.
        Dialog uploading = ShadowDialog.getLatestDialog();
        assertTrue(uploading.isShowing());
        await(() -> !uploading.isShowing());
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
