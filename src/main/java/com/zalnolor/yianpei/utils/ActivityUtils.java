/*
 * Static helpers that build an explicit Intent for a target Activity class, optionally attach a
 * Bundle of extras, and start it either plainly or for a result.
 */
package com.zalnolor.yianpei.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

/**
 * Activity跳转工具类
 */
public class ActivityUtils {

    public static void startActivity(Context context, Class<?> cls) {
        context.startActivity(new Intent(context, cls));
    }

    public static void startActivity(Context context, Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(context, cls);
        // A null bundle adds no extras, so callers may pass null instead of an empty Bundle.
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        context.startActivity(intent);
    }

    public static void startActivityForResult(Activity activity, Class<?> cls, int requestCode, Bundle bundle) {
        Intent intent = new Intent(activity, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        // The requestCode comes back in the calling Activity's onActivityResult, so it should
        // differ between that Activity's requests.
        activity.startActivityForResult(intent, requestCode);
    }
}
