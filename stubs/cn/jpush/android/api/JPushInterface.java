// Stand-in for the JPush SDK (not served): no push service here. init does nothing; the tags are kept
// in memory, and setTags/cleanTags report their result to the app's JPushMessageReceiver as the SDK
// does, by a broadcast (ACTION_RECEIVER_MESSAGE, type TYPE_TAG_RESULT) that arrives later.
// The receiver's manifest entry needs <action android:name="cn.jpush.android.intent.RECEIVER_MESSAGE"/>.
package cn.jpush.android.api;

import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Set;

public class JPushInterface {
    /** JPushMessageReceiver 收到的广播；EXTRA_TYPE 说明回调哪个方法 */
    public static final String ACTION_RECEIVER_MESSAGE = "cn.jpush.android.intent.RECEIVER_MESSAGE";
    public static final String EXTRA_TYPE = "type";
    public static final String TYPE_MESSAGE = "message";
    public static final String TYPE_NOTIFICATION_ARRIVED = "notification_arrived";
    public static final String TYPE_NOTIFICATION_OPENED = "notification_opened";
    public static final String TYPE_REGISTER = "register";
    public static final String TYPE_TAG_RESULT = "tag_result";
    /** 自定义消息的附加字段 (CustomMessage.extra) */
    public static final String EXTRA_EXTRA = "extra";
    /** 通知的标题、内容、附加字段 */
    public static final String EXTRA_NOTIFICATION_TITLE = "notification_title";
    public static final String EXTRA_NOTIFICATION_CONTENT = "notification_content";
    public static final String EXTRA_NOTIFICATION_EXTRAS = "notification_extras";
    public static final String EXTRA_REGISTRATION_ID = "registration_id";
    /** 标签操作结果：标签列表和错误码 (0 为成功) */
    public static final String EXTRA_TAGS = "tags";
    public static final String EXTRA_ERROR_CODE = "error_code";

    private static final Set<String> tags = new LinkedHashSet<>();

    public static void setDebugMode(boolean debug) {
    }

    public static void init(Context context) {
    }

    /**
     * The sequence is ignored here; the SDK hands it back in the JPushMessage given to
     * onTagOperatorResult, so a result can be matched to its call.
     */
    public static void setTags(Context context, int sequence, Set<String> newTags) {
        synchronized (tags) {
            tags.clear();
            tags.addAll(newTags);
        }
        sendTagResult(context);
    }

    public static void cleanTags(Context context, int sequence) {
        synchronized (tags) {
            tags.clear();
        }
        sendTagResult(context);
    }

    private static void sendTagResult(Context context) {
        ArrayList<String> current;
        synchronized (tags) {
            current = new ArrayList<>(tags);
        }
        Intent intent = new Intent(ACTION_RECEIVER_MESSAGE)
                .setPackage(context.getPackageName())
                .putExtra(EXTRA_TYPE, TYPE_TAG_RESULT)
                .putStringArrayListExtra(EXTRA_TAGS, current)
                .putExtra(EXTRA_ERROR_CODE, 0);
        context.sendBroadcast(intent);
    }
}
