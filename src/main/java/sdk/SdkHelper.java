/*
 * Stores the application Context of whatever is passed, so no Activity is held; null stays null.
 */
package sdk;

import android.content.Context;

/**
 * SDK的辅助对象，持有应用级Context
 */
public class SdkHelper {

    private final Context context;

    public SdkHelper(Context context) {
        this.context = context == null ? null : context.getApplicationContext();
    }
}
