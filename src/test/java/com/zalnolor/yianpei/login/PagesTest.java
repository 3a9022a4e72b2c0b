/*
 * Robolectric tests for the plain web-page screens and the install-and-share screen. assertPage
 * builds each screen, finds its title anywhere in the view tree with hasText, and reads the URL
 * its WebView last loaded. URLs saved in SpHelper's store must win over the ApiConfig defaults.
 * The install-and-share test checks each started intent in the order the clicks made them.
 */
package com.zalnolor.yianpei.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.zalnolor.yianpei.AppTest;
import com.zalnolor.yianpei.R;
import com.zalnolor.yianpei.activities.AboutUsActivity;
import com.zalnolor.yianpei.activities.AgreementActivity;
import com.zalnolor.yianpei.activities.CallMeActivity;
import com.zalnolor.yianpei.activities.InstallAndShareActivity;
import com.zalnolor.yianpei.activities.VideoActivity;
import com.zalnolor.yianpei.utils.SpHelper;

import org.junit.Test;
import org.robolectric.Robolectric;

import config.ApiConfig;

/** 协议、关于我们、联系我们、安装分享 */
public class PagesTest extends AppTest {

    @Test
    public void theWebPagesShowTheirTitleAndPage() {
        assertPage(AgreementActivity.class, "用户服务协议", ApiConfig.DEFAULT_AGREEMENT_URL);
        assertPage(AboutUsActivity.class, "关于我们", ApiConfig.DEFAULT_ABOUT_URL);
        assertPage(CallMeActivity.class, "联系我们", ApiConfig.DEFAULT_CONTACT_URL);
        // This ties the default page address to the server named by the "yianpei.server" system
        // property, so the default pages load from the same server the tests use.
        assertTrue(ApiConfig.DEFAULT_AGREEMENT_URL.startsWith(System.getProperty("yianpei.server")));
    }

    @Test
    public void theBoundPlatformsPagesComeFirst() {
        // These must be stored before assertPage builds the screen, because setup creates the
        // activity and that is when it picks the URL to load.
        SpHelper.getSpUtil().putString("agreementUrl", System.getProperty("yianpei.server") + "/platform/agreement");
        SpHelper.getSpUtil().putString("contactUsUrl", System.getProperty("yianpei.server") + "/platform/contact");

        assertPage(AgreementActivity.class, "用户服务协议", System.getProperty("yianpei.server") + "/platform/agreement");
        assertPage(CallMeActivity.class, "联系我们", System.getProperty("yianpei.server") + "/platform/contact");
    }

    @Test
    public void installAndSharePlaysTheTutorialsAndShares() {
        InstallAndShareActivity page = Robolectric.buildActivity(InstallAndShareActivity.class).setup().get();
        assertTrue(hasText(page.getWindow().getDecorView(), "安装分享"));

        click(page, R.id.activity_install_and_share_img_my_self_play);
        // getNextStartedActivity takes the intent off the queue, so the call after the share click
        // sees only the share intent.
        Intent video = shadowOf(page).getNextStartedActivity();
        assertEquals(VideoActivity.class.getName(), video.getComponent().getClassName());
        // The title extra is keyed by the string resource buddle_title, read through the activity,
        // not by a literal key.
        assertEquals("自我独立安装APP教程", video.getStringExtra(page.getString(R.string.buddle_title)));

        click(page, R.id.activity_install_and_share_txt_share);
        Intent share = shadowOf(page).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        // The chooser wraps the real send intent, whose text must contain the share link.
        Intent send = share.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("http://www.app.example/test.html"));
    }

    /**
     * setup runs create, start and resume, so by the time it returns the WebView has had its
     * loadUrl call; the shadow keeps only the most recent URL.
     */
    private void assertPage(Class<? extends Activity> screen, String title, String url) {
        Activity page = Robolectric.buildActivity(screen).setup().get();
        assertTrue(hasText(page.getWindow().getDecorView(), title));
        WebView webView = page.findViewById(R.id.webView);
        assertEquals(url, shadowOf(webView).getLastLoadedUrl());
    }

    /**
     * Depth-first search that stops at the first TextView whose text matches; contentEquals also
     * compares styled CharSequence text correctly.
     */
    private static boolean hasText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (hasText(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        // Reached for a leaf that is not a match or a group with no matching descendant.
        return false;
    }
}
