/*
 * Covers the user agreement dialog the loading screen shows on first start: agreeing, following
 * its two links, and declining. The dialog is the latest one ShadowDialog recorded during setup,
 * and its buttons are clicked directly through their fields.
 */
package com.zalnolor.yianpei.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import com.zalnolor.yianpei.AppTest;
import com.zalnolor.yianpei.R;
import com.zalnolor.yianpei.activities.GuideActivity;
import com.zalnolor.yianpei.activities.LoadingActivity;
import com.zalnolor.yianpei.activities.LoginNoticeWebViewActivity;
import com.zalnolor.yianpei.activities.PolicyActivity;
import com.zalnolor.yianpei.configs.TApplication;
import com.zalnolor.yianpei.view.XieYiDialogView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/** 第一次启动：用户协议弹窗 */
public class FirstRunTest extends AppTest {

    @Test
    public void agreeingRunsTheDeferredStartAndOpensTheGuide() {
        // api is cleared first, so a non-null value afterwards can only come from the start-up
        // work that agreeing runs. Agreeing also closes the dialog, starts the guide and finishes
        // the loading screen.
        TApplication.api = null;
        LoadingActivity loading = Robolectric.buildActivity(LoadingActivity.class).setup().get();
        XieYiDialogView dialog = (XieYiDialogView) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());

        dialog.txt_summit.performClick();

        assertFalse(dialog.isShowing());
        assertNotNull(TApplication.api);
        Intent next = awaitStarted(loading);
        assertEquals(GuideActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(loading.isFinishing());
    }

    @Test
    public void theLinksOpenThePrivacyAndAgreementPagesAndDisagreeingCloses() throws Exception {
        // Following a link starts a page but leaves the dialog showing; each page is built from
        // its intent and checked before the next link is clicked.
        LoadingActivity loading = Robolectric.buildActivity(LoadingActivity.class).setup().get();
        XieYiDialogView dialog = (XieYiDialogView) ShadowDialog.getLatestDialog();

        dialog.txt_zhengce.performClick();
        Intent policy = shadowOf(loading).getNextStartedActivity();
        assertEquals(PolicyActivity.class.getName(), policy.getComponent().getClassName());
        PolicyActivity policyPage = Robolectric.buildActivity(PolicyActivity.class, policy).setup().get();
        assertPage(policyPage, "隐私政策", R.id.activity_policy_webView, "Policy.html");

        dialog.txt_xieyi.performClick();
        Intent notice = shadowOf(loading).getNextStartedActivity();
        assertEquals(LoginNoticeWebViewActivity.class.getName(), notice.getComponent().getClassName());
        LoginNoticeWebViewActivity noticePage = Robolectric.buildActivity(LoginNoticeWebViewActivity.class, notice).setup().get();
        assertPage(noticePage, "平台用户服务协议", R.id.activity_notice_web_view_webView, "Notice.html");

        assertTrue(dialog.isShowing());
        // Declining finishes the loading screen and starts nothing; null from
        // getNextStartedActivity shows that no intent was queued after the two links.
        dialog.txt_cancle.performClick();
        assertTrue(loading.isFinishing());
        assertNull(shadowOf(loading).getNextStartedActivity());
    }

    /** The page shows its title and the text the app ships in its assets. */
    private void assertPage(android.app.Activity page, String title, int webViewId, String asset) throws Exception {
        // The title is searched for anywhere in the decor view rather than by id. The web view
        // must have loaded the asset's URL, and the asset, read whole as UTF-8, must be longer
        // than 100 characters.
        assertTrue(hasText(page.getWindow().getDecorView(), title));
        WebView webView = page.findViewById(webViewId);
        assertEquals("file:///android_asset/" + asset, shadowOf(webView).getLastLoadedUrl());
        try (InputStream in = page.getAssets().open(asset)) {
            assertTrue(new String(in.readAllBytes(), StandardCharsets.UTF_8).length() > 100);
        }
    }

    private static boolean hasText(android.view.View view, String text) {
        // contentEquals compares characters against whatever CharSequence the TextView holds, so
        // styled text still matches; the search recurses depth-first and stops at the first hit.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return true;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (hasText(group.getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
