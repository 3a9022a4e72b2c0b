/*
 * Drives the app's push receiver by broadcasting JPush-style intents to the app's own package,
 * then idling the main looper so the receiver runs before any assertion. One test checks two log
 * entries and a toast. A custom message and an arrived notification must each be written to the
 * log under their own tag, and an opened notification must show a toast. The other two tests
 * report tag error 6002 and read back the tag-result broadcasts the app sends in reply. They
 * expect the equipment number saved at sign-in, or no tag when none was saved.
 */
package com.zalnolor.yianpei.misc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.zalnolor.yianpei.main.MainScreenTest;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import cn.jpush.android.api.JPushInterface;

/** 极光推送：自定义消息、通知到达与点开，标签错误6002时重设设备号标签 */
public class PushTest extends MainScreenTest {

    @Test
    public void messagesAndNotificationsAreLoggedAndOpeningOneSaysSo() {
        push(new Intent().putExtra(JPushInterface.EXTRA_TYPE, JPushInterface.TYPE_MESSAGE).putExtra(JPushInterface.EXTRA_EXTRA, "{\"page\":\"news\"}"));
        // The custom message's extras JSON must appear somewhere in the newest log line for that
        // tag.
        assertTrue(lastLog("收到推送自定义消息").contains("{\"page\":\"news\"}"));

        push(new Intent().putExtra(JPushInterface.EXTRA_TYPE, JPushInterface.TYPE_NOTIFICATION_ARRIVED)
                .putExtra(JPushInterface.EXTRA_NOTIFICATION_TITLE, "学习提醒").putExtra(JPushInterface.EXTRA_NOTIFICATION_CONTENT, "请完成本月学习"));
        // An arrived notification is logged as title, content and extras joined by "---". No
        // extras were put here, so the extras part reads null.
        assertEquals("标题：学习提醒---内容：请完成本月学习---传参：null", lastLog("收到推送通知消息"));

        push(new Intent().putExtra(JPushInterface.EXTRA_TYPE, JPushInterface.TYPE_NOTIFICATION_OPENED));
        assertEquals("跳转推送指定的页面", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void onTagError6002TheEquipmentNumberLoginSavedIsSetAsTheTagAgain() {
        signIn("13800000001", "123456");
        String equipmentNo = RuntimeEnvironment.getApplication().getSharedPreferences("userinfo", Context.MODE_PRIVATE).getString("equipmentNo", "");
        // Sign-in must have stored a non-empty equipment number; otherwise the next equality would
        // compare against a meaningless empty tag.
        assertFalse(equipmentNo.isEmpty());

        assertEquals(List.of(equipmentNo), tagsSetAfterError6002());
    }

    @Test
    public void withNoSavedEquipmentNumberError6002SetsNoTag() {
        assertEquals(List.of(), tagsSetAfterError6002());
    }

    /** 推送服务报告标签错误6002，返回应用随后设置的标签（JPush替身以标签结果广播报告） */
    private List<String> tagsSetAfterError6002() {
        // Clearing the recorded broadcasts first means only what happens from this report on is
        // collected, not broadcasts from earlier pushes or sign-in.
        shadowOf(RuntimeEnvironment.getApplication()).clearBroadcastIntents();
        push(new Intent().putExtra(JPushInterface.EXTRA_TYPE, JPushInterface.TYPE_TAG_RESULT)
                .putStringArrayListExtra(JPushInterface.EXTRA_TAGS, new ArrayList<>()).putExtra(JPushInterface.EXTRA_ERROR_CODE, 6002));
        List<String> set = new ArrayList<>();
        for (Intent sent : shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents()) {
            // Only tag-result broadcasts with error code 0 count. The incoming 6002 report is
            // recorded too but fails this check, and a broadcast without a code reads as -1.
            if (JPushInterface.TYPE_TAG_RESULT.equals(sent.getStringExtra(JPushInterface.EXTRA_TYPE))
                    && sent.getIntExtra(JPushInterface.EXTRA_ERROR_CODE, -1) == 0) {
                set.addAll(sent.getStringArrayListExtra(JPushInterface.EXTRA_TAGS));
            }
        }
        return set;
    }

    /** 推送服务发给应用的广播，由清单里的 JPushReceiver 收到 */
    private void push(Intent intent) {
        Context app = RuntimeEnvironment.getApplication();
        app.sendBroadcast(intent.setAction(JPushInterface.ACTION_RECEIVER_MESSAGE).setPackage(app.getPackageName()));
        // Idling runs the queued broadcast delivery, and whatever the receiver posts, before the
        // caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String lastLog(String tag) {
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag(tag);
        assertFalse("nothing logged under " + tag, logs.isEmpty());
        // Returns the most recent message, so earlier pushes logged under the same tag don't
        // affect the check.
        return logs.get(logs.size() - 1).msg;
    }
}
